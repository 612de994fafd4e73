package server;

import static server.AppServer.fail;
import static server.AppServer.ok;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

/**
 * Local life: categories, goods, shops and the one list of coupons from locallife.json; collections
 * and carts by user. Snap-up reminders, taken coupons (with the orderId that spent one) and goods
 * discussions are the invoke records of gdmmGoods/setRemind, gdmmCoupon/obtainCoupon and
 * gdmmGoodsDiscuss/publish.
 */
public class LocalLifeRoutes {

    static class Data {
        List<Map<String, Object>> categories;
        List<Map<String, Object>> shops;
        List<Map<String, Object>> goods;
        List<Map<String, Object>> coupons;
    }

    private final AppServer server;
    private final Data data = AppServer.data("locallife.json", new TypeToken<Data>() { });
    private final Set<String> collections = ConcurrentHashMap.newKeySet();
    private final Map<Integer, List<Map<String, Object>>> carts = new ConcurrentHashMap<>();

    private LocalLifeRoutes(AppServer server) {
        this.server = server;
        for (Map<String, Object> goods : data.goods) {
            Object hours = goods.remove("snapHours");
            if (hours != null) {
                goods.put("snapEnd", System.currentTimeMillis() + (long) ((Double) hours * 3600000));
            }
        }
    }

    static void register(AppServer server) {
        LocalLifeRoutes r = new LocalLifeRoutes(server);
        server.invoke("gdmmGoods", "categoryList", call -> ok(r.data.categories));
        server.invoke("gdmmGoods", "goodsList", r::goodsList);
        server.invoke("gdmmGoods", "goodsDetail", r::goodsDetail);
        server.invoke("gdmmGoods", "checkBuyPassword", call -> Objects.equals(r.goods(call).get("buyPassword"),
                call.param("password")) ? ok(true) : fail(400, "购买密码不正确"));
        server.invoke("gdmmShop", "shopDetail", call -> ok(find(r.data.shops, call.param("storeId"))));
        server.invoke("gdmmSearch", "goods", call -> ok(named(r.data.goods, call)));
        server.invoke("gdmmSearch", "shop", call -> ok(named(r.data.shops, call)));
        server.invoke("gdmmCollect", "collectGoods", r::collect);
        server.invoke("gdmmCoupon", "goodsCoupons", call -> {
            Object shopId = r.goods(call).get("shopId");
            return ok(r.coupons(call, c -> c.get("shopId").equals(shopId)));
        });
        server.invoke("gdmmCoupon", "list", call -> ok(r.coupons(call, c -> true)));
        server.invoke("gdmmCoupon", "obtainCoupon", r::obtainCoupon);
        server.invoke("gdmmCoupon", "usableCoupons", call -> ok(r.usableCoupons(call)));
        server.invoke("gdmmGoodsDiscuss", "discussList", call -> ok(r.records("gdmmGoodsDiscuss", "publish",
                "goodsId", call.param("goodsId"), 0)));
        server.invoke("gdmmCart", "addCart", r::addCart);
        server.invoke("gdmmCart", "cartList", call -> call.uid() == 0 ? fail(AppServer.NOT_LOGGED_IN, "请先登录")
                : ok(r.carts.getOrDefault(call.uid(), new ArrayList<>())));
    }

    private static String id(Object value) {
        return value instanceof Double ? String.valueOf(((Double) value).intValue()) : String.valueOf(value);
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String id) {
        for (Map<String, Object> item : list) {
            if (id(item.get("id")).equals(id)) {
                return item;
            }
        }
        throw new IllegalArgumentException("no item " + id);
    }

