package com.syrozo.common.abase.api;
import android.util.Log;
import com.syrozo.common.abase.utils.RequestBodyUtils;
import com.syrozo.common.bean.HryCamp;
import com.syrozo.common.bean.HryCoachComment;
import com.syrozo.common.bean.HryCourse;
import com.syrozo.common.bean.HryHomeworkStatistics;
import com.syrozo.common.bean.HryMessage;
import com.syrozo.common.bean.HryOrder;
import com.syrozo.common.bean.HryRecord;
import com.syrozo.common.bean.HryTask;
import com.syrozo.common.bean.HryUser;
import com.syrozo.common.bean.RongGroup;
import com.syrozo.common.bean.response.ResponseComment;
import com.syrozo.common.bean.response.ResponseCompanyScale;
import com.syrozo.common.bean.response.ResponseGreatHomework;
import com.syrozo.common.bean.response.ResponseHomeworkMine;
import com.syrozo.common.bean.response.ResponseHomeworkMine2;
import com.syrozo.common.bean.response.ResponseIndustry;
import com.syrozo.common.bean.response.ResponseMyStudy;
import com.syrozo.common.bean.response.ResponsePostName;
import com.syrozo.common.bean.response.ResponseProvinceAndCity;
import com.syrozo.common.bean.response.ResponseShare;
import com.syrozo.common.bean.response.ResponseStudyRecent;
import com.syrozo.common.bean.response.ResponseVideoList;
import com.syrozo.common.bean.response.ResponseWorkingExperience;
import com.syrozo.common.uiv2.circle.bean.CircleManageBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Repository over HryApiService. Each RequestBody overload forwards to the service, subscribes on
 * the io scheduler and, except uploadStudyData, delivers results on the Android main thread. The
 * typed overloads build a params map with getMap, add their fields and wrap it with
 * RequestBodyUtils.createBody. Callers must subscribe for a request to go out, since nothing here
 * subscribes except uploadStudyData.
 */
public class HryRepository implements HryApi {

    /**
     * Calls the RequestBody overload of commentCampList, which is not shown in this class. Its
     * threading follows wherever that overload is defined.
     */
    public Observable<HttpResult<ResponseComment>> commentCampList(int pageNumber, int campId) {
        HashMap paramsMap = getMap(pageNumber);
        paramsMap.put("campId", campId);
        RequestBody body = RequestBodyUtils.createBody(paramsMap);
        return commentCampList(body);
    }


