package server;

import static server.AppServer.fail;
import static server.AppServer.ok;

import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The user's settings: the real-name check (against the identity register of settings.json), bank
 * cards (banks from settings.json; a card needs a checked real name) and visitors, each kept per
 * user.
 */
public class SettingsRoutes {

    public static final int AUTH_MISMATCH = 11001;
    public static final int AUTH_BAD_ID = 11002;
    public static final int AUTH_NO_TRIES = 11003;
    public static final int NEED_REAL_NAME_AUTH = 30016;
    /** Failed checks a user may make before the check is closed to them. */
    public static final int AUTH_TRIES = 3;

    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};

    static class Bank {
        int id;
        String name;
    }

    static class Identity {
        String name;
        String identityId;
    }

    static class Data {
        List<Bank> banks;
        List<Identity> identities;
    }

    static class Auth {
        String name;
        String identityId;
        String authTime;
        boolean first;
    }

    static class Card {
        int id;
        int bankId;
        String bankName;
        int cardType;
        String cardNo;
        String holder;
        String place;
    }

    static class Visitor {
        int id;
        String name;
        String phone;
        String idCard;
        int isSelf;
    }

    private final Data data;
    private final Map<Integer, Auth> auths = new ConcurrentHashMap<>();
    private final Map<Integer, Integer> failedChecks = new ConcurrentHashMap<>();
    private final Map<Integer, List<Card>> cards = new ConcurrentHashMap<>();
    private final Map<Integer, List<Visitor>> visitors = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(1);

    private SettingsRoutes(Data data) {
        this.data = data;
    }

    static void register(AppServer server) {
        SettingsRoutes routes = new SettingsRoutes(AppServer.data("settings.json", new TypeToken<Data>() { }));
        server.invoke("gdmmRealName", "auth", routes::auth);
        server.invoke("gdmmBankCard", "bankList", call -> ok(routes.data.banks));
        server.invoke("gdmmBankCard", "addBankCard", routes::addCard);
        server.invoke("gdmmBankCard", "myBankCards", call -> routes.mine(call, routes.cards));
        server.invoke("gdmmVisitor", "saveVisitor", routes::saveVisitor);
        server.invoke("gdmmVisitor", "visitorList", call -> routes.mine(call, routes.visitors));
    }

    private static <T> List<T> of(Map<Integer, List<T>> byUser, int uid) {
        return byUser.computeIfAbsent(uid, key -> new ArrayList<>());
    }

    private <T> AppServer.Answer mine(AppServer.Call call, Map<Integer, List<T>> byUser) {
        if (call.uid() == 0) {
            return fail(AppServer.NOT_LOGGED_IN, "请先登录");
        }
        List<T> list = of(byUser, call.uid());
        synchronized (list) {
            return ok(new ArrayList<>(list));
        }
    }

    /** 18 characters: 17 digits and the check character of the national standard. */
    static boolean validIdentityId(String id) {
        if (id == null || !id.matches("\\d{17}[\\dX]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    private synchronized AppServer.Answer auth(AppServer.Call call) {
        int uid = call.uid();
        if (uid == 0) {
            return fail(AppServer.NOT_LOGGED_IN, "请先登录");
        }
        int failed = failedChecks.getOrDefault(uid, 0);
        if (failed >= AUTH_TRIES) {
            return fail(AUTH_NO_TRIES, "认证次数已用完");
        }
        String name = call.param("name");
        String id = call.param("identityId");
        if (!validIdentityId(id)) {
            failedChecks.put(uid, failed + 1);
            return fail(AUTH_BAD_ID, "身份证号不正确");
        }
        boolean registered = false;
        for (Identity identity : data.identities) {
            registered |= identity.identityId.equals(id) && identity.name.equals(name);
        }
        if (!registered) {
            failedChecks.put(uid, failed + 1);
            return fail(AUTH_MISMATCH, "姓名与身份证号不一致");
        }
        failedChecks.remove(uid);
        Auth auth = new Auth();
        auth.name = name;
        auth.identityId = id;
        auth.authTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        auth.first = !auths.containsKey(uid);
        auths.put(uid, auth);
        return ok(auth);
    }

    private AppServer.Answer addCard(AppServer.Call call) {
        int uid = call.uid();
        if (uid == 0) {
            return fail(AppServer.NOT_LOGGED_IN, "请先登录");
        }
        if (!auths.containsKey(uid)) {
            return fail(NEED_REAL_NAME_AUTH, "请先完成实名认证");
        }
        Card card = new Card();
        card.bankId = call.intParam("bankId", 0);
        for (Bank bank : data.banks) {
            if (bank.id == card.bankId) {
                card.bankName = bank.name;
            }
        }
        card.cardNo = call.param("cardNo");
        if (card.bankName == null || card.cardNo == null || !card.cardNo.matches("\\d{12,19}")) {
            return fail(2020, "银行或卡号不正确");
        }
        card.id = nextId.getAndIncrement();
        card.cardType = call.intParam("cardType", 1);
        card.holder = call.param("holder");
        card.place = call.param("place");
        List<Card> list = of(cards, uid);
        synchronized (list) {
            list.add(card);
        }
        return ok(card);
    }

    /** Adds a visitor, or with an id changes the user's visitor of that id. */
    private AppServer.Answer saveVisitor(AppServer.Call call) {
        int uid = call.uid();
        if (uid == 0) {
            return fail(AppServer.NOT_LOGGED_IN, "请先登录");
        }
        List<Visitor> list = of(visitors, uid);
        synchronized (list) {
            int id = call.intParam("id", 0);
            Visitor visitor = null;
            for (Visitor kept : list) {
                if (kept.id == id) {
                    visitor = kept;
                }
            }
            if (id != 0 && visitor == null) {
                return fail(404, "访客不存在");
            }
            if (visitor == null) {
                visitor = new Visitor();
                visitor.id = nextId.getAndIncrement();
                list.add(visitor);
            }
            visitor.name = call.param("name");
            visitor.phone = call.param("phone");
            visitor.idCard = call.param("idCard");
            visitor.isSelf = call.intParam("isSelf", 0);
            return ok(visitor);
        }
    }
}
