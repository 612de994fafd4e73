/*
 * Builds a single OkHttp client and Retrofit instance lazily and hands out Retrofit service
 * implementations, each created on first request and cached by interface. Cookies from every
 * response are kept in memory, one per name and domain. They are attached to requests only while
 * LoginManager.isNeedAttachCookie() is true, but responses still refresh them while it is false.
 * clearCookies drops them all.
 */
package com.evmetro.znj.util;

import com.evmetro.lib.http.logging.HttpLoggingInterceptor;
import com.evmetro.znj.auction.AuctionService;
import com.evmetro.znj.common.ApiService;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.userinfo.UserService;
import com.evmetro.znj.locallife.LifeService;
import com.evmetro.znj.locallife.LocalLifeService;
import com.evmetro.znj.main.model.NewsService;
import com.evmetro.znj.mine.MineService;
import com.evmetro.znj.mine.settings.SettingsService;
import com.evmetro.znj.zjfm.live.ZjLiveService;
import com.evmetro.znj.zjfm.net.ZjService;
import com.evmetro.znj.zjfm.net_v2.ZjV2Service;
import com.evmetro.znj.mine.order.OrderService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one HTTP client of the app and its Retrofit services. The session cookie that login sets is
 * kept and sent while LoginManager.isNeedAttachCookie(). When the system property znj.server is
 * set (for example http://127.0.0.1:8089/), every request goes to that address instead of the
 * host in its URL.
 */
public class RetrofitManager {

    /**
     * Created on the first getInstance call, under the class lock.
     */
    private static RetrofitManager sInstance;

    /**
     * Lives only in memory and is guarded by its own lock, because OkHttp calls the cookie jar
     * from its worker threads.
     */
    private final List<Cookie> mCookies = new ArrayList<>();
    private final Retrofit mRetrofit;
    /**
     * Guarded by the instance lock of service.
     */
    private final Map<Class<?>, Object> mServices = new HashMap<>();

    public static synchronized RetrofitManager getInstance() {
        if (sInstance == null) {
            sInstance = new RetrofitManager();
        }
        return sInstance;
    }

    private RetrofitManager() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(Constants.HTTP_CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(Constants.HTTP_READ_TIMEOUT, TimeUnit.SECONDS)
                .cookieJar(new SessionCookieJar());
        // Read once, when the singleton is built; setting the property later has no effect on this
        // process's client.
        String server = System.getProperty("znj.server");
        if (server != null && !server.isEmpty()) {
            // HttpUrl.get throws on a malformed value, so a bad property makes the constructor
            // fail.
            HttpUrl target = HttpUrl.get(server);
            builder.addInterceptor(chain -> {
                Request request = chain.request();
                // Only the scheme, host and port are replaced: with the property set to a local
                // address on port 8089, an https request to the API host keeps its path and query
                // but goes over http to that address and port.
                HttpUrl url = request.url().newBuilder()
                        .scheme(target.scheme()).host(target.host()).port(target.port()).build();
                return chain.proceed(request.newBuilder().url(url).build());
            });
        }
        // Added after the redirect, so the log shows the rewritten address.
        builder.addInterceptor(new HttpLoggingInterceptor().setLevel(Constants.LEVEL));
        // Service paths resolve against ROOT_URL, and every service shares this one client and its
        // cookie jar.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(Constants.Host.ROOT_URL)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /** The Retrofit interface, made once. */
    private synchronized <T> T service(Class<T> cls) {
        Object service = mServices.get(cls);
        if (service == null) {
            service = mRetrofit.create(cls);
            mServices.put(cls, service);
        }
        // The cast only checks the type; the map holds each interface with its own Retrofit proxy.
        return cls.cast(service);
    }

    public ApiService getApiService() {
        return service(ApiService.class);
    }

    public UserService getUserService() {
        return service(UserService.class);
    }

    public ZjV2Service getZjV2Service() {
        return service(ZjV2Service.class);
    }

    public ZjService getZjService() {
        return service(ZjService.class);
    }

    public MineService getMineService() {
        return service(MineService.class);
    }

    public OrderService getOrderService() {
        return service(OrderService.class);
    }

    public SettingsService getSettingsService() {
        return service(SettingsService.class);
    }

    public NewsService getNewsService() {
        return service(NewsService.class);
    }

    public LifeService getLifeService() {
        return service(LifeService.class);
    }

    public LocalLifeService getLocalLifeService() {
        return service(LocalLifeService.class);
    }

    public AuctionService getAuctionService() {
        return service(AuctionService.class);
    }

    public com.evmetro.znj.radio.RadioService getRadioService() {
        return service(com.evmetro.znj.radio.RadioService.class);
    }

    public void clearCookies() {
        synchronized (mCookies) {
            mCookies.clear();
        }
    }

    private class SessionCookieJar implements CookieJar {

        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            synchronized (mCookies) {
                for (Cookie cookie : cookies) {
                    // Any stored cookie with the same name and domain is dropped first, whatever
                    // its path, so a second session cookie for the same host overwrites the first.
                    Iterator<Cookie> it = mCookies.iterator();
                    while (it.hasNext()) {
                        Cookie old = it.next();
                        if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())) {
                            it.remove();
                        }
                    }
                    mCookies.add(cookie);
                }
            }
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> result = new ArrayList<>();
            // Returns an empty list while attaching is off; saveFromResponse keeps storing cookies
            // meanwhile.
            if (!LoginManager.isNeedAttachCookie()) {
                return result;
            }
            synchronized (mCookies) {
                for (Cookie cookie : mCookies) {
                    // Cookie.matches checks the domain, the path and the secure flag against the
                    // request URL.
                    if (cookie.matches(url)) {
                        result.add(cookie);
                    }
                }
            }
            return result;
        }
    }

    public ZjLiveService getZjLiveService() {
        return service(ZjLiveService.class);
    }
}
