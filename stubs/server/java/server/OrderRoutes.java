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
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The user's orders (seeded from orders.json), the balance refund to the bank card (checked
 * against the code the account server sent) and the returns of orders.
 */
public class OrderRoutes {

    private final AppServer server;
    private final JsonArray orders;
    private final JsonObject refundTemplate;
    private final Map<Integer, JsonObject> refunds = new HashMap<>();
    private final Map<Integer, JsonObject> returns = new HashMap<>();
    private int nextReturnId = 9101;

    private OrderRoutes(AppServer server, JsonObject data) {
        this.server = server;
        orders = data.getAsJsonArray("orders");
        refundTemplate = data.getAsJsonObject("refund");
        for (JsonElement order : orders) {
            JsonObject kept = order.getAsJsonObject().getAsJsonObject("returnInfo");
            if (kept != null) {
                returns.put(kept.get("returnId").getAsInt(), kept);
            }
        }
    }

    static void register(AppServer server) {
        OrderRoutes routes = new OrderRoutes(server, AppServer.data("orders.json", new TypeToken<JsonObject>() { }));
        server.invoke("gdmmOrder", "detail", routes.loggedIn(routes::detail));
        server.invoke("gdmmRefund", "info", routes.loggedIn(call -> ok(routes.refundState(call.uid()))));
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

    private JsonObject refundState(int uid) {
        return refunds.computeIfAbsent(uid, key -> {
            JsonObject state = refundTemplate.deepCopy();
            state.addProperty("phone", server.accountRoutes.accounts.get(uid).phone);
            return state;
        });
    }

    /** A free way (rate 0) takes one of the free refunds; the amount leaves the balance. */
    private AppServer.Answer refund(AppServer.Call call) {
        JsonObject state = refundState(call.uid());
        String code = server.accountRoutes.codeFor(state.get("phone").getAsString());
        if (code == null || !code.equals(call.param("vcode"))) {
            return fail(AccountRoutes.CODE_ERROR, "验证码错误");
        }
        double amount = Double.parseDouble(call.param("amount"));
        double balance = state.get("balance").getAsDouble();
        if (amount <= 0 || amount > balance) {
            return fail(31210, "退款金额超出可退余额");
        }
        JsonObject way = null;
        for (JsonElement element : state.getAsJsonArray("ways")) {
            if (element.getAsJsonObject().get("way").getAsInt() == call.intParam("way", 0)) {
                way = element.getAsJsonObject();
            }
        }
        if (way == null) {
            return fail(400, "请选择退款方式");
        }
        double rate = way.get("rate").getAsDouble();
        int freeTimes = state.get("freeTimes").getAsInt();
        if (rate == 0 && freeTimes <= 0) {
            return fail(400, "免费退款次数已用完");
        }
        state.addProperty("freeTimes", rate == 0 ? freeTimes - 1 : freeTimes);
        state.addProperty("balance", money(balance - amount));
        JsonObject record = new JsonObject();
        record.addProperty("amount", amount);
        record.addProperty("poundage", money(amount * rate));
        record.add("arrive", way.get("arrive"));
        return ok(record);
    }

    /**
     * type 1: sent goods, the shop checks the return first; 2: unsent goods, refunded at once;
     * 3: vouchers of a virtual order (codes), refunded at once.
     */
    private AppServer.Answer applyReturn(AppServer.Call call) {
        JsonObject order = order(call);
        if (order == null) {
            return fail(404, "订单不存在");
        }
        int type = call.intParam("type", 0);
        int status = order.get("status").getAsInt();
        JsonObject goods = order.getAsJsonArray("goods").get(0).getAsJsonObject();
        String reason = call.param("reason") == null ? "" : call.param("reason");
        if (type != 3 && order.has("returnInfo")) {
            return fail(400, "该订单已申请退货");
        }
        int num = 0;
        double amount = order.get("realFee").getAsDouble();
        if (type == 1 && (status == 11 || status == 30)) {
            for (JsonElement element : order.getAsJsonArray("goods")) {
                num += element.getAsJsonObject().get("num").getAsInt();
            }
        } else if (type == 2 && status == 10 && !reason.isEmpty()) {
            num = goods.get("num").getAsInt();
            order.addProperty("status", 21);
        } else if (type == 3 && order.has("vouchers")) {
            Set<String> codes = new HashSet<>(Arrays.asList(String.valueOf(call.param("codes")).split(",")));
            int usable = 0;
            for (JsonElement element : order.getAsJsonArray("vouchers")) {
                JsonObject voucher = element.getAsJsonObject();
                if (voucher.get("status").getAsInt() == 0) {
                    usable++;
                    if (codes.remove(voucher.get("code").getAsString())) {
                        voucher.addProperty("status", 3);
                        num++;
                    }
                }
            }
            if (num == 0 || !codes.isEmpty()) {
                return fail(400, "请选择可退的券码");
            }
            order.addProperty("status", num == usable ? 22 : status);
            amount = money(num * goods.get("price").getAsDouble());
        } else {
            return fail(400, "该订单不能申请退货");
        }
        String time = now();
        JsonObject record = new JsonObject();
        record.addProperty("returnId", nextReturnId++);
        record.add("orderId", order.get("orderId"));
        record.addProperty("type", type);
        record.addProperty("status", type == 1 ? 0 : 5);
        record.add("goodsName", goods.get("name"));
        record.add("goodsImg", goods.get("img"));
        record.addProperty("num", num);
        record.addProperty("amount", amount);
        record.addProperty("reason", reason);
        record.addProperty("createTime", time);
        record.add("storeName", order.get("storeName"));
        record.add("storeTel", order.get("storeTel"));
        record.add("payType", order.get("payType"));
        JsonArray progress = new JsonArray();
        progress.add(time + " 提交退货申请");
        if (type != 1) {
            progress.add(time + " 退款成功");
        }
        record.add("progress", progress);
        record.add("logistics", new JsonArray());
        order.add("returnInfo", record);
        returns.put(record.get("returnId").getAsInt(), record);
        return ok(record);
    }

    /** The express that sends the goods back, once the shop agreed (status 1). */
    private AppServer.Answer sendExpress(AppServer.Call call) {
        JsonObject record = returns.get(call.intParam("returnId", 0));
        if (record == null || record.get("status").getAsInt() != 1) {
            return fail(400, "当前状态不能填写物流信息");
        }
        String name = call.param("expressName");
        String sn = call.param("expressSn");
        if (name == null || name.isEmpty() || sn == null || sn.isEmpty()) {
            return fail(400, "请填写物流公司和运单号");
        }
        String time = now();
        record.addProperty("status", 3);
        record.addProperty("expressName", name);
        record.addProperty("expressSn", sn);
        record.addProperty("remark", call.param("remark"));
        record.getAsJsonArray("progress").add(time + " 买家已寄回商品");
        record.getAsJsonArray("logistics").add(time + " " + name + " " + sn + " 已揽件");
        return ok(record);
    }
}
