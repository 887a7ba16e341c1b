// Stand-in for the Play Billing acknowledge parameters.
package app.billingclient;

public final class AcknowledgeParams {
    public String purchaseToken;
}
