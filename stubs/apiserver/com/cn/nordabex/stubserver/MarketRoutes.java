// Part of the stand-in API server: the market: goods, shops, cart, addresses, orders, payment, delivery, logistics, sales and services.
// Prices and stock come from the store. An order holds one goods (or work for sale) and moves on:
// 1 unpaid, 2 paid (to ship), 3 shipped, 4 received (to comment), 5 cancelled, 7 done; the orders made
// together share a flag and can be paid together. The balance pays for real (AccountRoutes.payFromBalance);
// Alipay and WeChat Pay are billing services that are not rebuilt: asked for them, the server hands back the
// payment request and the order stays unpaid.
package com.cn.nordabex.stubserver;

import com.cn.nordabex.stubserver.StubApiServer.ApiError;
import com.cn.nordabex.stubserver.StubApiServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

import static com.cn.nordabex.stubserver.StubApiServer.nextId;
import static com.cn.nordabex.stubserver.StubApiServer.page;
import static com.cn.nordabex.stubserver.AccountRoutes.string;

class MarketRoutes {
    private final StubApiServer server;

    MarketRoutes(StubApiServer server) {
        this.server = server;
    }

    void register() {
        registerGoods();
        registerCart();
        registerAddresses();
        registerOrders();
        registerDelivery();
        registerServices();
    }

    private void registerGoods() {
        server.route("Market/index", call -> {
            JsonObject market = new JsonObject();
            List<JsonObject> goods = objects("goods", g -> true);
            goods.sort((a, b) -> number(b, "sales").compareTo(number(a, "sales")));
            market.add("hot", goodsViews(goods.subList(0, Math.min(4, goods.size()))));
            market.add("best", goodsViews(objects("goods", g -> "1".equals(string(g, "recommend")))));
            market.add("art", goodsViews(objects("goods", g -> "1".equals(string(g, "is_art")))));
            JsonArray courses = new JsonArray();
            for (JsonElement course : server.list("courses")) {
                if (courses.size() < 4) {
                    courses.add(course);
                }
            }
            market.add("courses", courses);
            return market;
        });
        server.route("Market/categories", call -> server.list("goods_categories"));
        server.route("Market/lists", call ->
                page(goodsViews(objects("goods", g -> call.param("id").equals(string(g, "category_id")))), call));
        // a shop: its goods that sell best, and those it recommends
        server.route("Goods/index", call -> {
            String shop = call.param("id");
            List<JsonObject> goods = objects("goods", g -> shop.equals(string(g, "user_id")));
            goods.sort((a, b) -> number(b, "sales").compareTo(number(a, "sales")));
            JsonObject result = new JsonObject();
            result.add("hot", goodsViews(goods.subList(0, Math.min(4, goods.size()))));
            result.add("best", goodsViews(objects("goods", g -> shop.equals(string(g, "user_id"))
                    && "1".equals(string(g, "recommend")))));
            return result;
        });
        // what buyers said of the goods when they commented on their received orders, newest first
        server.route("Goods/getComment", call -> {
            List<JsonObject> comments = objects("goods_comments", c -> call.param("id").equals(string(c, "goods_id")));
            JsonArray views = new JsonArray();
            for (int i = comments.size() - 1; i >= 0; i--) {
                JsonObject comment = comments.get(i);
                JsonObject view = new JsonObject();
                for (String field : Arrays.asList("id", "content", "created_at")) {
                    view.add(field, comment.get(field));
                }
                view.add("user", server.accounts.publicView(string(comment, "user_id")));
                view.add("galleries", StubApiServer.gallery(comment.getAsJsonArray("images")));
                views.add(view);
            }
            return page(views, call);
        });
        server.route("Advertisement/price", call -> server.store.get("advertisement_price"));
    }

