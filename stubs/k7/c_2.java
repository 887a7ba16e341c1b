// Stand-in for the Kotlin compiled-continuation base: a continuation that is also a stack frame.
package k7;

public abstract class c_2 implements i7.d_2<Object>, d_2
{
}
