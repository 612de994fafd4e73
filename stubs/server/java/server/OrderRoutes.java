package server;

import static server.AppServer.fail;
import static server.AppServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/** The user's orders (from orders.json, with the defaults they lack, and paid ones), the balance refund to the user's card and the returns. */
public class OrderRoutes {

    private final AppServer server;
    private final JsonArray orders;
    private final JsonObject refund;
    private final Map<Integer, JsonObject> returns = new HashMap<>();
    private int nextReturnId = 9101;
    private int nextOrderId = 3101;

    private OrderRoutes(AppServer server, JsonObject data) {
        this.server = server;
        orders = data.getAsJsonArray("orders");
        refund = data.getAsJsonObject("refund");
        for (JsonElement element : orders) {
            JsonObject order = element.getAsJsonObject();
            for (Map.Entry<String, JsonElement> field : data.getAsJsonObject("defaults").entrySet()) {
                if (!order.has(field.getKey())) {
                    order.add(field.getKey(), field.getValue());
                }
            }
            if (order.has("returnInfo")) {
                returns.put(order.getAsJsonObject("returnInfo").get("returnId").getAsInt(), order.getAsJsonObject("returnInfo"));
            }
        }
    }

    static void register(AppServer server) {
        OrderRoutes routes = new OrderRoutes(server, AppServer.data("orders.json", new TypeToken<JsonObject>() { }));
        server.invoke("gdmmOrder", "detail", routes.loggedIn(routes::detail));
        server.invoke("gdmmOrder", "list", routes.loggedIn(routes::list));
        server.invoke("gdmmOrder", "submitOrder", routes.loggedIn(routes::submit));
        server.invoke("gdmmRefund", "info", routes.loggedIn(routes::refundInfo));
        server.invoke("gdmmRefund", "apply", routes.loggedIn(routes::refund));
        server.invoke("gdmmReturnGoods", "apply", routes.loggedIn(routes::applyReturn));
        server.invoke("gdmmReturnGoods", "express", routes.loggedIn(routes::sendExpress));
    }

