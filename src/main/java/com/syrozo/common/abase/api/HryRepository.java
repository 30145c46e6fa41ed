package com.syrozo.common.abase.api;

import android.text.TextUtils;
import com.syrozo.common.abase.utils.RequestBodyUtils;
import com.syrozo.common.bean.HryCamp;
import com.syrozo.common.bean.HryCourse;
import com.syrozo.common.bean.HryMyCampInvite;
import com.syrozo.common.bean.response.ResponseAuth;
import com.syrozo.common.bean.response.ResponseCampPlan;
import com.syrozo.common.bean.response.ResponseCertificate;
import com.syrozo.common.bean.response.ResponseChapter;
import com.syrozo.common.bean.response.ResponseComment;
import com.syrozo.common.bean.response.ResponseCourseDetail;
import com.syrozo.common.bean.response.ResponseCoursePay;
import com.syrozo.common.bean.response.ResponseLabel;
import com.syrozo.common.bean.response.ResponseLogin;
import com.syrozo.common.bean.response.ResponseMealCategory;
import com.syrozo.common.bean.response.ResponseMealDetail;
import com.syrozo.common.bean.response.ResponsePlayAuth;
import com.syrozo.common.bean.response.ResponseSearchList;
import com.syrozo.common.bean.response.ResponseSingleCourseDetail;
import com.syrozo.common.bean.response.ResponseStore;
import com.syrozo.common.bean.response.ResponseTopSearch;
import com.syrozo.common.bean.response.ResponseValidateImg;
import com.syrozo.common.bean.response.ResponseWX;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Wraps the {@link HryApiService} calls and builds their request bodies.
 */
public class HryRepository implements HryApi {
    //手机号正则
    private static final String mPhoneRegex = "^(1[3-9])\\d{9}$";

    private static HryRepository INSTANCE = null;

    private HryRepository() {
    }

