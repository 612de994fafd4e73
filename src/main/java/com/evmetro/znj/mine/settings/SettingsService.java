/*
 * Retrofit definitions of the settings calls. Each one posts a form whose app and act fields name
 * the action, and returns the server's JSON wrapper for SettingsBaseActivity.request to unwrap.
 * Calls that fetch lists go to the list endpoint, and the others go to the invoke endpoint.
 */
package com.evmetro.znj.mine.settings;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.mine.settings.authentication.AuthResult;
import com.evmetro.znj.mine.settings.bank.Bank;
import com.evmetro.znj.mine.settings.bank.BankCard;
import com.evmetro.znj.mine.settings.visitor.VisitorInfo;
import com.evmetro.znj.util.Constants;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The portal's calls of the user's settings: the real-name check, bank cards and visitors.
 */
public interface SettingsService {

    /**
     * Sends the typed name and ID number; the reply describes a passed check.
     */
    @FormUrlEncoded
    @POST(Constants.Host.INVOKE_INTERFACE_NAME)
    Observable<JsonCallback<AuthResult>> realNameAuth(@Field("app") String app, @Field("act") String act,
                                                      @Field("name") String name,
                                                      @Field("identityId") String identityId);

    /**
     * Takes no fields beyond app and act; the list fills the bank picker in AddBankCardActivity.
     */
    @FormUrlEncoded
    @POST(Constants.Host.LIST_INTERFACE_NAME)
    Observable<JsonCallback<List<Bank>>> getBankList(@Field("app") String app, @Field("act") String act);

    /**
     * Carries both the id and the name of the chosen Bank, along with cardType 1 or 2 as picked on
     * the add screen.
     */
    @FormUrlEncoded
    @POST(Constants.Host.INVOKE_INTERFACE_NAME)
    Observable<JsonCallback<BankCard>> addBankCard(@Field("app") String app, @Field("act") String act,
                                                   @Field("bankId") int bankId, @Field("bankName") String bankName,
                                                   @Field("cardType") int cardType,
                                                   @Field("cardNo") String cardNo, @Field("holder") String holder,
                                                   @Field("place") String place);

    /**
     * Returns the user's saved cards, each with its bank name, card type and card number.
     */
    @FormUrlEncoded
    @POST(Constants.Host.LIST_INTERFACE_NAME)
    Observable<JsonCallback<List<BankCard>>> getMyBankCards(@Field("app") String app, @Field("act") String act);

    /**
     * Lists the user's saved visitors.
     */
    @FormUrlEncoded
    @POST(Constants.Host.LIST_INTERFACE_NAME)
    Observable<JsonCallback<List<VisitorInfo>>> getVisitors(@Field("app") String app, @Field("act") String act);

    /** Adds a visitor; with an id, changes that visitor. */
    @FormUrlEncoded
    @POST(Constants.Host.INVOKE_INTERFACE_NAME)
    Observable<JsonCallback<VisitorInfo>> saveVisitor(@Field("app") String app, @Field("act") String act,
                                                      @Field("id") Integer id, @Field("name") String name,
                                                      @Field("phone") String phone, @Field("idCard") String idCard,
                                                      @Field("isSelf") int isSelf);
}
