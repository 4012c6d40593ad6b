/*
 * Receives JSON messages from JavaScript in a WebView through goActivity and turns each one into
 * an app action: opening a screen, starting a purchase, previewing images, voting or sharing. The
 * integer "type" key chooses the action, and each branch reads only the keys it needs, most with
 * empty or default fallbacks. Three values set outside the call steer some branches. sourceType
 * from the constructor picks the search category and praise type, setDesc supplies the share
 * description, and setData supplies the enrollment fields, so setDesc and setData must be called
 * before the page sends the matching messages. A JSONException is caught and printed, so that
 * message does nothing.
 */
package com.cn.nordabex.moudle.jsbridge;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageView;

import com.cn.nordabex.WebViewWorkActivity;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.baselib.util.ToastUtil;
import com.cn.nordabex.baselib.util.LogUtils;
import com.cn.nordabex.baselib.widget.imgborwser.preview.ImageBrowser;
import com.cn.nordabex.moudle.bean.ChekcPicEntity;
import com.cn.nordabex.moudle.bean.ChildStarEntity;
import com.cn.nordabex.moudle.bean.GoodsEntity;
import com.cn.nordabex.moudle.comment.AllCommentActivity;
import com.cn.nordabex.moudle.community.ReleaseWorkerActivity;
import com.cn.nordabex.moudle.loginreg.LoginActivity;
import com.cn.nordabex.moudle.main.ChildDetailsActivity;
import com.cn.nordabex.moudle.main.EnrollmentActivity;
import com.cn.nordabex.moudle.market.ShopDetailActivity;
import com.cn.nordabex.moudle.mine.GiveRewardActivity;
import com.cn.nordabex.moudle.mine.GiveRewardListActivity;
import com.cn.nordabex.moudle.order.ConfimOrderActivity;
import com.cn.nordabex.moudle.order.ShopCarActivity;
import com.cn.nordabex.moudle.pop.SharePopup;
import com.cn.nordabex.moudle.search.SearchActivity;
import com.cn.nordabex.moudle.usercenter.OtherUserCenterActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class JsBridge implements JsNavigator {
    public static final String appTag = "yishushalong";

    /**
     * Activity used as the Context for every screen started from a message.
     */
    private Activity context;

    /**
     * Anchor for the share popup, and reloaded after a successful vote.
     */
    private WebView webView;

    /**
     * Empty until setDesc is called; passed as the description to the work page (type 15) and the
     * share popup (type 18).
     */
    String shareDesc = "";

    /**
     * Fixed at construction; maps the hosting page to a search category (type 10) and a praise
     * type (types 11 and 12).
     */
    private int sourceType;

    public JsBridge(Activity context, WebView webView, int sourceType) {
        this.context = context;
        this.webView = webView;
        this.sourceType = sourceType;
    }

    /**
     * Replaces the share description for every later type 15 and 18 message.
     */
    public void setDesc(String desc) {
        shareDesc = desc;
    }

    /**
     * Parses jsonData as an object, reads the required integer "type" and runs the first matching
     * branch; a type with no branch does nothing. Example: {"type":2} from a logged-out user opens
     * LoginActivity instead of the cart.
     */
    @Override
    @JavascriptInterface
    public void goActivity(String jsonData) {
        LogUtils.e(">>>>" + jsonData);
        try {
            // Invalid JSON, or a missing or non-integer "type", throws JSONException here and
            // jumps straight to the catch at the end.
            JSONObject jsonObject = new JSONObject(jsonData);
            int type = jsonObject.getInt("type");
            if (type == 2) {//跳转购物车页面
                // The cart needs a login; without one the login screen opens instead.
                if (UserManager.getInstence(context).isLogin()) {
                    ShopCarActivity.start(context);
                } else {
                    LoginActivity.start(context);
                }
            } else if (type == 1) {//直接立即购买
                // Builds a one-item order from the message: missing string keys become empty
                // strings and a missing "num" becomes 1. "amount" is the total passed to the order
                // screen, separate from the item's "price". ConfimOrderActivity gets mode 2.
                if (UserManager.getInstence(context).isLogin()) {
                    String goodId = jsonObject.has("id") ? jsonObject.getString("id") : "";
                    String goodAttrId = jsonObject.has("attr_id") ? jsonObject.getString("attr_id") : "";
                    String goodAttr = jsonObject.has("attr_name") ? jsonObject.getString("attr_name") : "";
                    String goodImgUrl = jsonObject.has("img") ? jsonObject.getString("img") : "";
                    int shopNum = jsonObject.has("num") ? jsonObject.getInt("num") : 1;
                    String goodName = jsonObject.has("name") ? jsonObject.getString("name") : "";
                    String shipPrice = jsonObject.has("ship_price") ? jsonObject.getString("ship_price") : "";
                    String goodPrice = jsonObject.has("price") ? jsonObject.getString("price") : "";
                    String totalPrice = jsonObject.has("amount") ? jsonObject.getString("amount") : "";

                    List<GoodsEntity> goodsList = new ArrayList<>();
                    GoodsEntity goods = new GoodsEntity();
                    goods.id = goodId;
                    goods.attr = goodAttr;
                    goods.name = goodName;
                    goods.price = goodPrice;
                    goods.num = shopNum;
                    goods.ship_price = shipPrice;
                    goods.image = goodImgUrl;
                    goods.attr_id = goodAttrId;
                    goodsList.add(goods);
                    ConfimOrderActivity.start(context, 2, goodsList, totalPrice);
                } else {
                    LoginActivity.start(context);
                }
            } else if (type == 3) {//店铺详情
                // The store id is required; without it a toast says there is no store. A missing
                // store name becomes an empty string.
                if (jsonObject.has("storeid")) {
                    String storeid = jsonObject.getString("storeid");
                    String storename = jsonObject.has("storename") ? jsonObject.getString("storename") : "";
                    ShopDetailActivity.start(context, storeid, storename);
                } else {
                    ToastUtil.show("暂无店铺");
                }
            } else if (type == 4) {//商品评价列表
                // Opens the goods review list in mode 4; a missing goodsid is passed as an empty
                // string.
                String goodsId = jsonObject.has("goodsid") ? jsonObject.getString("goodsid") : "";
                AllCommentActivity.start(context, 4, goodsId);
            } else if (type == 5) {

            } else if (type == 6) {//单个商品直接购买
                // Builds the same one-item order as type 1, from the same keys and defaults; only
                // the mode passed to ConfimOrderActivity differs (3 instead of 2).
                if (UserManager.getInstence(context).isLogin()) {
                    String goodId = jsonObject.has("id") ? jsonObject.getString("id") : "";
                    String goodAttrId = jsonObject.has("attr_id") ? jsonObject.getString("attr_id") : "";
                    String goodAttr = jsonObject.has("attr_name") ? jsonObject.getString("attr_name") : "";
                    String goodImgUrl = jsonObject.has("img") ? jsonObject.getString("img") : "";
                    int shopNum = jsonObject.has("num") ? jsonObject.getInt("num") : 1;
                    String goodName = jsonObject.has("name") ? jsonObject.getString("name") : "";
                    String shipPrice = jsonObject.has("ship_price") ? jsonObject.getString("ship_price") : "";
                    String goodPrice = jsonObject.has("price") ? jsonObject.getString("price") : "";
                    String totalPrice = jsonObject.has("amount") ? jsonObject.getString("amount") : "";

                    List<GoodsEntity> goodsList = new ArrayList<>();
                    GoodsEntity goods = new GoodsEntity();
                    goods.id = goodId;
                    goods.attr = goodAttr;
                    goods.name = goodName;
                    goods.price = goodPrice;
                    goods.num = shopNum;
                    goods.ship_price = shipPrice;
                    goods.image = goodImgUrl;
                    goods.attr_id = goodAttrId;
                    goodsList.add(goods);
                    ConfimOrderActivity.start(context, 3, goodsList, totalPrice);
                } else {
                    LoginActivity.start(context);
                }
            } else if (type == 7) {//点击图片放大
                // Gson reads the whole message, not just one key, into ChekcPicEntity. Each entry
                // of imgs gets its own ImageView in order, and beginIndex chooses which one the
                // preview opens on.
                Type typeNew = new TypeToken<ChekcPicEntity>() {
                }.getType();
                ChekcPicEntity picBean = new Gson().fromJson(jsonData, typeNew);
                ImageBrowser imageBrower = new ImageBrowser(context);
                imageBrower.setIndicatorStyle(2);
                imageBrower.setSaveTextMargin(0, 0, 0, 5000);
                for (int i = 0; i < picBean.imgs.size(); i++) {
                    ImageView img = new ImageView(context);
                    imageBrower.addImageView(img, picBean.imgs.get(i).image);
                }
                imageBrower.startPreActivity(picBean.beginIndex);
            } else if (type == 8 || type == 14) {//跳转用户主页
                String userId = jsonObject.has("userid") ? jsonObject.getString("userid") : "";
                int level = jsonObject.has("level") ? jsonObject.getInt("level") : 1;
                OtherUserCenterActivity.start(context, userId, level);
            } else if (type == 9) {//跳转投稿页面
                // Without an id nothing happens; with one, the submission screen opens in mode 1
                // for that task id.
                if (jsonObject.has("id")) {
                    String taskId = jsonObject.getString("id");
                    ReleaseWorkerActivity.start(context, 1, taskId);
                }
            } else if (type == 10) {//搜索
                // The message's searchType is kept only when sourceType is outside 0–5; for those
                // six values sourceType decides. Example: sourceType 1 always searches with 6,
                // while sourceType 9 uses the message's searchType, or 0 if it is absent.
                int searchType=0;
                String text="";
                if (jsonObject.has("searchType")){
                    searchType = jsonObject.getInt("searchType");
                }
                if (jsonObject.has("text")){
                    text = jsonObject.getString("text");
                }

                switch (sourceType){
                    case 0:
                        searchType=4;
                        break;
                    case 1:
                        searchType=6;
                        break;
                    case 2:
                        searchType=3;
                        break;
                    case 3:
                    case 4:
                        searchType=2;
                        break;
                    case 5:
                        searchType=5;
                        break;
                }
                SearchActivity.start(context,searchType,text);
            } else if (type == 11) {//查看所有的赞赏
                // Requires type_id. praiseType follows sourceType: 0 or 5 give 3, 1 gives 5, 2
                // gives 2, 3 or 4 keep the starting 1, and any other value gives 0. For example,
                // sourceType 4 lists praises with type 1.
                if (jsonObject.has("type_id")) {
                    String typeId = jsonObject.getString("type_id");
                    int praiseType = 1;
                    switch (sourceType) {
                        case 0:
                        case 5:
                            praiseType = 3;
                            break;
                        case 1:
                            praiseType = 5;
                            break;
                        case 2:
                            praiseType = 2;
                            break;
                        case 3:
                        case 4:
                            break;
                        default:
                            praiseType = 0;
                            break;
                    }
                    GiveRewardListActivity.start(context, typeId, praiseType);
                }
            } else if (type == 12) {//跳转打赏页面
                // Unlike type 11, both ids are optional and default to empty strings; praiseType
                // comes from sourceType by the same mapping.
                String userId = "";
                String typeId = "";
                if (jsonObject.has("userid")) {
                    userId = jsonObject.getString("userid");
                }
                if (jsonObject.has("type_id")) {
                    typeId = jsonObject.getString("type_id");
                }
                int praiseType = 1;
                switch (sourceType) {
                    case 0:
                    case 5:
                        praiseType = 3;
                        break;
                    case 1:
                        praiseType = 5;
                        break;
                    case 2:
                        praiseType = 2;
                        break;
                    case 3:
                    case 4:
                        break;
                    default:
                        praiseType = 0;
                        break;
                }
                GiveRewardActivity.start(context, typeId, userId, praiseType);
            } else if (type == 13) {//在线报名
                // Relies on setData having run; otherwise area and subject are null and grade is
                // 0. An empty list is passed as the first argument.
                EnrollmentActivity.start(context, new ArrayList<>(), enrollArea, 0, enrollSubject, enrollGrade);
            } else if (type == 15) {
                // Opens a work page from the message's fields, each defaulting to empty or 0; the
                // work's own id and the currently open work id are passed separately.
                String currentWorkId = "";//当前作品id
                String id = "";//作品id
                String img = "";//作品图片
                String name = "";//作品名字
                String activeStatus = "";
                String nickName = "";
                int is_sale = 0;

                if (jsonObject.has("is_sale")) {
                    is_sale = jsonObject.getInt("is_sale");
                }
                if (jsonObject.has("vote")) {
                    jsonObject.getBoolean("vote");

                }
                if (jsonObject.has("currentWorkId")) {
                    currentWorkId = jsonObject.getString("currentWorkId");

                }
                if (jsonObject.has("id")) {
                    id = jsonObject.getString("id");
                }
                if (jsonObject.has("imageurl")) {
                    img = jsonObject.getString("imageurl");
                }
                if (jsonObject.has("name")) {
                    name = jsonObject.getString("name");
                }
                if (jsonObject.has("activeStatus")) {
                    activeStatus = jsonObject.getString("activeStatus");
                }
                if (jsonObject.has("nickname")) {
                    nickName = jsonObject.getString("nickname");
                }

                // A nonzero is_sale opens the page in mode 6 and zero in mode 5; e.g. is_sale 1
                // gives 6. The other arguments are the same in both calls.
                if (is_sale != 0) {
                    //作品为可售作品
                    WebViewWorkActivity.start(name, context, id, 6, activeStatus, currentWorkId, img, shareDesc, nickName);
                } else {
                    //作品为普通作品
                    WebViewWorkActivity.start(name, context, id, 5, activeStatus, currentWorkId, img, shareDesc, nickName);
                }
            } else if (type == 16) {
                //投票
                String id = jsonObject.getString("id");
                // The id read just above has no has check, so a missing id throws JSONException
                // and no vote is sent. On success a toast confirms the vote and the WebView
                // reloads so the page shows the new vote state.
                ApiClient.getInstance().voteWork(id).safeSubscribe(new ProgressSubscriber<Object>() {
                    @Override
                    public void _onNext(Object o) {
                        ToastUtil.show("投票成功");
                        webView.reload();
                    }
                });
            } else if (type == 17) {//跳转登录页面
                // Opens login with argument 1, unlike the plain start calls elsewhere in this
                // bridge.
                LoginActivity.start(context, 1);
            } else if (type == 18) {
                // Gathers the same work fields as type 15, each defaulting to empty or 0, to build
                // a share popup instead of opening the page.
                String id = "";
                String currentWorkId = "";//当前打开的作品id
                String name = "";//当前打开的作品名字
                String img = "";//当前作品图片
                int is_sale = 0;
                String activeStatus = "";
                String nickName = "";

                if (jsonObject.has("id")) {
                    id = jsonObject.getString("id");
                }
                if (jsonObject.has("currentWorkId")) {
                    currentWorkId = jsonObject.getString("currentWorkId");

                }
                if (jsonObject.has("name")) {
                    name = jsonObject.getString("name");
                }
                if (jsonObject.has("imageurl")) {
                    img = jsonObject.getString("imageurl");
                }
                if (jsonObject.has("is_sale")) {
                    is_sale = jsonObject.getInt("is_sale");
                }
                if (jsonObject.has("vote")) {
                    jsonObject.getBoolean("vote");

                }
                if (jsonObject.has("activeStatus")) {
                    activeStatus = jsonObject.getString("activeStatus");
                }
                if (jsonObject.has("nickname")) {
                    nickName = jsonObject.getString("nickname");
                }
                // The share link carries the work id and a sale flag (1 when is_sale is 0, 2
                // otherwise), with currentWorkId and activeStatus as query values. A nickname that
                // is empty or the literal text "null" is replaced by the fixed fallback name.
                SharePopup sharePopup = new SharePopup(webView, context);
                sharePopup.setShareContent("http://web.example//#/works/" + id + "/" + (is_sale == 0 ? 1 : 2) + "/123456?currentWorkId=" + currentWorkId + "&activeStatus=" + activeStatus, name, shareDesc, img, 12, id, TextUtils.isEmpty(nickName) || "null".equals(nickName) ? "画廊" : nickName);
                sharePopup.display();
            } else if (type == 19) {//儿童美术明星
                // Copies the child's fields into a ChildStarEntity, each defaulting to empty or 0;
                // user_id goes into the entity's id field.
                String user_id = "";
                String image = "";
                String name = "";
                String birthday = "";
                String school = "";
                String intro = "";
                int sex = 0;

                if (jsonObject.has("user_id")) {
                    user_id = jsonObject.getString("user_id");
                }
                if (jsonObject.has("image")) {
                    image = jsonObject.getString("image");
                }
                if (jsonObject.has("name")) {
                    name = jsonObject.getString("name");
                }
                if (jsonObject.has("birthday")) {
                    birthday = jsonObject.getString("birthday");
                }
                if (jsonObject.has("school")) {
                    school = jsonObject.getString("school");
                }
                if (jsonObject.has("intro")) {
                    intro = jsonObject.getString("intro");
                }
                if (jsonObject.has("sex")) {
                    sex = jsonObject.getInt("sex");
                }
                ChildStarEntity childStar = new ChildStarEntity();
                childStar.id = user_id;
                childStar.sex = sex;
                childStar.image = image;
                childStar.name = name;
                childStar.birthday = birthday;
                childStar.school = school;
                childStar.intro = intro;
                ChildDetailsActivity.start(context, childStar);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Filled by setData and read only by the type 13 branch.
     */
    private String enrollSubject;
    private String enrollArea;
    private int enrollGrade;

    /**
     * Arguments come in as subject, grade, area; call this before the page can send a type 13
     * message.
     */
    public void setData(String enrollSubject, int enrollGrade, String enrollArea) {
        this.enrollArea = enrollArea;
        this.enrollSubject = enrollSubject;
        this.enrollGrade = enrollGrade;
    }
}
