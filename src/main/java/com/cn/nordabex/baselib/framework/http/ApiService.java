/*
 * Declares the app's HTTP API as one Retrofit interface. Each method ties an HTTP verb, a relative
 * path and its annotated parameters to one server endpoint, and returns an RxJava Observable of
 * the decoded reply, which is almost always wrapped in BaseEntity. The paths have no leading
 * slash, so Retrofit appends them to the path of the base URL the Retrofit instance is built with.
 * The @Url methods take their address from the caller at call time. A request runs only when its
 * Observable is subscribed, and each subscription sends its own request. Several paths are
 * declared more than once as Java overloads with different field sets, and each overload sends
 * only the fields it declares.
 */
package com.cn.nordabex.baselib.framework.http;

import com.cn.nordabex.baselib.framework.base.basebean.BaseEntity;
import com.cn.nordabex.baselib.framework.base.basebean.BaseListEntity;
import com.cn.nordabex.baselib.framework.base.basebean.SimpleStringEntity;
import com.cn.nordabex.moudle.bean.ActivitiesEntity;
import com.cn.nordabex.moudle.bean.ActivityDetailsEntity;
import com.cn.nordabex.moudle.bean.AddressEntity;
import com.cn.nordabex.moudle.bean.ApplyDateEntity;
import com.cn.nordabex.moudle.bean.ArtCicleEntity;
import com.cn.nordabex.moudle.bean.ArtEnhibitionEntity;
import com.cn.nordabex.moudle.bean.ArtExhibitionDetailsEntity;
import com.cn.nordabex.moudle.bean.AuditArtEntity;
import com.cn.nordabex.moudle.bean.AuthEntity;
import com.cn.nordabex.moudle.bean.BMActDetailsEntity;
import com.cn.nordabex.moudle.bean.BankEntity;
import com.cn.nordabex.moudle.bean.BannersEntity;
import com.cn.nordabex.moudle.bean.CategoriesEntity;
import com.cn.nordabex.moudle.bean.ChatEntity;
import com.cn.nordabex.moudle.bean.CheckVersionEntity;
import com.cn.nordabex.moudle.bean.ChildAccountListEntity;
import com.cn.nordabex.moudle.bean.ChildBMResultEntity;
import com.cn.nordabex.moudle.bean.ChildDetilsWorkEntity;
import com.cn.nordabex.moudle.bean.ChildStarEntity;
import com.cn.nordabex.moudle.bean.ChooseChildWorkEntity;
import com.cn.nordabex.moudle.bean.ChooseCoverTypeEntity;
import com.cn.nordabex.moudle.bean.CodeEntity;
import com.cn.nordabex.moudle.bean.CommentEntity;
import com.cn.nordabex.moudle.bean.CommunityTopEntity;
import com.cn.nordabex.moudle.bean.ConfimApplyMsgEntity;
import com.cn.nordabex.moudle.bean.CoursesEntity;
import com.cn.nordabex.moudle.bean.GiveRewardEntity;
import com.cn.nordabex.moudle.bean.GoodsEntity;
import com.cn.nordabex.moudle.bean.HomeComunityWorksEntity;
import com.cn.nordabex.moudle.bean.HomeDataEntity;
import com.cn.nordabex.moudle.bean.LianMengEntity;
import com.cn.nordabex.moudle.bean.LogisticsCompanyEntity;
import com.cn.nordabex.moudle.bean.LogisticsEntity;
import com.cn.nordabex.moudle.bean.MarketDataEntity;
import com.cn.nordabex.moudle.bean.MessageEntity;
import com.cn.nordabex.moudle.bean.MineBmListEntity;
import com.cn.nordabex.moudle.bean.MyPriseEntity;
import com.cn.nordabex.moudle.bean.NewsCommentEntity;
import com.cn.nordabex.moudle.bean.NewsDetailsEntity;
import com.cn.nordabex.moudle.bean.OrderEntity;
import com.cn.nordabex.moudle.bean.OrderListEntity;
import com.cn.nordabex.moudle.bean.OrganizationMsgEntity;
import com.cn.nordabex.moudle.bean.PriceEntity;
import com.cn.nordabex.moudle.bean.RecordEntity;
import com.cn.nordabex.moudle.bean.SaleWorkEntity;
import com.cn.nordabex.moudle.bean.SalingEntity;
import com.cn.nordabex.moudle.bean.SalonEntity;
import com.cn.nordabex.moudle.bean.SearchArticleEntity;
import com.cn.nordabex.moudle.bean.ServicesEntity;
import com.cn.nordabex.moudle.bean.SpecCicleEntity;
import com.cn.nordabex.moudle.bean.SpecialSbjectEntity;
import com.cn.nordabex.moudle.bean.UserInfoEntity;
import com.cn.nordabex.moudle.bean.VideoItemEntity;
import com.cn.nordabex.moudle.bean.WorkListEntity;
import com.cn.nordabex.moudle.bean.WorkShowEntity;
import com.cn.nordabex.moudle.bean.WorksEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiService {
    //登录
    @FormUrlEncoded
    @POST("Login/login")
    Observable<BaseEntity<UserInfoEntity>> login(@FieldMap Map<String, String> hashMap);

    //获取验证码
    @FormUrlEncoded
    @POST("Login/sendCode")
    Observable<BaseEntity<CodeEntity>> code(@Field("phone") String phone, @Field("type") String type);

    //注册
    @FormUrlEncoded
    @POST("Login/register")
    Observable<BaseEntity<UserInfoEntity>> register(@Field("phone") String phone, @Field("password") String password, @Field("code") String code);

    //找回密码
    @FormUrlEncoded
    @POST("Login/findPwd")
    Observable<BaseEntity<Object>> findPwd(@Field("phone") String phone, @Field("password") String password, @Field("code") String code);

    //绑定手机号码
    @FormUrlEncoded
    @POST("Login/bindPhone")
    Observable<BaseEntity<UserInfoEntity>> bindPhone(@Field("phone") String phone, @Field("password") String password, @Field("code") String code, @Field("id") String openid);

    //重置密码
    @FormUrlEncoded
    @POST("User/resetPassword")
    Observable<BaseEntity<Object>> resetPassword(@Field("phone") String phone, @Field("password") String password, @Field("code") String code);

    //修改支付密码
    @FormUrlEncoded
    @POST("User/resetPayPassword")
    Observable<BaseEntity<Object>> resetPayPassword(@Field("password") String password, @Field("phone") String phone, @Field("code") String code);

    //设置支付密码
    @FormUrlEncoded
    @POST("User/setPayPassword")
    Observable<BaseEntity<Object>> setPayPassword(@Field("password") String password);

    /*
    首页
     */

    //首页数据
    @GET("Index")
    Observable<BaseEntity<HomeDataEntity>> homeData();
    //首页广告
    @GET("index/Advertisement")
    Observable<BaseEntity<List<BannersEntity>>> advertisement();
    //全部艺术品终身制展览
    @GET("Course/index")
    Observable<BaseEntity<List<CoursesEntity>>> moreArtClass(@Query("page") int page);
    //我的课程
    @GET("User/Courses")
    Observable<BaseEntity<List<CoursesEntity>>> myClass(@Query("page") int page);
    //艺术品终身制展览---留言
    @FormUrlEncoded
    @POST("Course/comment")
    Observable<BaseEntity<Object>> courseComment(@Field("id") String courseId,@Field("content") String content);
    //艺术品终身制展览---留言列表
    @GET("Course/getComment")
    Observable<BaseEntity<List<CommentEntity>>> getCourseComment(@Query("id") String courseId,@Query("page") int page);

    //视频
    @GET("Activity/indexlist")
    Observable<BaseEntity<List<VideoItemEntity>>> videoList(@Query("page") int page);

    //报名大赛
    @GET("Activity/enrollchildrenshow")
    Observable<BaseEntity<BMActDetailsEntity>> saiShiDetails(@Query("id") String id);

    //大赛报名
    @FormUrlEncoded
    @POST("Activity/apply")
    Observable<BaseEntity<Object>> activityApply(@Field("id") String id,@Field("name") String name,@Field("phone") String phone,
                                        @Field("email") String email,@Field("header_image") String header_image,
                                        @Field("intro") String intro,@Field("sex") int sex, @Field("work") String work,
                                        @Field("work_status") String work_status,@Field("city") String city,@Field("detailed_address") String detailed_address);

    //大赛报名不用照片
    @FormUrlEncoded
    @POST("Activity/apply")
    Observable<BaseEntity<Object>> activityApply(@Field("id") String id,@Field("name") String name,@Field("phone") String phone,
                                        @Field("work_status") String work_status);

    //大赛搜索分类
    @GET("Activity/matchquery")
    Observable<BaseEntity<List<ConfimApplyMsgEntity>>> saishiList(@Query("type") int type);


    //精彩视频
    @GET("Activity/index")
    Observable<BaseEntity<List<ActivitiesEntity>>> activityNewsList(@Query("page") int page);

    //精彩视频标签
    @GET("Activity/tags")
    Observable<BaseEntity<List<CategoriesEntity>>> activityTags(@Query("type") int type);

    //更多精彩视频
    @GET("Activity/activityList")
    Observable<BaseEntity<List<ActivitiesEntity>>> activityList(@Query("page") int page, @Query("pageSize") int pageSize, @Query("type") String type);

    //精彩视频详情
    @GET("Activity/show")
    Observable<BaseEntity<ActivityDetailsEntity>> activityDetails(@Query("id") String id);

    //新闻详情
    @GET("Activity/show")
    Observable<BaseEntity<NewsDetailsEntity>> newsDetails(@Query("id") String id);



    //精彩视频评论
    @FormUrlEncoded
    @POST("Activity/comment")
    Observable<BaseEntity<Object>> commentNews(@Field("id") String id, @Field("content") String content);

    //精彩视频评论列表
    @GET("Activity/getComment")
    Observable<BaseEntity<List<NewsCommentEntity>>> commentList(@Query("id") String id,@Query("page") int page);

    //通知
    @GET("Message/index")
    Observable<BaseEntity<List<MessageEntity>>> message(@Query("page") int page);

    //通知详情
    @GET("Message/show")
    Observable<BaseEntity<MessageEntity>> messageDetails(@Query("id") String id);

    /**获取成就列表 **/
    @GET("work/tageList")
    Observable<BaseEntity<List<WorksEntity.TagsBean>>> childTagList(@Query("type") int type);

    /**获取我的明星儿童 **/
    @GET("childrens/whole")
    Observable<BaseEntity<List<ChildStarEntity>>> childStarList(@Query("page") int page);

    /**明星儿童搜索 **/
    @GET("user/user_search")
    Observable<BaseEntity<List<ChildAccountListEntity>>> childrenssearch(@Query("real_name") String real_name, @Query("work") String work, @Query("phone") String phone, @Query("page") int page);
    /**明星儿童合并 **/
    @FormUrlEncoded
    @POST("user/usere_merge")
    Observable<BaseEntity<Object>> childrensmerge(@Field("obj_id") String ojb_id,@Field("idcard_photo_a") String idcard_photo_a,@Field("idcard_photo_b") String idcard_photo_b);

    //获取机构的明星儿童
    @GET("childrens/organization")
    Observable<BaseEntity<List<ChildStarEntity>>> organizationList(@Query("page") int page);

    //儿童信息
    @GET("childrens/show")
    Observable<BaseEntity<UserInfoEntity>> childrensDetails(@Query("id") String id);

    //明星儿童的作品列表
    @GET("childrens/workList")
    Observable<BaseEntity<ChildDetilsWorkEntity>> childDetailsWork(@Query("page") int page,@Query("children_id") String children_id);

    //查看我的儿童档案
    @GET("childrens/index")
    Observable<BaseEntity<List<ChildAccountListEntity>>> childList(@Query("page") int page);

    //添加儿童
    @FormUrlEncoded
    @POST("childrens/store")
    Observable<BaseEntity<ChildAccountListEntity>> addChild(@Field("image") String image,@Field("name") String name,@Field("sex") String sex,
                                                   @Field("birthday") String birthday,@Field("school") String school,@Field("intro") String intro);
    //修改儿童
    @FormUrlEncoded
    @POST("childrens/update")
    Observable<BaseEntity<ChildAccountListEntity>> updateChild(@Field("id") String id,@Field("image") String image,@Field("name") String name,@Field("sex") String sex,
                                                   @Field("birthday") String birthday,@Field("school") String school,@Field("intro") String intro);
    //删除儿童
    @FormUrlEncoded
    @POST("childrens/del")
    Observable<BaseEntity<Object>> deleteChild(@Field("id") String id);

    //查看大赛报名详情
    @GET("Activity/EnrollShow")
    Observable<BaseEntity<BMActDetailsEntity>> bmDetails(@Query("id") String id);
    //修改报名信息
    @FormUrlEncoded
    @POST("Activity/EnrollShow")
    Observable<BaseEntity<Object>> editBmDetails(@Field("id") String id,@Field("name") String name,@Field("phone") String phone,
                                        @Field("work_status") String work_status);

    //修改报名信息
    @FormUrlEncoded
    @POST("Activity/EnrollShow")
    Observable<BaseEntity<Object>> editBmDetails(@Field("id") String id,@Field("name") String name,@Field("phone") String phone,
                                        @Field("email") String email,@Field("header_image") String header_image,
                                        @Field("intro") String intro,@Field("sex") int sex, @Field("work") String work,
                                        @Field("work_status") String work_status,@Field("city") String city,@Field("detailed_address") String detailed_address);
    //删除报名信息
    @FormUrlEncoded
    @POST("Activity/EnrollDel")
    Observable<BaseEntity<Object>> deleteBmAct(@Field("id") String id);
    //获取我的报名大赛列表
    @GET("Activity/myActivity")
    Observable<BaseEntity<List<MineBmListEntity>>> mineBMList(@Query("type") int type,@Query("page") int page);

    //活动助手
    @GET("Help/index")
    Observable<BaseEntity<List<MessageEntity>>> helperList();

    //活动助手
    @GET("Help/show")
    Observable<BaseEntity<MessageEntity>> helperDetails(@Query("id") String id);

    //查看艺术家认证
    @GET("Vip/getArtVerify")
    Observable<BaseEntity<AuditArtEntity>> auditArtDetails();
    //查看艺术家认证
    @GET("Vip/getArtVerify")
    Observable<BaseEntity<AuditArtEntity>> auditArtDetails(@Query("type") int type);

    //提交艺术家认证
    @FormUrlEncoded
    @POST("Vip/artVerify")
    Observable<BaseEntity<Object>> artVerify(@Field("images[]") String[] images, @Field("name") String name, @Field("phone") String phone);

    //提交艺术家认证
    @FormUrlEncoded
    @POST("Vip/artVerify")
    Observable<BaseEntity<Object>> artVerify(@Field("images[]") String[] images, @Field("name") String name, @Field("phone") String phone, @Field("type") int type);

    //查看机构认证
    @GET("Vip/getAgencyVerify")
    Observable<BaseEntity<AuditArtEntity>> getAgencyVerify();

    //认证列表
    @GET("Vip/index")
    Observable<BaseEntity<List<AuthEntity>>> authList();

    /**
     * Posts a form with a single id field to whatever address the caller passes. One declaration
     * can therefore serve any endpoint that takes that one field. A relative url is resolved
     * against the base URL, and an absolute one replaces it. If workId is null, Retrofit leaves
     * the field out and the form body is empty.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseEntity<Object>> prise(@Url String url, @Field("id") String workId);

    @Multipart
    @POST("Upload/uploadImgList")
    Observable<BaseEntity<BaseListEntity<String>>> uploadImageAll(@Part MultipartBody.Part[] partList);

    /**
     * 上传单张图片
     */
    @POST("Upload/upload")
    Observable<BaseEntity<SimpleStringEntity>> uploadImage(@Body RequestBody body);


    /**
     * Returns the raw ResponseBody with no converter applied, unlike every other method here. The
     * subscriber must read the body and close it to release the connection. The address comes from
     * the caller, and the single part is sent under whatever name the Part itself carries.
     */
    @Multipart
    @POST
    Observable<ResponseBody> uploadFile(@Url String url, @Part MultipartBody.Part file);

    //小视频上传
    @POST("main/uploads/uploadVideo")
    Observable<BaseEntity<SimpleStringEntity>> uploadVideo(@Body RequestBody params);

    //小视频说明
    @GET
    Observable<BaseEntity<SimpleStringEntity>> rule(@Url String url);

    //提交强粉会使用机构认证和个人认证
    @FormUrlEncoded
    @POST("Vip/agencyVerify")
    Observable<BaseEntity<Object>> agencyVerify(@FieldMap Map<String, String> hashMap);

    //实名认证
    @FormUrlEncoded
    @POST("Vip/realVerify")
    Observable<BaseEntity<Object>> realVerify(@FieldMap Map<String, String> hashMap);

    //艺术圈列表
    @GET("Circle/index")
    Observable<BaseEntity<List<ArtCicleEntity>>> artCicleList(@Query("page") int page);

    //发布艺术圈动态
    @FormUrlEncoded
    @POST("Circle/store")
    Observable<BaseEntity<Object>> releaseArtCicle(@FieldMap Map<String, String> hashMap, @Field("images[]") String[] images);

    //报名活动
    @FormUrlEncoded
    @POST("Activity/Children_apply")
    Observable<BaseEntity<ChildBMResultEntity>> activityApplyChild(@Field("id") String id,@Field("name") String name,@Field("phone") String phone
            ,@Field("email") String email,@Field("children_name") String children_name,@Field("children_sex") int children_sex
            ,@Field("children_image") String children_image,@Field("children_intro") String children_intro,@Field("children_birthday") String children_birthday
            ,@Field("children_school") String children_school,@Field("work_status") String work_status,@Field("source") String source
            ,@Field("work") String work,@Field("io_id") String io_id);

    //报名登记
    @FormUrlEncoded
    @POST("enroll/baiduadd")
    Observable<BaseEntity<Object>> baiduadd(@Field("name") String name, @Field("header_image") String header_image, @Field("sex") String sex,
                                   @Field("nationality") String nationality, @Field("nation") String nation, @Field("email") String email,
                                   @Field("address") String address, @Field("intro") String intro, @Field("idcard_photo_a") String idcard_photo_a,
                                   @Field("idcard_photo_b") String idcard_photo_b, @Field("school") String school, @Field("school_photo") String school_photo,
                                   @Field("association") String association, @Field("association_photo") String association_photo, @Field("work_unit") String work_unit,
                                   @Field("work") String work, @Field("city") String city, @Field("phone") String phone);

    /**
     * Lists the saved addresses as AddressEntity items. It takes no parameters, so the request
     * itself carries nothing that picks out a user.
     */
    @GET("Address/index")
    Observable<BaseEntity<List<AddressEntity>>> getMyAddress();

    /**
     * Asks a separate endpoint for a single default address instead of scanning the getMyAddress
     * list on the client.
     */
    @GET("Address/getDefault")
    Observable<BaseEntity<AddressEntity>> getDefaultAddress();

    /**
     * Sends every map entry as a form field, and the created AddressEntity comes back. Retrofit
     * throws IllegalArgumentException if the map, any key or any value is null. Callers must
     * therefore leave out empty optional entries rather than store null. Fields go out in the
     * map's iteration order.
     */
    @FormUrlEncoded
    @POST("Address/store")
    Observable<BaseEntity<AddressEntity>> addNewAddress(@FieldMap Map<String, String> hashMap);

    /**
     * Takes the same FieldMap form as addNewAddress, so a null key or value throws before the
     * request is sent. Only an Object result is read back, so the client has to refresh any
     * address list it shows.
     */
    @FormUrlEncoded
    @POST("Address/setDefault")
    Observable<BaseEntity<Object>> setDefaultAddress(@FieldMap Map<String, String> hashMap);

    /**
     * Deletes through a caller-built FieldMap, so the caller must supply the identifying field
     * name and value. The same null rules as the other FieldMap calls apply.
     */
    @FormUrlEncoded
    @POST("Address/del")
    Observable<BaseEntity<Object>> delAddress(@FieldMap Map<String, String> hashMap);

    /**
     * Posts the edited address fields as a FieldMap and decodes the updated AddressEntity from the
     * reply. Any field missing from the map is simply not sent.
     */
    @FormUrlEncoded
    @POST("Address/update")
    Observable<BaseEntity<AddressEntity>> editAddress(@FieldMap Map<String, String> hashMap);

    /**
     * Sends the order id as form field id. A null orderId drops the field, leaving an empty form.
     */
    @FormUrlEncoded
    @POST("order/del")
    Observable<BaseEntity<Object>> orderDel(@Field("id") String orderId);

    /**
     * Looks up shipping progress with the order id as the id query parameter. A null id removes
     * the parameter entirely.
     */
    @GET("order/logistics")
    Observable<BaseEntity<LogisticsEntity>> logistics(@Query("id") String orderId);

    /**
     * Confirms an order with the same single id field that orderDel and orderCancel use, and only
     * the path differs between the three.
     */
    @FormUrlEncoded
    @POST("order/confirm")
    Observable<BaseEntity<Object>> orderConfim(@Field("id") String orderId);

    //商城轮播图
    @GET("Market/banners")
    Observable<BaseEntity<List<BannersEntity>>> marketBannerData();

    //商城分类
    @GET("Market/categories")
    Observable<BaseEntity<List<CategoriesEntity>>> marketCategoriesData();

    //商城商品
    @GET("Market/index")
    Observable<BaseEntity<MarketDataEntity>> marketGoodsData();

    //分类下更多商品
    @GET("Market/lists")
    Observable<BaseEntity<List<GoodsEntity>>> moreCategoriesGoodsData(@Query("id") String id, @Query("page") int page);

    /**
     * Reads the cart as a list of GoodsEntity, the same item type the market listing methods use.
     */
    @GET("shopping_cart/index")
    Observable<BaseEntity<List<GoodsEntity>>> shopCar();

    /**
     * Removes one cart entry. The caller passes the cart entry's own id, and Retrofit sends it as
     * field id.
     */
    @FormUrlEncoded
    @POST("shopping_cart/del")
    Observable<BaseEntity<Object>> delshopCar(@Field("id") String shopCarId);

    /**
     * Each array element becomes a repeated form key in array order. For example, shopCars
     * ["3","5"] and messages ["a",""] encode as two cart-id entries followed by messages[]=a and
     * messages[]=. Retrofit skips null elements, so a null in messages shifts every later message
     * one place. An empty string keeps its position. A null array drops that key entirely. The
     * created order comes back as OrderEntity.
     */
    @FormUrlEncoded
    @POST("Order/store")
    Observable<BaseEntity<OrderEntity>> createOrder(@Field("address_id") String orderId, @Field("shppping_cart_id[]") String[] shopCars, @Field("messages[]") String[] messages);
    /**
     * Cancels an order by its id, posted as form field id under the lowercase order/ path that
     * orderDel and orderConfim also use.
     */
    @FormUrlEncoded
    @POST("order/cancel")
    Observable<BaseEntity<Object>> orderCancel(@Field("id") String orderId);

    //订单列表
    @GET("Order/index")
    Observable<BaseEntity<List<OrderListEntity>>> orderList(@Query("type") int type, @Query("page") int page);

    /**
     * Pays for an order with a caller-built FieldMap. The fields the server needs are set entirely
     * by the caller, and a null key or value throws IllegalArgumentException before anything is
     * sent.
     */
    @FormUrlEncoded
    @POST("Order/pay")
    Observable<BaseEntity<Object>> pay(@FieldMap Map<String, String> hashMap);

    /**
     * Buys a membership with a caller-built FieldMap that follows the same rules as pay. Only an
     * Object result is decoded, so the reply's data carries no typed fields for the client.
     */
    @FormUrlEncoded
    @POST("Vip/buy")
    Observable<BaseEntity<Object>> vipBuy(@FieldMap Map<String, String> hashMap);

    //艺术品终身制报名
    @FormUrlEncoded
    @POST("Course/buy")
    Observable<BaseEntity<Object>> artClassBuy(@FieldMap Map<String, String> hashMap);

    /**
     * Fetches one course by id as a single CoursesEntity. moreArtClass and myClass return the same
     * type as paged lists.
     */
    @GET("Course/getCourse")
    Observable<BaseEntity<CoursesEntity>> artClassDetails(@Query("id") String id);
    /**
     * Posts the exhibition id and a type string and reads the data back as a bare String. No
     * entity wraps it, so whatever the server puts there reaches the caller unchanged.
     */
    @FormUrlEncoded
    @POST("exhibition/order")
    Observable<BaseEntity<String>> getArtExhibitionOrderNum(@Field("id") String artExhibitionId, @Field("type") String type);

    /**
     * Passes date as a query string exactly as the caller formats it, since nothing here checks
     * its format. The reply is a list of ApplyDateEntity, and a null date leaves the query out.
     */
    @GET("Advertisement/preset")
    Observable<BaseEntity<List<ApplyDateEntity>>> getChooseDate(@Query("date") String date);

    /**
     * Sends title, the int bannerable_type (always present), bannerable_id, date and the time
     * array. The array goes out as repeated keys, so ["a","b"] becomes time[]=a&time[]=b. A null
     * or empty time array sends no time entries at all.
     */
    @FormUrlEncoded
    @POST("Advertisement/create")
    Observable<BaseEntity<Object>> createApplyCover(@Field("title") String title, @Field("bannerable_type") int cargotype, @Field("bannerable_id") String children_id, @Field("date") String date, @Field("time[]") String[] time);

    /**
     * Takes the same fields as createApplyCover plus id, so the server can tell which existing
     * record to change. It posts to Advertisement/edit rather than create, and the same null and
     * array rules apply.
     */
    @FormUrlEncoded
    @POST("Advertisement/edit")
    Observable<BaseEntity<Object>> editApplyCover(@Field("title") String title, @Field("bannerable_type") int cargotype, @Field("bannerable_id") String children_id, @Field("date") String date, @Field("time[]") String[] time, @Field("id") String coverId);

    /**
     * Pages through cover target types. Both page and type are ints, so both are always sent.
     */
    @GET("Advertisement/typeList")
    Observable<BaseEntity<List<ChooseCoverTypeEntity>>> chooseCoverType(@Query("page") int page, @Query("type") int type);
    /**
     * Overloads the previous name with two String parameters and calls childrens/workList instead,
     * decoding ChooseChildWorkEntity. Java picks this version by argument types, (String, String)
     * against (int, int). childDetailsWork calls the same path but sends page and children_id and
     * decodes a different entity. A null children_name drops that query parameter.
     */
    @GET("childrens/workList")
    Observable<BaseEntity<ChooseChildWorkEntity>> chooseCoverType(@Query("children_id") String childrenId, @Query("children_name") String children_name);

    //我的广告
    @GET("exhibition/my_exhibition")
    Observable<BaseEntity<List<ServicesEntity>>> servicesList(@Query("type") int type,@Query("page") int page);


    /**
     * Pays for a service through a caller-built FieldMap with the usual rule that a null key or
     * value throws IllegalArgumentException. Only an Object result is read back.
     */
    @FormUrlEncoded
    @POST("Advertisement/pay")
    Observable<BaseEntity<Object>> servicesPay(@FieldMap Map<String, String> hashMap);

    //单个艺术家立即预约的费用
    @GET("Advertisement/price")
    Observable<BaseEntity<PriceEntity>> singlePrice();

    /**
     * Returns article tag choices as CategoriesEntity items, the same type used for work tags and
     * market categories.
     */
    @GET("Article/tags")
    Observable<BaseEntity<List<CategoriesEntity>>> articleTags();
    /**
     * Returns report tag choices in the same CategoriesEntity shape as articleTags, from the
     * Report path instead.
     */
    @GET("Report/tags")
    Observable<BaseEntity<List<CategoriesEntity>>> reportTags();

    /**
     * Posts name and content along with images[] and tags[] as repeated keys in array order. A
     * null array and an empty array both send no entries for that key. Null elements inside an
     * array are skipped.
     */
    @FormUrlEncoded
    @POST("Article/store")
    Observable<BaseEntity<Object>> releaseArticle(@Field("name") String name, @Field("content") String content, @Field("images[]") String[] images, @Field("tags[]") String[] tags);

    /**
     * Has the same field layout as releaseArticle but posts to Report/store. Callers can build
     * both requests the same way and just choose the method.
     */
    @FormUrlEncoded
    @POST("Report/store")
    Observable<BaseEntity<Object>> releaseReport(@Field("name") String name, @Field("content") String content, @Field("images[]") String[] images, @Field("tags[]") String[] tags);
    /**
     * Posts a new item to Activity/store. enroll is an int, so it is always sent, for example 0 as
     * enroll=0. start and end are passed through as strings with no format check, and a null one
     * is dropped.
     */
    @FormUrlEncoded
    @POST("Activity/store")
    Observable<BaseEntity<Object>> releaseNewsActivitys(@Field("name") String name, @Field("content") String content, @Field("type") String type, @Field("images[]") String[] images, @Field("tags[]") String[] tags, @Field("enroll") int enroll, @Field("start") String start, @Field("end") String end);

    /**
     * Overloads the previous method with the same fields plus a must[] array and an int show. Java
     * picks this version whenever those two extra arguments are supplied. show is always sent, and
     * a null must array adds no entries.
     */
    @FormUrlEncoded
    @POST("Activity/store")
    Observable<BaseEntity<Object>> releaseNewsActivitys(@Field("name") String name, @Field("content") String content, @Field("type") String type, @Field("images[]") String[] images, @Field("tags[]") String[] tags, @Field("enroll") int enroll, @Field("start") String start, @Field("end") String end, @Field("must[]") String[] must, @Field("show") int show);



    /**
     * Posts a work with its class, details, sale settings, images[], tags[] and collect flag.
     * Every value except the arrays is a String, so a null one is left out of the form rather than
     * sent as empty.
     */
    @FormUrlEncoded
    @POST("Work/store")
    Observable<BaseEntity<Object>> releaseWork(@Field("work_class_id") String work_class_id, @Field("name") String name, @Field("size") String size, @Field("year") String year,
                                      @Field("inspiration") String inspiration, @Field("is_sale") String is_sale, @Field("price") String price, @Field("ship_price") String ship_price,
                                      @Field("images[]") String[] images, @Field("tags[]") String[] tags, @Field("collect") String collect);

    /**
     * Posts to the same Work/store path as releaseWork and adds type and children_id ahead of the
     * usual work fields. Those two extra fields are the only difference from releaseWork, and
     * either one is left out if null.
     */
    @FormUrlEncoded
    @POST("Work/store")
    Observable<BaseEntity<Object>> releaseChildWork(@Field("type") String type, @Field("children_id") String children_id, @Field("work_class_id") String work_class_id, @Field("name") String name, @Field("size") String size, @Field("year") String year,
                                           @Field("inspiration") String inspiration, @Field("is_sale") String is_sale, @Field("price") String price, @Field("ship_price") String ship_price,
                                           @Field("images[]") String[] images, @Field("tags[]") String[] tags, @Field("collect") String collect);

    /**
     * Pages through all works, decoding each entry as the WorksBean nested type in HomeDataEntity
     * rather than as WorksEntity.
     */
    @GET("Work/datalist")
    Observable<BaseEntity<List<HomeDataEntity.WorksBean>>> allWorks(@Query("page") int page);

    /**
     * Fetches the work classes as CategoriesEntity items, with no parameters.
     */
    @GET("Work/classes")
    Observable<BaseEntity<List<CategoriesEntity>>> classes();

    /**
     * Fetches work tags in the CategoriesEntity shape, separate from the article and report tag
     * endpoints.
     */
    @GET("Work/tags")
    Observable<BaseEntity<List<CategoriesEntity>>> tags();

    //社区文章
    @GET("article")
    Observable<BaseEntity<List<ActivitiesEntity>>> comunityArticleData(@Query("page") int page);

    //社区更多作品
    @GET("work/lists")
    Observable<BaseEntity<List<WorksEntity>>> comunityMoreWorksData(@Query("page") int page, @Query("id") String id);

    //社区更多作品
    @GET("work/lists")
    Observable<BaseEntity<List<WorksEntity>>> comunityMoreWorksData(@Query("page") int page, @Query("id") String id, @Query("type") int type);

    //社区作品
    @GET("work/index")
    Observable<BaseEntity<List<HomeComunityWorksEntity>>> comunityWorksData();

    //我的关注
    @GET("User/listens")
    Observable<BaseEntity<List<UserInfoEntity>>> myAttention(@Query("page") int page);

    //他人信息
    @GET("User/show")
    Observable<BaseEntity<UserInfoEntity>> otherUserInfo(@Query("id") String userId);

    //关注他人
    @FormUrlEncoded
    @POST("User/listen")
    Observable<BaseEntity<UserInfoEntity>> attentionUser(@Field("user_id") String userId);

    //报名预约积分兑换现金信息
    @GET("index/Config")
    Observable<BaseEntity<String>> getShouXuFei(@Query("type") String type);

    //报名预约积分兑换现金积分兑换现金
    @FormUrlEncoded
    @POST("User/cash")
    Observable<BaseEntity<Object>> aliCash(@Field("money") String money,@Field("name") String name,@Field("accounts") String accounts);

    //报名预约支付
    @FormUrlEncoded
    @POST("Activity/matchpay")
    Observable<BaseEntity<Object>> applyToPayPay(@Field("type") int type, @Field("id") String id,@Field("pay_type") String pay_type);

    //积分流水
    @GET("Score/index")
    Observable<BaseEntity<List<RecordEntity>>> scoreList(@Query("page") int page);

    //资金流水
    @GET("User/moneyLogs")
    Observable<BaseEntity<List<RecordEntity>>> monerRecordList(@Query("page") int page);

    //我的点赞
    @GET("User/likes")
    Observable<BaseEntity<List<MyPriseEntity>>> myPriseList(@Query("page") int page);

    //他人的艺术圈
    @GET("User/circle")
    Observable<BaseEntity<List<ArtCicleEntity>>> otherUserCircle(@Query("page") int page, @Query("id") String id);

    //艺术圈删除
    @FormUrlEncoded
    @POST("Circle/del")
    Observable<BaseEntity<Object>> circleDel(@Field("id") String circleId);

    /**
     * Shares an item into the circle feed. type is an int and is always sent, while item_id, image
     * and content are dropped if null. circleNewShare further down posts to a different path with
     * an int item and a String type.
     */
    @FormUrlEncoded
    @POST("Circle/share")
    Observable<BaseEntity<Object>> circleShare(@Field("type") int type,@Field("item_id") String itemId,@Field("image") String image,@Field("content") String content);

    //他人的文章
    @GET("User/article")
    Observable<BaseEntity<List<SearchArticleEntity>>> otherArticle(@Query("page") int page, @Query("id") String id);

    //他人的报告
    @GET("User/reports")
    Observable<BaseEntity<List<SearchArticleEntity>>> otherUserReport(@Query("page") int page, @Query("id") String id);

    //他人的作品
    @GET("User/userwork")
    Observable<BaseEntity<List<WorkListEntity>>> otherWorker(@Query("page") int page, @Query("id") String id);

    //他人正在出售的作品
    @GET("User/sales")
    Observable<BaseEntity<List<SalingEntity>>> otherUserSaling(@Query("page") int page, @Query("id") String id);


    //他人的收藏的作品
    @GET("User/userwork")
    Observable<BaseEntity<List<WorkListEntity>>> otherCollectWorker(@Query("page") int page, @Query("id") String id,@Query("collect") String collect);

    //他人的收藏的作品在售的
    @GET("User/sales")
    Observable<BaseEntity<List<SalingEntity>>> otherUserSaling(@Query("page") int page, @Query("id") String id,@Query("collect") String collect);

    //艺术圈评论
    @FormUrlEncoded
    @POST("Circle/comment")
    Observable<BaseEntity<ArtCicleEntity.CommentsBean>> circlecomment(@Field("id") String circelId, @Field("content") String content);
    //基本信息
    @FormUrlEncoded
    @POST("User/update")
    Observable<BaseEntity<UserInfoEntity>> updateUserInfo(@FieldMap Map<String, String> hashMap);

    //获取自己的信息
    @GET("User/myInfo")
    Observable<BaseEntity<UserInfoEntity>> myInfo();

    //用户资料
    @GET("admin/shop/service/user.html")
    Observable<BaseEntity<Object>> userProfile(@Query("id") String id);

    //用户记录列表
    @GET("User/record")
    Observable<BaseEntity<List<ChildAccountListEntity>>> userRecord(@Query("user_id") String userId, @Query("page") int page);

    //添加用户记录
    @FormUrlEncoded
    @POST("User/record_add")
    Observable<BaseEntity<Object>> userRecordAdd(@Field("content") String content, @Field("record_time") String record_time);

    //删除用户记录
    @GET("User/record_del")
    Observable<BaseEntity<Object>> userRecordDel(@Query("id") String id);

    //沙龙
    @GET("Salon/index")
    Observable<BaseEntity<SalonEntity>> salonList();

    //更多艺术家
    @GET("Salon/lists")
    Observable<BaseEntity<List<UserInfoEntity>>> salonMoreList(@Query("page") int page, @Query("type") int type, @Query("pagSize") int pagSize);

    //活动家中的艺术家
    @GET("salon/ranking_list")
    Observable<BaseEntity<List<CommunityTopEntity>>> salonTopList(@Query("page") int page);


    /**
     * Decodes a paged BaseListEntity of SaleWorkEntity inside BaseEntity, not the bare List most
     * paged calls here return. Callers must unwrap two levels to reach the items.
     */
    @GET("Work/workList")
    Observable<BaseEntity<BaseListEntity<SaleWorkEntity>>> saleWorkList(@Query("type") int type, @Query("page") int page);

    //作品删除
    @FormUrlEncoded
    @POST("Work/del")
    Observable<BaseEntity<Object>> delSaleWork(@Field("id") String workId);
    //作品修改
    @FormUrlEncoded
    @POST("Work/redact")
    Observable<BaseEntity<Object>> updateWork(@Field("id") String artId,@Field("work_class_id") String work_class_id, @Field("name") String name, @Field("size") String size, @Field("year") String year,
                                     @Field("inspiration") String inspiration, @Field("is_sale") String is_sale, @Field("price") String price, @Field("ship_price") String ship_price,
                                     @Field("images[]") String[] images, @Field("tags[]") String[] tags, @Field("collect") String collect);

    /**
     * Creates an order for one work, given its id, an address id and a message, and returns
     * OrderEntity. createOrder instead takes arrays of cart entries and messages.
     */
    @FormUrlEncoded
    @POST("Work/createOrder")
    Observable<BaseEntity<OrderEntity>> createWorkOrder(@Field("id") String id,@Field("address_id") String address_id,@Field("message") String message);



    /**
     * Posts shipping_id, invoice and order_id, each a String. A null one is left out of the form.
     */
    @FormUrlEncoded
    @POST("order/shipments")
    Observable<BaseEntity<Object>> shipments(@Field("shipping_id") String shipping_id,@Field("invoice") String invoice,@Field("order_id") String order_id);

    //卖出的订单
    @GET("order/orderList")
    Observable<BaseEntity<List<OrderListEntity>>> saleOrderList(@Query("type") int type, @Query("page") int page);

    /**
     * Lists logistics companies with no parameters, decoded as LogisticsCompanyEntity items.
     */
    @GET("order/logisticsCompanyLists")
    Observable<BaseEntity<List<LogisticsCompanyEntity>>> logisticsCompanyList();

    //商品详情
    @FormUrlEncoded
    @POST("Goods/index")
    Observable<BaseEntity<MarketDataEntity>> shopDetails(@Field("id") String id);

    //作品详情
    @GET("work/getWork")
    Observable<BaseEntity<WorksEntity>> getWork(@Query("id") String workID);

    //他人的做全部品列表
    @GET("work_class/getWorks")
    Observable<BaseEntity<List<WorkListEntity>>> otherUserWorkList(@Query("page") int page, @Query("id") String id, @Query("user_id") String userId);

    //银行卡
    @POST("bank_card/banks")
    Observable<BaseEntity<List<BankEntity>>> chooseBankList();

    /**
     * Lists bank cards with a GET. chooseBankList above posts with no body to a different path and
     * decodes the same BankEntity type.
     */
    @GET("bank_card/index")
    Observable<BaseEntity<List<BankEntity>>> bankList();

    /**
     * Adds a bank card from a caller-built FieldMap and decodes the created BankEntity. Every key
     * and value must be non-null, or Retrofit throws IllegalArgumentException.
     */
    @FormUrlEncoded
    @POST("bank_card/store")
    Observable<BaseEntity<BankEntity>> addBankCard(@FieldMap Map<String, String> hashMap);

    /**
     * Deletes a bank card through a caller-built FieldMap, so the caller supplies the identifying
     * field. The same non-null rule applies.
     */
    @FormUrlEncoded
    @POST("bank_card/del")
    Observable<BaseEntity<Object>> delBankCard(@FieldMap Map<String, String> hashMap);
/**
 * 搜索
 */
    @GET("Index/search")
    Observable<BaseEntity<Object>> search(@QueryMap Map<String, String> hashMap);

    //直播列表
    @GET
    Observable<BaseEntity<List<String>>> live(@Url String url);

    //关注直播
    @FormUrlEncoded
    @POST("live/subscribe")
    Observable<BaseEntity<Object>> liveSub(@Field("live_id") String live_id);

    //获取直播地址
    @GET
    Observable<BaseEntity<SimpleStringEntity>> livePush(@Url String url);

    //结束直播
    @FormUrlEncoded
    @POST("Live/finish_live")
    Observable<BaseEntity<Object>> finishLive(@Field("id") String live_id);

    //直播聊天消息：since 条之后的
    @GET("Live/messages")
    Observable<BaseEntity<List<ChatEntity>>> liveMessages(@Query("live_id") String live_id, @Query("since") int since);

    //发送直播聊天消息
    @FormUrlEncoded
    @POST("Live/sendMessage")
    Observable<BaseEntity<ChatEntity>> liveSendMessage(@Field("live_id") String live_id, @Field("content") String content);

    /**
     * Reads a text setting for the given type from index/sysconfigs, and the data comes back as a
     * plain String.
     */
    @GET("index/sysconfigs")
    Observable<BaseEntity<String>> newRule(@Query("type") String type);

    /**
     * Calls the same index/Config path as getShouXuFei with the same type query and String result,
     * so the type value alone tells the two requests apart.
     */
    @GET("index/Config")
    Observable<BaseEntity<String>> hotTags(@Query("type") String type);

    /**
     * Posts a share to circle_circle/share. item is an int and is always sent, and type is a
     * String here. This differs from circleShare, which posts to Circle/share with an int type and
     * no item field.
     */
    @FormUrlEncoded
    @POST("circle_circle/share")
    Observable<BaseEntity<Object>> circleNewShare(@Field("item") int item,@Field("item_id") String item_id,@Field("image") String image,@Field("content") String content,
                                         @Field("type") String type);

    /**
     * Deletes by id under the Circle_circle path, which differs from circleDel's Circle/del.
     */
    @FormUrlEncoded
    @POST("Circle_circle/del")
    Observable<BaseEntity<Object>> circleNewDel(@Field("id") String id);

    //举报
    @FormUrlEncoded
    @POST("user/complain")
    Observable<BaseEntity<Object>> commitComplain(@Field("type") String circelId,@Field("type_id") String circelr,@Field("msg") String content);

    //建议
    @FormUrlEncoded
    @POST("index/suggestion")
    Observable<BaseEntity<Object>> serviceIdea(@Field("content") String content,@Field("phone") String phone,@Field("email") String email);

    //问题反馈
    @FormUrlEncoded
    @POST("index/idea")
    Observable<BaseEntity<Object>> feedback(@Field("content") String content);

    //分享积分
    @GET("user/shareScore")
    Observable<BaseEntity<Object>> shareScore();

    /**
     * Posts the map entries and then the images[] entries in one form body, since Retrofit applies
     * parameters in declaration order. A null map key or value throws IllegalArgumentException. A
     * null images array adds no image entries.
     */
    @FormUrlEncoded
    @POST("circle_circle/add")
    Observable<BaseEntity<Object>> releaseSpecArtCicle(@FieldMap Map<String, String> hashMap,@Field("images[]") String[] images);

    /**
     * Fetches version data as CheckVersionEntity with no parameters. Any comparison with the
     * installed version is up to the caller.
     */
    @GET("help/upd_app")
    Observable<BaseEntity<CheckVersionEntity>> getLastVersion();

    //特别专题
    @GET("circle_circle/index")
    Observable<BaseEntity<List<SpecCicleEntity>>> specSubjectCicleList(@Query("id") String id,@Query("page") int page,@Query("pageSize") int pageSize);

    //特别专题
    @GET("circle_circle/type_list")
    Observable<BaseEntity<List<SpecialSbjectEntity>>> spelialSubjectList(@Query("page") int page,@Query("pageSize") int pageSize);

    //评论
    @FormUrlEncoded
    @POST("circle_circle/comment")
    Observable<BaseEntity<ArtCicleEntity.CommentsBean>> specCicleAddComment(@Field("id") String id,@Field("content") String content);

    //添加新专题
    @FormUrlEncoded
    @POST("circle_circle/add_type")
    Observable<BaseEntity<Object>> addSpecSubject(@Field("name") String name,@Field("img") String img);

    /**
     * Sends its single argument as form field id to Advertisement/delete, whatever the parameter
     * name suggests.
     */
    @FormUrlEncoded
    @POST("Advertisement/delete")
    Observable<BaseEntity<Object>> delServices(@Field("id") String img);

    /**
     * Posts one id field to Activity/work_vote and reads back only an Object result.
     */
    @FormUrlEncoded
    @POST("Activity/work_vote")
    Observable<BaseEntity<Object>> voteWork(@Field("id") String img);

    //作品展示
    @FormUrlEncoded
    @POST("Activity/work_show")
    Observable<BaseEntity<WorkShowEntity>> work_show(@Field("id") String id);

    //开通钻石VIP
    @FormUrlEncoded
    @POST("vip/diamond")
    Observable<BaseEntity<Object>> openDiamond(@Field("type") int type,@Field("pay_type") String pay_type);

    //艺术展览参展报名
    @FormUrlEncoded
    @POST("exhibition/enroll")
    Observable<BaseEntity<Object>> exhibitionBM(@Field("id") String type,@Field("work") String pay_type);
    //修改艺术展览参展信息
    @FormUrlEncoded
    @POST("exhibition/enroll_edit")
    Observable<BaseEntity<Object>> editExhibitionBM(@Field("id") String type,@Field("work") String pay_type);

    /**
     * Posts bank_card_id and money, both as Strings, to user/withdraw. A null value drops its
     * field, and nothing here checks the amount's format.
     */
    @FormUrlEncoded
    @POST("user/withdraw")
    Observable<BaseEntity<Object>> recharge(@Field("bank_card_id") String type,@Field("money") String pay_type);
    /**
     * Posts a caller-built FieldMap to User/recharge. The same null rule applies, and only an
     * Object result is decoded.
     */
    @FormUrlEncoded
    @POST("User/recharge")
    Observable<BaseEntity<Object>> charge(@FieldMap Map<String, String> hashMap);
    /**
     * Posts an id and decodes the reply as OrganizationMsgEntity.
     */
    @FormUrlEncoded
    @POST("User/organization")
    Observable<BaseEntity<OrganizationMsgEntity>> checkOrganization(@Field("id") String id);
    /**
     * Posts an order id as field id to order/checkRetreat and reads only an Object result.
     */
    @FormUrlEncoded
    @POST("order/checkRetreat")
    Observable<BaseEntity<Object>> confimBack(@Field("id") String id);

    //购买大赛信息
    @FormUrlEncoded
    @POST("Activity/matchquery")
    Observable<BaseEntity<List<ConfimApplyMsgEntity>>> applyToPay(@Field("type") int type, @Field("data") String data,@Field("activity_id") String activity_id);

    //积分支付
    @FormUrlEncoded
    @POST("Activity/pay")
    Observable<BaseEntity<Object>> childBmPay(@FieldMap Map<String, String> hashMap, @Header("loginphone") String loginphone);

    //联盟列表
    @GET("user/union")
    Observable<BaseEntity<List<LianMengEntity>>> lianmengLIst(@Query("page") int page);

    //商品评论
    @FormUrlEncoded
    @POST("Goods/comment")
    Observable<BaseEntity<Object>> goodsComment(@Field("order_goods_id") String orderOrId, @Field("id") String id, @Field("content") String content,@Field("images[]") String[] images);

    /**
     * Buys one product directly and returns OrderEntity, much as createOrder does for cart
     * entries. The parameter named shoppingCar is sent as id and shopCarId as attr_id. num is a
     * String, so the caller formats the count itself.
     */
    @FormUrlEncoded
    @POST("Goods/buy")
    Observable<BaseEntity<OrderEntity>> goodsBuyNow(@Field("id") String shoppingCar, @Field("attr_id") String shopCarId, @Field("num") String num,@Field("address_id") String address_id,@Field("message") String message);
    /**
     * 全部评论
     * @param url 评论接口地址
     * @param page 页码
     * @param type 评论对象的id
     * @return
     */
    @GET
    Observable<BaseEntity<List<CommentEntity>>> getAllComment(@Url String url, @Query("page") int page, @Query("id") String type);

    //创建的赠送
    @FormUrlEncoded
    @POST("Gratuity/store")
    Observable<BaseEntity<String>> giveRewardOrderId(@FieldMap Map<String, String> hashMapField);
    //赠送支付
    @FormUrlEncoded
    @POST("Gratuity/pay")
    Observable<BaseEntity<Object>> giveRewardPay(@FieldMap Map<String, String> hashMapField);

    /**
     * Pays for an exhibition with a caller-built FieldMap, under the same null rules as the other
     * pay methods.
     */
    @FormUrlEncoded
    @POST("exhibition/pay")
    Observable<BaseEntity<Object>> artExhibitionPay(@FieldMap Map<String, String> hashMapField);

    //赠送列表
    @FormUrlEncoded
    @POST("Gratuity/index")
    Observable<BaseEntity<List<GiveRewardEntity>>> giveRewardList(@FieldMap Map<String, String> hashMapField);
    //艺术展览列表
    @GET("exhibition/index")
    Observable<BaseEntity<List<ArtEnhibitionEntity>>> artEnhibitionList(@Query("page") int page, @Query("pageSize") int pageSize, @Query("type") int type);
    //艺术展览详情接口
    @GET("exhibition/show")
    Observable<BaseEntity<ArtExhibitionDetailsEntity>> artEnhibitionDetails(@Query("id") String id);

}
