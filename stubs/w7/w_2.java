// Stand-in for the coroutines scope interface; its holders carry the context themselves.
package w7;

public interface w_2
{
}
