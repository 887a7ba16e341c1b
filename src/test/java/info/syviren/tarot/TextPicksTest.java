package info.syviren.tarot;

import static org.junit.Assert.*;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.shared.CardUtils;
import app.shared.ReadingTexts;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** The one-line picks from the reading texts and the card draws that jobs 6-10 rest on. */
@RunWith(RobolectricTestRunner.class)
public class TextPicksTest
{
	final Context app = RuntimeEnvironment.getApplication();

	/** Every line a pick can land on is a text; b counts them and c takes seed modulo lines. */
	@Test
	public void linesAreCountedAndPickedBySeedModuloLines()
	{
		for (String raw : new String[] { "en_clim", "en_par", "en_tuam", "en_dine", "en_trab", "en_tuan", "en_yes_no" })
		{
			List<String> lines = lines(raw);
			assertEquals(raw, lines.size(), ReadingTexts.countLines(app, id(raw)));
			for (String line : lines)
				assertFalse(raw, line.isBlank());
		}
		List<String> clim = lines("en_clim");
		int n = clim.size();
		assertEquals(clim.get(5), ReadingTexts.pickLine(app, id("en_clim"), n, 5));
		assertEquals(clim.get(0), ReadingTexts.pickLine(app, id("en_clim"), n, n));
		assertEquals(clim.get(3), ReadingTexts.pickLine(app, id("en_clim"), n, 2 * n + 3));
	}

	/** Each couples line starts with its two cards, distinct and of the deck. */
	@Test
	public void eachCouplesLineNamesTwoCards()
	{
		List<String> par = lines("en_par");
		for (int i = 0; i < par.size(); i++)
		{
			int[] cards = new ReadingTexts().couplesCards(app, i);
			String line = par.get(i);
			assertArrayEquals(line, new int[] { Integer.parseInt(line.substring(0, 2)), Integer.parseInt(line.substring(2, 4)) }, cards);
			assertTrue(line, cards[0] != cards[1] && cards[0] <= 21 && cards[1] <= 21);
			assertFalse(line, line.substring(4).isBlank());
		}
	}

	/** Card c has its yes line at 2c and its no line at 2c+1, after a five-character prefix. */
	@Test
	public void yesNoTextHasAYesAndANoLinePerCard()
	{
		List<String> lines = lines("en_yes_no");
		assertEquals(44, lines.size());
		for (int c = 0; c < 22; c++)
		{
			assertTrue(lines.get(2 * c), lines.get(2 * c).matches(String.format("%02dY: .+", c)));
			assertTrue(lines.get(2 * c + 1), lines.get(2 * c + 1).matches(String.format("%02dN: .+", c)));
		}
	}

	/** The spreads deal distinct cards of the 22, and store and restore them as a card string. */
	@Test
	public void drawsAreDistinctCardsThatSurviveTheirCardString()
	{
		int[] all = CardUtils.drawCards(22);
		int[] sorted = all.clone();
		Arrays.sort(sorted);
		for (int i = 0; i < 22; i++)
			assertEquals(i, sorted[i]);
		for (int k = 0; k < 200; k++)
		{
			int[] four = CardUtils.drawCards(4);
			assertEquals(4, Arrays.stream(four).distinct().filter(c -> c >= 0 && c <= 21).count());
			assertArrayEquals(four, CardUtils.parseCardNumbers(CardUtils.toCardString(four)));
		}
		assertArrayEquals(all, CardUtils.parseCardNumbers(CardUtils.toCardString(all)));
		assertArrayEquals(new int[] { 21 }, CardUtils.parseCardNumbers(CardUtils.toCardString(new int[] { 21 })));
	}

	private int id(String raw)
	{
		return app.getResources().getIdentifier(raw, "raw", app.getPackageName());
	}

	private List<String> lines(String raw)
	{
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(app.getResources().openRawResource(id(raw)))))
		{
			return reader.lines().collect(Collectors.toList());
		}
		catch (Exception e)
		{
			throw new AssertionError(e);
		}
	}
}
