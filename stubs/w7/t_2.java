// Stand-in for the coroutines dispatcher: a context element that runs blocks, by default always through dispatch.
package w7;

import java.util.function.BiFunction;

public abstract class t_2 implements i7.f_2
{
	public abstract void F(i7.f_2 context, Runnable block);

	public boolean G()
	{
		return true;
	}

	@Override
	public Object z(Object initial, BiFunction op)
	{
		return op.apply(initial, this);
	}
}