    @Override
    public Observable<HttpResult<Object>> comment(RequestBody body) {
        return HryApiService.getService().comment(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<Object>> comment(int audiototalId, String content, int dengji, int studyType) {
        // getMap(-1) is used for requests that are not paged. Paged requests pass the caller's
        // pageNumber to getMap before adding their own fields.
        HashMap paramsMap = getMap(-1);
        paramsMap.put("audiototalId", audiototalId);
        paramsMap.put("content", content);
        paramsMap.put("dengji", dengji);
        paramsMap.put("studyType", studyType);
        RequestBody body = RequestBodyUtils.createBody(paramsMap);
        return comment(body);
    }


    @Override
    public Observable<HttpResult<Object>> commentCamp(RequestBody body) {
        return HryApiService.getService().commentCamp(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<Object>> commentCamp(int campId, String content, int star) {
        HashMap paramsMap = getMap(-1);
        paramsMap.put("campId", campId);
        paramsMap.put("content", content);
        paramsMap.put("star", star);
        RequestBody body = RequestBodyUtils.createBody(paramsMap);
        return commentCamp(body);
    }

    @Override
    public Observable<HttpResult<ResponseVideoList>> queryVideoList(RequestBody body) {
        return HryApiService.getService().queryVideoList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<ResponseVideoList>> queryVideoList(int totalId, int studyType, int courseType, int isFull) {
        HashMap paramsMap = getMap(-1);
        paramsMap.put("totalId", totalId);
        paramsMap.put("studyType", studyType);
        paramsMap.put("courseType", courseType);
        // isFull is sent only when it equals 1. Any other value, including 0, leaves the key out
        // of the body, so the server sees the field missing rather than a zero.
        if (isFull==1){
            paramsMap.put("isFull", isFull);

        }
        RequestBody body = RequestBodyUtils.createBody(paramsMap);
        return queryVideoList(body);
    }

    @Override
    public Observable<HttpResult<ResponseMyStudy>> myStudyInfo() {
        return HryApiService.getService().myStudyInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<BaseListResult<HryCamp>>> myClassesPage(RequestBody body) {
        return HryApiService.getService().myClassesPage(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<BaseListResult<HryCamp>>> myClassesPage(int pageNumber, int isFreedom) {
        HashMap paramsMap = getMap(pageNumber);
        paramsMap.put("isFreedom", isFreedom);
        RequestBody body = RequestBodyUtils.createBody(paramsMap);
        return myClassesPage(body);
    }

    @Override
    public Observable<HttpResult<ResponseStudyRecent>> myRecentList(RequestBody bodyByPageNumber) {
        return HryApiService.getService().myRecentList(bodyByPageNumber).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public Observable<HttpResult<ResponseStudyRecent>> myRecentList(int pageNumber) {
        HashMap paramsMap = getMap(pageNumber);
        RequestBody body = RequestBodyUtils.createBody(paramsMap);
        return myRecentList(body);
    }

    @Override
    public Observable<HttpResult<BaseListResult<ResponseMyStudy.LearnRecent>>> myStudyRecordList(RequestBody bodyByPageNumber) {
        return HryApiService.getService().myStudyRecordList(bodyByPageNumber).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<BaseListResult<ResponseMyStudy.LearnRecent>>> myStudyRecordList(int pageNumber, int type) {
        HashMap paramsMap = getMap(pageNumber);
        paramsMap.put("type", type);
        RequestBody body = RequestBodyUtils.createBody(paramsMap);
        return myStudyRecordList(body);
    }

    @Override
    public Observable<HttpResult<ResponseShare>> studyShare() {
        return HryApiService.getService().studyShare().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<HryTask>> selectTaskList(RequestBody body) {
        return HryApiService.getService().selectTaskList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<HryTask>> selectTaskList(int campId) {
        HashMap paramsMap = getMap(-1);
        paramsMap.put("campId", campId);
        RequestBody body = RequestBodyUtils.createBody(paramsMap);
        return selectTaskList(body);
    }

    @Override
    public Observable<HttpResult<ResponseHomeworkMine>> selectMyHomeworkCommitList(RequestBody body) {
        return HryApiService.getService().selectMyHomeworkCommitList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Raw Observable return type, unlike the RequestBody overload it calls. Subscribers get no
     * compile-time type for the result.
     */
    public Observable selectMyHomeworkCommitList(int pageNumber, int campId) {
        HashMap paramsMap = getMap(pageNumber);
        paramsMap.put("campId", campId);
        RequestBody body = RequestBodyUtils.createBody(paramsMap);
        return selectMyHomeworkCommitList(body);
    }

    @Override
    public Observable<HttpResult<ResponseHomeworkMine2>> selectMyHomeworkCommitListV2(RequestBody body) {
        return HryApiService.getService().selectMyHomeworkCommitListV2(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Raw Observable return type, like selectMyHomeworkCommitList. The body holds only getMap(-1)
     * plus campId.
     */
    public Observable selectMyHomeworkCommitListV2(int campId) {
        HashMap paramsMap = getMap(-1);
        paramsMap.put("campId", campId);
        RequestBody body = RequestBodyUtils.createBody(paramsMap);
        return selectMyHomeworkCommitListV2(body);
    }

    @Override
    public Observable<HttpResult<BaseListResult<ResponseGreatHomework>>> selectGreatHomeworkList(RequestBody body) {
        return HryApiService.getService().selectGreatHomeworkList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<BaseListResult<ResponseGreatHomework>>> selectGreatHomeworkList(int pageNumber, int campId) {
        HashMap paramsMap = getMap(pageNumber);
        paramsMap.put("campId", campId);
        RequestBody body = RequestBodyUtils.createBody(paramsMap);
        return selectGreatHomeworkList(body);
    }

    @Override
    public Observable<HttpResult<List<HryHomeworkStatistics>>> homeworkCommitRecordList(RequestBody body) {
        return HryApiService.getService().homeworkCommitRecordList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<HryHomeworkStatistics>>> homeworkCommitRecordList(int homeworkId) {
        HashMap paramsMap = getMap(-1);
        paramsMap.put("homeworkId", homeworkId);
        RequestBody body = RequestBodyUtils.createBody(paramsMap);
        return homeworkCommitRecordList(body);
    }

    @Override
    public Observable<HttpResult<HryCoachComment>> checkHomeworkComments(RequestBody body) {
        return HryApiService.getService().checkHomeworkComments(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * campHomeworkId is a String here, while the other ids in this class are ints. It goes into
     * the map unchanged.
     */
    public Observable<HttpResult<HryCoachComment>> checkHomeworkComments(String campHomeworkId) {
        HashMap paramsMap = getMap(-1);
        paramsMap.put("campHomeworkId", campHomeworkId);
        RequestBody body = RequestBodyUtils.createBody(paramsMap);
        return checkHomeworkComments(body);
    }


    @Override
    public Observable<HttpResult<String>> queryRongRunToken() {
        return HryApiService.getService().queryRongRunToken().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<RongGroup>> queryRongYunGroup(RequestBody body) {
        return HryApiService.getService().queryRongYunGroup(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * campId is a String in this overload and an int in commentCampList and selectTaskList.
     * Whatever type is passed is what createBody receives.
     */
    public Observable<HttpResult<RongGroup>> queryRongYunGroup(String campId) {
        HashMap paramsMap = getMap(-1);
        paramsMap.put("campId", campId);
        RequestBody body = RequestBodyUtils.createBody(paramsMap);
        return queryRongYunGroup(body);
    }

    @Override
    public Observable<HttpResult<RongGroup>> queryUserRongRunToken(RequestBody body) {
        return HryApiService.getService().queryUserRongRunToken(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * userId is passed as a String and sent under the key "userId".
     */
    public Observable<HttpResult<RongGroup>> queryUserRongRunToken(String userId) {
        HashMap paramsMap = getMap(-1);
        paramsMap.put("userId", userId);
        RequestBody body = RequestBodyUtils.createBody(paramsMap);
        return queryUserRongRunToken(body);
    }


    @Override
    public Observable<HttpResult<Object>> uploadStudyData(RequestBody body) {
        // No observeOn here, unlike the other calls. The only subscriber in this class just logs,
        // so callbacks run on the io thread and must not touch views.
        return HryApiService.getService().uploadStudyData(body).subscribeOn(Schedulers.io());
    }

    /**
     * Fire-and-forget. The request goes out at once and the Disposable from subscribe is dropped,
     * so it cannot be cancelled and is not tied to any screen lifecycle. The outcome is only
     * written to the log.
     */
    public void uploadStudyData(long positionTime, int totalId, int detailId, int studyType) {
        HashMap paramsMap = getMap(-1);
        paramsMap.put("positionTime", positionTime);
        paramsMap.put("totalId", totalId);
        paramsMap.put("detailId", detailId);
        paramsMap.put("studyType", studyType);
        RequestBody body = RequestBodyUtils.createBody(paramsMap);
        uploadStudyData(body).subscribe(new Consumer<HttpResult<Object>>() {
            @Override
            public void accept(HttpResult<Object> objectHttpResult) throws Exception {
                // Logs every result at error level, including successful codes. Nothing checks the
                // code, so a server-side rejection is never reported to the caller.
                Log.e("uploaddata", objectHttpResult.code + ":" + objectHttpResult.message);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // String.valueOf keeps a null message from throwing inside the error consumer. It
                // logs the text "null" instead.
                Log.e("uploaddata", String.valueOf(throwable.getMessage()));

            }
        });
    }

    @Override
    public Observable<HttpResult<Object>> exit() {
        return HryApiService.getService().exit().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<BaseListResult<HryOrder>>> orderList(RequestBody body) {
        return HryApiService.getService().orderList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<BaseListResult<HryOrder>>> orderList(int goodsOrderStatus, int pageNumber, String searchName) {
        HashMap paramsMap = getMap(pageNumber);
        paramsMap.put("goodsOrderStatus", goodsOrderStatus);
        // An empty searchName is dropped instead of sent as an empty filter. A null searchName is
        // not equal to "" and is put in the map as null, so what gets sent then depends on
        // RequestBodyUtils.createBody.
        if (!"".equals(searchName)) {
            paramsMap.put("searchName", searchName);
        }
        RequestBody body = RequestBodyUtils.createBody(paramsMap);
        return orderList(body);
    }

    @Override
    public Observable<HttpResult<BaseListResult<HryRecord>>> payRecord(RequestBody body) {
        return HryApiService.getService().payRecord(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<BaseListResult<HryRecord>>> payRecord(int pageNumber) {
        HashMap paramsMap = getMap(pageNumber);
        RequestBody body = RequestBodyUtils.createBody(paramsMap);
        return payRecord(body);
    }

    @Override
    public Observable<HttpResult<BaseListResult<HryRecord>>> integralList(RequestBody body) {
        return HryApiService.getService().integralList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<BaseListResult<HryRecord>>> integralList(int pageNumber) {
        HashMap paramsMap = getMap(pageNumber);
        RequestBody body = RequestBodyUtils.createBody(paramsMap);
        return integralList(body);
    }

    @Override
    public Observable<HttpResult<BaseListResult<HryRecord>>> studentEvaluation(RequestBody body) {
        return HryApiService.getService().studentEvaluation(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<BaseListResult<HryRecord>>> studentEvaluation(int pageNumber) {
        HashMap paramsMap = getMap(pageNumber);
        RequestBody body = RequestBodyUtils.createBody(paramsMap);
        return studentEvaluation(body);
    }

    @Override
    public Observable<HttpResult<BaseListResult<HryRecord>>> hallFame(RequestBody body) {
        return HryApiService.getService().hallFame(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<BaseListResult<HryRecord>>> hallFame(int pageNumber) {
        HashMap paramsMap = getMap(pageNumber);
        RequestBody body = RequestBodyUtils.createBody(paramsMap);
        return hallFame(body);
    }


    @Override
    public Observable<HttpResult<BaseListResult<HryRecord>>> fullModuleGraduation(RequestBody body) {
        return HryApiService.getService().fullModuleGraduation(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<BaseListResult<HryRecord>>> fullModuleGraduation(int pageNumber) {
        HashMap paramsMap = getMap(pageNumber);
        RequestBody body = RequestBodyUtils.createBody(paramsMap);
        return fullModuleGraduation(body);
    }

    @Override
    public Observable<HttpResult<BaseListResult<HryRecord>>> signList(RequestBody body) {
        return HryApiService.getService().signList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<BaseListResult<HryRecord>>> signList(int pageNumber) {
        HashMap paramsMap = getMap(pageNumber);
        RequestBody body = RequestBodyUtils.createBody(paramsMap);
        return signList(body);
    }

    @Override
    public Observable<HttpResult<String>> userConfig(RequestBody body) {
        return HryApiService.getService().userConfig(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<String>> userConfig(int isPush, int isContinuity, int isWifi) {
        HashMap paramsMap = getMap(-1);
        paramsMap.put("isPush", isPush);
        paramsMap.put("isContinuity", isContinuity);
        paramsMap.put("isWifi", isWifi);
        RequestBody body = RequestBodyUtils.createBody(paramsMap);
        return userConfig(body);
    }

    @Override
    public Observable<HttpResult<String>> feedback(RequestBody body) {
        return HryApiService.getService().feedback(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<String>> feedback(String contact, String userFeedbackContent) {
        HashMap paramsMap = getMap(-1);
        paramsMap.put("contact", contact);
        paramsMap.put("userFeedbackContent", userFeedbackContent);
        RequestBody body = RequestBodyUtils.createBody(paramsMap);
        return feedback(body);
    }

    @Override
    public Observable<HttpResult<HryUser>> updateUser(RequestBody body) {
        return HryApiService.getService().updateUser(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The caller's map becomes the body as is. getMap is not called, so none of the entries it
     * would add are included unless the caller puts them in.
     */
    public Observable<HttpResult<HryUser>> updateUser(HashMap<Object, Object> paramsMap) {
        RequestBody body = RequestBodyUtils.createBody(paramsMap);
        return updateUser(body);
    }

    @Override
    public Observable<HttpResult<HryUser>> setUserAvatar(String userId, MultipartBody.Part file) {
        return HryApiService.getService().setUserAvatar(userId, file).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<HryUser>> setUserAvatar(String userId, File file) {
        // The media type string is passed to MediaType.parse as it stands. The part is sent under
        // the form field name "file" with the file's own name, and setUserAvatar above sends it
        // along with userId.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-mList"), file);
        MultipartBody.Part file2 = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        return setUserAvatar(userId, file2);
    }

    @Override
    public Observable<HttpResult<HryUser>> getUserInfo() {
        return HryApiService.getService().getUserInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<BaseListResult<HryMessage>>> getMessageList(RequestBody body) {
        return HryApiService.getService().getMessageList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<BaseListResult<HryMessage>>> getMessageList(int pageNumber) {
        HashMap paramsMap = getMap(pageNumber);
        RequestBody body = RequestBodyUtils.createBody(paramsMap);
        return getMessageList(body);
    }

    @Override
    public Observable<HttpResult<HryMessage>> getMessageInfo(RequestBody body) {
        return HryApiService.getService().getMessageInfo(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<HryMessage>> getMessageInfo(int messageRecordId, int isRead) {
        HashMap paramsMap = getMap(-1);
        paramsMap.put("messageRecordId", messageRecordId);
        paramsMap.put("isRead", isRead);
        RequestBody body = RequestBodyUtils.createBody(paramsMap);
        return getMessageInfo(body);
    }

    @Override
    public Observable<HttpResult<ArrayList<ResponseWorkingExperience>>> getWorkingExperience() {
        return HryApiService.getService().getWorkingExperience().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<ArrayList<ResponseProvinceAndCity>>> getProvinceAndCityList() {
        return HryApiService.getService().getProvinceAndCityList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<ArrayList<ResponseIndustry>>> getIndustryList() {
        return HryApiService.getService().getIndustryList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<ArrayList<ResponseCompanyScale>>> selectCompanyScale() {
        return HryApiService.getService().selectCompanyScale().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<BaseListResult<HryCourse>>> selectMyStudyCourseList(RequestBody body) {
        return HryApiService.getService().selectMyStudyCourseList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<BaseListResult<HryCourse>>> selectMyStudyCourseList(int expireTimeType, int pageNumber, String key) {
        HashMap paramsMap = getMap(pageNumber);
        paramsMap.put("expireTimeType", expireTimeType);
        // The search key goes under the field name "content", not "key". An empty key leaves the
        // field out. A null key is still added, as in orderList.
        if (!"".equals(key)) {
            paramsMap.put("content", key);
        }
        RequestBody body = RequestBodyUtils.createBody(paramsMap);
        return selectMyStudyCourseList(body);
    }

    @Override
    public Observable<HttpResult<BaseListResult<HryCourse>>> mySingleCourse(RequestBody body) {
        return HryApiService.getService().mySingleCourse(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<BaseListResult<HryCourse>>> mySingleCourse(int expireTimeType, int pageNumber, String key) {
        HashMap paramsMap = getMap(pageNumber);
        paramsMap.put("expireTimeType", expireTimeType);
        // Same rule as selectMyStudyCourseList: the key is sent as "content" and only when it is
        // not the empty string.
        if (!"".equals(key)) {
            paramsMap.put("content", key);
        }
        RequestBody body = RequestBodyUtils.createBody(paramsMap);
        return mySingleCourse(body);
    }

    @Override
    public Observable<HttpResult<ArrayList<ResponsePostName>>> selectCompanyPost() {
        return HryApiService.getService().selectCompanyPost().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<ArrayList<ResponsePostName>>> selectMatchingPost() {
        return HryApiService.getService().selectMatchingPost().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<CircleManageBean.Account>> bindAlipay(RequestBody body) {
        return HryApiService.getService().bindAlipay(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<CircleManageBean.Account>> bindAlipay(int accountType, String accountNum, String realName, int accountId) {
        HashMap paramsMap = getMap(-1);
        paramsMap.put("accountType", accountType);
        paramsMap.put("accountNum", accountNum);
        paramsMap.put("realName", realName);
        // -1 means no accountId, so the field is left out. Any other value, including 0, is sent.
        if (accountId != -1) {
            paramsMap.put("accountId", accountId);
        }
        RequestBody body = RequestBodyUtils.createBody(paramsMap);
        return bindAlipay(body);
    }

    @Override
    public Observable<HttpResult<String>> earnReq(RequestBody body) {
        return HryApiService.getService().earnReq(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * money is passed as a String and sent exactly as given. No parsing or rounding is done here.
     */
    public Observable<HttpResult<String>> earnReq(String account, int withdrawlType, String money, String accountName) {
        HashMap paramsMap = getMap(-1);
        paramsMap.put("account", account);
        paramsMap.put("withdrawlType", withdrawlType);
        paramsMap.put("money", money);
        paramsMap.put("accountName", accountName);
        RequestBody body = RequestBodyUtils.createBody(paramsMap);
        return earnReq(body);
    }

    @Override
    public Observable<HttpResult<BaseListResult<HryCamp>>> getMyCampList(RequestBody body) {
        return HryApiService.getService().getMyCampList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<BaseListResult<HryCamp>>> getMyCampList(int pageNumber) {
        HashMap paramsMap = getMap(pageNumber);
        RequestBody body = RequestBodyUtils.createBody(paramsMap);
        return getMyCampList(body);
    }

    /**
     * Only the RequestBody form exists for this call, so callers must build the body themselves.
     */
    @Override
    public Observable<HttpResult<BaseListResult<String>>> agreeOrRefuseInvite(RequestBody body) {
        return HryApiService.getService().agreeOrRefuseInvite(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }




}
