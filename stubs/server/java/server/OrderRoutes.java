package server;

import static server.AppServer.fail;
import static server.AppServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The user's orders (from orders.json, with the defaults they lack), the balance refund and the returns. */
public class OrderRoutes {

    private final AppServer server;
    private final JsonArray orders;
    private final JsonObject refund;
    private final Map<Integer, JsonObject> returns = new HashMap<>();
    private int nextReturnId = 9101;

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
        server.invoke("gdmmRefund", "info", routes.loggedIn(call -> ok(routes.refund)));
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

    /** The free way (1) takes one of the free refunds; the amount leaves the balance. */
    private AppServer.Answer refund(AppServer.Call call) {
        String code = server.accountRoutes.codeFor(refund.get("phone").getAsString());
        if (code == null || !code.equals(call.param("vcode"))) {
            return fail(AccountRoutes.CODE_ERROR, "验证码错误");
        }
        if (call.intParam("way", 0) == 1) {
            refund.addProperty("freeTimes", refund.get("freeTimes").getAsInt() - 1);
        }
        refund.addProperty("balance", money(refund.get("balance").getAsDouble() - Double.parseDouble(call.param("amount"))));
        return ok(refund);
    }

    /** type 1: sent goods, checked by the shop first; 2: unsent goods and 3: vouchers, refunded at once. */
    private AppServer.Answer applyReturn(AppServer.Call call) {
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
