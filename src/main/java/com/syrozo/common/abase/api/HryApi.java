/*
 * Declares the Retrofit HTTP contract the client uses to reach its backend, covering login and
 * verification, study records, training camps and homework, the store, orders and payments,
 * coupons and balances, career planning, evaluations and circle content. Each method binds one
 * server path to a request. Apart from getDownloadAuth, every method returns an RxJava Observable.
 * Most POST a caller-built RequestBody and expect a JSON envelope, HttpResult, whose payload type
 * is fixed per method, with paged lists further wrapped in BaseListResult. Retrofit generates the
 * implementation at runtime, and the interface itself holds no state. The returned Observables
 * make no request until subscribed, and each subscription issues a fresh request.
 */
package com.syrozo.common.abase.api;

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
import com.syrozo.common.bean.response.ResponseChapter;
import com.syrozo.common.bean.response.ResponseChapter2;
import com.syrozo.common.bean.response.ResponseClassShow;
import com.syrozo.common.bean.response.ResponseClassShow2;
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
import com.syrozo.common.bean.response.ResponseHomeworkMine;
import com.syrozo.common.bean.response.ResponseHomeworkMine2;
import com.syrozo.common.bean.response.ResponseHomeworkStudentCommit;
import com.syrozo.common.bean.response.ResponseHomeworkTask;
import com.syrozo.common.bean.response.ResponseHwCommitDy;
import com.syrozo.common.bean.response.ResponseIndustry;
import com.syrozo.common.bean.response.ResponseIndustry2;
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
import com.syrozo.common.uiv2.vip.bean.EQBean;
import com.syrozo.common.uiv2.vip.bean.EQBean2;
import com.syrozo.common.uiv2.vip.bean.JobBean;
import com.syrozo.common.uiv2.vip.bean.JobBean2;
import com.syrozo.common.uiv2.vip.bean.MajorLevelBean;
import com.syrozo.common.uiv2.vip.bean.NineBean;
import com.syrozo.common.uiv2.vip.bean.QuestionBean;
import com.syrozo.common.uiv2.vip.bean.VIPBean;
import com.syrozo.common.uiv2.work.bean.CompanyData;
import com.syrozo.common.uiv2.work.bean.ConclusionBean;
import com.syrozo.common.uiv2.work.bean.MyCompanyInfo;
import com.syrozo.common.uiv2.work.bean.PKInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Relative paths here are appended to the base URL's path, while a path starting with "/" is
 * resolved from the host root instead. Where a method declares "Content-Type:application/json" and
 * takes a RequestBody, Retrofit relabels that body as JSON whatever media type it was built with.
 * Methods without that header send the body's own media type. For Observable returns, a non-2xx
 * status reaches the subscriber through onError as a retrofit2.HttpException. The HttpResult
 * envelope is only decoded for successful responses.
 */
public interface HryApi {

    /**
     * Posts to api/myCenter/getMobileCode, which differs from sendCode at app/login. That method
     * carries its data in the query string, while this one carries it in a JSON body. The payload
     * is typed as Object, so no bean shape is imposed on it.
     */
    @Headers("Content-Type:application/json")
    @POST("api/myCenter/getMobileCode")
    Observable<HttpResult<Object>> getCode(@Body RequestBody info);

    /**
     * The payload type is ResponseLogin, the same as for login, forgetPwd, bindUser and
     * loginByCode, so a successful registration yields a result of the same shape as a login.
     */
    @Headers("Content-Type:application/json")
    @POST("app/login/register")
    Observable<HttpResult<ResponseLogin>> regist(@Body RequestBody info);

    /**
     * Goes to app/login/updateMissPass and, like registration, returns a ResponseLogin payload
     * rather than a bare acknowledgement.
     */
    @Headers("Content-Type:application/json")
    @POST("app/login/updateMissPass")
    Observable<HttpResult<ResponseLogin>> forgetPwd(@Body RequestBody info);

    @Headers("Content-Type:application/json")
    @POST("api/login/logout")
    Observable<HttpResult<Object>> exit();

    /**
     * Fetches a single activity as ResponseActivity. lastActivity below returns a plain List of
     * the same type with no paging wrapper.
     */
    @Headers("Content-Type:application/json")
    @POST("app/activity/activityInfo")
    Observable<HttpResult<ResponseActivity>> activityInfo(@Body RequestBody info);

    /**
     * Takes no body. The payload is a bare List rather than BaseListResult, so no paging data
     * comes with it.
     */
    @Headers("Content-Type:application/json")
    @POST("app/activity/current")
    Observable<HttpResult<List<ResponseActivity>>> lastActivity();

    /**
     * The outcome of joining an activity comes back as a String payload inside HttpResult.
     */
    @Headers("Content-Type:application/json")
    @POST("app/activity/activityParticipate")
    Observable<HttpResult<String>> activityParticipate(@Body RequestBody info);

    /**
     * Posts to app/login/auth. A separate code-based login, loginByCode, posts to
     * app/login/userMobilLogin with the same ResponseLogin payload.
     */
    @Headers("Content-Type:application/json")
    @POST("app/login/auth")
    Observable<HttpResult<ResponseLogin>> login(@Body RequestBody info);

    @POST("app/login/sendCode")
    Observable<HttpResult<Object>> sendCode(@QueryMap Map<String, Object> map);

    /**
     * Account cancellation posts a JSON body and leaves its payload untyped (Object).
     */
    @Headers("Content-Type:application/json")
    @POST("app/login/cancelAccount")
    Observable<HttpResult<Object>> cancelAccount(@Body RequestBody info);

    /*
     * 登录模块
     * */
    @Headers("Content-Type:application/json")
    @POST("app/login/getValidateCode")
    Observable<HttpResult<String>> slidV(@Body RequestBody info);

    /**
     * Posts to app/login/sliderValidate and returns ResponseValidateImg. The neighbouring slidV
     * posts to getValidateCode and gets only a String, so the two names do not follow their paths
     * in an obvious way.
     */
    @Headers("Content-Type:application/json")
    @POST("app/login/sliderValidate")
    Observable<HttpResult<ResponseValidateImg>> slid(@Body RequestBody info);

    /**
     * The path is app/login/perfectWechat. The result is a full ResponseLogin, matching the other
     * login-type calls.
     */
    @Headers("Content-Type:application/json")
    @POST("app/login/perfectWechat")
    Observable<HttpResult<ResponseLogin>> bindUser(@Body RequestBody info);

    //微信登录
    @Headers("Content-Type:application/json")
    @POST("app/login/wechatLogin")
    Observable<HttpResult<ResponseWX>> loginByWX(@Body RequestBody info);

    //登陆
    @Headers("Content-Type:application/json")
    @POST("app/login/userMobilLogin")
    Observable<HttpResult<ResponseLogin>> loginByCode(@Body RequestBody info);

    /**
     * Has no Content-Type header, so the RequestBody's own media type is sent. The server path
     * carries a V2 suffix that the method name drops.
     */
    @POST("api/target/selectUserTargetV2")
    Observable<HttpResult<CareerBean>> selectUserTarget(@Body RequestBody info);

    /**
     * Also omits the Content-Type header, so whatever media type the caller's body was built with
     * is used as is.
     */
    @POST("api/target/targetPush")
    Observable<HttpResult<String>> targetPush(@Body RequestBody info);

    // 圈子首页列表
    @Headers("Content-Type:application/json")
    @POST("app/first/firstPageListV2")
    Observable<HttpResult<ResponseCircle>> selectCirclePageList(@Body RequestBody info);

    //热搜
    @Headers("Content-Type:application/json")
    @POST("app/first/topSearch")
    Observable<HttpResult<ArrayList<String>>> topSearch();

    //记录用户兴趣
    @Headers("Content-Type:application/json")
    @POST("app/search/saveUserInterest")
    Observable<HttpResult<String>> saveUserInterest(@Body RequestBody info);

    /**
     * Although the path is a training-list search, the payload is declared as String, so no list
     * bean is decoded here.
     */
    @Headers("Content-Type:application/json")
    @POST("app/search/queryTrainingList")
    Observable<HttpResult<String>> searchCampList(@Body RequestBody info);

    /**
     * Same path, app/course/queryList, as courseList further down. This variant types the payload
     * as String, while courseList decodes it as BaseListResult of HryCourse.
     */
    @Headers("Content-Type:application/json")
    @POST("app/course/queryList")
    Observable<HttpResult<String>> searchCourseList(@Body RequestBody info);

    //热搜榜and个人标签
    @Headers("Content-Type:application/json")
    @POST("app/search/queryTopAndUserSearchList")
    Observable<HttpResult<ResponseTopSearch>> queryTopAndUserSearchList();

    //搜索结果列表接口
    @Headers("Content-Type:application/json")
    @POST("app/search/searchList")
    Observable<HttpResult<ResponseSearchList>> searchResultList(@Body RequestBody info);

    //获取训练营类型
    @Headers("Content-Type:application/json")
    @POST("app/search/selectCampType")
    Observable<HttpResult<ResponseLabel>> selectCampType();

    /**
     * The path is api/set/updateMyset, and only a String payload comes back.
     */
    @Headers("Content-Type:application/json")
    @POST("api/set/updateMyset")
    Observable<HttpResult<String>> userConfig(@Body RequestBody info);

    /**
     * Changing the bound mobile number leaves the payload untyped (Object). checkMobile further
     * down posts to a separate api/myCenter/checkMobile path.
     */
    @Headers("Content-Type:application/json")
    @POST("api/myCenter/mobileChange")
    Observable<HttpResult<Object>> mobileChange(@Body RequestBody info);

    /**
     * The method name has no version suffix, but the request goes to queryMyInviteCodeV2 and is
     * decoded as InviteBean.
     */
    @Headers("Content-Type:application/json")
    @POST("api/myCenter/queryMyInviteCodeV2")
    Observable<HttpResult<InviteBean>> queryMyInviteCode(@Body RequestBody info);

    //个人中心接口
    @Headers("Content-Type:application/json")
    @POST("api/myStudyInfo/queryInfoV7")
    Observable<HttpResult<ResponseMyStudy>> myStudyInfo();

    /**
     * Takes no body and returns the token as a String. queryUserRongRunToken further down takes a
     * body and returns a RongGroup.
     */
    @Headers("Content-Type:application/json")
    @POST("api/myCenter/queryRongRunToken")
    Observable<HttpResult<String>> queryRongRunToken();

    //查询班级排行
    @Headers("Content-Type:application/json")
    @POST("api/myStudyInfo/myClassRankingList")
    Observable<HttpResult<ResponseRank>> myClassRankingList(@Body RequestBody info);

    //查询班级秀
    @Headers("Content-Type:application/json")
    @POST("api/myStudyInfo/queryClassShow")
    Observable<HttpResult<ResponseClassShow>> queryClassShow(@Body RequestBody info);

    //  最近学习
    @Headers("Content-Type:application/json")
    @POST("api/myStudyInfo/queryRecordV1")
    Observable<HttpResult<ResponseStudyRecent>> myRecentList(@Body RequestBody info);

    //  我的学习记录
    @Headers("Content-Type:application/json")
    @POST("api/myStudyInfo/queryLatelyStudy")
    Observable<HttpResult<BaseListResult<ResponseMyStudy.LearnRecent>>> myStudyRecordList(@Body RequestBody info);

    /**
     * No Content-Type header is declared. The payload type CreateOrderBean is shared with
     * createOrder, cancelPay and deleteOrder.
     */
    @POST("api/order/orderInfo")
    Observable<HttpResult<CreateOrderBean>> orderInfo(@Body RequestBody info);

    /**
     * Declares no Content-Type header, so the body's own media type is sent. The status is decoded
     * as CampMode.
     */
    @POST("api/freedomStudy/queryFreedomStatus")
    Observable<HttpResult<CampMode>> queryFreedomStatus(@Body RequestBody info);