    private void registerCart() {
        server.route("shopping_cart/index", call -> {
            JsonArray items = new JsonArray();
            for (JsonObject cart : mine("carts", "user_id", me(call))) {
                items.add(cartView(cart));
            }
            return items;
        });
        // what the goods page's "add to cart" sends: the goods, its attribute and how many
        server.route("shopping_cart/store", call -> {
            JsonObject user = me(call);
            JsonObject goods = goods(call.param("id"));
            String attrId = call.param("attr_id");
            attrName(goods, attrId);
            int num = count(call.param("num"));
            JsonObject cart = first(mine("carts", "user_id", user), c -> string(c, "goods_id").equals(string(goods, "id"))
                    && string(c, "attr_id").equals(attrId));
            int total = num + (cart == null ? 0 : cart.get("num").getAsInt());
            if (total > goods.get("stock").getAsInt()) {
                throw new ApiError("库存不足");
            }
            if (cart == null) {
                cart = new JsonObject();
                cart.addProperty("id", nextId(server.list("carts")));
                cart.addProperty("user_id", string(user, "id"));
                cart.addProperty("goods_id", string(goods, "id"));
                cart.addProperty("attr_id", attrId);
                server.list("carts").add(cart);
            }
            cart.addProperty("num", total);
            return cartView(cart);
        });
        server.route("shopping_cart/del", call -> {
            remove("carts", myCart(me(call), call.param("id")));
            return new JsonObject();
        });
    }

    private void registerAddresses() {
        server.route("Address/index", call -> {
            JsonArray list = new JsonArray();
            mine("addresses", "user_id", me(call)).forEach(list::add);
            return list;
        });
        server.route("Address/getDefault", call -> {
            JsonObject address = first(mine("addresses", "user_id", me(call)), a -> "1".equals(string(a, "is_default")));
            if (address == null) {
                throw new ApiError("请添加收货地址");
            }
            return address;
        });
        server.route("Address/store", call -> {
            JsonObject user = me(call);
            JsonObject address = new JsonObject();
            address.addProperty("id", nextId(server.list("addresses")));
            address.addProperty("user_id", string(user, "id"));
            fillAddress(address, call);
            server.list("addresses").add(address);
            boolean first = mine("addresses", "user_id", user).size() == 1;
            return saveDefault(user, address, first || "1".equals(call.param("is_default")));
        });
        server.route("Address/update", call -> {
            JsonObject user = me(call);
            JsonObject address = myAddress(user, call.param("id"));
            fillAddress(address, call);
            return saveDefault(user, address, "1".equals(call.param("is_default")));
        });
        server.route("Address/setDefault", call -> {
            JsonObject user = me(call);
            saveDefault(user, myAddress(user, call.param("id")), true);
            return new JsonObject();
        });
        server.route("Address/del", call -> {
            JsonObject user = me(call);
            JsonObject address = myAddress(user, call.param("id"));
            remove("addresses", address);
            List<JsonObject> left = mine("addresses", "user_id", user);
            if ("1".equals(string(address, "is_default")) && !left.isEmpty()) {
                left.get(0).addProperty("is_default", "1");
            }
            return new JsonObject();
        });
    }

    private void fillAddress(JsonObject address, Call call) {
        String[][] fields = {{"name", "请输入收货人姓名"}, {"province", "请选择所在地区"}, {"city", "请选择所在地区"},
                {"address", "请输入详细地址"}};
        for (String[] field : fields) {
            if (call.param(field[0]).isEmpty()) {
                throw new ApiError(field[1]);
            }
        }
        if (!call.param("phone").matches("1\\d{10}")) {
            throw new ApiError("请输入正确的手机号");
        }
        for (String field : Arrays.asList("name", "phone", "province", "city", "district", "address")) {
            address.addProperty(field, call.param(field));
        }
    }

    /** The user's one default address is this one when {@code makeDefault}. */
    private JsonObject saveDefault(JsonObject user, JsonObject address, boolean makeDefault) {
        if (makeDefault) {
            mine("addresses", "user_id", user).forEach(a -> a.addProperty("is_default", "0"));
        }
        address.addProperty("is_default", makeDefault ? "1" : string(address, "is_default").isEmpty()
                ? "0" : string(address, "is_default"));
        return address;
    }

