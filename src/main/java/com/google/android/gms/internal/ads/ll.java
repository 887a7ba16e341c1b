/*
 * Groups unrelated helpers in one class. The static utilities cover hash capacity sizing, escaping
 * byte strings, deep Bundle comparison, file and directory handling, and the
 * offline_signal_contents and offline_signal_statistics SQLite tables. The instance methods serve
 * the implemented interfaces: they build or parse key serializations and create Mac instances. The
 * statistic helpers share one lookup: x maps a small integer to a statistic_name row, k and p read
 * its value column, w increments counters, and y and z create or reset rows.
 */
package com.google.android.gms.internal.ads;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Mac;

@Deprecated
public class ll implements c62, ek2, adsutil.InstanceSupplier, dl0, s02, xz1, v02
{
    /**
     * Each constant is created once at class load; the ll instances carry no fields, so they
     * differ only by identity.
     */
    public static final ll g_2 = new ll();
    public static final pb0 h = new pb0(1);
    public static final da0 i = new da0(2);
    public static final cf0 j = new cf0(3);
    public static final sb0 k = new sb0(3);
    public static final jj1 l = new jj1();
    public static final ll m = new ll();
    public static final ll n = new ll();
    public static final ll o = new ll();

    /**
     * Forwards the event to target.c stamped with SystemClock.elapsedRealtime(), a clock counted
     * since boot that wall-clock changes do not move; a null event is dropped without touching
     * target.
     */
    public static void m(sl target, ql event, String... labels)
    {
        if (event == null)
        {
            return;
        }
        target.c(event, SystemClock.elapsedRealtime(), labels);
    }

