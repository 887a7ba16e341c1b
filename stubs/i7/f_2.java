// Stand-in for the Kotlin coroutine context: folds its elements into one value.
package i7;

import java.util.function.BiFunction;

public interface f_2
{
	Object z(Object initial, BiFunction op);
}
