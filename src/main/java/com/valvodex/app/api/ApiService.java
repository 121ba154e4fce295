/*
 * Declares the backend's HTTP endpoints for Retrofit. Each method names a verb and a path, and its
 * annotated parameters become query strings, headers, a request body or multipart parts. All but
 * one method return an RxJava 2 Observable of a generated io.swagger.client.model type, so the
 * request runs only when a caller subscribes; getRiddles alone returns a Call. Many methods pass a
 * token string as the "token" header. Catalog, car-model, login and home-page lookups carry no
 * token at all.
 */
package com.valvodex.app.api;

import io.reactivex.Observable;
import io.swagger.client.model.AdvertisingVOList;
import io.swagger.client.model.AppVersionVOInfo;
import io.swagger.client.model.BalanceVOList;
import io.swagger.client.model.BankCardVOList;
import io.swagger.client.model.BankVOList;
import io.swagger.client.model.BaseBJVO;
import io.swagger.client.model.BaseDataVOInfo;
import io.swagger.client.model.BaseVO;
import io.swagger.client.model.BrandVOList;
import io.swagger.client.model.CarDetailVOInfo;
import io.swagger.client.model.CarLimitVOInfo;
import io.swagger.client.model.CarVOList;
import io.swagger.client.model.FeedbackTypeInfoVO;
import io.swagger.client.model.MessageOrderVOList;
import io.swagger.client.model.MessageSystemVOList;
import io.swagger.client.model.MessageVoucherVOList;
import io.swagger.client.model.MoveCarCodeApplyVO;
import io.swagger.client.model.MoveCarCodeApplyVOList;
import io.swagger.client.model.MoveCarCodeVO;
import io.swagger.client.model.MoveCarCodeVOInfo;
import io.swagger.client.model.OfflineRecommendCodeVOInfo;
import io.swagger.client.model.OfflineRecommendCodeVOList;
import io.swagger.client.model.OrbitVOListMoreInfo;
import io.swagger.client.model.OrderDetailRechargeVOInfo;
import io.swagger.client.model.OrderDetailVOInfo;
import io.swagger.client.model.OrderEvaluateVOList;
import io.swagger.client.model.OrderStateRecordVOList;
import io.swagger.client.model.OrderVOInfo;
import io.swagger.client.model.OrderVOList;
import io.swagger.client.model.PayBalanceVOInfo;
import io.swagger.client.model.ProfitVOList;
import io.swagger.client.model.RechargeGoodVOList;
import io.swagger.client.model.RechargeVOList;
import io.swagger.client.model.RecommendRecordVOList;
import io.swagger.client.model.ReqBindPhone;
import io.swagger.client.model.ReqCarInfo;
import io.swagger.client.model.ReqFeedback;
import io.swagger.client.model.ReqInvoice;
import io.swagger.client.model.ReqOrderEvaluate;
import io.swagger.client.model.ReqOrderInfo;
import io.swagger.client.model.ReqOrderRechargeInfo;
import io.swagger.client.model.RulesVOInfo;
import io.swagger.client.model.ServiceuserVOInfo;
import io.swagger.client.model.ServiceuserVOList;
import io.swagger.client.model.SliVOList;
import io.swagger.client.model.SpuVOInfo;
import io.swagger.client.model.SpuVOList;
import io.swagger.client.model.UploadImageVO;
import io.swagger.client.model.UserVOInfo;
import io.swagger.client.model.UserWithdrawalRecordVOList;
import io.swagger.client.model.VoucherVOList;
import io.swagger.client.model.WxpayVO;
import io.swagger.client.model.YearVOList;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiService {
    // 登录
    @POST("login")
    Observable<UserVOInfo> login(@Query("phone") String phone, @Query("code") String code);

    /**
     * The int system is always sent because a primitive cannot be null, while a null versionCode
     * is dropped from the URL. For example, system 1 with versionCode "12" requests
     * common/checkVersion?system=1&versionCode=12.
     */
    @GET("common/checkVersion")
    Observable<AppVersionVOInfo> checkVersion(@Query("system") int system, @Query("versionCode") String versionCode);

    /**
     * Sends only the order id and no token header, and the reply is the plain BaseVO wrapper. As
     * with every Observable here, nothing goes out until a subscription, and each new subscription
     * issues the GET again.
     */
    @GET("order/serviceCode")
    Observable<BaseVO> serviceCode(@Query("orderid") String orderid);

    /**
     * Takes no arguments and no token, so every call requests the same URL and yields an
     * SpuVOList.
     */
    @GET("home/serviceType")
    Observable<SpuVOList> serviceType();

    /**
     * The path string, not the method name, is what must match the server. The method can be
     * renamed freely, but home/limt must stay exactly as spelled. Like serviceType and
     * advertising, it sends no token.
     */
    @GET("home/limt")
    Observable<CarLimitVOInfo> limt();

    //发送验证码
    @POST("common/sms")
    Observable<BaseVO> SMS(@Query("phone") String phone);

    // 查询服务站
    @GET("home/serviceUser")
    Observable<ServiceuserVOList> serviceUser(@Query("lat") String lat, @Query("lng") String lng);

    // 服务人员轨迹
    @GET("serviceuser/orbit")
    Observable<OrbitVOListMoreInfo> serviceuserOrbit(@Query("orderid") String orderid, @Query("serviceuserid") int serviceuserid);

    //绑定微信号
    @GET("login/openid2userInfo")
    Observable<UserVOInfo> openid2userInfo(@Query("mark") String mark, @Query("openid") String openid);

    //绑定手机号
    @POST("login/quick/bindPhone")
    Observable<UserVOInfo> bindPhone(@Body ReqBindPhone reqBindPhone);

    //检测手机号是否使用过
    @GET("login/checkPhone")
    Observable<BaseDataVOInfo> checkPhone(@Query("mark") String mark, @Query("phone") String phone);

    /**
     * Unlike the other methods this returns a Call, which the caller runs or enqueues with a
     * Callback; the same path as userMessageNew.
     */
    @GET("user/message/new")
    Call<BaseDataVOInfo> getRiddles(@Header("token") String token);

    //修改手机号的 时候 检测验证码手机号是否正确
    @GET("user/checkPhoneCode")
    Observable<BaseDataVOInfo> checkPhoneCode(@Query("phone") String phone, @Query("code") String code);

    //查找首页单元
    @GET("advertising")
    Observable<AdvertisingVOList> advertising();

    //支付宝支付
    @GET("payment/alipay")
    Observable<BaseVO> aliPay(@Query("orderNum") String orderNum, @Header("token") String token);

    //微信支付
    @GET("payment/wxpay")
    Observable<WxpayVO> wxPay(@Query("orderNum") String orderNum, @Header("token") String token);

    //余额支付
    @GET("/payment/balance")
    Observable<PayBalanceVOInfo> balancePay(@Query("orderid") String orderid, @Header("token") String token);

    /**
     * The token header is the only input, and a null token sends the request with no header at
     * all. userInfo, myCar and getMoveCarCodeApplyList have the same header-only shape.
     */
    @GET("/user/bankcard")
    Observable<BankCardVOList> bankcard(@Header("token") String token);

    // 获取个人信息
    @GET("user/info")
    Observable<UserVOInfo> userInfo(@Header("token") String token);

    // 开发票
    @POST("invoice")
    Observable<BaseVO> invoice(@Body ReqInvoice reqInvoice, @Header("token") String token);

    // 维修工开启接单
    @PUT("/adviser/order/maintain")
    Observable<BaseVO> orderMaintain(@Header("token") String token, @Body ReqCarInfo requestBody);

    //车型详情
    @GET("car/detail")
    Observable<CarDetailVOInfo> carDetail(@Query("carid") String carid);

    // 绑定手机号（微信）
    @GET("login/phone2userInfo")
    Observable<UserVOInfo> phone2userInfo(@Query("phone") String phone);

    //车系
    @GET("car/slis")
    Observable<SliVOList> carSlis(@Query("brandid") int brandid);

    //车品牌
    @GET("car/brand")
    Observable<BrandVOList> carBrand();

    //年份
    @GET("car/year")
    Observable<YearVOList> carYear(@Query("sliid") int sliid);

    /**
     * 服务站完成单子
     */
    @PUT("/adviser/order/retureCodeCheck")
    Observable<BaseVO> putAdviserOrderRetureCodeCheck(@Header("token") String token,
                                                      @Query("orderid") String orderid,
                                                      @Query("retureCode") String retureCode);

    /**
     * The ReqOrderInfo body is serialized by the converter set on the Retrofit instance, and a
     * null body fails before any request is made. The reply type OrderVOInfo is also what
     * postOrderRecharge returns.
     */
    @POST("order")
    Observable<OrderVOInfo> createOrder(@Body ReqOrderInfo reqOrderInfo, @Header("token") String token);

    // 预定中 取消预定
    @PUT("user/order/cancel")
    Observable<BaseVO> orderCancle(@Query("orderid") String orderid, @Header("token") String token);

    //我的优惠券列表 可用和不可用
    @GET("/user/voucher")
    Observable<VoucherVOList> getUserVoucher(@Header("token") String token, @Query("mark") int type, @Query("page")int page, @Query("size")int size);

    /**
     * All four ints are primitives and always appear in the query, while a null plate is omitted.
     * For example, getUserVoucherType(token, null, 1, 2, 1, 10) requests
     * /user/voucher/type?mark=1&type=2&page=1&size=10. In getUserVoucher above, the Java parameter
     * named type is sent under the mark key, so Java names and query keys differ there.
     */
    @GET("/user/voucher/type")
    Observable<VoucherVOList> getUserVoucherType(@Header("token") String token,@Query("plate") String plate, @Query("mark") int mark, @Query("type")int type, @Query("page")int page, @Query("size")int size);

    //获取我的车辆
    @GET("user/car")
    Observable<CarVOList> myCar(@Header("token") String token);

    //上传图片
    @Multipart
    @POST("/common/image")
    Observable<UploadImageVO> upLoadImage(@Part List<MultipartBody.Part> parts, @Header("type") String type);


    /**
     * orderDetial takes orderid and then token, while getOrderDetialsRecharge below takes token
     * and then orderid. Both are Strings, so swapped arguments still compile and send each value
     * in the other's place.
     */
    @GET("order/detail")
    Observable<OrderDetailVOInfo> orderDetial(@Query("orderid") String orderid, @Header("token") String token);

    /**
     * The header comes first here and the orderid query second, and the path sits under
     * order/detail with a recharge segment.
     */
    @GET("order/detail/recharge")
    Observable<OrderDetailRechargeVOInfo> getOrderDetialsRecharge(@Header("token") String token, @Query("orderid") String orderid);

    //查询充值商品
    @GET("/recharge/good")
    Observable<RechargeGoodVOList> getRechageGoods();

    //提交充值接口
    @POST("/order/recharge")
    Observable<OrderVOInfo> postOrderRecharge(@Header("token") String token, @Body ReqOrderRechargeInfo reqOrderRechargeInfo);

    //订单列表
    @GET("user/order")
    Observable<OrderVOList> orderList(@Query("mark") int order_status, @Query("page") int page, @Query("size") int size, @Header("token") String token);

    // 订单状态记录
    @GET("order/state/record")
    Observable<OrderStateRecordVOList> orderStateRecord(@Query("orderid") String orderid, @Header("token") String token);

    //第二次派单接口
    @GET("/order/second/list")
    Observable<OrderVOList> getOrderSecondList(@Query("orderid") String orderid, @Header("token") String token);

    /**
     * POSTs the ReqFeedback body to setup/feedback, the same path that getFeedBack reads with GET,
     * so only the verb tells the two apart. A null body throws before sending.
     */
    @POST("setup/feedback")
    Observable<BaseVO> putFeedBack(@Body ReqFeedback reqFeedback, @Header("token") String token);

    //添加车辆
    @POST("user/car")
    Observable<BaseVO> userCarAdd(@Header("token") String token, @Body ReqCarInfo carInfo);

    //删除
    @DELETE("user/car")
    Observable<BaseVO> userCarDelete(@Header("token") String token, @Query("carid") String carid);

    //修改
    @PUT("user/car")
    Observable<BaseVO> userCarUpdae(@Body ReqCarInfo carInfo, @Header("token") String token);


    //设为当前车辆
    @GET("user/car/use")
    Observable<BaseVO> userCarUse(@Header("token") String token, @Query("carid") String carid);

    //商品详情
    @GET("home/serviceDetail")
    Observable<SpuVOInfo> getSpuDetials(@Query("serviceid") String serviceid);

    // 消息  系统消息
    @GET("user/message/system")
    Observable<MessageSystemVOList> userMessageSystem(@Query("page") int page,@Query("size") int size, @Header("token") String token);

    //    获取用户优惠卷信息
    @GET("/user/message/voucher")
    Observable<MessageVoucherVOList> getUserMessageVoucher(@Header("token") String token, @Query("page") int page, @Query("size") int size);

    // 消息 订单类消息
    @GET("user/message/order")
    Observable<MessageOrderVOList> userMessageOrder(@Query("page") int page, @Query("size") int size, @Header("token") String token);

    // 标记消息已读
    @PUT("user/message")
    Observable<BaseVO> readMessage(@Header("token") String token, @Query("messageid") int messageid);

    // 全部消息标记为已读
    @PUT("/user/message/readAll")
    Observable<BaseVO> putUserMessageReadAll(@Header("token") String token, @Query("mark") int mark);

    // 检测有没有新消息内容 返回有没有 新消息 true 添加红点 false 不添加红点
    @GET("user/message/new")
    Observable<BaseDataVOInfo> userMessageNew(@Header("token") String token);

    //  分享接口
    @GET("share/param/need")
    Observable<BaseBJVO> getShareParamNeed(@Query("mark") int mark);

    //获取我的推荐码
    @GET("user/offlineRecommendCode")
    Observable<OfflineRecommendCodeVOList> getUserOfflineRecommendCode(@Header("token") String token, @Query("page") int page, @Query("size") int size);

    //获取我的推荐码详情
    @GET("user/offlineRecommendCode/detail")
    Observable<OfflineRecommendCodeVOInfo> getUserOfflineRecommendCodeDetail(@Query("code") String code, @Header("token") String token);

    //    查看是否使用过推荐码
    @GET("user/offlineRecommendCode/bing")
    Observable<BaseVO> getUserOfflineRecommendCodeInf(@Query("code") String code, @Query("phone") String phone, @Header("token") String token);

    //    返回服务人员评价列表
    @GET("/serviceuser/evaluateList")
    Observable<OrderEvaluateVOList> getServiceUserEvaluateList(@Query("serviceuserid") int serviceuserid, @Query("page") int page, @Query("size") int size);

    //    返回服务人员信息
    @GET("/serviceuser")
    Observable<ServiceuserVOInfo> getServiceUser(@Query("serviceuserid") int serviceuserid);

    //    提交订单评价接口
    @POST("/order/evaluate")
    Observable<BaseVO> postOrderEvaluate(@Header("token") String token, @Body ReqOrderEvaluate reqOrderEvaluate);

    //    获取余额列表
    @GET("/user/balance/record")
    Observable<BalanceVOList> getUserBalanceRecord(@Header("token") String token, @Query("mark") int mark, @Query("page") int page, @Query("size") int size);

    //    获取充值记录列表
    @GET("/user/recharge/record")
    Observable<RechargeVOList> getUserRechargeRecord(@Header("token") String token, @Query("page") int page, @Query("size") int size);

    //申请提现接口
    @GET("/user/withdrawal")
    Observable<BaseVO> getUserWithdrawalBanals(@Header("token") String token, @Query("bank") String bank, @Query("money") String money, @Query("name") String name, @Query("number") String number, @Query("platform") int platform);
    //申请提现接口
    @GET("/user/withdrawal")
    Observable<BaseVO> getUserWithdrawal(@Header("token") String token, @Query("platform") int platform, @Query("money") String money);

    //提现记录退款记录列表
    @GET("/user/withdrawal/record")
    Observable<UserWithdrawalRecordVOList> getUserWithdrawalRecord(@Header("token") String token, @Query("page") int page, @Query("size") int size);

    //    查询余额提现接口
    @GET("/user/behavior")
    Observable<BaseVO> getUserBehavior(@Header("token") String token, @Query("mark") int mark);

    //申请退款接口
    @GET("/user/refundApplication")
    Observable<BaseVO> getUserRefundApplication(@Header("token") String token, @Query("bank") String bank, @Query("money") String money, @Query("name") String name, @Query("number") String number, @Query("platform") int platform);

    //获取推广的普通用户列表
    @GET("/user/myrecommend")
    Observable<RecommendRecordVOList> getUserMyRecommend(@Header("token") String token, @Query("code") String code, @Query("page") int page, @Query("size") int size);

    //    获取收益记录列表
    @GET("/user/profit/record")
    Observable<ProfitVOList> getUserProfitRecord(@Header("token") String token, @Query("page") int page, @Query("size") int size);

    //获取银行列表
    @GET("/adviser/bank")
    Observable<BankVOList> bank();

    //领取优惠劵接口
    @POST("user/voucher/receive")
    Observable<BaseVO> postUserVoucherReceive(@Header("token") String token, @Query("number") String number);

    //    返回服务人员位置信息
    @GET("/order/serviceuser/position")
    Observable<ServiceuserVOInfo> getOrderServoceUserPostion(@Query("orderid") String orderid, @Header("token") String token);

    //获取升级码信息
    @GET("moveCarCode/detail")
    Observable<MoveCarCodeVOInfo> getMoveCarCodeDetials(@Query("code") String code, @Header("token") String token);

    //获取新车牌信息
    @GET("moveCarCode/detail/carPlate")
    Observable<MoveCarCodeVOInfo> getMoveCarCodeDetailCarPlate(@Header("token") String token, @Query("car_plate") String car_plate);

    //绑定升级码接口
    @POST("moveCarCode/bind")
    Observable<BaseVO> postMoveCarCodeBind(@Body MoveCarCodeVO moveCarObj, @Header("token") String token);

    //修改绑定升级码接口
    @PUT("moveCarCode/edit")
    Observable<BaseVO> putMoveCarCodeBind(@Body MoveCarCodeVO moveCarObj, @Header("token") String token);

    //升级申请列表
    @GET("moveCarCode/apply/record")
    Observable<MoveCarCodeApplyVOList> getMoveCarCodeApplyList(@Header("token") String token);

    //申请升级
    @POST("/moveCarCode/apply")
    Observable<BaseVO> postMoveCarCodeApply(@Body MoveCarCodeApplyVO moveCarCodeApplyO, @Header("token") String token);

    //反馈类型
    @GET("setup/feedback")
    Observable<FeedbackTypeInfoVO> getFeedBack();

    //一键领取平台优惠劵
    @GET("/user/receive/newVoucher")
    Observable<BaseVO> getUserReceiveNewVoucher(@Header("token") String token);

    //app规则
    @POST("/common/rules")
    Observable<RulesVOInfo> appRules();
}
