package server;

import static server.AppServer.fail;
import static server.AppServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/** The user area's invoke and list calls, seeded from mine.json (tables of rows, most with a uid). */
public class MineRoutes {

    private final AppServer server;
    private final Map<String, JsonArray> tables;
    private final Set<String> follows = new HashSet<>(Arrays.asList("1002>1001", "1003>1002"));
    private final Set<String> shields = new HashSet<>();

    private MineRoutes(AppServer server) {
        this.server = server;
        tables = AppServer.data("mine.json", new TypeToken<Map<String, JsonArray>>() { });
    }

    static void register(AppServer server) {
        MineRoutes r = new MineRoutes(server);
        server.invoke("gdmmUserHome", "info", r::home);
        for (String type : Arrays.asList("post", "reply")) {
            server.invoke("gdmmUserHome", type + "List", call -> ok(r.rows("posts", call.intParam("userId", 0),
                    "kind", call.param("kind"), "type", type)));
        }
        server.invoke("gdmmUserFollow", "follow", r.mark(r.follows, true));
        server.invoke("gdmmUserFollow", "unfollow", r.mark(r.follows, false));
        server.invoke("gdmmUserFollow", "followList", call -> r.users(call, true));
        server.invoke("gdmmUserFollow", "fansList", call -> r.users(call, false));
        server.invoke("gdmmUserShield", "shield", r.mark(r.shields, true));
        server.invoke("gdmmUserShield", "unshield", r.mark(r.shields, false));
        server.invoke("gdmmUserInfo", "update", auth(r::update));
        server.invoke("gdmmUserInfo", "changePhone", auth(r::changePhone));
        server.invoke("gdmmAddress", "list", auth(call -> ok(r.rows("addresses", call.uid()))));
        server.invoke("gdmmAddress", "save", auth(r::saveAddress));
        server.invoke("gdmmRegion", "list", call -> ok(r.tables.get("regions")));
        server.invoke("gdmmHelpCenter", "list", call -> ok(r.rows("help", -1, "module", call.param("module"))));
        server.invoke("gdmmBalance", "info", auth(call -> ok(r.balance(call.uid()))));
        server.invoke("gdmmBalance", "recharge", auth(server.paid(r::recharge)));
        server.invoke("gdmmCollect", "list", auth(call -> ok(r.rows("collects", call.uid()))));
        server.invoke("gdmmCollect", "cancel", auth(r::cancelCollect));
        server.invoke("gdmmInvitation", "link", auth(call -> ok(Collections.singletonMap("link",
                "https://www.portal.example/invite?uid=" + call.uid()))));
        server.invoke("gdmmRedEnvelope", "list", auth(call -> ok(r.rows("redEnvelopes", call.uid(), "expired", "0"))));
        server.invoke("gdmmRedEnvelope", "expiredList", auth(call -> ok(r.rows("redEnvelopes", call.uid(), "expired", "1"))));
    }

    private static AppServer.Route auth(AppServer.Route route) {
        return call -> call.uid() == 0 ? fail(AppServer.NOT_LOGGED_IN, "请先登录") : route.handle(call);
    }

    private static String str(JsonElement row, String name) {
        JsonElement value = row.getAsJsonObject().get(name);
        return value == null ? "" : value.getAsString();
    }

    /** The user's rows (any user's for uid -1) of table whose members have the values given in name, value pairs. */
    private JsonArray rows(String table, int uid, String... filters) {
        JsonArray result = new JsonArray();
        for (JsonElement row : tables.get(table)) {
            boolean match = uid < 0 || str(row, "uid").equals(String.valueOf(uid));
            for (int i = 0; i < filters.length; i += 2) {
                match &= str(row, filters[i]).equals(filters[i + 1]);
            }
            if (match) {
                result.add(row);
            }
        }
        return result;
    }

    /** The user's row of table, made from the given JSON when there is none. */
    private JsonObject row(String table, int uid, String made) {
        JsonArray rows = rows(table, uid);
        if (rows.size() > 0) {
            return rows.get(0).getAsJsonObject();
        }
        JsonObject row = AppServer.GSON.fromJson(made, JsonObject.class);
        row.addProperty("uid", uid);
        tables.get(table).add(row);
        return row;
    }

    private AppServer.Answer home(AppServer.Call call) {
        int userId = call.intParam("userId", call.uid());
        AccountRoutes.Account account = server.accountRoutes.accounts.get(userId);
        JsonObject info = row("profiles", userId, "{}").deepCopy();
        info.addProperty("nickName", account.nickName);
        info.addProperty("headImg", account.headImg);
        info.addProperty("phone", account.phone);
        info.addProperty("followNum", follows.stream().filter(key -> key.startsWith(userId + ">")).count());
        info.addProperty("fansNum", follows.stream().filter(key -> key.endsWith(">" + userId)).count());
        info.addProperty("followed", follows.contains(call.uid() + ">" + userId) ? 1 : 0);
        info.addProperty("shielded", shields.contains(call.uid() + ">" + userId) ? 1 : 0);
        return ok(info);
    }

