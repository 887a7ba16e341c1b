// Stand-in for the coroutines atomic operation descriptor: performs its operation on the given node.
package app.core;

public abstract class q_2
{
	public abstract Object a(Object affected);
}