    //自由学习申请证书
    @POST("api/freedomStudy/applyCertificate")
    Observable<HttpResult<FreedomCampInfo>> applyCertificate(@Body RequestBody info);

    //支付宝支付
    @Headers("Content-Type:application/json")
    @POST("api/pay/alipay")
    Observable<HttpResult<ResponseAuth>> getPayInfo(@Body RequestBody info);

    //微信支付
    @Headers("Content-Type:application/json")
    @POST("api/pay/weichart/signPrams")
    Observable<HttpResult<ResponseAuth>> getWxPayInfo(@Body RequestBody info);

    /**
     * Hits the unversioned QuerySchoolFirstPage and decodes ResponseSchool. store and store2 hit
     * the V1 and V2 paths and decode ResponseStore instead.
     */
    @Headers("Content-Type:application/json")
    @POST("app/trainingCamp/QuerySchoolFirstPage")
    Observable<HttpResult<ResponseSchool>> getSchoolCenter();

    /**
     * Posts to app/trainingCamp/queryList. mainCampList uses queryTrainingList under the same
     * prefix, and both yield BaseListResult of HryCamp.
     */
    @Headers("Content-Type:application/json")
    @POST("app/trainingCamp/queryList")
    Observable<HttpResult<BaseListResult<HryCamp>>> getCampList(@Body RequestBody info);

    /**
     * Lives under api/trainingCamp rather than app/trainingCamp, and returns the same paged
     * HryCamp list shape as getCampList.
     */
    @Headers("Content-Type:application/json")
    @POST("api/trainingCamp/selectMyTrainingCampLog")
    Observable<HttpResult<BaseListResult<HryCamp>>> getCampManagerList(@Body RequestBody info);

    /**
     * Returns ResponseComment, the same payload type as commentList, which posts to
     * app/comment/queryListV2.
     */
    @Headers("Content-Type:application/json")
    @POST("app/trainingCamp/queryTrainingComment")
    Observable<HttpResult<ResponseComment>> commentCampList(@Body RequestBody info);

    /**
     * Camp detail decodes as ResponseCampDetail, the same type returned by selectCampClassInfo
     * under api/class.
     */
    @Headers("Content-Type:application/json")
    @POST("app/trainingCamp/queryCampInfo")
    Observable<HttpResult<ResponseCampDetail>> getCampDetail(@Body RequestBody info);

    /**
     * The path is queryByAudiototalIdV2 and the result is ResponseChapter. catalogCampList returns
     * the separate ResponseChapter2 type.
     */
    @Headers("Content-Type:application/json")
    @POST("app/courseDetail/queryByAudiototalIdV2")
    Observable<HttpResult<ResponseChapter>> catalogList(@Body RequestBody info);

    /**
     * Sends a JSON Content-Type but no body, and the invite information arrives as a String
     * payload.
     */
    @Headers("Content-Type:application/json")
    @POST("api/camp/getCampInviteInfo")
    Observable<HttpResult<String>> getCampInviteInfo();


    /**
     * Coach lists come back paged as BaseListResult of HryCoach, the same shape as
     * getMarkCoachList.
     */
    @Headers("Content-Type:application/json")
    @POST("app/trainingCamp/queryCoachList")
    Observable<HttpResult<BaseListResult<HryCoach>>> getCoachList(@Body RequestBody info);

    /**
     * Coach detail decodes into ResponseCoachDetail rather than HryCoach.
     */
    @Headers("Content-Type:application/json")
    @POST("app/trainingCamp/queryCoachInfo")
    Observable<HttpResult<ResponseCoachDetail>> getCoachDetail(@Body RequestBody info);

    /**
     * This method and the next three omit the Content-Type header, so the caller's RequestBody
     * media type is kept. All four decode their payload as CircleCommonBean.
     */
    @POST("api/circle/deleteDownload")
    Observable<HttpResult<CircleCommonBean>> deleteDownload(@Body RequestBody info);

    /**
     * Posts to api/circle/download, although the method name uses a different word for the
     * operation.
     */
    @POST("api/circle/download")
    Observable<HttpResult<CircleCommonBean>> wenkuDownload(@Body RequestBody info);

    /**
     * Deleting authored content still returns a CircleCommonBean payload rather than a plain
     * acknowledgement.
     */
    @POST("api/authoring/delete")
    Observable<HttpResult<CircleCommonBean>> authoringDelete(@Body RequestBody info);

    /**
     * Reads a single authored item as CircleCommonBean, the same type the paged authoring lists
     * hold.
     */
    @POST("api/authoring/info")
    Observable<HttpResult<CircleCommonBean>> authoringInfo(@Body RequestBody info);

    //我的收藏
    @Headers("Content-Type:application/json")
    @POST("api/circle/selectMyCollectionV2")
    Observable<HttpResult<BaseListResult<CircleCommonBean>>> selectMyCollection(@Body RequestBody info);

    // 我的下载
    @POST("api/circle/selectMyDownload")
    Observable<HttpResult<BaseListResult<CircleCommonBean>>> selectMyDownload(@Body RequestBody info);

    //订单列表
    @Headers("Content-Type:application/json")
    @POST("api/order/selectMyOrderList")
    Observable<HttpResult<BaseListResult<HryOrder>>> orderList(@Body RequestBody info);

    /**
     * Cancelling payment returns a CreateOrderBean, so the caller receives order data back.
     */
    @POST("api/order/cancelPay")
    Observable<HttpResult<CreateOrderBean>> cancelPay(@Body RequestBody info);

    /**
     * Declares no Content-Type header, so the body is sent with the media type it was built with.
     * The result is an HryImage, the same type getAliAuth and getAuthVideo return.
     */
    @POST("api/authoring/upload")
    Observable<HttpResult<HryImage>> authoringUpload(@Body RequestBody info);

    /**
     * Order deletion decodes a CreateOrderBean, like cancelPay and createOrder.
     */
    @POST("api/order/deleteOrder")
    Observable<HttpResult<CreateOrderBean>> deleteOrder(@Body RequestBody info);

    /**
     * Adding authored content yields only a String payload.
     */
    @POST("api/authoring/addAuthoringContent")
    Observable<HttpResult<String>> addAuthoringContent(@Body RequestBody info);

    /**
     * Returns paged CircleCommonBean items, the same element type as the collection, download and
     * question lists.
     */
    @POST("api/authoring/myAuthoringList")
    Observable<HttpResult<BaseListResult<CircleCommonBean>>> myAuthoringList(@Body RequestBody info);

    /**
     * The question list uses the same paged CircleCommonBean shape as the other circle lists.
     */
    @Headers("Content-Type:application/json")
    @POST("api/circle/selectMyQuestion")
    Observable<HttpResult<BaseListResult<CircleCommonBean>>> selectMyQuestion(@Body RequestBody info);

    //内容管理
    @Headers("Content-Type:application/json")
    @POST("api/circle/selectMyContentManagementV2")
    Observable<HttpResult<BaseListResult<CircleCommonBean>>> selectMyContentManagement(@Body RequestBody info);

    /**
     * Updates go to the V2 path and return a String, while the matching listing uses
     * selectMyContentManagementV2.
     */
    @Headers("Content-Type:application/json")
    @POST("api/circle/updateMyContentManagementV2")
    Observable<HttpResult<String>> updateMyContentManagement(@Body RequestBody info);

    //用户个人显示信息
    @Headers("Content-Type:application/json")
    @POST("api/myStudyInfo/queryOwnShow")
    Observable<HttpResult<HryUser>> personalShow(@Body RequestBody info);

    //圈子获取用户鉴权
    @POST("api/authoring/getAuth")
    Observable<HttpResult<HryImage>> getAliAuth(@Body RequestBody info);

    @POST("api/myCenter/updateUserInfo")
    @Multipart
    Observable<HttpResult<HryUser>> setUserAvatar(@Query("type") String type, @Part MultipartBody.Part files);

    /**
     * Returns an HryUser, the same type as setUserAvatar, so either update yields the user record.
     */
    @Headers("Content-Type:application/json")
    @POST("api/myCenter/updateUser")
    Observable<HttpResult<HryUser>> updateUser(@Body RequestBody info);

    /**
     * Posts to myClassmateV2 and decodes ResponseClassShow2, a different type from
     * queryClassShow's ResponseClassShow.
     */
    @Headers("Content-Type:application/json")
    @POST("api/camp/myClassmateV2")
    Observable<HttpResult<ResponseClassShow2>> myClassmate(@Body RequestBody info);

    /**
     * Pushing a new homework notice returns only a String.
     */
    @Headers("Content-Type:application/json")
    @POST("api/camp/newHomeworkPush")
    Observable<HttpResult<String>> newHomeworkPush(@Body RequestBody info);

    /**
     * No Content-Type header is set here. The path has a V2 suffix that the method name lacks.
     */
    @POST("api/camp/queryCommentInfoV2")
    Observable<HttpResult<ResponseCommentInfo>> queryCommentInfo(@Body RequestBody info);


    /**
     * Returns a single HryCamp even though the path speaks of student info.
     */
    @POST("api/camp/queryStudentInfo")
    Observable<HttpResult<HryCamp>> queryStudentInfo(@Body RequestBody info);

    //我的-训练营
    @Headers("Content-Type:application/json")
    @POST("api/trainingCamp/myJoinTrainingCampList")
    Observable<HttpResult<BaseListResult<HryCamp>>> getMyCampList(@Body RequestBody info);

    /**
     * Decodes ResponseCampPlan. myStudySchedule posts to selectMyCampTaskList and returns
     * ResponseMyStudySchedule instead.
     */
    @Headers("Content-Type:application/json")
    @POST("api/camp/selectCampTaskList")
    Observable<HttpResult<ResponseCampPlan>> selectCampTaskList(@Body RequestBody info);


    /**
     * The page elements are the nested ResponseMyStudySchedule.ClassmateCommitList type.
     */
    @Headers("Content-Type:application/json")
    @POST("api/camp/classmateCommitList")
    Observable<HttpResult<BaseListResult<ResponseMyStudySchedule.ClassmateCommitList>>> classmateCommitList(@Body RequestBody info);

    /**
     * Sent with the body's own media type. It returns one nested
     * ResponseMyStudySchedule.HomeworkInfoList item.
     */
    @POST("api/camp/addHomeworkConnect")
    Observable<HttpResult<ResponseMyStudySchedule.HomeworkInfoList>> addHomeworkConnect(@Body RequestBody info);

    /**
     * Coexists with the V2 method below. The paths differ, and so do the payload types,
     * ResponseHomeworkMine versus ResponseHomeworkMine2.
     */
    @Headers("Content-Type:application/json")
    @POST("api/camp/selectMyHomeworkCommitList")
    Observable<HttpResult<ResponseHomeworkMine>> selectMyHomeworkCommitList(@Body RequestBody info);

    /**
     * Chooses the V2 endpoint and its own result type. Switching a caller between the two also
     * changes what it must read from the payload.
     */
    @Headers("Content-Type:application/json")
    @POST("api/camp/selectMyHomeworkCommitListV2")
    Observable<HttpResult<ResponseHomeworkMine2>> selectMyHomeworkCommitListV2(@Body RequestBody info);

    /**
     * Same final path segment as getCampUserList, but under api/camp rather than api/coach. This
     * one returns ResponseMyStudent instead of a paged list.
     */
    @Headers("Content-Type:application/json")
    @POST("api/camp/selectCampStudentList")
    Observable<HttpResult<ResponseMyStudent>> getMyCampStudent(@Body RequestBody info);

    //提现
    @Headers("Content-Type:application/json")
    @POST("api/myCenter/createWithdrawl")
    Observable<HttpResult<String>> earnReq(@Body RequestBody info);

