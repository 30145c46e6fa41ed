package com.syrozo.common.abase.api;
import com.syrozo.common.abase.utils.RequestBodyUtils;
import com.syrozo.common.bean.HryCourse;
import com.syrozo.common.bean.HryUser;
import com.syrozo.common.bean.response.ResponseCampDetail;
import com.syrozo.common.bean.response.ResponseCampReview;
import com.syrozo.common.bean.response.ResponseCourseDetail;
import com.syrozo.common.bean.response.ResponseQA;
import com.syrozo.common.bean.response.ResponseStudyRecord;
import com.syrozo.common.bean.response.ResponseTopSearch;
import com.syrozo.common.uiv2.circle.bean.AdvertBean;
import com.syrozo.common.uiv2.circle.bean.CircleCommonBean;
import com.syrozo.common.uiv2.circle.bean.CircleCourseBeanDetail;
import com.syrozo.common.uiv2.circle.bean.ResponseCircle;
import com.syrozo.common.uiv2.circle.bean.TagBean;
import com.syrozo.common.uiv2.store.bean.HryCampComment;
import com.syrozo.common.uiv2.store.bean.HryCampFineHomework;
import com.syrozo.common.uiv2.store.bean.ResponseCamp;
import com.syrozo.common.uiv2.store.bean.ResponseCourse;
import com.syrozo.common.uiv2.user.coupon.bean.CouponBean;
import com.syrozo.common.uiv2.vip.bean.VIPBean;
import com.syrozo.common.uiv2.work.bean.CompanyData;
import com.syrozo.common.uiv2.work.bean.ConclusionBean;
import com.syrozo.common.uiv2.work.bean.MyCompanyInfo;
import com.syrozo.common.uiv2.work.bean.PKInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import okhttp3.RequestBody;

/**
 * Each RequestBody method here runs the HryApiService call on the io scheduler and delivers
 * results on the Android main thread, so subscribers may touch views directly. The overloads that
 * take plain values build a parameter map with getMap and pass it to the matching RequestBody
 * method, so both paths share the same threading.
 */
public class HryRepository implements HryApi {

