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
 * The local-life services: utility bills, the messages between two users, and the daily sign-in.
 * Phone recharges (once paid), water accounts and groups and messages are generic records.
 */
public class LifeServiceRoutes {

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
        /** The list calls' records by app/act. */
        Map<String, List<Map<String, Object>>> records;
        List<Bill> bills;
        Map<String, Object> signHome;
        double signReward;
        List<Map<String, Object>> signAds;
    }

    private final AppServer server;
    private final Data data = AppServer.data("lifeservice.json", new TypeToken<Data>() { });
    /** Each user's sign-in rewards by day. */
    private final Map<Integer, Map<String, Double>> signs = new ConcurrentHashMap<>();

    private LifeServiceRoutes(AppServer server) {
        this.server = server;
        data.records.forEach((key, rows) -> server.records(key.split("/")[0], key.split("/")[1]).addAll(rows));
    }

    static void register(AppServer server) {
        LifeServiceRoutes routes = new LifeServiceRoutes(server);
        server.invoke("gdmmBianmin", "waterBill", call -> ok(routes.findBill(call)));
        server.invoke("gdmmBianmin", "payWaterBill", server.paid(routes::payBill));
        server.invoke("gdmmBianmin", "mobileRecharge", server.paid(server::keep));
        server.invoke("gdmmMessage", "imMessage", routes::messages);
        server.invoke("gdmmMessage", "conversations", routes::messages);
        server.invoke("gdmmSign", "signHome", routes::signHome);
        server.invoke("gdmmSign", "signAd", routes::signAd);
        server.invoke("gdmmSign", "signIn", routes::signIn);
        server.invoke("gdmmSign", "signHistory", routes::signHistory);
    }

    /** The account's bill, its state 0 to pay, 1 nothing to pay, 2 out of service, 3 no account. */
    private Bill findBill(AppServer.Call call) {
        for (Bill bill : data.bills) {
            if (String.valueOf(bill.type).equals(call.param("type")) && bill.account.equals(call.param("account"))) {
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
        bill.state = 1;
        bill.amount = 0;
        return ok(bill);
    }

    /** The messages between the caller and friendUid; without friendUid, each friend's name and last message. */
    private AppServer.Answer messages(AppServer.Call call) {
        String me = call.uid() + "", friend = call.param("friendUid");
        List<Map<String, Object>> between = new ArrayList<>();
        Map<String, Object> talks = new LinkedHashMap<>();
        List<Map<String, Object>> sent = server.records("gdmmMessage", "sendMessage");
        synchronized (sent) {
            for (Map<String, Object> message : sent) {
                String from = message.get("uid") + "", to = message.get("toUid") + "";
                String other = from.equals(me) ? to : to.equals(me) ? from : null;
                if (other != null) {
                    talks.put(other, map("friendUid", other, "content", message.get("content"),
                            "nickName", server.accountRoutes.accounts.get(Integer.parseInt(other)).nickName));
                }
                if (other != null && other.equals(friend)) {
                    between.add(message);
                }
            }
        }
        return ok(friend == null ? talks.values() : between);
    }

    private Map<String, Double> signsOf(int uid) {
        return signs.computeIfAbsent(uid, key -> new LinkedHashMap<>());
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    private AppServer.Answer signHome(AppServer.Call call) {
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
        Map<String, Object> home = new LinkedHashMap<>(data.signHome);
        home.putAll(map("yesterdayReward", chart.get(5), "totalReward", total, "chart", chart));
        return ok(home);
    }

    private AppServer.Answer signAd(AppServer.Call call) {
        return ok(map("signed", signsOf(call.uid()).containsKey(LocalDate.now().toString()), "ads", data.signAds));
    }

    private synchronized AppServer.Answer signIn(AppServer.Call call) throws Exception {
        String today = LocalDate.now().toString();
        if (call.uid() == 0) {
            return fail(AppServer.NOT_LOGGED_IN, "请先登录");
        } else if (signsOf(call.uid()).containsKey(today)) {
            return fail(400, "今天已经签过到了");
        }
        signsOf(call.uid()).put(today, data.signReward);
        MineRoutes.move(MineRoutes.balance(server, call), "签到奖励", data.signReward);
        return ok(map("date", today, "reward", data.signReward));
    }

    private AppServer.Answer signHistory(AppServer.Call call) {
        List<Map<String, Object>> history = new ArrayList<>();
        signsOf(call.uid()).forEach((date, reward) -> history.add(map("date", date, "reward", reward)));
        return ok(history);
    }
}