    /**
     * Withdrawal history is paged, with ResponseEarnDetail elements.
     */
    @Headers("Content-Type:application/json")
    @POST("api/myCenter/selectwithdrawlList")
    Observable<HttpResult<BaseListResult<ResponseEarnDetail>>> earnList(@Body RequestBody info);

    /**
     * Although the path names a list, the payload is decoded as a single ResponseEarn.Account.
     */
    @Headers("Content-Type:application/json")
    @POST("api/myCenter/selectWithdrawlAccountList")
    Observable<HttpResult<ResponseEarn.Account>> accountList(@Body RequestBody info);

    /**
     * Posts to insertWithdrawlAccount and decodes CircleManageBean.Account, not the
     * ResponseEarn.Account used by accountList.
     */
    @Headers("Content-Type:application/json")
    @POST("api/myCenter/insertWithdrawlAccount")
    Observable<HttpResult<CircleManageBean.Account>> bindAlipay(@Body RequestBody info);


    /**
     * Without a Content-Type header, the body keeps its own media type. The result is a whole
     * CircleManageBean.
     */
    @POST("api/myCenter/myLibraryBalanceIncome")
    Observable<HttpResult<CircleManageBean>> myLibraryBalanceIncome(@Body RequestBody info);

    /**
     * The path is queryVideoListV4, and the payload is ResponseVideoList.
     */
    @Headers("Content-Type:application/json")
    @POST("api/myStudyInfo/queryVideoListV4")
    Observable<HttpResult<ResponseVideoList>> queryVideoList(@Body RequestBody info);

    /**
     * Study records decode as ResponseStudyRecord, unlike the paged recent-learning list above.
     */
    @Headers("Content-Type:application/json")
    @POST("api/myStudyInfo/queryStudyRecord")
    Observable<HttpResult<ResponseStudyRecord>> queryStudyRecord(@Body RequestBody info);

    /**
     * Posts to app/first/selectCampShareInfo. The method named selectCampShareInfo posts to
     * app/first/authoringInfo instead, so the names and paths cross over.
     */
    @Headers("Content-Type:application/json")
    @POST("app/first/selectCampShareInfo")
    Observable<HttpResult<ResponseQA>> selectCampShareInfoQA(@Body RequestBody info);

    /**
     * Takes a body and returns a RongGroup. queryRongRunToken takes nothing and returns a String.
     */
    @Headers("Content-Type:application/json")
    @POST("api/myCenter/queryUserRongRunToken")
    Observable<HttpResult<RongGroup>> queryUserRongRunToken(@Body RequestBody info);

    //获取会员信息
    @Headers("Content-Type:application/json")
    @POST("app/vip/queryUserInfo")
    Observable<HttpResult<HryUser>> queryUserInfo();

    //招生简章
    @Headers("Content-Type:application/json")
    @POST("api/class/selectCampClassInfo")
    Observable<HttpResult<ResponseCampDetail>> selectCampClassInfo(@Body RequestBody info);

    //精彩分享
    @Headers("Content-Type:application/json")
    @POST("api/class/selectWonderfulSharing")
    Observable<HttpResult<BaseListResult<ResponseCampReview.CampAudio>>> selectWonderfulSharingCoach(@Body RequestBody info);

    //优秀作业
    @Headers("Content-Type:application/json")
    @POST("api/class/selectCampClassGreatHomeworkList")
    Observable<HttpResult<BaseListResult<CampFineHomework>>> selectCampClassGreatHomeworkList(@Body RequestBody info);

    //对标作业
    @Headers("Content-Type:application/json")
    @POST("api/class/selectBenchmarkingHomeworkListV2")
    Observable<HttpResult<BaseListResult<HryBiaoGan>>> selectBenchmarkingHomeworkList(@Body RequestBody info);

    //优惠列表
    @Headers("Content-Type:application/json")
    @POST("app/activity/couponList")
    Observable<HttpResult<TotalActivityBean>> couponList(@Body RequestBody info);

    //一键领取
    @Headers("Content-Type:application/json")
    @POST("app/activity/couponGain")
    Observable<HttpResult<String>> couponGain(@Body RequestBody info);

    //充值
    @Headers("Content-Type:application/json")
    @POST("api/order/barTopUp")
    Observable<HttpResult<String>> recharge(@Body RequestBody info);

    /**
     * Exchanging balance returns only a String payload.
     */
    @Headers("Content-Type:application/json")
    @POST("api/order/balanceExchangeBar")
    Observable<HttpResult<String>> balanceExchangeBar(@Body RequestBody info);

    /**
     * Sends no body, and the student card data arrives as HryUser.
     */
    @Headers("Content-Type:application/json")
    @POST("api/myCenter/queryMyStudentId")
    Observable<HttpResult<HryUser>> getMyStudentIDCard();

    /**
     * Offline courses are paged as HryCourse, the element type many course lists here share.
     */
    @Headers("Content-Type:application/json")
    @POST("app/offlineCourse/list")
    Observable<HttpResult<BaseListResult<HryCourse>>> queryOfflineCourseList(@Body RequestBody info);

    /**
     * VIP courses come back in the same paged HryCourse shape.
     */
    @Headers("Content-Type:application/json")
    @POST("app/vip/queryMoreVipCourseList")
    Observable<HttpResult<BaseListResult<HryCourse>>> queryMoreVipCourseList(@Body RequestBody info);

    //vip选课
    @Headers("Content-Type:application/json")
    @POST("app/vip/queryVipCourseFirst")
    Observable<HttpResult<VIPBean>> queryVipCourseFirst();

    //vip付款信息
    @Headers("Content-Type:application/json")
    @POST("app/vip/queryVipPayInfo")
    Observable<HttpResult<HryUser>> queryVipPayInfo();

    //查询所有课程
    @Headers("Content-Type:application/json")
    @POST("app/course/queryList")
    Observable<HttpResult<BaseListResult<HryCourse>>> courseList(@Body RequestBody info);

    //单课详情
    @Headers("Content-Type:application/json")
    @POST("app/store/goodsInfo")
    Observable<HttpResult<ResponseSingleCourseDetail>> singleCourseDetail(@Body RequestBody info);

    /**
     * Course detail uses the queryByIdV1 path and returns ResponseCourseDetail, the same type as
     * vipQueryInfo.
     */
    @Headers("Content-Type:application/json")
    @POST("app/course/queryByIdV1")
    Observable<HttpResult<ResponseCourseDetail>> courseDetail(@Body RequestBody info);

    /**
     * Omits the Content-Type header, so the caller's body media type is sent unchanged.
     */
    @POST("api/order/createOrder")
    Observable<HttpResult<CreateOrderBean>> createOrder(@Body RequestBody info);

    /**
     * Payment information for a course decodes as ResponseCoursePay.
     */
    @Headers("Content-Type:application/json")
    @POST("api/order/queryCourseInfo")
    Observable<HttpResult<ResponseCoursePay>> getCoursePayInfo(@Body RequestBody info);

    /**
     * Despite the method name, the path is api/order/createFreeOrder, so calling it creates a free
     * order.
     */
    @Headers("Content-Type:application/json")
    @POST("api/order/createFreeOrder")
    Observable<HttpResult<Object>> freeCourseDetail(@Body RequestBody body);

    /**
     * Posts to api/createFreeOrder2, which has no order segment, unlike createFreeOrder.
     */
    @Headers("Content-Type:application/json")
    @POST("api/createFreeOrder2")
    Observable<HttpResult<Object>> createFreeOrder2(@Body RequestBody body);

    /**
     * Sends exactly the same request as createFreeOrder2, with the same path, header, body type
     * and payload type.
     */
    @Headers("Content-Type:application/json")
    @POST("api/createFreeOrder2")
    Observable<HttpResult<Object>> createFreeOrder22(@Body RequestBody body);

    /**
     * Declares no Content-Type header. The payload ResponseAuth is shared with the Alipay, WeChat
     * and play-auth calls.
     */
    @POST("api/pay/orderPay")
    Observable<HttpResult<ResponseAuth>> orderPay(@Body RequestBody data);

    /**
     * Play authorization is decoded as ResponseAuth, the same as payment sign data.
     */
    @Headers("Content-Type:application/json")
    @POST("api/myStudyInfo/getPlayAuth")
    Observable<HttpResult<ResponseAuth>> getPlayAuth(@Body RequestBody data);

    /**
     * The leading "/" makes Retrofit resolve this path from the host root and drop any path
     * segments of the base URL. The relative paths elsewhere keep those segments.
     */
    @Headers("Content-Type:application/json")
    @POST("/app/vip/queryInfo")
    Observable<HttpResult<ResponseCourseDetail>> vipQueryInfo(@Body RequestBody data);

    //训练营 点评接口
    @Headers("Content-Type:application/json")
    @POST("api/trainingCamp/commentTraining")
    Observable<HttpResult<Object>> commentCamp(@Body RequestBody data);

    //评论接口
    @Headers("Content-Type:application/json")
    @POST("api/comment/comment")
    Observable<HttpResult<Object>> comment(@Body RequestBody info);

    /**
     * Creating a camp returns the resulting HryCamp.
     */
    @Headers("Content-Type:application/json")
    @POST("api/trainingCamp/createTrainingCampLog")
    Observable<HttpResult<HryCamp>> createCamp(@Body RequestBody info);

    /**
     * Goes to myClassesPageV2 and returns paged HryCamp items.
     */
    @Headers("Content-Type:application/json")
    @POST("api/myStudyInfo/myClassesPageV2")
    Observable<HttpResult<BaseListResult<HryCamp>>> myClassesPage(@Body RequestBody info);

    /**
     * General comments use app/comment/queryListV2 and share ResponseComment with commentCampList.
     */
    @Headers("Content-Type:application/json")
    @POST("app/comment/queryListV2")
    Observable<HttpResult<ResponseComment>> commentList(@Body RequestBody info);

    /**
     * Experience data is decoded as ResponseCampReview, whose nested CampAudio type also fills the
     * wonderful-sharing lists.
     */
    @Headers("Content-Type:application/json")
    @POST("app/trainingCamp/queryExperienceInfo")
    Observable<HttpResult<ResponseCampReview>> queryExperienceInfo(@Body RequestBody info);

    /**
     * The path is app/schedule/selectAll. The result is ResponseWorkProgress.
     */
    @Headers("Content-Type:application/json")
    @POST("app/schedule/selectAll")
    Observable<HttpResult<ResponseWorkProgress>> mainWorkProgress(@Body RequestBody info);

    /**
     * Same result shape as getCampList, but the path is queryTrainingList rather than queryList.
     */
    @Headers("Content-Type:application/json")
    @POST("app/trainingCamp/queryTrainingList")
    Observable<HttpResult<BaseListResult<HryCamp>>> mainCampList(@Body RequestBody info);

    /**
     * Top camps come from queryTopCampList in the same paged HryCamp shape.
     */
    @Headers("Content-Type:application/json")
    @POST("app/trainingCamp/queryTopCampList")
    Observable<HttpResult<BaseListResult<HryCamp>>> mainCampHotList(@Body RequestBody info);

    /**
     * Sends no body and returns a plain List of ResponseWorkMenu, with no paging wrapper.
     */
    @Headers("Content-Type:application/json")
    @POST("app/meterMenu")
    Observable<HttpResult<List<ResponseWorkMenu>>> meterMenu();

    /**
     * Posts to app/trainingCamp/queryCourseList. The store variant queryCourseList posts to
     * app/store and decodes ResponseCourse.
     */
    @Headers("Content-Type:application/json")
    @POST("app/trainingCamp/queryCourseList")
    Observable<HttpResult<BaseListResult<HryCourse>>> mainCourseList(@Body RequestBody info);

    /**
     * Adding a talent analysis returns a CompanyData, as does adding norm data below.
     */
    @Headers("Content-Type:application/json")
    @POST("api/talentsAnalyze/addTalentsAnalyze")
    Observable<HttpResult<CompanyData>> addTalentsAnalyze(@Body RequestBody info);

