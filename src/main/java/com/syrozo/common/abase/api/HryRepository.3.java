package com.syrozo.common.abase.api;
import com.syrozo.common.abase.utils.RequestBodyUtils;
import com.syrozo.common.bean.HryCamp;
import com.syrozo.common.bean.HryCarouselImg;
import com.syrozo.common.bean.HryCheckDataInfo;
import com.syrozo.common.bean.HryCoupon;
import com.syrozo.common.bean.HryHomeworkMessageRecord;
import com.syrozo.common.bean.HryMessage;
import com.syrozo.common.bean.HryUser;
import com.syrozo.common.bean.response.ResponseBoard;
import com.syrozo.common.bean.response.ResponseCampDetail;
import com.syrozo.common.bean.response.ResponseCampHomeworkStatistics;
import com.syrozo.common.bean.response.ResponseCampReview;
import com.syrozo.common.bean.response.ResponseClassShow;
import com.syrozo.common.bean.response.ResponseClassShow2;
import com.syrozo.common.bean.response.ResponseGain;
import com.syrozo.common.bean.response.ResponseGroupMember;
import com.syrozo.common.bean.response.ResponseHomeworkStudentCommit;
import com.syrozo.common.bean.response.ResponseHomeworkTask;
import com.syrozo.common.bean.response.ResponseHwCommitDy;
import com.syrozo.common.bean.response.ResponseMyStudent;
import com.syrozo.common.bean.response.ResponseMyStudySchedule;
import com.syrozo.common.bean.response.ResponseRank;
import com.syrozo.common.bean.response.ResponseShare;
import com.syrozo.common.bean.response.ResponseSign;
import com.syrozo.common.bean.response.ResponseWorkMenu;
import com.syrozo.common.bean.response.ResponseWorkProgress;
import com.syrozo.common.uiv2.home.bean.ClassmateTaskDto;
import com.syrozo.common.uiv2.work.bean.CompanyData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import okhttp3.RequestBody;

public class HryRepository implements HryApi {

    /**
     * Helper without a matching override in this class. It builds the body for
     * agreeOrRefuseInvite(RequestBody) from the invite id and the status value. That call resolves
     * through the type hierarchy.
     */
    public Observable<HttpResult<BaseListResult<String>>> agreeOrRefuseInvite(String inviteId, int status) {
        HashMap<Object, Object> map = getMap(-1);
        map.put("inviteId",inviteId);
        map.put("status", status);
        return agreeOrRefuseInvite(RequestBodyUtils.createBody(map));
    }

