/*
 * Wraps every backend endpoint for the app's network layer as an RxJava Observable, behind the
 * HryApi interface, through one lazily created shared instance. Most endpoints have two overloads.
 * One takes a finished RequestBody (or nothing), passes it to HryApiService.getService(), and has
 * the request run on the IO scheduler with results observed on the Android main thread. The other
 * takes typed arguments, starts from getMap for the paging keys, adds each field under its server
 * key, and hands the map to RequestBodyUtils.createBody before calling the first overload.
 * Optional fields are dropped by sentinel tests such as -1, 0 or the empty string, and passwords
 * pass through getEncordPwd before they are put. Validation helpers at the end check phone, code,
 * password and name input and show errors on Material text fields.
 */
package com.syrozo.common.abase.api;

import android.text.TextUtils;
import android.util.Log;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.Encipher;
import com.syrozo.common.abase.utils.PageRouteUtil;
import com.syrozo.common.abase.utils.RequestBodyUtils;
import com.syrozo.common.bean.CampMode;
import com.syrozo.common.bean.FreedomCampInfo;
import com.syrozo.common.bean.HryBiaoGan;
import com.syrozo.common.bean.HryCamp;
import com.syrozo.common.bean.HryCarouselImg;
import com.syrozo.common.bean.HryCheckDataInfo;
import com.syrozo.common.bean.HryCoach;
import com.syrozo.common.bean.HryCoachComment;
import com.syrozo.common.bean.HryCoupon;
import com.syrozo.common.bean.HryCourse;
import com.syrozo.common.bean.HryHomeworkMessageRecord;
import com.syrozo.common.bean.HryHomeworkStatistics;
import com.syrozo.common.bean.HryImage;
import com.syrozo.common.bean.HryMessage;
import com.syrozo.common.bean.HryMyCampInvite;
import com.syrozo.common.bean.HryOrder;
import com.syrozo.common.bean.HryPortfolio;
import com.syrozo.common.bean.HryRecord;
import com.syrozo.common.bean.HryTag;
import com.syrozo.common.bean.HryTask;
import com.syrozo.common.bean.HryType;
import com.syrozo.common.bean.HryUser;
import com.syrozo.common.bean.InviteBean;
import com.syrozo.common.bean.RongGroup;
import com.syrozo.common.bean.response.LocalVideoList;
import com.syrozo.common.bean.response.ResponseActivity;
import com.syrozo.common.bean.response.ResponseAuth;
import com.syrozo.common.bean.response.ResponseBoard;
import com.syrozo.common.bean.response.ResponseCampCourse;
import com.syrozo.common.bean.response.ResponseCampCourseList;
import com.syrozo.common.bean.response.ResponseCampDetail;
import com.syrozo.common.bean.response.ResponseCampHomeworkStatistics;
import com.syrozo.common.bean.response.ResponseCampPlan;
import com.syrozo.common.bean.response.ResponseCampReview;
import com.syrozo.common.bean.response.ResponseCampUser;
import com.syrozo.common.bean.response.ResponseCertificate;
import com.syrozo.common.bean.response.ResponseChapter2;
import com.syrozo.common.bean.response.ResponseChapter;
import com.syrozo.common.bean.response.ResponseClassShow2;
import com.syrozo.common.bean.response.ResponseClassShow;
import com.syrozo.common.bean.response.ResponseCoachDetail;
import com.syrozo.common.bean.response.ResponseComment;
import com.syrozo.common.bean.response.ResponseCommentInfo;
import com.syrozo.common.bean.response.ResponseCompanyScale;
import com.syrozo.common.bean.response.ResponseCompanyService;
import com.syrozo.common.bean.response.ResponseCompanyServiceNew;
import com.syrozo.common.bean.response.ResponseCourseDetail;
import com.syrozo.common.bean.response.ResponseCoursePay;
import com.syrozo.common.bean.response.ResponseEarn;
import com.syrozo.common.bean.response.ResponseEarnDetail;
import com.syrozo.common.bean.response.ResponseGain;
import com.syrozo.common.bean.response.ResponseGreatHomework;
import com.syrozo.common.bean.response.ResponseGroupMember;
import com.syrozo.common.bean.response.ResponseHomework;
import com.syrozo.common.bean.response.ResponseHomeworkMine2;
import com.syrozo.common.bean.response.ResponseHomeworkMine;
import com.syrozo.common.bean.response.ResponseHomeworkStudentCommit;
import com.syrozo.common.bean.response.ResponseHomeworkTask;
import com.syrozo.common.bean.response.ResponseHwCommitDy;
import com.syrozo.common.bean.response.ResponseIndustry2;
import com.syrozo.common.bean.response.ResponseIndustry;
import com.syrozo.common.bean.response.ResponseLR;
import com.syrozo.common.bean.response.ResponseLabel;
import com.syrozo.common.bean.response.ResponseLogin;
import com.syrozo.common.bean.response.ResponseManageHomeworkDetail;
import com.syrozo.common.bean.response.ResponseMealCategory;
import com.syrozo.common.bean.response.ResponseMealDetail;
import com.syrozo.common.bean.response.ResponseMyStudent;
import com.syrozo.common.bean.response.ResponseMyStudy;
import com.syrozo.common.bean.response.ResponseMyStudySchedule;
import com.syrozo.common.bean.response.ResponsePlayAuth;
import com.syrozo.common.bean.response.ResponsePostName;
import com.syrozo.common.bean.response.ResponseProvinceAndCity;
import com.syrozo.common.bean.response.ResponseQA;
import com.syrozo.common.bean.response.ResponseRank;
import com.syrozo.common.bean.response.ResponseSchool;
import com.syrozo.common.bean.response.ResponseSearchList;
import com.syrozo.common.bean.response.ResponseShare;
import com.syrozo.common.bean.response.ResponseSign;
import com.syrozo.common.bean.response.ResponseSingleCourseDetail;
import com.syrozo.common.bean.response.ResponseStore;
import com.syrozo.common.bean.response.ResponseStudyRecent;
import com.syrozo.common.bean.response.ResponseStudyRecord;
import com.syrozo.common.bean.response.ResponseTopSearch;
import com.syrozo.common.bean.response.ResponseUserHomework;
import com.syrozo.common.bean.response.ResponseValidateImg;
import com.syrozo.common.bean.response.ResponseVideoList;
import com.syrozo.common.bean.response.ResponseWX;
import com.syrozo.common.bean.response.ResponseWorkMenu;
import com.syrozo.common.bean.response.ResponseWorkProgress;
import com.syrozo.common.bean.response.ResponseWorkingExperience;
import com.syrozo.common.uiv2.circle.bean.AdvertBean;
import com.syrozo.common.uiv2.circle.bean.CircleCommonBean;
import com.syrozo.common.uiv2.circle.bean.CircleCourseBeanDetail;
import com.syrozo.common.uiv2.circle.bean.CircleManageBean;
import com.syrozo.common.uiv2.circle.bean.CircleNoticeBean;
import com.syrozo.common.uiv2.circle.bean.CommentBean;
import com.syrozo.common.uiv2.circle.bean.DzbHomeworkBean;
import com.syrozo.common.uiv2.circle.bean.ResponseCircle;
import com.syrozo.common.uiv2.circle.bean.ResponseTag;
import com.syrozo.common.uiv2.circle.bean.TagBean;
import com.syrozo.common.uiv2.home.bean.CampFineHomework;
import com.syrozo.common.uiv2.home.bean.ClassmateTaskDto;
import com.syrozo.common.uiv2.hrPortrait.bean.FuctionModel;
import com.syrozo.common.uiv2.hrPortrait.bean.HrTestBean;
import com.syrozo.common.uiv2.hrPortrait.bean.HrTestProblemBean;
import com.syrozo.common.uiv2.hrPortrait.bean.QuestionBeanCopy;
import com.syrozo.common.uiv2.store.bean.CreateOrderBean;
import com.syrozo.common.uiv2.store.bean.DisplayBean;
import com.syrozo.common.uiv2.store.bean.GoodsBean;
import com.syrozo.common.uiv2.store.bean.HryCampComment;
import com.syrozo.common.uiv2.store.bean.HryCampFineHomework;
import com.syrozo.common.uiv2.store.bean.HryOfflineCourse;
import com.syrozo.common.uiv2.store.bean.OfficeBean;
import com.syrozo.common.uiv2.store.bean.ParamBean;
import com.syrozo.common.uiv2.store.bean.ResponseCamp;
import com.syrozo.common.uiv2.store.bean.ResponseCourse;
import com.syrozo.common.uiv2.store.bean.ResponseStoreActivity;
import com.syrozo.common.uiv2.user.auth.IdenBean;
import com.syrozo.common.uiv2.user.balance.bean.YueRecordBean;
import com.syrozo.common.uiv2.user.balance.bean.YunbiBean;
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
import com.syrozo.common.uiv2.user.coupon.bean.CouponBean;
import com.syrozo.common.uiv2.user.coupon.bean.TotalActivityBean;
import com.syrozo.common.uiv2.vip.bean.AdviserBean;
import com.syrozo.common.uiv2.vip.bean.CareerTotal2Bean;
import com.syrozo.common.uiv2.vip.bean.CareerTotalBean;
import com.syrozo.common.uiv2.vip.bean.EQBean2;
import com.syrozo.common.uiv2.vip.bean.EQBean;
import com.syrozo.common.uiv2.vip.bean.JobBean2;
import com.syrozo.common.uiv2.vip.bean.JobBean;
import com.syrozo.common.uiv2.vip.bean.MajorLevelBean;
import com.syrozo.common.uiv2.vip.bean.NineBean;
import com.syrozo.common.uiv2.vip.bean.QuestionBean;
import com.syrozo.common.uiv2.vip.bean.VIPBean;
import com.syrozo.common.uiv2.work.bean.CompanyData;
import com.syrozo.common.uiv2.work.bean.ConclusionBean;
import com.syrozo.common.uiv2.work.bean.MyCompanyInfo;
import com.syrozo.common.uiv2.work.bean.PKInfo;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;

/**
 * Wraps the {@link HryApiService} calls and builds their request bodies.
 */
public class HryRepository implements HryApi {
    //手机号正则
    private static final String mPhoneRegex = "^(1[3-9])\\d{9}$";

    /**
     * Holds the single repository. It stays null until the first getInstance call creates it. The
     * class keeps no other mutable state, so every caller shares only this reference and the
     * stateless request builders behind it.
     */
    private static HryRepository INSTANCE = null;