    /**
     * Returns CompanyData. The delete calls in this group return only String.
     */
    @Headers("Content-Type:application/json")
    @POST("api/talentsAnalyze/addTalentsAnalyzeNormData")
    Observable<HttpResult<CompanyData>> addTalentsAnalyzeNormData(@Body RequestBody info);

    /**
     * Deletion answers with a String payload.
     */
    @Headers("Content-Type:application/json")
    @POST("api/talentsAnalyze/deleteTalentsAnalyzeNormData")
    Observable<HttpResult<String>> deleteTalentsAnalyzeNormData(@Body RequestBody info);

    /**
     * Record deletion also answers with a String.
     */
    @Headers("Content-Type:application/json")
    @POST("api/talentsAnalyze/deleteTalentsAnalyzeRecord")
    Observable<HttpResult<String>> deleteTalentsAnalyzeRecord(@Body RequestBody info);

    /**
     * Adding a record answers with a String, unlike the add calls above that return CompanyData.
     */
    @Headers("Content-Type:application/json")
    @POST("api/talentsAnalyze/addTalentsAnalyzeRecord")
    Observable<HttpResult<String>> addTalentsAnalyzeRecord(@Body RequestBody info);

    /**
     * Reads the aggregate as MyCompanyInfo.
     */
    @Headers("Content-Type:application/json")
    @POST("api/talentsAnalyze/selectTalentsAnalyzeData")
    Observable<HttpResult<MyCompanyInfo>> selectTalentsAnalyzeData(@Body RequestBody info);

    /**
     * The payload is decoded as an ArrayList of CompanyData, not BaseListResult, so no paging
     * wrapper applies.
     */
    @Headers("Content-Type:application/json")
    @POST("api/talentsAnalyze/selectTalentsAnalyzeNormData")
    Observable<HttpResult<ArrayList<CompanyData>>> selectTalentsAnalyzeNormData(@Body RequestBody info);

    /**
     * PK data shares the ArrayList of CompanyData shape with the norm data.
     */
    @Headers("Content-Type:application/json")
    @POST("api/talentsAnalyze/selectTalentsAnalyzePkData")
    Observable<HttpResult<ArrayList<CompanyData>>> selectTalentsAnalyzePkData(@Body RequestBody info);

    /**
     * Paged HryCourse items describe the user's studied courses.
     */
    @Headers("Content-Type:application/json")
    @POST("api/myStudyInfo/selectMyStudyCourseList")
    Observable<HttpResult<BaseListResult<HryCourse>>> selectMyStudyCourseList(@Body RequestBody info);

    /**
     * Takes no body, posts to selectCloudCurrencyV2 and decodes YunbiBean, whose nested BarList
     * type coeVipList returns.
     */
    @Headers("Content-Type:application/json")
    @POST("api/order/selectCloudCurrencyV2")
    Observable<HttpResult<YunbiBean>> selectCloudCurrency();

    /**
     * Posts to selectTaskListV3 and returns a single HryTask rather than a list.
     */
    @Headers("Content-Type:application/json")
    @POST("api/camp/selectTaskListV3")
    Observable<HttpResult<HryTask>> selectTaskList(@Body RequestBody info);

    /**
     * The path is api/camp/updateCampTask. Only a String payload comes back.
     */
    @Headers("Content-Type:application/json")
    @POST("api/camp/updateCampTask")
    Observable<HttpResult<String>> updateCampTaskTime(@Body RequestBody info);

    /**
     * The path is api/camp/updateCampLog. The method name's mention of time is not part of the
     * path.
     */
    @Headers("Content-Type:application/json")
    @POST("api/camp/updateCampLog")
    Observable<HttpResult<String>> updateCampTime(@Body RequestBody info);

    /**
     * This coupon query and the next return paged BaseListResult of CouponBean.
     */
    @Headers("Content-Type:application/json")
    @POST("api/coupon/selectMyAppCouponList")
    Observable<HttpResult<BaseListResult<CouponBean>>> selectMyAppCouponList(@Body RequestBody info);

    /**
     * Same paged CouponBean shape as the user's own coupon list.
     */
    @Headers("Content-Type:application/json")
    @POST("api/coupon/selectAppCoupon")
    Observable<HttpResult<BaseListResult<CouponBean>>> selectAppCoupon(@Body RequestBody info);

    /**
     * Returns a bare List of CouponBean with no paging wrapper.
     */
    @Headers("Content-Type:application/json")
    @POST("api/coupon/selectPayCouponList")
    Observable<HttpResult<List<CouponBean>>> selectPayCouponList(@Body RequestBody info);

    /**
     * Also a bare List of CouponBean.
     */
    @Headers("Content-Type:application/json")
    @POST("api/coupon/selectReceiveCouponList")
    Observable<HttpResult<List<CouponBean>>> selectReceiveCouponList(@Body RequestBody info);

    /**
     * The payload is a boxed Integer. If the server sends no value it decodes as null, and
     * unboxing it to int throws NullPointerException.
     */
    @Headers("Content-Type:application/json")
    @POST("api/coupon/receiveAppCoupon")
    Observable<HttpResult<Integer>> receiveAppCoupon(@Body RequestBody info);

    /**
     * Camp invitations are paged as HryMyCampInvite.
     */
    @Headers("Content-Type:application/json")
    @POST("api/myCenter/selectCampInviteList")
    Observable<HttpResult<BaseListResult<HryMyCampInvite>>> selectCampInviteList(@Body RequestBody info);

    /**
     * Posts to selectRecommendListV2 and returns ResponseCareerRecommend.
     */
    @Headers("Content-Type:application/json")
    @POST("api/target/selectRecommendListV2")
    Observable<HttpResult<ResponseCareerRecommend>> selectRecommendList(@Body RequestBody info);

    /**
     * This method and the next three return paged HryRecord items from separate app/first paths.
     */
    @Headers("Content-Type:application/json")
    @POST("app/first/signList")
    Observable<HttpResult<BaseListResult<HryRecord>>> signList(@Body RequestBody info);

    /**
     * Uses the fullModuleGraduation path with the same paged HryRecord shape.
     */
    @Headers("Content-Type:application/json")
    @POST("app/first/fullModuleGraduation")
    Observable<HttpResult<BaseListResult<HryRecord>>> fullModuleGraduation(@Body RequestBody info);

    /**
     * Posts to hallOfFame, which the method name shortens to hallFame.
     */
    @Headers("Content-Type:application/json")
    @POST("app/first/hallOfFame")
    Observable<HttpResult<BaseListResult<HryRecord>>> hallFame(@Body RequestBody info);

    //学员评测
    @Headers("Content-Type:application/json")
    @POST("app/first/studentEvaluation")
    Observable<HttpResult<BaseListResult<HryRecord>>> studentEvaluation(@Body RequestBody info);

    /**
     * The store camp list decodes into ResponseCamp, not BaseListResult.
     */
    @Headers("Content-Type:application/json")
    @POST("app/store/queryCampList")
    Observable<HttpResult<ResponseCamp>> queryCampList(@Body RequestBody info);

    /**
     * The store course list decodes into ResponseCourse.
     */
    @Headers("Content-Type:application/json")
    @POST("app/store/queryCourseList")
    Observable<HttpResult<ResponseCourse>> queryCourseList(@Body RequestBody info);

    /**
     * The path is api/camp/selectTaskHomework, and the statistics type is
     * ResponseCampHomeworkStatistics.
     */
    @Headers("Content-Type:application/json")
    @POST("api/camp/selectTaskHomework")
    Observable<HttpResult<ResponseCampHomeworkStatistics>> getCampHomeworkStatistics(@Body RequestBody info);

    /**
     * Posts to selectHomeworkCommitList and decodes ResponseHomeworkTask.
     */
    @Headers("Content-Type:application/json")
    @POST("api/camp/selectHomeworkCommitList")
    Observable<HttpResult<ResponseHomeworkTask>> getCampTaskHomework(@Body RequestBody info);

    /**
     * Lives under api/coach and returns paged ResponseCampUser items.
     */
    @Headers("Content-Type:application/json")
    @POST("api/coach/selectCampStudentList")
    Observable<HttpResult<BaseListResult<ResponseCampUser>>> getCampUserList(@Body RequestBody info);

    /**
     * A student's commits decode as ResponseHomeworkStudentCommit.
     */
    @Headers("Content-Type:application/json")
    @POST("api/camp/selectStudentHomeworkCommitList")
    Observable<HttpResult<ResponseHomeworkStudentCommit>> studentHomeworkCommitList(@Body RequestBody info);

    //布置作业
    @Headers("Content-Type:application/json")
    @POST("api/homework/decorateHomework")
    Observable<HttpResult<Object>> editHomework(@Body RequestBody info);

    /**
     * Lists for sending homework are paged as ResponseHomework, like the management list below.
     */
    @Headers("Content-Type:application/json")
    @POST("api/homework/campHomeworkDecorateList")
    Observable<HttpResult<BaseListResult<ResponseHomework>>> getHomeworkSendList(@Body RequestBody info);

    //作业管理
    @Headers("Content-Type:application/json")
    @POST("api/homework/campHomeworkList")
    Observable<HttpResult<BaseListResult<ResponseHomework>>> getHomeworkManageList(@Body RequestBody info);

    /**
     * One student's homework decodes as ResponseUserHomework.
     */
    @Headers("Content-Type:application/json")
    @POST("api/homework/selectStudentHomeworkList")
    Observable<HttpResult<ResponseUserHomework>> getUserHomework(@Body RequestBody info);

    /**
     * The path is campHomeworkLogList and the detail type is ResponseManageHomeworkDetail.
     */
    @Headers("Content-Type:application/json")
    @POST("api/homework/campHomeworkLogList")
    Observable<HttpResult<ResponseManageHomeworkDetail>> getManageHomeworkDetail(@Body RequestBody info);

    /**
     * This method and the next two declare no Content-Type header, so each body keeps its own
     * media type. All three return a String.
     */
    @POST("api/freedomStudy/addFreedomCampComment")
    Observable<HttpResult<String>> addFreedomCampComment(@Body RequestBody info);

    /**
     * Posts to addFreedomComments, which differs from the path above only by its ending.
     */
    @POST("api/freedomStudy/addFreedomComments")
    Observable<HttpResult<String>> addFreedomComments(@Body RequestBody info);

    /**
     * Posts to addFreedomCommentsAndUnlock, a separate path from the two comment-only calls.
     */
    @POST("api/freedomStudy/addFreedomCommentsAndUnlock")
    Observable<HttpResult<String>> addFreedomCommentsAndUnlock(@Body RequestBody info);

    /**
     * Accepting or refusing an invite returns a paged list of String items rather than a single
     * value.
     */
    @Headers("Content-Type:application/json")
    @POST("api/camp/agreeOrRefuseInvite")
    Observable<HttpResult<BaseListResult<String>>> agreeOrRefuseInvite(@Body RequestBody info);

    //查询黑板动态
    @Headers("Content-Type:application/json")
    @POST("api/myStudyInfo/queryBlackboardInfo")
    Observable<HttpResult<ResponseBoard>> queryBlackboardInfo(@Body RequestBody info);

    /**
     * The path has a V3 suffix that the method name lacks, and the payload is untyped.
     */
    @Headers("Content-Type:application/json")
    @POST("app/hrMajor/addV3")
    Observable<HttpResult<Object>> addhrMajor(@Body RequestBody data);

    /**
     * Sends no body. The payload is a bare List of JobBean, while queryHrJob2 returns a single
     * JobBean2 from selectCurrentJobId.
     */
    @Headers("Content-Type:application/json")
    @POST("app/hrMajor/queryHrJob")
    Observable<HttpResult<List<JobBean>>> queryHrJob();

