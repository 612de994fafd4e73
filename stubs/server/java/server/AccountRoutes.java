package server;

import static server.AppServer.fail;
import static server.AppServer.ok;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The account server: verification codes (printed on the server's output, as an SMS gateway
 * would deliver them), register, login (password, SMS and one-tap), password reset and the
 * profile; and the portal's inviter and one-tap number look-ups.
 */
public class AccountRoutes {

    public static final int NO_ACCOUNT = 2013;
    public static final int PASSWORD_ERROR = 2014;
    public static final int CODE_ERROR = 2015;
    public static final int PHONE_TAKEN = 2016;
    public static final int MULTIPLE_ACCOUNTS = 2017;
    /** A password login of an account flagged needCode waits for a checked "login" code. */
    public static final int NEED_CODE = 2019;

    public static class Account {
        public int uid;
        public String phone;
        public String userName;
        public String password;
        public String nickName;
        public String headImg;
        public int hasSetPaypassword;
        public boolean needCode;
        public List<Integer> sqForumIdList = new ArrayList<>();
        public List<Integer> forumIdList = new ArrayList<>();
    }

    static class Invitation {
        String phone;
        int inviterUid;
    }

    static class Data {
        List<Account> accounts;
        List<Invitation> invitations;
    }

    public final Map<Integer, Account> accounts = new ConcurrentHashMap<>();
    private final Map<String, Integer> invitations = new HashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, Boolean> loginChecked = new ConcurrentHashMap<>();
    private final AtomicInteger nextUid = new AtomicInteger(2001);
    private final Random random = new Random();

    static void register(AppServer server) {
        AccountRoutes routes = new AccountRoutes();
        server.accountRoutes = routes;
        Data data = AppServer.data("accounts.json", new TypeToken<Data>() { });
        for (Account account : data.accounts) {
            routes.accounts.put(account.uid, account);
        }
        for (Invitation invitation : data.invitations) {
            routes.invitations.put(invitation.phone, invitation.inviterUid);
        }
        server.route("/usercenter/user/sendmobile", routes::sendCode);
        server.route("/usercenter/user/searchbackpass", routes::retrieveCode);
        server.route("/usercenter/user/checkVerify", routes::checkCode);
        server.route("/usercenter/user/resetpass", routes::resetPassword);
        server.route("/usercenter/user/register", routes::register);
        server.route("/usercenter/user/login", routes::login);
        server.route("/usercenter/user/info", routes::profile);
        server.invoke("gdmmInvitationPreRegister", "hasInvitationUid", routes::inviter);
        server.invoke("gdmmInvitation", "list", routes::invited);
        server.invoke("chuangLan", "getMobile", routes::oneTapMobile);
    }

    public Account byPhone(String phone) {
        for (Account account : accounts.values()) {
            if (account.phone.equals(phone)) {
                return account;
            }
        }
        return null;
    }

    /** The last code sent to the phone (what the user reads in the SMS). */
    public String codeFor(String phone) {
        return codes.get(phone);
    }

    private String send(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("[SMS] to " + phone + ": verification code " + code);
        return code;
    }

    private boolean codeMatches(AppServer.Call call) {
        String code = codes.get(call.param("mobile") != null ? call.param("mobile") : call.param("loginname"));
        return code != null && code.equals(call.param("vcode"));
    }

    private AppServer.Answer sendCode(AppServer.Call call) {
        String phone = call.param("mobile");
        if (phone == null || !phone.matches("1\\d{10}")) {
            return fail(2010, "请输入正确的手机号");
        }
        send(phone);
        JsonObject state = new JsonObject();
        state.addProperty("newUser", byPhone(phone) == null);
        return ok(state);
    }

    private AppServer.Answer retrieveCode(AppServer.Call call) {
        if (byPhone(call.param("mobile")) == null) {
            return fail(NO_ACCOUNT, "该手机号未注册");
        }
        send(call.param("mobile"));
        return ok(new JsonObject());
    }

    private AppServer.Answer checkCode(AppServer.Call call) {
        if (!codeMatches(call)) {
            return fail(CODE_ERROR, "验证码错误");
        }
        if ("login".equals(call.param("type"))) {
            loginChecked.put(call.param("mobile"), true);
        }
        return ok(true);
    }

    private AppServer.Answer resetPassword(AppServer.Call call) {
        Account account = byPhone(call.param("mobile"));
        if (account == null) {
            return fail(NO_ACCOUNT, "该手机号未注册");
        }
        if (!codeMatches(call)) {
            return fail(CODE_ERROR, "验证码错误");
        }
        codes.remove(account.phone);
        account.password = call.param("password");
        return ok(true);
    }

