package com.syrozo.common.abase.api;

import com.syrozo.common.abase.utils.RequestBodyUtils;
import com.syrozo.common.bean.CampMode;
import com.syrozo.common.bean.FreedomCampInfo;
import com.syrozo.common.bean.HryBiaoGan;
import com.syrozo.common.bean.HryCamp;
import com.syrozo.common.bean.HryCourse;
import com.syrozo.common.bean.HryImage;
import com.syrozo.common.bean.HryPortfolio;
import com.syrozo.common.bean.HryRecord;
import com.syrozo.common.bean.HryTag;
import com.syrozo.common.bean.HryType;
import com.syrozo.common.bean.response.ResponseCommentInfo;
import com.syrozo.common.bean.response.ResponseMyStudySchedule;
import com.syrozo.common.bean.response.ResponseTopSearch;
import com.syrozo.common.uiv2.circle.bean.CircleCommonBean;
import com.syrozo.common.uiv2.circle.bean.DzbHomeworkBean;
import com.syrozo.common.uiv2.circle.bean.TagBean;
import com.syrozo.common.uiv2.home.bean.CampFineHomework;
import com.syrozo.common.uiv2.store.bean.HryOfflineCourse;
import com.syrozo.common.uiv2.user.coupon.bean.TotalActivityBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import okhttp3.RequestBody;

/**
 * Repository behind HryApi. Every override takes a prepared RequestBody, subscribes on the io
 * scheduler and delivers on the Android main thread, so callers can touch views in onNext without
 * switching threads themselves. The overloads that take plain arguments build the body from a
 * parameter map and then delegate to the matching override, so the threading rule holds for them
 * as well.
 */