    //查询默认职类
    @Headers("Content-Type:application/json")
    @POST("app/hrMajor/selectCurrentJobId")
    Observable<HttpResult<JobBean2>> queryHrJob2();

    //查询HR画像结果
    @Headers("Content-Type:application/json")
    @POST("app/hrMajor/findMajorLevelResultV4")
    Observable<HttpResult<MajorLevelBean>> findMajorLevelResult(@Body RequestBody body);

    //查询HR画像结果
    @Headers("Content-Type:application/json")
    @POST("app/hrMajor/findMajorLevelResultV2")
    Observable<HttpResult<MajorLevelBean>> findMajorLevelResultV2(@Body RequestBody body);

    //查询九宫格
    @Headers("Content-Type:application/json")
    @POST("app/evaluation/findEvaluationResults")
    Observable<HttpResult<NineBean>> findEvaluationResults(@Body RequestBody body);

    /**
     * Returns a bare List of QuestionBean, the same shape as selectEqEvaluationProblem under
     * api/eqEvaluation.
     */
    @Headers("Content-Type:application/json")
    @POST("app/evaluation/selectEvaluationProblem")
    Observable<HttpResult<List<QuestionBean>>> selectEvaluationProblem(@Body RequestBody info);

    /**
     * Posts to app/evaluation/queryEqResultV2 and decodes EQBean. eqEvaluationQueryEqResult uses a
     * different prefix and decodes EQBean2.
     */
    @Headers("Content-Type:application/json")
    @POST("app/evaluation/queryEqResultV2")
    Observable<HttpResult<EQBean>> queryEqResult(@Body RequestBody body);

    /**
     * Submitting an evaluation leaves the payload untyped.
     */
    @Headers("Content-Type:application/json")
    @POST("app/evaluation/addCurrencyEvaluation")
    Observable<HttpResult<Object>> addCurrencyEvaluation(@Body RequestBody body);

    /**
     * Draws questions from the api/eqEvaluation path but yields the same QuestionBean list shape
     * as selectEvaluationProblem.
     */
    @Headers("Content-Type:application/json")
    @POST("api/eqEvaluation/selectEqEvaluationProblem")
    Observable<HttpResult<List<QuestionBean>>> selectEqEvaluationProblem(@Body RequestBody body);

    /**
     * Submitting EQ results leaves the payload untyped.
     */
    @Headers("Content-Type:application/json")
    @POST("api/eqEvaluation/addEqResult")
    Observable<HttpResult<Object>> addEqResult(@Body RequestBody body);

    /**
     * Reads from api/eqEvaluation/queryEqResult and decodes EQBean2, not the EQBean used by
     * queryEqResult.
     */
    @Headers("Content-Type:application/json")
    @POST("api/eqEvaluation/queryEqResult")
    Observable<HttpResult<EQBean2>> eqEvaluationQueryEqResult(@Body RequestBody body);

    /**
     * The path is app/evaluation/add, and the payload is untyped.
     */
    @Headers("Content-Type:application/json")
    @POST("app/evaluation/add")
    Observable<HttpResult<Object>> addEvaluation(@Body RequestBody body);

    /**
     * Shares the NineBean result type with findEvaluationResults.
     */
    @Headers("Content-Type:application/json")
    @POST("app/evaluation/queryHrEvaluationResults")
    Observable<HttpResult<NineBean>> queryHrEvaluationResults(@Body RequestBody body);

    /**
     * Lives under app/hr/portrait, and the payload is untyped.
     */
    @Headers("Content-Type:application/json")
    @POST("app/hr/portrait/addHrEvaluationResult")
    Observable<HttpResult<Object>> addHrEvaluationResult(@Body RequestBody body);

    /**
     * Declares no Content-Type header. It returns paged HryCourse items.
     */
    @POST("app/store/queryHrCoeList")
    Observable<HttpResult<BaseListResult<HryCourse>>> queryHrCoeList(@Body RequestBody body);

    /**
     * Returns a bare List of GoodsBean. storeGoodsList returns GoodsBean paged.
     */
    @Headers("Content-Type:application/json")
    @POST("app/store/goodsClassify")
    Observable<HttpResult<List<GoodsBean>>> goodsClassify(@Body RequestBody body);

    /**
     * No Content-Type header is set, and a single HryCourse comes back.
     */
    @POST("app/store/queryHrcoeDetail")
    Observable<HttpResult<HryCourse>> queryHrcoeDetail(@Body RequestBody body);

    /**
     * Posts to queryCampDetail and decodes ResponseChapter2, unlike catalogList's ResponseChapter.
     */
    @Headers("Content-Type:application/json")
    @POST("app/trainingCamp/queryCampDetail")
    Observable<HttpResult<ResponseChapter2>> catalogCampList(@Body RequestBody body);

    //记录学习数据
    @Headers("Content-Type:application/json")
    @POST("api/myStudyInfo/recordStudyRecordV2")
    Observable<HttpResult<Object>> uploadStudyData(@Body RequestBody requestBody);

    //查询 我的消息--私信 list
    @Headers("Content-Type:application/json")
    @POST("api/myCenter/selectMessageList")
    Observable<HttpResult<BaseListResult<HryMessage>>> getMessageList(@Body RequestBody requestBody);

    //查询 我的消息--私信 --info
    @Headers("Content-Type:application/json")
    @POST("trainer/coach/queryMessageInfo")
    Observable<HttpResult<HryMessage>> queryMessageInfo(@Body RequestBody requestBody);

    //查询 我的消息--私信 --info
    @Headers("Content-Type:application/json")
    @POST("api/myCenter/queryMessageInfo")
    Observable<HttpResult<HryMessage>> getMessageInfo(@Body RequestBody requestBody);

    /**
     * Group lookup returns RongGroup, the same type as queryUserRongRunToken.
     */
    @Headers("Content-Type:application/json")
    @POST("api/myCenter/queryRongYunGroup")
    Observable<HttpResult<RongGroup>> queryRongYunGroup(@Body RequestBody requestBody);

    /**
     * Lives under app/myCenter rather than api/myCenter, and decodes HryCheckDataInfo, the type
     * checkDataInfo also returns.
     */
    @Headers("Content-Type:application/json")
    @POST("app/myCenter/updateRongToken")
    Observable<HttpResult<HryCheckDataInfo>> updateRongToken(@Body RequestBody requestBody);

    /**
     * Takes no parameters and declares no Content-Type header. The result is CareerAuthBean.
     */
    @POST("api/target/selectPlanAuth")
    Observable<HttpResult<CareerAuthBean>> selectPlanAuth();

    /**
     * Adding a target returns only a String.
     */
    @Headers("Content-Type:application/json")
    @POST("api/target/addTarget")
    Observable<HttpResult<String>> addTarget(@Body RequestBody info);

    /**
     * Declares no Content-Type header, so the body keeps its own media type. The result is
     * CareerInviteBean, the same type addTargetInvite returns.
     */
    @POST("api/target/selectPlanningInfo")
    Observable<HttpResult<CareerInviteBean>> selectPlanningInfo(@Body RequestBody info);

    /**
     * Statistics decode as CareerStatisticsBean.
     */
    @POST("api/target/selectPlanningStatistics")
    Observable<HttpResult<CareerStatisticsBean>> selectPlanningStatistics(@Body RequestBody info);

    /**
     * Adding a recommended target returns only a String.
     */
    @Headers("Content-Type:application/json")
    @POST("api/target/addTargetRecommend")
    Observable<HttpResult<String>> addTargetRecommend(@Body RequestBody info);

    /**
     * Without a Content-Type header, the body keeps its own media type. The result is
     * UploadResumeBean.
     */
    @POST("api/target/addUserResume")
    Observable<HttpResult<UploadResumeBean>> addUserResume(@Body RequestBody info);

    /**
     * Posting an invite record answers with a String.
     */
    @POST("api/target/addInviteRecord")
    Observable<HttpResult<String>> addInviteRecord(@Body RequestBody info);

    /**
     * Takes no body and decodes CareerTotalBean. The V2 method below takes a body and decodes
     * CareerTotal2Bean.
     */
    @POST("api/target/querySuggestionsInfo")
    Observable<HttpResult<CareerTotalBean>> querySuggestionsInfo();

    /**
     * Uses the V2 path with a request body and its own CareerTotal2Bean type.
     */
    @POST("api/target/querySuggestionsInfoV2")
    Observable<HttpResult<CareerTotal2Bean>> querySuggestionsInfoV2(@Body RequestBody info);

    /**
     * Adding an improvement plan leaves the payload untyped.
     */
    @POST("api/target/addTargetImprovementPlan")
    Observable<HttpResult<Object>> addTargetImprovementPlan(@Body RequestBody info);

    /**
     * Returns CareerInviteBean, matching selectPlanningInfo.
     */
    @POST("api/target/addTargetInvite")
    Observable<HttpResult<CareerInviteBean>> addTargetInvite(@Body RequestBody info);

    /**
     * Course management lists are paged HryCourse items.
     */
    @Headers("Content-Type:application/json")
    @POST("api/course/queryCourseManage")
    Observable<HttpResult<BaseListResult<HryCourse>>> coursetManagementList(@Body RequestBody info);

    //查询招生中训练营列表
    @Headers("Content-Type:application/json")
    @POST("app/campClass/selectCampClassInfoList")
    Observable<HttpResult<BaseListResult<HryCamp>>> selectCampClassInfoList(@Body RequestBody info);

    /**
     * Declares no Content-Type header, and the price comes back as PackageBean.
     */
    @POST("api/order/queryCustomizedPrice")
    Observable<HttpResult<PackageBean>> queryCustomizedPrice(@Body RequestBody info);

    /**
     * Posts to api/order/beforePayV2 and decodes PackageBean.
     */
    @POST("api/order/beforePayV2")
    Observable<HttpResult<PackageBean>> beforePay(@Body RequestBody info);

    /**
     * Sends exactly the same request as beforePay, with the same path, parameter and payload type.
     */
    @POST("api/order/beforePayV2")
    Observable<HttpResult<PackageBean>> beforePayCoeCloud(@Body RequestBody info);

    /**
     * Takes no body and returns the current HryUser.
     */
    @Headers("Content-Type:application/json")
    @POST("api/login/queryCurrentUser")
    Observable<HttpResult<HryUser>> getUserInfo();

    /**
     * Declares no Content-Type header. Tags decode into a single HryTag.
     */
    @POST("app/first/myTags")
    Observable<HttpResult<HryTag>> myTags(@Body RequestBody info);

    /**
     * Uses the app/ prefix while the related label list below uses api/. The payload is untyped.
     */
    @POST("app/discipleClass/addClassContent")
    Observable<HttpResult<Object>> addClassContent(@Body RequestBody info);

    /**
     * Takes no arguments and returns a bare List of ResponseTag.
     */
    @POST("api/discipleClass/selectClassLabelList")
    Observable<HttpResult<List<ResponseTag>>> selectClassLabelList();

    /**
     * Returns paged DzbHomeworkBean items.
     */
    @POST("app/discipleClass/selectDiscipleClassList")
    Observable<HttpResult<BaseListResult<DzbHomeworkBean>>> selectDiscipleClassList(@Body RequestBody info);

    /**
     * Returns paged CircleNoticeBean items.
     */
    @POST("app/discipleClass/selectNoticeList")
    Observable<HttpResult<BaseListResult<CircleNoticeBean>>> selectNoticeList(@Body RequestBody info);

    /**
     * Sends no body and returns an ArrayList of TagBean. selectTag returns a single TagBean from a
     * different path.
     */
    @Headers("Content-Type:application/json")
    @POST("api/interest/selectTagList")
    Observable<HttpResult<ArrayList<TagBean>>> selectTagList();

