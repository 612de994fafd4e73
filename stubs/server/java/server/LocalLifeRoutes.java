package server;

import static server.AppServer.fail;
import static server.AppServer.ok;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Local life: categories, goods, shops and coupons from locallife.json; collections and carts by
 * user. Snap-up reminders, taken coupons and goods discussions are the invoke records of
 * gdmmGoods/setRemind, gdmmCoupon/obtainCoupon and gdmmGoodsDiscuss/publish.
 */
public class LocalLifeRoutes {

    static class Data {
        List<Map<String, Object>> categories;
        List<Map<String, Object>> shops;
        List<Map<String, Object>> goods;
        List<Map<String, Object>> coupons;
    }

    private final AppServer server;
    private final Data data;
    private final Set<String> collections = ConcurrentHashMap.newKeySet();
    private final Map<Integer, List<Map<String, Object>>> carts = new ConcurrentHashMap<>();

    private LocalLifeRoutes(AppServer server, Data data) {
        this.server = server;
        this.data = data;
        long now = System.currentTimeMillis();
        for (Map<String, Object> goods : data.goods) {
            Object hours = goods.remove("snapHours");
            if (hours != null) {
                goods.put("snapEnd", now + (long) (((Number) hours).doubleValue() * 3600000));
            }
        }
    }

    static void register(AppServer server) {
        LocalLifeRoutes r = new LocalLifeRoutes(server, AppServer.data("locallife.json", new TypeToken<Data>() { }));
        server.invoke("gdmmGoods", "categoryList", call -> ok(r.data.categories));
        server.invoke("gdmmGoods", "goodsList", r::goodsList);
        server.invoke("gdmmGoods", "goodsDetail", r::goodsDetail);
        server.invoke("gdmmGoods", "checkBuyPassword", r::checkBuyPassword);
        server.invoke("gdmmShop", "shopDetail", call -> ok(find(r.data.shops, call.param("storeId"))));
        server.invoke("gdmmCollect", "collectGoods", r::collect);
        server.invoke("gdmmCoupon", "goodsCoupons", r::coupons);
        server.invoke("gdmmGoodsDiscuss", "discussList", r::discussList);
        server.invoke("gdmmCart", "addCart", r::addCart);
        server.invoke("gdmmCart", "cartList", r::cartList);
    }

    private static String id(Object number) {
        return number instanceof Number ? String.valueOf(((Number) number).intValue()) : String.valueOf(number);
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String id) {
        for (Map<String, Object> item : list) {
            if (id(item.get("id")).equals(id)) {
                return item;
            }
        }
        throw new IllegalArgumentException("no item " + id);
    }

    /** Goods of a category, shop or zone (the one parameter given), sorted by sales or price. */
    private AppServer.Answer goodsList(AppServer.Call call) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> goods : data.goods) {
            boolean match = true;
            for (String key : new String[]{"categoryId", "shopId", "zoneName"}) {
                String wanted = call.param(key);
                match &= wanted == null || wanted.equals(id(goods.get(key)));
            }
            if (match) {
                result.add(visible(goods));
            }
        }
        String sort = call.param("sort");
        if ("sales".equals(sort) || "price".equals(sort)) {
            result.sort(Comparator.comparingDouble(g -> ((Number) g.get(sort)).doubleValue()));
            if ("sales".equals(sort)) {
                Collections.reverse(result);
            }
        }
        return ok(result);
    }

    /** A goods without its buy password, which only says that one is needed. */
    private static Map<String, Object> visible(Map<String, Object> goods) {
        Map<String, Object> copy = new LinkedHashMap<>(goods);
        copy.put("needBuyPassword", copy.remove("buyPassword") != null);
        return copy;
    }

    private AppServer.Answer goodsDetail(AppServer.Call call) {
        String goodsId = call.param("goodsId");
        Map<String, Object> goods = visible(find(data.goods, goodsId));
        goods.put("collected", collections.contains(call.uid() + "/" + goodsId));
        goods.put("remind", hasRecord("gdmmGoods", "setRemind", call.uid(), "goodsId", goodsId));
        return ok(goods);
    }

    private boolean hasRecord(String app, String act, int uid, String key, String value) {
        List<Map<String, Object>> kept = server.records(app, act);
        synchronized (kept) {
            for (Map<String, Object> record : kept) {
                if (uid != 0 && record.get("uid").equals(uid) && value.equals(record.get(key))) {
                    return true;
                }
            }
        }
        return false;
    }

    private AppServer.Answer checkBuyPassword(AppServer.Call call) {
        Object password = find(data.goods, call.param("goodsId")).get("buyPassword");
        if (password != null && !password.equals(call.param("password"))) {
            return fail(400, "购买密码不正确");
        }
        return ok(true);
    }

    /** Collects the goods, or cancels its collection when it is collected. */
    private AppServer.Answer collect(AppServer.Call call) {
        if (call.uid() == 0) {
            return fail(AppServer.NOT_LOGGED_IN, "请先登录");
        }
        String key = call.uid() + "/" + call.param("goodsId");
        boolean collected = collections.add(key) || !collections.remove(key);
        return ok(collected);
    }

    private AppServer.Answer coupons(AppServer.Call call) {
        Object shopId = find(data.goods, call.param("goodsId")).get("shopId");
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> coupon : data.coupons) {
            if (coupon.get("shopId").equals(shopId)) {
                Map<String, Object> copy = new LinkedHashMap<>(coupon);
                String couponId = id(coupon.get("id"));
                copy.put("obtained", hasRecord("gdmmCoupon", "obtainCoupon", call.uid(), "couponId", couponId));
                result.add(copy);
            }
        }
        return ok(result);
    }

    private AppServer.Answer discussList(AppServer.Call call) {
        List<Map<String, Object>> result = new ArrayList<>();
        List<Map<String, Object>> kept = server.records("gdmmGoodsDiscuss", "publish");
        synchronized (kept) {
            for (Map<String, Object> record : kept) {
                if (call.param("goodsId").equals(record.get("goodsId"))) {
                    result.add(record);
                }
            }
        }
        return ok(result);
    }

    /** Adds count of a goods in a standard to the user's cart. */
    private AppServer.Answer addCart(AppServer.Call call) {
        if (call.uid() == 0) {
            return fail(AppServer.NOT_LOGGED_IN, "请先登录");
        }
        Map<String, Object> goods = find(data.goods, call.param("goodsId"));
        int count = call.intParam("count", 1);
        List<Map<String, Object>> cart = carts.computeIfAbsent(call.uid(), uid -> new ArrayList<>());
        synchronized (cart) {
            for (Map<String, Object> line : cart) {
                if (line.get("goodsId").equals(goods.get("id"))
                        && Objects.equals(line.get("standard"), call.param("standard"))) {
                    line.put("count", (Integer) line.get("count") + count);
                    return ok(line);
                }
            }
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("goodsId", goods.get("id"));
            line.put("name", goods.get("name"));
            line.put("standard", call.param("standard"));
            line.put("price", goods.get("price"));
            line.put("count", count);
            cart.add(line);
            return ok(line);
        }
    }

    private AppServer.Answer cartList(AppServer.Call call) {
        if (call.uid() == 0) {
            return fail(AppServer.NOT_LOGGED_IN, "请先登录");
        }
        List<Map<String, Object>> cart = carts.getOrDefault(call.uid(), new ArrayList<>());
        synchronized (cart) {
            return ok(new ArrayList<>(cart));
        }
    }
}