    /**
     * 删除某年或者某公司的自身原始数据
     */
    @Override
    public Observable<HttpResult<String>> deleteTalentsAnalyzeNormData(RequestBody requestBody) {
        return HryApiService.getService().deleteTalentsAnalyzeNormData(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Only the id is added to the base map, so one call deletes the single record with that id.
     */
    public Observable<HttpResult<String>> deleteTalentsAnalyzeNormData(String id) {
        HashMap<Object, Object> params = getMap(-1);
        params.put("id", id);
        return deleteTalentsAnalyzeNormData(RequestBodyUtils.createBody(params));
    }

    /**
     * 录入原始综合数据
     */
    @Override
    public Observable<HttpResult<CompanyData>> addTalentsAnalyzeNormData(RequestBody requestBody) {
        return HryApiService.getService().addTalentsAnalyzeNormData(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Every figure is sent as the string the caller gives, with no parsing or validation. Only
     * source and id are dropped when they equal "".
     */
    public Observable<HttpResult<CompanyData>> addTalentsAnalyzeNormData(String year,
                                                                         String companyName,
                                                                         String income,
                                                                         String profit,
                                                                         String averagePeoples,
                                                                         String averageIncome,
                                                                         String averageProfit,
                                                                         String saleroom,
                                                                         /*销售金额*/
                                                                         String grossprofit,
                                                                         /*毛利金额*/
                                                                         String emolumentCost,
                                                                         /*其中员工酬劳*/
                                                                         String salaryTotal,
                                                                         /*工资总额*/
                                                                         String emolumentForGrossprofit,
                                                                         String emolumentForSale,
                                                                         String monthlyAverage,
                                                                         /*人均月薪*/
                                                                         String humanCostAverage,
                                                                         String salaryAverage,
                                                                         String source,
                                                                         /*数据来源*/
                                                                         String id
    ) {

        // -1 is passed to getMap where this request has no list type of its own. The same value is
        // used by every overload below that takes no type argument.
        HashMap<Object, Object> objectMap = getMap(-1);
        objectMap.put("year", year);
        objectMap.put("companyName", companyName);
        objectMap.put("income", income);
        objectMap.put("profit", profit);

        objectMap.put("averageIncome", averageIncome);
        objectMap.put("averagePeoples", averagePeoples);
        objectMap.put("averageProfit", averageProfit);

        objectMap.put("saleroom", saleroom);
        objectMap.put("grossprofit", grossprofit);
        objectMap.put("emolumentCost", emolumentCost);
        objectMap.put("salaryTotal", salaryTotal);
        objectMap.put("emolumentForGrossprofit", emolumentForGrossprofit);
        objectMap.put("emolumentForSale", emolumentForSale);
        objectMap.put("monthlyAverage", monthlyAverage);
        objectMap.put("humanCostAverage", humanCostAverage);
        objectMap.put("salaryAverage", salaryAverage);

        // Only an exact empty string drops source. A null source is still put into the map.
        if (!"".equals(source)) {
            objectMap.put("source", source);
        }
        // An empty id leaves the key out, while a non-empty id is sent with the data.
        if (!"".equals(id)) {
            objectMap.put("id", id);
        }

        return addTalentsAnalyzeNormData(RequestBodyUtils.createBody(objectMap));
    }

    @Override
    public Observable<HttpResult<MyCompanyInfo>> selectTalentsAnalyzeData(RequestBody requestBody) {
        return HryApiService.getService().selectTalentsAnalyzeData(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The userId is sent in the body, so the caller chooses whose analysis data is selected.
     */
    public Observable<HttpResult<MyCompanyInfo>> selectTalentsAnalyzeData(String userId) {
        HashMap<Object, Object> params = getMap(-1);
        params.put("userId", userId);
        return selectTalentsAnalyzeData(RequestBodyUtils.createBody(params));
    }

    /**
     * 新增综合数据
     */
    @Override
    public Observable<HttpResult<CompanyData>> addTalentsAnalyze(RequestBody requestBody) {
        return HryApiService.getService().addTalentsAnalyze(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The argument list matches addTalentsAnalyzeNormData, but this overload posts to the
     * addTalentsAnalyze endpoint. The only difference in the body is that an empty companyName is
     * omitted.
     */
    public Observable<HttpResult<CompanyData>> addTalentsAnalyze(String year,
                                                                 String companyName,
                                                                 String income,
                                                                 String profit,
                                                                 String averagePeoples,
                                                                 String averageIncome,
                                                                 String averageProfit,
                                                                 String saleroom,
                                                                 /*销售金额*/
                                                                 String grossprofit,
                                                                 /*毛利金额*/
                                                                 String emolumentCost,
                                                                 /*其中员工酬劳*/
                                                                 String salaryTotal,
                                                                 /*工资总额*/
                                                                 String emolumentForGrossprofit,
                                                                 String emolumentForSale,
                                                                 String monthlyAverage,
                                                                 /*人均月薪*/
                                                                 String humanCostAverage,
                                                                 String salaryAverage,
                                                                 String source,
                                                                 /*数据来源*/
                                                                 String id
    ) {

        HashMap<Object, Object> objectMap = getMap(-1);
        objectMap.put("year", year);
        // companyName is optional here and left out when empty, unlike addTalentsAnalyzeNormData,
        // which always sends it.
        if (!"".equals(companyName)) {
            objectMap.put("companyName", companyName);
        }
        objectMap.put("income", income);
        objectMap.put("profit", profit);

        objectMap.put("averageIncome", averageIncome);
        objectMap.put("averagePeoples", averagePeoples);
        objectMap.put("averageProfit", averageProfit);

        objectMap.put("saleroom", saleroom);
        objectMap.put("grossprofit", grossprofit);
        objectMap.put("emolumentCost", emolumentCost);
        objectMap.put("salaryTotal", salaryTotal);
        objectMap.put("emolumentForGrossprofit", emolumentForGrossprofit);
        objectMap.put("emolumentForSale", emolumentForSale);
        objectMap.put("monthlyAverage", monthlyAverage);
        objectMap.put("humanCostAverage", humanCostAverage);
        objectMap.put("salaryAverage", salaryAverage);

        if (!"".equals(source)) {
            objectMap.put("source", source);
        }
        if (!"".equals(id)) {
            objectMap.put("id", id);
        }

        return addTalentsAnalyze(RequestBodyUtils.createBody(objectMap));
    }

    /**
     * 我的财务数据录入
     */
    @Override
    public Observable<HttpResult<String>> addTalentsAnalyzeRecord(RequestBody requestBody) {
        return HryApiService.getService().addTalentsAnalyzeRecord(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The list is put under the key "list" as given, so its element shape is whatever the caller
     * builds for the record endpoint.
     */
    public Observable<HttpResult<String>> addTalentsAnalyzeRecord(List list) {
        HashMap<Object, Object> params = getMap(-1);
        params.put("list", list);
        return addTalentsAnalyzeRecord(RequestBodyUtils.createBody(params));
    }

    /**
     * 删除记录
     */
    @Override
    public Observable<HttpResult<String>> deleteTalentsAnalyzeRecord(RequestBody requestBody) {
        return HryApiService.getService().deleteTalentsAnalyzeRecord(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * type is sent as an int here, while addMyTalentsAnalyzeRecord sends its type as a String.
     */
    public Observable<HttpResult<String>> deleteTalentsAnalyzeRecord(String dataId, int type) {
        HashMap<Object, Object> params = getMap(-1);
        params.put("dataId", dataId);
        params.put("type", type);
        return deleteTalentsAnalyzeRecord(RequestBodyUtils.createBody(params));
    }

    @Override
    public Observable<HttpResult<PKInfo>> selectPkDataRecord() {
        return HryApiService.getService().selectPkDataRecord()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 我的pk选择记录
     */
    @Override
    public Observable<HttpResult<String>> addMyTalentsAnalyzeRecord(RequestBody requestBody) {
        return HryApiService.getService().addMyTalentsAnalyzeRecord(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * type arrives as a String and is sent unchanged.
     */
    public Observable<HttpResult<String>> addMyTalentsAnalyzeRecord(String dataId, String type) {
        HashMap<Object, Object> params = getMap(-1);
        params.put("dataId", dataId);
        params.put("type", type);
        return addMyTalentsAnalyzeRecord(RequestBodyUtils.createBody(params));
    }

    @Override
    public Observable<HttpResult<ConclusionBean>> selectPkConclusion() {
        return HryApiService.getService().selectPkConclusion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 课程列表
     */
    @Override
    public Observable<HttpResult<ResponseCourse>> queryCourseList(RequestBody requestBody) {
        return HryApiService.getService().queryCourseList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The paging or list type goes to getMap, while courseType is sent separately as its own key.
     */
    public Observable<HttpResult<ResponseCourse>> queryCourseList(int type, int courseType, String keyword) {
        HashMap<Object, Object> params = getMap(type);
        params.put("courseType", courseType);
        // priceProcess is always sent as 1, whatever the caller passes.
        params.put("priceProcess", 1);
        // "".equals(keyword) is false for null, so a null keyword still reaches put as "content".
        // Only the empty string is left out.
        if (!"".equals(keyword)) {
            params.put("content", keyword);
        }
        return queryCourseList(RequestBodyUtils.createBody(params));
    }

    @Override
    public Observable<HttpResult<BaseListResult<HryCourse>>> queryOfflineCourseList(RequestBody requestBody) {
        return HryApiService.getService().queryOfflineCourseList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<BaseListResult<HryCourse>>> queryOfflineCourseList(int type, String keyword) {
        HashMap<Object, Object> params = getMap(type);
        // keyword must not be null here, because isEmpty is called on it directly. The sibling
        // list methods use "".equals, which tolerates null.
        if (!keyword.isEmpty()) {
            params.put("content", keyword);
        }
        return queryOfflineCourseList(RequestBodyUtils.createBody(params));
    }

    /**
     * 训练营列表
     */
    @Override
    public Observable<HttpResult<ResponseCamp>> queryCampList(RequestBody requestBody) {
        return HryApiService.getService().queryCampList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<ResponseCamp>> queryCampList(int type, String keyword) {
        HashMap<Object, Object> params = getMap(type);
        if (!"".equals(keyword)) {
            params.put("content", keyword);
        }
        return queryCampList(RequestBodyUtils.createBody(params));
    }

    /**
     * 获取热门搜索词接口
     */
    @Override
    public Observable<HttpResult<ResponseTopSearch>> queryTopAndUserSearchListV2(RequestBody requestBody) {
        return HryApiService.getService().queryTopAndUserSearchListV2(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
    * 优秀作业
    * @param requestBody 参数
     */
    @Override
    public Observable<HttpResult<BaseListResult<HryCampFineHomework>>> selectGreatHomeworkListV2(RequestBody requestBody) {
        return HryApiService.getService().selectGreatHomeworkListV2(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The paging type goes to getMap, and campId selects the camp whose homework is listed.
     */
    public  Observable<HttpResult<BaseListResult<HryCampFineHomework>>> selectGreatHomeworkListV2(int type, int campId){
        HashMap<Object, Object> params = getMap(type);
        params.put("campId", campId);
        return selectGreatHomeworkListV2(RequestBodyUtils.createBody(params));
    }

    /**
     * 获取训练营评论列表
     */
    @Override
    public Observable<HttpResult<BaseListResult<HryCampComment>>> selectCampCommentList(RequestBody requestBody) {
        return HryApiService.getService().selectCampCommentList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The paging type goes to getMap, and campId selects the camp whose comments are listed.
     */
    public Observable<HttpResult<BaseListResult<HryCampComment>>> selectCampCommentList(int type,int campId){
        HashMap<Object, Object> params = getMap(type);
        params.put("campId", campId);
        return selectCampCommentList(RequestBodyUtils.createBody(params));
    }

    /**
     * 精彩分享
     */
    @Override
    public Observable<HttpResult<BaseListResult<ResponseCampReview.CampAudio>>> selectWonderfulSharing(RequestBody requestBody) {
        return HryApiService.getService().selectWonderfulSharing(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The argument order is campId then type, which is the reverse of selectGreatHomeworkListV2
     * and selectCampCommentList.
     */
    public Observable<HttpResult<BaseListResult<ResponseCampReview.CampAudio>>> selectWonderfulSharing(int campId, int type){
        HashMap<Object, Object> params = getMap(type);
        params.put("campId", campId);
        return selectWonderfulSharing(RequestBodyUtils.createBody(params));
    }

    /**
     * 精彩分享教练
     */
    @Override
    public Observable<HttpResult<BaseListResult<ResponseCampReview.CampAudio>>> selectWonderfulSharingCoach(RequestBody requestBody) {
        return HryApiService.getService().selectWonderfulSharingCoach(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * This has the same campId then type order as selectWonderfulSharing.
     */
    public Observable<HttpResult<BaseListResult<ResponseCampReview.CampAudio>>> selectWonderfulSharingCoach(int campId, int type){
        HashMap<Object, Object> params = getMap(type);
        params.put("campId", campId);
        return selectWonderfulSharingCoach(RequestBodyUtils.createBody(params));
    }

    /**
     * 训练营班级详情
     */
    @Override
    public Observable<HttpResult<ResponseCampDetail>> selectCampClassInfo(RequestBody requestBody) {
        return HryApiService.getService().selectCampClassInfo(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * No type argument exists here, so getMap receives -1.
     */
    public Observable<HttpResult<ResponseCampDetail>> selectCampClassInfo(int campId){
        HashMap<Object, Object> params = getMap(-1);
        params.put("campId", campId);
        return selectCampClassInfo(RequestBodyUtils.createBody(params));
    }

    /**
     * VIP轮播
     */
    @Override
    public Observable<HttpResult<VIPBean>> queryVipCourseFirst() {
        return HryApiService.getService().queryVipCourseFirst()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 超值课程
     *
     * @param requestBody 参数
     * @return 课程列表
     */
    @Override
    public Observable<HttpResult<BaseListResult<HryCourse>>> queryMoreVipCourseList(RequestBody requestBody) {
        return HryApiService.getService().queryMoreVipCourseList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * videoType is sent alongside the map that getMap builds for the given type.
     */
    public  Observable<HttpResult<BaseListResult<HryCourse>>> queryMoreVipCourseList(int type,int videoType){
        HashMap<Object, Object> params = getMap(type);
        params.put("videoType", videoType);
        return queryMoreVipCourseList(RequestBodyUtils.createBody(params));
    }

    /**
     * 学习记录
     *
     * @param requestBody 参数
     * @return 学习记录
     */
    @Override
    public Observable<HttpResult<ResponseStudyRecord>> queryStudyRecord(RequestBody requestBody) {
        return HryApiService.getService().queryStudyRecord(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The body carries nothing beyond what getMap builds for type.
     */
    public Observable<HttpResult<ResponseStudyRecord>> queryStudyRecord(int type) {
        HashMap<Object, Object> map = getMap(type);
        return queryStudyRecord(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<ResponseCourseDetail>> vipQueryInfo(RequestBody requestBody) {
        return HryApiService.getService().vipQueryInfo(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The int id is sent as a number, while addViewCount sends its id as a String.
     */
    public Observable<HttpResult<ResponseCourseDetail>> vipQueryInfo(int id) {
        HashMap<Object, Object> map = getMap(-1);
        map.put("id", id);
        return vipQueryInfo(RequestBodyUtils.createBody(map));
    }

    /**
     * 获取用户信息
     *
     * @return 用户信息
     */
    @Override
    public Observable<HttpResult<HryUser>> queryUserInfo() {
        return HryApiService.getService().queryUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 升级界面获取vip信息接口
     *
     * @return vip信息
     */
    @Override
    public Observable<HttpResult<HryUser>> queryVipPayInfo() {
        return HryApiService.getService().queryVipPayInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 圈子列表
     *
     * @return 页面列表
     */
    @Override
    public Observable<HttpResult<ResponseCircle>> selectCirclePageList(RequestBody requestBody) {
        return HryApiService.getService().selectCirclePageList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * An empty searchName is left out, but tagsId and libraryType are always sent, even when they
     * hold placeholder values.
     */
    public Observable<HttpResult<ResponseCircle>> selectCirclePageList(int type, int tagsId, String searchName,int libraryType,int version) {
        HashMap<Object, Object> params = getMap(type);
        params.put("tagsId", tagsId);
        params.put("libraryType", libraryType);
        // the version argument is ignored; the request always sends version 1
        params.put("version", 1);
        if (!"".equals(searchName)){
            params.put("searchName", searchName);
        }
        return selectCirclePageList(RequestBodyUtils.createBody(params));
    }

    /**
     * 圈子广告轮播接口
     * @return 广告轮播
     */
    @Override
    public Observable<HttpResult<List<AdvertBean>>> advertList(RequestBody requestBody) {
        return HryApiService.getService().advertList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The body is only the base map from getMap(-1).
     */
    public  Observable<HttpResult<List<AdvertBean>>> advertList(){
        HashMap<Object, Object> map = getMap(-1);
        return advertList(RequestBodyUtils.createBody(map));
    }


    /**
     * 设置课程播放次数
     */
    @Override
    public Observable<HttpResult<Object>> addViewCount(RequestBody requestBody) {
        return HryApiService.getService().addViewCount(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The id is sent as the given String, so each call asks the server to count one view of that
     * item.
     */
    public Observable<HttpResult<Object>> addViewCount(String id) {
        HashMap<Object, Object> map = getMap(-1);
        map.put("id", id);
        return addViewCount(RequestBodyUtils.createBody(map));
    }

    /**
     * 热门搜索词
     * @return 热门搜索词
     */
    @Override
    public Observable<HttpResult<ArrayList<String>>> topSearch() {
        return HryApiService.getService().topSearch()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 标签列表
     *
     * @return 标签列表
     */
    @Override
    public Observable<HttpResult<ArrayList<TagBean>>> selectTagList() {
        return HryApiService.getService().selectTagList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 训练营分享详情
     */
    @Override
    public Observable<HttpResult<CircleCourseBeanDetail>> selectCampShareInfo(RequestBody requestBody) {
        return HryApiService.getService().selectCampShareInfo(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Only sourceType, totalId and, when it is not -1, showRelation go into the request body. The
     * campId argument is not put into the map.
     */
    public Observable<HttpResult<CircleCourseBeanDetail>> selectCampShareInfo(int sourceType, int totalId, int campId, int showRelation){
        HashMap<Object, Object> map = getMap(-1);
        map.put("sourceType", sourceType);
        map.put("totalId", totalId);
        // A showRelation of -1 means the key is omitted. Any other value, including 0, is sent.
        if (showRelation != -1){
            map.put("showRelation", showRelation);
        }
        return selectCampShareInfo(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<ResponseQA>> selectCampShareInfoQA(RequestBody requestBody){
        return HryApiService.getService().selectCampShareInfoQA(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * isTemplate is always sent. There is no -1 sentinel here, unlike selectCampShareInfo.
     */
    public Observable<HttpResult<ResponseQA>> selectCampShareInfoQA(int type,int sourceType, int totalId, int isTemplate){
        HashMap<Object, Object> map = getMap(type);
        map.put("sourceType", sourceType);
        map.put("totalId", totalId);
        map.put("isTemplate", isTemplate);
        return selectCampShareInfoQA(RequestBodyUtils.createBody(map));
    }

    /**
     * 添加使用记录
     */
    @Override
    public Observable<HttpResult<String>> addCircleRecord(RequestBody requestBody) {
        return HryApiService.getService().addCircleRecord(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The same sourceType and totalId pair identifies the item in addCircleRecord,
     * addCollectionRecord and updateMyContentManagement.
     */
    public Observable<HttpResult<String>> addCircleRecord(int sourceType, int totalId) {
        HashMap<Object, Object> params = getMap(-1);
        params.put("sourceType", sourceType);
        params.put("totalId", totalId);
        return addCircleRecord(RequestBodyUtils.createBody(params));
    }

    /**
     * 添加收藏记录
     */
    @Override
    public Observable<HttpResult<String>> addCollectionRecord(RequestBody requestBody) {
        return HryApiService.getService().addCollectionRecord(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<String>> addCollectionRecord(int sourceType, int totalId) {
        HashMap<Object, Object> params = getMap(-1);
        params.put("sourceType", sourceType);
        params.put("totalId", totalId);
        return addCollectionRecord(RequestBodyUtils.createBody(params));
    }

    @Override
    public Observable<HttpResult<BaseListResult<CircleCommonBean>>> selectMyCollection(RequestBody requestBody){
        return HryApiService.getService().selectMyCollection(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * version is always sent as 1 for the collection list.
     */
    public Observable<HttpResult<BaseListResult<CircleCommonBean>>> selectMyCollection(int type){
        HashMap<Object, Object> map = getMap(type);
        map.put("version", 1);
        return selectMyCollection(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<BaseListResult<CircleCommonBean>>> selectMyContentManagement(RequestBody requestBody){
        return HryApiService.getService().selectMyContentManagement(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Apart from what getMap builds for type, the request has no extra keys.
     */
    public Observable<HttpResult<BaseListResult<CircleCommonBean>>> selectMyContentManagement(int type){
        HashMap<Object, Object> map = getMap(type);
        return selectMyContentManagement(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<String>> updateMyContentManagement(RequestBody requestBody){
        return HryApiService.getService().updateMyContentManagement(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Passing -1 for isOpen, isDownload or money leaves that key out of the request, so -1 itself
     * can never be sent as a value. totalId and sourceType are always sent. For example, (1, 5,
     * -1, -1, 2) sends only isOpen, totalId and sourceType.
     */
    public Observable<HttpResult<String>> updateMyContentManagement(int isOpen, int totalId, int isDownload, int money, int sourceType){
        HashMap<Object, Object> map = getMap(-1);
        if (isOpen != -1){
            map.put("isOpen", isOpen);
        }
        if (isDownload != -1){
            map.put("isDownload", isDownload);
        }
        if (money != -1){
            map.put("money", money);
        }
        map.put("totalId", totalId);
        map.put("sourceType", sourceType);
        return updateMyContentManagement(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<BaseListResult<CouponBean>>> selectMyAppCouponList(RequestBody requestBody) {
        return HryApiService.getService().selectMyAppCouponList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * state is always sent, so the caller must pass the coupon state it wants listed.
     */
    public Observable<HttpResult<BaseListResult<CouponBean>>> selectMyAppCouponList(int type, int state) {
        HashMap<Object, Object> map = getMap(type);
        map.put("state", state);
        return selectMyAppCouponList(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<Integer>> receiveAppCoupon(RequestBody requestBody) {
        return HryApiService.getService().receiveAppCoupon(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * id identifies the coupon to receive. The result type is Integer, unlike the String results
     * of the other write calls.
     */
    public Observable<HttpResult<Integer>> receiveAppCoupon(int id) {
        HashMap<Object, Object> map = getMap(-1);
        map.put("id", id);
        return receiveAppCoupon(RequestBodyUtils.createBody(map));
    }
}