    /**
     * Question posts are sent with the body's own media type, since no Content-Type header is
     * declared.
     */
    @POST("api/wenda/insert")
    Observable<HttpResult<Object>> insertWenda(@Body RequestBody info);

    /**
     * Replies go to api/wenda/huifu, also without a Content-Type header.
     */
    @POST("api/wenda/huifu")
    Observable<HttpResult<Object>> huifuWenda(@Body RequestBody info);

    /**
     * Takes no body and decodes a single TagBean.
     */
    @Headers("Content-Type:application/json")
    @POST("api/interest/select")
    Observable<HttpResult<TagBean>> selectTag();

    /**
     * Saving interests returns only a String.
     */
    @Headers("Content-Type:application/json")
    @POST("api/interest/insert")
    Observable<HttpResult<String>> insertTag(@Body RequestBody info);

    /**
     * This call and the next take no parameters and return String payloads.
     */
    @POST("api/myCenter/getVerifyToken")
    Observable<HttpResult<String>> getVerifyToken();

    /**
     * Like getVerifyToken, it sends nothing but headers.
     */
    @POST("api/myCenter/getVerifyResult")
    Observable<HttpResult<String>> getVerifyResult();

    /**
     * The path is spelled homworkPush, and the payload is untyped.
     */
    @Headers("Content-Type:application/json")
    @POST("api/homework/homworkPush")
    Observable<HttpResult<Object>> sendHomeworkNotice(@Body RequestBody params);

    /**
     * Study lists are paged as ResponseLR.
     */
    @Headers("Content-Type:application/json")
    @POST("api/camp/selectStudentStudyList")
    Observable<HttpResult<BaseListResult<ResponseLR>>> selectStudentStudyList(@Body RequestBody params);

    /**
     * Posting a declaration returns only a String.
     */
    @Headers("Content-Type:application/json")
    @POST("api/camp/insertCampDeclaration")
    Observable<HttpResult<String>> insertCampDeclaration(@Body RequestBody params);


    /**
     * Each list element becomes one part of a multipart/form-data body. An empty list leaves the
     * body with no parts, and OkHttp refuses to build such a body, so the call fails before
     * sending.
     */
    @Multipart
    @POST("api/coach/coachAppliacation")
    Observable<HttpResult<Object>> coachRegist(@Part List<MultipartBody.Part> params);

    /**
     * Follows the same multipart rules as coachRegist, so the list needs at least one part.
     */
    @Multipart
    @POST("api/myCenter/insertResidenceApplication")
    Observable<HttpResult<Object>> institutionRegist(@Part List<MultipartBody.Part> params);

    /**
     * Adding a yearbook record returns the resulting HryRecord.
     */
    @Headers("Content-Type:application/json")
    @POST("api/camp/addYearbookRecord")
    Observable<HttpResult<HryRecord>> addYearbookRecord(@Body RequestBody info);

    /**
     * Yearbook records are paged HryRecord items.
     */
    @Headers("Content-Type:application/json")
    @POST("api/camp/yearbookRecordList")
    Observable<HttpResult<BaseListResult<HryRecord>>> yearbookRecordList(@Body RequestBody info);

    /**
     * Status updates answer with a String.
     */
    @Headers("Content-Type:application/json")
    @POST("api/camp/updateYearbookStatus")
    Observable<HttpResult<String>> updateYearbookStatus(@Body RequestBody info);

    /**
     * Declares no Content-Type header, so the body's own media type is sent.
     */
    @POST("api/offlineCourse/addOfflineBuy")
    Observable<HttpResult<String>> addOfflineBuy(@Body RequestBody info);

    /**
     * This method and the next take no body. They return PKInfo and ConclusionBean respectively.
     */
    @Headers("Content-Type:application/json")
    @POST("api/talentsAnalyze/selectPkDataRecord")
    Observable<HttpResult<PKInfo>> selectPkDataRecord();

    /**
     * Sends nothing but headers and decodes ConclusionBean.
     */
    @Headers("Content-Type:application/json")
    @POST("api/talentsAnalyze/selectPkConclusion")
    Observable<HttpResult<ConclusionBean>> selectPkConclusion();

    /**
     * Takes no arguments, posts to selectDisplayColumnV4 and returns an ArrayList of DisplayBean.
     */
    @POST("app/store/selectDisplayColumnV4")
    Observable<HttpResult<ArrayList<DisplayBean>>> selectDisplayColumn();

    /**
     * Posts to selectExtendListV2 and decodes ResponseStoreActivity.
     */
    @POST("app/store/selectExtendListV2")
    Observable<HttpResult<ResponseStoreActivity>> selectExtendList(@Body RequestBody info);

    /**
     * Returns a bare List of ResponseClassShow.DataList, the nested type of queryClassShow's
     * result.
     */
    @Headers("Content-Type:application/json")
    @POST("api/camp/myClassmateClass")
    Observable<HttpResult<List<ResponseClassShow.DataList>>> myClassmateClass(@Body RequestBody info);

    /**
     * Declares no Content-Type header. It returns paged HryRecord items.
     */
    @POST("api/myCenter/selectHomeworkOpenList")
    Observable<HttpResult<BaseListResult<HryRecord>>> selectHomeworkOpenList(@Body RequestBody info);

    /**
     * Returns a single HryRecord.
     */
    @POST("api/myCenter/updateHomeworkOpen")
    Observable<HttpResult<HryRecord>> updateHomeworkOpen(@Body RequestBody info);


    /**
     * Meal lists are paged HryCourse items, while mealDetail decodes ResponseMealDetail.
     */
    @POST("app/store/queryMealList")
    Observable<HttpResult<BaseListResult<HryCourse>>> queryMealList(@Body RequestBody info);

    /**
     * The path is queryMealDetail and the type is ResponseMealDetail.
     */
    @Headers("Content-Type:application/json")
    @POST("app/store/queryMealDetail")
    Observable<HttpResult<ResponseMealDetail>> mealDetail(@Body RequestBody info);

    /**
     * Coupons from api/myCenter are paged HryCoupon, a separate type from the CouponBean of the
     * api/coupon calls.
     */
    @Headers("Content-Type:application/json")
    @POST("api/myCenter/selectMyCouponInfoList")
    Observable<HttpResult<BaseListResult<HryCoupon>>> getMyCouponList(@Body RequestBody info);

    /**
     * Posts to billRecordList and decodes the whole ResponseEarn.
     */
    @Headers("Content-Type:application/json")
    @POST("api/myCenter/billRecordList")
    Observable<HttpResult<ResponseEarn>> myEarn(@Body RequestBody info);

    /**
     * Posts to consumptionRecordList and returns paged HryRecord items.
     */
    @Headers("Content-Type:application/json")
    @POST("api/myCenter/consumptionRecordList")
    Observable<HttpResult<BaseListResult<HryRecord>>> payRecord(@Body RequestBody info);

    /**
     * Integral records share the paged HryRecord shape.
     */
    @Headers("Content-Type:application/json")
    @POST("api/myCenter/integralList")
    Observable<HttpResult<BaseListResult<HryRecord>>> integralList(@Body RequestBody info);

    //我的邀请
    @Headers("Content-Type:application/json")
    @POST("api/myRecord/selectInviteRecordList")
    Observable<HttpResult<BaseListResult<InviteBean>>> selectInviteRecordList(@Body RequestBody info);

    /**
     * Takes no body and returns an ArrayList of ResponseCertificate.
     */
    @Headers("Content-Type:application/json")
    @POST("api/myCenter/selectCertificateList")
    Observable<HttpResult<ArrayList<ResponseCertificate>>> selectCertificateList();

    /**
     * Despite the V2 in its name, the path has no version. selectGreatHomeworkList posts to
     * api/camp with a different element type.
     */
    @Headers("Content-Type:application/json")
    @POST("app/campClass/selectGreatHomeworkList")
    Observable<HttpResult<BaseListResult<HryCampFineHomework>>> selectGreatHomeworkListV2(@Body RequestBody params);

    /**
     * Shares the CampAudio element type with selectWonderfulSharingCoach, which posts to api/class
     * instead of app/campClass.
     */
    @Headers("Content-Type:application/json")
    @POST("app/campClass/selectWonderfulSharing")
    Observable<HttpResult<BaseListResult<ResponseCampReview.CampAudio>>> selectWonderfulSharing(@Body RequestBody params);

    /**
     * Takes no arguments and returns a bare List of HryType.
     */
    @POST("app/website/selectDemandTypeList")
    Observable<HttpResult<List<HryType>>> selectDemandTypeList();

    /**
     * Posts to selectWebsiteListV2 and returns paged ResponseCompanyServiceNew items.
     */
    @POST("app/website/selectWebsiteListV2")
    Observable<HttpResult<BaseListResult<ResponseCompanyServiceNew>>> selectWebsiteList(@Body RequestBody params);

    /**
     * Posts to queryWebsiteInfoV2 and decodes the nested ResponseCompanyService.CompanyService
     * type.
     */
    @POST("app/website/queryWebsiteInfoV2")
    Observable<HttpResult<ResponseCompanyService.CompanyService>> queryWebsiteInfo(@Body RequestBody params);

    /**
     * Takes no body, and the version check payload is decoded as HryUser.
     */
    @Headers("Content-Type:application/json")
    @POST("app/notAuth/checkCoeVersion")
    Observable<HttpResult<HryUser>> checkCoeVersion();

    /**
     * Takes no body and returns HryCheckDataInfo, the same type as updateRongToken.
     */
    @Headers("Content-Type:application/json")
    @POST("app/notAuth/checkDataInfo")
    Observable<HttpResult<HryCheckDataInfo>> checkDataInfo();

    /**
     * Declares no Content-Type header, and the payload is untyped.
     */
    @POST("app/website/addWebsiteDemand")
    Observable<HttpResult<Object>> addWebsiteDemand(@Body RequestBody params);

    /**
     * Camp comments are paged HryCampComment items.
     */
    @Headers("Content-Type:application/json")
    @POST("app/campClass/selectCampCommentList")
    Observable<HttpResult<BaseListResult<HryCampComment>>> selectCampCommentList(@Body RequestBody params);

    /**
     * Declares no Content-Type header and returns a String.
     */
    @POST("api/camp/receiveCertificate")
    Observable<HttpResult<String>> receiveCertificate(@Body RequestBody params);

    /**
     * This lookup and the next two take no body and return ArrayList payloads of their own types.
     */
    @Headers("Content-Type:application/json")
    @POST("app/notAuth/selectCityList")
    Observable<HttpResult<ArrayList<ResponseProvinceAndCity>>> getProvinceAndCityList();

    /**
     * Returns an ArrayList of ResponseIndustry. selectHangYeList returns ResponseIndustry2 from
     * another path.
     */
    @Headers("Content-Type:application/json")
    @POST("app/notAuth/selectIndustryList")
    Observable<HttpResult<ArrayList<ResponseIndustry>>> getIndustryList();

    /**
     * Returns an ArrayList of ResponseWorkingExperience.
     */
    @Headers("Content-Type:application/json")
    @POST("app/notAuth/selectExperienceList")
    Observable<HttpResult<ArrayList<ResponseWorkingExperience>>> getWorkingExperience();

    /**
     * Feedback returns only a String.
     */
    @Headers("Content-Type:application/json")
    @POST("app/notAuth/addFeedback")
    Observable<HttpResult<String>> feedback(@Body RequestBody params);

    //搜索
    @Headers("Content-Type:application/json")
    @POST("app/search/queryTopAndUserSearchListV2")
    Observable<HttpResult<ResponseTopSearch>> queryTopAndUserSearchListV2(@Body RequestBody params);

    /**
     * Takes no body and returns an ArrayList of ResponseEducation.
     */
    @Headers("Content-Type:application/json")
    @POST("app/notAuth/selectEducationList")
    Observable<HttpResult<ArrayList<ResponseEducation>>> selectEducationList();

