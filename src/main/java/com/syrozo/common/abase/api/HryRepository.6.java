package com.syrozo.common.abase.api;
import com.syrozo.common.abase.utils.RequestBodyUtils;
import com.syrozo.common.bean.HryCourse;
import com.syrozo.common.bean.InviteBean;
import com.syrozo.common.bean.response.ResponseCompanyService;
import com.syrozo.common.bean.response.ResponseCompanyServiceNew;
import com.syrozo.common.bean.response.ResponseIndustry2;
import com.syrozo.common.bean.response.ResponseMyStudySchedule;
import com.syrozo.common.uiv2.circle.bean.CircleCommonBean;
import com.syrozo.common.uiv2.circle.bean.CircleManageBean;
import com.syrozo.common.uiv2.circle.bean.CircleNoticeBean;
import com.syrozo.common.uiv2.circle.bean.DzbHomeworkBean;
import com.syrozo.common.uiv2.circle.bean.ResponseTag;
import com.syrozo.common.uiv2.store.bean.DisplayBean;
import com.syrozo.common.uiv2.store.bean.ParamBean;
import com.syrozo.common.uiv2.store.bean.ResponseStoreActivity;
import com.syrozo.common.uiv2.user.auth.IdenBean;
import com.syrozo.common.uiv2.user.balance.bean.YueRecordBean;
import com.syrozo.common.uiv2.user.balance.bean.YunbiRecordBean;
import com.syrozo.common.uiv2.user.careerPlan.bean.CareerAuthBean;
import com.syrozo.common.uiv2.user.careerPlan.bean.CareerBean;
import com.syrozo.common.uiv2.user.careerPlan.bean.CareerInviteBean;
import com.syrozo.common.uiv2.user.careerPlan.bean.CareerStatisticsBean;
import com.syrozo.common.uiv2.user.careerPlan.bean.PackageBean;
import com.syrozo.common.uiv2.user.careerPlan.bean.ResponseCareerRecommend;
import com.syrozo.common.uiv2.user.careerPlan.bean.ResponseEducation;
import com.syrozo.common.uiv2.user.careerPlan.bean.ResponseOptionalCamp;
import com.syrozo.common.uiv2.user.careerPlan.bean.UploadResumeBean;
import com.syrozo.common.uiv2.vip.bean.AdviserBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;

/**
 * Every endpoint here wraps the same service call in the same way: the request runs on the RxJava
 * io scheduler and results are delivered on the Android main thread, so subscribers can update
 * views directly. Nothing is sent until the returned Observable is subscribed. The typed overloads
 * build a parameter map through getMap and serialize it with RequestBodyUtils.createBody before
 * delegating to the RequestBody form.
 */
public class HryRepository implements HryApi {

