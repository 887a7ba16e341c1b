// Stand-in for the Kotlin continuation: its context, and a resume with a result (a value or a g7.b_2 failure).
package i7;

public interface d_2<T>
{
	f_2 getContext();

	void e(Object result);
}
