/*
 * Drives each spread from its menu tile through dealing by deck taps, the read button and the
 * reading screen, checking the card names, pictures, texts and the dates saved for the
 * once-per-day rule. start() keeps the menu so open() can tap tiles on it again after other
 * screens took over. deal() taps the deck and waits, and read() waits for the reading activity to
 * replace the spread. shown() maps the displayed names back to card numbers through the cardNames
 * array. pick() and lines() recompute from the raw text resources the line the app should show.
 */
package info.syviren.tarot;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import info.syviren.tarot.classictarot.ClassicTarotActivity;
import info.syviren.tarot.classictarot.ReadClassicTarotActivity;
import info.syviren.tarot.couplestarot.ReadCouplesTarotActivity;
import info.syviren.tarot.thedailypath.ReadTheDailyPathActivity;
import info.syviren.tarot.yesornotarot.ReadYesOrNoActivity;
import info.syviren.tarot.yesornotarot.YesOrNoTarotActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

/** The five spreads from their menu tiles, their reading tasks and the daily rule. */
@RunWith(RobolectricTestRunner.class)
public class SpreadsTest
{
	/**
	 * NAMES, CARDS and PICS are parallel: index i is the i-th card dealt, NAMES on the draw
	 * screen, CARDS and PICS on the reading screen.
	 */
	static final int[] NAMES = { R.id.tvCardName1, R.id.tvCardName2, R.id.tvCardName3, R.id.tvCardName4 };
	static final int[] CARDS = { R.id.tvCard1, R.id.tvCard2, R.id.tvCard3, R.id.tvCard4 };
	static final int[] PICS = { R.id.ivCard1, R.id.ivCard2, R.id.ivCard3, R.id.ivCard4 };
	Host host;
	/**
	 * Set by start(); open() makes it current again before each tile tap.
	 */
	Activity menu;

	@Before
	public void setUp()
	{
		host = new Host();
	}

