// Stand-in for the Play Billing broadcast manager: it only holds the purchases receiver.
package o2;

public final class BroadcastHolder {
    public final p_2 i;

    public BroadcastHolder(p_2 receiver) {
        i = receiver;
    }
}
