// Stand-in for the coroutines service provider that BillingUtils.loadProviders lists; it carries no behaviour.
package x7;

public final class b_2 implements w7.u_2 {
}