    //回复我的问题
    @Override
    public Observable<HttpResult<Object>> huifuWenda(RequestBody body) {
        return HryApiService.getService().huifuWenda(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<ResponseMyStudySchedule.HomeworkInfoList>> addHomeworkConnect(RequestBody body) {
        return HryApiService.getService().addHomeworkConnect(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<Object>> addClassContent(RequestBody body) {
        return HryApiService.getService().addClassContent(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<CircleManageBean>> myLibraryBalanceIncome(RequestBody body) {
        return HryApiService.getService().myLibraryBalanceIncome(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * An empty times string leaves the key out. A null times is not equal to "", so it is put into
     * the map as null.
     */
    public Observable<HttpResult<CircleManageBean>> myLibraryBalanceIncome(String times){
        HashMap<Object, Object> map = getMap(-1);
        if(!"".equals(times)) map.put("times", times);
        return myLibraryBalanceIncome(RequestBodyUtils.createBody(map));
    }

    //我的余额
    @Override
    public Observable<HttpResult<BaseListResult<YueRecordBean>>> selectBalanceRecordList(RequestBody body) {
        return HryApiService.getService().selectBalanceRecordList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<BaseListResult<YueRecordBean>>> selectBalanceRecordList(int pageNum){
        return selectBalanceRecordList(RequestBodyUtils.createBody(getMap(pageNum)));
    }

    //我的云币
    @Override
    public Observable<HttpResult<YunbiRecordBean>> selectBarRecordList(RequestBody body) {
        return HryApiService.getService().selectBarRecordList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * times is put into the map unconditionally, even when it is empty or null.
     */
    public Observable<HttpResult<YunbiRecordBean>> selectBarRecordList(int pageNum, String times){
        HashMap<Object, Object> map = getMap(pageNum);
        map.put("times", times);
        return selectBarRecordList(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<BaseListResult<CircleCommonBean>>> selectMyQuestion(RequestBody body) {
        return HryApiService.getService().selectMyQuestion(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * myQuestion is always sent together with the page parameters.
     */
    public Observable<HttpResult<BaseListResult<CircleCommonBean>>> selectMyQuestion(int pageNum,int myQuestion){
        HashMap<Object, Object> map = getMap(pageNum);
        map.put("myQuestion", myQuestion);
        return selectMyQuestion(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<String>> addShareRecord(RequestBody body) {
        return HryApiService.getService().addShareRecord(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Both values are always sent, with no "unset" filtering.
     */
    public Observable<HttpResult<String>> addShareRecord(int sourceType, int totalId){
        HashMap<Object, Object> map = getMap(-1);
        map.put("sourceType", sourceType);
        map.put("totalId", totalId);
        return addShareRecord(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<CareerBean>> selectUserTarget(RequestBody body) {
        return HryApiService.getService().selectUserTarget(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 查询目标
     *
     * @param userId 为0时不传
     */
    public Observable<HttpResult<CareerBean>> selectUserTarget(int userId) {
        HashMap<Object, Object> map = getMap(-1);
        if (userId != 0) {
            map.put("userId", userId);
        }
        return selectUserTarget(RequestBodyUtils.createBody(map));
    }


    @Override
    public Observable<HttpResult<String>> addTarget(RequestBody body) {
        return HryApiService.getService().addTarget(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //添加生涯规划
    public Observable<HttpResult<String>> addTarget(HashMap<Object, Object> targetMap, HashMap<Object, Object> userMap) {
        HashMap<Object, Object> map = getMap(-1);
        map.put("target", targetMap);
        map.put("user", userMap);
        return addTarget(RequestBodyUtils.createBody(map));
    }


    @Override
    public Observable<HttpResult<InviteBean>> queryMyInviteCode(RequestBody body) {
        return HryApiService.getService().queryMyInviteCode(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Calling equals on utmSource throws NullPointerException for a null argument, so callers must
     * pass "" to leave the key out.
     */
    public Observable<HttpResult<InviteBean>> queryMyInviteCode(String utmSource){
        HashMap<Object, Object> map = getMap(-1);
        if(!utmSource.equals("")) map.put("utmSource", utmSource);
        return queryMyInviteCode(RequestBodyUtils.createBody(map));
    }

    //学历类别获取
    @Override
    public Observable<HttpResult<ArrayList<ResponseEducation>>> selectEducationList() {
        return HryApiService.getService().selectEducationList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //查询邀请记录
    @Override
    public Observable<HttpResult<BaseListResult<InviteBean>>> selectInviteRecordList(RequestBody body) {
        return HryApiService.getService().selectInviteRecordList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //查询邀请记录
    public Observable<HttpResult<BaseListResult<InviteBean>>> selectInviteRecordList(int pageNum){
        return selectInviteRecordList(RequestBodyUtils.createBody(getMap(pageNum)));
    }


    @Override
    public Observable<HttpResult<ResponseCareerRecommend>> selectRecommendList(RequestBody body) {
        return HryApiService.getService().selectRecommendList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * @param userId 为0时不传
     */
    public Observable<HttpResult<ResponseCareerRecommend>> selectRecommendList(int userId) {
        HashMap<Object, Object> map = getMap(-1);
        if (userId != 0) {
            map.put("userId", userId);
        }
        return selectRecommendList(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<String>> addTargetRecommend(RequestBody body) {
        return HryApiService.getService().addTargetRecommend(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Both values are always sent, with no "unset" filtering.
     */
    public Observable<HttpResult<String>> addTargetRecommend(int isRead, int recommendId) {
        HashMap<Object, Object> map = getMap(-1);
        map.put("isRead", isRead);
        map.put("recommendId", recommendId);
        return addTargetRecommend(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<String>> doShareRecord() {
        return HryApiService.getService().doShareRecord()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //实名认证
    @Override
    public Observable<HttpResult<IdenBean>> realNameAuth(RequestBody body) {
        return HryApiService.getService().realNameAuth(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //查询职场可选营列表
    @Override
    public Observable<HttpResult<List<ResponseOptionalCamp>>> queryCustomizedCampList() {
        return HryApiService.getService().queryCustomizedCampList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //根据职场营ID查询价格
    @Override
    public Observable<HttpResult<PackageBean>> queryCustomizedPrice(RequestBody body) {
        return HryApiService.getService().queryCustomizedPrice(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The whole list is placed under a single "list" key in the request body.
     */
    public Observable<HttpResult<PackageBean>> queryCustomizedPrice(List<Integer> list){
        HashMap<Object, Object> map = getMap(-1);
        map.put("list", list);
        return queryCustomizedPrice(RequestBodyUtils.createBody(map));
    }

    //购买课程返回对应的支付相关接口
    @Override
    public Observable<HttpResult<PackageBean>> beforePay(RequestBody body) {
        return HryApiService.getService().beforePay(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //购买课程返回对应的支付相关接口，值为-1或空的参数不传
    public Observable<HttpResult<PackageBean>> beforePay(ParamBean bean) {
        HashMap<Object, Object> map = getMap(-1);
        if (bean.sourceType != -1) map.put("sourceType", bean.sourceType);
        if (bean.isFreedom != -1) map.put("isFreedom", bean.isFreedom);
        if (bean.couponRecordId != -1) map.put("couponRecordId", bean.couponRecordId);//抵扣券ID 优惠券
        if (bean.goodsInfoId != -1) map.put("goodsInfoId", bean.goodsInfoId);
        if (!"".equals(bean.integral)) map.put("integral", bean.integral);//积分数量
        if (!"".equals(bean.bar)) map.put("bar", bean.bar);//云币数量
        if (!"".equals(bean.goodsOrderPrice)) map.put("goodsOrderPrice", bean.goodsOrderPrice);//订单支付价格(钱)
        if (bean.priceId > 0) map.put("priceId", bean.priceId);
        if (bean.goodsCount > 0) map.put("goodsCount", bean.goodsCount);//商品个数
        map.put("goodsInfoNo", bean.goodsInfoNo);
        return beforePay(RequestBodyUtils.createBody(map));
    }

    //云计算
    @Override
    public Observable<HttpResult<PackageBean>> beforePayCoeCloud(RequestBody body) {
        // Calls the same service method as beforePay, so only the parameters built by the overload
        // below differ.
        return HryApiService.getService().beforePay(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Each id equal to -1 is omitted from the request, while goodsInfoNo is always included. A
     * call with priceId2 = -1 and campId = 5 sends campId but not priceId2.
     */
    public Observable<HttpResult<PackageBean>> beforePayCoeCloud(int goodsInfoId, int goodsInfoNo, int priceId, int priceId2, int campId){
        HashMap<Object, Object> map = getMap(-1);
        if (goodsInfoId != -1) map.put("goodsInfoId", goodsInfoId);
        if (priceId != -1) map.put("priceId", priceId);
        if (priceId2 != -1) map.put("priceId2", priceId2);
        if (campId != -1) map.put("campId", campId);
        map.put("goodsInfoNo", goodsInfoNo);
        return beforePayCoeCloud(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<AdviserBean>>> selectConsultingInfo() {
        return HryApiService.getService().selectConsultingInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<CareerInviteBean>> addTargetInvite(RequestBody body) {
        return HryApiService.getService().addTargetInvite(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //生成HR目标分享链接
    public Observable<HttpResult<CareerInviteBean>> addTargetInvite(){
        HashMap<Object, Object> map = getMap(-1);
        map.put("utmSource ", " hrTarget");
        return addTargetInvite(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<CareerInviteBean>> selectPlanningInfo(RequestBody body) {
        return HryApiService.getService().selectPlanningInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<CareerInviteBean>> selectPlanningInfo(){
        return selectPlanningInfo(RequestBodyUtils.createBody(getMap(-1)));
    }

    @Override
    public Observable<HttpResult<String>> addInviteRecord(RequestBody body) {
        return HryApiService.getService().addInviteRecord(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The share token is sent under the key "id".
     */
    public Observable<HttpResult<String>> addInviteRecord(String shareToken){
        HashMap<Object, Object> map = getMap(-1);
        map.put("id", shareToken);
        return addInviteRecord(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<CareerStatisticsBean>> selectPlanningStatistics(RequestBody body) {
        return HryApiService.getService().selectPlanningStatistics(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Always sends type = 2 alongside the page parameters.
     */
    public Observable<HttpResult<CareerStatisticsBean>> selectPlanningStatistics(int pageNum){
        HashMap<Object, Object> map = getMap(pageNum);
        map.put("type", 2);
        return selectPlanningStatistics(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<UploadResumeBean>> addUserResume(@Body RequestBody body) {
        return HryApiService.getService().addUserResume(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Wraps URLEncoder with the charset fixed to utf-8. The declared checked exception forces
     * callers to handle a failure, as addUserResume does.
     */
    private String encode(String str) throws Exception {
        return URLEncoder.encode(str, "utf-8");
    }

    /**
     * Builds a multipart/form-data request with a text part "resumeType" and a file part "file".
     * If encoding the file name throws, the exception is only printed and the file part is left
     * out, so the request still goes out carrying just resumeType.
     */
    public Observable<HttpResult<UploadResumeBean>> addUserResume(int resumeType, File file){
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MediaType.parse("multipart/form-data"));
        builder.addFormDataPart("resumeType", String.valueOf(resumeType));
        RequestBody fileBody = MultipartBody.create(MediaType.parse("multipart/form-data"), file);
        try {
            //添加文件，文件名做URL编码
            String encodeName = encode(file.getName());
            builder.addFormDataPart("file", encodeName, fileBody);
        } catch (Exception e) {
            e.printStackTrace();
        }
        MultipartBody multipartBody = builder.build();
        return addUserResume(multipartBody);
    }

    @Override
    public Observable<HttpResult<CareerAuthBean>> selectPlanAuth() {
        return HryApiService.getService().selectPlanAuth()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<String>> targetPush(RequestBody body) {
        return HryApiService.getService().targetPush(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * userId is always sent, including 0, unlike selectUserTarget.
     */
    public Observable<HttpResult<String>> targetPush(int userId){
        HashMap<Object, Object> map = getMap(-1);
        map.put("userId", userId);
        return targetPush(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<BaseListResult<CircleNoticeBean>>> selectNoticeList(RequestBody body) {
        return HryApiService.getService().selectNoticeList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<BaseListResult<CircleNoticeBean>>> selectNoticeList(int pageNum){
        return selectNoticeList(RequestBodyUtils.createBody(getMap(pageNum)));
    }

    @Override
    public Observable<HttpResult<List<ResponseTag>>> selectClassLabelList() {
        return HryApiService.getService().selectClassLabelList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<ArrayList<ResponseIndustry2>>> selectHangYeList() {
        return HryApiService.getService().selectHangYeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //查找徒弟作业
    @Override
    public Observable<HttpResult<BaseListResult<DzbHomeworkBean>>> selectDiscipleClassList(RequestBody body) {
        return HryApiService.getService().selectDiscipleClassList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //人证比对--获取token
    @Override
    public Observable<HttpResult<String>> getVerifyToken() {
        return HryApiService.getService().getVerifyToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //人证比对--获取比对结果
    @Override
    public Observable<HttpResult<String>> getVerifyResult() {
        return HryApiService.getService().getVerifyResult()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //领取证书
    @Override
    public Observable<HttpResult<String>> receiveCertificate(RequestBody body) {
        return HryApiService.getService().receiveCertificate(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * campId is always sent as given.
     */
    public Observable<HttpResult<String>> receiveCertificate(final int campId){
        HashMap<Object, Object> map = getMap(-1);
        map.put("campId", campId);
        return receiveCertificate(RequestBodyUtils.createBody(map));
    }

    //获取展示栏目
    @Override
    public Observable<HttpResult<ArrayList<DisplayBean>>> selectDisplayColumn() {
        return HryApiService.getService().selectDisplayColumn()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //小商店活动列表
    @Override
    public Observable<HttpResult<ResponseStoreActivity>> selectExtendList(RequestBody body) {
        return HryApiService.getService().selectExtendList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A null searchStr throws NullPointerException here. Pass "" to list without a filter; any
     * non-empty text is sent as "content".
     */
    public Observable<HttpResult<ResponseStoreActivity>> selectExtendList(int pageNum, String searchStr){
        HashMap<Object, Object> map = getMap(pageNum);
        if(!searchStr.isEmpty()){
            map.put("content", searchStr);
        }
        return selectExtendList(RequestBodyUtils.createBody(map));
    }

    //查询套餐
    @Override
    public Observable<HttpResult<BaseListResult<HryCourse>>> queryMealList(RequestBody body) {
        return HryApiService.getService().queryMealList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same rule as selectExtendList: searchStr must not be null, and an empty string sends no
     * "content" key.
     */
    public Observable<HttpResult<BaseListResult<HryCourse>>> queryMealList(int pageNum, String searchStr){
        HashMap<Object, Object> map = getMap(pageNum);
        if(!searchStr.isEmpty()){
            map.put("content", searchStr);
        }
        return queryMealList(RequestBodyUtils.createBody(map));
    }

    //查询HR云计算列表
    @Override
    public Observable<HttpResult<BaseListResult<HryCourse>>> queryHrCoeList(RequestBody body) {
        return HryApiService.getService().queryHrCoeList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * searchStr must not be null. An empty string omits "content" from the request.
     */
    public Observable<HttpResult<BaseListResult<HryCourse>>> queryHrCoeList(int pageNum, String searchStr){
        HashMap<Object, Object> map = getMap(pageNum);
        if(!searchStr.isEmpty()){
            map.put("content", searchStr);
        }
        return queryHrCoeList(RequestBodyUtils.createBody(map));
    }

    //查询公司列表
    @Override
    public Observable<HttpResult<BaseListResult<ResponseCompanyServiceNew>>> selectWebsiteList(RequestBody body) {
        return HryApiService.getService().selectWebsiteList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * searchStr must not be null. An empty string omits "content" from the request.
     */
    public Observable<HttpResult<BaseListResult<ResponseCompanyServiceNew>>> selectWebsiteList(int pageNum, String searchStr){
        HashMap<Object, Object> map = getMap(pageNum);
        if(!searchStr.isEmpty()){
            map.put("content", searchStr);
        }
        return selectWebsiteList(RequestBodyUtils.createBody(map));
    }

    //查询公司信息
    @Override
    public Observable<HttpResult<ResponseCompanyService.CompanyService>> queryWebsiteInfo(RequestBody body) {
        return HryApiService.getService().queryWebsiteInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The id is sent as a string under the key "id".
     */
    public Observable<HttpResult<ResponseCompanyService.CompanyService>> queryWebsiteInfo(String id){
        HashMap<Object, Object> map = getMap(-1);
        map.put("id", id);
        return queryWebsiteInfo(RequestBodyUtils.createBody(map));
    }

    //搜索公司
    @Override
    public Observable<HttpResult<List<ResponseCompanyService.Website>>> searchWebsiteList(RequestBody body) {
        return HryApiService.getService().searchWebsiteList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * name is sent as "content" even when it is empty, unlike the list searches above.
     */
    public Observable<HttpResult<List<ResponseCompanyService.Website>>> searchWebsiteList(String name){
        HashMap<Object, Object> map = getMap(-1);
        map.put("content", name);
        return searchWebsiteList(RequestBodyUtils.createBody(map));
    }

}
