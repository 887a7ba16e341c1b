package app.shared;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Reads the raw reading texts line by line. The texts are shipped plain.
 */
public final class ReadingTexts
{
    /**
     * The two cards of the couples reading: the first four characters of line index of the
     * "_par" text, e.g. "0714..." gives {7, 14}.
     */
    public final int[] couplesCards(Context context, int index)
    {
        int resId = context.getResources().getIdentifier(CardUtils.getResourcePrefix().concat("_par"), "raw", context.getPackageName());
        String line = asShown(readLine(context, resId, index));
        return new int[] { Integer.parseInt(line.substring(0, 2)), Integer.parseInt(line.substring(2, 4)) };
    }

    /**
     * The number of lines of the raw text.
     */
    public static int countLines(Context context, int resId)
    {
        int count = 0;
        try (BufferedReader reader = open(context, resId))
        {
            while (reader.readLine() != null)
                count++;
        }
        catch (IOException e)
        {
            // the lines read so far are counted
        }
        return count;
    }

    /**
     * The line at seed modulo lines of the raw text.
     */
    public static String pickLine(Context context, int resId, int lines, int seed)
    {
        return asShown(readLine(context, resId, Math.floorMod(seed, lines)));
    }

    /**
     * A line as the app shows it: the texts are stored as shown.
     */
    public static String asShown(String line)
    {
        return line;
    }

    private static String readLine(Context context, int resId, int index)
    {
        String line = null;
        try (BufferedReader reader = open(context, resId))
        {
            for (int i = 0; i <= index; i++)
                line = reader.readLine();
        }
        catch (IOException e)
        {
            // the line read so far is returned
        }
        return line;
    }

    private static BufferedReader open(Context context, int resId)
    {
        return new BufferedReader(new InputStreamReader(context.getResources().openRawResource(resId), StandardCharsets.UTF_8));
    }
}
