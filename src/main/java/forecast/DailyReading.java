package forecast;

/**
 * The four forecasts of a daily path reading.
 */
public final class DailyReading
{
	public String love, money, work, sensations;
}
