/*
 * Robolectric tests of the market tab that buy goods and open the cart as a goods web page would,
 * by calling the JsBridge object registered on the page's WebView. logInWithAddress adds a fresh
 * buyer of a given level, with a balance and a default address, to the stub server and logs in
 * through the login screen. Each test uses its own id, so lastOrderOf picks up only that buyer's
 * orders. Orders go through the confirm screen and balance payment and are read back from the
 * server's orders list to check the goods, the count and the price stored.
 */
package com.cn.nordabex.moudle.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.cn.nordabex.AppHost;
import com.cn.nordabex.MainActivity;
import com.cn.nordabex.R;
import com.cn.nordabex.WebViewActivity;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.moudle.goods.GoodsListActivity;
import com.cn.nordabex.moudle.jsbridge.JsBridge;
import com.cn.nordabex.moudle.loginreg.LoginActivity;
import com.cn.nordabex.moudle.order.BalancePayActivity;
import com.cn.nordabex.moudle.order.ConfimOrderActivity;
import com.cn.nordabex.moudle.order.ShopCarActivity;
import com.cn.nordabex.stubserver.StubApiServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The market tab: its goods, the category drawer, a goods page's buy-now and cart calls through the JS bridge. */
@RunWith(RobolectricTestRunner.class)
public class MarketFragmentTest {
    private final AppHost host = new AppHost();
    /**
     * This is the shared stub server. The tests write its lists directly and read them back.
     */
    private final StubApiServer server = AppHost.server();

    @After
    public void leave() {
        host.finishAll();
    }

    /** A new user of this level with 100 in the balance and a default address, logged in. */
    private void logInWithAddress(String id, int level) {
        // The buyer is written as lenient JSON, with unquoted keys and single quotes, which Gson's
        // JsonParser accepts.
        JsonObject buyer = new JsonParser().parse("{password: 'buy123456', nickname: '新买家', money: '100', score: '0',"
                + " pay_password_value: '135790'}").getAsJsonObject();
        buyer.addProperty("id", id);
        // The phone number is built from the id: id 1049 gives the prefix followed by 1049.
        // Distinct ids therefore keep the logins of different tests apart.
        buyer.addProperty("phone", "1391000" + id);
        buyer.addProperty("level", level);
        server.list("users").add(buyer);
        JsonObject address = new JsonParser().parse("{name: '钱七', phone: '13911113333', province: '上海市', city: '上海市',"
                + " district: '徐汇区', address: '漕溪路2号', is_default: '1'}").getAsJsonObject();
        address.addProperty("id", id);
        address.addProperty("user_id", id);
        server.list("addresses").add(address);
        // The token is emptied so the login screen starts from a logged-out state.
        UserManager.getInstence(RuntimeEnvironment.getApplication()).seToken("");
        host.start(LoginActivity.class);
        host.type("et_login_phone", "1391000" + id);
        host.type("et_login_pwd", "buy123456");
        host.tap("rb_login");
        assertTrue(host.runUntil(() -> host.current() instanceof MainActivity));
    }

    private GoodsPage openedPage() {
        WebView page = host.current().findViewById(R.id.web_view);
        // Fetches the interface object registered on the page's WebView under JsBridge.appTag, the
        // same object the page's script calls.
        return new GoodsPage((JsBridge) shadowOf(page).getJavascriptInterface(JsBridge.appTag));
    }

    /** What a goods page's buttons ask of the app. */
    private static class GoodsPage {
        final JsBridge bridge;

        GoodsPage(JsBridge bridge) {
            this.bridge = bridge;
        }

        void buyNow(String id, String name, int num) {
            // Builds the buy-now call as the page would: type 1 with the goods id, quantity and
            // name. Price and amount are fixed at 1, so any other price in the stored order comes
            // from elsewhere.
            bridge.goActivity("{type: 1, id: '" + id + "', num: " + num + ", name: '" + name + "', price: '1', amount: '1'}");
        }
    }

    /** On the confirm screen with its default address: the order is submitted to be paid from the balance. */
    private void submitToPayFromTheBalance() {
        // The default address appears as province, city, district and street joined together,
        // which shows that the confirm screen has loaded.
        assertTrue(host.runUntil(() -> host.texts().contains("上海市上海市徐汇区漕溪路2号")));
        host.tap("提交订单");
        host.tap("余额");
        host.tap("确定");
    }

