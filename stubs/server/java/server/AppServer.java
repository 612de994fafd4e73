package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The small working replacement of the app's back end (the real one can't be had here): a plain
 * HTTP server on this machine with the endpoints the app calls, keeping its state in memory.
 * Routes are found by the request's path, so one server answers for every host the app names
 * (the app sends all requests here when the system property znj.server is set).
 *
 * Each part of the app registers its routes in a class of its own (AccountRoutes, ...). An
 * invoke call (gdmm/invoke, with app and act) with no rule of its own is kept as a record and
 * answered with it; a list call (gdmm/list) answers the records kept under its app and act.
 */
public class AppServer {

    public static final int NOT_LOGGED_IN = 9001;
    public static final int PAY_UNPAID = 9002;

    /** One request: its parameters (query and form) and its session. */
    public static class Call {
        public final String path;
        public final Map<String, String> params;
        final String sessionId;
        String newSessionId;
        private final AppServer server;

        Call(AppServer server, String path, Map<String, String> params, String sessionId) {
            this.server = server;
            this.path = path;
            this.params = params;
            this.sessionId = sessionId;
        }

        public String param(String name) {
            return params.get(name);
        }

        public int intParam(String name, int fallback) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
        }

        /** The uid of the session's user, or 0 when nobody is logged in. */
        public int uid() {
            Integer uid = sessionId == null ? null : server.sessions.get(sessionId);
            return uid == null ? 0 : uid;
        }

        /** Starts a new session for the user; its cookie goes with the answer. */
        public void login(int uid) {
            newSessionId = UUID.randomUUID().toString();
            server.sessions.put(newSessionId, uid);
        }
    }

    /** An endpoint's answer: the JsonCallback envelope the app reads. */
    public static class Answer {
        final int code;
        final String msg;
        final Object data;

        Answer(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    public interface Route {
        Answer handle(Call call) throws Exception;
    }

    public static Answer ok(Object data) {
        return new Answer(200, "ok", data);
    }

    public static Answer fail(int code, String msg) {
        return new Answer(code, msg, null);
    }

    public static final Gson GSON = new Gson();

    private final HttpServer http;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Map<String, Route> invokeRules = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, Object>>> records = new ConcurrentHashMap<>();
    private final Map<String, Integer> sessions = new ConcurrentHashMap<>();
    private final AtomicInteger nextRecordId = new AtomicInteger(1);

    /** The outside payment services that the recharges and bills are paid with. */
    public Payments payments = Payments.UNPAID;

    /** The account server's state, for the other parts that need the users. */
    public AccountRoutes accountRoutes;

    public static AppServer start() throws IOException {
        return start(0);
    }

    public static AppServer start(int port) throws IOException {
        AppServer server = new AppServer(port);
        server.http.start();
        return server;
    }

    private AppServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        AccountRoutes.register(this);
        RadioRoutes.register(this);
        NewsRoutes.register(this);
        CommunityRoutes.register(this);
        FmRoutes.register(this);
        MineRoutes.register(this);
        OrderRoutes.register(this);
        SettingsRoutes.register(this);
        LifeServiceRoutes.register(this);
        LocalLifeRoutes.register(this);
        FmScreensRoutes.register(this);
        AuctionRoutes.register(this);
    }

    /** The address to give the app as znj.server. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** An endpoint, by the path of its URL (for example /usercenter/user/login). */
    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** A rule of its own for an invoke (or list) call's app and act. */
    public void invoke(String app, String act, Route rule) {
        invokeRules.put(app + "/" + act, rule);
    }

    /** The records that invoke calls without a rule kept under app and act. */
    public List<Map<String, Object>> records(String app, String act) {
        return records.computeIfAbsent(app + "/" + act, key -> new ArrayList<>());
    }

    /** Reads a data file that lies beside the server on the class path (server/NAME). */
    public static <T> T data(String name, Type type) {
        InputStream in = AppServer.class.getResourceAsStream("/server/" + name);
        return GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), type);
    }

    public static <T> T data(String name, TypeToken<T> type) {
        return data(name, type.getType());
    }

    private Answer invokeOrList(Call call, boolean list) throws Exception {
        String key = call.param("app") + "/" + call.param("act");
        Route rule = invokeRules.get(key);
        if (rule != null) {
            return rule.handle(call);
        }
        if (!list) {
            return keep(call);
        }
        List<Map<String, Object>> kept = records(call.param("app"), call.param("act"));
        synchronized (kept) {
            return ok(new ArrayList<>(kept));
        }
    }

    /** Keeps the call as a record under its app and act, with an id and the session's user, and answers it. */
    public Answer keep(Call call) {
        List<Map<String, Object>> kept = records(call.param("app"), call.param("act"));
        synchronized (kept) {
            Map<String, Object> record = new LinkedHashMap<>(call.params);
            record.put("id", nextRecordId.getAndIncrement());
            record.put("uid", call.uid());
            kept.add(record);
            return ok(record);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        parse(readBody(exchange.getRequestBody()), params);
        Call call = new Call(this, path, params, sessionCookie(exchange));
        Answer answer;
        try {
            if (path.endsWith("/gdmm/invoke")) {
                answer = invokeOrList(call, false);
            } else if (path.endsWith("/gdmm/list")) {
                answer = invokeOrList(call, true);
            } else {
                Route route = routes.get(path);
                if (route == null) {
                    send(exchange, 404, "{}", null);
                    return;
                }
                answer = route.handle(call);
            }
        } catch (Exception e) {
            e.printStackTrace();
            answer = fail(500, String.valueOf(e));
        }
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", answer.code);
        envelope.addProperty("msg", answer.msg);
        envelope.add("data", GSON.toJsonTree(answer.data));
        envelope.addProperty("serverTime", System.currentTimeMillis());
        send(exchange, 200, GSON.toJson(envelope), call.newSessionId);
    }

    private static String sessionCookie(HttpExchange exchange) {
        List<String> cookies = exchange.getRequestHeaders().get("Cookie");
        if (cookies != null) {
            for (String header : cookies) {
                for (String cookie : header.split(";")) {
                    String[] pair = cookie.trim().split("=", 2);
                    if (pair.length == 2 && pair[0].equals("ZNJSESSION")) {
                        return pair[1];
                    }
                }
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, int status, String json, String sessionId) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if (sessionId != null) {
            exchange.getResponseHeaders().add("Set-Cookie", "ZNJSESSION=" + sessionId + "; Path=/");
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    private static void parse(String encoded, Map<String, String> params) throws IOException {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
    }

    /** Runs the server on its own: java server.AppServer [port]. */
    public static void main(String[] args) throws IOException {
        AppServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("server at " + server.url());
    }

    /** The route, run once the outside payment services say the call's payment was made; else nothing changes. */
    public Route paid(Route route) {
        return call -> payments.paid(call) ? route.handle(call) : fail(PAY_UNPAID, "支付未完成");
    }

    /** What another part's own invoke rule answers (its live data), for a rule that builds on it. */
    public Answer ruled(String app, String act, Call call) throws Exception {
        return invokeRules.get(app + "/" + act).handle(call);
    }
}
