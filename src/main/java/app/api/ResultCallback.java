/*
 * Delivers a Result holding one nullable, immutable string; onResult is marked AnyThread, so
 * implementations must not assume the main thread.
 */
package app.api;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ResultCallback {
    @AnyThread
    void onResult(@NonNull ResultCallback.Result result);

    final class Result {
        @Nullable
        public final String value;

        public Result(@Nullable String value) {
            this.value = value;
        }
    }
}
