/*
 * Serializable personality report. It holds analysis and advice paragraphs, and per-post scores in
 * fraction grouped by single-letter type. jobFit is a shorter list of the same Fraction shape,
 * dominantPersonality holds trait name and percent pairs, and jobRecommend is a two-level list.
 * Scalar fields hold the first fitting post, the best, minor and accessory personalities, an
 * overall percentage and the isChameleon flag. Field names mirror the keys in the JSON samples,
 * and no method derives one field from another.
 */
package com.syrozo.common.uiv2.vip.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Nested types are non-static inner classes that are Serializable like this bean, so serializing a
 * Fraction or DominantPersonality also writes its enclosing NineBean.
 */
public class NineBean implements Serializable {

    /**
     * personalityAnalysis : ["通常你都是安安静静享受自己世界的人。你可能对行动并不非常热衷，但如果需要，你也能“分分钟让自己重燃热火。”","实际上，真正能“宅”的只有少数人。大多数A型人格都喜欢以分享的心态去融入大家的圈子，用自己知道的东西去吸引大家的关注和欣赏。做一只“朋克的刺猬”/“刺猬的朋克”，这种形象应该很适合人哦~ ~","你的内心一定热爱背包，因为你真的能迅速投入到不同类型的工作中去，以宏观的视野明辨各种复杂的问题，用辩证的态度看世界、看事物。","你属于中规中矩的那一类人。对于那些你热爱的或感觉擅长的工作，你会毫不迟疑地一头扎进去，努力的挥汗成海；而对于自认为并不感冒的，你也可以游刃有余的应付，兢兢业业，不放过每一个0和1","从这个维度来看，你的直觉还是比较准的，要不你可能会活的特别的崩溃，时常因为无法忍受“太不爽”的现实而抓狂。很多伟大的事物都是颠覆后重新构建起来的，所以创新是一方面，扬长避短也应该是一方面，不要勉强自己去做不擅长的事情，容易精神分裂"]
     */

    public ArrayList<String> personalityAnalysis;
    /**
     * targetPostName : 职业分析师
     * fraction : [{"type":"E","postName":"战略规划顾问","score":50},{"type":"E","postName":"数据研发专家","score":37},{"type":"E","postName":"市场营销人员","score":54},{"type":"N","postName":"新媒体内容编辑","score":49},{"type":"N","postName":"内容设计/产品经理","score":58},{"type":"N","postName":"内容创意类经理人","score":53},{"type":"S","postName":"国学知识讲师","score":10},{"type":"S","postName":"技术研发","score":28},{"type":"S","postName":"技术产品运营","score":10},{"type":"J","postName":"BD经理","score":51},{"type":"J","postName":"商务谈判人员","score":56},{"type":"J","postName":"市场运营人员","score":48},{"type":"T","postName":"大数据研究员","score":49},{"type":"T","postName":"内容营销经理","score":47},{"type":"T","postName":"总监经理","score":56},{"type":"I","postName":"智库学者","score":11},{"type":"I","postName":"技术人员","score":14},{"type":"I","postName":"数据分析师","score":50},{"type":"F","postName":"企业培训师","score":6},{"type":"F","postName":"客服经理","score":47},{"type":"F","postName":"销售经理","score":55},{"type":"P","postName":"战略规划顾问","score":52},{"type":"P","postName":"数据研发专家","score":45},{"type":"P","postName":"市场营销人员","score":50},{"type":"W","postName":"产品经理","score":5},{"type":"W","postName":"专栏作家","score":5},{"type":"W","postName":"财经类顾问","score":0},{"type":"R","postName":"物流酒店运营经理","score":0},{"type":"R","postName":"房地产分析师","score":12},{"type":"R","postName":"职业分析师","score":63},{"type":"C","postName":"营销经理","score":0},{"type":"C","postName":"管培生","score":0},{"type":"C","postName":"金融分析师","score":0},{"type":"G","postName":"理财顾问","score":0},{"type":"G","postName":"项目经理","score":0},{"type":"G","postName":"商业分析师","score":0},{"type":"B","postName":"国学教育机构","score":4},{"type":"B","postName":"编剧导演","score":4},{"type":"B","postName":"经济类记者编辑","score":4},{"type":"A","postName":"新媒体编辑","score":5},{"type":"A","postName":"作家","score":5},{"type":"A","postName":"艺术类编辑","score":5},{"type":"L","postName":"研发人员","score":5},{"type":"L","postName":"架构执行人员","score":5},{"type":"L","postName":"人工智能研究人员","score":0},{"type":"K","postName":"线下培训讲师","score":4},{"type":"K","postName":"线上课程讲师","score":5},{"type":"K","postName":"理论研究人员","score":4},{"type":"V","postName":"金融工程师","score":5},{"type":"V","postName":"经济管理顾问","score":5},{"type":"V","postName":"地产经纪人","score":5},{"type":"U","postName":"公关传播人员","score":4},{"type":"U","postName":"人力资源工作者","score":4},{"type":"U","postName":"职业经理人","score":4},{"type":"L","postName":"远程培训讲师","score":0}]
     * jobAdvice : ["职业多元化也是新时代的一种不可逆的就业趋势。尤其时对创新力要求较高的岗位，尝试很多不同的工作极不可少。工作远不是你想象的那么美好，因此对于想要寻找一份好工作的人来说，需要对投身于一份工作将要面对挑战和可能遭遇的不顺有消除的针对预案。当然如果你是那种抗打压能力低下以至于一言难进的人，那么针对那些你不爱的工作，可以多试试，甚至可以想办法从旁观者的角度做旁观者清，在你工作遭遇重大挫折或打击的时候，重新审视已经走过路，也许你可以做到很完美，我就是说也许哈。","我们常常因为怕来怕去，所以最后因为怂，什么都没干成，不要这样虐待自己，行动一定会带来结果，你真的真的需要多尝试几份常人眼中不那么核心的工作","关注人才的品鉴，品牌的推广，品味的提升。另外因为你对事情的态度和能力在各个方面都特别有料，有活力","相信快枪手会给很多人留下深刻印象。反正工作环境中喜欢跟你合作的人可一定超级多。"]
     * dominantPersonality : [{"name":"外向","value":"40%"},{"name":"直觉","value":"60%"},{"name":"情感","value":"60%"},{"name":"判断","value":"43%"}]
     * jobFit : [{"type":"E","postName":"战略规划顾问","score":50},{"type":"T","postName":"大数据研究员","score":49},{"type":"P","postName":"战略规划顾问","score":52},{"type":"P","postName":"数据研发专家","score":45},{"type":"E","postName":"数据研发专家","score":37},{"type":"T","postName":"内容营销经理","score":47},{"type":"J","postName":"市场运营人员","score":48},{"type":"F","postName":"客服经理","score":47},{"type":"N","postName":"新媒体内容编辑","score":49},{"type":"I","postName":"数据分析师","score":50}]
     * jobFitFirst : 战略规划顾问
     * bestPersonality : qing
     * minorPersonality : zhuan
     * jobRecommend : [["职业分析师","技术产品经理","营销策划经理","供应","SEO优化师","讲师培训师","物流经理","创业合伙人","创意项目人员","管理顾问","商务合约","副总经理","产品运营","场景推广","职业教育","忽略"],["其它","公关经理","数据分析","理财顾问","产品经理","管家","分公司文秘","品牌经理","证券经纪","移动端","大区经理","编剧","等级销售经理","外套 ","市场调研","销售经理","期货经纪","数据专员","销售支持","销售"],["营销专员","数据项目专员","人力培训员","系统架构员 ","销售培训员","产品设计师","销售项目员","营销推广员","远程研究员","运营专员","市场专员","生产跟单员","新进数据员","仓务专员","计算机专员","运营员","知识员","渠道员","活动员","内勤"]]
     * percentage : 60
     * targetPostName :
     * isChameleon : 1
     */

