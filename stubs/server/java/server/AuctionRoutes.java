package server;

import static server.AppServer.fail;
import static server.AppServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Auctions (seeded from auction.json). A plain auction (status 1 running, 3 ended) takes one
 * offer per user, paid from the balance (price times number plus fee) to one of the user's
 * addresses; a cancelled offer gives the money back. A rising-price auction (status 11 running,
 * 12 ended) takes offers that reach its start price, then each beat the current price by at
 * least its step. Providers are the institutions behind the rising-price auctions.
 */
public class AuctionRoutes {

    private final AppServer server;
    private final Map<String, JsonObject> tables = new HashMap<>();
    /** Plain auctions' offers by "auctionId:uid". */
    private final Map<String, JsonObject> offers = new HashMap<>();

    private AuctionRoutes(AppServer server) {
        this.server = server;
        Map<String, JsonArray> data = AppServer.data("auction.json", new TypeToken<Map<String, JsonArray>>() { });
        data.forEach((table, rows) -> rows.forEach(row -> tables.put(table + row.getAsJsonObject().get("id"), row.getAsJsonObject())));
    }

    static void register(AppServer server) {
        AuctionRoutes r = new AuctionRoutes(server);
        server.invoke("gdmmAuction", "detail", r.locked(r::detail));
        server.invoke("gdmmAuction", "pay", r.locked(auth(r::pay)));
        server.invoke("gdmmAuction", "cancelOffer", r.locked(auth(r::cancel)));
        server.invoke("gdmmAuctionRise", "detail", r.locked(call -> found(r.riseDetail(call))));
        server.invoke("gdmmAuctionRise", "offer", r.locked(auth(r::offer)));
        server.invoke("gdmmAuctionRise", "offerList", r.locked(call -> {
            JsonObject rise = r.row("rise", call.param("auctionId"));
            return rise == null ? fail(404, "拍卖不存在") : ok(rise.get("allOffers"));
        }));
        server.invoke("gdmmAuctionProvider", "info", call -> found(r.row("provider", call.param("providerId"))));
    }

    private AppServer.Route locked(AppServer.Route route) {
        return call -> {
            synchronized (this) {
                return route.handle(call);
            }
        };
    }

    private static AppServer.Route auth(AppServer.Route route) {
        return call -> call.uid() == 0 ? fail(AppServer.NOT_LOGGED_IN, "请先登录") : route.handle(call);
    }

    private static AppServer.Answer found(JsonObject row) {
        return row == null ? fail(404, "拍卖不存在") : ok(row);
    }

    private JsonObject row(String table, String id) {
        return tables.get(table + id);
    }

    private static double money(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static double price(AppServer.Call call) {
        try {
            return money(Double.parseDouble(call.param("price")));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static void add(JsonObject row, String name, int delta) {
        row.addProperty(name, row.get(name).getAsInt() + delta);
    }

    private AppServer.Answer detail(AppServer.Call call) {
        JsonObject auction = row("auction", call.param("auctionId"));
        if (auction == null) {
            return fail(404, "拍卖不存在");
        }
        add(auction, "clickNum", 1);
        JsonObject answer = auction.deepCopy();
        answer.add("myOffer", offers.get(auction.get("id") + ":" + call.uid()));
        return ok(answer);
    }

    /** The user's balance, as the balance's own rule keeps it. */
    private JsonObject balance(AppServer.Call call) throws Exception {
        return (JsonObject) server.ruled("gdmmBalance", "info", call).data;
    }

    private AppServer.Answer pay(AppServer.Call call) throws Exception {
        JsonObject auction = row("auction", call.param("auctionId"));
        if (auction == null || auction.get("status").getAsInt() != 1) {
            return fail(400, "拍卖已结束");
        }
        String key = auction.get("id") + ":" + call.uid();
        if (offers.containsKey(key)) {
            return fail(400, "您已出价");
        }
        double price = price(call);
        int num = call.intParam("num", 1);
        if (price <= 0 || num <= 0 || num > auction.get("stock").getAsInt()) {
            return fail(400, "请输入正确的出价");
        }
        if (call.intParam("addressId", 0) == 0) {
            return fail(400, "请添加收货地址");
        }
        double paid = money(price * num + auction.get("fee").getAsDouble());
        JsonObject balance = balance(call);
        double available = balance.get("available").getAsDouble();
        if (paid > available) {
            return fail(400, "余额不足");
        }
        balance.addProperty("available", money(available - paid));
        JsonObject offer = new JsonObject();
        offer.addProperty("price", price);
        offer.addProperty("num", num);
        offer.addProperty("paid", paid);
        offer.addProperty("addressId", call.intParam("addressId", 0));
        offer.addProperty("remark", call.param("remark"));
        offer.addProperty("time", now());
        offers.put(key, offer);
        add(auction, "offerNum", 1);
        return ok(offer);
    }

    private AppServer.Answer cancel(AppServer.Call call) throws Exception {
        JsonObject auction = row("auction", call.param("auctionId"));
        JsonObject offer = auction == null ? null : offers.get(auction.get("id") + ":" + call.uid());
        if (offer == null) {
            return fail(400, "您没有出价");
        }
        if (auction.get("status").getAsInt() != 1) {
            return fail(400, "拍卖已结束");
        }
        offers.remove(auction.get("id") + ":" + call.uid());
        add(auction, "offerNum", -1);
        JsonObject balance = balance(call);
        balance.addProperty("available", money(balance.get("available").getAsDouble() + offer.get("paid").getAsDouble()));
        return ok(offer);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A rising-price auction with its latest three offers, their count and the current price. */
    private JsonObject riseDetail(AppServer.Call call) {
        JsonObject rise = row("rise", call.param("auctionId"));
        if (rise == null) {
            return null;
        }
        JsonObject answer = rise.deepCopy();
        JsonArray all = answer.getAsJsonArray("allOffers");
        answer.remove("allOffers");
        JsonArray latest = new JsonArray();
        for (int i = 0; i < Math.min(3, all.size()); i++) {
            latest.add(all.get(i));
        }
        answer.add("offers", latest);
        answer.addProperty("offerCount", all.size());
        answer.addProperty("currentPrice", all.size() == 0 ? 0 : all.get(0).getAsJsonObject().get("price").getAsDouble());
        return answer;
    }

    private AppServer.Answer offer(AppServer.Call call) {
        JsonObject rise = riseDetail(call);
        if (rise == null || rise.get("status").getAsInt() != 11) {
            return fail(400, "拍卖已结束");
        }
        double min = rise.get("offerCount").getAsInt() == 0 ? rise.get("startPrice").getAsDouble()
                : rise.get("currentPrice").getAsDouble() + rise.get("addPrice").getAsDouble();
        double price = price(call);
        if (price < money(min)) {
            return fail(400, String.format("出价不能低于¥%.2f", min));
        }
        JsonObject offer = new JsonObject();
        offer.addProperty("nickName", server.accountRoutes.accounts.get(call.uid()).nickName);
        offer.addProperty("price", price);
        offer.addProperty("time", now());
        JsonArray all = new JsonArray();
        all.add(offer);
        all.addAll(row("rise", call.param("auctionId")).getAsJsonArray("allOffers"));
        row("rise", call.param("auctionId")).add("allOffers", all);
        return ok(offer);
    }
}
