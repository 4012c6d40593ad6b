/*
 * Gives the app one shared entry point for its server calls. Each request method turns plain Java
 * arguments into the shapes that the service from ApiClient2.getIns().getService() expects, then
 * passes that service Observable through handleResult, inherited from HttpResultTransformer, and
 * returns it. Arguments become form maps that skip empty optional values, String arrays copied
 * from lists, JSON text built from UploadWorkEntity lists, or multipart parts for file uploads.
 * The lazily created singleton is the only state the class holds, so callers reach every method
 * through getInstance.
 */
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

/**
 * Extends HttpResultTransformer only to inherit handleResult. Every request method below routes
 * its service Observable through that method before returning it, so any change to how results are
 * unwrapped belongs there and not here.
 */
public class ApiClient extends HttpResultTransformer {
  /**
   * Double-checked lazy creation. The first caller builds the instance, and later callers get that
   * same object without taking the lock.
   */
  public static ApiClient getInstance() {
    // The unlocked first check keeps the common path, once the instance exists, free of
    // synchronization.
    if (instance == null) {
      synchronized (ApiClient.class) {
        // The second check is needed because two threads can both pass the first check. Only the
        // one that enters the lock first constructs, and the other then sees a non-null value and
        // skips construction.
        if (instance == null) {
          instance = new ApiClient();
        }
      }
    }
    return instance;
  }

  /**
   * Volatile so that a thread reading a non-null reference outside the lock also sees the fully
   * constructed object. Without it, the double-checked pattern in getInstance could hand out a
   * partly built instance.
   */
  private static volatile ApiClient instance;

  /**
   * Uploads one local video file as a multipart form and yields the server's single-string result.
   * The path is only wrapped in a File here, so a wrong path is not detected in this method.
   */
  public Observable<SimpleStringEntity> uploadVideo(String path) {
    File file = new File(path);
    // The body is always typed video/mp4, whatever the file's real format. OkHttp reads the File
    // when the body is written, not at this line.
    RequestBody requestBody = RequestBody.create(MediaType.parse("video/mp4"), file);
    // FORM type makes the body multipart/form-data. The server-side field name is uploadFile, and
    // the file's own name is sent as the filename.
    MultipartBody body = new MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .addFormDataPart("uploadFile", file.getName(), requestBody)
        .build();
    return handleResult(ApiClient2.getIns().getService().uploadVideo(body));
  }


  /**
   * Same flow as uploadVideo, but the single part goes under the field name image and is always
   * typed image/png.
   */
  public Observable<SimpleStringEntity> uploadImage(String path) {
    File file = new File(path);
    RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
    MultipartBody body = new MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .addFormDataPart("image", file.getName(), requestBody)
        .build();
    return handleResult(ApiClient2.getIns().getService().uploadImage(body));
  }


  /**
   * Uploads several picked images in one multipart request and yields a BaseListEntity of strings.
   * Each LocalMedia becomes one part, in list order.
   */
  public Observable<BaseListEntity<String>> uploadImageAll(List<LocalMedia> paths) {
    // The array is sized to the list. An empty list sends a request with zero parts, and a null
    // list throws at size() before any request is built.
    MultipartBody.Part[] parts = new MultipartBody.Part[paths.size()];
    for (int i = 0; i < paths.size(); i++) {
      // Prefers the compressed file. TextUtils.isEmpty is true for both null and "", so the
      // original path is used only when no compressed path was produced.
      File file = new File(TextUtils.isEmpty(paths.get(i).getCompressPath()) ? paths.get(i)
          .getPath() : paths.get(i).getCompressPath());
      RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
      // The form field name is the file name, and the filename carries the picture size in front
      // of it. Example: height 1080, width 720 and file a.png give the filename 1080_720_a.png.
      // Every part is typed image/png.
      parts[i] = MultipartBody.Part.createFormData(file.getName(),
          paths.get(i).getHeight() + "_" + paths.get(i).getWidth() + "_" + file.getName(),
          requestBody);
    }
    return handleResult(ApiClient2.getIns().getService().uploadImageAll(parts));
  }


  /**
   * Passes the three registration values straight to the service and yields the created user's
   * UserInfoEntity.
   */
  public Observable<UserInfoEntity> register(String phone, String password, String code) {
    return handleResult(ApiClient2.getIns().getService().register(phone, password, code));
  }


  /**
   * Same three arguments as findPwd, sent to a different service method. The two are not
   * interchangeable even though their shapes match.
   */
  public Observable<Object> resetPassword(String phone, String password, String code) {
    return handleResult(
        ApiClient2.getIns().getService().resetPassword(phone, password, code));
  }


  /**
   * Binds a phone to the logged-in account. The user id is read at call time from UserManager,
   * using the activity AppManager reports as current, so it reflects whoever is stored as logged
   * in at that moment.
   */
  public Observable<UserInfoEntity> bindPhone(String phone, String password, String code) {
    return handleResult(ApiClient2.getIns().getService()
        .bindPhone(phone, password, code, UserManager.getInstence(
            AppManager.getInstance().currentActivity()).getUserId()));
  }


  public Observable<Object> findPwd(String phone, String password, String code) {
    return handleResult(
        ApiClient2.getIns().getService().findPwd(phone, password, code));
  }


  /**
   * Requests a verification code for a phone. The type string is passed through unchanged to
   * select the kind of code.
   */
  public Observable<CodeEntity> code(String phone, String type) {
    return handleResult(
        ApiClient2.getIns().getService().code(phone, type));
  }