    /** The goods or shops whose name holds the keyword. */
    private static List<Map<String, Object>> named(List<Map<String, Object>> list, AppServer.Call call) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> item : list) {
            if (((String) item.get("name")).contains(call.param("keyword"))) {
                found.add(visible(item));
            }
        }
        return found;
    }

    private Map<String, Object> goods(AppServer.Call call) {
        return find(data.goods, call.param("goodsId"));
    }

    /** A goods without its buy password, which only says that one is needed. */
    private static Map<String, Object> visible(Map<String, Object> goods) {
        Map<String, Object> copy = new LinkedHashMap<>(goods);
        copy.put("needBuyPassword", copy.remove("buyPassword") != null);
        return copy;
    }

    /** Goods of a category, shop or zone (the one parameter given), by sales or price if asked. */
    private AppServer.Answer goodsList(AppServer.Call call) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> goods : data.goods) {
            boolean match = true;
            for (String key : new String[]{"categoryId", "shopId", "zoneName"}) {
                match &= call.param(key) == null || call.param(key).equals(id(goods.get(key)));
            }
            if (match) {
                result.add(visible(goods));
            }
        }
        String sort = call.param("sort");
        if ("sales".equals(sort) || "price".equals(sort)) {
            Comparator<Map<String, Object>> order = Comparator.comparingDouble(g -> (Double) g.get(sort));
            result.sort("sales".equals(sort) ? order.reversed() : order);
        }
        return ok(result);
    }

    private AppServer.Answer goodsDetail(AppServer.Call call) {
        Map<String, Object> goods = visible(goods(call));
        goods.put("collected", collections.contains(call.uid() + "/" + call.param("goodsId")));
        goods.put("remind", !records("gdmmGoods", "setRemind", "goodsId", call.param("goodsId"), call.uid()).isEmpty());
        return ok(goods);
    }

    /** The invoke records under app and act whose key holds value, of the user uid (0: anyone's). */
    private List<Map<String, Object>> records(String app, String act, String key, String value, int uid) {
        List<Map<String, Object>> result = new ArrayList<>();
        List<Map<String, Object>> kept = server.records(app, act);
        synchronized (kept) {
            for (Map<String, Object> record : kept) {
                if (value.equals(record.get(key)) && (uid == 0 || record.get("uid").equals(uid))) {
                    result.add(record);
                }
            }
        }
        return result;
    }

    /** Collects the goods, or cancels its collection when it is collected. */
    private AppServer.Answer collect(AppServer.Call call) {
        if (call.uid() == 0) {
            return fail(AppServer.NOT_LOGGED_IN, "请先登录");
        }
        String key = call.uid() + "/" + call.param("goodsId");
        return ok(collections.add(key) || !collections.remove(key));
    }

    /** The coupons that which accepts, each marked obtained (taken by the caller) and used (spent on an order). */
    private List<Map<String, Object>> coupons(AppServer.Call call, Predicate<Map<String, Object>> which) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> coupon : data.coupons) {
            List<Map<String, Object>> taken = call.uid() == 0 ? new ArrayList<>()
                    : records("gdmmCoupon", "obtainCoupon", "couponId", id(coupon.get("id")), call.uid());
            Map<String, Object> copy = new LinkedHashMap<>(coupon);
            copy.put("id", ((Number) coupon.get("id")).intValue());
            copy.put("obtained", !taken.isEmpty());
            copy.put("used", !taken.isEmpty() && taken.get(0).containsKey("orderId"));
            if (which.test(copy)) {
                result.add(copy);
            }
        }
        return result;
    }

    /** The caller takes the coupon, once. */
    private AppServer.Answer obtainCoupon(AppServer.Call call) {
        Predicate<Map<String, Object>> it = c -> id(c.get("id")).equals(call.param("couponId"));
        if (call.uid() == 0) {
            return fail(AppServer.NOT_LOGGED_IN, "请先登录");
        } else if ((Boolean) coupons(call, it).get(0).get("obtained")) {
            return fail(400, "已经领取过了");
        }
        server.keep(call);
        return ok(coupons(call, it).get(0));
    }

    /** The caller's taken, unused coupons of the lines' shops whose minimum the lines of that shop reach. */
    private List<Map<String, Object>> usableCoupons(AppServer.Call call) {
        List<Map<String, Object>> lines = AppServer.GSON.fromJson(call.param("lines"),
                new TypeToken<List<Map<String, Object>>>() { }.getType());
        Map<Object, Double> sums = new HashMap<>();
        for (Map<String, Object> line : lines) {
            sums.merge(find(data.goods, id(line.get("goodsId"))).get("shopId"),
                    (Double) line.get("price") * (Double) line.get("count"), Double::sum);
        }
        return coupons(call, c -> (Boolean) c.get("obtained") && !(Boolean) c.get("used")
                && sums.getOrDefault(c.get("shopId"), 0.0) >= (Double) c.get("min"));
    }

    /** Adds count of a goods in a standard to the user's cart. */
    private AppServer.Answer addCart(AppServer.Call call) {
        if (call.uid() == 0) {
            return fail(AppServer.NOT_LOGGED_IN, "请先登录");
        }
        Map<String, Object> goods = goods(call);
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
}
