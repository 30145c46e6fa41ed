package com.syrozo.common.abase.api;

import android.text.TextUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.Encipher;
import com.syrozo.common.abase.utils.RequestBodyUtils;
import com.syrozo.common.bean.HryCamp;
import com.syrozo.common.bean.HryCarouselImg;
import com.syrozo.common.bean.HryCoach;
import com.syrozo.common.bean.HryCourse;
import com.syrozo.common.bean.HryOrder;
import com.syrozo.common.bean.HryPortfolio;
import com.syrozo.common.bean.HryRecord;
import com.syrozo.common.bean.response.LocalVideoList;
import com.syrozo.common.bean.response.ResponseAuth;
import com.syrozo.common.bean.response.ResponseBoard;
import com.syrozo.common.bean.response.ResponseCampCourse;
import com.syrozo.common.bean.response.ResponseCampCourseList;
import com.syrozo.common.bean.response.ResponseCampUser;
import com.syrozo.common.bean.response.ResponseChapter2;
import com.syrozo.common.bean.response.ResponseCoachDetail;
import com.syrozo.common.bean.response.ResponseEarn;
import com.syrozo.common.bean.response.ResponseEarnDetail;
import com.syrozo.common.bean.response.ResponseHomework;
import com.syrozo.common.bean.response.ResponseManageHomeworkDetail;
import com.syrozo.common.bean.response.ResponseSchool;
import com.syrozo.common.bean.response.ResponseUserHomework;
import com.syrozo.common.uiv2.hrPortrait.bean.FuctionModel;
import com.syrozo.common.uiv2.hrPortrait.bean.HrTestBean;
import com.syrozo.common.uiv2.hrPortrait.bean.HrTestProblemBean;
import com.syrozo.common.uiv2.hrPortrait.bean.QuestionBeanCopy;
import com.syrozo.common.uiv2.store.bean.GoodsBean;
import com.syrozo.common.uiv2.user.balance.bean.YunbiBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Implements HryApi. Each overload taking a RequestBody forwards to HryApiService, subscribing on
 * the io scheduler and observing on the Android main thread, so subscribers may touch views
 * directly. The overloads taking plain values build the body through getMap and
 * RequestBodyUtils.createBody. Many interface methods below return null rather than an Observable,
 * and calling subscribe on their result throws a NullPointerException.
 */
public class HryRepository implements HryApi {