    private void registerOrders() {
        // the chosen cart items, one order each, paid together by their flag
        server.route("Order/store", call -> {
            JsonObject user = me(call);
            List<String> cartIds = call.params("shppping_cart_id[]");
            List<String> messages = call.params("messages[]");
            if (cartIds.isEmpty()) {
                throw new ApiError("请选择需要购买的商品");
            }
            JsonObject address = myAddress(user, call.param("address_id"));
            List<JsonObject> carts = new ArrayList<>();
            for (String id : cartIds) {
                JsonObject cart = myCart(user, id);
                checkStock(goods(string(cart, "goods_id")), cart.get("num").getAsInt(), carts);
                carts.add(cart);
            }
            String flag = newFlag();
            List<JsonObject> orders = new ArrayList<>();
            for (int i = 0; i < carts.size(); i++) {
                JsonObject cart = carts.get(i);
                String message = i < messages.size() ? messages.get(i) : "";
                orders.add(goodsOrder(user, goods(string(cart, "goods_id")), string(cart, "attr_id"),
                        cart.get("num").getAsInt(), address, message, flag));
                remove("carts", cart);
            }
            return made(orders);
        });
        server.route("Goods/buy", call -> {
            JsonObject user = me(call);
            JsonObject goods = goods(call.param("id"));
            int num = count(call.param("num"));
            JsonObject address = myAddress(user, call.param("address_id"));
            checkStock(goods, num, new ArrayList<>());
            return made(Arrays.asList(goodsOrder(user, goods, call.param("attr_id"), num, address,
                    call.param("message"), newFlag())));
        });
        // a work that its author sells: one piece, so it can be ordered while no other order holds it
        server.route("Work/createOrder", call -> {
            JsonObject user = me(call);
            JsonObject work = first(objects("works", w -> true), w -> call.param("id").equals(string(w, "id")));
            if (work == null || !"1".equals(string(work, "is_sale"))) {
                throw new ApiError("该作品不在出售中");
            }
            if (string(work, "user_id").equals(string(user, "id"))) {
                throw new ApiError("不能购买自己的作品");
            }
            if (workOrder(work) != null) {
                throw new ApiError("该作品已售出");
            }
            JsonObject address = myAddress(user, call.param("address_id"));
            JsonObject order = newOrder(user, address, call.param("message"), newFlag());
            order.addProperty("kind", "work");
            order.addProperty("seller_id", string(work, "user_id"));
            order.addProperty("goods_id", string(work, "id"));
            order.addProperty("goods_name", string(work, "name"));
            order.addProperty("image", string(work, "image"));
            order.addProperty("attr", string(work, "size"));
            setPrice(order, number(work, "price"), 1, number(work, "ship_price"));
            return made(Arrays.asList(order));
        });
        server.route("Order/pay", call -> {
            JsonObject user = me(call);
            List<JsonObject> orders = call.param("id").isEmpty()
                    ? mine("orders", "user_id", user, o -> call.param("flag").equals(string(o, "flag")) && status(o) == 1)
                    : Arrays.asList(myOrder(user, call.param("id"), "user_id"));
            BigDecimal total = BigDecimal.ZERO;
            for (JsonObject order : orders) {
                if (status(order) != 1) {
                    throw new ApiError("该订单不是待付款订单");
                }
                total = total.add(number(order, "price"));
            }
            if (orders.isEmpty()) {
                throw new ApiError("订单不存在");
            }
            if (!"0".equals(call.param("pay_way"))) {
                return paymentRequest(call.param("pay_way"), string(orders.get(0), "order_sn"), total);
            }
            server.accounts.payFromBalance(user, call.param("password"), total, "购买商品");
            for (JsonObject order : orders) {
                order.addProperty("order_status", 2);
                order.addProperty("pay_at", now());
                JsonObject goods = "work".equals(string(order, "kind")) ? null : goods(string(order, "goods_id"));
                if (goods != null) {
                    goods.addProperty("sales", goods.get("sales").getAsInt() + Integer.parseInt(string(order, "number")));
                }
            }
            return new JsonObject();
        });
        server.route("Order/index", call -> page(orderList(me(call), "user_id", call), call));
        server.route("order/orderList", call -> page(orderList(me(call), "seller_id", call), call));
        server.route("order/cancel", call -> {
            JsonObject order = myOrder(me(call), call.param("id"), "user_id");
            moveOn(order, 1, 5, null, "只能取消待付款的订单");
            if (!"work".equals(string(order, "kind"))) {
                JsonObject goods = goods(string(order, "goods_id"));
                goods.addProperty("stock", goods.get("stock").getAsInt() + Integer.parseInt(string(order, "number")));
            }
            return new JsonObject();
        });
        server.route("order/del", call -> {
            JsonObject user = me(call);
            JsonObject order = first(objects("orders", o -> call.param("id").equals(string(o, "id"))),
                    o -> string(user, "id").equals(string(o, "user_id")) || string(user, "id").equals(string(o, "seller_id")));
            if (order == null) {
                throw new ApiError("订单不存在");
            }
            if (status(order) >= 1 && status(order) <= 3) {
                throw new ApiError("订单还未完成，不能删除");
            }
            boolean buyer = string(user, "id").equals(string(order, "user_id"));
            order.addProperty(buyer ? "buyer_deleted" : "seller_deleted", 1);
            return new JsonObject();
        });
        server.route("order/confirm", call -> {
            moveOn(myOrder(me(call), call.param("id"), "user_id"), 3, 4, "confirm_at", "该订单还未发货");
            return new JsonObject();
        });
        server.route("Goods/comment", call -> {
            JsonObject user = me(call);
            JsonObject order = first(mine("orders", "user_id", user),
                    o -> call.param("order_goods_id").equals(string(o, "order_goods_id")));
            if (order == null || !call.param("id").equals(string(order, "goods_id"))) {
                throw new ApiError("订单不存在");
            }
            if (call.param("content").isEmpty()) {
                throw new ApiError("请输入评价内容");
            }
            moveOn(order, 4, 7, "comment_at", "该订单不能评价");
            JsonObject comment = new JsonObject();
            comment.addProperty("id", nextId(server.list("goods_comments")));
            comment.addProperty("goods_id", string(order, "goods_id"));
            comment.addProperty("order_goods_id", string(order, "order_goods_id"));
            comment.addProperty("user_id", string(user, "id"));
            comment.addProperty("content", call.param("content"));
            JsonArray images = new JsonArray();
            call.params("images[]").forEach(images::add);
            comment.add("images", images);
            comment.addProperty("created_at", now());
            server.list("goods_comments").add(comment);
            return new JsonObject();
        });
        // the seller takes back the goods of a return that customer service has opened
        server.route("order/checkRetreat", call -> {
            JsonObject order = myOrder(me(call), call.param("id"), "seller_id");
            if (!"1".equals(string(order, "is_retreat"))) {
                throw new ApiError("该订单没有退货");
            }
            moveOn(order, 4, 7, null, "该订单没有退货");
            order.addProperty("is_retreat", 2);
            return new JsonObject();
        });
        // the seller's works: 1 not for sale, 2 for sale, 3 sold, 5 sold and done
        server.route("Work/workList", call -> {
            JsonObject user = me(call);
            String type = call.param("type");
            JsonArray works = new JsonArray();
            for (JsonObject work : mine("works", "user_id", user)) {
                JsonObject order = workOrder(work);
                int sold = order == null ? 0 : status(order) == 7 ? 5 : status(order) >= 2 ? 3 : 2;
                int state = "1".equals(string(work, "is_sale")) ? (sold == 0 ? 2 : sold) : 1;
                if (type.equals(String.valueOf(state))) {
                    JsonObject view = server.community.workView(work);
                    view.addProperty("nickname", string(user, "nickname"));
                    view.addProperty("classname", view.get("category").isJsonObject()
                            ? string(view.getAsJsonObject("category"), "name") : "");
                    works.add(view);
                }
            }
            JsonObject result = new JsonObject();
            result.add("data", page(works, call));
            return result;
        });
    }

