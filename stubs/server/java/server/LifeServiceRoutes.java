package server;

import static server.AppServer.fail;
import static server.AppServer.ok;

import com.google.gson.reflect.TypeToken;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The local-life services: coupons usable on an order, phone and utility recharge paid from the
 * balance, the messages between two users, and the daily sign-in with its ads and rewards. Orders,
 * travellers, water accounts and groups and sent messages are the generic invoke records.
 */
public class LifeServiceRoutes {

    public static final int BAD_REQUEST = 400;
    public static final int LACK_OF_MONEY = 31210;
    public static final int ALREADY_SIGNED = 2101;

    static class Coupon {
        int id;
        String name;
        double amount;
        double minAmount;
    }

    static class Option {
        int amount;
        double price;
    }

    static class Bill {
        int state;
        int type;
        String account;
        String accountName;
        String unit;
        double amount;
        String msg;
    }

    static class Data {
        Map<Integer, Double> balances;
        List<Coupon> coupons;
        List<Option> huafeiOptions;
        List<Map<String, Object>> waterGroups;
        List<Bill> bills;
        Map<String, String> weather;
        String yesterdayRate;
        double signReward;
        List<Map<String, Object>> signAds;
    }

    private final AppServer server;
    private final Data data = AppServer.data("lifeservice.json", new TypeToken<Data>() { });
    private final Map<Integer, Double> balances = new ConcurrentHashMap<>(data.balances);
    /** Each user's sign-in rewards by day, oldest first. */
    private final Map<Integer, Map<String, Double>> signs = new ConcurrentHashMap<>();

    private LifeServiceRoutes(AppServer server) {
        this.server = server;
        server.records("gdmmBianmin", "waterGroup").addAll(data.waterGroups);
    }

    static void register(AppServer server) {
        LifeServiceRoutes routes = new LifeServiceRoutes(server);
        server.invoke("gdmmCoupon", "usableCoupons", routes::usableCoupons);
        server.invoke("gdmmBianmin", "huafeiInfo", call -> ok(routes.balanceOf(call, "options", routes.data.huafeiOptions)));
        server.invoke("gdmmBianmin", "mobileRecharge", routes::mobileRecharge);
        server.invoke("gdmmBianmin", "waterBill", call -> ok(routes.findBill(call)));
        server.invoke("gdmmBianmin", "payWaterBill", routes::payBill);
        server.invoke("gdmmMessage", "imMessage", routes::messages);
        server.invoke("gdmmSign", "signHome", routes::signHome);
        server.invoke("gdmmSign", "signAd", call -> ok(routes.balanceOf(call, "ads", routes.data.signAds,
                "signed", routes.signsOf(call.uid()).containsKey(LocalDate.now().toString()))));
        server.invoke("gdmmSign", "signIn", routes::signIn);
        server.invoke("gdmmSign", "signHistory", routes::signHistory);
    }

    private AppServer.Answer usableCoupons(AppServer.Call call) {
        List<Coupon> usable = new ArrayList<>();
        for (Coupon coupon : data.coupons) {
            if (coupon.minAmount <= Double.parseDouble(call.param("amount"))) {
                usable.add(coupon);
            }
        }
        return ok(usable);
    }

