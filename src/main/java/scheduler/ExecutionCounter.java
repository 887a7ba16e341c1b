/*
 * Counts executions in a private SharedPreferences file, adding one to the stored count on each
 * call.
 */
package scheduler;

import android.content.Context;
import android.content.SharedPreferences;

public final class ExecutionCounter {

    public interface ExecutionListener {
    }

    public static ExecutionListener listener;

    public static void incrementExecutionCount(Context context) {
        SharedPreferences executions = context.getSharedPreferences("executions.dat",
                Context.MODE_PRIVATE);

        // A missing count reads as 1, so the first call stores 2.
        int numberOfExecutions = executions.getInt("key_number_executions",
                1);

        SharedPreferences.Editor editor = executions.edit();
        editor.putInt("key_number_executions", ++numberOfExecutions);
        // apply() writes the new count to disk asynchronously.
        editor.apply();
    }
}
