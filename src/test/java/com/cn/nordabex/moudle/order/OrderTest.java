/*
 * Robolectric tests of buying and selling, run against the StubApiServer: carts, order
 * confirmation, payment from balance or score, shipping, receipt, comments, and the order lists of
 * buyer and shop. Each test creates its own buyer with a chosen balance and logs in through the
 * app. Earlier order states are set up by posting straight to the API with OkHttp, as the buyer or
 * as the shop, so the UI is used only for the step under test. Checks read the server's stored
 * JSON objects, and the tests rely on the server changing those objects in place. That way, a
 * JsonObject fetched before a UI action shows its later state.
 */
package com.cn.nordabex.moudle.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.nordabex.AppHost;
import com.cn.nordabex.WebViewActivity;
import com.cn.nordabex.baselib.framework.http.ApiClient2;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.baselib.util.pay.WeChatPayManager;
import com.cn.nordabex.moudle.address.AddNewAddressActivity;
import com.cn.nordabex.moudle.address.AddressManageActivity;
import com.cn.nordabex.moudle.bean.OrderListEntity;
import com.cn.nordabex.moudle.comment.AllCommentActivity;
import com.cn.nordabex.stubserver.StubApiServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Cart, confirming an order to an address, paying it, shipping, logistics, receiving, comments, the order lists. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    /**
     * A static counter shared by every test in the class run and never reset, so each new buyer
     * gets a different phone and id.
     */
    private static int buyers;
    private final AppHost host = new AppHost();
    private final StubApiServer server = AppHost.server();
    private UserManager user;

    @Before
    public void loggedOut() {
        user = UserManager.getInstence(RuntimeEnvironment.getApplication());
        user.seToken("");
    }

    @After
    public void leave() {
        host.finishAll();
    }

    /** A new user with this balance and the pay password 135790, logged in through the log-in screen. */
    private JsonObject logInNewBuyer(String money) {
        // %02d pads the counter to two digits: the first buyer's phone ends in 01 and gets id
        // 1051, the third ends in 03 with id 1053. Past 99 the phone grows a digit.
        String phone = String.format("139100010%02d", ++buyers);
        JsonObject buyer = new JsonObject();
        buyer.addProperty("id", String.valueOf(1050 + buyers));
        buyer.addProperty("phone", phone);
        buyer.addProperty("password", "buy123456");
        buyer.addProperty("nickname", "买家" + buyers);
        buyer.addProperty("level", 1);
        buyer.addProperty("money", money);
        buyer.addProperty("score", "0");
        // Payments in these tests type this same value; typing any other counts as wrong.
        buyer.addProperty("pay_password_value", "135790");
        // Added straight to the server's users list, then logged in through the log-in screen.
        server.list("users").add(buyer);
        logIn(phone, "buy123456");
        return buyer;
    }

    /**
     * After log-in, every screen is finished and cached answers are dropped, so the next screen
     * starts fresh for this user.
     */
    private void logIn(String phone, String password) {
        host.logIn(phone, password);
        host.finishAll();
        AppHost.forgetCachedAnswers();
    }

    /** A call to the API server as the given user, as the app or the goods page makes it; must succeed. */
    private static JsonElement call(String token, String path, String... fields) throws IOException {
        // Fields come as name, value pairs, e.g. "id", "101", "num", "1" gives two form fields.
        // The count must be even.
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        // The token goes in the logintoken header. An empty token calls as no one, as the shop
        // log-in below does.
        Request request = new Request.Builder().url(ApiClient2.BASE_URL + path).header("logintoken", token)
                .post(form.build()).build();
        // Try-with-resources closes the response. Any answer whose status is not 1 fails the test
        // with the whole answer as the message; otherwise only its data part is returned.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject answer = new JsonParser().parse(response.body().string()).getAsJsonObject();
            assertEquals(answer.toString(), 1, answer.get("status").getAsInt());
            return answer.get("data");
        }
    }

    /** What the goods page sends when its "add to cart" is tapped. */
    private void addToCart(String goodsId, String attrId, int num) throws IOException {
        // attr_id may be empty for goods bought without a chosen attribute.
        call(user.getToken(), "shopping_cart/store", "id", goodsId, "attr_id", attrId, "num", String.valueOf(num));
    }

    /** An order of the logged-in user for one of these goods, moved on by buyer and shop to the given state. */
    private JsonObject order(String goodsId, int status) throws IOException {
        // Builds the state step by step. Status 1 only buys with quantity 1 to the first address.
        // Status 2 also pays from balance. Status 3 also ships as the shop. For example,
        // order("102", 3) buys, pays and ships.
        String token = user.getToken();
        String id = call(token, "Goods/buy", "id", goodsId, "num", "1", "address_id", address())
                .getAsJsonObject().get("id").getAsString();
        if (status >= 2) {
            call(token, "Order/pay", "id", id, "pay_way", "0", "password", "135790");
        }
        if (status >= 3) {
            // The shop's token is fetched afresh by logging in with an empty token. Shipping uses
            // company id 2 and an invoice made of ZT plus the order id.
            String shop = call("", "Login/login", "phone", "13810001001", "password", "shop123456")
                    .getAsJsonObject().get("logintoken").getAsString();
            call(shop, "order/shipments", "shipping_id", "2", "invoice", "ZT" + id, "order_id", id);
        }
        // Returns the server's stored object rather than the call's answer, so later UI steps show
        // up in it.
        return orderById(id);
    }

    /** The logged-in user's first address, added as the address screen would when there is none. */
    private String address() throws IOException {
        // Reuses the first existing address. Otherwise it stores one with fixed details and
        // returns the new id.
        JsonArray addresses = call(user.getToken(), "Address/index").getAsJsonArray();
        return addresses.size() > 0 ? addresses.get(0).getAsJsonObject().get("id").getAsString()
                : call(user.getToken(), "Address/store", "name", "赵六", "phone", "13911112222", "province", "北京市",
                "city", "北京市", "district", "朝阳区", "address", "建国路1号").getAsJsonObject().get("id").getAsString();
    }

    private JsonObject orderById(String id) {
        for (JsonElement element : server.list("orders")) {
            if (id.equals(element.getAsJsonObject().get("id").getAsString())) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Matches each order's user_id against the buyer's id and keeps the store's order.
     */
    private List<JsonObject> ordersOf(JsonObject buyer) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement element : server.list("orders")) {
            if (buyer.get("id").getAsString().equals(element.getAsJsonObject().get("user_id").getAsString())) {
                orders.add(element.getAsJsonObject());
            }
        }
        return orders;
    }

    private JsonObject goods(String id) {
        for (JsonElement element : server.list("goods")) {
            if (id.equals(element.getAsJsonObject().get("id").getAsString())) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void cartGoodsAreOrderedToANewAddressAndPaidFromTheBalance() throws IOException {
        JsonObject buyer = logInNewBuyer("500");
        // Stock is read before anything is ordered, so the drop from ordering can be checked.
        int stock = goods("101").get("stock").getAsInt();
        // Goods 101 with attribute 2, quantity two, and goods 102 with no attribute, quantity one.
        addToCart("101", "2", 2);
        addToCart("102", "", 1);

        host.start(ShopCarActivity.class);
        assertTrue(host.runUntil(() -> host.texts().contains("固体水彩颜料24色")));
        assertTrue(host.texts().contains("36色"));
        host.tap("rtv_select_all");
        // With everything selected the total is 296. It becomes 312 once an address is chosen.
        assertTrue(host.texts().contains("合计：¥296"));
        host.tap("去结算");
        assertTrue(host.current() instanceof ConfimOrderActivity);
        assertTrue(host.runUntil(() -> host.texts().contains("添加收货地址")));

        host.tap("llayout_no_address");
        assertTrue(host.current() instanceof AddressManageActivity);
        host.tap("新增收货地址");
        assertTrue(host.current() instanceof AddNewAddressActivity);
        host.type("et_name", "王五");
        host.type("et_phone", "13912345678");
        host.tap("llayout_address");
        // The region picker is stepped through province, city and district, each confirmed in
        // turn.
        host.tap("上海市");
        host.tap("确定");
        host.tap("上海市");
        host.tap("确定");
        host.tap("徐汇区");
        host.tap("确定");
        host.type("et_address_details", "文三路100号");
        // Cached answers are dropped before saving, after which the address list is expected to
        // show the new name.
        AppHost.forgetCachedAnswers();
        host.tap("保存");
        assertTrue(host.runUntil(() -> host.current() instanceof AddressManageActivity && host.texts().contains("王五")));
        host.tap("llayout_choose_address");
        assertTrue(host.current() instanceof ConfimOrderActivity);
        assertTrue(host.texts().contains("上海市上海市徐汇区文三路100号"));
        assertTrue(host.texts().contains("合计：¥312"));

        // Submits, chooses the balance as the way to pay, and confirms.
        host.tap("提交订单");
        host.tap("余额");
        host.tap("确定");
        assertTrue(host.runUntil(() -> host.current() instanceof BalancePayActivity));
        // Two goods give two stored orders, both already created before the password is typed.
        List<JsonObject> orders = ordersOf(buyer);
        assertEquals(2, orders.size());
        assertEquals("王五", orders.get(0).get("name").getAsString());
        // The two units of goods 101 leave stock before payment is made.
        assertEquals(stock - 2, goods("101").get("stock").getAsInt());
        host.type("piedit_safe_password", "135790");

        assertTrue(host.runUntil(() -> host.current() instanceof PayResultActivity));
        assertTrue(host.texts().contains("支付成功"));
        // 500 minus the 312 total leaves 188, seen on the buyer object added at the start.
        assertEquals("188", buyer.get("money").getAsString());
        for (JsonObject order : orders) {
            // The orders fetched before payment now show status 2, as the server changed them in
            // place.
            assertEquals(2, order.get("order_status").getAsInt());
        }
        host.tap("查看订单");
        assertTrue(host.runUntil(() -> host.current() instanceof MyOrderListActivity));
    }

    private void openMyOrders(String tab) {
        host.start(MyOrderListActivity.class);
        host.tap(tab);
    }

    /** The unpaid order of my orders (a canvas bag) paid in this way. */
    private void payFromTheUnpaidOrders(String way) {
        // Expects the logged-in user to hold an unpaid order for goods 104, as order("104", 1)
        // makes.
        openMyOrders("待付款");
        assertTrue(host.runUntil(() -> host.texts().contains("名画复刻帆布包")));
        host.tap("去支付");
        host.tap(way);
        host.tap("确定");
    }

    @Test
    public void aWrongPayPasswordIsRefusedAndTheBalanceStays() throws IOException {
        JsonObject buyer = logInNewBuyer("300");
        JsonObject order = order("104", 1);

        payFromTheUnpaidOrders("余额");
        assertTrue(host.runUntil(() -> host.current() instanceof BalancePayActivity));
        // A wrong password still ends on the result screen, but with a failure. Balance and order
        // status stay the same.
        host.type("piedit_safe_password", "000000");

        assertTrue(host.runUntil(() -> host.current() instanceof PayResultActivity));
        assertTrue(ShadowToast.showedToast("支付密码错误"));
        assertTrue(host.texts().contains("支付失败"));
        assertEquals("300", buyer.get("money").getAsString());
        assertEquals(1, order.get("order_status").getAsInt());
    }

    @Test
    public void aThirdPartyPaymentLeavesTheOrderUnpaid() throws IOException {
        JsonObject buyer = logInNewBuyer("300");
        JsonObject order = order("104", 1);

        // The non-balance way ends unpaid. The toast text is the pay manager's NOT_PAID_MESSAGE
        // constant.
        payFromTheUnpaidOrders("微信");

        assertTrue(host.runUntil(() -> host.current() instanceof PayResultActivity));
        assertTrue(host.texts().contains("支付失败"));
        assertTrue(ShadowToast.showedToast(WeChatPayManager.NOT_PAID_MESSAGE));
        assertEquals(1, order.get("order_status").getAsInt());
        assertEquals("300", buyer.get("money").getAsString());
    }

    @Test
    public void theShopShipsASoldItemAndItsLogisticsShowTheNumber() throws IOException {
        logInNewBuyer("300");
        JsonObject order = order("105", 2);
        // The buyer's token is cleared before logging in as the shop.
        user.seToken("");
        logIn("13810001001", "shop123456");

        host.start(MySaleOrderActivity.class);
        host.tap("待发货");
        assertTrue(host.runUntil(() -> host.texts().contains("素描基础教程")));
        host.tap("发货");
        assertTrue(host.current() instanceof DeliveryActivity);
        host.tap("确认发货");
        // Confirming before choosing a company is refused with a toast first.
        assertTrue(ShadowToast.showedToast("请选择物流公司"));
        host.tap("et_log_company");
        host.tap("顺丰速运");
        host.tap("确定");
        host.type("et_log_number", "SF1234567890");
        host.tap("确认发货");

        assertTrue(host.runUntil(() -> host.current() instanceof MySaleOrderActivity));
        // Shipping moves the order to status 3 and stores the typed number as its invoice.
        assertEquals(3, order.get("order_status").getAsInt());
        assertEquals("SF1234567890", order.get("invoice").getAsString());
        host.tap("查看物流");
        assertTrue(host.current() instanceof LogisticsActivity);
        assertTrue(host.runUntil(() -> host.texts().contains("SF1234567890")));
        assertTrue(host.texts().contains("顺丰速运"));
        assertTrue(host.texts().contains("顺丰速运已揽件，运单号：SF1234567890"));
    }

    @Test
    public void theShopsSoldOrdersComePageByPageAndAPageThatFailsIsAskedAgain() throws IOException {
        logInNewBuyer("1000");
        // Eleven paid orders for the shop's goods, one more than the first page of 10.
        for (int i = 0; i < 11; i++) {
            order("102", 2);
        }
        user.seToken("");
        logIn("13810001001", "shop123456");
        int sold = 0;
        // The expected count is every stored order of seller 1001 without a seller_deleted mark,
        // not only the eleven made here.
        for (JsonElement order : server.list("orders")) {
            boolean listed = !order.getAsJsonObject().has("seller_deleted");
            sold += listed && "1001".equals(order.getAsJsonObject().get("seller_id").getAsString()) ? 1 : 0;
        }

        host.start(MySaleOrderActivity.class);
        RecyclerView list = (RecyclerView) host.find("rv_content");
        BaseQuickAdapter<?, ?> orders = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The first page holds exactly 10 orders.
        assertTrue(host.runUntil(() -> orders.getData().size() == 10));
        // the next page cannot be had while offline: the row says so, and a tap on it asks again
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = network.getActiveNetworkInfo();
        // With no active network, scrolling to the end must show the failure row rather than the
        // loading text.
        shadowOf(network).setActiveNetworkInfo(null);
        list.scrollToPosition(orders.getItemCount() - 1);
        assertTrue(host.runUntil(() -> host.texts().contains("加载失败，点击重试")));
        assertFalse(host.texts().contains("正在加载…"));
        shadowOf(network).setActiveNetworkInfo(online);
        host.tap("加载失败，点击重试");
        // Each poll scrolls to the current end, so pages keep loading until the end-of-list text
        // shows.
        assertTrue(host.runUntil(() -> {
            list.scrollToPosition(orders.getItemCount() - 1);
            return host.texts().contains("没有更多了");
        }));
        // Every listed sold order appears, and each id only once.
        assertEquals(sold, orders.getData().size());
        assertEquals(sold, orders.getData().stream().map(o -> ((OrderListEntity) o).id).distinct().count());
    }

    @Test
    public void aReceivedOrderIsCommented() throws IOException {
        logInNewBuyer("300");
        JsonObject order = order("102", 3);

        openMyOrders("待收货");
        assertTrue(host.runUntil(() -> host.texts().contains("狼毫勾线笔三支装")));
        // The receipt dialog is answered by clicking its positive button directly.
        host.tap("确认收货");
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Receipt moves the order to status 4. A comment then moves it to 7.
        assertTrue(host.runUntil(() -> order.get("order_status").getAsInt() == 4));
        assertTrue(host.runUntil(() -> host.texts().contains("评价")));
        host.tap("评价");
        assertTrue(host.current() instanceof CommentOrderActivity);
        host.tap("提交");
        // Submitting with no text is refused with a toast before anything is sent.
        assertTrue(ShadowToast.showedToast("请输入评价内容"));
        host.type("et_comment_content", "笔锋很好用");
        host.tap("提交");

        assertTrue(host.runUntil(() -> host.current() instanceof MyOrderListActivity));
        assertEquals(7, order.get("order_status").getAsInt());
        // The newest comment is the last entry in the store.
        JsonObject comment = server.list("goods_comments").get(server.list("goods_comments").size() - 1).getAsJsonObject();
        assertEquals("笔锋很好用", comment.get("content").getAsString());
        assertEquals("102", comment.get("goods_id").getAsString());
        assertTrue(host.texts().contains("已完成"));

        // The goods page is opened directly for goods 102, and the new comment must appear under
        // all comments.
        WebViewActivity.start("墨香画材店", host.current(), "102", 1, "狼毫勾线笔三支装", "", "");
        assertTrue(host.runUntil(() -> host.texts().contains("全部评价")));
        host.tap("全部评价");
        assertTrue(host.current() instanceof AllCommentActivity);
        assertTrue(host.runUntil(() -> host.texts().contains("笔锋很好用")));
    }

    @Test
    @Config(qualifiers = "w360dp-h1280dp")
    public void theOrdersAreListedByState() throws IOException {
        logInNewBuyer("500");
        order("104", 1);
        order("105", 2);
        order("102", 3);

        // Names in tab order: unpaid goods 104, unshipped goods 105, shipped goods 102.
        List<String> names = Arrays.asList("名画复刻帆布包", "素描基础教程", "狼毫勾线笔三支装");
        openMyOrders("全部");
        assertTrue(host.runUntil(() -> host.texts().containsAll(names)));
        String[] tabs = {"待付款", "待发货", "待收货"};
        for (int i = 0; i < tabs.length; i++) {
            String only = names.get(i);
            host.tap(tabs[i]);
            // Each tab must show exactly its own name among the three. For example, the first tab
            // shows only the unpaid order.
            assertTrue(tabs[i], host.runUntil(() -> names.stream().filter(host.texts()::contains)
                    .collect(Collectors.toList()).equals(Arrays.asList(only))));
            assertTrue(host.texts().contains(tabs[i]));
        }
        // No order has been received, so the tab for orders awaiting comments is empty.
        host.tap("待评价");
        assertTrue(host.runUntil(() -> host.texts().contains("暂无数据")));
    }

    @Test
    public void anEmptyCartOrNoAddressIsRefused() throws IOException {
        JsonObject buyer = logInNewBuyer("300");
        addToCart("104", "", 1);
        host.start(ShopCarActivity.class);
        assertTrue(host.runUntil(() -> host.texts().contains("名画复刻帆布包")));
        // Deleting the only item empties the server's cart too. Checking out then is refused, and
        // the cart screen stays.
        host.tap("删除");
        assertTrue(host.runUntil(() -> !host.texts().contains("名画复刻帆布包")));
        assertEquals(0, call(user.getToken(), "shopping_cart/index").getAsJsonArray().size());
        host.tap("去结算");
        assertTrue(ShadowToast.showedToast("请选择需要购买的商品"));
        assertTrue(host.current() instanceof ShopCarActivity);

        addToCart("104", "", 1);
        AppHost.forgetCachedAnswers();
        host.finishAll();
        host.start(ShopCarActivity.class);
        assertTrue(host.runUntil(() -> host.texts().contains("名画复刻帆布包")));
        // The item must be selected before checkout; submitting with no address is refused, and no
        // order is stored.
        host.tap("iv_is_select");
        host.tap("去结算");
        assertTrue(host.runUntil(() -> host.texts().contains("添加收货地址")));
        host.tap("提交订单");
        assertTrue(ShadowToast.showedToast("请选择地址"));
        assertTrue(host.current() instanceof ConfimOrderActivity);
        assertTrue(ordersOf(buyer).isEmpty());
    }

    @Test
    public void anUnpaidOrderCancelledFromItsDetailsGivesItsStockBack() throws IOException {
        logInNewBuyer("300");
        // Buying takes one unit from stock. Cancelling the unpaid order from its details puts it
        // back and sets status 5.
        int stock = goods("104").get("stock").getAsInt();
        JsonObject order = order("104", 1);
        assertEquals(stock - 1, goods("104").get("stock").getAsInt());

        openMyOrders("待付款");
        assertTrue(host.runUntil(() -> host.texts().contains("名画复刻帆布包")));
        host.tap("名画复刻帆布包");
        assertTrue(host.current() instanceof OrderDetailsActivity);
        assertTrue(host.texts().contains("确认支付"));
        host.tap("取消");
        host.tap("确定");

        assertTrue(host.runUntil(() -> host.current() instanceof MyOrderListActivity));
        assertEquals(5, order.get("order_status").getAsInt());
        assertEquals(stock, goods("104").get("stock").getAsInt());
        assertTrue(ShadowToast.showedToast("订单已取消"));
    }

    @Test
    public void aServiceAskedForIsPaidWithScoreFromMyServices() {
        JsonObject buyer = logInNewBuyer("0");
        // Score, not balance, pays this service: 300 minus its 100 leaves 200.
        buyer.addProperty("score", "300");
        // Gson's lenient parsing accepts the unquoted keys and single quotes in this literal.
        JsonObject cover = new JsonParser().parse("{data_type: 1, status: 3, title: '写生作品上封面', date: '2026-12-30',"
                + " advertisements_times: [{id: 1, h: '10:00', d: '2026-12-30'}, {id: 2, h: '20:00', d: '2026-12-30'}]}")
                .getAsJsonObject();
        // The id is 9 followed by the buyer's id, e.g. buyer 1051 gives 91051.
        cover.addProperty("id", "9" + buyer.get("id").getAsString());
        cover.addProperty("user_id", buyer.get("id").getAsString());
        server.list("services").add(cover);

        host.start(MyServiceActivity.class);
        host.tap("待缴费");
        assertTrue(host.runUntil(() -> host.texts().contains("写生作品上封面")));
        assertTrue(host.texts().contains("100 积分"));
        host.tap("去支付");
        assertTrue(host.runUntil(() -> host.current() instanceof BalancePayActivity));
        host.type("piedit_safe_password", "135790");

        assertTrue(host.runUntil(() -> host.current() instanceof PayResultActivity));
        assertTrue(host.texts().contains("支付成功"));
        assertEquals("200", buyer.get("score").getAsString());
        // Paying moves the stored service from status 3 to 4.
        assertEquals(4, cover.get("status").getAsInt());
    }

    @Test
    public void aWorkForSaleBoughtFromItsPageIsListedAsSoldForItsAuthor() throws IOException {
        JsonObject work = new JsonParser().parse("{user_id: '1001', name: '秋山图', image: '', price: '800', ship_price: '20',"
                + " is_sale: 1, size: '50x70cm', year: '2026', work_class_id: '2', created_at: '2026-11-20 10:00:00'}")
                .getAsJsonObject();
        // The id is 8 followed by the current works count, e.g. 12 stored works give 812.
        work.addProperty("id", "8" + server.list("works").size());
        server.list("works").add(work);
        JsonObject buyer = logInNewBuyer("1000");
        // Gives the buyer an address, so the order can be confirmed without the address screen.
        address();

        WebViewActivity.start("墨香画材店", RuntimeEnvironment.getApplication(), work.get("id").getAsString(), 4, "秋山图", "", "");
        assertTrue(host.runUntil(() -> host.texts().contains("购买作品")));
        host.tap("购买作品");
        // 820 matches the price of 800 plus a ship_price of 20.
        assertTrue(host.runUntil(() -> host.texts().contains("合计：¥820")));
        host.tap("提交订单");
        // The first submit is cancelled so a buyer message can be typed; the second submit is the
        // one paid.
        host.tap("取消");
        host.type("et_buyer_msg", "请用木箱包装");
        host.tap("提交订单");
        host.tap("余额");
        host.tap("确定");
        assertTrue(host.runUntil(() -> host.current() instanceof BalancePayActivity));
        assertEquals("请用木箱包装", ordersOf(buyer).get(0).get("message").getAsString());
        host.type("piedit_safe_password", "135790");
        assertTrue(host.runUntil(() -> host.current() instanceof PayResultActivity));
        // 1000 minus 820 leaves 180.
        assertEquals("180", buyer.get("money").getAsString());

        host.finishAll();
        user.seToken("");
        logIn("13810001001", "shop123456");
        // Logged in as user 1001, the work's author. The work must have left the on-sale tab and
        // show under sold.
        host.start(MySaleWorkActivity.class);
        host.tap("售卖中");
        assertTrue(host.runUntil(() -> host.texts().contains("暂无数据")));
        host.tap("已售卖");
        assertTrue(host.runUntil(() -> host.texts().contains("秋山图")));
        // The label joins the work class name, the size and the year.
        assertTrue(host.texts().contains("国画/50x70cm/2026"));
    }
}
