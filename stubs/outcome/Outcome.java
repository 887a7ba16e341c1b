// Stand-in for the Kotlin result: its failure holds the exception.
package outcome;

public final class Outcome
{
	public static final class Failure
	{
		public final Throwable exception;

		public Failure(Throwable exception)
		{
			this.exception = exception;
		}
	}
}