    /**
     * Turns key parameters into a key template: the AesGcmKey type URL, a d42 format carrying the
     * key size from keyParameters.a, and an output prefix type chosen from the variant.
     */
    @Override
    public c12 f(xv1 parameters) throws GeneralSecurityException
    {
        px1 keyParameters = (px1) parameters;
        // Read for its class initialization
        q02 registration = rx1.a;
        v42 builder = w42.w();
        builder.i("type.googleapis.com/google.crypto.tink.AesGcmKey");
        u72 formatBuilder = d42.y();
        int keySize = keyParameters.a;
        formatBuilder.g();
        d42.B((d42) formatBuilder.h, keySize);
        builder.j(((d42) formatBuilder.e()).a());
        ox1 tink = ox1.b;
        ox1 variant = keyParameters.b;
        o52 prefixType;
        // ox1.b maps to TINK, ox1.c to CRUNCHY and ox1.d to RAW; any other variant, null included,
        // throws instead of producing a template.
        if (tink.equals(variant))
        {
            prefixType = o52.TINK;
        }
        else if (ox1.c.equals(variant))
        {
            prefixType = o52.CRUNCHY;
        }
        else
        {
            if (!ox1.d.equals(variant))
            {
                throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(variant)));
            }
            prefixType = o52.RAW;
        }
        builder.h(prefixType);
        return c12.a((w42) builder.e());
    }

    /**
     * Checks run in order: type URL, then parsing serialized.c, then RAW prefix, then version 0. A
     * parse failure becomes GeneralSecurityException with the i82 as its cause, while a wrong type
     * URL throws IllegalArgumentException instead.
     */
    @Override
    public crypto.CryptoKey h(g12 serialization) throws GeneralSecurityException
    {
        b12 serialized = (b12) serialization;
        // Read for its class initialization
        q02 registration = vy1.a;
        if (!serialized.a.equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey"))
        {
            throw new IllegalArgumentException("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseKey");
        }
        try
        {
            if (false)
            {
                throw (i82) null;
            }
            l52 key = l52.z(serialized.c, k72.c);
            if (serialized.e != o52.RAW)
            {
                throw new GeneralSecurityException("KmsEnvelopeAeadKeys are only accepted with OutputPrefixType RAW, got "
                        .concat(String.valueOf(key)));
            }
            if (key.w() != 0)
            {
                throw new GeneralSecurityException("KmsEnvelopeAeadKeys are only accepted with version 0, got "
                        .concat(String.valueOf(key)));
            }
            vy1.a(key.A());
            return new ry1();
        }
        catch (i82 e)
        {
            throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKey failed: ", e);
        }
    }

    /**
     * Wraps a throwable in the Failure marker that i recognizes and throws again.
     */
    public static final outcome.Outcome.Failure b(Throwable exception)
    {
        return new outcome.Outcome.Failure(exception);
    }

    /**
     * Converts an expected entry count into a hash table capacity that holds it under a 0.75 load
     * factor: below 3 adds one, below 2^30 divides by 0.75 and adds one (10 gives 14.33, cast down
     * to 14), and larger counts cap at Integer.MAX_VALUE. Negative input comes back unchanged.
     */
    public static final int d(int capacity)
    {
        if (capacity >= 0)
        {
            if (capacity < 3)
            {
                capacity++;
            }
            else if (capacity < 1073741824)
            {
                capacity = (int) (capacity / 0.75F + 1.0F);
            }
            else
            {
                capacity = Integer.MAX_VALUE;
            }
        }
        return capacity;
    }

    /**
     * Does nothing for ordinary results; for a Failure built by b the stored exception is thrown
     * as is, checked or not, through rethrow$, so no throws clause is needed.
     */
    public static final void i(Object result)
    {
        try
        {
            if (result instanceof outcome.Outcome.Failure)
            {
                throw ((outcome.Outcome.Failure) result).exception;
            }
        }
        catch (Throwable thrown)
        {
            throw rethrow$(thrown);
        }
    }

    /**
     * Copies only the first entry in insertion order into an immutable single-entry map; an empty
     * map makes next() throw NoSuchElementException.
     */
    public static final Map j(LinkedHashMap map)
    {
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        Map singleton = Collections.singletonMap(entry.getKey(), entry.getValue());
        return singleton;
    }

    /**
     * Returns the int value of the row that x selects, or 0 when no row matches; statistic 2
     * returns 0 without a query because that row is read as a long by p.
     */
    public static int k(SQLiteDatabase database, int statistic)
    {
        int value = 0;
        if (statistic == 2)
        {
            return 0;
        }
        Cursor cursor = x(database, statistic);
        if (cursor.getCount() > 0)
        {
            cursor.moveToNext();
            value = cursor.getInt(cursor.getColumnIndexOrThrow("value"));
        }
        cursor.close();
        return value;
    }

    /**
     * Renders bytes as an escaped literal body: quote, apostrophe and backslash get a backslash,
     * seven control bytes get letter escapes, other bytes outside 32..126 become three-digit octal
     * escapes, and printable bytes are copied.
     */
    public static String l(com.google.android.gms.internal.play_billing.d0 bytes)
    {
        StringBuilder builder = new StringBuilder(bytes.k());
        for (int index = 0; index < bytes.k(); index++)
        {
            int value = bytes.f(index);
            String escaped;
            if (value != 34)
            {
                if (value != 39)
                {
                    if (value != 92)
                    {
                        switch (value)
                        {
                            case 7:
                                escaped = "\\a";
                                break;
                            case 8:
                                escaped = "\\b";
                                break;
                            case 9:
                                escaped = "\\t";
                                break;
                            case 10:
                                escaped = "\\n";
                                break;
                            case 11:
                                escaped = "\\v";
                                break;
                            case 12:
                                escaped = "\\f";
                                break;
                            case 13:
                                escaped = "\\r";
                                break;
                            default:
                            {
                                // Non-printable bytes are written as octal escapes
                                if (value < 32 || value > 126)
                                {
                                    builder.append('\\');
                                    // Digits come from bits 7-6, 5-3 and 2-0, each offset by 48 to
                                    // reach '0'; 200 gives 3, 1 and 0, so the output is \310.
                                    builder.append((char) ((value >>> 6 & 3) + 48));
                                    builder.append((char) ((value >>> 3 & 7) + 48));
                                    value = (value & 7) + 48;
                                }
                                builder.append((char) value);
                                // continue skips the shared append of escaped, which is never set
                                // on this path.
                                continue;
                            }
                        }
                    }
                    else
                    {
                        escaped = "\\\\";
                    }
                }
                else
                {
                    escaped = "\\'";
                }
            }
            else
            {
                escaped = "\\\"";
            }
            builder.append(escaped);
        }
        return builder.toString();
    }

    /**
     * Ensures a directory exists at file: with replaceFile a plain file already there is deleted
     * first, since mkdirs does nothing when the path exists; an existing directory is kept. The
     * results of delete and mkdirs are ignored.
     */
    public static void n(File file, boolean replaceFile)
    {
        if (replaceFile && file.exists() && !file.isDirectory())
        {
            file.delete();
        }
        if (!file.exists())
        {
            file.mkdirs();
        }
    }

    /**
     * Deep-compares two Bundles: equal sizes, the same keys, nested Bundles compared recursively,
     * arrays element by element through common.ObjectEquality.areEqual, other values by equals.
     * Two null Bundles are equal; a null and a non-null one are not.
     */
    public static boolean o(Bundle first, Bundle second)
    {
        // Seeding the value slots with the bundles lets the final return be true only when both
        // bundles are null, and false after a break, where exactly one value is null.
        Object secondValue = second;
        Object firstValue = first;
        comparison:
        {
            if (first != null && second != null)
            {
                if (first.size() != second.size())
                {
                    return false;
                }
                for (String key : first.keySet())
                {
                    if (!second.containsKey(key))
                    {
                        return false;
                    }
                    firstValue = first.get(key);
                    secondValue = second.get(key);
                    if (firstValue != null && secondValue != null)
                    {
                        if (firstValue instanceof Bundle)
                        {
                            if (secondValue instanceof Bundle && o((Bundle) firstValue, (Bundle) secondValue))
                            {
                                continue;
                            }
                            return false;
                        }
                        if (firstValue.getClass().isArray())
                        {
                            int length = Array.getLength(firstValue);
                            // A non-array partner or a length mismatch fails the whole comparison
                            // at once.
                            if (secondValue.getClass().isArray() && length == Array.getLength(secondValue))
                            {
                                for (int index = 0; index < length; index++)
                                {
                                    if (!common.ObjectEquality.areEqual(Array.get(firstValue, index), Array.get(secondValue, index)))
                                    {
                                        return false;
                                    }
                                }
                                continue;
                            }
                            return false;
                        }
                        if (!firstValue.equals(secondValue))
                        {
                            return false;
                        }
                        continue;
                    }
                    // Null on both sides matches; the remaining keys are still compared.
                    if (firstValue != null || secondValue != null)
                    {
                        break comparison;
                    }
                }
                return true;
            }
        }
        return firstValue == null && secondValue == null;
    }

    /**
     * Reads last_successful_request_time, statistic 2 in x, as a long, giving 0 when the row is
     * missing.
     */
    public static long p(SQLiteDatabase database)
    {
        Cursor cursor = x(database, 2);
        long value;
        if (cursor.getCount() > 0)
        {
            cursor.moveToNext();
            value = cursor.getLong(cursor.getColumnIndexOrThrow("value"));
        }
        else
        {
            value = 0L;
        }
        cursor.close();
        return value;
    }

    /**
     * Returns fileName inside parent/directoryName, creating that directory as a side effect; null
     * when either name is null or empty.
     */
    public static File q(String directoryName, String fileName, File parent)
    {
        if (!TextUtils.isEmpty(directoryName) && !TextUtils.isEmpty(fileName))
        {
            return new File(r(parent, directoryName), fileName);
        }
        return null;
    }

    /**
     * Builds parent/directoryName and creates it through n without replacing a plain file already
     * at that path; null for an empty or null name.
     */
    public static File r(File parent, String directoryName)
    {
        if (TextUtils.isEmpty(directoryName))
        {
            return null;
        }
        File directory = new File(parent, directoryName);
        n(directory, false);
        return directory;
    }

    /**
     * Loads every serialized_proto_data blob from offline_signal_contents and collects what sj.G
     * returns for each; rows that throw i82 are logged through b40.d and skipped, so the list can
     * be shorter than the table.
     */
    public static ArrayList s(SQLiteDatabase database)
    {
        ArrayList list = new ArrayList<>();
        Cursor cursor = database.query("offline_signal_contents", new String[]{"serialized_proto_data"}, null, null,
                null, null, null);
        while (cursor.moveToNext())
        {
            byte[] blob = cursor.getBlob(cursor.getColumnIndexOrThrow("serialized_proto_data"));
            try
            {
                list.add(sj.G(blob));
            }
            catch (i82 e)
            {
                b40.d("Unable to deserialize proto from offline signals database:");
                b40.d(e.getMessage());
            }
        }
        cursor.close();
        return list;
    }

    /**
     * Upserts one row keyed by timestamp: the update runs first, and a row is inserted only when
     * the update changed none, so a repeated timestamp overwrites rather than duplicates.
     */
    public static void t(SQLiteDatabase database, long timestamp, byte[] data)
    {
        ContentValues values = new ContentValues();
        values.put("timestamp", Long.valueOf(timestamp));
        values.put("serialized_proto_data", data);
        if (database.update("offline_signal_contents", values, "timestamp = ?", new String[]{String.valueOf(timestamp)}) == 0)
        {
            database.insert("offline_signal_contents", null, values);
        }
    }

    /**
     * Deletes depth first, so directories are emptied before their own delete. Every child is
     * attempted even after a failure, but the result is true only when all children and file
     * itself were deleted; a missing path counts as success.
     */
    public static boolean u(File file)
    {
        if (!file.exists())
        {
            return true;
        }
        File[] files = file.listFiles();
        int deletedAll;
        // listFiles gives null for a plain file or an unreadable directory, which then goes
        // straight to delete.
        if (files != null)
        {
            deletedAll = 1;
            for (int index = 0; index < files.length; index++)
            {
                File child = files[index];
                if (child != null && u(child) && deletedAll != 0)
                {
                    deletedAll = 1;
                }
                else
                {
                    deletedAll = 0;
                }
            }
        }
        else
        {
            deletedAll = 1;
        }
        return file.delete() && deletedAll != 0;
    }

    /**
     * Writes the whole array, replacing any earlier contents; any IOException returns false, and
     * the stream is closed in finally on every path.
     */
    public static boolean v(File file, byte[] data)
    {
        FileOutputStream stream = null;
        try
        {
            stream = new FileOutputStream(file);
            stream.write(data);
            stream.flush();
        }
        catch (IOException e)
        {
            return false;
        }
        finally
        {
            io.StreamUtils.closeQuietly(stream);
        }
        return true;
    }

    /**
     * An uncompleted request increments total_requests only; a completed one increments
     * completed_requests, and failed_requests as well unless succeeded is true.
     */
    public static void w(SQLiteDatabase database, boolean succeeded, boolean completed)
    {
        String sql;
        if (!completed)
        {
            sql = String.format("UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = '%s'",
                    "total_requests");
        }
        else
        {
            database.execSQL(String.format("UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = '%s'",
                    "completed_requests"));
            if (succeeded)
            {
                return;
            }
            sql = String.format("UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = '%s'",
                    "failed_requests");
        }
        database.execSQL(sql);
    }

    /**
     * Maps codes to row names: 0 failed_requests, 1 total_requests, 2
     * last_successful_request_time, any other value completed_requests; the name is bound as a
     * selection argument.
     */
    public static Cursor x(SQLiteDatabase database, int statistic)
    {
        String[] columns = {"value"};
        String[] selectionArgs = new String[1];
        if (statistic != 0)
        {
            if (statistic != 1)
            {
                if (statistic != 2)
                {
                    selectionArgs[0] = "completed_requests";
                }
                else
                {
                    selectionArgs[0] = "last_successful_request_time";
                }
            }
            else
            {
                selectionArgs[0] = "total_requests";
            }
        }
        else
        {
            selectionArgs[0] = "failed_requests";
        }
        return database.query("offline_signal_statistics", columns, "statistic_name = ?", selectionArgs, null, null, null);
    }

    /**
     * Creates the counter row at 0 that the UPDATE statements in w need, since an UPDATE matching
     * no row changes nothing.
     */
    public static void y(SQLiteDatabase database, String statisticName)
    {
        ContentValues values = new ContentValues();
        values.put("statistic_name", statisticName);
        values.put("value", Integer.valueOf(0));
        database.insert("offline_signal_statistics", null, values);
    }

    /**
     * Resets an existing counter to 0; a name without a row stays absent, since update does not
     * insert.
     */
    public static void z(SQLiteDatabase database, String statisticName)
    {
        ContentValues values = new ContentValues();
        values.put("value", Integer.valueOf(0));
        database.update("offline_signal_statistics", values, "statistic_name = ?", new String[]{statisticName});
    }

    /**
     * Uses the default provider lookup when provider is null, otherwise that provider; an unknown
     * algorithm throws NoSuchAlgorithmException.
     */
    @Override
    public Object a(String algorithm, Provider provider) throws NoSuchAlgorithmException
    {
        return provider == null ? Mac.getInstance(algorithm) : Mac.getInstance(algorithm, provider);
    }

    /**
     * Supplies a new adsutil.SuppliedObject on every call, never a shared one.
     */
    @Override
    public Object c_6()
    {
        return new adsutil.SuppliedObject();
    }

    @Override
    public Object e(crypto.CryptoKey key) throws GeneralSecurityException
    {
        p12 parsed = (p12) key;
        return new s22();
    }

    /**
     * Casts target to mi0 and calls its a(); any other type throws ClassCastException.
     */
    @Override
    public void g_3(Object target)
    {
        ((mi0) target).a();
    }

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so the original throwable, checked or not, leaves
        // unchanged.
        throw (T) thrown;
    }
}
