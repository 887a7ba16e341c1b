// Stand-in for the Play Billing immutable list factory.
package k6;

public final class c_2 {
    // A list of the one item.
    public static <E> d_2<E> n(E item) {
        return new d_2<>(new Object[]{item});
    }
}