    /**
     * Private so that outside code can reach the repository only through getInstance.
     */
    private HryRepository() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call. No
     * constructor arguments or configuration are involved.
     */
    public static HryRepository getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new HryRepository();
        }
        return INSTANCE;
    }

    /**
     * Forwards the finished body to the service. subscribeOn(Schedulers.io()) makes the request
     * run on an IO thread once subscribed, and observeOn(AndroidSchedulers.mainThread()) delivers
     * the result and any error on the main thread, so subscribers may touch views directly. The
     * wrappers below repeat this pair.
     */
    @Override
    public Observable<HttpResult<ResponseLogin>> login(RequestBody body) {
        return HryApiService.getService().login(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * getMap(-1) yields an empty map, so the body carries no paging keys. The phone goes under
     * username, and the password is put only after getEncordPwd, so the plain text never enters
     * the request map.
     */
    public Observable<HttpResult<ResponseLogin>> login(String phone, String pwd) {
        HashMap<Object, Object> params = getMap(-1);
        params.put("username", phone);
        params.put("password", getEncordPwd(pwd));
        return login(RequestBodyUtils.createBody(params));
    }

    /**
     * Receives the body built by the phone-and-code overload below. It returns the same
     * ResponseLogin type as password login, so both flows can share result handling.
     */
    @Override
    public Observable<HttpResult<ResponseLogin>> loginByCode(RequestBody body) {
        return HryApiService.getService().loginByCode(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The phone goes under cellphone and the SMS code under mobileCode. Unlike password login,
     * nothing here passes through getEncordPwd.
     */
    public Observable<HttpResult<ResponseLogin>> loginByCode(String phone, String code) {
        HashMap<Object, Object> params = getMap(-1);
        params.put("cellphone", phone);
        params.put("mobileCode", code);
        return loginByCode(RequestBodyUtils.createBody(params));
    }

    /**
     * The result type is ResponseWX, not ResponseLogin, so a WeChat sign-in is parsed into a
     * different shape than the phone-based logins.
     */
    @Override
    public Observable<HttpResult<ResponseWX>> loginByWX(RequestBody body) {
        return HryApiService.getService().loginByWX(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Copies the eight profile values under keys of the same names, with no empty or null checks.
     * A null argument is put into the map as a null value, and RequestBodyUtils.createBody
     * receives it that way.
     */
    public Observable<HttpResult<ResponseWX>> loginByWX(String unionId, String openId, String nickName, String sex, String province, String city, String country, String headImgUrl) {
        HashMap<Object, Object> params = getMap(-1);
        params.put("unionId", unionId);
        params.put("openId", openId);
        params.put("nickName", nickName);
        params.put("sex", sex);
        params.put("province", province);
        params.put("city", city);
        params.put("country", country);
        params.put("headImgUrl", headImgUrl);
        return loginByWX(RequestBodyUtils.createBody(params));
    }

    /**
     * Registration also returns ResponseLogin, the same result type as the login calls.
     */
    @Override
    public Observable<HttpResult<ResponseLogin>> regist(RequestBody body) {
        return HryApiService.getService().regist(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the SMS code as mobileCode, the phone as cellphone, the password after getEncordPwd,
     * and a fixed type of 0. Apart from that type key, it matches forgetPwd.
     */
    public Observable<HttpResult<ResponseLogin>> regist(String phone, String code, String pwd) {
        HashMap<Object, Object> params = getMap(-1);
        params.put("mobileCode", code);
        params.put("cellphone", phone);
        params.put("password", getEncordPwd(pwd));
        params.put("type", 0);
        return regist(RequestBodyUtils.createBody(params));
    }

    /**
     * Password reset returns ResponseLogin as well.
     */
    @Override
    public Observable<HttpResult<ResponseLogin>> forgetPwd(RequestBody body) {
        return HryApiService.getService().forgetPwd(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uses the same three keys as regist, without type. The new password is encoded with
     * getEncordPwd before it is put, as in login.
     */
    public Observable<HttpResult<ResponseLogin>> forgetPwd(String phone, String code, String pwd) {
        HashMap<Object, Object> params = getMap(-1);
        params.put("mobileCode", code);
        params.put("cellphone", phone);
        params.put("password", getEncordPwd(pwd));
        return forgetPwd(RequestBodyUtils.createBody(params));
    }

    /**
     * Binding returns ResponseLogin, the shape the other account flows use.
     */
    @Override
    public Observable<HttpResult<ResponseLogin>> bindUser(RequestBody body) {
        return HryApiService.getService().bindUser(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The phone goes under cellphone and the SMS code under mobileCode, with the WeChat unionId
     * added under unionId. This is the same identifier that loginByWX sends.
     */
    public Observable<HttpResult<ResponseLogin>> bindUser(String phone, String code, String unionId) {
        HashMap<Object, Object> params = getMap(-1);
        params.put("cellphone", phone);
        params.put("mobileCode", code);
        params.put("unionId", unionId);
        return bindUser(RequestBodyUtils.createBody(params));
    }

    @Override
    public Observable<HttpResult<ResponseValidateImg>> slid(RequestBody body) {
        return HryApiService.getService().slid(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<ResponseValidateImg>> slid(String phone, int type) {
        HashMap<Object, Object> params = getMap(-1);
        params.put("cellphone", phone);
        return slid(RequestBodyUtils.createBody(params));
    }

    /**
     * The payload inside HttpResult is a plain String rather than a bean.
     */
    @Override
    public Observable<HttpResult<String>> slidV(RequestBody body) {
        return HryApiService.getService().slidV(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike most wrappers, this one takes a Map<String, Object> rather than a RequestBody. The
     * parameters reach the service method as a map and are not converted into a body in this
     * class.
     */
    @Override
    public Observable<HttpResult<Object>> sendCode(Map<String, Object> params) {
        return HryApiService.getService().sendCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds its own HashMap rather than calling getMap, and turns type into text before putting
     * it. For example, type 2 is sent as "2" under type, with the phone under cellphone.
     */
    public Observable<HttpResult<Object>> sendCode(String phone, int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("cellphone", phone);
        params.put("type", String.valueOf(type));
        return sendCode(params);
    }

    @Override
    public Observable<HttpResult<Object>> mobileChange(RequestBody body) {
        return HryApiService.getService().mobileChange(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Starts from a plain empty HashMap, the same thing getMap(-1) returns. The new number goes
     * under mobile, the SMS code under code, and the password after getEncordPwd. These key names
     * differ from the cellphone and mobileCode pair used by regist.
     */
    public Observable<HttpResult<Object>> mobileChange(String mobile, String code, String pwd) {
        HashMap<Object, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("password", getEncordPwd(pwd));
        return mobileChange(RequestBodyUtils.createBody(params));
    }

    @Override
    public Observable<HttpResult<Object>> checkMobile(RequestBody body) {
        return HryApiService.getService().checkMobile(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uses the same mobile and code keys as mobileChange but sends no password, so nothing is
     * encoded.
     */
    public Observable<HttpResult<Object>> checkMobile(String mobile, String code) {
        HashMap<Object, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", code);
        return checkMobile(RequestBodyUtils.createBody(params));
    }

    @Override
    public Observable<HttpResult<Object>> cancelAccount(RequestBody body) {
        return HryApiService.getService().cancelAccount(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Pairs the mobile key with mobileCode, which matches neither the registration pair nor the
     * mobileChange pair. Both values are sent as given.
     */
    public Observable<HttpResult<Object>> cancelAccount(String mobile, String mobileCode) {
        HashMap<Object, Object> params = getMap(-1);
        params.put("mobile", mobile);
        params.put("mobileCode", mobileCode);
        return cancelAccount(RequestBodyUtils.createBody(params));
    }

    /**
     * Sends the phone under cellphone, with type and x both converted to Strings; x goes under rx.
     * For example, type 1 and x 120 give type "1" and rx "120".
     */
    public Observable<HttpResult<String>> slidV(String phone, int type, int x) {
        HashMap<Object, Object> params = getMap(-1);
        params.put("cellphone", phone);
        params.put("type", String.valueOf(type));
        params.put("rx", String.valueOf(x));
        return slidV(RequestBodyUtils.createBody(params));
    }

    /**
     * No request body is built here. The service call only gets the IO and main-thread schedulers.
     */
    @Override
    public Observable<HttpResult<ResponseStore>> store() {
        return HryApiService.getService().store()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns the same ResponseStore type as store, but through a separate service method.
     */
    @Override
    public Observable<HttpResult<ResponseStore>> store2() {
        return HryApiService.getService().store2()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<BaseListResult<HryCamp>>> mainCampList(RequestBody body) {
        return HryApiService.getService().mainCampList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * pageNum goes through getMap, so a positive page adds currentPage and pageSize 20;
     * recommendType is always put. For example, (2, 1) gives currentPage 2, pageSize 20,
     * recommendType 1.
     */
    public Observable<HttpResult<BaseListResult<HryCamp>>> mainCampList(int pageNum, int type) {
        HashMap<Object, Object> params = getMap(pageNum);
        params.put("recommendType", type);
        return mainCampList(RequestBodyUtils.createBody(params));
    }

    @Override
    public Observable<HttpResult<BaseListResult<HryCamp>>> mainCampHotList(RequestBody body) {
        return HryApiService.getService().mainCampHotList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The body is exactly getMap(pageNum), so a page of 0 or below sends an empty body.
     */
    public Observable<HttpResult<BaseListResult<HryCamp>>> mainCampHotList(int pageNum) {
        HashMap<Object, Object> params = getMap(pageNum);
        return mainCampHotList(RequestBodyUtils.createBody(params));
    }

    @Override
    public Observable<HttpResult<BaseListResult<HryCourse>>> mainCourseList(RequestBody body) {
        return HryApiService.getService().mainCourseList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Each flag is sent as the integer 1 when true and left out when false, so the body never
     * carries a 0 for either. For example, (1, true, false) gives currentPage 1, pageSize 20 and
     * isFree 1.
     */
    public Observable<HttpResult<BaseListResult<HryCourse>>> mainCourseList(int pageNum, boolean isFree, boolean isTop) {
        HashMap<Object, Object> params = getMap(pageNum);
        if (isFree) {
            params.put("isFree", 1);
        }
        if (isTop) {
            params.put("isTop", 1);
        }
        return mainCourseList(RequestBodyUtils.createBody(params));
    }

    @Override
    public Observable<HttpResult<String>> saveUserInterest(RequestBody body) {
        return HryApiService.getService().saveUserInterest(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Both values are put as the Strings the caller gives, with no empty check and no paging keys.
     */
    public Observable<HttpResult<String>> saveUserInterest(String labelIds, String experience) {
        HashMap<Object, Object> params = getMap(-1);
        params.put("labelIds", labelIds);
        params.put("experience", experience);
        return saveUserInterest(RequestBodyUtils.createBody(params));
    }

    /**
     * Returns ResponseLabel with no request body.
     */
    @Override
    public Observable<HttpResult<ResponseLabel>> selectCampType() {
        return HryApiService.getService().selectCampType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<ResponseSearchList>> searchResultList(RequestBody body) {
        return HryApiService.getService().searchResultList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The search label goes under content, together with a fixed priceProcess of 1. courseDetail
     * and queryCourseList send the same fixed value.
     */
    public Observable<HttpResult<ResponseSearchList>> searchResultList(String label) {
        HashMap<Object, Object> params = getMap(-1);
        params.put("content", label);
        params.put("priceProcess", 1);
        return searchResultList(RequestBodyUtils.createBody(params));
    }

    @Override
    public Observable<HttpResult<ResponseTopSearch>> queryTopAndUserSearchList() {
        return HryApiService.getService().queryTopAndUserSearchList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<String>> updateCampTime(RequestBody body) {
        return HryApiService.getService().updateCampTime(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Converts the caller's raw HashMap without adding anything. The caller supplies every key,
     * and no paging keys are added because getMap is not used.
     */
    public Observable<HttpResult<String>> updateCampTime(HashMap map) {
        return updateCampTime(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<ResponseCampPlan>> selectCampTaskList(RequestBody body) {
        return HryApiService.getService().selectCampTaskList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * planTime is the value passed to getMap, so it acts as the page. A positive planTime adds
     * currentPage equal to it plus pageSize 20; 0 or less sends only campLogId, which carries id.
     */
    public Observable<HttpResult<ResponseCampPlan>> selectCampTaskList(int id, int planTime) {
        HashMap<Object, Object> params = getMap(planTime);
        params.put("campLogId", id);
        return selectCampTaskList(RequestBodyUtils.createBody(params));
    }

    @Override
    public Observable<HttpResult<BaseListResult<HryMyCampInvite>>> selectCampInviteList(RequestBody body) {
        return HryApiService.getService().selectCampInviteList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The whole body comes from getMap(pagenum). A pagenum of 0 or less sends an empty body.
     */
    public Observable<HttpResult<BaseListResult<HryMyCampInvite>>> selectCampInviteList(int pagenum) {
        return selectCampInviteList(RequestBodyUtils.createBody(getMap(pagenum)));
    }

    /**
     * Takes no body; the result is an ArrayList of ResponseCertificate inside the HttpResult.
     */
    @Override
    public Observable<HttpResult<ArrayList<ResponseCertificate>>> selectCertificateList() {
        return HryApiService.getService().selectCertificateList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<ResponseCourseDetail>> courseDetail(RequestBody body) {
        return HryApiService.getService().courseDetail(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * id goes under audiototalId and type under courseType, with a fixed priceProcess of 1.
     */
    public Observable<HttpResult<ResponseCourseDetail>> courseDetail(int id, int type) {
        HashMap<Object, Object> params = getMap(-1);
        params.put("audiototalId", id);
        params.put("priceProcess", 1);
        params.put("courseType", type);
        return courseDetail(RequestBodyUtils.createBody(params));
    }

    @Override
    public Observable<HttpResult<ResponseSingleCourseDetail>> singleCourseDetail(RequestBody body) {
        return HryApiService.getService().singleCourseDetail(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The underscored parameters map to the camel-case keys goodsId and goodsType.
     */
    public Observable<HttpResult<ResponseSingleCourseDetail>> singleCourseDetail(int goods_id, int goods_type) {
        HashMap<Object, Object> params = getMap(-1);
        params.put("goodsId", goods_id);
        params.put("goodsType", goods_type);
        return singleCourseDetail(RequestBodyUtils.createBody(params));
    }

    @Override
    public Observable<HttpResult<ResponseMealDetail>> mealDetail(RequestBody body) {
        return HryApiService.getService().mealDetail(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The parameter named audiototalId is sent under totalId, not under audiototalId as in
     * courseDetail.
     */
    public Observable<HttpResult<ResponseMealDetail>> mealDetail(int audiototalId) {
        HashMap<Object, Object> params = getMap(-1);
        params.put("totalId", audiototalId);
        return mealDetail(RequestBodyUtils.createBody(params));
    }

    @Override
    public Observable<HttpResult<Object>> freeCourseDetail(RequestBody body) {
        return HryApiService.getService().freeCourseDetail(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends only goodsInfoId. The result is a bare Object, so callers read it without a typed
     * bean.
     */
    public Observable<HttpResult<Object>> freeCourseDetail(int goodsInfoId) {
        HashMap<Object, Object> params = getMap(-1);
        params.put("goodsInfoId", goodsInfoId);
        return freeCourseDetail(RequestBodyUtils.createBody(params));
    }

    @Override
    public Observable<HttpResult<ResponseChapter>> catalogList(RequestBody body) {
        return HryApiService.getService().catalogList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * courseType -1 means leave the key out; any other value, 0 included, is sent. For example,
     * (7, -1) sends only audiototalId 7, while (7, 0) also sends courseType 0.
     */
    public Observable<HttpResult<ResponseChapter>> catalogList(int audiototalId, int courseType) {
        HashMap<Object, Object> params = getMap(-1);
        params.put("audiototalId", audiototalId);
        if (courseType != -1) {
            params.put("courseType", courseType);
        }
        return catalogList(RequestBodyUtils.createBody(params));
    }

    @Override
    public Observable<HttpResult<ResponseMealCategory>> selectMealCatalogue(RequestBody body) {
        return HryApiService.getService().selectMealCatalogue(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Like mealDetail, this sends the argument under totalId.
     */
    public Observable<HttpResult<ResponseMealCategory>> selectMealCatalogue(int audiototalId) {
        HashMap<Object, Object> params = getMap(-1);
        params.put("totalId", audiototalId);
        return selectMealCatalogue(RequestBodyUtils.createBody(params));
    }

    @Override
    public Observable<HttpResult<ResponseAuth>> getAuth(RequestBody body) {
        return HryApiService.getService().getAuth(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * All three values are sent with no sentinel checks: audiototalId under totalId, detailId, and
     * type under studyType. So a -1 would be sent as -1.
     */
    public Observable<HttpResult<ResponseAuth>> getAuth(int audiototalId, int detailId, int type) {
        HashMap<Object, Object> params = getMap(-1);
        params.put("totalId", audiototalId);
        params.put("detailId", detailId);
        params.put("studyType", type);
        return getAuth(RequestBodyUtils.createBody(params));
    }

    /**
     * Returns a Retrofit Call rather than an Observable, and no schedulers are applied. The caller
     * must execute or enqueue the Call and choose the thread itself.
     */
    @Override
    public Call<ResponseBody> getDownloadAuth(RequestBody body) {
        return HryApiService.getService().getDownloadAuth(body);
    }

    /**
     * The result is ResponsePlayAuth directly, without the HttpResult wrapper the other endpoints
     * use.
     */
    @Override
    public Observable<ResponsePlayAuth> getDownloadAuth2(RequestBody body) {
        return HryApiService.getService().getDownloadAuth2(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * type 1 is added only when isAudio is true. For video the body carries just videoId.
     */
    public Observable<ResponsePlayAuth> getDownloadAuth2(String videoId, boolean isAudio) {
        HashMap<Object, Object> params = getMap(-1);
        params.put("videoId", videoId);
        if (isAudio){
            params.put("type", 1);
        }
        return getDownloadAuth2(RequestBodyUtils.createBody(params));
    }

    /**
     * The body holds only videoId, and the Call is returned unexecuted for the caller to run.
     */
    public Call<ResponseBody> getDownloadAuth(String videoId) {
        HashMap<Object, Object> params = getMap(-1);
        params.put("videoId", videoId);
        return getDownloadAuth(RequestBodyUtils.createBody(params));
    }

    @Override
    public Observable<HttpResult<ResponseCoursePay>> getCoursePayInfo(RequestBody body) {
        return HryApiService.getService().getCoursePayInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * id is sent as goodsInfoId.
     */
    public Observable<HttpResult<ResponseCoursePay>> getCoursePayInfo(int id) {
        HashMap<Object, Object> params = getMap(-1);
        params.put("goodsInfoId", id);
        return getCoursePayInfo(RequestBodyUtils.createBody(params));
    }

    /**
     * The result is ResponseAuth, the same type that orderPay returns.
     */
    @Override
    public Observable<HttpResult<ResponseAuth>> getPayInfo(RequestBody body) {
        return HryApiService.getService().getPayInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Each optional value is sent only if it passes its own test. goodsInfoId must be above -1, so
     * 0 is sent. payType must not be -1 and goes under sourceType; couponRecordId must be above 0.
     * goodsOrderPrice and campIds must be non-empty, and ifuse not -1 (sent under extra). coins
     * must be non-empty and goes under integral, while priceId, priceId2, campId and officeId must
     * be above 0. goodsInfoNo is always sent.
     */
    public Observable<HttpResult<ResponseAuth>> getPayInfo(int goodsInfoId, int goodsInfoNo, int couponRecordId, String goodsOrderPrice, String campIds, int payType, int ifuse, String coins, int priceId, int officeId, int priceId2, int campId) {
        HashMap<Object, Object> params = getMap(-1);
        if (goodsInfoId > -1) {
            params.put("goodsInfoId", goodsInfoId);
        }
        if (payType != -1) {
            params.put("sourceType", payType);
        }
        params.put("goodsInfoNo", goodsInfoNo);
        // For example, couponRecordId 0 and priceId -1 both drop out, while goodsInfoId 0 stays
        // because its test is > -1 rather than > 0.
        if (couponRecordId > 0) {
            params.put("couponRecordId", couponRecordId);
        }
        // equals is called on goodsOrderPrice and campIds, so both must be non-null. coins is
        // checked with TextUtils.isEmpty and may be null.
        if (!goodsOrderPrice.equals("")) {
            params.put("goodsOrderPrice", goodsOrderPrice);
        }
        if (!campIds.equals("")) {
            params.put("campIds", campIds);
        }
        if (ifuse != -1) {
            params.put("extra", ifuse);
        }
        if (!TextUtils.isEmpty(coins)) {
            params.put("integral", coins);
        }
        if (priceId > 0) {
            params.put("priceId", priceId);
        }
        if (priceId2 > 0) {
            params.put("priceId2", priceId2);
        }
        if (campId > 0) {
            params.put("campId", campId);
        }
        if (officeId > 0) {
            params.put("officeId", officeId);
        }
        return getPayInfo(RequestBodyUtils.createBody(params));
    }

    @Override
    public Observable<HttpResult<ResponseAuth>> getWxPayInfo(RequestBody body) {
        return HryApiService.getService().getWxPayInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds exactly the same map as getPayInfo, with the same tests; only the service endpoint
     * differs. A change to any parameter rule needs to be made in both methods to keep them in
     * step.
     */
    public Observable<HttpResult<ResponseAuth>> getWxPayInfo(int goodsInfoId, int goodsInfoNo, int couponRecordId, String goodsOrderPrice, String campIds, int payType, int ifuse, String coins, int priceId, int officeId, int priceId2, int campId) {
        HashMap<Object, Object> params = getMap(-1);
        if (goodsInfoId > -1) {
            params.put("goodsInfoId", goodsInfoId);
        }
        if (payType != -1) {
            params.put("sourceType", payType);
        }
        params.put("goodsInfoNo", goodsInfoNo);
        if (couponRecordId > 0) {
            params.put("couponRecordId", couponRecordId);
        }
        if (!goodsOrderPrice.equals("")) {
            params.put("goodsOrderPrice", goodsOrderPrice);
        }
        if (!campIds.equals("")) {
            params.put("campIds", campIds);
        }
        if (ifuse != -1) {
            params.put("extra", ifuse);
        }
        if (!TextUtils.isEmpty(coins)) {
            params.put("integral", coins);
        }
        if (priceId > 0) {
            params.put("priceId", priceId);
        }
        if (priceId2 > 0) {
            params.put("priceId2", priceId2);
        }
        if (campId > 0) {
            params.put("campId", campId);
        }
        if (officeId > 0) {
            params.put("officeId", officeId);
        }
        return getWxPayInfo(RequestBodyUtils.createBody(params));
    }

    @Override
    public Observable<HttpResult<ResponseComment>> commentList(RequestBody body) {
        return HryApiService.getService().commentList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * courseType is sent under studyType, not courseType, next to audiototalId and the paging keys
     * taken from page.
     */
    public Observable<HttpResult<ResponseComment>> commentList(int page, int audiototalId, int courseType) {
        HashMap<Object, Object> params = getMap(page);
        params.put("audiototalId", audiototalId);
        params.put("studyType", courseType);
        return commentList(RequestBodyUtils.createBody(params));
    }

    @Override
    public Observable<HttpResult<ResponseComment>> commentCampList(RequestBody body) {
        return HryApiService.getService().commentCampList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Pages by pageNumber and filters by campId. The raw HashMap lets any key and value type be
     * put without compile-time checks.
     */
    public Observable<HttpResult<ResponseComment>> commentCampList(int pageNumber, int campId) {
        HashMap paramsMap = getMap(pageNumber);
        paramsMap.put("campId", campId);
        RequestBody body = RequestBodyUtils.createBody(paramsMap);
        return commentCampList(body);
    }


    @Override
    public Observable<HttpResult<Object>> comment(RequestBody body) {
        // Same IO and main-thread scheduling as the multi-line wrappers, written on one line.
        return HryApiService.getService().comment(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * All four keys are always sent and there is no paging. dengji keeps its own name as the key
     * and carries the int given.
     */
    public Observable<HttpResult<Object>> comment(int audiototalId, String content, int dengji, int studyType) {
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

    /**
     * The camp version sends the rating under star, where comment uses dengji.
     */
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

    /**
     * isFull is sent only when it equals 1; 0 or any other value leaves the key out. totalId,
     * studyType and courseType are always sent.
     */
    public Observable<HttpResult<ResponseVideoList>> queryVideoList(int totalId, int studyType, int courseType, int isFull) {
        HashMap paramsMap = getMap(-1);
        paramsMap.put("totalId", totalId);
        paramsMap.put("studyType", studyType);
        paramsMap.put("courseType", courseType);
        if (isFull==1){
            paramsMap.put("isFull", isFull);

        }
        RequestBody body = RequestBodyUtils.createBody(paramsMap);
        return queryVideoList(body);
    }

    /**
     * Takes no body; returns the ResponseMyStudy summary.
     */
    @Override
    public Observable<HttpResult<ResponseMyStudy>> myStudyInfo() {
        return HryApiService.getService().myStudyInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<BaseListResult<HryCamp>>> myClassesPage(RequestBody body) {
        return HryApiService.getService().myClassesPage(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * isFreedom is always sent along with the paging keys.
     */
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
    /**
     * The body is only the paging keys from pageNumber.
     */
    public Observable<HttpResult<ResponseStudyRecent>> myRecentList(int pageNumber) {
        HashMap paramsMap = getMap(pageNumber);
        RequestBody body = RequestBodyUtils.createBody(paramsMap);
        return myRecentList(body);
    }

    @Override
    public Observable<HttpResult<BaseListResult<ResponseMyStudy.LearnRecent>>> myStudyRecordList(RequestBody bodyByPageNumber) {
        return HryApiService.getService().myStudyRecordList(bodyByPageNumber).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * type is always sent along with the paging keys.
     */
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

    /**
     * Sends a single campId with no paging.
     */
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
     * Declared with a raw Observable type, so subscribers receive an unchecked result. The body
     * holds the paging keys and campId.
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
     * The V2 form never pages: it always starts from getMap(-1) and sends only campId.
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

    /**
     * Sends the paging keys plus campId.
     */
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

    /**
     * Sends only homeworkId; the result is a plain List of statistics.
     */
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
     * campHomeworkId arrives as a String and is put unchanged.
     */
    public Observable<HttpResult<HryCoachComment>> checkHomeworkComments(String campHomeworkId) {
        HashMap paramsMap = getMap(-1);
        paramsMap.put("campHomeworkId", campHomeworkId);
        RequestBody body = RequestBodyUtils.createBody(paramsMap);
        return checkHomeworkComments(body);
    }


    /**
     * Takes no body; the token comes back as a String payload.
     */
    @Override
    public Observable<HttpResult<String>> queryRongRunToken() {
        return HryApiService.getService().queryRongRunToken().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<RongGroup>> queryRongYunGroup(RequestBody body) {
        return HryApiService.getService().queryRongYunGroup(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * campId arrives as a String here, while most other camp calls take an int.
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
     * userId is a String and is put unchanged.
     */
    public Observable<HttpResult<RongGroup>> queryUserRongRunToken(String userId) {
        HashMap paramsMap = getMap(-1);
        paramsMap.put("userId", userId);
        RequestBody body = RequestBodyUtils.createBody(paramsMap);
        return queryUserRongRunToken(body);
    }


    /**
     * Only the IO scheduler is set and there is no observeOn. The result and error callbacks of
     * this call therefore run on an IO thread, not on the main thread.
     */
    @Override
    public Observable<HttpResult<Object>> uploadStudyData(RequestBody body) {
        return HryApiService.getService().uploadStudyData(body).subscribeOn(Schedulers.io());
    }

    /**
     * Sends a playback position without waiting for it. It builds the four keys, subscribes at
     * once and returns nothing, so callers cannot see or cancel the outcome.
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
                // Logs the server code and message under the tag uploaddata. The result is not
                // used in any other way.
                Log.e("uploaddata", objectHttpResult.code + ":" + objectHttpResult.message);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // String.valueOf turns a missing throwable message into the text "null", so Log.e
                // always receives a String.
                Log.e("uploaddata", String.valueOf(throwable.getMessage()));

            }
        });
    }

    @Override
    public Observable<HttpResult<Object>> exit() {
        // Takes no body; the result is a bare Object.
        return HryApiService.getService().exit().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<BaseListResult<HryOrder>>> orderList(RequestBody body) {
        return HryApiService.getService().orderList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * searchName is added only when it differs from the empty string. goodsOrderStatus is always
     * sent, alongside the paging keys.
     */
    public Observable<HttpResult<BaseListResult<HryOrder>>> orderList(int goodsOrderStatus, int pageNumber, String searchName) {
        HashMap paramsMap = getMap(pageNumber);
        paramsMap.put("goodsOrderStatus", goodsOrderStatus);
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

    /**
     * payRecord, integralList, studentEvaluation, hallFame, fullModuleGraduation and signList all
     * send exactly getMap(pageNumber). So page 1 gives currentPage 1 and pageSize 20, and page 0
     * gives an empty body.
     */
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

    /**
     * All three switches are always sent as the ints given, with no sentinel. Each call therefore
     * carries every setting, not only the one that changed.
     */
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

    /**
     * Sends contact and userFeedbackContent as given, with no empty checks.
     */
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
     * The caller's map is converted as it is. getMap is not involved, so no paging keys are added.
     */
    public Observable<HttpResult<HryUser>> updateUser(HashMap<Object, Object> paramsMap) {
        RequestBody body = RequestBodyUtils.createBody(paramsMap);
        return updateUser(body);
    }

    /**
     * Multipart upload: userId is passed to the service as its own argument, separate from the
     * file part.
     */
    @Override
    public Observable<HttpResult<HryUser>> setUserAvatar(String userId, MultipartBody.Part file) {
        return HryApiService.getService().setUserAvatar(userId, file).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Wraps the file in a RequestBody typed multipart/form-data, then in a form part named file
     * that carries the file's own name. OkHttp reads the file content when the request body is
     * written, not at this point.
     */
    public Observable<HttpResult<HryUser>> setUserAvatar(String userId, File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part file2 = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        return setUserAvatar(userId, file2);
    }

    /**
     * Takes no body and returns the current HryUser.
     */
    @Override
    public Observable<HttpResult<HryUser>> getUserInfo() {
        return HryApiService.getService().getUserInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<BaseListResult<HryMessage>>> getMessageList(RequestBody body) {
        return HryApiService.getService().getMessageList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the paging keys only.
     */
    public Observable<HttpResult<BaseListResult<HryMessage>>> getMessageList(int pageNumber) {
        HashMap paramsMap = getMap(pageNumber);
        RequestBody body = RequestBodyUtils.createBody(paramsMap);
        return getMessageList(body);
    }

    @Override
    public Observable<HttpResult<HryMessage>> getMessageInfo(RequestBody body) {
        return HryApiService.getService().getMessageInfo(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends both messageRecordId and isRead. queryMessageInfo further down sends the same two keys
     * to a different endpoint.
     */
    public Observable<HttpResult<HryMessage>> getMessageInfo(int messageRecordId, int isRead) {
        HashMap paramsMap = getMap(-1);
        paramsMap.put("messageRecordId", messageRecordId);
        paramsMap.put("isRead", isRead);
        RequestBody body = RequestBodyUtils.createBody(paramsMap);
        return getMessageInfo(body);
    }

    /**
     * This and the next three lookups (province and city, industry, company scale) take no body.
     * Each returns an ArrayList inside the HttpResult.
     */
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

    /**
     * expireTimeType is always sent; key is added under content only when it is not the empty
     * string.
     */
    public Observable<HttpResult<BaseListResult<HryCourse>>> selectMyStudyCourseList(int expireTimeType, int pageNumber, String key) {
        HashMap paramsMap = getMap(pageNumber);
        paramsMap.put("expireTimeType", expireTimeType);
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

    /**
     * Uses the same keys and checks as selectMyStudyCourseList but calls the mySingleCourse
     * endpoint.
     */
    public Observable<HttpResult<BaseListResult<HryCourse>>> mySingleCourse(int expireTimeType, int pageNumber, String key) {
        HashMap paramsMap = getMap(pageNumber);
        paramsMap.put("expireTimeType", expireTimeType);
        if (!"".equals(key)) {
            paramsMap.put("content", key);
        }
        RequestBody body = RequestBodyUtils.createBody(paramsMap);
        return mySingleCourse(body);
    }

    /**
     * This and selectMatchingPost take no body and return lists of ResponsePostName.
     */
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

    /**
     * An accountId of -1 leaves the key out, and any other value is sent. For example, (1, num,
     * name, -1) sends only accountType, accountNum and realName.
     */
    public Observable<HttpResult<CircleManageBean.Account>> bindAlipay(int accountType, String accountNum, String realName, int accountId) {
        HashMap paramsMap = getMap(-1);
        paramsMap.put("accountType", accountType);
        paramsMap.put("accountNum", accountNum);
        paramsMap.put("realName", realName);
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
     * money is a String, so the amount is sent in the text form the caller gives. The key keeps
     * the spelling withdrawlType.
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

    /**
     * Sends the paging keys only.
     */
    public Observable<HttpResult<BaseListResult<HryCamp>>> getMyCampList(int pageNumber) {
        HashMap paramsMap = getMap(pageNumber);
        RequestBody body = RequestBodyUtils.createBody(paramsMap);
        return getMyCampList(body);
    }

    @Override
    public Observable<HttpResult<BaseListResult<String>>> agreeOrRefuseInvite(RequestBody body) {
        return HryApiService.getService().agreeOrRefuseInvite(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * inviteId is a String and status an int; both are always sent with no paging.
     */
    public Observable<HttpResult<BaseListResult<String>>> agreeOrRefuseInvite(String inviteId, int status) {
        HashMap<Object, Object> map = getMap(-1);
        map.put("inviteId",inviteId);
        map.put("status", status);
        return agreeOrRefuseInvite(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<BaseListResult<HryCamp>>> getCampManagerList(RequestBody body) {
        return HryApiService.getService().getCampManagerList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * page is passed straight to getMap, and the body holds nothing else.
     */
    public Observable<HttpResult<BaseListResult<HryCamp>>> getCampManagerList(int page) {
        // The result uses the same BaseListResult of HryCamp shape as getMyCampList.
        HashMap<Object, Object> map = getMap(page);
        return getCampManagerList(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<ResponseCampDetail>> getCampDetail(RequestBody body) {
        return HryApiService.getService().getCampDetail(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * extra is a boxed Integer compared with -1, so it is unboxed and must not be null. A value of
     * -1 leaves the key out.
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

    /**
     * Sends only campId.
     */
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

    /**
     * Sends only campId; the share card comes back as ResponseShare.
     */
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
     * bar is sent as the String given.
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

    /**
     * Sends the paging keys from page plus campId.
     */
    public Observable<HttpResult<ResponseMyStudent>> getMyCampStudent(int page, int campId) {
        HashMap<Object, Object> map = getMap(page);
        map.put("campId",campId);
        return getMyCampStudent(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<ResponseCampHomeworkStatistics>> getCampHomeworkStatistics(RequestBody body) {
        return HryApiService.getService().getCampHomeworkStatistics(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same keys as getMyCampStudent, sent to the homework statistics endpoint.
     */
    public Observable<HttpResult<ResponseCampHomeworkStatistics>> getCampHomeworkStatistics(int page, int campId) {
        HashMap<Object, Object> map = getMap(page);
        map.put("campId",campId);
        return getCampHomeworkStatistics(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<ResponseHomeworkTask>> getCampTaskHomework(RequestBody body) {
        return HryApiService.getService().getCampTaskHomework(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Both ids are always sent, with no paging.
     */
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

    /**
     * Sends the same two keys as getCampTaskHomework to the push endpoint.
     */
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

    /**
     * Sends the paging keys plus userId and campId, all without checks.
     */
    public Observable<HttpResult<ResponseHomeworkStudentCommit>> studentHomeworkCommitList(int page, int userId, int campId) {
        HashMap<Object, Object> map = getMap(page);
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
     * Converts the caller's raw HashMap unchanged, just like updateCampTime.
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
     * times is a String put as given, together with campId.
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

    /**
     * Sends userId and campId with no paging.
     */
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

    /**
     * sortType and campId are always sent; userId only when it is positive. For example, userId 0
     * or -1 leaves the userId key out.
     */
    public Observable<HttpResult<ResponseRank>> myClassRankingList(int page, int sortType,int campId ,int userId) {
        HashMap<Object, Object> map = getMap(page);
        map.put("sortType",sortType);
        map.put("campId",campId);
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

    /**
     * Sends only campId.
     */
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

    /**
     * All three ids are sent without checks, so 0 or -1 would be sent as they are.
     */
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

    /**
     * Sends only campId to the unread-count endpoint.
     */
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
     * status filters the paged list to the coupons of that status.
     */
    public Observable<HttpResult<BaseListResult<HryCoupon>>> getMyCouponList(int page, int status) {
        // Paging comes from page through getMap.
        HashMap<Object, Object> map = getMap(page);
        map.put("status", status);
        return getMyCouponList(RequestBodyUtils.createBody(map));
    }

    /**
     * Takes no body and returns an HryUser.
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

    /**
     * Sends the paging keys plus campId.
     */
    public Observable<HttpResult<ResponseClassShow>> queryClassShow(int page, int campId) {
        HashMap<Object, Object> map = getMap(page);
        map.put("campId",campId);
        return queryClassShow(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<ResponseClassShow2>> myClassmate(RequestBody body) {
        return HryApiService.getService().myClassmate(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same keys as queryClassShow, sent to the classmate endpoint.
     */
    public Observable<HttpResult<ResponseClassShow2>> myClassmate(int page, int campId) {
        HashMap<Object, Object> map = getMap(page);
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
     * Sends only userId; the result is a List of ResponseClassShow.DataList.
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

    /**
     * Sends userId and campId.
     */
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

    /**
     * Sends only campId; the result is an ArrayList of message records.
     */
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

    /**
     * declaration is put as the String given, with no empty check.
     */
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
     * The page number is handed to getMap, as in the other list helpers. The helpers that have
     * nothing to put there pass -1.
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

    /**
     * Sends only campId.
     */
    public Observable<HttpResult<String>> quitCamp(int campId) {
        HashMap<Object, Object> map = getMap(-1);
        map.put("campId",campId);
        return quitCamp(RequestBodyUtils.createBody(map));
    }

    /**
     * Takes no body.
     */
    @Override
    public Observable<HttpResult<HryCheckDataInfo>> checkDataInfo() {
        return HryApiService.getService().checkDataInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Receives the body built by the String overload further down.
     */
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
     * campId is a String here and is put unchanged.
     */
    public Observable<HttpResult<List<ResponseGroupMember>>> selectCampStudentAndCoachtList(String campId) {
        HashMap<Object, Object> map = getMap(-1);
        map.put("campId",campId);
        return selectCampStudentAndCoachtList(RequestBodyUtils.createBody(map));
    }

    /**
     * This builds the body for the updateRongToken wrapper declared above. heads and rongUsername
     * are sent as given.
     */
    public Observable<HttpResult<HryCheckDataInfo>> updateRongToken(String heads, String rongUsername) {
        HashMap<Object, Object> map = getMap(-1);
        map.put("heads",heads);
        map.put("rongUsername",rongUsername);
        return updateRongToken(RequestBodyUtils.createBody(map));
    }

    /**
     * Takes no body and returns an HryUser.
     */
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
     * Sends only the goods id and number, with no price, coupon or payment keys.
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
     * Same as createFreeOrder2, with extra always sent as well.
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
     * id goes under messageRecordId, as in getMessageInfo.
     */
    public Observable<HttpResult<HryMessage>> queryMessageInfo(int id, int isRead) {
        HashMap<Object, Object> map = getMap(-1);
        map.put("messageRecordId",id);
        map.put("isRead",isRead);
        return queryMessageInfo(RequestBodyUtils.createBody(map));
    }

    /**
     * Takes no body and returns a List of ResponseWorkMenu.
     */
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
     * Sends only code.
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
     * Takes no arguments; the map always holds useType 1 and no paging.
     */
    public Observable<HttpResult<List<HryCarouselImg>>> selectRotationChart() {
        HashMap<Object, Object> map = getMap(-1);
        map.put("useType",1);
        return selectRotationChart(RequestBodyUtils.createBody(map));
    }

    /**
     * Takes no body; the invite info comes back as a String.
     */
    @Override
    public Observable<HttpResult<String>> getCampInviteInfo() {
        return HryApiService.getService().getCampInviteInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no body and returns ResponseSign.
     */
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
     * Sends the empty map from getMap(-1), so the service still receives a body.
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
     * Same empty body as selectTalentsAnalyzeNormData, sent to the PK endpoint.
     */
    public Observable<HttpResult<ArrayList<CompanyData>>> selectTalentsAnalyzePkData() {
        return selectTalentsAnalyzePkData(RequestBodyUtils.createBody(getMap(-1)));
    }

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
     * id is a String and is put without checks.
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
     * Every figure is a String put under a key of the same name, with no checks. Blank inputs are
     * therefore sent as empty strings. Only source and id are left out when they are empty.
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

        // The keys are put in a different order from the parameters, which makes no difference
        // because a HashMap keeps no order.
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

        // For example, source "" and id "12" send id but no source key.
        if (!"".equals(source)) {
            objectMap.put("source", source);
        }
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
     * Takes the same parameters as addTalentsAnalyzeNormData, but also leaves companyName out when
     * it is empty.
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
     * The list goes under the key list, with no paging.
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
     * dataId is a String and type an int; both are always sent.
     */
    public Observable<HttpResult<String>> deleteTalentsAnalyzeRecord(String dataId, int type) {
        HashMap<Object, Object> params = getMap(-1);
        params.put("dataId", dataId);
        params.put("type", type);
        return deleteTalentsAnalyzeRecord(RequestBodyUtils.createBody(params));
    }

    /**
     * Takes no body and returns PKInfo.
     */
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
     * Unlike deleteTalentsAnalyzeRecord, type is a String here.
     */
    public Observable<HttpResult<String>> addMyTalentsAnalyzeRecord(String dataId, String type) {
        HashMap<Object, Object> params = getMap(-1);
        params.put("dataId", dataId);
        params.put("type", type);
        return addMyTalentsAnalyzeRecord(RequestBodyUtils.createBody(params));
    }

    /**
     * Takes no body and returns a ConclusionBean.
     */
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

    public Observable<HttpResult<ResponseCourse>> queryCourseList(int type, int courseType, String keyword) {
        // The argument named type is what goes to getMap, so it sets currentPage (with pageSize
        // 20) when positive. courseType and priceProcess 1 are always sent; keyword goes under
        // content only when non-empty. For example, (2, 5, "") gives currentPage 2, pageSize 20,
        // courseType 5 and priceProcess 1.
        HashMap<Object, Object> params = getMap(type);
        params.put("courseType", courseType);
        params.put("priceProcess", 1);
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
        // type again sets the page. keyword.isEmpty() is called on the argument directly, so
        // keyword must not be null.
        HashMap<Object, Object> params = getMap(type);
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
        // type feeds getMap. Here keyword is tested with "".equals, not isEmpty as in
        // queryOfflineCourseList.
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
        // Takes a finished body. The int overload near the other search helpers builds it.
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

    public  Observable<HttpResult<BaseListResult<HryCampFineHomework>>> selectGreatHomeworkListV2(int type, int campId){
        // type is passed to getMap as the page, and campId is always sent.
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

    public Observable<HttpResult<BaseListResult<HryCampComment>>> selectCampCommentList(int type,int campId){
        // Same body shape as selectGreatHomeworkListV2: paging from type, plus campId.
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

    public Observable<HttpResult<BaseListResult<ResponseCampReview.CampAudio>>> selectWonderfulSharing(int campId, int type){
        // Here the parameter order is (campId, type), the reverse of the two helpers above. type
        // still feeds getMap.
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

    public Observable<HttpResult<BaseListResult<ResponseCampReview.CampAudio>>> selectWonderfulSharingCoach(int campId, int type){
        // Same order and keys as selectWonderfulSharing, sent to the coach endpoint.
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

    public Observable<HttpResult<ResponseCampDetail>> selectCampClassInfo(int campId){
        // Sends only campId and returns the same ResponseCampDetail type as getCampDetail.
        HashMap<Object, Object> params = getMap(-1);
        params.put("campId", campId);
        return selectCampClassInfo(RequestBodyUtils.createBody(params));
    }

    /**
     * VIP轮播
     */
    @Override
    public Observable<HttpResult<VIPBean>> queryVipCourseFirst() {
        // Takes no body and returns a VIPBean.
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

    public  Observable<HttpResult<BaseListResult<HryCourse>>> queryMoreVipCourseList(int type,int videoType){
        // Paging comes from type, and videoType is always sent.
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

    public Observable<HttpResult<ResponseStudyRecord>> queryStudyRecord(int type) {
        // type becomes the page: a positive value pages, any other value sends an empty body.
        HashMap<Object, Object> map = getMap(type);
        return queryStudyRecord(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<ResponseCourseDetail>> vipQueryInfo(RequestBody requestBody) {
        return HryApiService.getService().vipQueryInfo(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<ResponseCourseDetail>> vipQueryInfo(int id) {
        // Sends only id, and returns the same ResponseCourseDetail type as courseDetail.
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
        // This and queryVipPayInfo take no body and return an HryUser.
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

    public Observable<HttpResult<ResponseCircle>> selectCirclePageList(int type, int tagsId, String searchName,int libraryType,int version) {
        // Paging comes from type. tagsId, libraryType and version are always sent, and searchName
        // only when it is not empty.
        HashMap<Object, Object> params = getMap(type);
        params.put("tagsId", tagsId);
        params.put("libraryType", libraryType);
        params.put("version", version);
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

    public  Observable<HttpResult<List<AdvertBean>>> advertList(){
        // Sends the empty map from getMap(-1).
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

    public Observable<HttpResult<Object>> addViewCount(String id) {
        // id is a String, put unchanged.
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
        // Takes no body; the payload is an ArrayList of Strings.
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
        // Takes no body and returns an ArrayList of TagBean.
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

    public Observable<HttpResult<CircleCourseBeanDetail>> selectCampShareInfo(int sourceType, int totalId, int campId, int showRelation){
        // sourceType and totalId are always sent; a showRelation of -1 leaves that key out.
        HashMap<Object, Object> map = getMap(-1);
        map.put("sourceType", sourceType);
        map.put("totalId", totalId);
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

    public Observable<HttpResult<ResponseQA>> selectCampShareInfoQA(int type,int sourceType, int totalId, int isTemplate){
        // Paging comes from type. sourceType, totalId and isTemplate are always sent.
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

    public Observable<HttpResult<String>> addCircleRecord(int sourceType, int totalId) {
        // Sends sourceType and totalId, both without checks.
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
        // Same two keys as addCircleRecord, sent to the collection endpoint.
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

    public Observable<HttpResult<BaseListResult<CircleCommonBean>>> selectMyCollection(int type){
        // Every collection request adds a fixed version of 1 next to the paging keys from type.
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

    public Observable<HttpResult<BaseListResult<CircleCommonBean>>> selectMyContentManagement(int type){
        // The body is only the paging keys from type.
        HashMap<Object, Object> map = getMap(type);
        return selectMyContentManagement(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<String>> updateMyContentManagement(RequestBody requestBody){
        return HryApiService.getService().updateMyContentManagement(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<String>> updateMyContentManagement(int isOpen, int totalId, int isDownload, int money, int sourceType){
        // A -1 for isOpen, isDownload or money leaves that key out, so a call can carry just one
        // of them. totalId and sourceType are always sent. For example, (1, 8, -1, -1, 2) sends
        // isOpen 1, totalId 8 and sourceType 2.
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

    public Observable<HttpResult<BaseListResult<CouponBean>>> selectMyAppCouponList(int type, int state) {
        // Paging comes from type, and state is always sent.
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

    public Observable<HttpResult<Integer>> receiveAppCoupon(int id) {
        // Sends only id; the payload is an Integer.
        HashMap<Object, Object> map = getMap(-1);
        map.put("id", id);
        return receiveAppCoupon(RequestBodyUtils.createBody(map));
    }

    /*-----------------------------------卡券--------------------------------------------------*/

    @Override
    public Observable<HttpResult<BaseListResult<CouponBean>>> selectAppCoupon(RequestBody body) {
        // Takes the body built by the int overload below.
        return HryApiService.getService().selectAppCoupon(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Observable<HttpResult<BaseListResult<CouponBean>>> selectAppCoupon(int couponStatus) {
        // couponStatus is the value passed to getMap, so a positive value becomes currentPage with
        // pageSize 20.
        HashMap<Object, Object> map = getMap(couponStatus);
        return selectAppCoupon(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<CouponBean>>> selectPayCouponList(RequestBody body) {
        return HryApiService.getService().selectPayCouponList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Observable<HttpResult<List<CouponBean>>> selectPayCouponList(int goodsInfoId, int goodsInfoNo, int isFreedom, int priceId, int goodsCount) {
        // goodsInfoId and goodsInfoNo are always sent. isFreedom, priceId and goodsCount treat -1
        // as absent, so 0 is still sent.
        HashMap<Object, Object> map = getMap(-1);
        map.put("goodsInfoId",goodsInfoId);
        map.put("goodsInfoNo",goodsInfoNo);
        if (isFreedom != -1) { map.put("isFreedom",isFreedom); }
        if (priceId != -1) { map.put("priceId",priceId); }
        if (goodsCount != -1) { map.put("goodsCount",goodsCount); }
        return selectPayCouponList(RequestBodyUtils.createBody(map));
    }


    @Override
    public Observable<HttpResult<BaseListResult<ResponseLR>>> selectStudentStudyList(RequestBody body) {
        return HryApiService.getService().selectStudentStudyList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Observable<HttpResult<BaseListResult<ResponseLR>>> selectStudentStudyList(int pageNum, int campId, int userId) {
        // campId is always sent; userId only when it is positive, so 0 leaves it out.
        HashMap<Object, Object> map = getMap(pageNum);
        map.put("campId",campId);
        if (userId > 0) { map.put("userId",userId); }
        return selectStudentStudyList(RequestBodyUtils.createBody(map));
    }


    @Override
    public Observable<HttpResult<List<CouponBean>>> selectReceiveCouponList(RequestBody body) {
        return HryApiService.getService().selectReceiveCouponList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Observable<HttpResult<List<CouponBean>>> selectReceiveCouponList(int goodsInfoId, int goodsInfoNo) {
        // Sends the goods id and number only, with no paging.
        HashMap<Object, Object> map = getMap(-1);
        map.put("goodsInfoId",goodsInfoId);
        map.put("goodsInfoNo",goodsInfoNo);
        return selectReceiveCouponList(RequestBodyUtils.createBody(map));
    }


    /*-----------------------------------留言--------------------------------------------------*/

    @Override
    public Observable<HttpResult<String>> addCommentRecord(RequestBody body) {
        return HryApiService.getService().addCommentRecord(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Zero means "absent" for both repliedUserId and parentId. parentId makes the comment a reply
     * under that parent; repliedUserId is sent as "repliedId".
     */
    public Observable<HttpResult<String>> addCommentRecord(String content, int sourceType, int totalId, int parentId,int repliedUserId) {
        HashMap<Object, Object> map = getMap(-1);
        // content, sourceType and totalId are always sent.
        map.put("content",content);
        map.put("sourceType",sourceType);
        map.put("totalId",totalId);
        if (repliedUserId != 0) { map.put("repliedId", repliedUserId); }
        if (parentId != 0) { map.put("parentId",parentId); }
        return addCommentRecord(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<BaseListResult<CommentBean>>> selectCommentList(RequestBody body) {
        return HryApiService.getService().selectCommentList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Observable<HttpResult<BaseListResult<CommentBean>>> selectCommentList(int pageNum, int sourceType, int totalId) {
        // Sends the paging keys plus sourceType and totalId.
        HashMap<Object, Object> map = getMap(pageNum);
        map.put("sourceType",sourceType);
        map.put("totalId",totalId);
        return selectCommentList(RequestBodyUtils.createBody(map));
    }


    @Override
    public Observable<HttpResult<BaseListResult<CommentBean>>> selectCommentChildList(RequestBody body) {
        return HryApiService.getService().selectCommentChildList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Observable<HttpResult<BaseListResult<CommentBean>>> selectCommentChildList(int pageNum, int id) {
        // Sends the paging keys plus id, the id of the comment whose children are listed.
        HashMap<Object, Object> map = getMap(pageNum);
        map.put("id",id);
        return selectCommentChildList(RequestBodyUtils.createBody(map));
    }


    @Override
    public Observable<HttpResult<String>> deleteCommentRecord(RequestBody body) {
        return HryApiService.getService().deleteCommentRecord(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Observable<HttpResult<String>> deleteCommentRecord(int id) {
        // Sends only id.
        HashMap<Object, Object> map = getMap(-1);
        map.put("id",id);
        return deleteCommentRecord(RequestBodyUtils.createBody(map));
    }

    /*------------------------------------活动-------------------------------------------------*/


    @Override
    public Observable<HttpResult<List<ResponseActivity>>> lastActivity() {
        // Takes no body and returns a List of ResponseActivity.
        return HryApiService.getService().lastActivity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<String>> activityParticipate(RequestBody body) {
        return HryApiService.getService().activityParticipate(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Observable<HttpResult<String>> activityParticipate(int activityId) {
        // Sends only activityId.
        HashMap<Object, Object> map = getMap(-1);
        map.put("activityId",activityId);
        return activityParticipate(RequestBodyUtils.createBody(map));
    }


    @Override
    public Observable<HttpResult<ResponseActivity>> activityInfo(RequestBody body) {
        return HryApiService.getService().activityInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Observable<HttpResult<ResponseActivity>> activityInfo(int id) {
        // Sends only id and returns a single ResponseActivity.
        HashMap<Object, Object> map = getMap(-1);
        map.put("id",id);
        return activityInfo(RequestBodyUtils.createBody(map));
    }

    /*-----------------------------------评估----------------------------------------------*/

    @Override
    public Observable<HttpResult<List<QuestionBean>>> selectEvaluationProblem(RequestBody body) {
        return HryApiService.getService().selectEvaluationProblem(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<QuestionBean>>> selectEvaluationProblem(int type) {
        // type is sent under titleCategoryId.
        HashMap<Object, Object> map = getMap(-1);
        map.put("titleCategoryId",type);
        return selectEvaluationProblem(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<QuestionBean>>> selectEqEvaluationProblem(RequestBody body) {
        return HryApiService.getService().selectEqEvaluationProblem(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<QuestionBean>>> selectEqEvaluationProblem() {
        // Sends the empty map from getMap(-1).
        return selectEqEvaluationProblem(RequestBodyUtils.createBody(getMap(-1)));
    }

    @Override
    public Observable<HttpResult<Object>> addCurrencyEvaluation(RequestBody body) {
        return HryApiService.getService().addCurrencyEvaluation(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<Object>> addCurrencyEvaluation(HashMap<String, Integer> map) {
        // Puts currencyType 3 into the map the caller passed, so that map itself is changed and
        // keeps the key after the call. Any earlier currencyType value in it is overwritten.
        map.put("currencyType", 3);
        return addCurrencyEvaluation(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<Object>> addhrMajor(RequestBody body) {
        return HryApiService.getService().addhrMajor(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<Object>> addhrMajor(HashMap<String, Integer> map) {
        // The caller's map is converted as given, with nothing added.
        return addhrMajor(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<Object>> addEvaluation(RequestBody body) {
        return HryApiService.getService().addEvaluation(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<Object>> addEvaluation(HashMap<String, Integer> map) {
        // Same pass-through as addhrMajor, sent to a different endpoint.
        return addEvaluation(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<Object>> addEqResult(RequestBody body) {
        return HryApiService.getService().addEqResult(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<Object>> addEqResult(List list) {
        HashMap<Object,Object> map = getMap(-1);
        // The list goes under the key list.
        map.put("list",list);
        return addEqResult(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<JobBean>>> queryHrJob() {
        // Takes no body and returns a List of JobBean; queryHrJob2 returns a single JobBean2.
        return HryApiService.getService().queryHrJob()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<JobBean2>> queryHrJob2() {
        return HryApiService.getService().queryHrJob2()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<NineBean>> findEvaluationResults(RequestBody body) {
        return HryApiService.getService().findEvaluationResults(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<NineBean>> findEvaluationResults(int type, int userId) {
        // type goes under currencyType. A userId of 0 leaves the key out, and any other value is
        // sent.
        HashMap<Object, Object> map = getMap(-1);
        map.put("currencyType",type);
        if (userId != 0) { map.put("userId",userId); }
        return findEvaluationResults(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<NineBean>> queryHrEvaluationResults(RequestBody body) {
        return HryApiService.getService().queryHrEvaluationResults(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<NineBean>> queryHrEvaluationResults(int type, String postId, int userId) {
        HashMap<Object, Object> map = getMap(-1);
        // type goes under currencyType. A non-empty postId goes under postMatchingId, and userId
        // is sent only when it is non-zero.
        map.put("currencyType", type);

        if (!"".equals(postId)) {
            map.put("postMatchingId",postId);
        }
        if (userId != 0) { map.put("userId",userId); }
        return queryHrEvaluationResults(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<MajorLevelBean>> findMajorLevelResult(RequestBody body) {
        return HryApiService.getService().findMajorLevelResult(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<MajorLevelBean>> findMajorLevelResult(int userId) {
        // This and the userId helpers after it (findMajorLevelResultV2, queryEqResult,
        // eqEvaluationQueryEqResult, querySuggestionsInfoV2) leave userId out when it is 0. With 0
        // and no other key, the body is an empty map.
        HashMap<Object, Object> map = getMap(-1);
        if (userId != 0) { map.put("userId",userId); }
        return findMajorLevelResult(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<MajorLevelBean>> findMajorLevelResultV2(RequestBody body) {
        return HryApiService.getService().findMajorLevelResultV2(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<MajorLevelBean>> findMajorLevelResultV2(String postId, int userId) {
        // postId goes under postMatchingId when it is not empty; userId follows the non-zero rule.
        HashMap<Object, Object> map = getMap(-1);
        if (!"".equals(postId)) {
            map.put("postMatchingId",postId);
        }
        if (userId != 0) { map.put("userId",userId); }
        return findMajorLevelResultV2(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<EQBean>> queryEqResult(RequestBody body) {
        return HryApiService.getService().queryEqResult(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<EQBean>> queryEqResult(int userId) {
        HashMap<Object, Object> map = getMap(-1);
        if (userId != 0) { map.put("userId",userId); }
        return queryEqResult(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<EQBean2>> eqEvaluationQueryEqResult(RequestBody body) {
        return HryApiService.getService().eqEvaluationQueryEqResult(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<EQBean2>> eqEvaluationQueryEqResult(int userId) {
        HashMap<Object, Object> map = getMap(-1);
        if (userId != 0) { map.put("userId",userId); }
        return eqEvaluationQueryEqResult(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<YunbiBean>> selectCloudCurrency() {
        // Takes no body and returns a YunbiBean.
        return HryApiService.getService().selectCloudCurrency()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<ArrayList<OfficeBean>>> officeList() {
        // Takes no body and returns an ArrayList of OfficeBean.
        return HryApiService.getService().officeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<CareerTotalBean>> querySuggestionsInfo() {
        // Takes no body; the V2 form below takes a userId.
        return HryApiService.getService().querySuggestionsInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<CareerTotal2Bean>> querySuggestionsInfoV2(RequestBody body) {
        return HryApiService.getService().querySuggestionsInfoV2(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<CareerTotal2Bean>> querySuggestionsInfoV2(int userId) {
        HashMap<Object, Object> map = getMap(-1);
        if (userId != 0) { map.put("userId",userId); }
        return querySuggestionsInfoV2(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<Object>> addTargetImprovementPlan(RequestBody body) {
        return HryApiService.getService().addTargetImprovementPlan(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<Object>> addTargetImprovementPlan(String text,int type,int campId,int id) {
        // campId and connectId (from id) are always sent. type picks which key receives the text:
        // 1 educationPromotionPlan, 2 professionalImprovementPlan, 3 leadershipImprovementPlan, 4
        // personalImprovementPlan, 5 businessImprovementPlan. Any other type sends no text at all.
        HashMap<Object, Object> map = getMap(-1);
        map.put("campId", campId);
        map.put("connectId", id);
        if (type == 1) {
            map.put("educationPromotionPlan", text);
        } else if (type == 2) {
            map.put("professionalImprovementPlan", text);
        } else if (type == 3) {
            map.put("leadershipImprovementPlan", text);
        } else if (type == 4) {
            map.put("personalImprovementPlan", text);
        } else if (type == 5) {
            map.put("businessImprovementPlan", text);
        }
        return addTargetImprovementPlan(RequestBodyUtils.createBody(map));
    }

    /*-----------------------------------购物--------------------------------------------------*/


    @Override
    public Observable<HttpResult<CreateOrderBean>> createOrder(RequestBody body) {
        // Takes the body built by the sixteen-argument overload below.
        return HryApiService.getService().createOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<CreateOrderBean>> createOrder(int goodsInfoId, int goodsInfoNo, int couponRecordId, String goodsOrderPrice, String ids, int payType, int freedom, String mTypeId, int priceId, int officeId, int priceId2, int courseId, String mBar,int goodsCount, int realGift, String mTime) {
        // goodsInfoId must be positive, so 0 is dropped here, unlike getPayInfo. payType goes
        // under sourceType and freedom under extra, realGift under extra_. mTypeId goes under
        // integral, courseId under campId, mBar under bar and mTime under reservationTime.
        // goodsInfoNo is always sent.
        HashMap<Object, Object> map = getMap(-1);
        if (goodsInfoId > 0) { map.put("goodsInfoId", goodsInfoId); }
        if (payType != -1) { map.put("sourceType", payType); }
        map.put("goodsInfoNo", goodsInfoNo);
        if (couponRecordId > 0) { map.put("couponRecordId", couponRecordId); }
        // goodsOrderPrice alone is null-checked before equals. ids has equals called on it
        // directly, so it must be non-null.
        if (goodsOrderPrice != null && !goodsOrderPrice.equals("")) {
            map.put("goodsOrderPrice", goodsOrderPrice);
        }
        if (!ids.equals("")) { map.put("campIds", ids); }
        if (freedom != -1) { map.put("extra", freedom); }
        if (realGift != -1) { map.put("extra_", realGift); }
        if (!TextUtils.isEmpty(mTypeId)) { map.put("integral", mTypeId); }
        // For example, priceId 0, priceId2 3 and goodsCount 1 send priceId2 3 and goodsCount 1,
        // because each of these is tested with > 0.
        if (priceId > 0) { map.put("priceId", priceId); }
        if (priceId2 > 0) { map.put("priceId2", priceId2); }
        if (courseId > 0) { map.put("campId", courseId); }
        if (officeId > 0) { map.put("officeId", officeId); }
        if (goodsCount > 0) { map.put("goodsCount", goodsCount); }
        if (!TextUtils.isEmpty(mBar)) { map.put("bar", mBar); }
        if (!"".equals(mTime)) { map.put("reservationTime", mTime); }
        return createOrder(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<CreateOrderBean>> orderInfo(RequestBody body) {
        return HryApiService.getService().orderInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Observable<HttpResult<CreateOrderBean>> orderInfo(String orderId) {
        // An empty orderId sends an empty body rather than an empty goodsOrderNo.
        HashMap<Object, Object> map = getMap(-1);
        if (!"".equals(orderId)) { map.put("goodsOrderNo", orderId); }
        return orderInfo(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<CreateOrderBean>> cancelPay(RequestBody body) {
        return HryApiService.getService().cancelPay(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<CreateOrderBean>> cancelPay(String mId) {
        // Same rule as orderInfo: an empty mId leaves goodsOrderNo out.
        HashMap<Object, Object> map = getMap(-1);
        if (!"".equals(mId)) { map.put("goodsOrderNo", mId); }
        return cancelPay(RequestBodyUtils.createBody(map));
    }


    @Override
    public Observable<HttpResult<CreateOrderBean>> deleteOrder(RequestBody body) {
        return HryApiService.getService().deleteOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<CreateOrderBean>> deleteOrder(String mId) {
        // Same goodsOrderNo rule as cancelPay, sent to the delete endpoint.
        HashMap<Object, Object> map = getMap(-1);
        if (!"".equals(mId)) { map.put("goodsOrderNo", mId); }
        return deleteOrder(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<ResponseAuth>> orderPay(RequestBody body) {
        return HryApiService.getService().orderPay(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<ResponseAuth>> orderPay(String mId, int payType) {
        // Both keys are always sent; payType goes under goodsOrderPaytype. Unlike orderInfo, mId
        // is not tested for empty here.
        HashMap<Object, Object> map = getMap(-1);
        map.put("goodsOrderNo",mId);
        map.put("goodsOrderPaytype",payType);

        return orderPay(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<String>> balanceExchangeBar(RequestBody body) {
        return HryApiService.getService().balanceExchangeBar(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<String>> balanceExchangeBar(String mTypeId) {
        // mTypeId is sent under bar.
        HashMap<Object, Object> map = getMap(-1);
        map.put("bar",mTypeId);
        return balanceExchangeBar(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<String>> payBybar2(RequestBody body) {
        return HryApiService.getService().payBybar2(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Observable<HttpResult<String>> payBybar2(int goodsInfoId, int goodsInfoNo, int couponRecordId, String ids, int payType, int freedom, String mTypeId, int priceId, int officeId, int priceId2, int courseId) {
        // goodsInfoId and goodsInfoNo are always sent, with no sentinel test on either. The
        // remaining keys follow the getPayInfo tests, and ids must be non-null because equals is
        // called on it.
        HashMap<Object, Object> map = getMap(-1);
        map.put("goodsInfoId", goodsInfoId);
        map.put("goodsInfoNo", goodsInfoNo);
        if (couponRecordId > 0) { map.put("couponRecordId", couponRecordId); }
        if (payType != -1) { map.put("sourceType", payType); }
        if (!ids.equals("")) { map.put("campIds", ids); }
        if (freedom != -1) { map.put("extra", freedom); }
        if (!TextUtils.isEmpty(mTypeId)) { map.put("integral", mTypeId); }
        if (priceId > 0) { map.put("priceId", priceId); }
        if (priceId2 > 0) { map.put("priceId2", priceId2); }
        if (courseId > 0) { map.put("campId", courseId); }
        if (officeId > 0) { map.put("officeId", officeId); }
        return payBybar2(RequestBodyUtils.createBody(map));
    }


    @Override
    public Observable<HttpResult<Object>> insertWenda(RequestBody body) {
        // Takes a finished body; no typed overload exists for this endpoint.
        return HryApiService.getService().insertWenda(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //回复我的问题
    @Override
    public Observable<HttpResult<Object>> huifuWenda(RequestBody body) {
        // Takes only a finished body, which the caller builds.
        return HryApiService.getService().huifuWenda(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<ResponseMyStudySchedule.HomeworkInfoList>> addHomeworkConnect(RequestBody body) {
        // The result is a ResponseMyStudySchedule.HomeworkInfoList.
        return HryApiService.getService().addHomeworkConnect(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<Object>> addClassContent(RequestBody body) {
        // Takes only a finished body.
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

    public Observable<HttpResult<CircleManageBean>> myLibraryBalanceIncome(String times){
        // times goes in only when it is not the empty string.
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
        // The body is only the paging keys.
        return selectBalanceRecordList(RequestBodyUtils.createBody(getMap(pageNum)));
    }

    //我的云币
    @Override
    public Observable<HttpResult<YunbiRecordBean>> selectBarRecordList(RequestBody body) {
        return HryApiService.getService().selectBarRecordList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<YunbiRecordBean>> selectBarRecordList(int pageNum, String times){
        // times is always sent, even when empty, unlike myLibraryBalanceIncome.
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

    public Observable<HttpResult<BaseListResult<CircleCommonBean>>> selectMyQuestion(int pageNum,int myQuestion){
        // Sends the paging keys plus myQuestion.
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

    public Observable<HttpResult<String>> addShareRecord(int sourceType, int totalId){
        // Sends sourceType and totalId.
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
        // The body has no paging; userId is the only possible key.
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
        // The two caller maps are nested as values under target and user, so the body has an inner
        // object for each.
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

    public Observable<HttpResult<InviteBean>> queryMyInviteCode(String utmSource){
        // equals is called on utmSource, so it must not be null; an empty value leaves it out.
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
        // The body is only the paging keys.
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
        // The body has no paging; userId is the only possible key.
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

    public Observable<HttpResult<String>> addTargetRecommend(int isRead, int recommendId) {
        // Sends isRead and recommendId.
        HashMap<Object, Object> map = getMap(-1);
        map.put("isRead", isRead);
        map.put("recommendId", recommendId);
        return addTargetRecommend(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<String>> doShareRecord() {
        // Takes no body; the payload is a String.
        return HryApiService.getService().doShareRecord()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //实名认证
    @Override
    public Observable<HttpResult<IdenBean>> realNameAuth(RequestBody body) {
        // Takes only a finished body and returns an IdenBean.
        return HryApiService.getService().realNameAuth(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //查询职场可选营列表
    @Override
    public Observable<HttpResult<List<ResponseOptionalCamp>>> queryCustomizedCampList() {
        // Takes no body.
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

    public Observable<HttpResult<PackageBean>> queryCustomizedPrice(List<Integer> list){
        // The Integer list goes under the key list.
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
        // priceId and goodsCount must be positive, not just different from -1. goodsInfoNo is
        // always sent. For example, a bean with sourceType -1, integral "" and priceId 0 sends
        // neither sourceType, integral nor priceId.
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
        return HryApiService.getService().beforePay(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<PackageBean>> beforePayCoeCloud(int goodsInfoId, int goodsInfoNo, int priceId, int priceId2, int campId){
        HashMap<Object, Object> map = getMap(-1);
        // A -1 leaves goodsInfoId, priceId, priceId2 or campId out; goodsInfoNo is always sent.
        // For example, (5, 1, -1, 9, -1) sends goodsInfoId 5, priceId2 9 and goodsInfoNo 1.
        if (goodsInfoId != -1) map.put("goodsInfoId", goodsInfoId);
        if (priceId != -1) map.put("priceId", priceId);
        if (priceId2 != -1) map.put("priceId2", priceId2);
        if (campId != -1) map.put("campId", campId);
        map.put("goodsInfoNo", goodsInfoNo);
        return beforePayCoeCloud(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<AdviserBean>>> selectConsultingInfo() {
        // Takes no body and returns a List of AdviserBean.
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
        // Takes the body built by the no-argument overload below.
        return HryApiService.getService().selectPlanningInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<CareerInviteBean>> selectPlanningInfo(){
        // Sends the empty map from getMap(-1).
        return selectPlanningInfo(RequestBodyUtils.createBody(getMap(-1)));
    }

    @Override
    public Observable<HttpResult<String>> addInviteRecord(RequestBody body) {
        return HryApiService.getService().addInviteRecord(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<String>> addInviteRecord(String shareToken){
        // shareToken is sent under id.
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

    public Observable<HttpResult<CareerStatisticsBean>> selectPlanningStatistics(int pageNum){
        // A fixed type of 2 is added next to the paging keys.
        HashMap<Object, Object> map = getMap(pageNum);
        map.put("type", 2);
        return selectPlanningStatistics(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<UploadResumeBean>> addUserResume(@Body RequestBody body) {
        // Takes the finished multipart body built by the File overload below.
        return HryApiService.getService().addUserResume(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Form-style URL encoding in UTF-8: spaces become + and other reserved characters become %XX
     * sequences. Because it is declared to throw Exception, the caller must catch it.
     */
    private String encode(String str) throws Exception {
        return URLEncoder.encode(str, "utf-8");
    }

    public Observable<HttpResult<UploadResumeBean>> addUserResume(int resumeType, File file){
        // Builds a multipart/form-data form with resumeType as a text part and the file as a
        // second part. The form is passed to the RequestBody overload, which adds the schedulers.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MediaType.parse("multipart/form-data"));
        builder.addFormDataPart("resumeType", String.valueOf(resumeType));
        // The file content is read from the file when the request body is written, not here.
        RequestBody fileBody = MultipartBody.create(MediaType.parse("multipart/form-data"), file);
        try {
            //添加文件，文件名做URL编码
            String encodeName = encode(file.getName());
            // The encoded name is used as the part's file name. For example, a file named my
            // resume.pdf is sent as my+resume.pdf.
            builder.addFormDataPart("file", encodeName, fileBody);
        } catch (Exception e) {
            // If encoding throws, the stack trace is printed and the file part is never added, so
            // the request goes out with only resumeType.
            e.printStackTrace();
        }
        MultipartBody multipartBody = builder.build();
        return addUserResume(multipartBody);
    }

    @Override
    public Observable<HttpResult<CareerAuthBean>> selectPlanAuth() {
        // Takes no body and returns a CareerAuthBean.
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

    public Observable<HttpResult<String>> targetPush(int userId){
        // userId is always sent, including 0.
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
        // The body is only the paging keys.
        return selectNoticeList(RequestBodyUtils.createBody(getMap(pageNum)));
    }

    @Override
    public Observable<HttpResult<List<ResponseTag>>> selectClassLabelList() {
        // Takes no body and returns a List of ResponseTag.
        return HryApiService.getService().selectClassLabelList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<ArrayList<ResponseIndustry2>>> selectHangYeList() {
        // Takes no body and returns an ArrayList of ResponseIndustry2.
        return HryApiService.getService().selectHangYeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //查找徒弟作业
    @Override
    public Observable<HttpResult<BaseListResult<DzbHomeworkBean>>> selectDiscipleClassList(RequestBody body) {
        // Takes the body built by the pageIndex and totalId overload near the website helpers.
        return HryApiService.getService().selectDiscipleClassList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //人证比对--获取token
    @Override
    public Observable<HttpResult<String>> getVerifyToken() {
        // Takes no body; the token is a String payload.
        return HryApiService.getService().getVerifyToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //人证比对--获取比对结果
    @Override
    public Observable<HttpResult<String>> getVerifyResult() {
        // Takes no body; the result is a String payload.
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

    public Observable<HttpResult<String>> receiveCertificate(final int campId){
        // Sends only campId.
        HashMap<Object, Object> map = getMap(-1);
        map.put("campId", campId);
        return receiveCertificate(RequestBodyUtils.createBody(map));
    }

    //获取展示栏目
    @Override
    public Observable<HttpResult<ArrayList<DisplayBean>>> selectDisplayColumn() {
        // Takes no body and returns an ArrayList of DisplayBean.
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

    public Observable<HttpResult<ResponseStoreActivity>> selectExtendList(int pageNum, String searchStr){
        // isEmpty is called on searchStr, so it must be non-null; an empty value leaves content
        // out. queryMealList, queryHrCoeList and selectWebsiteList use the same rule.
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

    public Observable<HttpResult<BaseListResult<HryCourse>>> queryMealList(int pageNum, String searchStr){
        // Same content rule as selectExtendList, sent to the meal list.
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

    public Observable<HttpResult<BaseListResult<HryCourse>>> queryHrCoeList(int pageNum, String searchStr){
        // Same content rule, sent to the HR list endpoint.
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

    public Observable<HttpResult<BaseListResult<ResponseCompanyServiceNew>>> selectWebsiteList(int pageNum, String searchStr){
        // Same content rule; the result is a page of ResponseCompanyServiceNew.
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

    public Observable<HttpResult<ResponseCompanyService.CompanyService>> queryWebsiteInfo(String id){
        // id is a String, put unchanged.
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

    public Observable<HttpResult<List<ResponseCompanyService.Website>>> searchWebsiteList(String name){
        // name is always sent under content, even when empty.
        HashMap<Object, Object> map = getMap(-1);
        map.put("content", name);
        return searchWebsiteList(RequestBodyUtils.createBody(map));
    }

    //需求列表
    @Override
    public Observable<HttpResult<List<HryType>>> selectDemandTypeList() {
        // Takes no body and returns a List of HryType.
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
        // phone goes under mobile and demand under content; all five values are sent without
        // checks.
        Map<Object, Object> params = getMap(-1);
        params.put("name", name);
        params.put("mobile", phone);
        params.put("company", company);
        params.put("type", type);
        params.put("content", demand);

        RequestBody body = RequestBodyUtils.createBody(params);
        return addWebsiteDemand(body);
    }

    public Observable<HttpResult<BaseListResult<DzbHomeworkBean>>> selectDiscipleClassList(int pageIndex, int totalId) {
        // Sends the paging keys from pageIndex plus totalId.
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

    public Observable<HttpResult<String>> couponGain(String couponId, int activityId, int all) {
        // couponId goes under ids. activityId and all are always sent.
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

    public Observable<HttpResult<TotalActivityBean>> couponList(String couponIds, int whichOne) {
        // couponIds keeps its name, and whichOne is sent under id.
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
        // The String tag is sent under tags.
        Map<Object, Object> params = getMap(-1);
        params.put("tags", tag);
        RequestBody body = RequestBodyUtils.createBody(params);
        return insertTag(body);
    }

    @Override
    public Observable<HttpResult<TagBean>> selectTag() {
        // Takes no body and returns a single TagBean.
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

    public Observable<HttpResult<BaseListResult<HryCamp>>> selectCampClassInfoList(int pageIndex) {
        // The body is only the paging keys.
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
        // Parameter order is (campId, pageIndex). Paging still comes from pageIndex and campId is
        // always added.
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

    public Observable<HttpResult<BaseListResult<CampFineHomework>>> selectCampClassGreatHomeworkList(int pageIndex, int campId) {
        // Here the order is (pageIndex, campId), the reverse of selectBenchmarkingHomeworkList.
        Map<Object, Object> params = getMap(pageIndex);
        params.put("campId", campId);
        RequestBody body = RequestBodyUtils.createBody(params);
        return selectCampClassGreatHomeworkList(body);
    }

    //热搜记录/热搜词
    public Observable<HttpResult<ResponseTopSearch>> queryTopAndUserSearchListV2(int pageIndex) {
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

    public Observable<HttpResult<String>> addOrUpdateCampStudentExperience(String content, int campId, float star) {
        // star is a float, put as the boxed Float value, with content and campId.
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

    public Observable<HttpResult<CircleCommonBean>> wenkuDownload(int totalId, int totalType) {
        // totalId is sent under libraryId and totalType under sourceType.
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
        // Sends the paging keys plus isFree, even when isFree is 0.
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
        // The list of beans goes under the key list.
        Map<Object, Object> params = getMap(-1);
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

    public Observable<HttpResult<String>> addOfflineBuy(String userName, String phone, String address, String province, String industry, String position, String company, int totalId) {
        // userName goes under username, phone under mobile, industry under industryName and
        // position under postName. All eight values are sent without checks.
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
        // Sends campHomeworkId and isFreedom.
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

    public Observable<HttpResult<String>> addFreedomComments(HashMap<String,Object> params) {
        // The caller's map is converted as given; its String keys differ from the Object keys of
        // the other maps.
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
        // Sends only campId.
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
     * Both arguments are boxed Integers, so a null is put into the map unchanged.
     */
    public Observable<HttpResult<String>> addFreedomCommentsAndUnlock(Integer campId, Integer nextCampTaskId) {
        Map<Object, Object> params = getMap(-1);
        params.put("campId", campId);
        params.put("nextCampTaskId", nextCampTaskId);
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

    public Observable<HttpResult<String>> addFreedomCampComment(Integer campId, String comment, float grade, Integer commentId) {
        // campId may be null and is put as it is. commentId, however, is compared with -1 and so
        // must not be null; -1 leaves it out. The float grade goes under star.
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
        // campId is boxed and put unchanged, so a null is sent as null.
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
        // Sends only totalId.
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
        // Sends totalId and type.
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

    public Observable<HttpResult<BaseListResult<ResponseMyStudySchedule.ClassmateCommitList>>> classmateCommitList(int pageIndex, int taskId, int id) {
        // taskId is sent under homeworkId. id goes under sortType unless it is -1.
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
        // Parameter order is (type, pageIndex); type is always sent next to the paging keys.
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

    public Observable<HttpResult<HryRecord>> updateHomeworkOpen(int taskId, int isOpen, int type) {
        // taskId is sent under campStudentId and isOpen under homeworkIsOpen, with type unchanged.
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
        // Sends only type.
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

    public Observable<HttpResult<String>> updateSortTags(List<HryTag.TagBean> list) {
        // The tag list goes under list, presumably in the order the caller wants saved.
        Map<Object, Object> params = getMap(-1);
        params.put("list", list);
        RequestBody body = RequestBodyUtils.createBody(params);
        return updateSortTags(body);
    }

    //更新作业图片
    @Override
    public Observable<HttpResult<HryImage>> authoringUpload(RequestBody body) {
        // Takes only a finished body; there is no typed overload.
        return HryApiService.getService().authoringUpload(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //获取视频地址
    @Override
    public Observable<HttpResult<HryImage>> getAuthVideo(RequestBody body) {
        // Takes only a finished body and returns an HryImage.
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

    public Observable<HttpResult<HryImage>> getAliAuth(String name) {
        // Only fileName varies between calls. The other six keys are fixed values sent on every
        // call.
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

    public Observable<HttpResult<String>> addAuthoringContent(HashMap<Object, Object> params) {
        // The caller's map is converted as given.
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

    public Observable<HttpResult<BaseListResult<CircleCommonBean>>> myAuthoringList(int pageIndex, int status) {
        // Sends the paging keys plus status.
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
        // Sends only id.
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
        // Sends only id, to the delete endpoint.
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
        // Sends only campId.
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
        // Sends the empty map from getMap(-1).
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
        // Sends the empty map from getMap(-1).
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

    public Observable<HttpResult<BaseListResult<HryPortfolio>>> storeSelectPortfolioList(int pageIndex, int type, String moduleId, String industryId, String searchName) {
        // type must be positive to be sent. The three String filters go in only when non-empty,
        // and isEmpty is called on each, so none may be null.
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

    public Observable<HttpResult<BaseListResult<HryPortfolio>>> storeAuthList(int pageIndex, String searchName) {
        // searchName is always sent, even when empty.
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

    /**
     * userId
     *
     * @param userId
     */
    public Observable<HttpResult<HryPortfolio>> storeAuthInfo(String userId) {
        // userId is a String, put without checks.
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
        // Sends the paging keys from currentPage plus userId.
        HashMap<Object, Object> map = getMap(currentPage);
        map.put("userId", userId);
        return storeAuthPortfolioList(RequestBodyUtils.createBody(map));
    }

    /**
     * Every typed overload starts from this map, so it sets the paging rule for the whole class.
     * Only a positive page adds the two paging keys; otherwise the map starts empty, which suits
     * single-item requests.
     */
    private HashMap<Object, Object> getMap(int currentPage) {
        HashMap<Object, Object> map = new HashMap<>();
        // For example, getMap(3) gives {currentPage=3, pageSize=20}, while getMap(-1) and
        // getMap(0) both give an empty map.
        if (currentPage > 0) {
            map.put("currentPage", currentPage);
            // The page size is fixed at 20 for every paged request, and callers have no way to
            // change it.
            map.put("pageSize", 20);
        }
        return map;
    }

    // 对密码加密后拼接 md5 key 再编码
    private String getEncordPwd(String pwd) {
        // The order matters: setEncryption runs first and its result is encoded. That is joined
        // with a colon to Encipher.getMd5Key(), and the whole string is encoded once more. login,
        // regist, forgetPwd and mobileChange all send their password through this method.
        return Encipher.encode(Encipher.encode(Encipher.setEncryption(pwd)) + ":" + Encipher.getMd5Key());
    }

    @Override
    public Observable<ResponseBody> downloadFile(String url) {
        // Takes a full URL rather than a body and returns the raw ResponseBody without an
        // HttpResult wrapper.
        return HryApiService.getService().downloadFile(url).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<List<LocalVideoList>>> checkCourseStatus(RequestBody body) {
        // Takes the body built by the list overload below.
        return HryApiService.getService().checkCourseStatus(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<LocalVideoList>>> checkCourseStatus(List<LocalVideoList> list) {
        // The caller's list of LocalVideoList goes under list, and the result is a list of the
        // same type.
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
        // The body is the paging keys from currentPage plus campId.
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
        // Both ids are always sent, with no paging.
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
        // All three ints are sent without sentinel checks.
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
        // Sends the empty map from getMap(-1).
        return hrPortraitTitle(RequestBodyUtils.createBody(getMap(-1)));
    }

    @Override
    public Observable<HttpResult<List<FuctionModel>>> hrPortraitList(RequestBody body) {
        return HryApiService.getService().hrPortraitList(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<FuctionModel>>> hrPortraitList(int moduleId) {
        // moduleId is sent under the key type.
        HashMap<Object, Object> map = getMap(-1);
        map.put("type", moduleId);
        return hrPortraitList(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<HrTestBean>> hrPortraitHrEvaluationInfo(RequestBody body) {
        return HryApiService.getService().hrPortraitHrEvaluationInfo(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<HrTestBean>> hrPortraitHrEvaluationInfo() {
        // Sends the empty map from getMap(-1).
        return hrPortraitHrEvaluationInfo(RequestBodyUtils.createBody(getMap(-1)));
    }

    @Override
    public Observable<HttpResult<HrTestBean>> hrPortraitQueryHrEvaluationStatus(RequestBody body) {
        return HryApiService.getService().hrPortraitQueryHrEvaluationStatus(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<HrTestBean>> hrPortraitQueryHrEvaluationStatus(int type) {
        // Sends only type.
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
        // Sends the empty map; the result is a List of HrTestBean.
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
        // Sends only id.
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
        // Sends only type.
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
        // Sends the answer list under list together with type.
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
        // Sends only type; the result is a QuestionBeanCopy.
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
        // content is added only when it is not the empty string.
        HashMap<Object, Object> map = getMap(currentPage);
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
        HashMap<Object, Object> map = getMap(currentPage);
        // type is always sent, and the version key is added only for the one type that equals
        // PageRouteUtil.COLUMN_CLASSIFY. A classify of -1 leaves that key out, and searchName is
        // added when non-empty.
        map.put("type", type);
        if (type == PageRouteUtil.COLUMN_CLASSIFY) {//type 为 10 时传版本号 1
            map.put("version", 1);
        }
        if (!"".equals(searchName)) {
            map.put("searchName", searchName);
        }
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
        // Sends the empty map from getMap(-1).
        return goodsClassify(RequestBodyUtils.createBody(getMap(-1)));
    }

    @Override
    public Observable<HttpResult<List<HryCarouselImg>>> campSelectCourseSchedule(RequestBody body) {
        return HryApiService.getService().campSelectCourseSchedule(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<HryCarouselImg>>> campSelectCourseSchedule(int campId) {
        // Sends only campId; the result is a List of HryCarouselImg.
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
        // Sends campId and totalId for a single reservation.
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
        // Sends campId plus the whole list under list, so several reservations go out in one
        // request.
        map.put("campId", campId);
        map.put("list", hryCarouselImgs);
        return campAddAllCourseReservation(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<HryCarouselImg>> campQueryNewCampClass(RequestBody body) {
        return HryApiService.getService().campQueryNewCampClass(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<HryCarouselImg>> campQueryNewCampClass() {
        // Sends the empty map from getMap(-1).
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
        // Sends only campId; the payload is an Integer.
        map.put("campId", campId);
        return campJoinStudentForecast(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<YunbiBean.BarList>>> coeVipList(RequestBody body) {
        return HryApiService.getService().coeVipList(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<YunbiBean.BarList>>> coeVipList() {
        // Sends the empty map; the result is a List of YunbiBean.BarList.
        return coeVipList(RequestBodyUtils.createBody(getMap(-1)));
    }

    /**
     * Checks the phone and shows the error on the layout, not on the edit text. Unlike the
     * TextInputEditText overload, it does not move focus. Returns true only when the phone is
     * non-empty and matches the pattern.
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
     * Only emptiness is checked; any non-empty code passes, whatever its length.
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
     * Rejects an empty password first, then any length outside 6 to 16 inclusive.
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
     * Tests the field's current text rather than a passed String; name is used only to build the
     * error message.
     */
    public boolean checkNotNull(final TextInputEditText text, final String name) {

        if (TextUtils.isEmpty(text.getText())) {
            // The error is name followed by a fixed suffix saying the field cannot be empty, and
            // requestFocus moves the cursor to the empty field.
            text.setError(name + "不能为空");
            text.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Same rules as the TextInputLayout overload, but the error goes on the edit text and focus
     * moves there on failure.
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
     * Emptiness is the only check; on failure the field gets the error and the focus.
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
     * Only emptiness is checked; on failure the error string is set and the field takes focus.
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
        // Same scheduling as the other wrappers.
        return HryApiService.getService().getPlayAuth(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The body is the same videoId-only body as getDownloadAuth, but this returns an Observable of
     * ResponseAuth rather than a raw Call.
     */
    public Observable<HttpResult<ResponseAuth>> getPlayAuth(String videoId) {
        HashMap<Object, Object> params = getMap(-1);
        params.put("videoId", videoId);
        return getPlayAuth(RequestBodyUtils.createBody(params));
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
