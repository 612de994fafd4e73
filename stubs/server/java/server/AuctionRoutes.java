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
import java.util.TreeMap;

/**
 * Auctions (seeded from auction.json). A plain auction (status 1 running) takes one offer per
 * user, paid from the balance (price plus fee), given back when cancelled. A rising-price auction
 * (status 11 running) takes offers that reach its start price, then beat the current one by its step.
 */
public class AuctionRoutes {

    private final AppServer server;
    private final Map<String, JsonObject> tables = new TreeMap<>();
    /** Plain auctions' offers by "auctionId:uid". */
    private final Map<String, JsonObject> offers = new HashMap<>();

    private AuctionRoutes(AppServer server) {
        this.server = server;
        Map<String, JsonArray> data = AppServer.data("auction.json", new TypeToken<Map<String, JsonArray>>() { });
        data.forEach((table, rows) -> rows.forEach(row -> tables.put(table + row.getAsJsonObject().get("id"), row.getAsJsonObject())));
    }

    static void register(AppServer server) {
        AuctionRoutes r = new AuctionRoutes(server);
        server.invoke("gdmmAuction", "detail", r::detail);
        server.invoke("gdmmAuction", "pay", r::pay);
        server.invoke("gdmmAuction", "cancelOffer", r::cancel);
        server.invoke("gdmmAuctionRise", "detail", call -> ok(r.riseDetail(call)));
        server.invoke("gdmmAuctionRise", "offer", r::offer);
        server.invoke("gdmmAuctionRise", "offerList", call -> ok(r.row("rise", call).get("allOffers")));
        server.invoke("gdmmAuction", "myList", call -> r.mine(call.uid()));
        server.invoke("gdmmAuctionProvider", "info", call -> ok(r.tables.get("provider" + call.param("providerId"))));
    }

    private JsonObject row(String table, AppServer.Call call) {
        return tables.get(table + call.param("auctionId"));
    }

    private static String key(AppServer.Call call) {
        return call.param("auctionId") + ":" + call.uid();
    }

    private synchronized AppServer.Answer detail(AppServer.Call call) {
        JsonObject answer = row("auction", call).deepCopy();
        answer.add("myOffer", offers.get(key(call)));
        return ok(answer);
    }

    private synchronized AppServer.Answer pay(AppServer.Call call) throws Exception {
        if (call.uid() == 0) {
            return fail(AppServer.NOT_LOGGED_IN, "请先登录");
        }
        JsonObject auction = row("auction", call);
        double price = Double.parseDouble(call.param("price"));
        double paid = price + auction.get("fee").getAsDouble();
        if (!MineRoutes.move(MineRoutes.balance(server, call), "拍卖出价", -paid)) {
            return fail(400, "余额不足");
        }
        JsonObject offer = new JsonObject();
        offer.addProperty("price", price);
        offer.addProperty("paid", paid);
        offer.addProperty("addressId", call.intParam("addressId", 0));
        offer.addProperty("remark", call.param("remark"));
        offers.put(key(call), offer);
        auction.addProperty("offerNum", auction.get("offerNum").getAsInt() + 1);
        return ok(offer);
    }

    private synchronized AppServer.Answer cancel(AppServer.Call call) throws Exception {
        JsonObject offer = offers.remove(key(call));
        if (offer == null) {
            return fail(400, "您没有出价");
        }
        JsonObject auction = row("auction", call);
        auction.addProperty("offerNum", auction.get("offerNum").getAsInt() - 1);
        MineRoutes.move(MineRoutes.balance(server, call), "取消出价", offer.get("paid").getAsDouble());
        return ok(offer);
    }

    /** The auctions (plain ones, then rising-price ones) the user offered on: id, name, rise and the latest offer's price. */
    private synchronized AppServer.Answer mine(int uid) {
        JsonArray mine = new JsonArray();
        for (Map.Entry<String, JsonObject> entry : tables.entrySet()) {
            JsonObject auction = entry.getValue();
            boolean rise = entry.getKey().startsWith("rise");
            JsonElement offer = rise ? null : offers.get(auction.get("id") + ":" + uid);
            for (JsonElement each : rise ? auction.getAsJsonArray("allOffers") : new JsonArray()) {
                if (offer == null && String.valueOf(uid).equals(String.valueOf(each.getAsJsonObject().get("uid")))) {
                    offer = each;
                }
            }
            if (offer != null) {
                JsonObject row = new JsonObject();
                row.add("id", auction.get("id"));
                row.add("name", auction.get("name"));
                row.addProperty("rise", rise);
                row.add("price", offer.getAsJsonObject().get("price"));
                mine.add(row);
            }
        }
        return ok(mine);
    }

    /** A rising-price auction with its latest three offers, their count and the current price. */
    private synchronized JsonObject riseDetail(AppServer.Call call) {
        JsonObject answer = row("rise", call).deepCopy();
        JsonArray all = (JsonArray) answer.remove("allOffers");
        JsonArray latest = new JsonArray();
        for (int i = 0; i < Math.min(3, all.size()); i++) {
            latest.add(all.get(i));
        }
        answer.add("offers", latest);
        answer.addProperty("offerCount", all.size());
        answer.addProperty("currentPrice", all.size() == 0 ? 0 : all.get(0).getAsJsonObject().get("price").getAsDouble());
        return answer;
    }

    private synchronized AppServer.Answer offer(AppServer.Call call) {
        JsonObject rise = riseDetail(call);
        double min = rise.get("offerCount").getAsInt() == 0 ? rise.get("startPrice").getAsDouble()
                : rise.get("currentPrice").getAsDouble() + rise.get("addPrice").getAsDouble();
        double price = Double.parseDouble(call.param("price"));
        if (call.uid() == 0) {
            return fail(AppServer.NOT_LOGGED_IN, "请先登录");
        } else if (rise.get("status").getAsInt() != 11) {
            return fail(400, "拍卖已结束");
        } else if (price < min) {
            return fail(400, String.format("出价不能低于¥%.2f", min));
        }
        JsonObject offer = new JsonObject();
        offer.addProperty("uid", call.uid());
        offer.addProperty("nickName", server.accountRoutes.accounts.get(call.uid()).nickName);
        offer.addProperty("price", price);
        offer.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        JsonArray all = new JsonArray();
        all.add(offer);
        all.addAll(row("rise", call).getAsJsonArray("allOffers"));
        row("rise", call).add("allOffers", all);
        return ok(offer);
    }
}
