package com.cn.nordabex.baselib.framework.http;

import android.text.TextUtils;

import com.cn.nordabex.baselib.framework.base.basebean.BaseListEntity;
import com.cn.nordabex.baselib.framework.base.basebean.SimpleStringEntity;
import com.cn.nordabex.baselib.framework.tools.AppManager;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.baselib.util.JsonUtil;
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
import com.cn.nordabex.moudle.bean.UploadWorkEntity;
import com.cn.nordabex.moudle.bean.UserInfoEntity;
import com.cn.nordabex.moudle.bean.VideoItemEntity;
import com.cn.nordabex.moudle.bean.WorkListEntity;
import com.cn.nordabex.moudle.bean.WorkShowEntity;
import com.cn.nordabex.moudle.bean.WorksEntity;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ApiClient extends HttpResultTransformer {
  public static ApiClient getInstance() {
    if (instance == null) {
      synchronized (ApiClient.class) {
        if (instance == null) {
          instance = new ApiClient();
        }
      }
    }
    return instance;
  }

  private static volatile ApiClient instance;

  public Observable<SimpleStringEntity> uploadVideo(String path) {
    File file = new File(path);
    RequestBody requestBody = RequestBody.create(MediaType.parse("video/mp4"), file);
    MultipartBody body = new MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .addFormDataPart("uploadFile", file.getName(), requestBody)
        .build();
    return handleResult(ApiClient2.getIns().getService().uploadVideo(body));
  }


  public Observable<SimpleStringEntity> uploadImage(String path) {
    File file = new File(path);
    RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
    MultipartBody body = new MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .addFormDataPart("image", file.getName(), requestBody)
        .build();
    return handleResult(ApiClient2.getIns().getService().uploadImage(body));
  }


  public Observable<BaseListEntity<String>> uploadImageAll(List<LocalMedia> paths) {
    MultipartBody.Part[] parts = new MultipartBody.Part[paths.size()];
    for (int i = 0; i < paths.size(); i++) {
      File file = new File(TextUtils.isEmpty(paths.get(i).getCompressPath()) ? paths.get(i)
          .getPath() : paths.get(i).getCompressPath());
      RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
      parts[i] = MultipartBody.Part.createFormData(file.getName(),
          paths.get(i).getHeight() + "_" + paths.get(i).getWidth() + "_" + file.getName(),
          requestBody);
    }
    return handleResult(ApiClient2.getIns().getService().uploadImageAll(parts));
  }


  public Observable<UserInfoEntity> register(String phone, String password, String captcha) {
    return handleResult(ApiClient2.getIns().getService().register(phone, password, captcha));
  }


  public Observable<Object> resetPassword(String phone, String password, String captcha) {
    return handleResult(
        ApiClient2.getIns().getService().resetPassword(phone, password, captcha));
  }


  public Observable<UserInfoEntity> bindPhone(String phone, String password, String captcha) {
    return handleResult(ApiClient2.getIns().getService()
        .bindPhone(phone, password, captcha, UserManager.getInstence(
            AppManager.getInstance().currentActivity()).getUserId()));
  }


  public Observable<Object> findPwd(String phone, String password, String captcha) {
    return handleResult(
        ApiClient2.getIns().getService().findPwd(phone, password, captcha));
  }


  public Observable<CodeEntity> code(String phone, String tag) {
    return handleResult(
        ApiClient2.getIns().getService().code(phone, tag));
  }


  public Observable<UserInfoEntity> login(String phone, String password, String openid, String nickname,
                                 String header_image, String login_type) {
    Map<String, String> params = new HashMap<>();
    params.put("phone", phone);
    params.put("password", password);
    if (!TextUtils.isEmpty(openid)){
      params.put("openid", openid);
    }
    if (!TextUtils.isEmpty(nickname)){
      params.put("nickname", nickname);
    }
    if (!TextUtils.isEmpty(header_image)){
      params.put("header_image", header_image);
    }
    if (!TextUtils.isEmpty(login_type)){
      params.put("login_type", login_type);
    }
    return handleResult(
        ApiClient2.getIns().getService().login(params));
  }


  public Observable<HomeDataEntity> homeData() {
    return handleResult(
        ApiClient2.getIns().getService().homeData());
  }


  public Observable<List<HomeComunityWorksEntity>> comunityWorksData() {
    return handleResult(
        ApiClient2.getIns().getService().comunityWorksData());
  }

  public Observable<List<WorksEntity>> comunityMoreWorksData(int page, String id) {
    return handleResult(
        ApiClient2.getIns().getService().comunityMoreWorksData(page, id));
  }

  public Observable<List<WorksEntity>> comunityMoreWorksData(int page, String id, int is_collect) {
    return handleResult(
        ApiClient2.getIns().getService().comunityMoreWorksData(page, id, is_collect));
  }

  public Observable<ChildDetilsWorkEntity> childDetailsWork(int page, String id) {
    return handleResult(
        ApiClient2.getIns().getService().childDetailsWork(page, id));
  }


  public Observable<OrganizationMsgEntity> checkOrganization(String id) {
    return handleResult(
        ApiClient2.getIns().getService().checkOrganization(id));
  }

  public Observable<List<ActivitiesEntity>> comunityArticleData(int page) {
    return handleResult(
        ApiClient2.getIns().getService().comunityArticleData(page));
  }


  public Observable<List<BannersEntity>> marketBannerData() {
    return handleResult(
        ApiClient2.getIns().getService().marketBannerData());
  }


  public Observable<MarketDataEntity> marketGoodsData() {
    return handleResult(
        ApiClient2.getIns().getService().marketGoodsData());
  }


  public Observable<List<CategoriesEntity>> marketCategoriesData() {
    return handleResult(
        ApiClient2.getIns().getService().marketCategoriesData());
  }


  public Observable<List<CategoriesEntity>> tags() {
    return handleResult(
        ApiClient2.getIns().getService().tags());
  }


  public Observable<List<CategoriesEntity>> classes() {
    return handleResult(
        ApiClient2.getIns().getService().classes());
  }


  public Observable<List<CategoriesEntity>> activityTags(int tag) {
    if (tag == 3) {
      tag = 1;
    } else {
      tag = 0;
    }
    return handleResult(
        ApiClient2.getIns().getService().activityTags(tag));
  }


  public Observable<List<CategoriesEntity>> articleTags() {
    return handleResult(
        ApiClient2.getIns().getService().articleTags());
  }


  public Observable<List<CategoriesEntity>> reportTags() {
    return handleResult(
        ApiClient2.getIns().getService().reportTags());
  }


  public Observable<List<GoodsEntity>> moreCategoriesGoodsData(String id, int page) {
    return handleResult(
        ApiClient2.getIns().getService().moreCategoriesGoodsData(id, page));
  }


  public Observable<UserInfoEntity> myInfo() {
    return handleResult(
        ApiClient2.getIns().getService().myInfo());
  }


  public Observable<UserInfoEntity> updateUserInfo(String header_image, String nickname, String sex,
                                          String birthday, String education, String city,
                                          String email, String cover_image, String intro,
                                          String real_name, String detailed_address,
                                          String association, String baidu) {
    Map<String, String> map = new HashMap<>();
    if (!TextUtils.isEmpty(header_image)) {
      map.put("header_image", header_image);
    }
    if (!TextUtils.isEmpty(nickname)) {
      map.put("nickname", nickname);
    }
    if (!TextUtils.isEmpty(sex)) {
      map.put("sex", sex);
    }
    if (!TextUtils.isEmpty(birthday)) {
      map.put("birthday", birthday);
    }
    if (!TextUtils.isEmpty(education)) {
      map.put("education", education);
    }
    if (!TextUtils.isEmpty(city)) {
      map.put("city", city);
    }
    if (!TextUtils.isEmpty(email)) {
      map.put("email", email);
    }
    if (!TextUtils.isEmpty(cover_image)) {
      map.put("cover_image", cover_image);
    }
    if (!TextUtils.isEmpty(intro)) {
      map.put("intro", intro);
    }
    if (!TextUtils.isEmpty(real_name)) {
      map.put("real_name", real_name);
    }
    if (!TextUtils.isEmpty(detailed_address)) {
      map.put("detailed_address", detailed_address);
    }
    if (!TextUtils.isEmpty(association)) {
      map.put("association", association);
    }
    if (!TextUtils.isEmpty(baidu)) {
      map.put("baidu", baidu);
    }
    return handleResult(
        ApiClient2.getIns().getService().updateUserInfo(map));
  }


  public Observable<AddressEntity> addNewAddress(String name, String province, String city, String district,
                                        String address, String phone, String is_default) {
    Map<String, String> map = new HashMap<>();
    if (!TextUtils.isEmpty(name)) {
      map.put("name", name);
    }
    if (!TextUtils.isEmpty(province)) {
      map.put("province", province);
    }
    if (!TextUtils.isEmpty(city)) {
      map.put("city", city);
    }
    if (!TextUtils.isEmpty(district)) {
      map.put("district", district);
    }
    if (!TextUtils.isEmpty(address)) {
      map.put("address", address);
    }
    if (!TextUtils.isEmpty(phone)) {
      map.put("phone", phone);
    }
    map.put("is_default", is_default);
    return handleResult(
        ApiClient2.getIns().getService().addNewAddress(map));
  }


  public Observable<AddressEntity> editAddress(String name, String province, String city, String district,
                                      String address, String phone, String is_default, String id) {
    Map<String, String> map = new HashMap<>();
    map.put("id", id);
    map.put("name", name);
    map.put("province", province);
    map.put("city", city);
    map.put("district", district);
    map.put("address", address);
    map.put("phone", phone);
    map.put("is_default", is_default);
    return handleResult(
        ApiClient2.getIns().getService().editAddress(map));
  }


  public Observable<Object> delAddress(String id) {
    Map<String, String> map = new HashMap<>();
    map.put("id", id);
    return handleResult(
        ApiClient2.getIns().getService().delAddress(map));
  }


  public Observable<Object> setDefaultAddress(String id) {
    Map<String, String> map = new HashMap<>();
    map.put("id", id);
    return handleResult(
        ApiClient2.getIns().getService().setDefaultAddress(map));
  }


  public Observable<List<AddressEntity>> getMyAddress() {
    return handleResult(
        ApiClient2.getIns().getService().getMyAddress());
  }


  public Observable<Object> charge(String pay_way, String price) {
    Map<String, String> map = new HashMap<>();
    map.put("pay_way", pay_way);
    map.put("price", price);
    return handleResult(
        ApiClient2.getIns().getService().charge(map));
  }


  public Observable<String> giveRewardOrderId(String type, String type_id, String price) {
    Map<String, String> map = new HashMap<>();
    map.put("type_id", type_id);
    map.put("type", type);
    map.put("price", price);
    return handleResult(
        ApiClient2.getIns().getService().giveRewardOrderId(map));
  }


  public Observable<List<GiveRewardEntity>> giveRewardList(String type, String type_id, int page) {
    Map<String, String> map = new HashMap<>();
    map.put("type_id", type_id);
    map.put("type", type);
    map.put("pageSize", "10");
    map.put("page", page + "");
    return handleResult(
        ApiClient2.getIns().getService().giveRewardList(map));
  }


  public Observable<Object> giveRewardPay(String order_number, String pay_type, String password) {
    Map<String, String> map = new HashMap<>();
    map.put("order_number", order_number);
    map.put("pay_type", pay_type);
    if (!TextUtils.isEmpty(password)) {
      map.put("password", password);
    }
    return handleResult(
        ApiClient2.getIns().getService().giveRewardPay(map));
  }


  public Observable<SimpleStringEntity> rule(String tag) {
    return handleResult(
        ApiClient2.getIns().getService().rule(tag));
  }


  public Observable<String> newRule(String tag) {
    return handleResult(
        ApiClient2.getIns().getService().newRule(tag));
  }


  public Observable<List<AuthEntity>> authList() {
    return handleResult(
        ApiClient2.getIns().getService().authList());
  }


  public Observable<Object> realVerify(String real_name,
                              String type,
                              String number,
                              String phone,
                              String country,
                              String province,
                              String city,
                              String positive_image,
                              String back_image) {
    Map<String, String> map = new HashMap<>();
    map.put("real_name",real_name);
    map.put("type",type);
    map.put("number",number);
    map.put("phone",phone);
    map.put("country",country);
    map.put("province",province);
    map.put("city",city);
    map.put("positive_image",positive_image);
    if (!TextUtils.isEmpty(back_image)) {
      map.put("back_image",back_image);
    }

    return handleResult(
            ApiClient2.getIns().getService().realVerify(map));
  }



  public Observable<Object> agencyVerify(String name,
                                String phone,
                                String country,
                                String province,
                                String city,
                                String image) {
    Map<String, String> map = new HashMap<>();
    map.put("name",name);
    map.put("phone",phone);
    map.put("country",country);
    map.put("province",province);
    map.put("city",city);
    map.put("image",image);
    return handleResult(
            ApiClient2.getIns().getService().agencyVerify(map));
  }


  public Observable<AuditArtEntity> auditArtDetails() {
    return handleResult(
        ApiClient2.getIns().getService().auditArtDetails());
  }


  public Observable<AuditArtEntity> auditArtDetails(int user_id) {
    return handleResult(
            ApiClient2.getIns().getService().auditArtDetails(user_id));
  }


  public Observable<AuditArtEntity> getAgencyVerify() {
    return handleResult(
            ApiClient2.getIns().getService().getAgencyVerify());
  }

  public Observable<Object> artVerify(List<String> images, String intro, String advantages) {
    String[] arr = new String[images.size()];
    return handleResult(ApiClient2.getIns().getService()
        .artVerify(images.toArray(arr), intro, advantages));
  }


  public Observable<Object> artVerify(List<String> images, String intro, String advantages, int user_id) {
    String[] arr = new String[images.size()];
    return handleResult(ApiClient2.getIns().getService()
            .artVerify(images.toArray(arr), intro, advantages,user_id));
  }



  public Observable<List<BankEntity>> bankList() {
    return handleResult(
        ApiClient2.getIns().getService().bankList());
  }


  public Observable<BankEntity> addBankCard(String bank_id, String number, String username,
                                   String subbranch) {
    Map<String, String> map = new HashMap<>();
    if (!TextUtils.isEmpty(bank_id)) {
      map.put("bank_id", bank_id);
    }
    if (!TextUtils.isEmpty(number)) {
      map.put("number", number);
    }
    if (!TextUtils.isEmpty(username)) {
      map.put("username", username);
    }
    if (!TextUtils.isEmpty(subbranch)) {
      map.put("subbranch", subbranch);
    }
    return handleResult(
        ApiClient2.getIns().getService().addBankCard(map));
  }


  public Observable<Object> delBankCard(String id) {
    Map<String, String> map = new HashMap<>();
    map.put("id", id);
    return handleResult(
        ApiClient2.getIns().getService().delBankCard(map));
  }


  public Observable<List<MyPriseEntity>> myPriseList(int page) {
    return handleResult(
        ApiClient2.getIns().getService().myPriseList(page));
  }


  public Observable<Object> feedback(String content) {
    return handleResult(
        ApiClient2.getIns().getService().feedback(content));
  }


  public Observable<Object> setPayPassword(String password) {
    return handleResult(
        ApiClient2.getIns().getService().setPayPassword(password));
  }


  public Observable<Object> resetPayPassword(String captcha, String password, String password_confirmation) {
    return handleResult(
        ApiClient2.getIns().getService()
            .resetPayPassword(captcha, password_confirmation, password));
  }


  public Observable<Object> serviceIdea(String content, String contact, String images) {
    return handleResult(
        ApiClient2.getIns().getService().serviceIdea(content, contact, images));
  }


  public Observable<List<MessageEntity>> message(int page) {
    return handleResult(
        ApiClient2.getIns().getService().message(page));
  }


  public Observable<MessageEntity> messageDetails(String id) {
    return handleResult(
        ApiClient2.getIns().getService().messageDetails(id));
  }


  public Observable<List<MessageEntity>> helperList() {
    return handleResult(
        ApiClient2.getIns().getService().helperList());
  }


  public Observable<MessageEntity> helperDetails(String id) {
    return handleResult(
        ApiClient2.getIns().getService().helperDetails(id));
  }

  public Observable<Object> search(int type, int page, String keyword) {
    Map<String, String> map = new HashMap<>();
    if (type != 0) {
      map.put("type", String.valueOf(type));
    }
    map.put("keyword", keyword);
    map.put("page", String.valueOf(page));
    return handleResult(
        ApiClient2.getIns().getService().search(map));
  }


  public Observable<List<ActivitiesEntity>> activityNewsList(int page) {
    return handleResult(
        ApiClient2.getIns().getService().activityNewsList(page));
  }


  public Observable<List<ArtCicleEntity>> artCicleList(int page) {
    return handleResult(
        ApiClient2.getIns().getService().artCicleList(page));
  }


  public Observable<Object> releaseArtCicle(String content, String video, List<String> topics,
                                   String largeVideoCover) {
    Map<String, String> map = new HashMap<>();
    if (!TextUtils.isEmpty(content)) {
      map.put("content", content);
    }
    if (!TextUtils.isEmpty(video)) {
      map.put("video", video);
    }
    if (!TextUtils.isEmpty(largeVideoCover)) {
      map.put("image", largeVideoCover);
    }
    String[] arr = new String[topics.size()];
    return handleResult(ApiClient2.getIns().getService()
        .releaseArtCicle(map, topics.toArray(arr)));
  }


  public Observable<Object> releaseSpecArtCicle(String id, String content, String video,
                                       List<String> topics, String largeVideoCover) {
    Map<String, String> map = new HashMap<>();
    map.put("type_id", id);
    if (!TextUtils.isEmpty(content)) {
      map.put("content", content);
    }
    if (!TextUtils.isEmpty(video)) {
      map.put("video", video);
    }
    if (!TextUtils.isEmpty(largeVideoCover)) {
      map.put("image", largeVideoCover);
    }
    String[] arr = new String[topics.size()];
    return handleResult(ApiClient2.getIns().getService()
        .releaseSpecArtCicle(map, topics.toArray(arr)));
  }


  public Observable<Object> releaseNewsActivitys(String title, String content, List<String> types,
                                        List<String> student, int type, int province,
                                        String address, String mobile) {
    String[] arr = new String[types.size()];
    String[] arrStudent = new String[student.size()];
    return handleResult(ApiClient2.getIns().getService()
        .releaseNewsActivitys(title, content, String.valueOf(type),
            types.toArray(arr), student.toArray(arrStudent), province, address, mobile));
  }


  public Observable<Object> releaseNewsActivitys(String title, String content, List<String> types,
                                        List<String> student, int type, int province,
                                        String address, String mobile, List<String> videoPaths,
                                        int isTwo) {
    String[] arr = new String[types.size()];
    String[] arrStudent = new String[student.size()];
    String[] videoArr = new String[videoPaths.size()];
    return handleResult(ApiClient2.getIns().getService()
        .releaseNewsActivitys(title, content, String.valueOf(type),
            types.toArray(arr), student.toArray(arrStudent), province, address, mobile,
            videoPaths.toArray(videoArr), isTwo));
  }


  public Observable<Object> releaseArticle(String title, String content, List<String> images,
                                  List<String> video) {
    String[] arr = new String[images.size()];
    String[] arrt = new String[video.size()];
    return handleResult(ApiClient2.getIns().getService()
        .releaseArticle(title, content, images.toArray(arr), video.toArray(arrt)));
  }


  public Observable<Object> releaseWork(String cover, String typeId, String year, String length,
                               String width, String material, String price, String name,
                               List<String> images, List<String> videos, String owner_name) {
    String[] arr = new String[images.size()];
    String[] arrt = new String[videos.size()];
    return handleResult(ApiClient2.getIns().getService()
        .releaseWork(cover, typeId, year, length, width, material, price, name,
            images.toArray(arr), videos.toArray(arrt), owner_name));
  }


  public Observable<Object> releaseChildWork(String name, String sex, String birthday,
                                    String school, String grade, String mobile, String address,
                                    String intro, String abilityLite, List<String> workImgs,
                                    List<String> videos, String owner_name) {
    String[] arr = new String[workImgs.size()];
    String[] arrt = new String[videos.size()];
    return handleResult(ApiClient2.getIns().getService()
        .releaseChildWork("2", name, sex, birthday, school, grade, mobile,
            address, intro, abilityLite, workImgs.toArray(arr),
            videos.toArray(arrt), owner_name));
  }

  public Observable<Object> releaseReport(String theme, String company_address, List<String> images,
                                 List<String> video) {
    String[] arr = new String[images.size()];
    String[] arrt = new String[video.size()];
    return handleResult(ApiClient2.getIns().getService()
        .releaseReport(theme, company_address, images.toArray(arr), video.toArray(arrt)));
  }


  public Observable<SalonEntity> salonList() {
    return handleResult(
        ApiClient2.getIns().getService().salonList());
  }


  public Observable<List<CommunityTopEntity>> salonTopList(int page) {
    return handleResult(
        ApiClient2.getIns().getService().salonTopList(page));
  }


  public Observable<List<UserInfoEntity>> salonMoreList(int page, int size) {
    return handleResult(
        ApiClient2.getIns().getService().salonMoreList(size, page, 20));
  }


  public Observable<UserInfoEntity> otherUserInfo(String id) {
    return handleResult(
        ApiClient2.getIns().getService().otherUserInfo(id));
  }


  public Observable<UserInfoEntity> childrensDetails(String id) {
    return handleResult(
        ApiClient2.getIns().getService().childrensDetails(id));
  }


  public Observable<List<ArtCicleEntity>> otherUserCircle(String id, int page) {
    return handleResult(
        ApiClient2.getIns().getService().otherUserCircle(page, id));
  }


  public Observable<List<WorkListEntity>> otherWorker(String id, int page) {
    return handleResult(
        ApiClient2.getIns().getService().otherWorker(page, id));
  }

  public Observable<List<WorkListEntity>> otherCollectWorker(String id, int page) {
    return handleResult(
        ApiClient2.getIns().getService().otherCollectWorker(page, id, "1"));
  }

  public Observable<List<SearchArticleEntity>> otherArticle(String id, int page) {
    return handleResult(
        ApiClient2.getIns().getService().otherArticle(page, id));
  }


  public Observable<List<SearchArticleEntity>> otherUserReport(String id, int page) {
    return handleResult(
        ApiClient2.getIns().getService().otherUserReport(page, id));
  }


  public Observable<List<SalingEntity>> otherUserSaling(String id, int page) {
    return handleResult(
        ApiClient2.getIns().getService().otherUserSaling(page, id));
  }


  public Observable<List<SalingEntity>> otherUserSaling(String id, int page, String tag) {
    return handleResult(
        ApiClient2.getIns().getService().otherUserSaling(page, id, tag));
  }


  public Observable<List<WorkListEntity>> otherUserWorkList(String owner_name, String order_type,
                                                   int page) {
    return handleResult(
        ApiClient2.getIns().getService().otherUserWorkList(page, owner_name, order_type));
  }

  public Observable<List<RecordEntity>> scoreList(int page) {
    return handleResult(
        ApiClient2.getIns().getService().scoreList(page));
  }

  public Observable<List<RecordEntity>> monerRecordList(int page) {
    return handleResult(
        ApiClient2.getIns().getService().monerRecordList(page));
  }


  public Observable<List<UserInfoEntity>> myAttention(int page) {
    return handleResult(
        ApiClient2.getIns().getService().myAttention(page));
  }


  public Observable<AddressEntity> getDefaultAddress() {
    return handleResult(
        ApiClient2.getIns().getService().getDefaultAddress());
  }

  public Observable<List<CommentEntity>> getAllComment(String article_id, int page, String type) {
    return handleResult(
        ApiClient2.getIns().getService().getAllComment(article_id, page, type));
  }


  public Observable<Object> recharge(String pay_way, String price) {
    return handleResult(
        ApiClient2.getIns().getService().recharge(pay_way, price));
  }


  public Observable<List<BankEntity>> chooseBankList() {
    return handleResult(
        ApiClient2.getIns().getService().chooseBankList());
  }


  public Observable<ArtCicleEntity.CommentsBean> circlecomment(String circle_id, String content) {
    return handleResult(
        ApiClient2.getIns().getService().circlecomment(circle_id, content));
  }


  public Observable<UserInfoEntity> attentionUser(String user_id) {
    return handleResult(
        ApiClient2.getIns().getService().attentionUser(user_id));
  }

  public Observable<List<ConfimApplyMsgEntity>> applyToPay(int type, String content, String category) {
    return handleResult(
        ApiClient2.getIns().getService().applyToPay(type, content, category));
  }

  public Observable<List<ConfimApplyMsgEntity>> saishiList(int page) {
    return handleResult(
        ApiClient2.getIns().getService().saishiList(page));
  }

  public Observable<Object> applyToPayPay(int order_id, String order_number, String pay_type) {
    return handleResult(
        ApiClient2.getIns().getService().applyToPayPay(order_id, order_number, pay_type));
  }

  public Observable<Object> openDiamond(int vip_id, String category) {
    return handleResult(
        ApiClient2.getIns().getService().openDiamond(vip_id, category));
  }

  public Observable<List<GoodsEntity>> shopCar() {
    return handleResult(
        ApiClient2.getIns().getService().shopCar());
  }

  public Observable<List<ArtEnhibitionEntity>> artEnhibitionList(int type, int page) {
    return handleResult(
        ApiClient2.getIns().getService().artEnhibitionList(type, 10, page));
  }

  public Observable<List<ActivitiesEntity>> activityList(int id, String keyword) {
    return handleResult(
        ApiClient2.getIns().getService().activityList(id, 10, keyword));
  }

  public Observable<List<SpecialSbjectEntity>> spelialSubjectList(int page) {
    return handleResult(
        ApiClient2.getIns().getService().spelialSubjectList(page, 10));
  }

  public Observable<ArtExhibitionDetailsEntity> artEnhibitionDetails(String id) {
    return handleResult(
        ApiClient2.getIns().getService().artEnhibitionDetails(id));
  }

  public Observable<List<SpecCicleEntity>> specSubjectCicleList(String id, int page) {
    return handleResult(
        ApiClient2.getIns().getService().specSubjectCicleList(id, page, 10));
  }

  public Observable<Object> delshopCar(String car_id) {
    return handleResult(
        ApiClient2.getIns().getService().delshopCar(car_id));
  }


  public Observable<ArtCicleEntity.CommentsBean> specCicleAddComment(String circle_id, String content) {
    return handleResult(
        ApiClient2.getIns().getService().specCicleAddComment(circle_id, content));
  }

  public Observable<Object> exhibitionBM(String exhibition_id, String result) {
    return handleResult(
        ApiClient2.getIns().getService().exhibitionBM(exhibition_id, result));
  }


  public Observable<Object> addSpecSubject(String subject_id, String content) {
    return handleResult(
        ApiClient2.getIns().getService().addSpecSubject(subject_id, content));
  }


  public Observable<Object> editExhibitionBM(String id, String result) {
    return handleResult(
        ApiClient2.getIns().getService().editExhibitionBM(id, result));
  }

  public Observable<OrderEntity> createOrder(String address_id, List<String> counts, List<String> skuIds) {
    String[] arr = new String[counts.size()];
    String[] arrt = new String[skuIds.size()];
    return handleResult(ApiClient2.getIns().getService()
        .createOrder(address_id, skuIds.toArray(arrt), counts.toArray(arr)));
  }

  public Observable<Object> pay(String order_number, int pay_type, String password, String flag) {
    Map<String, String> map = new HashMap<>();
    map.put("pay_way", String.valueOf(pay_type));

    if (!TextUtils.isEmpty(order_number)) {
      map.put("id", order_number);
    }
    if (!TextUtils.isEmpty(password)) {
      map.put("password", password);
    }

    if (!TextUtils.isEmpty(flag)) {
      map.put("flag", flag);
    }
    return handleResult(
        ApiClient2.getIns().getService().pay(map));
  }

  public Observable<Object> servicesPay(String order_number, int pay_type, String password) {
    Map<String, String> map = new HashMap<>();
    map.put("pay_type", String.valueOf(pay_type));

    if (!TextUtils.isEmpty(order_number)) {
      map.put("id", order_number);
    }
    if (!TextUtils.isEmpty(password)) {
      map.put("password", password);
    }
    return handleResult(
        ApiClient2.getIns().getService().servicesPay(map));
  }


  public Observable<Object> artExhibitionPay(String order_number, int pay_type, String password) {
    Map<String, String> map = new HashMap<>();
    map.put("pay_type", String.valueOf(pay_type));

    if (!TextUtils.isEmpty(order_number)) {
      map.put("order_number", order_number);
    }
    if (!TextUtils.isEmpty(password)) {
      map.put("password", password);
    }
    return handleResult(
        ApiClient2.getIns().getService().artExhibitionPay(map));
  }

  public Observable<List<OrderListEntity>> orderList(int id, int type) {
    return handleResult(
        ApiClient2.getIns().getService().orderList(id, type));
  }

  public Observable<Object> orderCancel(String id) {
    return handleResult(
        ApiClient2.getIns().getService().orderCancel(id));
  }

  public Observable<Object> orderConfim(String id) {
    return handleResult(
        ApiClient2.getIns().getService().orderConfim(id));
  }

  public Observable<Object> orderDel(String id) {
    return handleResult(
        ApiClient2.getIns().getService().orderDel(id));
  }

  public Observable<Object> confimBack(String id) {
    return handleResult(
        ApiClient2.getIns().getService().confimBack(id));
  }


  public Observable<Object> circleDel(String circle_id) {
    return handleResult(
        ApiClient2.getIns().getService().circleDel(circle_id));
  }

  public Observable<Object> circleNewDel(String circle_id) {
    return handleResult(
            ApiClient2.getIns().getService().circleNewDel(circle_id));
  }

  public Observable<List<CoursesEntity>> moreArtClass(int p) {
    return handleResult(
        ApiClient2.getIns().getService().moreArtClass(p));
  }

  public Observable<CoursesEntity> artClassDetails(String id) {
    return handleResult(
        ApiClient2.getIns().getService().artClassDetails(id));
  }

  public Observable<Object> artClassBuy(String id, int pay_way, String password) {
    Map<String, String> map = new HashMap<>();
    map.put("pay_way", String.valueOf(pay_way));
    map.put("id", id);
    if (!TextUtils.isEmpty(password)) {
      map.put("password", password);
    }
    return handleResult(
        ApiClient2.getIns().getService().artClassBuy(map));
  }

  public Observable<Object> vipBuy(int vip_id, int pay_way, String password) {
    Map<String, String> map = new HashMap<>();
    map.put("level", String.valueOf(vip_id));
    map.put("pay_way", String.valueOf(pay_way));
    if (!TextUtils.isEmpty(password)) {
      map.put("password", password);
    }
    return handleResult(
        ApiClient2.getIns().getService().vipBuy(map));
  }

  public Observable<Object> childBmPay(String id, int pay_way, String password, String oder_id) {
    Map<String, String> map = new HashMap<>();
    map.put("id", id);
    map.put("pay_type", String.valueOf(pay_way));
    if (!TextUtils.isEmpty(password)) {
      map.put("password", password);
    }
    return handleResult(
        ApiClient2.getIns().getService().childBmPay(map, oder_id));
  }

  public Observable<Object> goodsComment(String order_id, String type_id,
                                String content, List<String> list) {
    String[] listArr = new String[list.size()];
    return handleResult(ApiClient2.getIns().getService()
        .goodsComment(order_id, type_id, content, list.toArray(listArr)));
  }

  public Observable<MarketDataEntity> shopDetails(String tag) {
    return handleResult(
        ApiClient2.getIns().getService().shopDetails(tag));
  }

  public Observable<Object> circleShare(int id, String type, String subject, String abstracts) {
    return handleResult(
        ApiClient2.getIns().getService().circleShare(id, type, subject, abstracts));
  }

  public Observable<Object> circleNewShare(int id, String type, String subject, String abstracts, String image) {
    return handleResult(
            ApiClient2.getIns().getService().circleNewShare(id, type, subject, abstracts,image));
  }

  public Observable<List<CoursesEntity>> myClass(int page) {
    return handleResult(
        ApiClient2.getIns().getService().myClass(page));
  }


  public Observable<OrderEntity> goodsBuyNow(String child_id, String type, String number,
                                    String course_id, String address_id) {
    return handleResult(
        ApiClient2.getIns().getService()
            .goodsBuyNow(child_id, type, number, course_id, address_id));
  }

  public Observable<List<CommentEntity>> getCourseComment(String tag, int page) {
    return handleResult(ApiClient2.getIns().getService().getCourseComment(tag, page));
  }

  public Observable<Object> courseComment(String wareId, String commentDetail) {
    return handleResult(ApiClient2.getIns().getService().courseComment(wareId, commentDetail));
  }

  public Observable<Object> activityApply(String type_id,
                                 String name,
                                 String mobile,
                                 String tel,
                                 String email,
                                 String idcard,
                                 int flag,
                                 List<UploadWorkEntity> more,
                                 String remark,
                                 String batch) {
    return handleResult(ApiClient2.getIns().getService()
        .activityApply(type_id, name, mobile,
            tel, email, idcard, flag,
            JsonUtil.getInstance().toJson(more), "2", remark,
            batch));
  }

  public Observable<ChildBMResultEntity> activityApplyChild(String type_id,
                                                   String name,
                                                   String mobile,
                                                   String tel,
                                                   String email,
                                                   int flag,
                                                   String child_name,
                                                   String child_sex,
                                                   String child_birthday,
                                                   String child_school,
                                                   String child_grade,
                                                   String good_at,
                                                   List<UploadWorkEntity> more,
                                                   String remark
  ) {
    return handleResult(ApiClient2.getIns().getService()
            .activityApplyChild(type_id, name, mobile,
                    tel, email, flag,
                    child_name,
                    child_sex,
                    child_birthday,
                    child_school,
                    child_grade,
                    good_at,
                    JsonUtil.getInstance().toJson(more), remark
            ));
  }

  public Observable<Object> activityApply(String type_id,
                                 String name,
                                 String mobile) {
    return handleResult(ApiClient2.getIns().getService()
        .activityApply(type_id, name, mobile,
            "1"));
  }

  public Observable<Object> editBmDetails(String type_id,
                                 String name,
                                 String mobile,
                                 String tel,
                                 String email,
                                 String idcard,
                                 int flag,
                                 List<UploadWorkEntity> more,
                                 String remark,
                                 String batch) {
    return handleResult(ApiClient2.getIns().getService()
        .editBmDetails(type_id, name, mobile,
            tel, email, idcard, flag,
            JsonUtil.getInstance().toJson(more), "2", remark,
            batch));
  }

  public Observable<Object> editBmDetails(String type_id,
                                 String name,
                                 String mobile) {
    return handleResult(ApiClient2.getIns().getService()
        .editBmDetails(type_id, name, mobile,
            "1"));
  }

  public Observable<OrderEntity> createWorkOrder(String shop_id, String address_id, String remark) {
    return handleResult(ApiClient2.getIns().getService()
        .createWorkOrder(shop_id, address_id, remark));
  }

  public Observable<List<String>> live(String type_id) {
    return handleResult(ApiClient2.getIns().getService().live(type_id));
  }

  public Observable<List<MineBmListEntity>>
  mineBMList(int type, int p) {
    return handleResult(ApiClient2.getIns().getService()
        .mineBMList(type, p));
  }

  public Observable<SimpleStringEntity> livePush(String id) {
    return handleResult(ApiClient2.getIns().getService()
            .livePush(id));
  }


  public Observable<BMActDetailsEntity> bmDetails(String type_id) {
    return handleResult(ApiClient2.getIns().getService()
        .bmDetails(type_id));
  }

  public Observable<BMActDetailsEntity> saiShiDetails(String type_id) {
    return handleResult(ApiClient2.getIns().getService()
            .saiShiDetails(type_id));
  }

  public Observable<Object> liveSub(String type_id) {
    return handleResult(ApiClient2.getIns().getService().liveSub(type_id));
  }

  public Observable<Object> deleteBmAct(String type_id) {
    return handleResult(ApiClient2.getIns().getService()
        .deleteBmAct(type_id));
  }

  public Observable<LogisticsEntity> logistics(String id) {
    return handleResult(ApiClient2.getIns().getService()
        .logistics(id));
  }

  public Observable<Object> shareScore() {
    return handleResult(ApiClient2.getIns().getService()
        .shareScore());
  }

  public Observable<Object> userProfile(String id) {
    return handleResult(ApiClient2.getIns().getService().userProfile(id));
  }

  public Observable<Object> finishLive(String live_id) {
    return handleResult(ApiClient2.getIns().getService().finishLive(live_id));
  }

  public Observable<List<ChatEntity>> liveMessages(String live_id, int since) {
    return handleResult(ApiClient2.getIns().getService().liveMessages(live_id, since));
  }

  public Observable<ChatEntity> liveSendMessage(String live_id, String content) {
    return handleResult(ApiClient2.getIns().getService().liveSendMessage(live_id, content));
  }


  public Observable<Object> prise(String type, String id) {
    return handleResult(ApiClient2.getIns().getService().prise(id, type));
  }


  public Observable<List<OrderListEntity>> saleOrderList(int page) {
    return handleResult(
        ApiClient2.getIns().getService().saleOrderList(page));
  }


  public Observable<List<LogisticsCompanyEntity>> logisticsCompanyList() {
    return handleResult(
        ApiClient2.getIns().getService().logisticsCompanyList());
  }

  public Observable<Object> shipments(String order_id, String shipping_name, String shipping_number) {
    return handleResult(
        ApiClient2.getIns().getService().shipments(order_id, shipping_name, shipping_number));
  }


  public Observable<WorksEntity> getWork(String workId) {
    return handleResult(
        ApiClient2.getIns().getService().getWork(workId));
  }

  public Observable<CheckVersionEntity> getLastVersion() {
    return handleResult(ApiClient2.getIns().getService().getLastVersion());
  }

  public Observable<Object> updateWork(String workId,
                              String cover,
                              String typeId,
                              String year,
                              String length,
                              String width,
                              String material,
                              String price,
                              String name,
                              List<String> images,
                              List<String> videos,
                              String owner_name) {
    String[] arr = new String[images.size()];
    String[] arrt = new String[videos.size()];
    return handleResult(ApiClient2.getIns().getService()
        .updateWork(workId, cover, typeId,
            year, length, width, material, price, name,
            images.toArray(arr), videos.toArray(arrt),
            owner_name));
  }

  public Observable<List<BannersEntity>> advertisement() {
    return handleResult(ApiClient2.getIns().getService().advertisement());
  }


  public Observable<BaseListEntity<SaleWorkEntity>> saleWorkList(int page, int type) {
    return handleResult(
       ApiClient2.getIns().getService().saleWorkList(page,type));
  }

  public Observable<Object> delSaleWork(String workId) {
    return handleResult(ApiClient2.getIns().getService().delSaleWork(workId));
  }


  public Observable<Object> delServices(String orderId) {
    return handleResult(ApiClient2.getIns().getService().delServices(orderId));
  }

  public Observable<PriceEntity> singlePrice() {
    return handleResult(ApiClient2.getIns().getService().singlePrice());
  }

  public Observable<String> getShouXuFei(String money) {
    return handleResult(ApiClient2.getIns().getService().getShouXuFei(money));
  }


  public Observable<ActivityDetailsEntity> activityDetails(String id) {
    return handleResult(
            ApiClient2.getIns().getService().activityDetails(id));
  }


  public Observable<NewsDetailsEntity> newsDetails(String id) {
    return handleResult(
            ApiClient2.getIns().getService().newsDetails(id));
  }

  public Observable<List<NewsCommentEntity>> commentList(String id, int page) {
    return handleResult(
            ApiClient2.getIns().getService().commentList(id, page));
  }


  public Observable<List<HomeDataEntity.WorksBean>> allWorks(int page) {
    return handleResult(
            ApiClient2.getIns().getService().allWorks(page));
  }

  public Observable<String> hotTags(String type) {
    return handleResult(
            ApiClient2.getIns().getService().hotTags(type));
  }


  public Observable<List<ChooseCoverTypeEntity>> chooseCoverType(int page,int pagesize) {
    return handleResult(
            ApiClient2.getIns().getService().chooseCoverType(page,pagesize));
  }

  public Observable<ChooseChildWorkEntity> chooseCoverType(String childId,String type) {
    return handleResult(
            ApiClient2.getIns().getService().chooseCoverType(childId,type));
  }

  public Observable<List<ApplyDateEntity>> getChooseDate(String type) {
    return handleResult(
            ApiClient2.getIns().getService().getChooseDate(type));
  }


  public Observable<List<ServicesEntity>> servicesList(int page,int size) {
    return handleResult(
            ApiClient2.getIns().getService().servicesList(page,size));
  }

  public Observable<Object> createApplyCover(String service_image_id,
                                    int flag,
                                    String consignee,
                                    String mobile,
                                      List<String> images
                                    ) {
    String[] arr = new String[images.size()];
    return handleResult(
            ApiClient2.getIns().getService().createApplyCover(service_image_id,flag,consignee,mobile,images.toArray(arr)));
  }

  public Observable<Object> editApplyCover(String service_image_order_id,
                                    int flag,
                                    String consignee,
                                    String mobile,
                                    List<String> images,
                                    String case_describe
                                  ) {
    String[] arr = new String[images.size()];
    return handleResult(
            ApiClient2.getIns().getService().editApplyCover(service_image_order_id,flag,consignee,mobile,images.toArray(arr),case_describe));
  }


  public Observable<String> getArtExhibitionOrderNum(String exhibition_id,String source) {
    return handleResult(
            ApiClient2.getIns().getService().getArtExhibitionOrderNum(exhibition_id,source));
  }

  public Observable<Object> commitComplain(String exhibition_id,String category,String content) {
    return handleResult(
            ApiClient2.getIns().getService().commitComplain(exhibition_id,category,content));
  }

  public Observable<WorkShowEntity> work_show(String id) {
    return handleResult(ApiClient2.getIns().getService().work_show(id));
  }

  public Observable<Object> voteWork(String id) {
    return handleResult(
            ApiClient2.getIns().getService().voteWork(id));
  }


  public Observable<Object> commentNews(String id,String content) {
    return handleResult(
            ApiClient2.getIns().getService().commentNews(id,content));
  }


  public Observable<List<LianMengEntity>> lianmengLIst(int page) {
    return handleResult(
            ApiClient2.getIns().getService().lianmengLIst(page));
  }

  public Observable<List<ChildStarEntity>> childStarList(int page) {
    return handleResult(
            ApiClient2.getIns().getService().childStarList(page));
  }

  public Observable<List<ChildStarEntity>> organizationList(int page) {
    return handleResult(
            ApiClient2.getIns().getService().organizationList(page));
  }


  public Observable<List<WorksEntity.TagsBean>> childTagList() {
    return handleResult(
            ApiClient2.getIns().getService().childTagList(2));
  }


  //儿童账号 接口
  public Observable<List<ChildAccountListEntity>>  childList(int page) {
    return handleResult(
            ApiClient2.getIns().getService().childList(page));
  }

  public Observable<List<ChildAccountListEntity>>  childrenssearch(String keyword,
                                                          String type,
                                                          String keyword_type,
                                                          int page) {
    return handleResult(
            ApiClient2.getIns().getService().childrenssearch(keyword,type,keyword_type,page));
  }

  public Observable<Object>  aliCash(String id,
                            String price,
                            String list) {
    return handleResult(
            ApiClient2.getIns().getService().aliCash(id,price,list));
  }


  public Observable<ChildAccountListEntity> addChild(String name,
                                            String sex,
                                            String birthday,
                                            String school,
                                            String grade,
                                           String abilityLite) {
    return handleResult(
            ApiClient2.getIns().getService().addChild(name,sex,birthday,school,grade,abilityLite));
  }


  public Observable<ChildAccountListEntity> updateChild(String id,
                                               String name,
                                               String sex,
                                               String birthday,
                                               String school,
                                               String grade,
                                               String abilityLite) {
    return handleResult(
            ApiClient2.getIns().getService().updateChild(id,name,sex,birthday,school,grade,abilityLite));
  }


  public Observable<Object> deleteChild(String id) {
    return handleResult(
            ApiClient2.getIns().getService().deleteChild(id));
  }


  public Observable<Object> childrensmerge(String children_id,
                                  String source_id,
                                    String type) {
    return handleResult(
            ApiClient2.getIns().getService().childrensmerge(children_id,source_id,type));
  }


  public Observable<List<ChildAccountListEntity>>
  userRecord(String id, int page) {
    return handleResult(ApiClient2.getIns().getService()
        .userRecord(id,page));
  }

  public Observable<List<VideoItemEntity>>
   videoList(int page) {
    return handleResult(ApiClient2.getIns().getService()
            .videoList(page));
  }

  public Observable<Object>
  userRecordDel(String id) {
    return handleResult(ApiClient2.getIns().getService()
        .userRecordDel(id));
  }

  public Observable<Object>
  userRecordAdd(String id,String children_id) {
    return handleResult(ApiClient2.getIns().getService()
        .userRecordAdd(id,children_id));
  }

}