    private void registerDelivery() {
        server.route("order/logisticsCompanyLists", call -> server.list("logistics_companies"));
        server.route("order/shipments", call -> {
            JsonObject order = myOrder(me(call), call.param("order_id"), "seller_id");
            company(call.param("shipping_id"));
            if (call.param("invoice").isEmpty()) {
                throw new ApiError("请输入物流单号");
            }
            moveOn(order, 2, 3, "invoice_at", "该订单不是待发货订单");
            order.addProperty("shipping_id", call.param("shipping_id"));
            order.addProperty("invoice", call.param("invoice"));
            return new JsonObject();
        });
        // the trace of a shipped order, newest first, from what happened to it
        server.route("order/logistics", call -> {
            JsonObject user = me(call);
            JsonObject order = first(objects("orders", o -> call.param("id").equals(string(o, "id"))),
                    o -> string(user, "id").equals(string(o, "user_id")) || string(user, "id").equals(string(o, "seller_id")));
            if (order == null || string(order, "invoice").isEmpty()) {
                throw new ApiError("该订单还未发货");
            }
            JsonObject company = company(string(order, "shipping_id"));
            JsonArray trace = new JsonArray();
            if (!string(order, "confirm_at").isEmpty()) {
                trace.add(traceStep(string(order, "confirm_at"), "已签收，签收人：" + string(order, "name")));
            }
            trace.add(traceStep(string(order, "invoice_at"), string(company, "name") + "已揽件，运单号："
                    + string(order, "invoice")));
            trace.add(traceStep(string(order, "invoice_at"), "卖家已发货"));
            JsonObject logistics = new JsonObject();
            logistics.addProperty("state", string(order, "confirm_at").isEmpty() ? "0" : "3");
            logistics.addProperty("invoice", string(order, "invoice"));
            logistics.add("shipping", company);
            logistics.add("data", trace);
            return logistics;
        });
    }