    /** The user's balance, with the given names and values beside it. */
    private Map<String, Object> balanceOf(AppServer.Call call, Object... more) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("balance", balances.getOrDefault(call.uid(), 0.0));
        for (int i = 0; i < more.length; i += 2) {
            info.put((String) more[i], more[i + 1]);
        }
        return info;
    }

    /** Takes the price from the user's balance; null when paid, else the failure to answer. */
    private synchronized AppServer.Answer pay(AppServer.Call call, double price) {
        double balance = balances.getOrDefault(call.uid(), 0.0);
        if (call.uid() == 0) {
            return fail(AppServer.NOT_LOGGED_IN, "请先登录");
        } else if (balance < price) {
            return fail(LACK_OF_MONEY, "余额不足");
        }
        balances.put(call.uid(), Math.round((balance - price) * 100) / 100.0);
        return null;
    }

    private AppServer.Answer mobileRecharge(AppServer.Call call) {
        if (call.param("mobile") == null || !call.param("mobile").matches("1\\d{10}")) {
            return fail(BAD_REQUEST, "请输入正确的手机号");
        }
        for (Option option : data.huafeiOptions) {
            if (option.amount == call.intParam("amount", 0)) {
                AppServer.Answer failed = pay(call, option.price);
                return failed != null ? failed : ok(balanceOf(call));
            }
        }
        return fail(BAD_REQUEST, "不支持的充值金额");
    }

    /** The account's bill, its state 0 to pay, 1 nothing to pay, 2 out of service, 3 no account. */
    private Bill findBill(AppServer.Call call) {
        for (Bill bill : data.bills) {
            if (String.valueOf(bill.type).equals(call.param("type")) && bill.account.equals(call.param("account"))) {
                bill.state = bill.msg != null ? 2 : bill.amount > 0 ? 0 : 1;
                return bill;
            }
        }
        Bill none = new Bill();
        none.state = 3;
        none.account = call.param("account");
        return none;
    }

    private synchronized AppServer.Answer payBill(AppServer.Call call) {
        Bill bill = findBill(call);
        if (bill.state != 0 || bill.amount != Double.parseDouble(call.param("amount"))) {
            return fail(BAD_REQUEST, "账单已变化，请刷新后再缴费");
        }
        AppServer.Answer failed = pay(call, bill.amount);
        if (failed != null) {
            return failed;
        }
        bill.amount = 0;
        return ok(findBill(call));
    }

    private AppServer.Answer messages(AppServer.Call call) {
        String me = String.valueOf(call.uid());
        String friend = call.param("friendUid");
        List<Map<String, Object>> between = new ArrayList<>();
        List<Map<String, Object>> sent = server.records("gdmmMessage", "sendMessage");
        synchronized (sent) {
            for (Map<String, Object> message : sent) {
                String from = String.valueOf(message.get("uid"));
                String to = String.valueOf(message.get("toUid"));
                if (from.equals(me) && to.equals(friend) || from.equals(friend) && to.equals(me)) {
                    between.add(message);
                }
            }
        }
        return ok(between);
    }

    private Map<String, Double> signsOf(int uid) {
        return signs.computeIfAbsent(uid, key -> new LinkedHashMap<>());
    }

    private AppServer.Answer signHome(AppServer.Call call) {
        if (call.uid() == 0) {
            return fail(AppServer.NOT_LOGGED_IN, "请先登录");
        }
        Map<String, Double> mine = signsOf(call.uid());
        LocalDate today = LocalDate.now();
        List<Double> chart = new ArrayList<>();
        for (int day = 6; day >= 0; day--) {
            chart.add(mine.getOrDefault(today.minusDays(day).toString(), 0.0));
        }
        double total = 0;
        for (double reward : mine.values()) {
            total += reward;
        }
        return ok(balanceOf(call, "weatherDes", data.weather.get("des"), "weatherTemp", data.weather.get("temp"),
                "weatherIcon", data.weather.get("icon"), "yesterdayRate", data.yesterdayRate,
                "yesterdayReward", chart.get(5), "totalReward", total, "chart", chart));
    }

    private synchronized AppServer.Answer signIn(AppServer.Call call) {
        String today = LocalDate.now().toString();
        if (call.uid() == 0) {
            return fail(AppServer.NOT_LOGGED_IN, "请先登录");
        } else if (signsOf(call.uid()).containsKey(today)) {
            return fail(ALREADY_SIGNED, "今天已经签过到了");
        }
        signsOf(call.uid()).put(today, data.signReward);
        balances.merge(call.uid(), data.signReward, Double::sum);
        return ok(record(today, data.signReward));
    }

    private static Map<String, Object> record(String date, double reward) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("date", date);
        record.put("reward", reward);
        return record;
    }

    private AppServer.Answer signHistory(AppServer.Call call) {
        List<Map<String, Object>> history = new ArrayList<>();
        signsOf(call.uid()).forEach((date, reward) -> history.add(record(date, reward)));
        return ok(history);
    }
}