    /**
     * Lazily creates the single shared instance on first call. After that, every call returns the
     * same object.
     */
    public static HryRepository getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new HryRepository();
        }
        return INSTANCE;
    }

    /**
     * Each endpoint wrapper subscribes on the IO scheduler and delivers results on the Android
     * main thread. Subscribers can therefore update views directly, but must not do blocking work
     * in onNext.
     */
    @Override
    public Observable<HttpResult<ResponseLogin>> login(RequestBody body) {
        return HryApiService.getService().login(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The password is sent through getEncordPwd and never as the raw argument. Login by password
     * uses the key "username", while the code login uses "cellphone".
     */
    public Observable<HttpResult<ResponseLogin>> login(String phone, String pwd) {
        HashMap<Object, Object> params = getMap(-1);
        params.put("username", phone);
        params.put("password", getEncordPwd(pwd));
        return login(RequestBodyUtils.createBody(params));
    }

    @Override
    public Observable<HttpResult<ResponseLogin>> loginByCode(RequestBody body) {
        return HryApiService.getService().loginByCode(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<ResponseLogin>> loginByCode(String phone, String code) {
        HashMap<Object, Object> params = getMap(-1);
        params.put("cellphone", phone);
        params.put("mobileCode", code);
        return loginByCode(RequestBodyUtils.createBody(params));
    }

    @Override
    public Observable<HttpResult<ResponseWX>> loginByWX(RequestBody body) {
        return HryApiService.getService().loginByWX(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * All WeChat profile fields are put into the body unconditionally, including null values.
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

    @Override
    public Observable<HttpResult<ResponseLogin>> regist(RequestBody body) {
        return HryApiService.getService().regist(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Registration always sends type 0. The password goes through getEncordPwd like the other
     * password fields.
     */
    public Observable<HttpResult<ResponseLogin>> regist(String phone, String code, String pwd) {
        HashMap<Object, Object> params = getMap(-1);
        params.put("mobileCode", code);
        params.put("cellphone", phone);
        params.put("password", getEncordPwd(pwd));
        params.put("type", 0);
        return regist(RequestBodyUtils.createBody(params));
    }

    @Override
    public Observable<HttpResult<ResponseLogin>> forgetPwd(RequestBody body) {
        return HryApiService.getService().forgetPwd(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<ResponseLogin>> forgetPwd(String phone, String code, String pwd) {
        HashMap<Object, Object> params = getMap(-1);
        params.put("mobileCode", code);
        params.put("cellphone", phone);
        params.put("password", getEncordPwd(pwd));
        return forgetPwd(RequestBodyUtils.createBody(params));
    }

    @Override
    public Observable<HttpResult<ResponseLogin>> bindUser(RequestBody body) {
        return HryApiService.getService().bindUser(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Links the phone number, verified by the SMS code, to the given unionId.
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

    /**
     * Only cellphone is written into the body.
     */
    public Observable<HttpResult<ResponseValidateImg>> slid(String phone, int type) {
        HashMap<Object, Object> params = getMap(-1);
        params.put("cellphone", phone);
        return slid(RequestBodyUtils.createBody(params));
    }

    @Override
    public Observable<HttpResult<String>> slidV(RequestBody body) {
        return HryApiService.getService().slidV(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<Object>> sendCode(Map<String, Object> params) {
        return HryApiService.getService().sendCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike the other helpers, this one sends a plain String map rather than a RequestBody, and
     * type is converted to a string. For example, type 2 is sent as "2".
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
     * These two helpers start from an empty HashMap instead of getMap(-1), so they send only the
     * keys listed here.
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
     * Also built from a bare HashMap, without getMap. The keys are "mobile"/"code", not
     * "cellphone"/"mobileCode" as in the login calls.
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

    public Observable<HttpResult<Object>> cancelAccount(String mobile, String mobileCode) {
        HashMap<Object, Object> params = getMap(-1);
        params.put("mobile", mobile);
        params.put("mobileCode", mobileCode);
        return cancelAccount(RequestBodyUtils.createBody(params));
    }

    /**
     * type and the slider offset x are both sent as strings. For example, x = 135 goes out as
     * rx="135".
     */
    public Observable<HttpResult<String>> slidV(String phone, int type, int x) {
        HashMap<Object, Object> params = getMap(-1);
        params.put("cellphone", phone);
        params.put("type", String.valueOf(type));
        params.put("rx", String.valueOf(x));
        return slidV(RequestBodyUtils.createBody(params));
    }

    @Override
    public Observable<HttpResult<ResponseStore>> store() {
        return HryApiService.getService().store()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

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
     * The type argument is sent as "recommendType".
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
     * Each flag adds its key with the value 1 only when true. A false flag omits the key instead
     * of sending 0.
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

    public Observable<HttpResult<String>> saveUserInterest(String labelIds, String experience) {
        HashMap<Object, Object> params = getMap(-1);
        params.put("labelIds", labelIds);
        params.put("experience", experience);
        return saveUserInterest(RequestBodyUtils.createBody(params));
    }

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
     * priceProcess is fixed at 1 for search, matching courseDetail.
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
     * Forwards the caller's map as-is, so the caller decides every key. No getMap defaults are
     * added.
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

    public Observable<HttpResult<ResponseCampPlan>> selectCampTaskList(int id, int planTime) {
        // planTime is passed to getMap in the slot the list calls use for a page number. Any value
        // that getMap would treat as "no paging" therefore changes what this request sends.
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

    public Observable<HttpResult<BaseListResult<HryMyCampInvite>>> selectCampInviteList(int pagenum) {
        return selectCampInviteList(RequestBodyUtils.createBody(getMap(pagenum)));
    }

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
     * The id goes under "audiototalId", while the meal and auth calls send the same kind of id as
     * "totalId".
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
     * The snake_case arguments map to the camelCase keys goodsId and goodsType.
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

    public Observable<HttpResult<ResponseChapter>> catalogList(int audiototalId, int courseType) {
        HashMap<Object, Object> params = getMap(-1);
        params.put("audiototalId", audiototalId);
        // A courseType of -1 means the key is left out entirely rather than sent as -1. For
        // example, catalogList(12, -1) sends only audiototalId=12.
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
     * The type argument is sent as "studyType".
     */
    public Observable<HttpResult<ResponseAuth>> getAuth(int audiototalId, int detailId, int type) {
        HashMap<Object, Object> params = getMap(-1);
        params.put("totalId", audiototalId);
        params.put("detailId", detailId);
        params.put("studyType", type);
        return getAuth(RequestBodyUtils.createBody(params));
    }

    @Override
    public Call<ResponseBody> getDownloadAuth(RequestBody body) {
        return HryApiService.getService().getDownloadAuth(body);
    }

    /**
     * The response type is ResponsePlayAuth directly, not wrapped in HttpResult, so the usual
     * result-code handling on HttpResult does not apply here.
     */
    @Override
    public Observable<ResponsePlayAuth> getDownloadAuth2(RequestBody body) {
        return HryApiService.getService().getDownloadAuth2(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The "type" key is present only for audio, with the value 1. Video requests omit it entirely
     * rather than sending 0.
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
     * Returns a raw Retrofit Call with no schedulers attached. The caller must enqueue it, or
     * execute it off the main thread.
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

    public Observable<HttpResult<ResponseCoursePay>> getCoursePayInfo(int id) {
        HashMap<Object, Object> params = getMap(-1);
        params.put("goodsInfoId", id);
        return getCoursePayInfo(RequestBodyUtils.createBody(params));
    }

    @Override
    public Observable<HttpResult<ResponseAuth>> getPayInfo(RequestBody body) {
        return HryApiService.getService().getPayInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds the pay-order body; each optional field is sent only when it carries a value.
     * Sentinels differ by field: goodsInfoId is kept from 0 upward, payType and ifuse are dropped
     * only when -1, and couponRecordId, priceId, priceId2, campId and officeId are dropped at 0 or
     * below.
     */
    public Observable<HttpResult<ResponseAuth>> getPayInfo(int goodsInfoId, int goodsInfoNo, int couponRecordId, String goodsOrderPrice, String campIds, int payType, int ifuse, String coins, int priceId, int officeId, int priceId2, int campId) {
        HashMap<Object, Object> params = getMap(-1);
        if (goodsInfoId > -1) {
            params.put("goodsInfoId", goodsInfoId);
        }
        if (payType != -1) {
            params.put("sourceType", payType);
        }
        // goodsInfoNo is always sent, with no sentinel check, so callers must pass a real quantity
        // or number here.
        params.put("goodsInfoNo", goodsInfoNo);
        if (couponRecordId > 0) {
            params.put("couponRecordId", couponRecordId);
        }
        // goodsOrderPrice and campIds are dereferenced directly, so a null here throws
        // NullPointerException; pass "" to leave them out. coins, by contrast, goes through
        // TextUtils.isEmpty and accepts null.
        if (!goodsOrderPrice.equals("")) {
            params.put("goodsOrderPrice", goodsOrderPrice);
        }
        if (!campIds.equals("")) {
            params.put("campIds", campIds);
        }
        if (ifuse != -1) {
            // The ifuse flag travels under the key "extra", not under its own name.
            params.put("extra", ifuse);
        }
        if (!TextUtils.isEmpty(coins)) {
            // The coins string is sent as "integral".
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
     * Same field rules as getPayInfo, sent to the WeChat pay endpoint. Keep both builders in step
     * when adding or changing a field, or the two pay paths will send different bodies for the
     * same order.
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
        // A null goodsOrderPrice or campIds throws here as well; use "" to omit them.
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
     * The courseType argument is sent as "studyType", the same key getAuth uses.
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

}
