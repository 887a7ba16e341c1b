package info.syviren.tarot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: the app launched from its launcher in Robolectric, then the taps named in -Dtaps
 * (comma-separated id names), a screenshot under target/screens after each.
 * Run: mvn test -Dtest=Start -Dtaps=rlClassicSpread,deck,deck,deck,btReadTarot
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start
{
	@Test
	public void run()
	{
		Host host = new Host().start();
		host.screenshot("start");
		for (String tap : System.getProperty("taps", "").split(","))
		{
			if (tap.isBlank())
				continue;
			host.tap(tap.trim());
			host.settle(5500);
			host.screenshot(tap.trim());
		}
	}
}
