/*
 * Subclass of l_2 whose k() always returns false; everything else is inherited from l_2.
 */
package app.core;

public class UnconfinedDispatcher extends l_2 {

    @Override
    public final boolean k() {
        return false;
    }

}