    private Account create(String phone, String password) {
        Account account = new Account();
        account.uid = nextUid.getAndIncrement();
        account.phone = phone;
        account.userName = phone;
        account.password = password;
        account.nickName = phone.substring(0, 3) + "****" + phone.substring(7);
        account.headImg = "";
        accounts.put(account.uid, account);
        return account;
    }

    private AppServer.Answer register(AppServer.Call call) {
        String phone = call.param("mobile");
        if (byPhone(phone) != null) {
            return fail(PHONE_TAKEN, "该手机号已注册");
        }
        if (!codeMatches(call)) {
            return fail(CODE_ERROR, "验证码错误");
        }
        codes.remove(phone);
        Account account = create(phone, call.param("password"));
        Account inviter = byPhone(call.param("inviterPhone"));
        if (inviter != null) {
            invitations.put(phone, inviter.uid);
        }
        return ok(account.uid > 0);
    }

    private AppServer.Answer login(AppServer.Call call) throws Exception {
        String loginName = call.param("loginname");
        String type = call.param("logintype");
        Account account;
        if ("1".equals(type)) {
            List<Account> found = new ArrayList<>();
            for (Account a : accounts.values()) {
                if (a.phone.equals(loginName) || a.userName.equals(loginName)) {
                    found.add(a);
                }
            }
            if (found.isEmpty()) {
                return fail(NO_ACCOUNT, "账号不存在");
            }
            if (found.size() > 1) {
                return fail(MULTIPLE_ACCOUNTS, "该用户名对应多个账号，请使用手机号登录");
            }
            account = found.get(0);
            if (!account.password.equals(call.param("password"))) {
                return fail(PASSWORD_ERROR, "密码错误");
            }
            if (account.needCode && loginChecked.remove(account.phone) == null) {
                return fail(NEED_CODE, "您在新设备登录，请验证手机号");
            }
        } else if ("2".equals(type)) {
            if (!codeMatches(call)) {
                return fail(CODE_ERROR, "验证码错误");
            }
            codes.remove(loginName);
            account = byPhone(loginName);
            if (account == null) {
                account = create(loginName, "");
            }
        } else if ("chuangLan".equals(type)) {
            account = byPhone(loginName);
            if (!md5(loginName).toUpperCase().equals(call.param("token"))) {
                return fail(2018, "一键登录校验失败");
            }
            if (account == null) {
                account = create(loginName, "");
            }
        } else {
            return fail(400, "不支持的登录方式");
        }
        call.login(account.uid);
        return ok(null);
    }

    private AppServer.Answer profile(AppServer.Call call) {
        Account account = accounts.get(call.uid());
        if (account == null) {
            return fail(AppServer.NOT_LOGGED_IN, "请先登录");
        }
        Map<String, Object> info = new HashMap<>();
        info.put("uid", account.uid);
        info.put("phone", account.phone);
        info.put("nickName", account.nickName);
        info.put("headImg", account.headImg);
        info.put("hasSetPaypassword", account.hasSetPaypassword);
        info.put("sqForumIdList", account.sqForumIdList);
        info.put("forumIdList", account.forumIdList);
        return ok(info);
    }

    private AppServer.Answer inviter(AppServer.Call call) {
        Account typed = byPhone(call.param("mobile"));
        Account inviter = typed != null ? typed : accounts.get(invitations.getOrDefault(call.param("mobile"), 0));
        Map<String, Object> info = new HashMap<>();
        info.put("inviterUid", inviter == null ? 0 : inviter.uid);
        info.put("inviterPhone", inviter == null ? "" : inviter.phone);
        info.put("inviterName", inviter == null ? "" : inviter.nickName);
        return ok(info);
    }

    /** The phones the caller invited, with the name of each one's account (empty before it registers). */
    private AppServer.Answer invited(AppServer.Call call) {
        List<Map<String, Object>> invited = new ArrayList<>();
        invitations.forEach((phone, inviter) -> {
            if (inviter == call.uid()) {
                Map<String, Object> row = new HashMap<>();
                row.put("phone", phone);
                row.put("nickName", byPhone(phone) == null ? "" : byPhone(phone).nickName);
                invited.add(row);
            }
        });
        return ok(invited);
    }

    private AppServer.Answer oneTapMobile(AppServer.Call call) {
        String token = new String(Base64.getDecoder().decode(call.param("token")), StandardCharsets.UTF_8);
        if (!token.startsWith("cmcc:")) {
            return fail(2018, "一键登录校验失败");
        }
        Map<String, Object> info = new HashMap<>();
        info.put("mobile", token.substring(5));
        return ok(info);
    }

    private static String md5(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
