package server;

import static server.AppServer.fail;
import static server.AppServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The user area's invoke and list calls: user pages (follow, shield, profile edits, posts),
 * addresses and regions, balance and recharge, collections, coupons, help, invitations, red
 * envelopes and topic categories. Seeded from mine.json (tables of rows, most with the
 * uid of their user); what the calls change is kept in memory.
 */
public class MineRoutes {

    private final AppServer server;
    private final Map<String, JsonArray> tables;
    private final Set<String> follows = ConcurrentHashMap.newKeySet();
    private final Set<String> shields = ConcurrentHashMap.newKeySet();
    private final Set<String> obtained = ConcurrentHashMap.newKeySet();
    private final AtomicInteger nextId = new AtomicInteger(1000);

    private MineRoutes(AppServer server) {
        this.server = server;
        tables = AppServer.data("mine.json", new TypeToken<Map<String, JsonArray>>() { });
        for (JsonElement follow : tables.get("follows")) {
            follows.add(str(follow, "uid") + ">" + str(follow, "userId"));
        }
    }

    static void register(AppServer server) {
        MineRoutes r = new MineRoutes(server);
        server.invoke("gdmmUserHome", "info", r::home);
        for (String type : Arrays.asList("post", "reply")) {
            server.invoke("gdmmUserHome", type + "List", call -> ok(r.rows("posts", call.intParam("userId", 0),
                    "kind", call.param("kind"), "type", type)));
        }
        server.invoke("gdmmUserFollow", "follow", auth(call -> r.mark(r.follows, call, true)));
        server.invoke("gdmmUserFollow", "unfollow", auth(call -> r.mark(r.follows, call, false)));
        server.invoke("gdmmUserFollow", "followList", call -> r.users(call, true));
        server.invoke("gdmmUserFollow", "fansList", call -> r.users(call, false));
        server.invoke("gdmmUserShield", "shield", auth(call -> r.mark(r.shields, call, true)));
        server.invoke("gdmmUserShield", "unshield", auth(call -> r.mark(r.shields, call, false)));
        server.invoke("gdmmUserInfo", "update", auth(r::update));
        server.invoke("gdmmAddress", "list", auth(call -> ok(r.rows("addresses", call.uid()))));
        server.invoke("gdmmAddress", "save", auth(r::saveAddress));
        server.invoke("gdmmRegion", "list", call -> ok(r.tables.get("regions")));
        server.invoke("gdmmBalance", "info", auth(call -> ok(r.balance(call.uid()))));
        server.invoke("gdmmBalance", "recharge", auth(r::recharge));
        server.invoke("gdmmCollect", "list", auth(call -> ok(r.rows("collects", call.uid()))));
        server.invoke("gdmmCollect", "cancel", auth(r::cancelCollect));
        server.invoke("gdmmCoupon", "list", auth(r::coupons));
        server.invoke("gdmmCoupon", "obtain", auth(r::obtain));
        server.invoke("gdmmHelp", "list", call -> ok(r.tables.get("help")));
        server.invoke("gdmmInvitation", "list", auth(call -> ok(r.rows("invitees", call.uid()))));
        server.invoke("gdmmInvitation", "link", auth(r::link));
        server.invoke("gdmmRedEnvelope", "list", auth(call -> ok(r.rows("redEnvelopes", call.uid(), "expired", "0"))));
        server.invoke("gdmmRedEnvelope", "expiredList", auth(call -> ok(r.rows("redEnvelopes", call.uid(), "expired", "1"))));
        server.invoke("gdmmTopic", "category", call -> ok(r.tables.get("topicCategories")));
    }

    private static AppServer.Route auth(AppServer.Route route) {
        return call -> call.uid() == 0 ? fail(AppServer.NOT_LOGGED_IN, "请先登录") : route.handle(call);
    }

    private static String str(JsonElement row, String name) {
        JsonElement value = row.getAsJsonObject().get(name);
        return value == null ? "" : value.getAsString();
    }

    /** The rows of table whose uid is uid and whose other named members have the given values. */
    private JsonArray rows(String table, int uid, String... filters) {
        JsonArray result = new JsonArray();
        synchronized (tables) {
            for (JsonElement row : tables.get(table)) {
                boolean match = str(row, "uid").equals(String.valueOf(uid));
                for (int i = 0; i < filters.length; i += 2) {
                    match &= str(row, filters[i]).equals(filters[i + 1]);
                }
                if (match) {
                    result.add(row);
                }
            }
        }
        return result;
    }

    private JsonObject row(String table, int uid) {
        JsonArray rows = rows(table, uid);
        return rows.size() == 0 ? null : rows.get(0).getAsJsonObject();
    }

    private JsonObject profile(int uid) {
        JsonObject profile = row("profiles", uid);
        if (profile == null) {
            profile = AppServer.GSON.fromJson("{uid: " + uid + "}", JsonObject.class);
            tables.get("profiles").add(profile);
        }
        return profile;
    }