  /**
   * Builds the login form as a map so that third-party fields appear only when supplied. A plain
   * phone/password login and an openid login share this one method.
   */
  public Observable<UserInfoEntity> login(String phone, String password, String openid, String nickname,
                                 String header_image, String login_type) {
    // Phone and password are always put, even when null or empty. HashMap accepts null values, so
    // what reaches the service then depends on how it encodes them.
    Map<String, String> params = new HashMap<>();
    params.put("phone", phone);
    params.put("password", password);
    // Openid, nickname, header_image and login_type are each added only when non-empty. A call
    // with all four empty sends just phone and password.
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

  /**
   * The two-argument form calls the service overload that has no type, so the type field is absent
   * from that request rather than sent as zero.
   */
  public Observable<List<WorksEntity>> comunityMoreWorksData(int page, String id) {
    return handleResult(
        ApiClient2.getIns().getService().comunityMoreWorksData(page, id));
  }

  /**
   * Adds an explicit int type to the same request as the two-argument overload above.
   */
  public Observable<List<WorksEntity>> comunityMoreWorksData(int page, String id, int type) {
    return handleResult(
        ApiClient2.getIns().getService().comunityMoreWorksData(page, id, type));
  }

  /**
   * Pages through one child's works. The page number is passed before the child id, in the same
   * order the service takes them.
   */
  public Observable<ChildDetilsWorkEntity> childDetailsWork(int page, String children_id) {
    return handleResult(
        ApiClient2.getIns().getService().childDetailsWork(page, children_id));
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


  /**
   * Collapses the caller's type to a 0/1 flag before sending. Only 3 maps to 1; anything else,
   * including 0, 1 or 2, maps to 0. Example: activityTags(3) sends 1 and activityTags(5) sends 0.
   */
  public Observable<List<CategoriesEntity>> activityTags(int type) {
    if (type == 3) {
      type = 1;
    } else {
      type = 0;
    }
    return handleResult(
        ApiClient2.getIns().getService().activityTags(type));
  }


  public Observable<List<CategoriesEntity>> articleTags() {
    return handleResult(
        ApiClient2.getIns().getService().articleTags());
  }


  public Observable<List<CategoriesEntity>> reportTags() {
    return handleResult(
        ApiClient2.getIns().getService().reportTags());
  }


  /**
   * Pages the goods of one category. The category id goes first and the page second, matching the
   * service call.
   */
  public Observable<List<GoodsEntity>> moreCategoriesGoodsData(String id, int page) {
    return handleResult(
        ApiClient2.getIns().getService().moreCategoriesGoodsData(id, page));
  }


  public Observable<UserInfoEntity> myInfo() {
    return handleResult(
        ApiClient2.getIns().getService().myInfo());
  }


  /**
   * Updates profile fields through a map that holds only the non-empty arguments, so a caller
   * changing one field can pass null or "" for all the others.
   */
  public Observable<UserInfoEntity> updateUserInfo(String header_image, String nickname, String sex,
                                          String birthday, String education, String city,
                                          String email, String cover_image, String intro,
                                          String real_name, String detailed_address,
                                          String association, String baidu) {
    // Because every field is tested with TextUtils.isEmpty, this method cannot send an empty
    // string. Clearing a field to blank is therefore not possible through it.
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


  /**
   * Creates an address from a map. The six text fields are included only when non-empty, while
   * is_default is always included.
   */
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
    // Put unconditionally, so a null is_default still becomes a map entry with a null value.
    map.put("is_default", is_default);
    return handleResult(
        ApiClient2.getIns().getService().addNewAddress(map));
  }


  /**
   * Unlike addNewAddress, every field, id included, is put without an emptiness check. Callers
   * must pass the full current address, because null or empty values are placed in the map as
   * given.
   */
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


  /**
   * Wraps the single id in a map because the service method takes a map. setDefaultAddress and
   * delBankCard follow the same pattern.
   */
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


  /**
   * Both values are passed as strings. The price is not parsed or checked here, so its formatting
   * is the caller's responsibility.
   */
  public Observable<Object> charge(String pay_way, String price) {
    Map<String, String> map = new HashMap<>();
    map.put("pay_way", pay_way);
    map.put("price", price);
    return handleResult(
        ApiClient2.getIns().getService().charge(map));
  }


  /**
   * Creates a reward order for the item named by type and type_id and yields a bare String from
   * the server.
   */
  public Observable<String> giveRewardOrderId(String type, String type_id, String price) {
    Map<String, String> map = new HashMap<>();
    map.put("type_id", type_id);
    map.put("type", type);
    map.put("price", price);
    return handleResult(
        ApiClient2.getIns().getService().giveRewardOrderId(map));
  }


  /**
   * Paged list of rewards for one item. The page size is fixed at 10 and the int page is turned
   * into text by string concatenation, so page 3 is sent as "3".
   */
  public Observable<List<GiveRewardEntity>> giveRewardList(String type, String type_id, int page) {
    Map<String, String> map = new HashMap<>();
    map.put("type_id", type_id);
    map.put("type", type);
    map.put("pageSize", "10");
    map.put("page", page + "");
    return handleResult(
        ApiClient2.getIns().getService().giveRewardList(map));
  }


  /**
   * Pays a reward order. The password is added only when non-empty, so payment ways that need no
   * password can pass null.
   */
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


  /**
   * Takes the endpoint path or address from the caller and passes it through, so one method serves
   * several rule texts.
   */
  public Observable<SimpleStringEntity> rule(String url) {
    return handleResult(
        ApiClient2.getIns().getService().rule(url));
  }


  /**
   * Selects the rule by a type string and yields the text as a plain String rather than a
   * SimpleStringEntity as rule does.
   */
  public Observable<String> newRule(String type) {
    return handleResult(
        ApiClient2.getIns().getService().newRule(type));
  }


  public Observable<List<AuthEntity>> authList() {
    return handleResult(
        ApiClient2.getIns().getService().authList());
  }


  /**
   * Submits identity verification. Every field except back_image is put unconditionally;
   * back_image is optional and added only when non-empty.
   */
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



  /**
   * Submits organization verification. All six fields are put as given, with no emptiness checks,
   * so nulls end up as null map values.
   */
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


  /**
   * The no-argument and int overloads call matching service overloads. The int form adds a type to
   * the same details request.
   */
  public Observable<AuditArtEntity> auditArtDetails() {
    return handleResult(
        ApiClient2.getIns().getService().auditArtDetails());
  }


  public Observable<AuditArtEntity> auditArtDetails(int type) {
    return handleResult(
            ApiClient2.getIns().getService().auditArtDetails(type));
  }


  public Observable<AuditArtEntity> getAgencyVerify() {
    return handleResult(
            ApiClient2.getIns().getService().getAgencyVerify());
  }

  /**
   * Copies the image list into a presized String array, which toArray fills and returns, because
   * the service takes an array. An empty list sends an empty array.
   */
  public Observable<Object> artVerify(List<String> images, String name, String phone) {
    String[] arr = new String[images.size()];
    return handleResult(ApiClient2.getIns().getService()
        .artVerify(images.toArray(arr), name, phone));
  }


  /**
   * Same as the three-argument artVerify, with an int type passed through as the last argument.
   */
  public Observable<Object> artVerify(List<String> images, String name, String phone, int type) {
    String[] arr = new String[images.size()];
    return handleResult(ApiClient2.getIns().getService()
            .artVerify(images.toArray(arr), name, phone,type));
  }



  public Observable<List<BankEntity>> bankList() {
    return handleResult(
        ApiClient2.getIns().getService().bankList());
  }


  /**
   * Adds a bank card. Each of the four fields is sent only when non-empty, so the map may be empty
   * if every argument is blank.
   */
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


  /**
   * The service call receives phone before code, the reverse of this method's parameter order.
   * Callers pass (password, code, phone), and the reordering happens on this line.
   */
  public Observable<Object> resetPayPassword(String password, String code, String phone) {
    return handleResult(
        ApiClient2.getIns().getService()
            .resetPayPassword(password, phone, code));
  }


  /**
   * All three values are passed as given. Nothing here checks that phone or email is present.
   */
  public Observable<Object> serviceIdea(String content, String phone, String email) {
    return handleResult(
        ApiClient2.getIns().getService().serviceIdea(content, phone, email));
  }


  /**
   * Paged message list. Each entry can then be opened through messageDetails by its id.
   */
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

  /**
   * Search form. A type of 0 is left out of the map entirely, while any other value is sent as
   * text. Keyword and page are always sent. Example: search(0, 1, "oil") sends only keyword and
   * page.
   */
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


  /**
   * Paged activity news list; the page number is the only argument sent.
   */
  public Observable<List<ActivitiesEntity>> activityNewsList(int page) {
    return handleResult(
        ApiClient2.getIns().getService().activityNewsList(page));
  }


  public Observable<List<ArtCicleEntity>> artCicleList(int page) {
    return handleResult(
        ApiClient2.getIns().getService().artCicleList(page));
  }


  /**
   * Publishes a circle post. Content, video and cover go in a map only when non-empty, while
   * topics go separately as an array.
   */
  public Observable<Object> releaseArtCicle(String content, String video, List<String> topics,
                                   String largeVideoCover) {
    Map<String, String> map = new HashMap<>();
    if (!TextUtils.isEmpty(content)) {
      map.put("content", content);
    }
    if (!TextUtils.isEmpty(video)) {
      map.put("video", video);
    }
    // The cover argument is sent under the key image, not under its parameter name.
    if (!TextUtils.isEmpty(largeVideoCover)) {
      map.put("image", largeVideoCover);
    }
    // A null topics list throws here. An empty list sends an empty array.
    String[] arr = new String[topics.size()];
    return handleResult(ApiClient2.getIns().getService()
        .releaseArtCicle(map, topics.toArray(arr)));
  }


  /**
   * Same as releaseArtCicle, except the id is always put under type_id, even when empty.
   */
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


  /**
   * The int type is sent as text through String.valueOf, while enroll stays an int. The tag list
   * and the student list are each copied into their own array.
   */
  public Observable<Object> releaseNewsActivitys(String name, String content, List<String> types,
                                        List<String> student, int type, int enroll,
                                        String start, String end) {
    String[] arr = new String[types.size()];
    String[] arrStudent = new String[student.size()];
    return handleResult(ApiClient2.getIns().getService()
        .releaseNewsActivitys(name, content, String.valueOf(type),
            types.toArray(arr), student.toArray(arrStudent), enroll, start, end));
  }


  /**
   * Extends the eight-argument overload with video paths, sent as an array, and an int show flag.
   * Both overloads map to different service methods.
   */
  public Observable<Object> releaseNewsActivitys(String name, String content, List<String> types,
                                        List<String> student, int type, int enroll,
                                        String start, String end, List<String> videoPaths,
                                        int show) {
    String[] arr = new String[types.size()];
    String[] arrStudent = new String[student.size()];
    String[] videoArr = new String[videoPaths.size()];
    return handleResult(ApiClient2.getIns().getService()
        .releaseNewsActivitys(name, content, String.valueOf(type),
            types.toArray(arr), student.toArray(arrStudent), enroll, start, end,
            videoPaths.toArray(videoArr), show));
  }


  /**
   * Publishes an article with name, content and two arrays built from the image and video lists.
   * Either list may be empty but must not be null.
   */
  public Observable<Object> releaseArticle(String name, String content, List<String> images,
                                  List<String> video) {
    String[] arr = new String[images.size()];
    String[] arrt = new String[video.size()];
    return handleResult(ApiClient2.getIns().getService()
        .releaseArticle(name, content, images.toArray(arr), video.toArray(arrt)));
  }


  /**
   * Publishes a work. The eleven values reach the service in the same order as the parameters,
   * with images and videos turned into arrays.
   */
  public Observable<Object> releaseWork(String work_class_id, String name, String size, String year,
                               String inspiration, String is_sale, String price, String ship_price,
                               List<String> images, List<String> videos, String collect) {
    String[] arr = new String[images.size()];
    String[] arrt = new String[videos.size()];
    return handleResult(ApiClient2.getIns().getService()
        .releaseWork(work_class_id, name, size, year, inspiration, is_sale, price, ship_price,
            images.toArray(arr), videos.toArray(arrt), collect));
  }


  /**
   * Publishes a work for a child account. It sends the same fields as releaseWork plus
   * children_id, with a fixed leading value.
   */
  public Observable<Object> releaseChildWork(String children_id, String work_class_id, String name,
                                    String size, String year, String inspiration, String is_sale,
                                    String price, String ship_price, List<String> workImgs,
                                    List<String> videos, String collect) {
    String[] arr = new String[workImgs.size()];
    String[] arrt = new String[videos.size()];
    // The literal "2" is always sent as the first argument; callers cannot change it.
    return handleResult(ApiClient2.getIns().getService()
        .releaseChildWork("2", children_id, work_class_id, name, size, year, inspiration,
            is_sale, price, ship_price, workImgs.toArray(arr),
            videos.toArray(arrt), collect));
  }

  /**
   * Same argument handling as releaseArticle, sent to the report endpoint instead.
   */
  public Observable<Object> releaseReport(String name, String content, List<String> images,
                                 List<String> video) {
    String[] arr = new String[images.size()];
    String[] arrt = new String[video.size()];
    return handleResult(ApiClient2.getIns().getService()
        .releaseReport(name, content, images.toArray(arr), video.toArray(arrt)));
  }


  public Observable<SalonEntity> salonList() {
    return handleResult(
        ApiClient2.getIns().getService().salonList());
  }


  public Observable<List<CommunityTopEntity>> salonTopList(int page) {
    return handleResult(
        ApiClient2.getIns().getService().salonTopList(page));
  }


  /**
   * The service receives page first and type second, the reverse of this method's parameters, plus
   * a fixed page size of 20.
   */
  public Observable<List<UserInfoEntity>> salonMoreList(int type, int page) {
    return handleResult(
        ApiClient2.getIns().getService().salonMoreList(page, type, 20));
  }


  public Observable<UserInfoEntity> otherUserInfo(String id) {
    return handleResult(
        ApiClient2.getIns().getService().otherUserInfo(id));
  }


  public Observable<UserInfoEntity> childrensDetails(String id) {
    return handleResult(
        ApiClient2.getIns().getService().childrensDetails(id));
  }


  /**
   * The service takes page before id, so the arguments are swapped relative to this method. The
   * same swap holds for the other otherUser and otherWorker methods below.
   */
  public Observable<List<ArtCicleEntity>> otherUserCircle(String id, int page) {
    return handleResult(
        ApiClient2.getIns().getService().otherUserCircle(page, id));
  }


  public Observable<List<WorkListEntity>> otherWorker(String id, int page) {
    return handleResult(
        ApiClient2.getIns().getService().otherWorker(page, id));
  }

  /**
   * Same request shape as otherWorker, with a fixed "1" sent as the last argument and a different
   * service method.
   */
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


  /**
   * Adds a collect string to the otherUserSaling request. The two-argument form calls a service
   * overload without it.
   */
  public Observable<List<SalingEntity>> otherUserSaling(String id, int page, String collect) {
    return handleResult(
        ApiClient2.getIns().getService().otherUserSaling(page, id, collect));
  }


  /**
   * Service order is page, id, user_id, so the page moves from last to first.
   */
  public Observable<List<WorkListEntity>> otherUserWorkList(String id, String user_id,
                                                   int page) {
    return handleResult(
        ApiClient2.getIns().getService().otherUserWorkList(page, id, user_id));
  }

  /**
   * Paged score record list. monerRecordList below returns the same entity type from a different
   * service method.
   */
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

  /**
   * Takes the comment endpoint from the caller so one method can load comments for several kinds
   * of item. The url, page and id are passed in that order.
   */
  public Observable<List<CommentEntity>> getAllComment(String url, int page, String id) {
    return handleResult(
        ApiClient2.getIns().getService().getAllComment(url, page, id));
  }


  /**
   * Sends a bank card id and an amount as strings. No parsing or range check happens here.
   */
  public Observable<Object> recharge(String bank_card_id, String money) {
    return handleResult(
        ApiClient2.getIns().getService().recharge(bank_card_id, money));
  }


  public Observable<List<BankEntity>> chooseBankList() {
    return handleResult(
        ApiClient2.getIns().getService().chooseBankList());
  }


  /**
   * Posts a comment on a circle post and yields the created comment as
   * ArtCicleEntity.CommentsBean, so the caller can show it without reloading.
   */
  public Observable<ArtCicleEntity.CommentsBean> circlecomment(String id, String content) {
    return handleResult(
        ApiClient2.getIns().getService().circlecomment(id, content));
  }


  public Observable<UserInfoEntity> attentionUser(String user_id) {
    return handleResult(
        ApiClient2.getIns().getService().attentionUser(user_id));
  }

  /**
   * Passes type, the data string and the activity id unchanged and yields a list of
   * ConfimApplyMsgEntity for confirmation.
   */
  public Observable<List<ConfimApplyMsgEntity>> applyToPay(int type, String data, String activity_id) {
    return handleResult(
        ApiClient2.getIns().getService().applyToPay(type, data, activity_id));
  }

  public Observable<List<ConfimApplyMsgEntity>> saishiList(int type) {
    return handleResult(
        ApiClient2.getIns().getService().saishiList(type));
  }

  /**
   * Pays for an application. The int type, id and pay type string are passed as they are.
   */
  public Observable<Object> applyToPayPay(int type, String id, String pay_type) {
    return handleResult(
        ApiClient2.getIns().getService().applyToPayPay(type, id, pay_type));
  }

  public Observable<Object> openDiamond(int type, String pay_type) {
    return handleResult(
        ApiClient2.getIns().getService().openDiamond(type, pay_type));
  }

  public Observable<List<GoodsEntity>> shopCar() {
    return handleResult(
        ApiClient2.getIns().getService().shopCar());
  }

  /**
   * The list requests here and below send a fixed page size of 10 along with the page number.
   */
  public Observable<List<ArtEnhibitionEntity>> artEnhibitionList(int page, int type) {
    return handleResult(
        ApiClient2.getIns().getService().artEnhibitionList(page, 10, type));
  }

  public Observable<List<ActivitiesEntity>> activityList(int page, String type) {
    return handleResult(
        ApiClient2.getIns().getService().activityList(page, 10, type));
  }

  public Observable<List<SpecialSbjectEntity>> spelialSubjectList(int page) {
    return handleResult(
        ApiClient2.getIns().getService().spelialSubjectList(page, 10));
  }

  public Observable<ArtExhibitionDetailsEntity> artEnhibitionDetails(String id) {
    return handleResult(
        ApiClient2.getIns().getService().artEnhibitionDetails(id));
  }

  /**
   * The subject id comes first, then the page, then the fixed size 10.
   */
  public Observable<List<SpecCicleEntity>> specSubjectCicleList(String id, int page) {
    return handleResult(
        ApiClient2.getIns().getService().specSubjectCicleList(id, page, 10));
  }

  public Observable<Object> delshopCar(String id) {
    return handleResult(
        ApiClient2.getIns().getService().delshopCar(id));
  }


  /**
   * Like circlecomment, it yields the created comment as a CommentsBean, sent to the
   * special-subject service method.
   */
  public Observable<ArtCicleEntity.CommentsBean> specCicleAddComment(String id, String content) {
    return handleResult(
        ApiClient2.getIns().getService().specCicleAddComment(id, content));
  }

  /**
   * Enters a work into an exhibition; editExhibitionBM below sends the same pair to its edit
   * endpoint.
   */
  public Observable<Object> exhibitionBM(String id, String work) {
    return handleResult(
        ApiClient2.getIns().getService().exhibitionBM(id, work));
  }


  public Observable<Object> addSpecSubject(String name, String img) {
    return handleResult(
        ApiClient2.getIns().getService().addSpecSubject(name, img));
  }


  public Observable<Object> editExhibitionBM(String id, String work) {
    return handleResult(
        ApiClient2.getIns().getService().editExhibitionBM(id, work));
  }

  /**
   * Builds an order from parallel lists of counts and SKU ids. The service takes the SKU array
   * first and the count array second, the reverse of the parameters. Each list gets its own array,
   * so their sizes are not checked against each other.
   */
  public Observable<OrderEntity> createOrder(String address_id, List<String> counts, List<String> skuIds) {
    String[] arr = new String[counts.size()];
    String[] arrt = new String[skuIds.size()];
    return handleResult(ApiClient2.getIns().getService()
        .createOrder(address_id, skuIds.toArray(arrt), counts.toArray(arr)));
  }

  /**
   * Goods order payment. The pay way is always sent as text under pay_way; id, password and flag
   * are added only when non-empty.
   */
  public Observable<Object> pay(String order_number, int pay_type, String password, String flag) {
    Map<String, String> map = new HashMap<>();
    map.put("pay_way", String.valueOf(pay_type));

    // The order number is sent under the key id, not order_number.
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

  /**
   * Differs from pay in its key names: the pay way goes under pay_type, the order under id, and
   * there is no flag.
   */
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


  /**
   * Here the order number keeps the key order_number, unlike pay and servicesPay, and the pay way
   * is sent under pay_type.
   */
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

  /**
   * Paged order list filtered by an int type. saleOrderList takes the same shape for the other
   * side of the sale.
   */
  public Observable<List<OrderListEntity>> orderList(int type, int page) {
    return handleResult(
        ApiClient2.getIns().getService().orderList(type, page));
  }

  /**
   * Order actions that take only the order id: cancel, confirm, delete and confirmBack each call
   * their own service method.
   */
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


  /**
   * Two delete variants for circle posts. circleDel and circleNewDel call different service
   * methods with the same id.
   */
  public Observable<Object> circleDel(String id) {
    return handleResult(
        ApiClient2.getIns().getService().circleDel(id));
  }

  public Observable<Object> circleNewDel(String id) {
    return handleResult(
            ApiClient2.getIns().getService().circleNewDel(id));
  }

  public Observable<List<CoursesEntity>> moreArtClass(int page) {
    return handleResult(
        ApiClient2.getIns().getService().moreArtClass(page));
  }

  public Observable<CoursesEntity> artClassDetails(String id) {
    return handleResult(
        ApiClient2.getIns().getService().artClassDetails(id));
  }

  /**
   * Buys a course. The pay way is sent as text and the id always; the password only when
   * non-empty.
   */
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

  /**
   * The int vip_id is sent under the key level, and the pay way under pay_way.
   */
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

  /**
   * The id and pay type go in the map, while oder_id is passed to the service as a separate
   * argument outside the map.
   */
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

  /**
   * Submits a goods review. The picture list becomes an array, and an empty list sends an empty
   * array.
   */
  public Observable<Object> goodsComment(String order_goods_id, String id,
                                String content, List<String> list) {
    String[] listArr = new String[list.size()];
    return handleResult(ApiClient2.getIns().getService()
        .goodsComment(order_goods_id, id, content, list.toArray(listArr)));
  }

  public Observable<MarketDataEntity> shopDetails(String id) {
    return handleResult(
        ApiClient2.getIns().getService().shopDetails(id));
  }

  /**
   * circleShare sends an int type first. circleNewShare below sends an int item first and a String
   * type last, to a different service method.
   */
  public Observable<Object> circleShare(int type, String item_id, String image, String content) {
    return handleResult(
        ApiClient2.getIns().getService().circleShare(type, item_id, image, content));
  }

  public Observable<Object> circleNewShare(int item, String item_id, String image, String content, String type) {
    return handleResult(
            ApiClient2.getIns().getService().circleNewShare(item, item_id, image, content,type));
  }

  public Observable<List<CoursesEntity>> myClass(int page) {
    return handleResult(
        ApiClient2.getIns().getService().myClass(page));
  }


  /**
   * Places an immediate purchase with all five values passed as strings and yields the created
   * OrderEntity.
   */
  public Observable<OrderEntity> goodsBuyNow(String id, String attr_id, String num,
                                    String address_id, String message) {
    return handleResult(
        ApiClient2.getIns().getService()
            .goodsBuyNow(id, attr_id, num, address_id, message));
  }

  /**
   * Paged course comments. courseComment posts a new one with the course id and text.
   */
  public Observable<List<CommentEntity>> getCourseComment(String id, int page) {
    return handleResult(ApiClient2.getIns().getService().getCourseComment(id, page));
  }

  public Observable<Object> courseComment(String id, String content) {
    return handleResult(ApiClient2.getIns().getService().courseComment(id, content));
  }

  /**
   * Full activity application. The uploaded works list is turned into a JSON string through
   * JsonUtil, and a fixed "2" is sent between it and city.
   */
  public Observable<Object> activityApply(String id,
                                 String name,
                                 String phone,
                                 String email,
                                 String header_image,
                                 String intro,
                                 int sex,
                                 List<UploadWorkEntity> more,
                                 String city,
                                 String detailed_address) {
    // JSON text is sent because the service takes the work list as one string value. Changing
    // UploadWorkEntity's fields changes this payload.
    return handleResult(ApiClient2.getIns().getService()
        .activityApply(id, name, phone,
            email, header_image, intro, sex,
            JsonUtil.getInstance().toJson(more), "2", city,
            detailed_address));
  }

  /**
   * Child application variant. The works list is serialized to JSON the same way, but no fixed
   * literal is added, and it yields a ChildBMResultEntity.
   */
  public Observable<ChildBMResultEntity> activityApplyChild(String id,
                                                   String name,
                                                   String phone,
                                                   String email,
                                                   String children_name,
                                                   int children_sex,
                                                   String children_image,
                                                   String children_intro,
                                                   String children_birthday,
                                                   String children_school,
                                                   String work_status,
                                                   String source,
                                                   List<UploadWorkEntity> more,
                                                   String io_id
  ) {
    return handleResult(ApiClient2.getIns().getService()
            .activityApplyChild(id, name, phone,
                    email, children_name, children_sex,
                    children_image,
                    children_intro,
                    children_birthday,
                    children_school,
                    work_status,
                    source,
                    JsonUtil.getInstance().toJson(more), io_id
            ));
  }

  /**
   * Short application form with only id, name and phone. It sends the fixed "1" where the full
   * form sends "2".
   */
  public Observable<Object> activityApply(String id,
                                 String name,
                                 String phone) {
    return handleResult(ApiClient2.getIns().getService()
        .activityApply(id, name, phone,
            "1"));
  }

  /**
   * Edits an application with the same arguments and JSON handling as the full activityApply,
   * including the fixed "2".
   */
  public Observable<Object> editBmDetails(String id,
                                 String name,
                                 String phone,
                                 String email,
                                 String header_image,
                                 String intro,
                                 int sex,
                                 List<UploadWorkEntity> more,
                                 String city,
                                 String detailed_address) {
    return handleResult(ApiClient2.getIns().getService()
        .editBmDetails(id, name, phone,
            email, header_image, intro, sex,
            JsonUtil.getInstance().toJson(more), "2", city,
            detailed_address));
  }

  /**
   * Short edit form; like the short activityApply it sends the fixed "1".
   */
  public Observable<Object> editBmDetails(String id,
                                 String name,
                                 String phone) {
    return handleResult(ApiClient2.getIns().getService()
        .editBmDetails(id, name, phone,
            "1"));
  }

  /**
   * Creates an order for a single work, with the address and a message passed as strings.
   */
  public Observable<OrderEntity> createWorkOrder(String id, String address_id, String message) {
    return handleResult(ApiClient2.getIns().getService()
        .createWorkOrder(id, address_id, message));
  }

  /**
   * Takes the request address from the caller and yields a list of strings.
   */
  public Observable<List<String>> live(String url) {
    return handleResult(ApiClient2.getIns().getService().live(url));
  }

  /**
   * Paged list of the user's own applications filtered by an int type.
   */
  public Observable<List<MineBmListEntity>>
  mineBMList(int type, int page) {
    return handleResult(ApiClient2.getIns().getService()
        .mineBMList(type, page));
  }

  public Observable<SimpleStringEntity> livePush(String url) {
    return handleResult(ApiClient2.getIns().getService()
            .livePush(url));
  }


  /**
   * bmDetails and saiShiDetails both yield BMActDetailsEntity from different service methods for a
   * given id.
   */
  public Observable<BMActDetailsEntity> bmDetails(String id) {
    return handleResult(ApiClient2.getIns().getService()
        .bmDetails(id));
  }

  public Observable<BMActDetailsEntity> saiShiDetails(String id) {
    return handleResult(ApiClient2.getIns().getService()
            .saiShiDetails(id));
  }

  public Observable<Object> liveSub(String live_id) {
    return handleResult(ApiClient2.getIns().getService().liveSub(live_id));
  }

  public Observable<Object> deleteBmAct(String id) {
    return handleResult(ApiClient2.getIns().getService()
        .deleteBmAct(id));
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

  public Observable<Object> finishLive(String id) {
    return handleResult(ApiClient2.getIns().getService().finishLive(id));
  }

  /**
   * Polls the live chat. The since value is passed on so the server can return messages after that
   * point; the caller must supply it.
   */
  public Observable<List<ChatEntity>> liveMessages(String live_id, int since) {
    return handleResult(ApiClient2.getIns().getService().liveMessages(live_id, since));
  }

  /**
   * Sends one chat message and yields it back as a ChatEntity.
   */
  public Observable<ChatEntity> liveSendMessage(String live_id, String content) {
    return handleResult(ApiClient2.getIns().getService().liveSendMessage(live_id, content));
  }


  /**
   * The service receives url first and id second, the reverse of this method's parameters. The
   * caller's url chooses which kind of item is liked.
   */
  public Observable<Object> prise(String id, String url) {
    return handleResult(ApiClient2.getIns().getService().prise(url, id));
  }


  public Observable<List<OrderListEntity>> saleOrderList(int type, int page) {
    return handleResult(
        ApiClient2.getIns().getService().saleOrderList(type, page));
  }


  public Observable<List<LogisticsCompanyEntity>> logisticsCompanyList() {
    return handleResult(
        ApiClient2.getIns().getService().logisticsCompanyList());
  }

  /**
   * Marks an order shipped with the carrier id, the tracking value and the order id, passed in
   * that order.
   */
  public Observable<Object> shipments(String shipping_id, String invoice, String order_id) {
    return handleResult(
        ApiClient2.getIns().getService().shipments(shipping_id, invoice, order_id));
  }


  public Observable<WorksEntity> getWork(String id) {
    return handleResult(
        ApiClient2.getIns().getService().getWork(id));
  }

  public Observable<CheckVersionEntity> getLastVersion() {
    return handleResult(ApiClient2.getIns().getService().getLastVersion());
  }

  /**
   * Edits an existing work. It takes the same fields as releaseWork plus the leading id, and
   * converts images and videos into arrays.
   */
  public Observable<Object> updateWork(String id,
                              String work_class_id,
                              String name,
                              String size,
                              String year,
                              String inspiration,
                              String is_sale,
                              String price,
                              String ship_price,
                              List<String> images,
                              List<String> videos,
                              String collect) {
    String[] arr = new String[images.size()];
    String[] arrt = new String[videos.size()];
    return handleResult(ApiClient2.getIns().getService()
        .updateWork(id, work_class_id, name,
            size, year, inspiration, is_sale, price, ship_price,
            images.toArray(arr), videos.toArray(arrt),
            collect));
  }

  public Observable<List<BannersEntity>> advertisement() {
    return handleResult(ApiClient2.getIns().getService().advertisement());
  }


  /**
   * Unlike most list calls, it yields a BaseListEntity wrapper, not a bare List.
   */
  public Observable<BaseListEntity<SaleWorkEntity>> saleWorkList(int type, int page) {
    return handleResult(
       ApiClient2.getIns().getService().saleWorkList(type,page));
  }

  public Observable<Object> delSaleWork(String id) {
    return handleResult(ApiClient2.getIns().getService().delSaleWork(id));
  }


  public Observable<Object> delServices(String id) {
    return handleResult(ApiClient2.getIns().getService().delServices(id));
  }

  public Observable<PriceEntity> singlePrice() {
    return handleResult(ApiClient2.getIns().getService().singlePrice());
  }

  /**
   * Yields the server value as a bare String for the given type.
   */
  public Observable<String> getShouXuFei(String type) {
    return handleResult(ApiClient2.getIns().getService().getShouXuFei(type));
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


  /**
   * Two overloads share one name but call different service methods with different results: the
   * int form pages a list of ChooseCoverTypeEntity, and the String form yields one
   * ChooseChildWorkEntity for a child and type.
   */
  public Observable<List<ChooseCoverTypeEntity>> chooseCoverType(int page,int pagesize) {
    return handleResult(
            ApiClient2.getIns().getService().chooseCoverType(page,pagesize));
  }

  public Observable<ChooseChildWorkEntity> chooseCoverType(String childId,String type) {
    return handleResult(
            ApiClient2.getIns().getService().chooseCoverType(childId,type));
  }

  /**
   * Passes the date string unchanged and yields the list of ApplyDateEntity for it.
   */
  public Observable<List<ApplyDateEntity>> getChooseDate(String date) {
    return handleResult(
            ApiClient2.getIns().getService().getChooseDate(date));
  }


  public Observable<List<ServicesEntity>> servicesList(int type,int page) {
    return handleResult(
            ApiClient2.getIns().getService().servicesList(type,page));
  }

  /**
   * Creates a cover request. The image list becomes an array placed last, after title, bannerable
   * type, bannerable id and date.
   */
  public Observable<Object> createApplyCover(String title,
                                    int bannerable_type,
                                    String bannerable_id,
                                    String date,
                                      List<String> images
                                    ) {
    String[] arr = new String[images.size()];
    return handleResult(
            ApiClient2.getIns().getService().createApplyCover(title,bannerable_type,bannerable_id,date,images.toArray(arr)));
  }

  /**
   * Same as createApplyCover, with the id of the request being edited appended after the image
   * array.
   */
  public Observable<Object> editApplyCover(String title,
                                    int bannerable_type,
                                    String bannerable_id,
                                    String date,
                                    List<String> images,
                                    String id
                                  ) {
    String[] arr = new String[images.size()];
    return handleResult(
            ApiClient2.getIns().getService().editApplyCover(title,bannerable_type,bannerable_id,date,images.toArray(arr),id));
  }


  /**
   * Yields the exhibition order number as a String for an id and type, which artExhibitionPay can
   * then pay under order_number.
   */
  public Observable<String> getArtExhibitionOrderNum(String id,String type) {
    return handleResult(
            ApiClient2.getIns().getService().getArtExhibitionOrderNum(id,type));
  }

  public Observable<Object> commitComplain(String type,String type_id,String msg) {
    return handleResult(
            ApiClient2.getIns().getService().commitComplain(type,type_id,msg));
  }

  public Observable<WorkShowEntity> work_show(String id) {
    return handleResult(ApiClient2.getIns().getService().work_show(id));
  }

  /**
   * Votes for one work by id. work_show above loads the WorkShowEntity for the same kind of id.
   */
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


  /**
   * Always sends the fixed value 2, so callers cannot choose which tag list is returned.
   */
  public Observable<List<WorksEntity.TagsBean>> childTagList() {
    return handleResult(
            ApiClient2.getIns().getService().childTagList(2));
  }


  //儿童账号 接口
  public Observable<List<ChildAccountListEntity>>  childList(int page) {
    // Paged list of the user's child accounts.
    return handleResult(
            ApiClient2.getIns().getService().childList(page));
  }

  /**
   * Searches child accounts by name, work and phone. The three strings are passed as given, before
   * the page number.
   */
  public Observable<List<ChildAccountListEntity>>  childrenssearch(String real_name,
                                                          String work,
                                                          String phone,
                                                          int page) {
    return handleResult(
            ApiClient2.getIns().getService().childrenssearch(real_name,work,phone,page));
  }

  /**
   * Sends the amount, name and account as strings in that order. Nothing here validates the
   * amount.
   */
  public Observable<Object>  aliCash(String money,
                            String name,
                            String accounts) {
    return handleResult(
            ApiClient2.getIns().getService().aliCash(money,name,accounts));
  }


  /**
   * Creates a child account from six strings and yields the created ChildAccountListEntity.
   */
  public Observable<ChildAccountListEntity> addChild(String image,
                                            String name,
                                            String sex,
                                            String birthday,
                                            String school,
                                           String intro) {
    return handleResult(
            ApiClient2.getIns().getService().addChild(image,name,sex,birthday,school,intro));
  }


  /**
   * Same fields as addChild with the child's id first; it yields the updated entity.
   */
  public Observable<ChildAccountListEntity> updateChild(String id,
                                               String image,
                                               String name,
                                               String sex,
                                               String birthday,
                                               String school,
                                               String intro) {
    return handleResult(
            ApiClient2.getIns().getService().updateChild(id,image,name,sex,birthday,school,intro));
  }


  public Observable<Object> deleteChild(String id) {
    return handleResult(
            ApiClient2.getIns().getService().deleteChild(id));
  }


  /**
   * Sends the object id and two image values in one request.
   */
  public Observable<Object> childrensmerge(String obj_id,
                                  String idcard_photo_a,
                                    String idcard_photo_b) {
    return handleResult(
            ApiClient2.getIns().getService().childrensmerge(obj_id,idcard_photo_a,idcard_photo_b));
  }


  /**
   * Paged records for the given user id.
   */
  public Observable<List<ChildAccountListEntity>>
  userRecord(String user_id, int page) {
    return handleResult(ApiClient2.getIns().getService()
        .userRecord(user_id,page));
  }

  public Observable<List<VideoItemEntity>>
   videoList(int page) {
    return handleResult(ApiClient2.getIns().getService()
            .videoList(page));
  }

  /**
   * userRecordDel removes one record by id, and userRecordAdd below creates one from content and a
   * record time string.
   */
  public Observable<Object>
  userRecordDel(String id) {
    return handleResult(ApiClient2.getIns().getService()
        .userRecordDel(id));
  }

  /**
   * The record time is passed as a string, so its format is set by the caller.
   */
  public Observable<Object>
  userRecordAdd(String content,String record_time) {
    return handleResult(ApiClient2.getIns().getService()
        .userRecordAdd(content,record_time));
  }

}