	@Test
	public void classicDealsThreeReadsAndKeepsTheDaysReading()
	{
		start();
		Activity draw = open("rlClassicSpread");
		deal(3);
		int[] c = shown(NAMES, 3);
		assertReadOffered();
		read();
		assertTrue(draw.isFinishing());
		assertTrue(host.current instanceof ReadClassicTarotActivity);
		assertReading(c);
		assertEquals(pick("en_clim", c), text(R.id.tvInterpretation));
		assertEquals(today(), prefs().getString("date_last_read_classic_spread", null));
		// The stored string joins the card numbers with commas, so cards {3, 17, 0} are kept as
		// "3,17,0".
		assertEquals(c[0] + "," + c[1] + "," + c[2], prefs().getString("classic_spread_string", null));

		// A second open on the same day goes straight to the saved reading and shows the
		// one-read-per-day toast.
		open("rlClassicSpread");
		assertTrue(host.current instanceof ReadClassicTarotActivity);
		assertReading(c);
		assertEquals(host.app.getString(R.string.one_read_per_day), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void classicWithoutNetworkOnlyToasts()
	{
		start();
		ConnectivityManager cm = (ConnectivityManager) host.app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A disconnected Wi-Fi network is reported as the active one, so the app finds no
		// connection when asked to read.
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
		Activity draw = open("rlClassicSpread");
		deal(3);
		read();
		assertEquals(host.app.getString(R.string.no_network), ShadowToast.getTextOfLatestToast());
		assertSame(draw, host.current);
		assertFalse(draw.isFinishing());
		assertEquals(View.VISIBLE, visibility(R.id.btReadTarot));
		// The default "" makes a missing key compare equal, so the check holds only if no date was
		// stored.
		assertEquals("", prefs().getString("date_last_read_classic_spread", ""));
	}

	/** A tap while a card moves or the deck shuffles deals nothing; a tap after the last card neither. */
	@Test
	public void deckTapsWaitForTheDealAndTheShuffle()
	{
		start();
		ClassicTarotActivity draw = (ClassicTarotActivity) open("rlClassicSpread");
		// The deck tap comes while the deck shuffles, so after the wait the first card is still
		// hidden.
		host.tap("btShuffle");
		host.tap("deck");
		host.settle(1200);
		assertEquals(View.INVISIBLE, visibility(R.id.ivTarotCard1));
		deal(3);
		int[] c = shown(NAMES, 3);
		// A fourth tap after the three cards leaves the shown names unchanged.
		host.tap("deck");
		host.settle(1200);
		assertArrayEquals(c, shown(NAMES, 3));
		host.tap("btShuffle");
		// Shuffling after the cards are dealt does not start the deck shuffling.
		assertFalse(draw.deck.shuffling);
		for (String tile : new String[] { "rlClassicSpread", "rlTheDailyPath", "rlCouplesTarot" })
		{
			// Two quick taps: the second lands while the first card moves, so card two stays
			// hidden until a third tap after the wait; the tile name is the assertion message.
			open(tile);
			host.tap("deck");
			host.tap("deck");
			host.settle(1200);
			assertEquals(tile, View.INVISIBLE, visibility(R.id.ivTarotCard2));
			host.tap("deck");
			host.settle(1200);
			assertEquals(tile, View.VISIBLE, visibility(R.id.ivTarotCard2));
		}
	}

	@Test
	public void dailyPathDealsFourAndForecastsFromTheCards()
	{
		start();
		open("rlTheDailyPath");
		deal(4);
		int[] c = shown(NAMES, 4);
		assertReadOffered();
		read();
		assertTrue(host.current instanceof ReadTheDailyPathActivity);
		assertReading(c);
		assertEquals(pick("en_tuan", c), text(R.id.tvForecastSensations));
		assertEquals(pick("en_dine", c), text(R.id.tvForecastMoney));
		assertEquals(pick("en_trab", c), text(R.id.tvForecastWork));
		assertEquals(pick("en_tuam", c), text(R.id.tvForecastLove));
		assertEquals(today(), prefs().getString("date_last_read_the_daily_path", null));

		open("rlTheDailyPath");
		assertTrue(host.current instanceof ReadTheDailyPathActivity);
		assertReading(c);
	}

	@Test
	public void couplesAdvancesTheIndexOncePerDay()
	{
		// Index 3 with an old reading date makes the first open of the day advance the index to 4.
		seedCouples(3);
		start();
		open("rlCouplesTarot");
		assertEquals(4, prefs().getInt("key_index_couples_tarot", -1));
		deal(2);
		String line = lines("en_par").get(4);
		// A couples line starts with two two-digit card numbers and the rest is the text, so a
		// line beginning "0513" holds cards 5 and 13.
		int[] c = { Integer.parseInt(line.substring(0, 2)), Integer.parseInt(line.substring(2, 4)) };
		assertArrayEquals(c, shown(NAMES, 2));
		assertReadOffered();
		read();
		assertTrue(host.current instanceof ReadCouplesTarotActivity);
		assertReading(c);
		assertEquals(line.substring(4), text(R.id.tvInterpretation));

		open("rlCouplesTarot");
		assertTrue(host.current instanceof ReadCouplesTarotActivity);
		assertReading(c);
		// Reopening on the same day shows the stored reading and leaves the index at 4.
		assertEquals(4, prefs().getInt("key_index_couples_tarot", -1));
	}

	@Test
	public void couplesIndexWrapsAtTheNumberOfLines()
	{
		List<String> par = lines("en_par");
		// Seeding the last index makes the advance wrap round to 0, the first line.
		seedCouples(par.size() - 1);
		start();
		open("rlCouplesTarot");
		assertEquals(0, prefs().getInt("key_index_couples_tarot", -1));
		deal(2);
		String line = par.get(0);
		assertArrayEquals(new int[] { Integer.parseInt(line.substring(0, 2)), Integer.parseInt(line.substring(2, 4)) }, shown(NAMES, 2));
	}

	@Test
	public void cardOfTheDayOpensTheCardsMeaningOncePerDay()
	{
		start();
		open("rlVelviTix");
		deal(1);
		int c = shown(new int[] { R.id.tvCardName }, 1)[0];
		assertReadOffered();
		read();
		assertMeaning(c);
		assertEquals(today(), prefs().getString("date_last_read_card_of_the_day", null));

		open("rlVelviTix");
		assertMeaning(c);
	}

	@Test
	public void yesOrNoAnswersWithTheCardsLineEveryTime()
	{
		start();
		open("rlYesOrNotTarot");
		// Opening this spread shows an intro dialog; btOk dismisses it before the deck can be
		// used.
		assertNotNull(Host.shownDialog().findViewById(R.id.tvIntro));
		host.tap("btOk");
		assertNull(Host.shownDialog());
		deal(1);
		int c = shown(new int[] { R.id.tvCardName }, 1)[0];
		assertReadOffered();
		read();
		assertTrue(host.current instanceof ReadYesOrNoActivity);
		assertEquals(names()[c], text(R.id.tvCard));
		String answer = text(R.id.tvYesNo);
		boolean no = answer.equals(host.app.getString(R.string.no));
		assertTrue(no || answer.equals(host.app.getString(R.string.yes)));
		String line = lines("en_yes_no").get(2 * c + (no ? 1 : 0));
		assertTrue(line, line.startsWith(String.format("%02d%s", c, no ? "N" : "Y")));
		assertEquals(line.substring(5), text(R.id.tvInterpretation));

		// This spread keeps no daily reading, so a second open returns to the draw screen with the
		// intro dialog again.
		open("rlYesOrNotTarot");
		assertTrue(host.current instanceof YesOrNoTarotActivity);
		assertNotNull(Host.shownDialog().findViewById(R.id.tvIntro));
	}

	private void start()
	{
		host.start();
		menu = host.current;
	}

	/** The stored couples index and a reading date of another day. */
	private void seedCouples(int index)
	{
		prefs().edit().putString("classic_spread_string", "").putInt("key_index_couples_tarot", index)
				.putString("date_last_read_couples_tarot", "01/01/2000").commit();
	}

	private Activity open(String tile)
	{
		// The menu is made current again so the tap lands on its tile even when a reading screen
		// took over.
		host.current = menu;
		host.tap(tile);
		host.settle(300);
		return host.current;
	}

	private void deal(int cards)
	{
		for (int i = 0; i < cards; i++)
		{
			host.tap("deck");
			host.settle(1200);
		}
		// After the last card an extra 2500 is settled before the screen is checked.
		host.settle(2500);
	}

	private void read()
	{
		host.tap("btReadTarot");
		// The task sleeps 3000-4999 ms of real time; a loaded machine may take a little longer.
		Activity spread = host.current;
		// Polls in steps of 100 until the spread is replaced or 8000 have passed; without a
		// network the activity never changes and the loop runs its full length.
		for (int waited = 0; waited < 8000 && host.current == spread; waited += 100)
			host.settle(100);
		host.settle(300);
	}

	private void assertReadOffered()
	{
		assertEquals(View.VISIBLE, visibility(R.id.btReadTarot));
		assertEquals(View.INVISIBLE, visibility(R.id.btShuffle));
	}

	/** The card numbers whose names the views show, each a distinct card. */
	private int[] shown(int[] ids, int n)
	{
		List<String> names = Arrays.asList(names());
		int[] c = new int[n];
		for (int i = 0; i < n; i++)
		{
			assertEquals(View.VISIBLE, visibility(ids[i]));
			// indexOf gives -1 for a name not in cardNames, and the assertion then reports that
			// text.
			c[i] = names.indexOf(text(ids[i]));
			assertTrue(text(ids[i]), c[i] >= 0);
		}
		// The count of distinct numbers equals n only if no card was dealt twice.
		assertEquals(n, Arrays.stream(c).distinct().count());
		return c;
	}

	private void assertReading(int[] c)
	{
		assertEquals(today(), text(R.id.tvDate));
		for (int i = 0; i < c.length; i++)
		{
			assertEquals(names()[c[i]], text(CARDS[i]));
			// The background drawable must have come from the card's picture resource, the one
			// picture() finds by name.
			assertEquals(picture(c[i]), shadowOf(host.current.findViewById(PICS[i]).getBackground()).getCreatedFromResId());
		}
	}

	private void assertMeaning(int c)
	{
		assertTrue(host.current instanceof CardMeaningActivity);
		assertEquals(names()[c], text(R.id.tvCardName));
		assertEquals(host.app.getResources().getStringArray(R.array.cardMeanings)[c], text(R.id.tvMeaning));
	}

	/** The line of the text at the seed made from the cards. */
	private String pick(String raw, int[] c)
	{
		// Starting at 7, seed = 31 * seed + card over the cards: for {1, 2, 3} it goes 7, 218,
		// 6760, 209563, and that modulo the line count picks the line.
		int seed = 7;
		for (int card : c)
			seed = 31 * seed + card;
		List<String> lines = lines(raw);
		return lines.get(seed % lines.size());
	}

	private List<String> lines(String raw)
	{
		// getIdentifier gives 0 for an unknown name, so openRawResource then throws and the test
		// fails with an AssertionError.
		int id = host.app.getResources().getIdentifier(raw, "raw", host.app.getPackageName());
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(host.app.getResources().openRawResource(id))))
		{
			return reader.lines().collect(Collectors.toList());
		}
		catch (Exception e)
		{
			throw new AssertionError(e);
		}
	}

	private int picture(int c)
	{
		// Card 7 maps to the drawable named "card07".
		return host.app.getResources().getIdentifier(String.format("card%02d", c), "drawable", host.app.getPackageName());
	}

	private String[] names()
	{
		return host.app.getResources().getStringArray(R.array.cardNames);
	}

	private String text(int id)
	{
		return ((TextView) host.current.findViewById(id)).getText().toString();
	}

	private int visibility(int id)
	{
		return host.current.findViewById(id).getVisibility();
	}

	private SharedPreferences prefs()
	{
		return host.app.getSharedPreferences("preferences", Context.MODE_PRIVATE);
	}

	private static String today()
	{
		// The same day/month/year form in the US locale that the reading screen and the stored
		// dates use.
		return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date());
	}
}
