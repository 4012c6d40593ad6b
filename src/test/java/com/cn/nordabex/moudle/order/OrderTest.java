package com.cn.nordabex.moudle.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cn.nordabex.AppHost;
import com.cn.nordabex.MainActivity;
import com.cn.nordabex.baselib.framework.http.ApiClient2;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.moudle.address.AddNewAddressActivity;
import com.cn.nordabex.moudle.address.AddressManageActivity;
import com.cn.nordabex.moudle.loginreg.LoginActivity;
import com.cn.nordabex.stubserver.StubApiServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Cart, confirming an order to an address, paying it, shipping, logistics, receiving, comments, the order lists. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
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
        String phone = String.format("139100010%02d", ++buyers);
        JsonObject buyer = new JsonObject();
        buyer.addProperty("id", String.valueOf(1050 + buyers));
        buyer.addProperty("phone", phone);
        buyer.addProperty("password", "buy123456");
        buyer.addProperty("nickname", "买家" + buyers);
        buyer.addProperty("level", 1);
        buyer.addProperty("money", money);
        buyer.addProperty("score", "0");
        buyer.addProperty("pay_password_value", "135790");
        server.list("users").add(buyer);
        logIn(phone, "buy123456");
        return buyer;
    }

    private void logIn(String phone, String password) {
        host.start(LoginActivity.class);
        host.type("et_login_phone", phone);
        host.type("et_login_pwd", password);
        host.tap("rb_login");
        assertTrue(host.runUntil(() -> host.current() instanceof MainActivity));
        host.finishAll();
        AppHost.forgetCachedAnswers();
    }

    /** What the goods page sends when its "add to cart" is tapped. */
    private void addToCart(String goodsId, String attrId, int num) throws IOException {
        Request request = new Request.Builder().url(ApiClient2.BASE_URL + "shopping_cart/store")
                .header("logintoken", user.getToken())
                .post(new FormBody.Builder().add("id", goodsId).add("attr_id", attrId).add("num", String.valueOf(num)).build())
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.body().string().contains("\"status\":1"));
        }
    }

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
        int stock = goods("101").get("stock").getAsInt();
        addToCart("101", "2", 2);
        addToCart("102", "", 1);

        host.start(ShopCarActivity.class);
        assertTrue(host.runUntil(() -> host.texts().contains("固体水彩颜料24色")));
        assertTrue(host.texts().contains("36色"));
        host.tap("rtv_select_all");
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
        host.tap("浙江省");
        host.tap("确定");
        host.tap("杭州市");
        host.tap("确定");
        host.tap("西湖区");
        host.tap("确定");
        host.type("et_address_details", "文三路100号");
        AppHost.forgetCachedAnswers();
        host.tap("保存");
        assertTrue(host.runUntil(() -> host.current() instanceof AddressManageActivity && host.texts().contains("王五")));
        host.tap("llayout_choose_address");
        assertTrue(host.current() instanceof ConfimOrderActivity);
        assertTrue(host.texts().contains("浙江省杭州市西湖区文三路100号"));
        assertTrue(host.texts().contains("合计：¥312"));

        host.tap("提交订单");
        host.tap("余额");
        host.tap("确定");
        assertTrue(host.runUntil(() -> host.current() instanceof BalancePayActivity));
        List<JsonObject> orders = ordersOf(buyer);
        assertEquals(2, orders.size());
        assertEquals("王五", orders.get(0).get("name").getAsString());
        assertEquals(stock - 2, goods("101").get("stock").getAsInt());
        host.type("piedit_safe_password", "135790");

        assertTrue(host.runUntil(() -> host.current() instanceof PayResultActivity));
        assertTrue(host.texts().contains("支付成功"));
        assertEquals("188", buyer.get("money").getAsString());
        for (JsonObject order : orders) {
            assertEquals(2, order.get("order_status").getAsInt());
        }
        host.tap("查看订单");
        assertTrue(host.runUntil(() -> host.current() instanceof MyOrderListActivity));
    }
}