    /**
     * Unlike its neighbours, it declares no Content-Type header. With no body either, the POST
     * carries only an empty body.
     */
    @POST("app/notAuth/selectHangYeList")
    Observable<HttpResult<ArrayList<ResponseIndustry2>>> selectHangYeList();

    /**
     * Returns an ArrayList of ResponsePostName, the same type as selectMatchingPost from a
     * different path.
     */
    @Headers("Content-Type:application/json")
    @POST("app/notAuth/selectCompanyPost")
    Observable<HttpResult<ArrayList<ResponsePostName>>> selectCompanyPost();

    /**
     * Takes no body and returns an ArrayList of ResponseCompanyScale.
     */
    @Headers("Content-Type:application/json")
    @POST("app/notAuth/selectCompanyScale")
    Observable<HttpResult<ArrayList<ResponseCompanyScale>>> selectCompanyScale();

    /**
     * Shares its result type with selectCompanyPost, but reads the selectMatchingPost path.
     */
    @Headers("Content-Type:application/json")
    @POST("app/notAuth/selectMatchingPost")
    Observable<HttpResult<ArrayList<ResponsePostName>>> selectMatchingPost();

    /**
     * This method and the next two record circle activity and return only String payloads.
     */
    @Headers("Content-Type:application/json")
    @POST("api/circle/addCircleRecord")
    Observable<HttpResult<String>> addCircleRecord(@Body RequestBody info);

    /**
     * Posts to addCollectionRecord and answers with a String.
     */
    @Headers("Content-Type:application/json")
    @POST("api/circle/addCollectionRecord")
    Observable<HttpResult<String>> addCollectionRecord(@Body RequestBody info);

    /**
     * Posts to addCommentRecord. deleteCommentRecord further down posts to the matching delete
     * path.
     */
    @Headers("Content-Type:application/json")
    @POST("api/circle/addCommentRecord")
    Observable<HttpResult<String>> addCommentRecord(@Body RequestBody info);

    /**
     * Posts to addMyTalentsAnalyzeRecord, a separate path from addTalentsAnalyzeRecord.
     */
    @Headers("Content-Type:application/json")
    @POST("api/talentsAnalyze/addMyTalentsAnalyzeRecord")
    Observable<HttpResult<String>> addMyTalentsAnalyzeRecord(@Body RequestBody info);

    /**
     * Posts to the V2 path and returns a String. The read side, selectCampStudentExperience,
     * decodes ResponseGain.
     */
    @Headers("Content-Type:application/json")
    @POST("api/camp/addOrUpdateCampStudentExperienceV2")
    Observable<HttpResult<String>> addOrUpdateCampStudentExperience(@Body RequestBody info);

    /**
     * Posts to app/first/addShareRecord. doShareRecord posts to api/myRecord/addShareRecord and
     * takes no body.
     */
    @Headers("Content-Type:application/json")
    @POST("app/first/addShareRecord")
    Observable<HttpResult<String>> addShareRecord(@Body RequestBody info);

    /**
     * Takes no body and returns ResponseSign.
     */
    @Headers("Content-Type:application/json")
    @POST("api/userSign/addSign")
    Observable<HttpResult<ResponseSign>> addSign();

    /**
     * Counting a view leaves the payload untyped.
     */
    @Headers("Content-Type:application/json")
    @POST("app/store/addViewCount")
    Observable<HttpResult<Object>> addViewCount(@Body RequestBody info);

    /**
     * Returns a bare List of AdvertBean.
     */
    @Headers("Content-Type:application/json")
    @POST("app/first/advertList")
    Observable<HttpResult<List<AdvertBean>>> advertList(@Body RequestBody info);

    /**
     * Posts to api/camp/queryCampPopup and decodes ResponseBoard, the same type as the blackboard
     * queries.
     */
    @Headers("Content-Type:application/json")
    @POST("api/camp/queryCampPopup")
    Observable<HttpResult<ResponseBoard>> blackboardUnReadMessageNum(@Body RequestBody info);

    /**
     * This method and the next return HryCarouselImg payloads, although they make reservations.
     */
    @Headers("Content-Type:application/json")
    @POST("api/camp/addAllCourseReservation")
    Observable<HttpResult<HryCarouselImg>> campAddAllCourseReservation(@Body RequestBody info);

    /**
     * Posts to addCourseReservation, while the call above covers all courses.
     */
    @Headers("Content-Type:application/json")
    @POST("api/camp/addCourseReservation")
    Observable<HttpResult<HryCarouselImg>> campAddCourseReservation(@Body RequestBody info);

    /**
     * The payload is a boxed Integer, so a missing value decodes as null and unboxing it to int
     * throws NullPointerException.
     */
    @Headers("Content-Type:application/json")
    @POST("api/camp/joinStudentForecast")
    Observable<HttpResult<Integer>> campJoinStudentForecast(@Body RequestBody info);

    /**
     * Posts to the app/store path queryNewCampClassV2 and returns HryCarouselImg.
     */
    @Headers("Content-Type:application/json")
    @POST("app/store/queryNewCampClassV2")
    Observable<HttpResult<HryCarouselImg>> campQueryNewCampClass(@Body RequestBody info);

    /**
     * Returns a bare List of HryCarouselImg.
     */
    @Headers("Content-Type:application/json")
    @POST("api/camp/selectCourseSchedule")
    Observable<HttpResult<List<HryCarouselImg>>> campSelectCourseSchedule(@Body RequestBody info);

    /**
     * Declares no Content-Type header and returns a bare List of LocalVideoList.
     */
    @POST("api/myStudyInfo/checkCourseStatus")
    Observable<HttpResult<List<LocalVideoList>>> checkCourseStatus(@Body RequestBody info);

    /**
     * The check result decodes as HryCoachComment.
     */
    @Headers("Content-Type:application/json")
    @POST("api/camp/checkHomeworkComments")
    Observable<HttpResult<HryCoachComment>> checkHomeworkComments(@Body RequestBody info);

    /**
     * Checking a mobile number leaves the payload untyped.
     */
    @Headers("Content-Type:application/json")
    @POST("api/myCenter/checkMobile")
    Observable<HttpResult<Object>> checkMobile(@Body RequestBody info);

    /**
     * Returns a bare List of the nested YunbiBean.BarList type.
     */
    @Headers("Content-Type:application/json")
    @POST("app/store/coeVipList")
    Observable<HttpResult<List<YunbiBean.BarList>>> coeVipList(@Body RequestBody info);

    /**
     * The invitation card decodes as ResponseShare, the same type as studyShare.
     */
    @Headers("Content-Type:application/json")
    @POST("api/trainingCamp/createInvitationCard")
    Observable<HttpResult<ResponseShare>> createInvitationCard(@Body RequestBody info);

    /**
     * Deleting a comment record answers with a String.
     */
    @Headers("Content-Type:application/json")
    @POST("api/circle/deleteCommentRecord")
    Observable<HttpResult<String>> deleteCommentRecord(@Body RequestBody info);