    /**
     * subscribeOn chooses where the network call starts and observeOn chooses where the result
     * arrives. Removing observeOn would deliver results on an io thread.
     */
    @Override
    public Observable<HttpResult<BaseListResult<HryCamp>>> getCampManagerList(RequestBody body) {
        return HryApiService.getService().getCampManagerList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * mode is passed straight to getMap, and the body holds nothing else.
     */
    public Observable<HttpResult<BaseListResult<HryCamp>>> getCampManagerList(int mode) {
        HashMap<Object, Object> map = getMap(mode);
        return getCampManagerList(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<ResponseCampDetail>> getCampDetail(RequestBody body) {
        return HryApiService.getService().getCampDetail(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Passing -1 for extra leaves the "extra" key out of the request. Any other value is sent as
     * given. The comparison unboxes extra, so callers pass a number, never null.
     */
    public Observable<HttpResult<ResponseCampDetail>> getCampDetail(int campId, Integer extra) {
        HashMap<Object, Object> map = getMap(-1);
        map.put("campId",campId);
        if(extra!=-1){
            map.put("extra",extra);
        }
        return getCampDetail(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<ResponseCampReview>> queryExperienceInfo(RequestBody body) {
        return HryApiService.getService().queryExperienceInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<ResponseCampReview>> queryExperienceInfo(int campId) {
        HashMap<Object, Object> map = getMap(-1);
        map.put("campId",campId);
        return queryExperienceInfo(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<ResponseShare>> createInvitationCard(RequestBody body) {
        return HryApiService.getService().createInvitationCard(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<ResponseShare>> createInvitationCard(int campId) {
        HashMap<Object, Object> map = getMap(-1);
        map.put("campId",campId);
        return createInvitationCard(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<String>> recharge(RequestBody body) {
        return HryApiService.getService().recharge(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The value is sent under the key "bar" as given. No checks are made on it here.
     */
    public Observable<HttpResult<String>> recharge(String bar) {
        HashMap<Object, Object> map = getMap(-1);
        map.put("bar",bar);
        return recharge(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<ResponseMyStudent>> getMyCampStudent(RequestBody body) {
        return HryApiService.getService().getMyCampStudent(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<ResponseMyStudent>> getMyCampStudent(int mode, int campId) {
        HashMap<Object, Object> map = getMap(mode);
        map.put("campId",campId);
        return getMyCampStudent(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<ResponseCampHomeworkStatistics>> getCampHomeworkStatistics(RequestBody body) {
        return HryApiService.getService().getCampHomeworkStatistics(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<ResponseCampHomeworkStatistics>> getCampHomeworkStatistics(int mode, int campId) {
        HashMap<Object, Object> map = getMap(mode);
        map.put("campId",campId);
        return getCampHomeworkStatistics(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<ResponseHomeworkTask>> getCampTaskHomework(RequestBody body) {
        return HryApiService.getService().getCampTaskHomework(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<ResponseHomeworkTask>> getCampTaskHomework(int homeworkId, int campId) {
        HashMap<Object, Object> map = getMap(-1);
        map.put("homeworkId",homeworkId);
        map.put("campId",campId);
        return getCampTaskHomework(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<String>> newHomeworkPush(RequestBody body) {
        return HryApiService.getService().newHomeworkPush(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<String>> newHomeworkPush(int homeworkId, int campId) {
        HashMap<Object, Object> map = getMap(-1);
        map.put("homeworkId",homeworkId);
        map.put("campId",campId);
        return newHomeworkPush(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<ResponseHomeworkStudentCommit>> studentHomeworkCommitList(RequestBody body) {
        return HryApiService.getService().studentHomeworkCommitList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<ResponseHomeworkStudentCommit>> studentHomeworkCommitList(int mode, int userId, int campId) {
        HashMap<Object, Object> map = getMap(mode);
        map.put("userId",userId);
        map.put("campId",campId);
        return studentHomeworkCommitList(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<String>> updateCampTaskTime(RequestBody body) {
        return HryApiService.getService().updateCampTaskTime(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The caller's map becomes the body unchanged. It does not start from getMap, so any fields
     * getMap would add are absent unless the caller supplies them.
     */
    public Observable<HttpResult<String>> updateCampTaskTime(HashMap map) {
        return updateCampTaskTime(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<ResponseMyStudySchedule>> myStudySchedule(RequestBody body) {
        return HryApiService.getService().myStudySchedule(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * times is sent as a string. Its format is whatever the caller passes.
     */
    public Observable<HttpResult<ResponseMyStudySchedule>> myStudySchedule(String times, int campId) {
        HashMap<Object, Object> map = getMap(-1);
        map.put("times",times);
        map.put("campId",campId);
        return myStudySchedule(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<HryUser>> personalShow(RequestBody body) {
        return HryApiService.getService().personalShow(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<HryUser>> personalShow(int userId, int campId) {
        HashMap<Object, Object> map = getMap(-1);
        map.put("userId",userId);
        map.put("campId",campId);
        return personalShow(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<ResponseRank>> myClassRankingList(RequestBody body) {
        return HryApiService.getService().myClassRankingList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<ResponseRank>> myClassRankingList(int mode, int sortType,int campId ,int userId) {
        HashMap<Object, Object> map = getMap(mode);
        map.put("sortType",sortType);
        map.put("campId",campId);
        // userId goes into the body only when it is positive. With 0 or a negative id the request
        // carries no "userId" key, and the ranking query runs without a user filter.
        if(userId>0){
            map.put("userId",userId);
        }
        return myClassRankingList(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<ResponseBoard>> queryBlackboardInfoV2(RequestBody body) {
        return HryApiService.getService().queryBlackboardInfoV2(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<ResponseBoard>> queryBlackboardInfoV2(int campId) {
        HashMap<Object, Object> map = getMap(-1);
        map.put("campId",campId);
        return queryBlackboardInfoV2(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<ResponseGain>> selectCampStudentExperience(RequestBody body) {
        return HryApiService.getService().selectCampStudentExperience(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<ResponseGain>> selectCampStudentExperience(int campId, int id, int userId) {
        HashMap<Object, Object> map = getMap(-1);
        map.put("campId",campId);
        map.put("id",id);
        map.put("userId",userId);
        return selectCampStudentExperience(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<ResponseBoard>> blackboardUnReadMessageNum(RequestBody body) {
        return HryApiService.getService().blackboardUnReadMessageNum(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<ResponseBoard>> blackboardUnReadMessageNum(int campId) {
        HashMap<Object, Object> map = getMap(-1);
        map.put("campId",campId);
        return blackboardUnReadMessageNum(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<BaseListResult<HryCoupon>>> getMyCouponList(RequestBody body) {
        return HryApiService.getService().getMyCouponList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The body is built from getMap(mode) alone, so only the mode value shapes this request.
     */
    public Observable<HttpResult<BaseListResult<HryCoupon>>> getMyCouponList(int mode, int status) {
        HashMap<Object, Object> map = getMap(mode);
        return getMyCouponList(RequestBodyUtils.createBody(map));
    }

    /**
     * Endpoint with no request body, so there is no map-building overload.
     */
    @Override
    public Observable<HttpResult<HryUser>> getMyStudentIDCard() {
        return HryApiService.getService().getMyStudentIDCard()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<ResponseClassShow>> queryClassShow(RequestBody body) {
        return HryApiService.getService().queryClassShow(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<ResponseClassShow>> queryClassShow(int mode, int campId) {
        HashMap<Object, Object> map = getMap(mode);
        map.put("campId",campId);
        return queryClassShow(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<ResponseClassShow2>> myClassmate(RequestBody body) {
        return HryApiService.getService().myClassmate(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<ResponseClassShow2>> myClassmate(int mode, int campId) {
        HashMap<Object, Object> map = getMap(mode);
        map.put("campId",campId);
        return myClassmate(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<ResponseClassShow.DataList>>> myClassmateClass(RequestBody body) {
        return HryApiService.getService().myClassmateClass(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Only the user id is sent. No campId narrows the result.
     */
    public Observable<HttpResult<List<ResponseClassShow.DataList>>> myClassmateClass(int userId) {
        HashMap<Object, Object> map = getMap(-1);
        map.put("userId",userId);
        return myClassmateClass(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<ClassmateTaskDto>> myClassmateTask(RequestBody body) {
        return HryApiService.getService().myClassmateTask(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<ClassmateTaskDto>> myClassmateTask(int userId, int campId) {
        HashMap<Object, Object> map = getMap(-1);
        map.put("userId",userId);
        map.put("campId",campId);
        return myClassmateTask(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<ArrayList<HryHomeworkMessageRecord>>> homeworkMessageRecord(RequestBody body) {
        return HryApiService.getService().homeworkMessageRecord(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<ArrayList<HryHomeworkMessageRecord>>> homeworkMessageRecord(int campId) {
        HashMap<Object, Object> map = getMap(-1);
        map.put("campId",campId);
        return homeworkMessageRecord(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<String>> insertCampDeclaration(RequestBody body) {
        return HryApiService.getService().insertCampDeclaration(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<String>> insertCampDeclaration(int campId, String declaration) {
        HashMap<Object, Object> map = getMap(-1);
        map.put("campId",campId);
        map.put("declaration",declaration);
        return insertCampDeclaration(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<ResponseHwCommitDy>> homeworkSubmitDynamics(RequestBody body) {
        return HryApiService.getService().homeworkSubmitDynamics(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The page number is handed to getMap in the slot the other helpers use for mode. The helpers
     * that have nothing to put there pass -1.
     */
    public Observable<HttpResult<ResponseHwCommitDy>> homeworkSubmitDynamics(int page, int homeworkId) {
        HashMap<Object, Object> map = getMap(page);
        map.put("homeworkId",homeworkId);
        return homeworkSubmitDynamics(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<String>> quitCamp(RequestBody body) {
        return HryApiService.getService().quitCamp(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<String>> quitCamp(int campId) {
        HashMap<Object, Object> map = getMap(-1);
        map.put("campId",campId);
        return quitCamp(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<HryCheckDataInfo>> checkDataInfo() {
        return HryApiService.getService().checkDataInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<HryCheckDataInfo>> updateRongToken(RequestBody body) {
        return HryApiService.getService().updateRongToken(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    
    @Override
    public Observable<HttpResult<List<ResponseGroupMember>>> selectCampStudentAndCoachtList(RequestBody body) {
        return HryApiService.getService().selectCampStudentAndCoachtList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike the other camp helpers, campId here is a String and goes into the body as a string
     * value.
     */
    public Observable<HttpResult<List<ResponseGroupMember>>> selectCampStudentAndCoachtList(String campId) {
        HashMap<Object, Object> map = getMap(-1);
        map.put("campId",campId);
        return selectCampStudentAndCoachtList(RequestBodyUtils.createBody(map));
    }

    /**
     * Both values are sent under "heads" and "rongUsername" exactly as given.
     */
    public Observable<HttpResult<HryCheckDataInfo>> updateRongToken(String heads, String rongUsername) {
        HashMap<Object, Object> map = getMap(-1);
        map.put("heads",heads);
        map.put("rongUsername",rongUsername);
        return updateRongToken(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<HryUser>> checkCoeVersion() {
        return HryApiService.getService().checkCoeVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<Object>> createFreeOrder2(RequestBody body) {
        return HryApiService.getService().createFreeOrder2(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the goods id and the goods count under "goodsInfoId" and "goodsInfoNo".
     */
    public Observable<HttpResult<Object>> createFreeOrder2(int goodsInfoId, int goodsInfoNo) {
        HashMap<Object, Object> map = getMap(-1);
        map.put("goodsInfoId",goodsInfoId);
        map.put("goodsInfoNo",goodsInfoNo);
        return createFreeOrder2(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<Object>> createFreeOrder22(RequestBody body) {
        return HryApiService.getService().createFreeOrder22(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same body as createFreeOrder2, plus "extra". Here "extra" is always sent, even when it is
     * -1.
     */
    public Observable<HttpResult<Object>> createFreeOrder22(int goodsInfoId, int goodsInfoNo,int extra) {
        HashMap<Object, Object> map = getMap(-1);
        map.put("goodsInfoId",goodsInfoId);
        map.put("goodsInfoNo",goodsInfoNo);
        map.put("extra",extra);
        return createFreeOrder22(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<HryMessage>> queryMessageInfo(RequestBody body) {
        return HryApiService.getService().queryMessageInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The id parameter is sent under the key "messageRecordId", not "id".
     */
    public Observable<HttpResult<HryMessage>> queryMessageInfo(int id, int isRead) {
        HashMap<Object, Object> map = getMap(-1);
        map.put("messageRecordId",id);
        map.put("isRead",isRead);
        return queryMessageInfo(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<ResponseWorkMenu>>> meterMenu() {
        return HryApiService.getService().meterMenu()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<ResponseWorkProgress>> mainWorkProgress(RequestBody body) {
        return HryApiService.getService().mainWorkProgress(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * code is the only field added to the getMap(-1) base.
     */
    public Observable<HttpResult<ResponseWorkProgress>> mainWorkProgress(String code) {
        HashMap<Object, Object> map = getMap(-1);
        map.put("code",code);
        return mainWorkProgress(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<HryCarouselImg>>> selectRotationChart(RequestBody body) {
        return HryApiService.getService().selectRotationChart(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * useType is fixed at 1 for every call made through this overload. Other values need the
     * RequestBody overload.
     */
    public Observable<HttpResult<List<HryCarouselImg>>> selectRotationChart() {
        HashMap<Object, Object> map = getMap(-1);
        map.put("useType",1);
        return selectRotationChart(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<String>> getCampInviteInfo() {
        return HryApiService.getService().getCampInviteInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<ResponseSign>> addSign() {
        return HryApiService.getService().addSign()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<ArrayList<CompanyData>>> selectTalentsAnalyzeNormData(RequestBody body) {
        return HryApiService.getService().selectTalentsAnalyzeNormData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The body is just getMap(-1), with no extra fields.
     */
    public Observable<HttpResult<ArrayList<CompanyData>>> selectTalentsAnalyzeNormData() {
        return selectTalentsAnalyzeNormData(RequestBodyUtils.createBody(getMap(-1)));
    }

    @Override
    public Observable<HttpResult<ArrayList<CompanyData>>> selectTalentsAnalyzePkData(RequestBody body) {
        return HryApiService.getService().selectTalentsAnalyzePkData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The body is just getMap(-1), with no extra fields.
     */
    public Observable<HttpResult<ArrayList<CompanyData>>> selectTalentsAnalyzePkData() {
        return selectTalentsAnalyzePkData(RequestBodyUtils.createBody(getMap(-1)));
    }
}
