package com.evmetro.znj.util;

import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.http.ExceptionEngine;
import com.evmetro.lib.http.JsonCallback;
import com.evmetro.lib.http.ResponseWithServerTime;
import com.evmetro.lib.http.exception.ApiException;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * The request chains' common steps: unwrapping the JsonCallback envelope, error mapping,
 * schedulers, the loading indicator and the retry policy.
 */
public class RxUtil {

    /** A request that failed for the network is tried this many times more. */
    private static final int NETWORK_RETRIES = 2;

    public static <T> Function<JsonCallback<T>, T> transformerJson() {
        return callback -> {
            checkSuccess(callback);
            return callback.getData();
        };
    }

    /** TRUE on success; the data, whatever its type, is not read. */
    public static <T> Function<JsonCallback<?>, Boolean> transformerBaseJson() {
        return callback -> {
            checkSuccess(callback);
            return Boolean.TRUE;
        };
    }

    public static <T> Function<JsonCallback<T>, ResponseWithServerTime<T>> transformer() {
        return callback -> {
            checkSuccess(callback);
            return new ResponseWithServerTime<>(callback.getData(), callback.getServerTime());
        };
    }

    private static void checkSuccess(JsonCallback<?> callback) throws ApiException {
        if (callback.getCode() != Constants.ApiErrorCode.SUCCESS) {
            throw new ApiException(callback.getCode(), callback.getMsg());
        }
    }

    public static <T> Function<Throwable, ObservableSource<? extends T>> transformError() {
        return throwable -> Observable.error(ExceptionEngine.handleException(throwable));
    }

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> applyLoadingIndicator(BaseView view) {
        if (view == null) {
            return upstream -> upstream;
        }
        return upstream -> upstream.doOnSubscribe(disposable -> view.showLoading())
                .doFinally(view::hideLoading);
    }

    /**
     * Maps errors, tries a request that failed for the network again after a second, delivers on
     * the main thread and shows the view's loading indicator meanwhile.
     */
    public static <T> ObservableTransformer<T, T> transformerRetryWhen(BaseView view) {
        return upstream -> upstream
                .onErrorResumeNext(RxUtil.<T>transformError())
                .retryWhen(errors -> errors.zipWith(Observable.range(1, NETWORK_RETRIES + 1),
                        (error, attempt) -> {
                            boolean network = error instanceof ApiException
                                    && ((ApiException) error).getCode() == ExceptionEngine.NETWORK_ERROR;
                            if (!network || attempt > NETWORK_RETRIES) {
                                throw (Exception) error;
                            }
                            return attempt;
                        }).flatMap(attempt -> Observable.timer(1, TimeUnit.SECONDS)))
                .compose(RxUtil.<T>applySchedulers())
                .compose(RxUtil.<T>applyLoadingIndicator(view));
    }
}
