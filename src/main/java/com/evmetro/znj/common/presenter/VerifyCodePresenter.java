/*
 * Builds RxJava observables that ask the app's API service to send a verification code or to check
 * one, and maps each raw response into a Boolean with RxUtil.transformerBaseJson. The overloads
 * differ only in what wraps that call. The plain ones just subscribe on the io scheduler. Those
 * taking a BaseView also turn errors into what ExceptionEngine.handleException returns, and
 * compose RxUtil.applySchedulers and RxUtil.applyLoadingIndicator with that view. No state is kept
 * between calls, and each method gets its service from RetrofitManager.getInstance().
 */
package com.evmetro.znj.common.presenter;

import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.base.RxPresenter;
import com.evmetro.lib.http.ExceptionEngine;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class VerifyCodePresenter extends RxPresenter {
    /**
     * Left empty because this presenter loads nothing by itself and only hands out the observables
     * below.
     */
    @Override
    public void getData() { }

    /**
     * Errors from the request or the mapping reach the subscriber unchanged, since this chain has
     * no onErrorResumeNext. Nothing here moves emissions off the io scheduler, so a caller that
     * updates views must add its own observeOn.
     */
    public Observable<Boolean> obtainVCode(String phone, String codeType) {
        return RetrofitManager.getInstance().getApiService().obtainVerifyCode(phone, codeType)
                .map(RxUtil.<Boolean>transformerBaseJson())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Any failure is swapped for the error built by ExceptionEngine.handleException.
     * applyLoadingIndicator is composed last, so it receives the whole chain above it, including
     * the scheduler transformer.
     */
    public Observable<Boolean> obtainVCode(String phone, String codeType, final BaseView view) {
        return RetrofitManager.getInstance().getApiService().obtainVerifyCode(phone, codeType)
                .map(RxUtil.<Boolean>transformerBaseJson())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(Throwable throwable) throws Exception {
                        return Observable.error(ExceptionEngine.handleException(throwable));
                    }
                })
                .compose(RxUtil.<Boolean>applySchedulers())
                .compose(RxUtil.<Boolean>applyLoadingIndicator(view));
    }

    public Observable<Boolean> obtainVCode(String phone, String codeType, String validate, final BaseView view) {
        // validate and the app type are passed to the service as given. The chain is otherwise
        // the same as the view overload above.
        return RetrofitManager.getInstance().getApiService().obtainVerifyCode(phone, codeType,validate, Constants.APP_TYPE)
                .map(RxUtil.<Boolean>transformerBaseJson())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(Throwable throwable) throws Exception {
                        return Observable.error(ExceptionEngine.handleException(throwable));
                    }
                })
                .compose(RxUtil.<Boolean>applySchedulers())
                .compose(RxUtil.<Boolean>applyLoadingIndicator(view));
    }

    /**
     * This has the same shape as the two-argument obtainVCode: it subscribes on io only, passes
     * raw errors through and does not switch threads for the result.
     */
    public Observable<Boolean> checkVCode(String phone, String verifyCode) {
        return RetrofitManager.getInstance().getApiService().checkVerifyCode(phone, verifyCode)
                .map(RxUtil.<Boolean>transformerBaseJson())
                .subscribeOn(Schedulers.io());
    }

    public Observable<Boolean> checkVCode(String phone, String verifyCode, final BaseView view) {
        return RetrofitManager.getInstance().getApiService().checkVerifyCode(phone, verifyCode)
                .map(RxUtil.<Boolean>transformerBaseJson())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(Throwable throwable) throws Exception {
                        return Observable.error(ExceptionEngine.handleException(throwable));
                    }
                })
                .compose(RxUtil.<Boolean>applySchedulers())
                .compose(RxUtil.<Boolean>applyLoadingIndicator(view));
    }

    /**
     * The arguments are reordered for the service call, which takes phone, token, verifyCode,
     * codeType. Swapping two of these Strings here would still compile but send the wrong values.
     * Errors go through ExceptionEngine as in the view overloads, but only subscribeOn(io) is
     * applied.
     */
    public Observable<Boolean> checkVCode(String phone, String verifyCode, String codeType, String token) {
        return RetrofitManager.getInstance().getApiService().checkVerifyCode(phone, token, verifyCode, codeType)
                .map(RxUtil.<Boolean>transformerBaseJson())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(Throwable throwable) throws Exception {
                        return Observable.error(ExceptionEngine.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * This uses the same argument reordering as the four-argument check, plus the scheduler and
     * loading-indicator transformers tied to the view.
     */
    public Observable<Boolean> checkVCode(String phone, String verifyCode, String codeType, String token, final BaseView view) {
        return RetrofitManager.getInstance().getApiService().checkVerifyCode(phone, token, verifyCode, codeType)
                .map(RxUtil.<Boolean>transformerBaseJson())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(Throwable throwable) throws Exception {
                        return Observable.error(ExceptionEngine.handleException(throwable));
                    }
                })
                .compose(RxUtil.<Boolean>applySchedulers())
                .compose(RxUtil.<Boolean>applyLoadingIndicator(view));
    }
}