    private static JsonObject traceStep(String time, String context) {
        JsonObject step = new JsonObject();
        step.addProperty("time", time);
        step.addProperty("ftime", time);
        step.addProperty("context", context);
        return step;
    }

    /**
     * The user's services: covers (data_type 1) and exhibitions (2), with their states 2 under review,
     * 1 or 3 to pay, 4 paid, 5 or 7 done, 6 refused; the list's types are all (1) then those tabs in order.
     */
    private void registerServices() {
        server.route("exhibition/my_exhibition", call -> {
            List<List<Integer>> tabs = Arrays.asList(Arrays.asList(2), Arrays.asList(1, 3), Arrays.asList(4),
                    Arrays.asList(5, 7), Arrays.asList(6));
            int type = Integer.parseInt("0" + call.param("type"));
            JsonArray list = new JsonArray();
            mine("services", "user_id", me(call), s -> type <= 1 || type - 2 >= tabs.size()
                    || tabs.get(type - 2).contains(status(s))).forEach(list::add);
            return page(list, call);
        });
        server.route("Advertisement/delete", call -> {
            JsonObject service = myService(me(call), "id", call.param("id"));
            if (status(service) == 4) {
                throw new ApiError("已缴费的服务不能删除");
            }
            remove("services", service);
            return new JsonObject();
        });
        // a cover is paid with score: the score of one showing times the showings asked for
        server.route("Advertisement/pay", call -> {
            JsonObject user = me(call);
            JsonObject service = payable(myService(user, "id", call.param("id")));
            BigDecimal score = number(server.store.getAsJsonObject("advertisement_price"), "advertisements_score")
                    .multiply(BigDecimal.valueOf(service.getAsJsonArray("advertisements_times").size()));
            payService(user, service, call, "4".equals(call.param("pay_type")) ? score : null);
            return new JsonObject();
        });
        server.route("exhibition/order", call -> {
            JsonObject service = payable(myService(me(call), "id", call.param("id")));
            if (string(service, "order_number").isEmpty()) {
                service.addProperty("order_number", "EX" + string(service, "id") + System.currentTimeMillis());
            }
            return new JsonPrimitive(string(service, "order_number"));
        });
        // an exhibition is paid with its price from the balance (3) or with its score (4)
        server.route("exhibition/pay", call -> {
            JsonObject user = me(call);
            JsonObject service = payable(myService(user, "order_number", call.param("order_number")));
            String payType = call.param("pay_type");
            if ("3".equals(payType)) {
                server.accounts.payFromBalance(user, call.param("password"), number(service, "price"),
                        "艺展：" + string(service, "name"));
                service.addProperty("status", 4);
                return new JsonObject();
            }
            if (!"4".equals(payType)) {
                return paymentRequest("1".equals(payType) ? "1" : "2", string(service, "order_number"),
                        number(service, "price"));
            }
            payService(user, service, call, number(service, "score"));
            return new JsonObject();
        });
    }

