/*
 * Robolectric tests for the four reading screens, their shared speaker button, the list of 22
 * cards and the card meaning screen. reading() launches a screen with the card numbers under
 * key_card_numbers and settles it. Tapping a card area must start CardMeaningActivity with that
 * card's number under key_card_number. The speaker uses the static TtsHolder engine, which is
 * built on the application context and keeps one callback per screen until that screen is
 * destroyed; SpeakerHint shows a hint until the speaker has been used. name(), picture() and
 * text() read the cardNames array, the card drawables and the on-screen text so each check
 * compares against the resources.
 */
package info.syviren.tarot;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.reading.SpeakerHint;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

import info.syviren.tarot.classictarot.ReadClassicTarotActivity;
import info.syviren.tarot.couplestarot.ReadCouplesTarotActivity;
import info.syviren.tarot.thedailypath.ReadTheDailyPathActivity;
import info.syviren.tarot.yesornotarot.ReadYesOrNoActivity;

import app.reading.TtsHolder;

import java.util.ArrayList;
import java.util.Locale;

/** The reading screens, their speaker button, the tarot cards list and a card's meaning. */
@RunWith(RobolectricTestRunner.class)
public class ReadingScreensTest
{
	Host host;

	@Before
	public void setUp()
	{
		host = new Host();
	}

	@Test
	public void hintDialogShowsUntilAMeaningIsOpened()
	{
		// The hint dialog comes on each reading until a meaning is opened; OK only closes it for
		// this visit, so the next reading shows it again.
		reading(ReadClassicTarotActivity.class, 3, 15, 0);
		assertNotNull(Host.shownDialog().findViewById(R.id.tvClickCards));
		host.tap("btOk");
		assertNull(Host.shownDialog());
		reading(ReadClassicTarotActivity.class, 3, 15, 0);
		host.tap("btOk");
		// llCenter on the three-card spread is the middle card, 15.
		host.tap("llCenter");
		host.settle(200);
		assertTrue(host.current instanceof CardMeaningActivity);
		assertEquals(name(15), text(R.id.tvCardName));
		// Opening a meaning stored key_card_pressed, as cardMeaningShowsAndSpeaksTheCard checks,
		// and after that another spread shows no hint.
		reading(ReadTheDailyPathActivity.class, 1, 2, 3, 4);
		assertNull(Host.shownDialog());
	}

	@Test
	public void eachReadingOpensTheTappedCardAndHasASpeaker()
	{
		// Each case gives a screen, its cards and the area ids to tap, in the same order as the
		// cards.
		Object[][] cases = {
				{ ReadClassicTarotActivity.class, new int[] { 8, 9, 10 }, new String[] { "llLeft", "llCenter", "llRight" } },
				{ ReadTheDailyPathActivity.class, new int[] { 1, 2, 3, 4 }, new String[] { "llLeft", "llCenter", "llRight", "llDown" } },
				{ ReadCouplesTarotActivity.class, new int[] { 5, 6 }, new String[] { "llLeft", "llRight" } },
				{ ReadYesOrNoActivity.class, new int[] { 7 }, new String[] { "llCenter" } } };
		for (Object[] c : cases)
		{
			int[] cards = (int[]) c[1];
			String[] areas = (String[]) c[2];
			reading((Class<?>) c[0], cards);
			assertNotNull(host.current.findViewById(R.id.action_speaker));
			for (int i = 0; i < cards.length; i++)
			{
				host.tap(areas[i]);
				// getNextStartedActivity takes the intent off the queue, so each tap is checked
				// against its own start.
				Intent next = shadowOf(host.app).getNextStartedActivity();
				assertEquals(CardMeaningActivity.class.getName(), next.getComponent().getClassName());
				// The area id is the failure message, so a failure shows which tap opened the
				// wrong card.
				assertEquals(areas[i], cards[i], next.getIntExtra("key_card_number", -1));
			}
		}
	}

