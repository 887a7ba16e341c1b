// Stand-in for the Kotlin integer progression: first and last element and the step between them.
package s7;

public class SteppedRange
{
	public final int first;
	public final int last;
	public final int step;

	public SteppedRange(int first, int last, int step)
	{
		this.first = first;
		this.last = last;
		this.step = step;
	}
}