    private JsonObject payable(JsonObject service) {
        if (status(service) != 1 && status(service) != 3) {
            throw new ApiError("该服务不是待缴费的服务");
        }
        return service;
    }

    /** Pays a service with this much score, the pay password checked. */
    private void payService(JsonObject user, JsonObject service, Call call, BigDecimal score) {
        if (score == null || score.signum() <= 0) {
            throw new ApiError("请选择支付方式");
        }
        server.accounts.checkPayPassword(user, call.param("password"));
        BigDecimal have = number(user, "score");
        if (have.compareTo(score) < 0) {
            throw new ApiError("积分不足");
        }
        user.addProperty("score", have.subtract(score).toPlainString());
        service.addProperty("status", 4);
        service.addProperty("pay_time", now());
    }

    private JsonObject myService(JsonObject user, String field, String value) {
        JsonObject service = first(mine("services", "user_id", user), s -> value.equals(string(s, field)));
        if (service == null) {
            throw new ApiError("服务不存在");
        }
        return service;
    }

    /** What a billing service needs to take the payment; it is not rebuilt, so nothing is paid here. */
    private static Object paymentRequest(String payWay, String orderSn, BigDecimal total) {
        // Pay way 1 gets only the order number and the amount as a query string, unlike the signed
        // order string that Alipay's app payment expects, which also carries the app id, method
        // and signature; the app's Alipay call cannot take a payment from this.
        if ("1".equals(payWay)) {
            return new JsonPrimitive("out_trade_no=" + orderSn + "&total_amount=" + total.toPlainString());
        }
        if (!"2".equals(payWay)) {
            throw new ApiError("请选择支付方式");
        }
        // Pay way 2 gets only the order number and the fee, unlike the request that WeChat Pay's
        // app call needs, which is signed and carries the app and merchant ids, a prepay id, a
        // nonce and a timestamp; no WeChat payment can start from it.
        JsonObject request = new JsonObject();
        request.addProperty("out_trade_no", orderSn);
        request.addProperty("total_fee", total.toPlainString());
        return request;
    }

    private JsonObject goodsOrder(JsonObject user, JsonObject goods, String attrId, int num, JsonObject address,
                                  String message, String flag) {
        JsonObject order = newOrder(user, address, message, flag);
        order.addProperty("seller_id", string(goods, "user_id"));
        order.addProperty("goods_id", string(goods, "id"));
        order.addProperty("goods_name", string(goods, "name"));
        order.addProperty("image", string(goods, "image"));
        order.addProperty("attr_id", attrId);
        order.addProperty("attr", attrName(goods, attrId));
        setPrice(order, unitPrice(goods, user), num, number(goods, "ship_price"));
        goods.addProperty("stock", goods.get("stock").getAsInt() - num);
        return order;
    }

