/*
 * Receives a non-null error message and an optional, possibly null, Throwable.
 */
package app.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ErrorCallback {
    void onError(@NonNull String message, @Nullable Throwable throwable);
}
