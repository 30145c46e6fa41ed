/*
 * Holds an EQ report in the shape sampled in the comment: a total score with grade and text,
 * advice entries keyed by eqId, a SWOT-style job with detail lines, and lists of dimension and
 * trait analyses. Unlike EQBean2, neither this class nor its nested classes implement
 * Serializable, so it cannot go through Java serialization.
 */
package com.syrozo.common.uiv2.vip.bean;

import java.util.ArrayList;

public class EQBean {
    public TotalScore totalScore;
    public ArrayList<Advise> advise;
    public SwotAnalysis swotAnalysis;
    public ArrayList<DimensionAnalysis> dimensionAnalysis;
    public ArrayList<TraitAnalysis> traitAnalysis;
    /**
     * totalScore : {"score":"60.0","grade":"6","content":"情商良媛"}
     * advise : [{"eqId":"E","content":"不管处于什么样的情况下，都要敢于表达出自己所想；之后不仅仅只是付出努力就能够让你的付出上升为成果；其中放松心情对于你现在的生活表现出极大的帮助，能够帮助你在各个层面都得到很大的发展；同时积极思考对于你现在的状态有着极大的帮助，想让自己在各个方面都变得好起来"},{"eqId":"A","content":"子曰：\u201c无友不如己者。\u201d 情商良媛的你，更需结识优势互补，学习能力较强的一群人，在与比自己优秀的同事共同处事过程中，提升自己的情商素养，同时形成相对稳定的情绪表达方式；其次，高质量的社交生活，给你带来成就与高度的同时，也使你更容易满怀热情享受当下工作、生活，获得更多的正向反馈。"}]
     * swotAnalysis : {"job":"软妹子","details":["1.清楚的感知自己的情绪及他人情绪，及时控制情绪的波动","2.情绪适度，适时、适当、适地恰当的表达自己真实的情感","3.知道你想要什么，了解自己的需求；在内心里，你知道你自己是有价值的，你是被接受的"]}
     */

    public class SwotAnalysis {
        /**
         * Sample details entries already start with "1.", "2.", "3.", so the text carries its own
         * numbering.
         */
        public String job;
        public ArrayList<String> details;

    }
    /**
     * All values are strings: the sample gives score "8" and grade "M", so arithmetic on score
     * needs parsing.
     */
    public class DimensionAnalysis {

        /**
         * score : 8
         * grade : M
         * name : 清晰自我感知
         * define : 了解自我是一个复杂的过程；好像我们内心中有多个我们自己，其中的一部分真正了解自己。
         * details :
         */

        public String score;
        public String grade;
        public String name;
        public String define;
        public String details;
        /**
         * eqId appears in DimensionAnalysis, Advise and TraitAnalysis alike, so entries of the
         * three lists can be matched on it. Sample ids are letters such as "E" and "A".
         */
        public String eqId;

    }
    /**
     * In the sample, score is a decimal string ("60.0") while grade is a digit string ("6").
     */
    public class TotalScore {
        public String score;
        public String grade;
        public String content;

    }

    public class Advise {
        public String eqId;
        public String content;

    }
    public class TraitAnalysis {
        public String eqId;
        public String content;
        public String grade;
    }

}
