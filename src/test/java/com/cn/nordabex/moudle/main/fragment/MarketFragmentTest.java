package com.cn.nordabex.moudle.main.fragment;

import static org.junit.Assert.assertEquals;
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

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The market tab: its goods, the category drawer, a goods page's buy-now and cart calls through the JS bridge. */
@RunWith(RobolectricTestRunner.class)
public class MarketFragmentTest {
    private final AppHost host = new AppHost();
    private final StubApiServer server = AppHost.server();

    @After
    public void leave() {
        host.finishAll();
    }

    @Test
    public void goodsFoundByCategoryAreBoughtAtOnceFromTheirPageAtTheStorePrice() {
        JsonObject buyer = new JsonParser().parse("{id: '1049', phone: '13910001049', password: 'buy123456', nickname: '新买家',"
                + " level: 1, money: '100', score: '0', pay_password_value: '135790'}").getAsJsonObject();
        server.list("users").add(buyer);
        server.list("addresses").add(new JsonParser().parse("{id: '1049', user_id: '1049', name: '钱七', phone: '13911113333',"
                + " province: '上海市', city: '上海市', district: '徐汇区', address: '漕溪路2号', is_default: '1'}"));
        UserManager.getInstence(RuntimeEnvironment.getApplication()).seToken("");
        host.start(LoginActivity.class);
        host.type("et_login_phone", "13910001049");
        host.type("et_login_pwd", "buy123456");
        host.tap("rb_login");
        assertTrue(host.runUntil(() -> host.current() instanceof MainActivity));

        host.tap("市场");
        assertTrue(host.runUntil(() -> host.texts().contains("热销商品")));
        host.tap("全部分类");
        assertTrue(host.runUntil(() -> host.texts().contains("书籍")));
        host.tap("书籍");
        assertTrue(host.current() instanceof GoodsListActivity);
        assertTrue(host.runUntil(() -> host.texts().contains("素描基础教程")));
        host.tap("素描基础教程");
        assertTrue(host.current() instanceof WebViewActivity);
        WebView page = host.current().findViewById(R.id.web_view);
        JsBridge bridge = (JsBridge) shadowOf(page).getJavascriptInterface(JsBridge.appTag);

        bridge.goActivity("{type: 1, id: '105', num: 2, name: '素描基础教程', price: '1', ship_price: '5', amount: '2'}");
        assertTrue(host.runUntil(() -> host.current() instanceof ConfimOrderActivity));
        assertTrue(host.runUntil(() -> host.texts().contains("上海市上海市徐汇区漕溪路2号")));
        host.tap("提交订单");
        host.tap("余额");
        host.tap("确定");
        assertTrue(host.runUntil(() -> host.current() instanceof BalancePayActivity));
        JsonObject order = null;
        for (JsonElement element : server.list("orders")) {
            if ("1049".equals(element.getAsJsonObject().get("user_id").getAsString())) {
                order = element.getAsJsonObject();
            }
        }
        assertEquals("105", order.get("goods_id").getAsString());
        assertEquals("2", order.get("number").getAsString());
        assertEquals("83", order.get("price").getAsString());

        host.back();
        host.back();
        assertTrue(host.current() instanceof WebViewActivity);
        bridge.goActivity("{type: 2}");
        assertTrue(host.runUntil(() -> host.current() instanceof ShopCarActivity));
    }
}