    private JsonObject lastOrderOf(String userId) {
        JsonObject order = null;
        // Keeps overwriting with each match, so the last order of this user in the list is
        // returned, or null if the user has none.
        for (JsonElement element : server.list("orders")) {
            if (userId.equals(element.getAsJsonObject().get("user_id").getAsString())) {
                order = element.getAsJsonObject();
            }
        }
        return order;
    }

    @Test
    public void goodsFoundByCategoryAreBoughtAtOnceFromTheirPageAtTheStorePrice() {
        logInWithAddress("1049", 1);
        host.tap("市场");
        assertTrue(host.runUntil(() -> host.texts().contains("热销商品")));
        host.tap("全部分类");
        assertTrue(host.runUntil(() -> host.texts().contains("书籍")));
        host.tap("书籍");
        assertTrue(host.current() instanceof GoodsListActivity);
        assertTrue(host.runUntil(() -> host.texts().contains("素描基础教程")));
        host.tap("素描基础教程");
        assertTrue(host.current() instanceof WebViewActivity);
        GoodsPage page = openedPage();

        page.buyNow("105", "素描基础教程", 2);
        assertTrue(host.current() instanceof ConfimOrderActivity);
        submitToPayFromTheBalance();
        assertTrue(host.runUntil(() -> host.current() instanceof BalancePayActivity));
        JsonObject order = lastOrderOf("1049");
        assertEquals("105", order.get("goods_id").getAsString());
        assertEquals("2", order.get("number").getAsString());
        // The stored price is 83, not the price of 1 that the bridge call passed.
        assertEquals("83", order.get("price").getAsString());

        // Two backs leave the payment and confirm screens and return to the goods page. The same
        // bridge then asks for type 2, which opens the cart.
        host.back();
        host.back();
        assertTrue(host.current() instanceof WebViewActivity);
        page.bridge.goActivity("{type: 2}");
        assertTrue(host.runUntil(() -> host.current() instanceof ShopCarActivity));
    }

    @Test
    public void goodsAddedFromTheirPagesAreBothInTheCart() {
        logInWithAddress("1050", 1);
        host.tap("市场");
        // each page shows its own goods, at the price this user pays (a discount) and its shipping
        for (String[] goods : new String[][]{{"狼毫勾线笔三支装", "¥40（运费¥6）"}, {"宣纸四尺整张十张", "¥60（运费¥8）"}}) {
            assertTrue(host.runUntil(() -> host.current() instanceof MainActivity && host.find(goods[0]) != null));
            host.tap(goods[0]);
            assertTrue(host.runUntil(() -> host.texts().contains(goods[1])));
            host.tap("加入购物车");
            assertTrue(host.runUntil(() -> host.texts().contains("已加入购物车")));
            // Back returns to the main screen, which the next round waits for before tapping the
            // next goods.
            host.back();
        }
        host.start(ShopCarActivity.class);
        assertTrue(host.runUntil(() -> host.texts().containsAll(Arrays.asList("狼毫勾线笔三支装", "宣纸四尺整张十张"))));
    }

    @Test
    public void aMemberPaysTheMemberPriceAndNoOneBuysBeyondTheStock() {
        logInWithAddress("1048", 3);
        WebViewActivity.start("墨香画材店", host.current(), "103", 1, "宣纸四尺整张十张", "", "");
        assertTrue(host.runUntil(() -> host.current() instanceof WebViewActivity));
        GoodsPage page = openedPage();
        // The stock is read from the server, so the oversized quantity is always one more than
        // whatever was seeded: a stock of 20 gives 21.
        int stock = 0;
        for (JsonElement goods : server.list("goods")) {
            if ("103".equals(goods.getAsJsonObject().get("id").getAsString())) {
                stock = goods.getAsJsonObject().get("stock").getAsInt();
            }
        }

        page.buyNow("103", "宣纸四尺整张十张", stock + 1);
        submitToPayFromTheBalance();
        assertTrue(host.runUntil(() -> ShadowToast.showedToast("宣纸四尺整张十张库存不足")));
        // The refused order leaves the buyer on the confirm screen, and no order is stored for
        // 1048.
        assertTrue(host.current() instanceof ConfimOrderActivity);
        assertNull(lastOrderOf("1048"));

        host.back();
        page.buyNow("103", "宣纸四尺整张十张", 1);
        submitToPayFromTheBalance();
        assertTrue(host.runUntil(() -> host.current() instanceof BalancePayActivity));
        // A single sheet passes the stock check, and the order is stored with price 60 for this
        // level 3 buyer.
        assertEquals("60", lastOrderOf("1048").get("price").getAsString());
    }
}