    private AppServer.Route loggedIn(AppServer.Route route) {
        return call -> {
            synchronized (this) {
                return call.uid() == 0 ? fail(AppServer.NOT_LOGGED_IN, "请先登录") : route.handle(call);
            }
        };
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static double money(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private JsonObject order(AppServer.Call call) {
        for (JsonElement element : orders) {
            JsonObject order = element.getAsJsonObject();
            if (order.get("orderId").getAsInt() == call.intParam("orderId", 0) && order.get("uid").getAsInt() == call.uid()) {
                return order;
            }
        }
        return null;
    }

    private AppServer.Answer detail(AppServer.Call call) {
        JsonObject order = order(call);
        return order == null ? fail(404, "订单不存在") : ok(order);
    }

    /** The caller's orders of the type: pay, receive, comment, afterSales (with a refund or return) or vouchers; else all. */
    private AppServer.Answer list(AppServer.Call call) {
        String type = String.valueOf(call.param("type"));
        JsonArray result = new JsonArray();
        for (JsonElement element : orders) {
            JsonObject order = element.getAsJsonObject();
            int status = order.get("status").getAsInt();
            boolean virtual = order.get("goodsType").getAsInt() == 2;
            if (order.get("uid").getAsInt() == call.uid() && (type.equals("pay") ? status == 1
                    : type.equals("receive") ? !virtual && (status == 10 || status == 11)
                    : type.equals("comment") ? status == 30
                    : type.equals("afterSales") ? order.has("returnInfo")
                    : !type.equals("vouchers") || virtual)) {
                result.add(order);
            }
        }
        return ok(result);
    }

    /** Another part's rule's answer to the caller, with the named parameter set to the whole number value. */
    private Map<?, ?> ruled(AppServer.Call call, String app, String act, String name, Object value) throws Exception {
        Map<String, String> params = new HashMap<>(call.params);
        params.put(name, String.valueOf(((Number) value).intValue()));
        return (Map<?, ?>) server.ruled(app, act, new AppServer.Call(server, call.path, params, call.sessionId)).data;
    }

    /**
     * Pays the lines (goods, standard, price, count) from the balance, refused as a whole when it is short: an order
     * per shop, of its first goods' type, less the coupon when it is of that shop (one of the caller's usable ones,
     * then spent). Lines paid from the cart (from 2) leave it. Answers the first order.
     */
    private AppServer.Answer submit(AppServer.Call call) throws Exception {
        List<Map<String, Object>> lines = AppServer.GSON.fromJson(call.param("lines"),
                new TypeToken<List<Map<String, Object>>>() { }.getType());
        int couponId = call.intParam("couponId", 0);
        Map<?, ?> coupon = null;
        for (Object usable : (List<?>) server.ruled("gdmmCoupon", "usableCoupons", call).data) {
            coupon = ((Number) ((Map<?, ?>) usable).get("id")).intValue() == couponId ? (Map<?, ?>) usable : coupon;
        }
        if (coupon == null && couponId != 0) {
            return fail(400, "优惠券不可用");
        }
        Map<Object, List<Map<String, Object>>> shops = new LinkedHashMap<>();
        Map<Object, Map<?, ?>> firstGoods = new HashMap<>();
        for (Map<String, Object> line : lines) {
            Map<?, ?> goods = ruled(call, "gdmmGoods", "goodsDetail", "goodsId", line.get("goodsId"));
            firstGoods.putIfAbsent(goods.get("shopId"), goods);
            shops.computeIfAbsent(goods.get("shopId"), shopId -> new ArrayList<>()).add(line);
            line.put("num", line.remove("count"));
        }
        AccountRoutes.Account account = server.accountRoutes.accounts.get(call.uid());
        JsonArray made = new JsonArray();
        double total = 0;
        Object spentOn = null;
        for (Map.Entry<Object, List<Map<String, Object>>> entry : shops.entrySet()) {
            Map<?, ?> shop = ruled(call, "gdmmShop", "shopDetail", "storeId", entry.getKey());
            int type = ((Number) firstGoods.get(entry.getKey()).get("type")).intValue();
            int orderId = nextOrderId++;
            double fee = 0;
            JsonArray vouchers = new JsonArray();
            for (Map<String, Object> line : entry.getValue()) {
                fee += (Double) line.get("price") * (Double) line.get("num");
                for (int i = 0; type == 2 && i < (Double) line.get("num"); i++) {
                    JsonObject voucher = new JsonObject();
                    voucher.addProperty("code", String.valueOf(orderId * 100 + vouchers.size() + 1));
                    voucher.addProperty("status", 0);
                    vouchers.add(voucher);
                }
            }
            boolean couponHere = coupon != null && coupon.get("shopId").equals(entry.getKey());
            double discount = couponHere ? Math.min(fee, (Double) coupon.get("amount")) : 0;
            total += fee - discount;
            spentOn = couponHere ? orderId : spentOn;
            Object[] fields = {"orderId", orderId, "uid", call.uid(), "goodsType", type, "status", type == 2 ? 12 : 10,
                    "storeId", entry.getKey(), "storeName", shop.get("name"), "storeTel", shop.get("tel"),
                    "recipient", account.nickName, "phone", account.phone, "payType", "余额支付", "payTime", now(),
                    "couponId", couponHere ? couponId : 0, "travellers", call.param("travellers"),
                    "goodsFee", money(fee), "discount", money(discount), "realFee", money(fee - discount),
                    "endTime", LocalDate.now().plusYears(1).toString(), "goods", entry.getValue(), "vouchers", vouchers};
            JsonObject order = new JsonObject();
            for (int i = 0; i < fields.length; i += 2) {
                order.add((String) fields[i], AppServer.GSON.toJsonTree(fields[i + 1]));
            }
            made.add(order);
        }
        if (!MineRoutes.move(MineRoutes.balance(server, call), "订单支付", -money(total))) {
            return fail(400, "余额不足");
        }
        orders.addAll(made);
        List<Map<String, Object>> taken = server.records("gdmmCoupon", "obtainCoupon");
        synchronized (taken) {
            for (Map<String, Object> record : taken) {
                if (spentOn != null && record.get("uid").equals(call.uid()) && call.param("couponId").equals(record.get("couponId"))) {
                    record.put("orderId", spentOn);
                }
            }
        }
        if ("2".equals(call.param("from"))) {
            List<?> cart = (List<?>) server.ruled("gdmmCart", "cartList", call).data;
            synchronized (cart) {
                cart.removeIf(item -> lines.stream().anyMatch(line -> line.get("goodsId").equals(((Map<?, ?>) item).get("goodsId"))
                        && Objects.equals(line.get("standard"), ((Map<?, ?>) item).get("standard"))));
            }
        }
        return ok(made.get(0));
    }

    /** The bank card the caller added last (SettingsRoutes' records), or null with none. */
    private Map<?, ?> card(AppServer.Call call) throws Exception {
        List<?> cards = (List<?>) server.ruled("gdmmBankCard", "myBankCards", call).data;
        return cards.isEmpty() ? null : (Map<?, ?>) cards.get(cards.size() - 1);
    }

    /** The refund's bank card and ways, with the caller's balance, free refunds left and phone. */
    private AppServer.Answer refundInfo(AppServer.Call call) throws Exception {
        Map<?, ?> card = card(call);
        if (card == null) {
            return fail(400, "请先添加银行卡");
        }
        JsonObject balance = MineRoutes.balance(server, call);
        JsonObject info = refund.deepCopy();
        info.addProperty("bankName", (String) card.get("bankName"));
        info.addProperty("cardNo", (String) card.get("cardNo"));
        info.add("balance", balance.get("available"));
        info.add("freeTimes", balance.get("freeTimes"));
        info.addProperty("phone", server.accountRoutes.accounts.get(call.uid()).phone);
        return ok(info);
    }

    /** The amount leaves the caller's balance (refused when short); the free way (1) takes one of the free refunds. */
    private AppServer.Answer refund(AppServer.Call call) throws Exception {
        String code = server.accountRoutes.codeFor(server.accountRoutes.accounts.get(call.uid()).phone);
        if (code == null || !code.equals(call.param("vcode"))) {
            return fail(AccountRoutes.CODE_ERROR, "验证码错误");
        }
        if (card(call) == null) {
            return fail(400, "请先添加银行卡");
        }
        JsonObject balance = MineRoutes.balance(server, call);
        if (!MineRoutes.move(balance, "提现", -Double.parseDouble(call.param("amount")))) {
            return fail(400, "余额不足");
        }
        if (call.intParam("way", 0) == 1) {
            balance.addProperty("freeTimes", balance.get("freeTimes").getAsInt() - 1);
        }
        return ok(balance);
    }

    /** type 1: sent goods, checked by the shop first; 2: unsent goods and 3: vouchers, refunded to the balance at once. */
    private AppServer.Answer applyReturn(AppServer.Call call) throws Exception {
        JsonObject order = order(call);
        if (order == null) {
            return fail(404, "订单不存在");
        }
        int type = call.intParam("type", 0);
        JsonObject goods = order.getAsJsonArray("goods").get(0).getAsJsonObject();
        int num = 0;
        double amount = order.get("realFee").getAsDouble();
        if (type == 3) {
            List<String> codes = Arrays.asList(call.param("codes").split(","));
            boolean usableLeft = false;
            for (JsonElement element : order.getAsJsonArray("vouchers")) {
                JsonObject voucher = element.getAsJsonObject();
                if (voucher.get("status").getAsInt() == 0 && codes.contains(voucher.get("code").getAsString())) {
                    voucher.addProperty("status", 3);
                    num++;
                }
                usableLeft |= voucher.get("status").getAsInt() == 0;
            }
            if (!usableLeft) {
                order.addProperty("status", 22);
            }
            amount = money(num * goods.get("price").getAsDouble());
        } else {
            for (JsonElement element : order.getAsJsonArray("goods")) {
                num += element.getAsJsonObject().get("num").getAsInt();
            }
            if (type == 2) {
                order.addProperty("status", 21);
            }
        }
        if (type != 1) {
            MineRoutes.move(MineRoutes.balance(server, call), "退款", amount);
        }
        JsonObject record = new JsonObject();
        record.addProperty("returnId", nextReturnId++);
        record.addProperty("status", type == 1 ? 0 : 5);
        record.add("goodsName", goods.get("name"));
        record.add("goodsImg", goods.get("img"));
        record.addProperty("num", num);
        record.addProperty("amount", amount);
        record.addProperty("reason", call.param("reason"));
        record.addProperty("createTime", now());
        for (String key : new String[] {"orderId", "storeName", "storeTel", "payType"}) {
            record.add(key, order.get(key));
        }
        order.add("returnInfo", record);
        returns.put(record.get("returnId").getAsInt(), record);
        return ok(record);
    }

    /** The express that sends the goods back, once the shop agreed. */
    private AppServer.Answer sendExpress(AppServer.Call call) {
        JsonObject record = returns.get(call.intParam("returnId", 0));
        if (record == null) {
            return fail(404, "退货不存在");
        }
        record.addProperty("status", 3);
        record.addProperty("expressName", call.param("expressName"));
        record.addProperty("expressSn", call.param("expressSn"));
        record.addProperty("remark", call.param("remark"));
        return ok(record);
    }
}
