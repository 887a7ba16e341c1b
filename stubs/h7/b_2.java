// Stand-in for the Kotlin array deque: the framework's ArrayDeque.
package h7;

import java.util.ArrayDeque;

public class b_2<E> extends ArrayDeque<E>
{
}