    /** Marks (or unmarks) the user as followed or shielded by the caller. */
    private AppServer.Route mark(Set<String> marks, boolean on) {
        return auth(call -> {
            String key = call.uid() + ">" + call.param("userId");
            if (on) {
                marks.add(key);
            } else {
                marks.remove(key);
            }
            return home(call);
        });
    }

    private AppServer.Answer users(AppServer.Call call, boolean followed) {
        return ok(follows.stream().map(key -> key.split(">")).filter(pair -> pair[followed ? 0 : 1].equals(call.param("userId")))
                .map(pair -> Collections.singletonMap("nickName",
                        server.accountRoutes.accounts.get(Integer.parseInt(pair[followed ? 1 : 0])).nickName))
                .collect(Collectors.toList()));
    }

    /** Keeps each field sent (the name on the account, the rest on the profile). */
    private AppServer.Answer update(AppServer.Call call) {
        JsonObject profile = row("profiles", call.uid(), "{}");
        for (Map.Entry<String, String> field : call.params.entrySet()) {
            if (field.getKey().equals("nickName")) {
                server.accountRoutes.accounts.get(call.uid()).nickName = field.getValue();
            } else if (!field.getKey().equals("app") && !field.getKey().equals("act")) {
                profile.addProperty(field.getKey(), field.getValue());
            }
        }
        return home(call);
    }

    /** The new phone on the account, given the code sent to the old one. */
    private AppServer.Answer changePhone(AppServer.Call call) {
        AccountRoutes.Account account = server.accountRoutes.accounts.get(call.uid());
        String phone = call.param("phone");
        if (!call.param("vcode").equals(server.accountRoutes.codeFor(account.phone))) {
            return fail(AccountRoutes.CODE_ERROR, "验证码错误");
        }
        if (!phone.matches("1\\d{10}") || server.accountRoutes.byPhone(phone) != null) {
            return fail(AccountRoutes.PHONE_TAKEN, "请输入未注册的手机号");
        }
        account.phone = phone;
        return home(call);
    }

    private AppServer.Answer saveAddress(AppServer.Call call) {
        JsonObject address = null;
        for (JsonElement row : rows("addresses", call.uid())) {
            address = str(row, "id").equals(call.param("id")) ? row.getAsJsonObject() : address;
            if ("1".equals(call.param("isDefault"))) {
                row.getAsJsonObject().addProperty("isDefault", 0);
            }
        }
        if (address == null) {
            address = new JsonObject();
            address.addProperty("id", tables.get("addresses").size() + 1);
            address.addProperty("uid", call.uid());
            tables.get("addresses").add(address);
        }
        for (String field : Arrays.asList("name", "phone", "region", "detail", "isDefault")) {
            address.addProperty(field, call.param(field));
        }
        return ok(address);
    }

    /** The user's balance: available, freeze, free refunds left and records (title, amount, time). */
    private JsonObject balance(int uid) {
        return row("balances", uid, "{available: 0, freeze: 0, freeTimes: 1, records: []}");
    }

    /** The caller's balance, which the other parts pay from and into through move. */
    static JsonObject balance(AppServer server, AppServer.Call call) throws Exception {
        return (JsonObject) server.ruled("gdmmBalance", "info", call).data;
    }

    /** Moves amount into the balance (out of it when negative) and records it; false when the balance is short. */
    static boolean move(JsonObject balance, String title, double amount) {
        double available = Math.round((balance.get("available").getAsDouble() + amount) * 100) / 100.0;
        if (available < 0) {
            return false;
        }
        balance.addProperty("available", available);
        JsonObject record = new JsonObject();
        record.addProperty("title", title);
        record.addProperty("amount", amount);
        record.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        balance.getAsJsonArray("records").add(record);
        return true;
    }

    private AppServer.Answer recharge(AppServer.Call call) {
        JsonObject balance = balance(call.uid());
        move(balance, "充值", Double.parseDouble(call.param("amount")));
        return ok(balance);
    }

    private AppServer.Answer cancelCollect(AppServer.Call call) {
        for (JsonElement row : rows("collects", call.uid())) {
            if (Arrays.asList(call.param("ids").split(",")).contains(str(row, "id"))) {
                tables.get("collects").remove(row);
            }
        }
        return ok(true);
    }
}