    private JsonObject newOrder(JsonObject user, JsonObject address, String message, String flag) {
        JsonObject order = new JsonObject();
        String id = nextId(server.list("orders"));
        order.addProperty("id", id);
        order.addProperty("order_sn", new SimpleDateFormat("yyyyMMdd").format(new Date()) + id);
        order.addProperty("order_goods_id", id);
        order.addProperty("flag", flag);
        order.addProperty("user_id", string(user, "id"));
        order.addProperty("order_status", 1);
        order.addProperty("is_retreat", 0);
        order.addProperty("message", message);
        for (String field : Arrays.asList("name", "phone", "province", "city", "district", "address")) {
            order.addProperty(field, string(address, field));
        }
        order.addProperty("created_at", now());
        for (String field : Arrays.asList("pay_at", "invoice_at", "confirm_at", "comment_at", "invoice")) {
            order.addProperty(field, "");
        }
        server.list("orders").add(order);
        return order;
    }

    private static void setPrice(JsonObject order, BigDecimal unit, int num, BigDecimal ship) {
        order.addProperty("goods_price", unit.toPlainString());
        order.addProperty("number", String.valueOf(num));
        order.addProperty("ship_price", ship.toPlainString());
        order.addProperty("price", unit.multiply(BigDecimal.valueOf(num)).add(ship).toPlainString());
    }

    /** The price this user pays: members above level 2 the member price, others the discount price if any. */
    static BigDecimal unitPrice(JsonObject goods, JsonObject user) {
        if (number(user, "level").intValue() > 2) {
            return number(goods, "vip_price");
        }
        BigDecimal discount = number(goods, "discount_price");
        return discount.signum() > 0 ? discount : number(goods, "price");
    }

