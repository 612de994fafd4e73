/*
 * Wraps two Retrofit endpoints, invoke and list, whose answers stay Gson JsonElements, and adds
 * static helpers around them. Callers build a request with invoke or list from app, act and
 * name-value pairs, then hand it to run with a lifecycle owner. They read the answer with str,
 * num, rows and column. run subscribes once through a retry transformer and disposes on
 * ON_DESTROY, and onPull turns a reload action into a pull-to-refresh listener.
 */
package com.evmetro.znj.mine;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.support.v7.widget.RecyclerView;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The user area's requests: the generic invoke and list calls by app and act; answers stay JSON. */
public interface MineService {

    @FormUrlEncoded
    @POST(Constants.Host.INVOKE_INTERFACE_NAME)
    Observable<JsonCallback<JsonElement>> invoke(@Field("app") String app, @Field("act") String act,
                                                 @FieldMap Map<String, Object> fields);

    @FormUrlEncoded
    @POST(Constants.Host.LIST_INTERFACE_NAME)
    Observable<JsonCallback<JsonElement>> list(@Field("app") String app, @Field("act") String act,
                                               @FieldMap Map<String, Object> fields);

    /** An invoke call; fields are name, value pairs. */
    static Observable<JsonElement> invoke(String app, String act, Object... fields) {
        // Goes through the shared Retrofit service, and RxUtil.transformerJson maps each
        // JsonCallback to the JsonElement the caller receives.
        return RetrofitManager.getInstance().getMineService().invoke(app, act, map(fields))
                .map(RxUtil.<JsonElement>transformerJson());
    }

    static Observable<JsonElement> list(String app, String act, Object... fields) {
        // Same as invoke, but against the list endpoint.
        return RetrofitManager.getInstance().getMineService().list(app, act, map(fields))
                .map(RxUtil.<JsonElement>transformerJson());
    }

    static Map<String, Object> map(Object... fields) {
        Map<String, Object> map = new HashMap<>();
        // Steps through the fields two at a time, and a trailing name without a value is dropped,
        // so (a, 1, b) gives {a=1}. A pair with a null value is left out, which lets callers pass
        // null to omit a field. A repeated name overwrites its earlier value.
        for (int i = 0; i + 1 < fields.length; i += 2) {
            if (fields[i + 1] != null) {
                map.put(String.valueOf(fields[i]), fields[i + 1]);
            }
        }
        return map;
    }

    /** Runs the request while owner lives: the answer goes to next, an error is shown. */
    static <T> void run(LifecycleOwner owner, Observable<T> request, Consumer<T> next) {
        // Any exception from next, such as a JSON shape mismatch, goes to this observer's onError,
        // just like a failed request.
        SimpleDisposableObserver<T> observer = new SimpleDisposableObserver<T>() {
            @Override
            public void onNext(T t) {
                try {
                    next.accept(t);
                } catch (Exception e) {
                    onError(e);
                }
            }
        };
        // The lifecycle observer is registered before subscribing, so a destroy while the request
        // is still running disposes it.
        owner.getLifecycle().addObserver((GenericLifecycleObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                observer.dispose();
            }
        });
        // The subscription starts here, so each call of run sends a new request.
        request.compose(RxUtil.<T>transformerRetryWhen(null)).subscribe(observer);
    }

    /** Reloads a list on each pull. */
    static PullToRefreshBase.OnRefreshListener2<RecyclerView> onPull(Runnable load) {
        return new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Both pull directions run the same load, so pulling up reloads rather than
                // fetching a next page.
                load.run();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                load.run();
            }
        };
    }

    /** A member of an answer as text ("" when missing). */
    static String str(JsonElement element, String name) {
        // A null or non-object element, a missing member and a JSON null all give "", so
        // {"a":null} with name a gives "". A member that is an object or array makes getAsString
        // throw.
        JsonElement value = element == null || !element.isJsonObject() ? null : ((JsonObject) element).get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static List<JsonElement> rows(JsonElement answer) {
        List<JsonElement> rows = new ArrayList<>();
        // The answer must be a JSON array; otherwise getAsJsonArray throws, and inside run that
        // reaches onError.
        answer.getAsJsonArray().forEach(rows::add);
        return rows;
    }

    /** The named member of each row of a list answer. */
    static String[] column(JsonElement answer, String name) {
        // Has the same array requirement as rows; a missing member gives "" in its slot, so
        // indexes stay aligned with the rows.
        String[] column = new String[answer.getAsJsonArray().size()];
        for (int i = 0; i < column.length; i++) {
            column[i] = str(answer.getAsJsonArray().get(i), name);
        }
        return column;
    }

    static double num(JsonElement element, String name) {
        String value = str(element, name);
        // A missing member counts as 0; non-numeric text such as "abc" throws
        // NumberFormatException.
        return value.isEmpty() ? 0 : Double.parseDouble(value);
    }
}