    public String targetPostName;
    /**
     * In the sample, jobFitFirst equals the postName of the first jobFit entry ("战略规划顾问", score
     * 50), not of its highest score (52, a "P" entry). The class itself does not compute it.
     */
    public String jobFitFirst;
    /**
     * A plain string ("qing" in the sample, "zhuan" for minorPersonality); nothing here checks it
     * against a set of allowed values.
     */
    public String bestPersonality;
    public String minorPersonality;
    /**
     * Kept as a string without a percent sign ("60" in the sample), unlike
     * DominantPersonality.value ("40%"). Code that parses both must strip the sign only from the
     * latter.
     */
    public String percentage;
    /**
     * An int flag defaulting to 0 when unset; the sample carries 1.
     */
    public int isChameleon;//是否为变色龙型
    /**
     * Absent from the samples, so it stays null whenever a record lacks it.
     */
    public String accessoryPersonality;
    /**
     * type : E
     * postName : 战略规划顾问
     * score : 50
     */

    public ArrayList<Fraction> fraction;
    /**
     * An ordered list of advice paragraphs, each a complete text ready to display as is.
     */
    public ArrayList<String> jobAdvice;
    /**
     * name : 外向
     * value : 40%
     */

    public ArrayList<DominantPersonality> dominantPersonality;
    /**
     * type : E
     * postName : 战略规划顾问
     * score : 50
     */

    public ArrayList<Fraction> jobFit;
    /**
     * 双重数组
     职业推荐:
     第一层text数组，是个数组
     列表中除开'其它'属于'讲师培训'类,其他属于同一类
     用来展示:不属于同一类的标题,点击按钮,弹出当前列表数据
     第二层list
     当前列表数据,需要显示出来的列表数据
     *
     */
    public ArrayList<ArrayList<String>> jobRecommend;
    /**
     * The sample pairs four trait names with "40%", "60%", "60%" and "43%". The value keeps its
     * percent sign, so numeric use must remove it before parsing.
     */
    public class DominantPersonality  implements Serializable{
        public String name;
        public String value;
    }

    /**
     * Shared by fraction and jobFit. In the sample, fraction has three posts for each type letter,
     * except "L", which gets a fourth entry at the end. jobFit holds ten of those entries in a
     * different order.
     */
    public class Fraction  implements Serializable{
        public String type;
        public String postName;
        /**
         * A String, although the sample sends numbers such as 50 and 37. Ordering by it needs
         * parsing first, because string order puts "6" after "58".
         */
        public String score;
    }
}
