// Stand-in for the coroutines lock-free list node; a node counts as not removed unless a subclass says so.
package app.core;

public class l_2
{
	public boolean k()
	{
		return false;
	}
}
