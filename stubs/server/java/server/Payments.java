package server;

/**
 * Stand-in for the outside payment services (Alipay, WeChat Pay and UnionPay, the app's
 * Constants.RechargeType), which can't be had here: asked whether a call's payment was made, it
 * answers unpaid. Payments from the user's own balance don't go through it.
 */
public interface Payments {

    Payments UNPAID = call -> false;

    /** Whether the payment that the call asks for (its payType and amount) was made. */
    boolean paid(AppServer.Call call);
}
