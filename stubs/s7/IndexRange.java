// Stand-in for the Kotlin integer range: first to last inclusive, step 1 (empty when first > last).
package s7;

public class IndexRange extends SteppedRange
{
	public IndexRange(int first, int last)
	{
		super(first, last, 1);
	}
}