    /** What the app gets for the orders just made: the first one's id, their flag and their total. */
    private static JsonObject made(List<JsonObject> orders) {
        JsonObject made = orders.get(0).deepCopy();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject order : orders) {
            total = total.add(number(order, "price"));
        }
        made.addProperty("price", total.toPlainString());
        return made;
    }

    private void checkStock(JsonObject goods, int num, List<JsonObject> alsoInOrder) {
        for (JsonObject cart : alsoInOrder) {
            if (string(cart, "goods_id").equals(string(goods, "id"))) {
                num += cart.get("num").getAsInt();
            }
        }
        if (num > goods.get("stock").getAsInt()) {
            throw new ApiError(string(goods, "name") + "库存不足");
        }
    }

    private JsonArray orderList(JsonObject user, String side, Call call) {
        int type = Integer.parseInt("0" + call.param("type"));
        List<JsonObject> orders = mine("orders", side, user, o -> listedFor(o, side) && (type == 0 || status(o) == type));
        JsonArray list = new JsonArray();
        for (int i = orders.size() - 1; i >= 0; i--) {
            list.add(orders.get(i));
        }
        return list;
    }

    /** Whether the order is listed for its buyer ({@code side} "user_id") or seller ("seller_id"): not deleted by them. */
    static boolean listedFor(JsonObject order, String side) {
        return !order.has("user_id".equals(side) ? "buyer_deleted" : "seller_deleted");
    }

    private static void moveOn(JsonObject order, int from, int to, String timeField, String refusal) {
        if (status(order) != from) {
            throw new ApiError(refusal);
        }
        order.addProperty("order_status", to);
        if (timeField != null) {
            order.addProperty(timeField, now());
        }
    }

    /** The order that holds this work: any but a cancelled one. */
    private JsonObject workOrder(JsonObject work) {
        return first(objects("orders", o -> "work".equals(string(o, "kind")) && string(work, "id").equals(string(o, "goods_id"))),
                o -> status(o) != 5);
    }

    private JsonObject myOrder(JsonObject user, String id, String side) {
        JsonObject order = first(mine("orders", side, user), o -> id.equals(string(o, "id")));
        if (order == null) {
            throw new ApiError("订单不存在");
        }
        return order;
    }

    private JsonObject myAddress(JsonObject user, String id) {
        JsonObject address = first(mine("addresses", "user_id", user), a -> id.equals(string(a, "id")));
        if (address == null) {
            throw new ApiError("请选择收货地址");
        }
        return address;
    }

    private JsonObject myCart(JsonObject user, String id) {
        JsonObject cart = first(mine("carts", "user_id", user), c -> id.equals(string(c, "id")));
        if (cart == null) {
            throw new ApiError("购物车中没有该商品");
        }
        return cart;
    }

    private JsonObject company(String id) {
        JsonObject company = first(objects("logistics_companies", c -> true), c -> id.equals(string(c, "id")));
        if (company == null) {
            throw new ApiError("请选择物流公司");
        }
        return company;
    }

    private JsonObject goods(String id) {
        JsonObject goods = first(objects("goods", g -> true), g -> id.equals(string(g, "id")));
        if (goods == null) {
            throw new ApiError("商品不存在");
        }
        return goods;
    }

    /** The name of the goods' chosen attribute; one must be chosen when the goods has any. */
    private static String attrName(JsonObject goods, String attrId) {
        JsonArray attrs = goods.has("attrs") ? goods.getAsJsonArray("attrs") : new JsonArray();
        for (JsonElement attr : attrs) {
            if (attrId.equals(string(attr.getAsJsonObject(), "id"))) {
                return string(attr.getAsJsonObject(), "name");
            }
        }
        if (attrs.size() > 0) {
            throw new ApiError("请选择商品规格");
        }
        return "";
    }

    private JsonObject cartView(JsonObject cart) {
        JsonObject goods = goods(string(cart, "goods_id"));
        JsonObject view = goodsView(goods);
        view.addProperty("id", string(cart, "id"));
        view.addProperty("goods_id", string(goods, "id"));
        view.addProperty("attr_id", string(cart, "attr_id"));
        view.addProperty("attr", attrName(goods, string(cart, "attr_id")));
        view.addProperty("num", cart.get("num").getAsInt());
        return view;
    }

    private JsonArray goodsViews(List<JsonObject> goods) {
        JsonArray views = new JsonArray();
        goods.forEach(g -> views.add(goodsView(g)));
        return views;
    }

    /** A goods as the app shows it, with its seller. */
    private JsonObject goodsView(JsonObject goods) {
        JsonObject view = goods.deepCopy();
        view.add("user", server.accounts.publicView(string(goods, "user_id")));
        return view;
    }

    private JsonObject me(Call call) {
        return server.accounts.currentUser(call);
    }

    private List<JsonObject> mine(String list, String field, JsonObject user) {
        return mine(list, field, user, o -> true);
    }

    private List<JsonObject> mine(String list, String field, JsonObject user, Predicate<JsonObject> also) {
        return objects(list, o -> string(user, "id").equals(string(o, field)) && also.test(o));
    }

    private List<JsonObject> objects(String list, Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : server.list(list)) {
            if (test.test(element.getAsJsonObject())) {
                found.add(element.getAsJsonObject());
            }
        }
        return found;
    }

    private static JsonObject first(List<JsonObject> objects, Predicate<JsonObject> test) {
        for (JsonObject object : objects) {
            if (test.test(object)) {
                return object;
            }
        }
        return null;
    }

    private void remove(String list, JsonObject object) {
        server.list(list).remove(object);
    }

    private static String newFlag() {
        return StubApiServer.newToken().substring(0, 16);
    }

    /** A page of the list as the app asks for it (page from 1, ten a page); empty past the end. */
    private static int count(String num) {
        if (!num.matches("\\d{1,4}") || Integer.parseInt(num) < 1) {
            throw new ApiError("请选择购买数量");
        }
        return Integer.parseInt(num);
    }

    private static int status(JsonObject object) {
        return number(object, object.has("order_status") ? "order_status" : "status").intValue();
    }

    private static BigDecimal number(JsonObject object, String field) {
        String value = string(object, field);
        return value.isEmpty() ? BigDecimal.ZERO : new BigDecimal(value);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