    /** A user's page: the account's name, picture and phone, the profile, follows and fans. */
    private AppServer.Answer home(AppServer.Call call) {
        int userId = call.intParam("userId", call.uid());
        AccountRoutes.Account account = server.accountRoutes.accounts.get(userId);
        if (account == null) {
            return userId == 0 ? fail(AppServer.NOT_LOGGED_IN, "请先登录") : fail(404, "用户不存在");
        }
        JsonObject info = profile(userId).deepCopy();
        info.addProperty("nickName", account.nickName);
        info.addProperty("headImg", account.headImg);
        info.addProperty("phone", account.phone);
        info.addProperty("followNum", follows.stream().filter(key -> key.startsWith(userId + ">")).count());
        info.addProperty("fansNum", follows.stream().filter(key -> key.endsWith(">" + userId)).count());
        info.addProperty("followed", follows.contains(call.uid() + ">" + userId) ? 1 : 0);
        info.addProperty("shielded", shields.contains(call.uid() + ">" + userId) ? 1 : 0);
        return ok(info);
    }

    private AppServer.Answer mark(Set<String> marks, AppServer.Call call, boolean on) {
        String key = call.uid() + ">" + call.param("userId");
        if (on) {
            marks.add(key);
        } else {
            marks.remove(key);
        }
        return home(call);
    }

    private AppServer.Answer users(AppServer.Call call, boolean followed) {
        String userId = call.param("userId");
        JsonArray users = new JsonArray();
        for (String key : follows) {
            String[] pair = key.split(">");
            if (pair[followed ? 0 : 1].equals(userId)) {
                AccountRoutes.Account account = server.accountRoutes.accounts.get(Integer.parseInt(pair[followed ? 1 : 0]));
                JsonObject user = new JsonObject();
                user.addProperty("uid", account.uid);
                user.addProperty("nickName", account.nickName);
                users.add(user);
            }
        }
        return ok(users);
    }

    /** Keeps each field sent (the name on the account, the rest on the profile). */
    private AppServer.Answer update(AppServer.Call call) {
        JsonObject profile = profile(call.uid());
        for (Map.Entry<String, String> field : call.params.entrySet()) {
            if (field.getKey().equals("nickName")) {
                server.accountRoutes.accounts.get(call.uid()).nickName = field.getValue();
            } else if (!field.getKey().equals("app") && !field.getKey().equals("act")) {
                profile.addProperty(field.getKey(), field.getValue());
            }
        }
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
            address.addProperty("id", nextId.getAndIncrement());
            address.addProperty("uid", call.uid());
            synchronized (tables) {
                tables.get("addresses").add(address);
            }
        }
        for (String field : Arrays.asList("name", "phone", "region", "detail", "isDefault")) {
            address.addProperty(field, call.param(field));
        }
        return ok(address);
    }

    private JsonObject balance(int uid) {
        JsonObject balance = row("balances", uid);
        if (balance == null) {
            balance = AppServer.GSON.fromJson("{available: 0, freeze: 0, month: 0, uid: " + uid + "}", JsonObject.class);
            tables.get("balances").add(balance);
        }
        return balance;
    }

    private AppServer.Answer recharge(AppServer.Call call) {
        double amount = Double.parseDouble(call.param("amount"));
        if (amount <= 0 || amount > 5000) {
            return fail(400, "充值金额不正确");
        }
        JsonObject balance = balance(call.uid());
        balance.addProperty("available", balance.get("available").getAsDouble() + amount);
        return ok(balance);
    }

    private AppServer.Answer cancelCollect(AppServer.Call call) {
        Set<String> ids = new HashSet<>(Arrays.asList(call.param("ids").split(",")));
        for (JsonElement row : rows("collects", call.uid())) {
            if (ids.contains(str(row, "id"))) {
                synchronized (tables) {
                    tables.get("collects").remove(row);
                }
            }
        }
        return ok(true);
    }

    private JsonObject coupon(JsonElement row, int uid) {
        JsonObject coupon = row.getAsJsonObject().deepCopy();
        coupon.addProperty("obtained", obtained.contains(uid + ":" + str(row, "id")) ? 1 : 0);
        return coupon;
    }

    private AppServer.Answer coupons(AppServer.Call call) {
        JsonArray coupons = new JsonArray();
        tables.get("coupons").forEach(row -> coupons.add(coupon(row, call.uid())));
        return ok(coupons);
    }

    private AppServer.Answer obtain(AppServer.Call call) {
        for (JsonElement row : tables.get("coupons")) {
            if (str(row, "id").equals(call.param("couponId"))) {
                if (!obtained.add(call.uid() + ":" + str(row, "id"))) {
                    return fail(400, "已经领取过了");
                }
                return ok(coupon(row, call.uid()));
            }
        }
        return fail(404, "优惠券不存在");
    }

    private AppServer.Answer link(AppServer.Call call) {
        AccountRoutes.Account account = server.accountRoutes.accounts.get(call.uid());
        JsonObject link = new JsonObject();
        link.addProperty("link", "https://www.portal.example/invite?uid=" + call.uid());
        link.addProperty("nickName", account.nickName);
        link.addProperty("headImg", account.headImg);
        link.addProperty("level", str(profile(call.uid()), "level"));
        return ok(link);
    }
}
