/*
 * Keeps the signed-in user's state as static fields (cached uid, cached UserInfo, the
 * attach-cookie flag and a callback) and builds the login flows. Password, SMS and one-tap carrier
 * logins each build a parameter map and pass it to the shared private getUserInfo. That method
 * clears cookies, calls login, marks cookies as needed, fetches the profile and persists it
 * through saveUserInfo. Persisted data goes to shared preferences, the Realm store and the push
 * alias, while the user object stays cached in memory. Permission checks read the profile from
 * memory first and fall back to Realm. clear and clearAll undo the stored state.
 */
package com.evmetro.znj.login;

import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.ProgressBar;

import com.evmetro.lib.utils.ListUtils;
import com.evmetro.lib.utils.StringUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.broadcast.vdetail.ButeUtil;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.db.RealmHelper;
import com.evmetro.znj.login.entity.DbUserInfo;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.login.interfaces.ICallBack;
import com.evmetro.znj.login.interfaces.LoginForCallBack;
import com.evmetro.znj.main.userinfo.UserService;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.EventBean;
import com.evmetro.znj.util.EventBusUtil;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Util;
import com.njgdmm.lib.jpush.JPushManager;
import com.njgdmm.lib.shanyan.CMCCParams;
import com.njgdmm.lib.shanyan.CMCCSdk;
import com.njgdmm.lib.tools.MMTools;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginManager {
    /**
     * -1 means not loaded. getUid loads the value from preferences lazily, and clearUid resets it.
     */
    private static int myUid = -1;
    private static UserInfo userInfo;
    /**
     * Starts true and is set to false by clear. It is set back to true after a login response or
     * before a profile refresh.
     */
    private static boolean needAttachCookie = true;
    private static ICallBack callBack;

    /**
     * 检测用户是否登录,true:已登录,false:未登录
     */
    public static boolean checkLoginState() {
        // A uid of 0 or below counts as signed out.
        return getUid() > 0;
    }

    public static int getUid() {
        // A non-positive cached value is read from preferences again on every call, so a uid saved
        // there later is picked up without a restart.
        if (myUid <= 0) {
            myUid = SharedPreferenceManager.instance().getUid();
        }
        return myUid;
    }

    /**
     * 查询是否已经设置支付密码
     *
     * @return true:已设置 false:没设置/未知
     */
    public static boolean hasSetPayPassword() {
        return SharedPreferenceManager.instance().getHasPayPassword();
    }

    /**
     * 清除所有登录状态值, 除了模式手势登录相关值
     */
    public static void clear() {
        // The push alias and the persisted auth data are removed before the in-memory caches are
        // reset. Pattern-lock values and the stored phone survive this call.
        JPushManager.deleteAlias(ZNJApplication.getInstance().getContext());
        SharedPreferenceManager pre = SharedPreferenceManager.instance();
        pre.removeRemainUnlockCount();
        pre.removeRealNameAuthorityState();
        pre.removeAuthInfo();
        pre.removeHasPayPassword();
        pre.removeUid();
        RealmHelper.deleteUserInfo();
        clearUid();
        clearUserInfo();
        setNeedAttachCookie(false);
    }

    /**
     * 清除所有登录相关状态
     */
    public static void clearAll() {
        // Runs clear first, then also removes the pattern hash and the stored phone.
        clear();
        SharedPreferenceManager pre = SharedPreferenceManager.instance();
        pre.removePatternSha1();
        pre.removePhone();
    }

    private static void clearUid() {
        myUid = -1;
    }

    private static void clearUserInfo() {
        userInfo = null;
    }

    public static boolean isNeedAttachCookie() {
        return needAttachCookie;
    }

    public static void setNeedAttachCookie(boolean needAttachCookie) {
        LoginManager.needAttachCookie = needAttachCookie;
    }

    public static Observable<UserInfo> getUserInfoByToken(CMCCSdk sdk, LoginForCallBack forCallBack) {
        // The progress view is inflated with the application context and no parent, then passed to
        // the SDK as its loading view.
        ProgressBar progressBar = (ProgressBar) LayoutInflater.from(ZNJApplication.getInstance())
                .inflate(R.layout.layout_progress_1, null);
        return sdk.startAuthorityPage(new CMCCParams.Builder()
                .context(ZNJApplication.getInstance().getApplicationContext())
                .logoDrawable(Util.getDrawable(R.drawable.jpush_notification_icon))
                .loadingView(progressBar)
                .otherLoginListener(view -> {
                    // Choosing another login method releases the SDK before opening the phone, SMS
                    // or password login screen with the same callback.
                    sdk.release();
                    NavigationUtil.toPhoneSmsPwdLogin(forCallBack);
                })
                .userProtocolUrl(Constants.Agreement.USER_AGREEMENT)
                .build()).subscribeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .flatMap(tokenStr ->
                        RetrofitManager.getInstance().getUserService().queryPhone(
                                "chuangLan",
                                "getMobile",
                                tokenStr,
                                2)
                                .map(RxUtil.transformerJson())
                                .subscribeOn(Schedulers.io()))
                .flatMap(cmccResponse ->
                        getUserInfo(makeCMCCLoginParams(cmccResponse.getMobile())).subscribeOn(Schedulers.io())
                )
                .compose(RxUtil.applySchedulers());
    }

    public static Observable<UserInfo> getUserInfo(String loginName, String pass) {
        return getUserInfo(makePwdLoginParams(loginName, pass));
    }

    public static Observable<UserInfo> getUserInfo(String loginName, String vcode, String invitationCode) {
        return getUserInfo(makeSmsLoginParams(loginName, vcode, invitationCode));
    }

    private static Observable<UserInfo> getUserInfo(Map<String, Object> params) {
        RetrofitManager rm = RetrofitManager.getInstance();
        // Cookies are cleared before login so the profile call that follows uses only the session
        // set by this login.
        rm.clearCookies();//登录首页先清除cookies
        final UserService userService = rm.getUserService();
        return userService.login(Constants.Url.LOGIN, params)
                .map(RxUtil.transformerBaseJson())
                .doOnNext(s -> {
                    setNeedAttachCookie(true);
                })
                .flatMap(s -> userService.getUserInfo())
                .map(RxUtil.transformerJson())
                .doOnNext(user -> saveUserInfo(user));
    }

    public static Map<String, Object> makePwdLoginParams(String loginName, String pass) {
        Map<String, Object> params = new HashMap<>();
        // The logintype value picks the login method: 1 for password here, 2 for SMS, and
        // "chuangLan" for the carrier login.
        params.put("logintype", 1);
        params.put("loginname", loginName);
        params.put("password", pass);
        return params;
    }

    public static Map<String, Object> makeSmsLoginParams(String loginName, String vcode, String invitationCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("logintype", 2);
        params.put("loginname", loginName);
        params.put("vcode", vcode);
        // The invitation code is added only when it is non-empty.
        if (!StringUtils.isEmpty(invitationCode)) {
            params.put("invitationCode", invitationCode);
        }
        params.put("appType", Constants.APP_TYPE);
        params.put("deviceType", 2);
        return params;
    }

    public static Map<String, Object> makeCMCCLoginParams(String loginName) {
        Map<String, Object> params = new HashMap<>();
        params.put("logintype", "chuangLan");
        params.put("deviceType", 2);
        params.put("loginname", loginName);
        // The token is derived from the login name with MMTools.encryption and converted to upper
        // case.
        String token = MMTools.encryption(loginName).toUpperCase();
        params.put("appType", Constants.APP_TYPE);
        params.put("token", token);
        return params;
    }


    public static Observable<UserInfo> getUserInfoFromServer() {
        // Fetches the profile without logging in, using the current cookies, and saves it on
        // success.
        return RetrofitManager.getInstance().getUserService()
                .getUserInfo()
                .map(RxUtil.transformerJson())
                .doOnNext(user -> saveUserInfo(user))
                .subscribeOn(Schedulers.io());
    }

    /**
     * 保存个人信息
     *
     * @param user
     */
    public static void saveUserInfo(UserInfo user) {
        // A null argument keeps the previously cached user, so the stored values are written from
        // whatever userInfo already holds.
        if (user != null) {
            userInfo = user;
        }
        SharedPreferenceManager preference = SharedPreferenceManager.instance();
        preference.setUid(userInfo.getUid());
        preference.setPhone(userInfo.getPhone());
        // Only the lowest bit of the flag counts: 3 gives true, and 2 gives false.
        preference.setHasPaypassword((userInfo.getHasSetPaypassword() & 1) == 1);
        preference.setHeadImgUrl(userInfo.getHeadImg());
        preference.setNickname(userInfo.getNickName());
        //绑定极光推送
        JPushManager.setAlias(ZNJApplication.getInstance().getContext(), String.valueOf(userInfo.getUid()));
        DbUserInfo dbUserInfo = new DbUserInfo();
        // The profile is copied into a DbUserInfo before it is inserted into Realm.
        dbUserInfo.cloneUserInfo(userInfo);
        RealmHelper.insertUserInfo(dbUserInfo);
    }


    public static Observable<UserInfo> getUserInfo() {

        // Starting from just(1) and using flatMap postpones the cache and Realm read until someone
        // subscribes. The doOnNext then stores the result in memory, so the next call skips Realm.
        return Observable.just(1)
                .flatMap(r -> {
                    if (userInfo != null) {
                        return Observable.just(userInfo);
                    } else {
                        DbUserInfo dbUserInfo = RealmHelper.getUserInfo();
                        return Observable.just(new UserInfo(dbUserInfo));
                    }
                })
                .compose(RxUtil.applySchedulers())
                .doOnNext(user -> userInfo = user);
    }


    public static Observable<Integer> checkSqPermission(int forumId) {
        return getUserInfo()
                .flatMap(user -> Observable.just(user.getSqForumIdList()))
                .flatMap(forumIdList -> {
                    // Emits the matching forum id, or 0 when the list is empty, null or has no
                    // match. This means 0 is the only "no permission" result.
                    if (!ListUtils.isEmpty(forumIdList)) {
                        for (Integer id : forumIdList) {
                            if (id == forumId) {
                                return Observable.just(id);
                            }
                        }
                    }
                    return Observable.just(0);
                })
                .observeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public static Observable<Boolean> checkSqPermission2(int forumId) {
        return Observable.just(1)
                .flatMap(r -> {
                    if (userInfo != null) {
                        return Observable.just(userInfo);
                    } else {
                        DbUserInfo dbUserInfo = RealmHelper.getUserInfo();
                        return Observable.just(new UserInfo(dbUserInfo));
                    }
                })
                .flatMap(user -> Observable.just(user.getSqForumIdList().contains(forumId)))
                .onErrorResumeNext(e -> {
                    return Observable.just(false);
                })
                .subscribeOn(Schedulers.io());
    }

    public static Observable<Integer> checkFmPermission(final int forumId) {
        return getUserInfo()
                .flatMap(new Function<UserInfo, ObservableSource<Integer>>() {
                    @Override
                    public ObservableSource<Integer> apply(UserInfo user) throws Exception {
                        // Same lookup as checkSqPermission but against the forum id list: it emits
                        // the id on a match and 0 otherwise.
                        List<Integer> forumIdList = user.getForumIdList();
                        if (!ListUtils.isEmpty(forumIdList)) {
                            for (Integer id : forumIdList) {
                                if (id == forumId) {
                                    return Observable.just(id);
                                }
                            }
                        }
                        return Observable.just(0);
                    }
                });
    }


    /**
     * 登录成功后回调处理
     */
    public static void onLoginSuccessCallback() {
        // Clears the unlock counter, shows the success toast, then notifies listeners through both
        // a broadcast and the event bus before reconnecting the topic.
        Util.remvoeRemainUnlockCount();
        ToastUtil.showShortToast(R.string.login_success);
        ZNJApplication.getInstance().sendBroadcast(new Intent(Constants.Action.LOGIN_ACTION));// 登录成功，发广播
        EventBusUtil.postEvent(new EventBean<>(Constants.EventCode.LOGIN_SUCCESS));
        ButeUtil.reloginButelTopic();
    }


    public static ICallBack getCallBack() {
        return callBack;
    }

    /**
     * Only one static callback is held, so each new setCallBack replaces the previous one.
     */
    public static void setCallBack(ICallBack callBack) {
        LoginManager.callBack = callBack;
    }
}
