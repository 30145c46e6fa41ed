package com.syrozo.common.abase.api;

import android.text.TextUtils;
import com.syrozo.common.abase.utils.RequestBodyUtils;
import com.syrozo.common.bean.response.ResponseActivity;
import com.syrozo.common.bean.response.ResponseAuth;
import com.syrozo.common.bean.response.ResponseLR;
import com.syrozo.common.uiv2.circle.bean.CommentBean;
import com.syrozo.common.uiv2.store.bean.CreateOrderBean;
import com.syrozo.common.uiv2.store.bean.OfficeBean;
import com.syrozo.common.uiv2.user.balance.bean.YunbiBean;
import com.syrozo.common.uiv2.user.coupon.bean.CouponBean;
import com.syrozo.common.uiv2.vip.bean.CareerTotal2Bean;
import com.syrozo.common.uiv2.vip.bean.CareerTotalBean;
import com.syrozo.common.uiv2.vip.bean.EQBean;
import com.syrozo.common.uiv2.vip.bean.EQBean2;
import com.syrozo.common.uiv2.vip.bean.JobBean;
import com.syrozo.common.uiv2.vip.bean.JobBean2;
import com.syrozo.common.uiv2.vip.bean.MajorLevelBean;
import com.syrozo.common.uiv2.vip.bean.NineBean;
import com.syrozo.common.uiv2.vip.bean.QuestionBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import okhttp3.RequestBody;

public class HryRepository implements HryApi{

    /*-----------------------------------卡券--------------------------------------------------*/