	@Test
	public void speakerSpeaksInEnglishSwitchesStopsAndHintsOnce()
	{
		Locale before = Locale.getDefault();
		// A French default shows that the speech is still set to English; the finally block
		// restores the old default.
		Locale.setDefault(Locale.FRENCH);
		try
		{
			ActivityController<ReadClassicTarotActivity> screen = Robolectric.buildActivity(ReadClassicTarotActivity.class,
					new Intent(host.app, ReadClassicTarotActivity.class).putExtra("key_card_numbers", new int[] { 3, 15, 0 })).setup();
			host.current = screen.get();
			host.settle(100);
			// The speaker hint shows on the first reading, and the icon starts in the off state.
			assertTrue(SpeakerHint.hint.isShowing());
			assertEquals(R.drawable.speaker_off_24, speakerIcon());

			host.tap("action_speaker");
			// the icon switches at once, while the host's engine is still starting
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(R.drawable.speaker_24, speakerIcon());
			host.settle(100);
			ShadowTextToSpeech tts = shadowOf(TtsHolder.tts);
			// the shared engine outlives the screen, so it holds the application, not the screen
			assertSame(host.app, tts.getContext());
			assertEquals(Locale.ENGLISH, tts.getCurrentLanguage());
			// The spoken text must contain the three card names and the interpretation shown on
			// screen; shown is the failure message.
			String spoken = tts.getLastSpokenText();
			for (String shown : new String[] { name(3), name(15), name(0), text(R.id.tvInterpretation) })
				assertTrue(shown, spoken.contains(shown));
			// Once speaking ends, the icon is back to off.
			assertEquals(R.drawable.speaker_off_24, speakerIcon());

			// Clearing first proves that the next tap speaks again, and speaks the same text.
			tts.clearLastSpokenText();
			host.tap("action_speaker");
			assertEquals(spoken, tts.getLastSpokenText());
			// While speech is going, a tap stops it, and the following tap starts it again.
			host.tap("action_speaker");
			assertTrue(tts.isStopped());
			host.tap("action_speaker");
			assertFalse(tts.isStopped());
			// Pausing the screen stops speech.
			screen.pause();
			assertTrue(tts.isStopped());
			// the menu made again on each tap keeps one callback for the screen, gone with it
			assertEquals(1, TtsHolder.callbacks.size());
			screen.stop().destroy();
			assertTrue(TtsHolder.callbacks.isEmpty());
			// Using the speaker stores speaker_used, so after the static hint is cleared a new
			// meaning screen shows no hint.
			assertTrue(host.app.getSharedPreferences("preferences", Context.MODE_PRIVATE).getBoolean("speaker_used", false));

			SpeakerHint.hint = null;
			host.launch(new Intent(host.app, CardMeaningActivity.class));
			host.settle(100);
			assertNull(SpeakerHint.hint);
		}
		finally
		{
			Locale.setDefault(before);
		}
	}

	@Test
	public void tarotCardsListsTheCardsAndOpensOne()
	{
		host.start();
		ArrayList<View> item = new ArrayList<>();
		// The drawer item is found by its label text rather than by id.
		host.current.findViewById(R.id.nav_view).findViewsWithText(item, host.app.getString(R.string.tarot_cards), View.FIND_VIEWS_WITH_TEXT);
		item.get(0).performClick();
		host.settle(200);
		assertTrue(host.current instanceof TarotCardsActivity);
		LinearLayout list = host.current.findViewById(R.id.llCards);
		// One row per card, in order: row i shows name i and picture i.
		assertEquals(22, list.getChildCount());
		for (int i = 0; i < 22; i++)
		{
			assertEquals(name(i), ((TextView) list.getChildAt(i).findViewById(R.id.tvCardName)).getText().toString());
			assertEquals(picture(i), shadowOf(list.getChildAt(i).findViewById(R.id.ivCard).getBackground()).getCreatedFromResId());
		}
		// Tapping row 7's picture opens the meaning of card 7.
		list.getChildAt(7).findViewById(R.id.ivCard).performClick();
		host.settle(200);
		assertTrue(host.current instanceof CardMeaningActivity);
		assertEquals(name(7), text(R.id.tvCardName));
	}

	@Test
	public void cardMeaningShowsAndSpeaksTheCard()
	{
		host.launch(new Intent(host.app, CardMeaningActivity.class).putExtra("key_card_number", 12));
		String meaning = host.app.getResources().getStringArray(R.array.cardMeanings)[12];
		assertEquals(name(12), text(R.id.tvCardName));
		assertEquals(meaning, text(R.id.tvMeaning));
		assertEquals(picture(12), shadowOf(host.current.findViewById(R.id.ivCard).getBackground()).getCreatedFromResId());
		assertTrue(host.app.getSharedPreferences("preferences", Context.MODE_PRIVATE).getBoolean("key_card_pressed", false));
		// The meaning screen speaks the name, then a period and a space, then the meaning.
		assertEquals(name(12) + ". " + meaning, speak().getLastSpokenText());
	}

	private void reading(Class<?> type, int... cards)
	{
		host.launch(new Intent(host.app, type).putExtra("key_card_numbers", cards));
		host.settle(100);
	}

	/** Taps the speaker button and lets the host's engine speak. */
	private ShadowTextToSpeech speak()
	{
		host.tap("action_speaker");
		host.settle(100);
		return shadowOf(TtsHolder.tts);
	}

	private int speakerIcon()
	{
		TextView button = host.current.findViewById(R.id.action_speaker);
		// The icon is the left compound drawable (index 0); its resource id tells speaker_24 from
		// speaker_off_24.
		return shadowOf(button.getCompoundDrawables()[0]).getCreatedFromResId();
	}

	private int picture(int c)
	{
		// Pads the number to two digits, e.g. 3 gives card03, then looks up the drawable id;
		// getIdentifier returns 0 when no such drawable exists.
		return host.app.getResources().getIdentifier(String.format("card%02d", c), "drawable", host.app.getPackageName());
	}

	private String name(int c)
	{
		return host.app.getResources().getStringArray(R.array.cardNames)[c];
	}

	private String text(int id)
	{
		return ((TextView) host.current.findViewById(id)).getText().toString();
	}
}
