// Stand-in for the Play Billing setup listener.
package o2;

public interface c_2 {
    void a(com.android.billingclient.api.a_2 billingResult);
}