public class HryRepository implements HryApi {
    //需求列表
    @Override
    public Observable<HttpResult<List<HryType>>> selectDemandTypeList() {
        // Nothing runs until something subscribes. subscribeOn moves the request off the main
        // thread, and observeOn sends results and errors back to it. Removing either line would
        // put network work on the UI thread or deliver callbacks on a background thread.
        return HryApiService.getService().selectDemandTypeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //提交官网需求
    @Override
    public Observable<HttpResult<Object>> addWebsiteDemand(RequestBody body) {
        return HryApiService.getService().addWebsiteDemand(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<Object>> addWebsiteDemand(String name, String phone, String company, int type, String demand) {
        // getMap(-1) is used wherever the endpoint is not paged. The same helper gets a real
        // pageIndex in the paged methods, so -1 here marks a request with no page.
        Map<Object, Object> params = getMap(-1);
        params.put("name", name);
        params.put("mobile", phone);
        params.put("company", company);
        params.put("type", type);
        params.put("content", demand);

        // The keys differ from the parameter names, for example phone is sent as "mobile" and
        // demand as "content". The server reads these keys, so rename the Java parameters freely
        // but keep the strings.
        RequestBody body = RequestBodyUtils.createBody(params);
        return addWebsiteDemand(body);
    }

    /**
     * Paged helper. The overload that takes a RequestBody is not defined in this class, so it has
     * to come from an inherited default.
     */
    public Observable<HttpResult<BaseListResult<DzbHomeworkBean>>> selectDiscipleClassList(int pageIndex, int totalId) {
        Map<Object, Object> params = getMap(pageIndex);
        params.put("totalId", totalId);
        RequestBody body = RequestBodyUtils.createBody(params);
        return selectDiscipleClassList(body);
    }

    @Override
    public Observable<HttpResult<String>> couponGain(RequestBody body) {
        return HryApiService.getService().couponGain(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * couponId goes out under the plural key "ids", so one string may carry several ids as the
     * server expects them. The value of all is passed through unchanged.
     */
    public Observable<HttpResult<String>> couponGain(String couponId, int activityId, int all) {
        Map<Object, Object> params = getMap(-1);
        params.put("ids", couponId);
        params.put("activityId", activityId);
        params.put("all", all);
        RequestBody body = RequestBodyUtils.createBody(params);
        return couponGain(body);
    }

    @Override
    public Observable<HttpResult<TotalActivityBean>> couponList(RequestBody body) {
        return HryApiService.getService().couponList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * whichOne is sent under the generic key "id", not under a coupon-specific name.
     */
    public Observable<HttpResult<TotalActivityBean>> couponList(String couponIds, int whichOne) {
        Map<Object, Object> params = getMap(-1);
        params.put("couponIds", couponIds);
        params.put("id", whichOne);
        RequestBody body = RequestBodyUtils.createBody(params);
        return couponList(body);
    }

    @Override
    public Observable<HttpResult<String>> insertTag(RequestBody body) {
        return HryApiService.getService().insertTag(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<String>> insertTag(String tag) {
        Map<Object, Object> params = getMap(-1);
        params.put("tags", tag);
        RequestBody body = RequestBodyUtils.createBody(params);
        return insertTag(body);
    }

    @Override
    public Observable<HttpResult<TagBean>> selectTag() {
        return HryApiService.getService().selectTag()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //查询学员我的训练营
    @Override
    public Observable<HttpResult<BaseListResult<HryCamp>>> selectCampClassInfoList(RequestBody body) {
        return HryApiService.getService().selectCampClassInfoList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Only paging parameters are sent, taken from getMap(pageIndex). No other filter is added.
     */
    public Observable<HttpResult<BaseListResult<HryCamp>>> selectCampClassInfoList(int pageIndex) {
        Map<Object, Object> params = getMap(pageIndex);
        RequestBody body = RequestBodyUtils.createBody(params);
        return selectCampClassInfoList(body);
    }

    //查询标杆作业
    @Override
    public Observable<HttpResult<BaseListResult<HryBiaoGan>>> selectBenchmarkingHomeworkList(RequestBody body) {
        return HryApiService.getService().selectBenchmarkingHomeworkList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<BaseListResult<HryBiaoGan>>> selectBenchmarkingHomeworkList(int campId, int pageIndex) {
        Map<Object, Object> params = getMap(pageIndex);
        params.put("campId", campId);
        RequestBody body = RequestBodyUtils.createBody(params);
        return selectBenchmarkingHomeworkList(body);
    }

    //训练营精选点评
    @Override
    public Observable<HttpResult<BaseListResult<CampFineHomework>>> selectCampClassGreatHomeworkList(RequestBody body) {
        return HryApiService.getService().selectCampClassGreatHomeworkList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The order here is (pageIndex, campId), while selectBenchmarkingHomeworkList takes (campId,
     * pageIndex). Both are ints, so swapped arguments still compile and send the wrong values.
     */
    public Observable<HttpResult<BaseListResult<CampFineHomework>>> selectCampClassGreatHomeworkList(int pageIndex, int campId) {
        Map<Object, Object> params = getMap(pageIndex);
        params.put("campId", campId);
        RequestBody body = RequestBodyUtils.createBody(params);
        return selectCampClassGreatHomeworkList(body);
    }

    //热搜记录/热搜词
    public Observable<HttpResult<ResponseTopSearch>> queryTopAndUserSearchListV2(int pageIndex) {
        // pageIndex is ignored. The map is always built with -1, so every call asks for the same
        // unpaged data whatever page the caller passes.
        Map<Object, Object> params = getMap(-1);
        RequestBody body = RequestBodyUtils.createBody(params);
        return queryTopAndUserSearchListV2(body);
    }

    //添加或修改体验
    @Override
    public Observable<HttpResult<String>> addOrUpdateCampStudentExperience(RequestBody body) {
        return HryApiService.getService().addOrUpdateCampStudentExperience(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * star is a float and is put into the map boxed as a Float, so its JSON form depends on how
     * RequestBodyUtils serialises numbers.
     */
    public Observable<HttpResult<String>> addOrUpdateCampStudentExperience(String content, int campId, float star) {
        Map<Object, Object> params = getMap(-1);
        params.put("content", content);
        params.put("campId", campId);
        params.put("star", star);
        RequestBody body = RequestBodyUtils.createBody(params);
        return addOrUpdateCampStudentExperience(body);
    }

    //文库下载
    @Override
    public Observable<HttpResult<CircleCommonBean>> wenkuDownload(RequestBody body) {
        return HryApiService.getService().wenkuDownload(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The arguments are renamed on the wire: totalId is sent as "libraryId" and totalType as
     * "sourceType".
     */
    public Observable<HttpResult<CircleCommonBean>> wenkuDownload(int totalId, int totalType) {
        Map<Object, Object> params = getMap(-1);
        params.put("libraryId", totalId);
        params.put("sourceType", totalType);
        RequestBody body = RequestBodyUtils.createBody(params);
        return wenkuDownload(body);
    }

    //我的下载
    @Override
    public Observable<HttpResult<BaseListResult<CircleCommonBean>>> selectMyDownload(RequestBody body) {
        return HryApiService.getService().selectMyDownload(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<BaseListResult<CircleCommonBean>>> selectMyDownload(int pageIndex, int isFree) {
        Map<Object, Object> params = getMap(pageIndex);
        params.put("isFree", isFree);
        RequestBody body = RequestBodyUtils.createBody(params);
        return selectMyDownload(body);
    }

    //我的下载删除
    @Override
    public Observable<HttpResult<CircleCommonBean>> deleteDownload(RequestBody body) {
        return HryApiService.getService().deleteDownload(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<CircleCommonBean>> deleteDownload(List<CircleCommonBean> list) {
        Map<Object, Object> params = getMap(-1);
        // The bean list is put into the map as is and serialised whole, so every field of each
        // CircleCommonBean goes into the request body.
        params.put("list", list);
        RequestBody body = RequestBodyUtils.createBody(params);
        return deleteDownload(body);
    }

    //门店下单
    @Override
    public Observable<HttpResult<String>> addOfflineBuy(RequestBody body) {
        return HryApiService.getService().addOfflineBuy(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The parameter order must match what the call sites pass. Seven of the arguments are Strings,
     * so a swapped pair compiles silently. Several keys also differ from the parameter names:
     * "username", "industryName" and "postName".
     */
    public Observable<HttpResult<String>> addOfflineBuy(String userName, String phone, String address, String province, String industry, String position, String company, int totalId) {
        Map<Object, Object> params = getMap(-1);
        params.put("username", userName);
        params.put("mobile", phone);
        params.put("address", address);
        params.put("province", province);
        params.put("industryName", industry);
        params.put("postName", position);
        params.put("company", company);
        params.put("totalId", totalId);
        RequestBody body = RequestBodyUtils.createBody(params);
        return addOfflineBuy(body);
    }

    //查询评语
    @Override
    public Observable<HttpResult<ResponseCommentInfo>> queryCommentInfo(RequestBody body) {
        return HryApiService.getService().queryCommentInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<ResponseCommentInfo>> queryCommentInfo(int campHomeworkId, int isFreedom) {
        Map<Object, Object> params = getMap(-1);
        params.put("campHomeworkId", campHomeworkId);
        params.put("isFreedom", isFreedom);
        RequestBody body = RequestBodyUtils.createBody(params);
        return queryCommentInfo(body);
    }

    //添加评语
    @Override
    public Observable<HttpResult<String>> addFreedomComments(RequestBody body) {
        return HryApiService.getService().addFreedomComments(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The caller builds the whole map. getMap is not called, so none of its default entries are
     * added here, unlike the other helpers.
     */
    public Observable<HttpResult<String>> addFreedomComments(HashMap<String,Object> params) {
        RequestBody body = RequestBodyUtils.createBody(params);
        return addFreedomComments(body);
    }

    //查询自由营模式及状态
    @Override
    public Observable<HttpResult<CampMode>> queryFreedomStatus(RequestBody body) {
        return HryApiService.getService().queryFreedomStatus(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<CampMode>> queryFreedomStatus(int campId) {
        Map<Object, Object> params = getMap(-1);
        params.put("campId", campId);
        RequestBody body = RequestBodyUtils.createBody(params);
        return queryFreedomStatus(body);
    }

    //添加评语
    @Override
    public Observable<HttpResult<String>> addFreedomCommentsAndUnlock(RequestBody body) {
        return HryApiService.getService().addFreedomCommentsAndUnlock(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * modelId is sent as "nextCampTaskId". Both arguments are boxed Integers, so a null is put
     * into the map unchanged.
     */
    public Observable<HttpResult<String>> addFreedomCommentsAndUnlock(Integer campId, Integer modelId) {
        Map<Object, Object> params = getMap(-1);
        params.put("campId", campId);
        params.put("nextCampTaskId", modelId);
        RequestBody body = RequestBodyUtils.createBody(params);
        return addFreedomCommentsAndUnlock(body);
    }

    //自由营评论
    @Override
    public Observable<HttpResult<String>> addFreedomCampComment(RequestBody body) {
        return HryApiService.getService().addFreedomCampComment(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * commentId -1 means "no existing comment", and the key is then left out. The comparison
     * unboxes commentId, so passing null throws a NullPointerException instead of skipping the
     * key.
     */
    public Observable<HttpResult<String>> addFreedomCampComment(Integer campId, String comment, float grade, Integer commentId) {
        Map<Object, Object> params = getMap(-1);
        params.put("campId", campId);
        params.put("content", comment);
        params.put("star", grade);
        if (commentId != -1) {
            params.put("commentId", commentId);
        }
        RequestBody body = RequestBodyUtils.createBody(params);
        return addFreedomCampComment(body);
    }

    //申请结业
    @Override
    public Observable<HttpResult<FreedomCampInfo>> applyCertificate(RequestBody body) {
        return HryApiService.getService().applyCertificate(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<FreedomCampInfo>> applyCertificate(Integer campId){
        Map<Object, Object> params = getMap(-1);
        params.put("campId", campId);
        RequestBody body = RequestBodyUtils.createBody(params);
        return applyCertificate(body);
    }

    //查询线下课程详情
    @Override
    public Observable<HttpResult<HryOfflineCourse>> queryOfflineDetail(RequestBody body) {
        return HryApiService.getService().queryOfflineDetail(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<HryOfflineCourse>> queryOfflineDetail(int totalId) {
        Map<Object, Object> params = getMap(-1);
        params.put("totalId", totalId);
        RequestBody body = RequestBodyUtils.createBody(params);
        return queryOfflineDetail(body);
    }

    //根据totalid以及类型查询线上课程详情
    @Override
    public Observable<HttpResult<HryCourse>> queryHrcoeDetail(RequestBody body) {
        return HryApiService.getService().queryHrcoeDetail(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<HryCourse>> queryHrcoeDetail(int totalId, int type) {
        Map<Object, Object> params = getMap(-1);
        params.put("totalId", totalId);
        params.put("type", type);
        RequestBody body = RequestBodyUtils.createBody(params);
        return queryHrcoeDetail(body);
    }

    @Override
    public Observable<HttpResult<BaseListResult<ResponseMyStudySchedule.ClassmateCommitList>>> classmateCommitList(RequestBody body) {
        return HryApiService.getService().classmateCommitList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * id -1 leaves "sortType" out, so the server uses its default ordering. taskId is sent as
     * "homeworkId".
     */
    public Observable<HttpResult<BaseListResult<ResponseMyStudySchedule.ClassmateCommitList>>> classmateCommitList(int pageIndex, int taskId, int id) {
        Map<Object, Object> params = getMap(pageIndex);
        params.put("homeworkId", taskId);
        if (id != -1) {
            params.put("sortType", id);
        }
        RequestBody body = RequestBodyUtils.createBody(params);
        return classmateCommitList(body);
    }

    //本专栏公开作业
    @Override
    public Observable<HttpResult<BaseListResult<HryRecord>>> selectHomeworkOpenList(RequestBody body) {
        return HryApiService.getService().selectHomeworkOpenList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<BaseListResult<HryRecord>>> selectHomeworkOpenList(int type, int pageIndex) {
        Map<Object, Object> params = getMap(pageIndex);
        params.put("type", type);
        RequestBody body = RequestBodyUtils.createBody(params);
        return selectHomeworkOpenList(body);
    }

    //作业公开
    @Override
    public Observable<HttpResult<HryRecord>> updateHomeworkOpen(RequestBody body) {
        return HryApiService.getService().updateHomeworkOpen(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * taskId is sent as "campStudentId", not as a task id key.
     */
    public Observable<HttpResult<HryRecord>> updateHomeworkOpen(int taskId, int isOpen, int type) {
        Map<Object, Object> params = getMap(-1);
        params.put("campStudentId", taskId);
        params.put("homeworkIsOpen", isOpen);
        params.put("type", type);
        RequestBody body = RequestBodyUtils.createBody(params);
        return updateHomeworkOpen(body);
    }

    //我的标签
    @Override
    public Observable<HttpResult<HryTag>> myTags(RequestBody body) {
        return HryApiService.getService().myTags(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<HryTag>> myTags(int type) {
        Map<Object, Object> params = getMap(-1);
        params.put("type", type);
        RequestBody body = RequestBodyUtils.createBody(params);
        return myTags(body);
    }

    //更新标签排序
    @Override
    public Observable<HttpResult<String>> updateSortTags(RequestBody body) {
        return HryApiService.getService().updateSortTags(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sent in the list's current order. The server reads the new tag order from the position of
     * each element.
     */
    public Observable<HttpResult<String>> updateSortTags(List<HryTag.TagBean> list) {
        Map<Object, Object> params = getMap(-1);
        params.put("list", list);
        RequestBody body = RequestBodyUtils.createBody(params);
        return updateSortTags(body);
    }

    //更新作业图片
    @Override
    public Observable<HttpResult<HryImage>> authoringUpload(RequestBody body) {
        return HryApiService.getService().authoringUpload(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //获取视频地址
    @Override
    public Observable<HttpResult<HryImage>> getAuthVideo(RequestBody body) {
        return HryApiService.getService().getAuthVideo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //获取阿里视频授权
    @Override
    public Observable<HttpResult<HryImage>> getAliAuth(RequestBody body) {
        return HryApiService.getService().getAliAuth(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Only fileName varies. The other six entries are fixed values sent on every call, and the
     * endpoint relies on them to pick what kind of upload authorisation it returns.
     */
    public Observable<HttpResult<HryImage>> getAliAuth(String name) {
        Map<Object, Object> params = getMap(-1);
        params.put("cateType", 8);
        params.put("videoLibraryParentId", 0);
        params.put("type", 0);
        params.put("sourceType", 4);
        params.put("fileType", 2);
        params.put("videoLibraryType", 1);
        params.put("fileName", name);

        RequestBody body = RequestBodyUtils.createBody(params);
        return getAliAuth(body);
    }

    //提交图文作业
    @Override
    public Observable<HttpResult<String>> addAuthoringContent(RequestBody body) {
        return HryApiService.getService().addAuthoringContent(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Like addFreedomComments, this takes a finished map from the caller and adds no getMap
     * defaults.
     */
    public Observable<HttpResult<String>> addAuthoringContent(HashMap<Object, Object> params) {
        RequestBody body = RequestBodyUtils.createBody(params);
        return addAuthoringContent(body);
    }

    //我的图文作业列表
    @Override
    public Observable<HttpResult<BaseListResult<CircleCommonBean>>> myAuthoringList(RequestBody body) {
        return HryApiService.getService().myAuthoringList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * status is passed straight through as a filter on the paged list.
     */
    public Observable<HttpResult<BaseListResult<CircleCommonBean>>> myAuthoringList(int pageIndex, int status) {
        Map<Object, Object> params = getMap(pageIndex);
        params.put("status", status);
        RequestBody body = RequestBodyUtils.createBody(params);
        return myAuthoringList(body);
    }

    //作品详情
    @Override
    public Observable<HttpResult<CircleCommonBean>> authoringInfo(RequestBody body) {
        return HryApiService.getService().authoringInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<CircleCommonBean>> authoringInfo(int id) {
        Map<Object, Object> params = getMap(-1);
        params.put("id", id);
        RequestBody body = RequestBodyUtils.createBody(params);
        return authoringInfo(body);
    }

    //作品删除
    @Override
    public Observable<HttpResult<CircleCommonBean>> authoringDelete(RequestBody body) {
        return HryApiService.getService().authoringDelete(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<CircleCommonBean>> authoringDelete(int id) {
        Map<Object, Object> params = getMap(-1);
        params.put("id", id);
        RequestBody body = RequestBodyUtils.createBody(params);
        return authoringDelete(body);
    }

    //查询学员信息
    @Override
    public Observable<HttpResult<HryCamp>> queryStudentInfo(RequestBody body) {
        return HryApiService.getService().queryStudentInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<HryCamp>> queryStudentInfo(int campId) {
        Map<Object, Object> params = getMap(-1);
        params.put("campId", campId);
        RequestBody body = RequestBodyUtils.createBody(params);
        return queryStudentInfo(body);
    }

    //查询关联产品
    @Override
    public Observable<HttpResult<List<HryCamp>>> productAssociationList(RequestBody body) {
        return HryApiService.getService().productAssociationList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<HryCamp>>> productAssociationList() {
        Map<Object, Object> params = getMap(-1);
        RequestBody body = RequestBodyUtils.createBody(params);
        return productAssociationList(body);
    }

    //模型列表
    @Override
    public Observable<HttpResult<List<HryPortfolio>>> storeModelList(RequestBody body) {
        return HryApiService.getService().storeModelList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<HryPortfolio>>> storeModelList() {
        Map<Object, Object> params = getMap(-1);
        RequestBody body = RequestBodyUtils.createBody(params);
        return storeModelList(body);
    }

    //查询商家已选作品集列表
    @Override
    public Observable<HttpResult<BaseListResult<HryPortfolio>>> storeSelectPortfolioList(RequestBody body) {
        return HryApiService.getService().storeSelectPortfolioList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Each filter is added only when it is set: type only when it is positive, and the string
     * filters only when they are non-empty. Leaving a key out is how a filter is switched off, for
     * example type 0 with empty strings gives only the paging entries. isEmpty() throws on null,
     * so callers must pass "" instead of null.
     */
    public Observable<HttpResult<BaseListResult<HryPortfolio>>> storeSelectPortfolioList(int pageIndex, int type, String moduleId, String industryId, String searchName) {
        Map<Object, Object> params = getMap(pageIndex);
        if (type > 0) {
            params.put("type", type);
        }
        if (!moduleId.isEmpty()) {
            params.put("moduleId", moduleId);
        }
        if (!industryId.isEmpty()) {
            params.put("industryId", industryId);
        }
        if (!searchName.isEmpty()) {
            params.put("searchName", searchName);
        }

        RequestBody body = RequestBodyUtils.createBody(params);
        return storeSelectPortfolioList(body);
    }

    //商家授权的作品集列表
    @Override
    public Observable<HttpResult<BaseListResult<HryPortfolio>>> storeAuthList(RequestBody body) {
        return HryApiService.getService().storeAuthList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike storeSelectPortfolioList, searchName is always sent, including when it is empty.
     */
    public Observable<HttpResult<BaseListResult<HryPortfolio>>> storeAuthList(int pageIndex, String searchName) {
        Map<Object, Object> params = getMap(pageIndex);
        params.put("searchName", searchName);
        RequestBody body = RequestBodyUtils.createBody(params);
        return storeAuthList(body);
    }

    //商家作品集详情
    @Override
    public Observable<HttpResult<HryPortfolio>> storeAuthInfo(RequestBody body) {
        return HryApiService.getService().storeAuthInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
