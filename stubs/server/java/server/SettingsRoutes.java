package server;

import static server.AppServer.fail;
import static server.AppServer.ok;

import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The user's settings: the real-name check against the identity register of settings.json, the
 * banks of settings.json, and bank cards and visitors kept as invoke records and listed per user.
 */
public class SettingsRoutes {

    static class Data {
        List<Map<String, Object>> banks;
        List<Map<String, String>> identities;
    }

    static void register(AppServer server) {
        Data data = AppServer.data("settings.json", new TypeToken<Data>() { });
        Set<Integer> checked = ConcurrentHashMap.newKeySet();
        List<Map<String, Object>> cards = server.records("gdmmBankCard", "addBankCard");
        List<Map<String, Object>> visitors = server.records("gdmmVisitor", "saveVisitor");
        server.invoke("gdmmRealName", "auth", call -> {
            Map<String, Object> auth = new HashMap<>();
            auth.put("name", call.param("name"));
            auth.put("identityId", call.param("identityId"));
            if (!data.identities.contains(auth)) {
                return fail(11001, "姓名与身份证号不一致");
            }
            auth.put("authTime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
            auth.put("first", checked.add(call.uid()));
            return ok(auth);
        });
        server.invoke("gdmmBankCard", "bankList", call -> ok(data.banks));
        server.invoke("gdmmBankCard", "myBankCards", call -> ok(mine(cards, call)));
        server.invoke("gdmmVisitor", "visitorList", call -> ok(mine(visitors, call)));
        // Adds a visitor, or with an id changes the user's visitor of that id.
        server.invoke("gdmmVisitor", "saveVisitor", call -> {
            synchronized (visitors) {
                Map<String, Object> visitor = null;
                for (Map<String, Object> kept : mine(visitors, call)) {
                    if (String.valueOf(kept.get("id")).equals(call.param("id"))) {
                        visitor = kept;
                    }
                }
                if (visitor == null) {
                    visitor = new LinkedHashMap<>();
                    visitor.put("uid", call.uid());
                    visitors.add(visitor);
                }
                Object id = visitor.getOrDefault("id", visitors.size());
                visitor.putAll(call.params);
                visitor.put("id", id);
                return ok(visitor);
            }
        });
    }

    private static List<Map<String, Object>> mine(List<Map<String, Object>> kept, AppServer.Call call) {
        List<Map<String, Object>> mine = new ArrayList<>();
        synchronized (kept) {
            for (Map<String, Object> record : kept) {
                if (record.get("uid").equals(call.uid())) {
                    mine.add(record);
                }
            }
        }
        return mine;
    }
}