    /**
     * userId
     *
     * @param userId
     */
    public Observable<HttpResult<HryPortfolio>> storeAuthInfo(String userId) {
        // -1 means no paging fields, so the body holds only userId.
        HashMap<Object, Object> map = getMap(-1);
        map.put("userId", userId);
        return storeAuthInfo(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<BaseListResult<HryPortfolio>>> storeAuthPortfolioList(RequestBody body) {
        return HryApiService.getService().storeAuthPortfolioList(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * userId
     *
     * @param userId
     */
    public Observable<HttpResult<BaseListResult<HryPortfolio>>> storeAuthPortfolioList(int currentPage, String userId) {
        // A currentPage of 1 or more adds currentPage and a pageSize of 20; 0 or below sends only
        // userId.
        HashMap<Object, Object> map = getMap(currentPage);
        map.put("userId", userId);
        return storeAuthPortfolioList(RequestBodyUtils.createBody(map));
    }

    /**
     * Builds the shared request map. Paging keys go in only when currentPage is positive, so any
     * value of 0 or below (callers use -1) sends an unpaged request with neither currentPage nor
     * pageSize. A positive page always pairs with a fixed pageSize of 20; for example, page 3 asks
     * for items 41 to 60.
     */
    private HashMap<Object, Object> getMap(int currentPage) {
        HashMap<Object, Object> map = new HashMap<>();
        if (currentPage > 0) {
            map.put("currentPage", currentPage);
            map.put("pageSize", 20);
        }
        return map;
    }

    // 对密码加密后拼接 md5 key 再编码
    private String getEncordPwd(String pwd) {
        // The order matters: the password is encrypted and encoded, joined to the md5 key with a
        // colon, then the whole string is encoded again. Changing the order of these steps or the
        // separator changes the output.
        return Encipher.encode(Encipher.encode(Encipher.setEncryption(pwd)) + ":" + Encipher.getMd5Key());
    }

    @Override
    public Observable<ResponseBody> downloadFile(String url) {
        return HryApiService.getService().downloadFile(url).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<List<LocalVideoList>>> checkCourseStatus(RequestBody body) {
        return HryApiService.getService().checkCourseStatus(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<LocalVideoList>>> checkCourseStatus(List<LocalVideoList> list) {
        // The list is put into the map as is and serialized by createBody; an empty list is still
        // sent under the "list" key.
        HashMap<Object, Object> map = getMap(-1);
        map.put("list", list);
        return checkCourseStatus(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<BaseListResult<HryRecord>>> yearbookRecordList(RequestBody body) {
        return HryApiService.getService().yearbookRecordList(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * currentPage
     * pageSize : 20
     * campId
     *
     * @param currentPage
     * @param campId
     */
    public Observable<HttpResult<BaseListResult<HryRecord>>> yearbookRecordList(int currentPage, int campId) {
        // Paged like the other list calls: a positive page adds pageSize 20, and 0 or below sends
        // campId alone.
        HashMap<Object, Object> map = getMap(currentPage);
        map.put("campId", campId);
        return yearbookRecordList(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<HryRecord>> addYearbookRecord(RequestBody body) {
        return HryApiService.getService().addYearbookRecord(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * userId
     * campId
     *
     * @param userId
     * @param campId
     */
    public Observable<HttpResult<HryRecord>> addYearbookRecord(int userId, int campId) {
        HashMap<Object, Object> map = getMap(-1);
        map.put("userId", userId);
        map.put("campId", campId);
        return addYearbookRecord(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<String>> updateYearbookStatus(RequestBody body) {
        return HryApiService.getService().updateYearbookStatus(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * userId
     * id
     * status
     *
     * @param userId
     * @param id
     * @param status
     */
    public Observable<HttpResult<String>> updateYearbookStatus(int userId, int id, int status) {
        HashMap<Object, Object> map = getMap(-1);
        map.put("userId", userId);
        map.put("id", id);
        map.put("status", status);
        return updateYearbookStatus(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<FuctionModel>>> hrPortraitTitle(RequestBody body) {
        return HryApiService.getService().hrPortraitTitle(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<FuctionModel>>> hrPortraitTitle() {
        // A call with no parameters still sends a body, built from an empty map because -1 adds no
        // paging keys.
        return hrPortraitTitle(RequestBodyUtils.createBody(getMap(-1)));
    }

    @Override
    public Observable<HttpResult<List<FuctionModel>>> hrPortraitList(RequestBody body) {
        return HryApiService.getService().hrPortraitList(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<FuctionModel>>> hrPortraitList(int moduleId) {
        HashMap<Object, Object> map = getMap(-1);
        // The moduleId argument goes out under the key "type", not "moduleId".
        map.put("type", moduleId);
        return hrPortraitList(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<HrTestBean>> hrPortraitHrEvaluationInfo(RequestBody body) {
        return HryApiService.getService().hrPortraitHrEvaluationInfo(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<HrTestBean>> hrPortraitHrEvaluationInfo() {
        return hrPortraitHrEvaluationInfo(RequestBodyUtils.createBody(getMap(-1)));
    }

    @Override
    public Observable<HttpResult<HrTestBean>> hrPortraitQueryHrEvaluationStatus(RequestBody body) {
        return HryApiService.getService().hrPortraitQueryHrEvaluationStatus(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<HrTestBean>> hrPortraitQueryHrEvaluationStatus(int type) {
        HashMap<Object, Object> map = getMap(-1);
        map.put("type", type);
        return hrPortraitQueryHrEvaluationStatus(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<HrTestBean>>> hrPortraitCareerPlanningCaseList(RequestBody body) {
        return HryApiService.getService().hrPortraitCareerPlanningCaseList(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<HrTestBean>>> hrPortraitCareerPlanningCaseList() {
        return hrPortraitCareerPlanningCaseList(RequestBodyUtils.createBody(getMap(-1)));
    }

    @Override
    public Observable<HttpResult<FuctionModel>> hrPortraitInfo(RequestBody body) {
        return HryApiService.getService().hrPortraitInfo(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * id
     *
     * @param id
     */
    public Observable<HttpResult<FuctionModel>> hrPortraitInfo(int id) {
        HashMap<Object, Object> map = getMap(-1);
        map.put("id", id);
        return hrPortraitInfo(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<HrTestProblemBean>> hrPortraitProblemList(RequestBody body) {
        return HryApiService.getService().hrPortraitProblemList(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * type
     *
     * @param type
     */
    public Observable<HttpResult<HrTestProblemBean>> hrPortraitProblemList(int type) {
        HashMap<Object, Object> map = getMap(-1);
        map.put("type", type);
        return hrPortraitProblemList(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<Object>> addHrEvaluationResult(RequestBody body) {
        return HryApiService.getService().addHrEvaluationResult(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * list
     * type
     *
     * @param list
     * @param type
     */
    public Observable<HttpResult<Object>> addHrEvaluationResult(List list, int type) {
        HashMap<Object, Object> map = getMap(-1);
        // The raw List is serialized as given, so its element type decides what the server
        // receives.
        map.put("list", list);
        map.put("type", type);
        return addHrEvaluationResult(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<QuestionBeanCopy>> hrEvaluationResult(RequestBody body) {
        return HryApiService.getService().hrEvaluationResult(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<QuestionBeanCopy>> hrEvaluationResult(int type) {
        HashMap<Object, Object> map = getMap(-1);
        map.put("type", type);
        return hrEvaluationResult(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<BaseListResult<HryCourse>>> storeQueryCampClassList(RequestBody body) {
        return HryApiService.getService().storeQueryCampClassList(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * currentPage
     * pageSize : 20
     * content
     *
     * @param currentPage
     * @param content
     */
    public Observable<HttpResult<BaseListResult<HryCourse>>> storeQueryCampClassList(int currentPage, String content) {
        // A positive currentPage adds paging with pageSize 20.
        HashMap<Object, Object> map = getMap(currentPage);
        // An empty content is left out so the list is unfiltered; null is not equal to "" and is
        // put into the map.
        if (!"".equals(content)) {
            map.put("content", content);
        }
        return storeQueryCampClassList(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<BaseListResult<GoodsBean>>> storeGoodsList(RequestBody body) {
        return HryApiService.getService().storeGoodsList(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * currentPage
     * pageSize : 20
     *
     * @param currentPage
     * @param type
     * @param searchName
     * @param classify    -1 时不传
     */
    public Observable<HttpResult<BaseListResult<GoodsBean>>> storeGoodsList(int currentPage, int type, String searchName, int classify) {
        // Paging follows getMap: a positive page adds pageSize 20.
        HashMap<Object, Object> map = getMap(currentPage);
        map.put("type", type);
        // Only type 10 carries the extra version field of 1; every other type sends no version key
        // at all.
        if (type == 10) {//type 为 10 时传版本号 1
            map.put("version", 1);
        }
        // An empty searchName is left out of the body rather than sent as an empty string. A null
        // searchName is not equal to "" and so is put into the map.
        if (!"".equals(searchName)) {
            map.put("searchName", searchName);
        }
        // -1 is the "no classify" value and omits the key; any other number, including 0, is sent.
        if (classify != -1) {
            map.put("classify", classify);
        }
        return storeGoodsList(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<GoodsBean>>> goodsClassify(RequestBody body) {
        return HryApiService.getService().goodsClassify(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<GoodsBean>>> goodsClassify() {
        return goodsClassify(RequestBodyUtils.createBody(getMap(-1)));
    }

    @Override
    public Observable<HttpResult<List<HryCarouselImg>>> campSelectCourseSchedule(RequestBody body) {
        return HryApiService.getService().campSelectCourseSchedule(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<HryCarouselImg>>> campSelectCourseSchedule(int campId) {
        HashMap<Object, Object> map = getMap(-1);
        map.put("campId", campId);
        return campSelectCourseSchedule(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<HryCarouselImg>> campAddCourseReservation(RequestBody body) {
        return HryApiService.getService().campAddCourseReservation(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * campId
     * totalId
     *
     * @param campId
     * @param totalId
     */
    public Observable<HttpResult<HryCarouselImg>> campAddCourseReservation(int campId, int totalId) {
        HashMap<Object, Object> map = getMap(-1);
        map.put("campId", campId);
        map.put("totalId", totalId);
        return campAddCourseReservation(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<HryCarouselImg>> campAddAllCourseReservation(RequestBody body) {
        return HryApiService.getService().campAddAllCourseReservation(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * campId
     * list
     *
     * @param campId
     * @param hryCarouselImgs
     */
    public Observable<HttpResult<HryCarouselImg>> campAddAllCourseReservation(int campId, List<HryCarouselImg> hryCarouselImgs) {
        HashMap<Object, Object> map = getMap(-1);
        map.put("campId", campId);
        // The reservations go under the key "list" next to campId.
        map.put("list", hryCarouselImgs);
        return campAddAllCourseReservation(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<HryCarouselImg>> campQueryNewCampClass(RequestBody body) {
        return HryApiService.getService().campQueryNewCampClass(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<HryCarouselImg>> campQueryNewCampClass() {
        return campQueryNewCampClass(RequestBodyUtils.createBody(getMap(-1)));
    }

    @Override
    public Observable<HttpResult<Integer>> campJoinStudentForecast(RequestBody body) {
        return HryApiService.getService().campJoinStudentForecast(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * campId
     *
     * @param campId
     */
    public Observable<HttpResult<Integer>> campJoinStudentForecast(int campId) {
        HashMap<Object, Object> map = getMap(-1);
        map.put("campId", campId);
        return campJoinStudentForecast(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<YunbiBean.BarList>>> coeVipList(RequestBody body) {
        return HryApiService.getService().coeVipList(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<YunbiBean.BarList>>> coeVipList() {
        return coeVipList(RequestBodyUtils.createBody(getMap(-1)));
    }

    /**
     * Checks a phone number and shows the error on the layout. It returns false with an "empty"
     * message for null or "", and false with an "invalid" message unless the text is exactly 11
     * digits starting with 1 and then 3 to 9; for example, 13812345678 passes and 12812345678
     * fails. Returns true without clearing any earlier error.
     */
    public boolean isPhoneAvailable(final TextInputLayout textInputLayout, final String phone) {

        if (TextUtils.isEmpty(phone)) {
            textInputLayout.setError(textInputLayout.getContext().getString(R.string.error_invalid_phone_empty));
            return false;
        } else if (!Pattern.compile("^(1[3-9])\\d{9}$").matcher(phone).matches()) {
            textInputLayout.setError(textInputLayout.getContext().getString(R.string.error_invalid_phone));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Only rejects null or empty codes; the length and content of a code are not checked.
     */
    public boolean isCodeAvailable(final TextInputLayout textInputLayout, final String code) {

        if (TextUtils.isEmpty(code)) {
            textInputLayout.setError(textInputLayout.getContext().getString(R.string.error_invalid_code_empty));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Accepts 6 to 16 characters inclusive. A 5-character or 17-character password sets the length
     * error; null or "" sets the empty error first.
     */
    public boolean isPwdAvailable(final TextInputLayout textInputLayout, final String pwd) {

        if (TextUtils.isEmpty(pwd)) {
            textInputLayout.setError(textInputLayout.getContext().getString(R.string.error_invalid_pwd_empty));
            return false;
        } else if (pwd.length() < 6 || pwd.length() > 16) {
            textInputLayout.setError(textInputLayout.getContext().getString(R.string.error_invalid_pwd_length));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Validates the field's own text, not a passed string. The name argument is only used to build
     * the message, e.g. a name of 手机 gives "手机不能为空". On failure it moves focus to the field.
     */
    public boolean checkNotNull(final TextInputEditText text, final String name) {

        if (TextUtils.isEmpty(text.getText())) {
            text.setError(name + "不能为空");
            text.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Same rule as the TextInputLayout version, but it puts the error on the edit text and
     * requests focus on failure. The phone string is passed separately and may differ from the
     * field's text.
     */
    public boolean isPhoneAvailable(final TextInputEditText text, final String phone) {

        if (TextUtils.isEmpty(phone)) {
            text.setError(text.getContext().getString(R.string.error_invalid_phone_empty));
            text.requestFocus();
            return false;
        } else if (!Pattern.compile("^(1[3-9])\\d{9}$").matcher(phone).matches()) {
            text.setError(text.getContext().getString(R.string.error_invalid_phone));
            text.requestFocus();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Only emptiness is checked; on failure the error is set on the field and focus moves to it.
     */
    public boolean isCodeAvailable(final TextInputEditText text, final String code) {

        if (TextUtils.isEmpty(code)) {
            text.setError(text.getContext().getString(R.string.error_invalid_code_empty));
            text.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Rejects null or empty names only; whitespace-only names pass.
     */
    public boolean isNameAvailable(final TextInputEditText text, final String name) {

        if (TextUtils.isEmpty(name)) {
            text.setError(text.getContext().getString(R.string.error_invalid_name_empty));
            text.requestFocus();
            return false;
        } else {
            return true;
        }
    }

    @Override
    public Observable<HttpResult<ResponseEarn.Account>> accountList(RequestBody body) {
        // Returns null instead of calling the service, so callers must not subscribe to the
        // result.
        return null;
    }

    @Override
    public Observable<HttpResult<ResponseChapter2>> catalogCampList(RequestBody body) {
        return null;
    }

    @Override
    public Observable<HttpResult<Object>> coachRegist(List<MultipartBody.Part> parts) {
        return null;
    }

    @Override
    public Observable<HttpResult<BaseListResult<HryCourse>>> courseList(RequestBody body) {
        return null;
    }

    @Override
    public Observable<HttpResult<BaseListResult<HryCourse>>> coursetManagementList(RequestBody body) {
        return null;
    }

    @Override
    public Observable<HttpResult<HryCamp>> createCamp(RequestBody body) {
        return null;
    }

    @Override
    public Observable<HttpResult<BaseListResult<ResponseEarnDetail>>> earnList(RequestBody body) {
        return null;
    }

    @Override
    public Observable<HttpResult<Object>> editHomework(RequestBody body) {
        return null;
    }

    @Override
    public Observable<HttpResult<Object>> follow(RequestBody body) {
        return null;
    }

    @Override
    public Observable<HttpResult<ResponseCampCourse>> getCampCourseList(RequestBody body) {
        return null;
    }

    @Override
    public Observable<HttpResult<BaseListResult<HryCamp>>> getCampList(RequestBody body) {
        return null;
    }

    @Override
    public Observable<HttpResult<BaseListResult<ResponseCampUser>>> getCampUserList(RequestBody body) {
        return null;
    }

    @Override
    public Observable<HttpResult<ResponseCoachDetail>> getCoachDetail(RequestBody body) {
        return null;
    }

    @Override
    public Observable<HttpResult<BaseListResult<HryCoach>>> getCoachList(RequestBody body) {
        return null;
    }

    @Override
    public Observable<HttpResult<Object>> getCode(RequestBody body) {
        return null;
    }

    @Override
    public Observable<HttpResult<BaseListResult<ResponseHomework>>> getHomeworkManageList(RequestBody body) {
        return null;
    }

    @Override
    public Observable<HttpResult<BaseListResult<ResponseHomework>>> getHomeworkSendList(RequestBody body) {
        return null;
    }

    @Override
    public Observable<HttpResult<ResponseManageHomeworkDetail>> getManageHomeworkDetail(RequestBody body) {
        return null;
    }

    @Override
    public Observable<HttpResult<BaseListResult<HryCoach>>> getMarkCoachList(RequestBody body) {
        return null;
    }

    @Override
    public Observable<HttpResult<BaseListResult<ResponseCampCourseList>>> getMyCampCourseVideo(RequestBody body) {
        return null;
    }

    @Override
    public Observable<HttpResult<BaseListResult<HryCourse>>> getMyCampRecordList(RequestBody body) {
        return null;
    }

    @Override
    public Observable<HttpResult<BaseListResult<ResponseHomework>>> getMyHomeworkDetail(RequestBody body) {
        return null;
    }

    @Override
    public Observable<HttpResult<ResponseAuth>> getPlayAuth(RequestBody body) {
        return null;
    }

    @Override
    public Observable<HttpResult<ResponseSchool>> getSchoolCenter() {
        return null;
    }

    @Override
    public Observable<HttpResult<ResponseUserHomework>> getUserHomework(RequestBody body) {
        return null;
    }

    @Override
    public Observable<HttpResult<Object>> institutionRegist(List<MultipartBody.Part> parts) {
        return null;
    }

    @Override
    public Observable<HttpResult<ResponseEarn>> myEarn(RequestBody body) {
        return null;
    }

    @Override
    public Observable<HttpResult<BaseListResult<HryOrder>>> orderManagementList(RequestBody body) {
        return null;
    }

    @Override
    public Observable<HttpResult<HryCamp>> publishCamp(RequestBody body) {
        return null;
    }

    @Override
    public Observable<HttpResult<ResponseBoard>> queryBlackboardInfo(RequestBody body) {
        return null;
    }

    @Override
    public Observable<HttpResult<String>> searchCampList(RequestBody body) {
        return null;
    }

    @Override
    public Observable<HttpResult<String>> searchCourseList(RequestBody body) {
        return null;
    }

    @Override
    public Observable<HttpResult<Object>> sendHomeworkNotice(RequestBody body) {
        return null;
    }

    @Override
    public Observable<HttpResult<Object>> setCampCourseVideoList(RequestBody body) {
        return null;
    }

    @Override
    public Observable<HttpResult<Object>> setCoachViewedType(RequestBody body) {
        return null;
    }
}