    /**
     * Takes no body and posts to api/myRecord/addShareRecord, not the app/first path used by
     * addShareRecord.
     */
    @Headers("Content-Type:application/json")
    @POST("api/myRecord/addShareRecord")
    Observable<HttpResult<String>> doShareRecord();

    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String url);

    /**
     * Posts to api/coach/collectionCoach, and the payload is untyped.
     */
    @Headers("Content-Type:application/json")
    @POST("api/coach/collectionCoach")
    Observable<HttpResult<Object>> follow(@Body RequestBody info);

    /**
     * Posts to getVideoVoucherV2 and decodes ResponseAuth, like getPlayAuth.
     */
    @Headers("Content-Type:application/json")
    @POST("api/myStudyInfo/getVideoVoucherV2")
    Observable<HttpResult<ResponseAuth>> getAuth(@Body RequestBody info);

    /**
     * Declares no Content-Type header. It returns HryImage, like getAliAuth.
     */
    @POST("api/authoring/getAuthVideo")
    Observable<HttpResult<HryImage>> getAuthVideo(@Body RequestBody info);

    /**
     * Posts to queryTrainingCampDetailLog and decodes ResponseCampCourse.
     */
    @Headers("Content-Type:application/json")
    @POST("api/trainingCamp/queryTrainingCampDetailLog")
    Observable<HttpResult<ResponseCampCourse>> getCampCourseList(@Body RequestBody info);

    /**
     * Returns a retrofit2.Call, so nothing runs until execute or enqueue is invoked, and a Call
     * runs only once. Use clone for a retry. The raw ResponseBody is not converted and must be
     * closed after reading.
     */
    @Headers("Content-Type:application/json")
    @POST("api/myStudyInfo/getDownloadPower")
    Call<ResponseBody> getDownloadAuth(@Body RequestBody info);

    /**
     * Same path and body as getDownloadAuth, but the response is decoded straight into
     * ResponsePlayAuth with no HttpResult envelope.
     */
    @Headers("Content-Type:application/json")
    @POST("api/myStudyInfo/getDownloadPower")
    Observable<ResponsePlayAuth> getDownloadAuth2(@Body RequestBody info);

    /**
     * Returns the same paged HryCoach shape as getCoachList.
     */
    @Headers("Content-Type:application/json")
    @POST("api/coach/myCollectionCoachList")
    Observable<HttpResult<BaseListResult<HryCoach>>> getMarkCoachList(@Body RequestBody info);

    /**
     * Returns paged ResponseCampCourseList items from selectTrainingCampDetailLogVideo.
     */
    @Headers("Content-Type:application/json")
    @POST("api/trainingCamp/selectTrainingCampDetailLogVideo")
    Observable<HttpResult<BaseListResult<ResponseCampCourseList>>> getMyCampCourseVideo(@Body RequestBody info);

    /**
     * Posts to api/myStudyInfo/queryCampList and returns paged HryCourse rather than HryCamp.
     */
    @Headers("Content-Type:application/json")
    @POST("api/myStudyInfo/queryCampList")
    Observable<HttpResult<BaseListResult<HryCourse>>> getMyCampRecordList(@Body RequestBody info);

    /**
     * Returns paged ResponseHomework items, the same element type as the homework management
     * lists.
     */
    @Headers("Content-Type:application/json")
    @POST("api/homework/myCampHomeworkList")
    Observable<HttpResult<BaseListResult<ResponseHomework>>> getMyHomeworkDetail(@Body RequestBody info);

    /**
     * Returns a bare List of HryHomeworkStatistics.
     */
    @Headers("Content-Type:application/json")
    @POST("api/camp/selectHomeworkCommitRecordList")
    Observable<HttpResult<List<HryHomeworkStatistics>>> homeworkCommitRecordList(@Body RequestBody info);

    /**
     * Returns an ArrayList of HryHomeworkMessageRecord.
     */
    @Headers("Content-Type:application/json")
    @POST("api/camp/selectHomeworkMessageRecord")
    Observable<HttpResult<ArrayList<HryHomeworkMessageRecord>>> homeworkMessageRecord(@Body RequestBody info);

    /**
     * Posts to selectHomeworkCommitListById and decodes ResponseHwCommitDy.
     */
    @Headers("Content-Type:application/json")
    @POST("api/camp/selectHomeworkCommitListById")
    Observable<HttpResult<ResponseHwCommitDy>> homeworkSubmitDynamics(@Body RequestBody info);

    /**
     * Decodes QuestionBeanCopy from the hr/portrait path.
     */
    @Headers("Content-Type:application/json")
    @POST("app/hr/portrait/hrEvaluationResult")
    Observable<HttpResult<QuestionBeanCopy>> hrEvaluationResult(@Body RequestBody info);

    /**
     * Returns a bare List of HrTestBean.
     */
    @Headers("Content-Type:application/json")
    @POST("app/hr/portrait/careerPlanningCaseList")
    Observable<HttpResult<List<HrTestBean>>> hrPortraitCareerPlanningCaseList(@Body RequestBody info);

    /**
     * Posts to hrEvaluationInfoV2 and decodes one HrTestBean, the same type the status query below
     * returns.
     */
    @Headers("Content-Type:application/json")
    @POST("app/hr/portrait/hrEvaluationInfoV2")
    Observable<HttpResult<HrTestBean>> hrPortraitHrEvaluationInfo(@Body RequestBody info);

    /**
     * Returns a single FuctionModel. hrPortraitList and hrPortraitTitle return Lists of it.
     */
    @Headers("Content-Type:application/json")
    @POST("app/hr/portrait/info")
    Observable<HttpResult<FuctionModel>> hrPortraitInfo(@Body RequestBody info);

    /**
     * Returns a bare List of FuctionModel.
     */
    @Headers("Content-Type:application/json")
    @POST("app/hr/portrait/list")
    Observable<HttpResult<List<FuctionModel>>> hrPortraitList(@Body RequestBody info);

    /**
     * Decodes HrTestProblemBean.
     */
    @Headers("Content-Type:application/json")
    @POST("app/hr/portrait/problemList")
    Observable<HttpResult<HrTestProblemBean>> hrPortraitProblemList(@Body RequestBody info);

    /**
     * The status is decoded as a full HrTestBean.
     */
    @Headers("Content-Type:application/json")
    @POST("app/hr/portrait/queryHrEvaluationStatus")
    Observable<HttpResult<HrTestBean>> hrPortraitQueryHrEvaluationStatus(@Body RequestBody info);

    /**
     * Lives under app/first rather than app/hr/portrait, but returns the same List of
     * FuctionModel.
     */
    @Headers("Content-Type:application/json")
    @POST("app/first/hrPortraitTitle")
    Observable<HttpResult<List<FuctionModel>>> hrPortraitTitle(@Body RequestBody info);

    /**
     * Decodes ClassmateTaskDto.
     */
    @Headers("Content-Type:application/json")
    @POST("api/camp/myClassmateTask")
    Observable<HttpResult<ClassmateTaskDto>> myClassmateTask(@Body RequestBody info);

    /**
     * Returns paged HryCourse items.
     */
    @Headers("Content-Type:application/json")
    @POST("api/myStudyInfo/mySingleCourse")
    Observable<HttpResult<BaseListResult<HryCourse>>> mySingleCourse(@Body RequestBody info);

    /**
     * Posts to selectMyCampTaskList and decodes ResponseMyStudySchedule, whose nested types serve
     * the commit calls above.
     */
    @Headers("Content-Type:application/json")
    @POST("api/camp/selectMyCampTaskList")
    Observable<HttpResult<ResponseMyStudySchedule>> myStudySchedule(@Body RequestBody info);

    /**
     * Takes no arguments and declares no Content-Type header. It returns an ArrayList of
     * OfficeBean.
     */
    @POST("api/myCenter/officeList")
    Observable<HttpResult<ArrayList<OfficeBean>>> officeList();

    /**
     * Returns the same paged HryOrder shape as orderList, but from selectMyOrderManage.
     */
    @Headers("Content-Type:application/json")
    @POST("api/order/selectMyOrderManage")
    Observable<HttpResult<BaseListResult<HryOrder>>> orderManagementList(@Body RequestBody info);

    /**
     * Paying with bar currency answers with a String.
     */
    @Headers("Content-Type:application/json")
    @POST("api/order/payBybar2")
    Observable<HttpResult<String>> payBybar2(@Body RequestBody info);

    /**
     * Declares no Content-Type header and returns a bare List of HryCamp.
     */
    @POST("app/first/productAssociationList")
    Observable<HttpResult<List<HryCamp>>> productAssociationList(@Body RequestBody info);

    /**
     * Publishing returns the resulting HryCamp.
     */
    @Headers("Content-Type:application/json")
    @POST("api/trainingCamp/publishTrainingCamp")
    Observable<HttpResult<HryCamp>> publishCamp(@Body RequestBody info);

    /**
     * Despite the V2 in its name, the path is queryBlackboardInfoV3.
     */
    @Headers("Content-Type:application/json")
    @POST("api/myStudyInfo/queryBlackboardInfoV3")
    Observable<HttpResult<ResponseBoard>> queryBlackboardInfoV2(@Body RequestBody info);

    /**
     * Takes no arguments and returns a bare List of ResponseOptionalCamp.
     */
    @POST("app/store/queryCustomizedCampList")
    Observable<HttpResult<List<ResponseOptionalCamp>>> queryCustomizedCampList();

    /**
     * Declares no Content-Type header and decodes HryOfflineCourse.
     */
    @POST("app/store/queryOfflineDetail")
    Observable<HttpResult<HryOfflineCourse>> queryOfflineDetail(@Body RequestBody info);

    /**
     * Posts to api/camp/cancelCamp and returns a String.
     */
    @Headers("Content-Type:application/json")
    @POST("api/camp/cancelCamp")
    Observable<HttpResult<String>> quitCamp(@Body RequestBody info);

    /**
     * Declares no Content-Type header and decodes IdenBean.
     */
    @POST("api/myCenter/realNameAuth")
    Observable<HttpResult<IdenBean>> realNameAuth(@Body RequestBody info);

    /**
     * Returns a bare List of the nested ResponseCompanyService.Website type.
     */
    @POST("app/website/searchWebsiteList")
    Observable<HttpResult<List<ResponseCompanyService.Website>>> searchWebsiteList(@Body RequestBody info);

    /**
     * Returns paged YueRecordBean items.
     */
    @POST("api/myCenter/selectBalanceRecordList")
    Observable<HttpResult<BaseListResult<YueRecordBean>>> selectBalanceRecordList(@Body RequestBody info);

    /**
     * Returns a single YunbiRecordBean rather than a paged list.
     */
    @POST("api/myCenter/selectBarRecordList")
    Observable<HttpResult<YunbiRecordBean>> selectBarRecordList(@Body RequestBody info);

    /**
     * Posts to app/first/authoringInfo and decodes CircleCourseBeanDetail. The path named
     * selectCampShareInfo belongs to selectCampShareInfoQA.
     */
    @Headers("Content-Type:application/json")
    @POST("app/first/authoringInfo")
    Observable<HttpResult<CircleCourseBeanDetail>> selectCampShareInfo(@Body RequestBody info);

    /**
     * Returns a bare List of ResponseGroupMember.
     */
    @Headers("Content-Type:application/json")
    @POST("api/myCenter/selectCampStudentAndCoachtList")
    Observable<HttpResult<List<ResponseGroupMember>>> selectCampStudentAndCoachtList(@Body RequestBody info);

    /**
     * Posts to selectCampStudentExperienceV2 and decodes ResponseGain.
     */
    @Headers("Content-Type:application/json")
    @POST("api/camp/selectCampStudentExperienceV2")
    Observable<HttpResult<ResponseGain>> selectCampStudentExperience(@Body RequestBody info);

    /**
     * Child comments are paged CommentBean items, like the top-level list below.
     */
    @Headers("Content-Type:application/json")
    @POST("app/first/selectCommentChildList")
    Observable<HttpResult<BaseListResult<CommentBean>>> selectCommentChildList(@Body RequestBody info);

    /**
     * Returns paged CommentBean items from app/first/selectCommentList.
     */
    @Headers("Content-Type:application/json")
    @POST("app/first/selectCommentList")
    Observable<HttpResult<BaseListResult<CommentBean>>> selectCommentList(@Body RequestBody info);

    /**
     * Takes no arguments and returns a bare List of AdviserBean.
     */
    @POST("app/vip/selectConsultingInfo")
    Observable<HttpResult<List<AdviserBean>>> selectConsultingInfo();

    /**
     * Posts to api/camp and returns paged ResponseGreatHomework items.
     */
    @Headers("Content-Type:application/json")
    @POST("api/camp/selectGreatHomeworkList")
    Observable<HttpResult<BaseListResult<ResponseGreatHomework>>> selectGreatHomeworkList(@Body RequestBody info);

    /**
     * Decodes ResponseMealCategory.
     */
    @Headers("Content-Type:application/json")
    @POST("app/store/selectMealCatalogue")
    Observable<HttpResult<ResponseMealCategory>> selectMealCatalogue(@Body RequestBody info);

    /**
     * Returns a bare List of HryCarouselImg.
     */
    @Headers("Content-Type:application/json")
    @POST("app/meterMenu/selectRotationChart")
    Observable<HttpResult<List<HryCarouselImg>>> selectRotationChart(@Body RequestBody info);

    /**
     * Posts to updateTrainingCampDetailLog, and the payload is untyped.
     */
    @Headers("Content-Type:application/json")
    @POST("api/trainingCamp/updateTrainingCampDetailLog")
    Observable<HttpResult<Object>> setCampCourseVideoList(@Body RequestBody info);

    /**
     * Updating the viewed state leaves the payload untyped.
     */
    @Headers("Content-Type:application/json")
    @POST("api/coach/updateCoachViewedType")
    Observable<HttpResult<Object>> setCoachViewedType(@Body RequestBody info);

    /**
     * Takes no body, posts to QuerySchoolFirstPageV1 and decodes ResponseStore.
     */
    @Headers("Content-Type:application/json")
    @POST("app/trainingCamp/QuerySchoolFirstPageV1")
    Observable<HttpResult<ResponseStore>> store();

    /**
     * Same result type as store, but the path is the V2 variant.
     */
    @Headers("Content-Type:application/json")
    @POST("app/trainingCamp/QuerySchoolFirstPageV2")
    Observable<HttpResult<ResponseStore>> store2();

    /**
     * This call and the store auth calls below declare no Content-Type header. This one returns a
     * single HryPortfolio.
     */
    @POST("app/store/authInfo")
    Observable<HttpResult<HryPortfolio>> storeAuthInfo(@Body RequestBody info);

    /**
     * Returns paged HryPortfolio items.
     */
    @POST("app/store/authList")
    Observable<HttpResult<BaseListResult<HryPortfolio>>> storeAuthList(@Body RequestBody info);

    /**
     * Also paged HryPortfolio, from authPortfolioList.
     */
    @POST("app/store/authPortfolioList")
    Observable<HttpResult<BaseListResult<HryPortfolio>>> storeAuthPortfolioList(@Body RequestBody info);

    /**
     * Returns paged GoodsBean items.
     */
    @Headers("Content-Type:application/json")
    @POST("app/store/storeGoodsList")
    Observable<HttpResult<BaseListResult<GoodsBean>>> storeGoodsList(@Body RequestBody info);

    /**
     * Returns a bare List of HryPortfolio, not a paged one.
     */
    @POST("app/store/modelList")
    Observable<HttpResult<List<HryPortfolio>>> storeModelList(@Body RequestBody info);

    /**
     * Returns paged HryCourse items from queryCampClassList.
     */
    @Headers("Content-Type:application/json")
    @POST("app/store/queryCampClassList")
    Observable<HttpResult<BaseListResult<HryCourse>>> storeQueryCampClassList(@Body RequestBody info);

    /**
     * Returns paged HryPortfolio items from selectPortfolioList.
     */
    @POST("app/store/selectPortfolioList")
    Observable<HttpResult<BaseListResult<HryPortfolio>>> storeSelectPortfolioList(@Body RequestBody info);

    /**
     * Takes no body, posts to queryShareImg and decodes ResponseShare.
     */
    @Headers("Content-Type:application/json")
    @POST("api/myStudyInfo/queryShareImg")
    Observable<HttpResult<ResponseShare>> studyShare();

    /**
     * Declares no Content-Type header and answers with a String.
     */
    @POST("api/authoring/updateSortTags")
    Observable<HttpResult<String>> updateSortTags(@Body RequestBody info);
}
