// Stand-in for the Kotlin coroutine stack frame: the frame of the caller, or null.
package k7;

public interface d_2
{
	d_2 c();
}