    @Override
    public Observable<HttpResult<BaseListResult<CouponBean>>> selectAppCoupon(RequestBody body) {
        return HryApiService.getService().selectAppCoupon(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * couponStatus is handed to getMap in the slot that the paged list calls use for pageNum.
     */
    public Observable<HttpResult<BaseListResult<CouponBean>>> selectAppCoupon(int couponStatus) {
        HashMap<Object, Object> map = getMap(couponStatus);
        return selectAppCoupon(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<CouponBean>>> selectPayCouponList(RequestBody body) {
        return HryApiService.getService().selectPayCouponList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * isFreedom, priceId and goodsCount are left out when they equal -1. Here 0 counts as a real
     * value and is sent, unlike in the ordering methods, where 0 ids are left out.
     */
    public Observable<HttpResult<List<CouponBean>>> selectPayCouponList(int goodsInfoId, int goodsInfoNo, int isFreedom, int priceId, int goodsCount) {
        // getMap(-1) is used throughout for requests without paging; paged lists pass their
        // pageNum instead. The map it returns is shared by each call's own put statements.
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
    /**
     * userId is only sent when it is positive, so 0 or -1 asks for the default user the server
     * picks. campId is always sent.
     */
    public Observable<HttpResult<BaseListResult<ResponseLR>>> selectStudentStudyList(int pageNum, int campId, int userId) {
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
     * Zero means "absent" for both repliedUserId and childFlag. childFlag is sent as "parentId",
     * which makes the comment a reply under that parent; repliedUserId is sent as "repliedId".
     */
    public Observable<HttpResult<String>> addCommentRecord(String content, int sourceType, int totalId, int childFlag,int repliedUserId) {
        HashMap<Object, Object> map = getMap(-1);
        map.put("content",content);
        map.put("sourceType",sourceType);
        map.put("totalId",totalId);
        if (repliedUserId != 0) { map.put("repliedId", repliedUserId); }
        if (childFlag != 0) { map.put("parentId",childFlag); }
        return addCommentRecord(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<BaseListResult<CommentBean>>> selectCommentList(RequestBody body) {
        return HryApiService.getService().selectCommentList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Observable<HttpResult<BaseListResult<CommentBean>>> selectCommentList(int pageNum, int sourceType, int totalId) {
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
        HashMap<Object, Object> map = getMap(-1);
        map.put("id",id);
        return deleteCommentRecord(RequestBodyUtils.createBody(map));
    }

    /*------------------------------------活动-------------------------------------------------*/


    @Override
    public Observable<HttpResult<List<ResponseActivity>>> lastActivity() {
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

    /**
     * The type argument is sent under the key "titleCategoryId".
     */
    public Observable<HttpResult<List<QuestionBean>>> selectEvaluationProblem(int type) {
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
        return selectEqEvaluationProblem(RequestBodyUtils.createBody(getMap(-1)));
    }

    @Override
    public Observable<HttpResult<Object>> addCurrencyEvaluation(RequestBody body) {
        return HryApiService.getService().addCurrencyEvaluation(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The caller's map is changed in place: "currencyType" is set to 3 and overwrites any value
     * the caller put there.
     */
    public Observable<HttpResult<Object>> addCurrencyEvaluation(HashMap<String, Integer> map) {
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
        return addhrMajor(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<Object>> addEvaluation(RequestBody body) {
        return HryApiService.getService().addEvaluation(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<Object>> addEvaluation(HashMap<String, Integer> map) {
        return addEvaluation(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<Object>> addEqResult(RequestBody body) {
        return HryApiService.getService().addEqResult(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The raw list is placed under the key "list" and serialized as it stands by
     * RequestBodyUtils.createBody.
     */
    public Observable<HttpResult<Object>> addEqResult(List list) {
        HashMap<Object,Object> map = getMap(-1);
        map.put("list",list);
        return addEqResult(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<JobBean>>> queryHrJob() {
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

    /**
     * userId 0 leaves the key out, so the request is not tied to a given user. The same rule holds
     * in the other userId-only queries below.
     */
    public Observable<HttpResult<NineBean>> findEvaluationResults(int type, int userId) {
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

    /**
     * postId is compared with "".equals, so "" leaves postMatchingId out, but a null postId is put
     * into the map as a null value.
     */
    public Observable<HttpResult<NineBean>> queryHrEvaluationResults(int type, String postId, int userId) {
        HashMap<Object, Object> map = getMap(-1);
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

    /**
     * As in queryHrEvaluationResults, an empty postId is left out, while null is put into the map
     * as a null value.
     */
    public Observable<HttpResult<MajorLevelBean>> findMajorLevelResultV2(String postId, int userId) {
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
        return HryApiService.getService().selectCloudCurrency()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<ArrayList<OfficeBean>>> officeList() {
        return HryApiService.getService().officeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<CareerTotalBean>> querySuggestionsInfo() {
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

    /**
     * type chooses which plan field receives text: 1 education, 2 professional, 3 leadership, 4
     * personal, 5 business. Any other value sends only campId and connectId with no plan text.
     */
    public Observable<HttpResult<Object>> addTargetImprovementPlan(String text,int type,int campId,int id) {
        HashMap<Object, Object> map = getMap(-1);
        map.put("campId", campId);
        // The id argument is sent under the key "connectId".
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
        return HryApiService.getService().createOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds the order request and leaves out every field whose argument holds its "not set"
     * marker, so the server only sees keys the caller supplied. Ids use "> 0" as set, the
     * flag-like ints (payType, freedom, realGift) use "!= -1", and strings use "not empty".
     * goodsInfoNo is the only field that is always sent. Callers should pass -1 or 0 for unused
     * ints and "" for unused strings.
     */
    public Observable<HttpResult<CreateOrderBean>> createOrder(int goodsInfoId, int goodsInfoNo, int couponRecordId, String goodsOrderPrice, String ids, int payType, int freedom, String mTypeId, int priceId, int officeId, int priceId2, int courseId, String mBar,int goodsCount, int realGift, String mTime) {
        HashMap<Object, Object> map = getMap(-1);
        if (goodsInfoId > 0) { map.put("goodsInfoId", goodsInfoId); }
        // payType is sent under the key "sourceType", not under a pay-type key.
        if (payType != -1) { map.put("sourceType", payType); }
        map.put("goodsInfoNo", goodsInfoNo);
        if (couponRecordId > 0) { map.put("couponRecordId", couponRecordId); }
        if (goodsOrderPrice != null && !goodsOrderPrice.equals("")) {
            map.put("goodsOrderPrice", goodsOrderPrice);
        }
        // ids is dereferenced with no null check, so a null here throws NullPointerException
        // before any request is made; pass "" to leave campIds out.
        if (!ids.equals("")) { map.put("campIds", ids); }
        // freedom and realGift travel under the generic keys "extra" and "extra_", so 0 is sent
        // and only -1 is left out.
        if (freedom != -1) { map.put("extra", freedom); }
        if (realGift != -1) { map.put("extra_", realGift); }
        // mTypeId goes out as "integral", while the same-looking mBar value goes out as "bar".
        if (!TextUtils.isEmpty(mTypeId)) { map.put("integral", mTypeId); }
        if (priceId > 0) { map.put("priceId", priceId); }
        if (priceId2 > 0) { map.put("priceId2", priceId2); }
        // courseId is sent under the key "campId".
        if (courseId > 0) { map.put("campId", courseId); }
        if (officeId > 0) { map.put("officeId", officeId); }
        if (goodsCount > 0) { map.put("goodsCount", goodsCount); }
        if (!TextUtils.isEmpty(mBar)) { map.put("bar", mBar); }
        // mTime is compared with "".equals, so a null mTime is not equal to "" and gets put into
        // the map as a null value.
        if (!"".equals(mTime)) { map.put("reservationTime", mTime); }
        return createOrder(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<CreateOrderBean>> orderInfo(RequestBody body) {
        return HryApiService.getService().orderInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * An empty orderId sends a body with no goodsOrderNo. cancelPay and deleteOrder below follow
     * the same rule.
     */
    public Observable<HttpResult<CreateOrderBean>> orderInfo(String orderId) {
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

    /**
     * Unlike the other order calls, goodsOrderNo is always sent here, even when it is empty or
     * null.
     */
    public Observable<HttpResult<ResponseAuth>> orderPay(String mId, int payType) {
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

    /**
     * The mTypeId argument is sent under the key "bar".
     */
    public Observable<HttpResult<String>> balanceExchangeBar(String mTypeId) {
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
    /**
     * Same field rules as createOrder, except goodsInfoId is always sent here, and there is no
     * price, count, gift, bar or reservation time. ids must not be null, for the same reason as in
     * createOrder.
     */
    public Observable<HttpResult<String>> payBybar2(int goodsInfoId, int goodsInfoNo, int couponRecordId, String ids, int payType, int freedom, String mTypeId, int priceId, int officeId, int priceId2, int courseId) {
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
        return HryApiService.getService().insertWenda(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
