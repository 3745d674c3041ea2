/*
 * Finds the deepest cause of a throwable by following getCause until it returns null, and rejects
 * null input with IllegalArgumentException.
 */
package app.util3;

import util2.StringDecoder;

public class ThrowableUtils {

	public static Throwable getRootCause(final Throwable throwable) throws IllegalArgumentException {
		if (throwable == null) {
			throw new IllegalArgumentException(StringDecoder.decode("", ""));
		}
		Throwable rootCause = throwable;
		Throwable cause = throwable;

		while (cause != null) {
			rootCause = cause;
			cause = cause.getCause();
		}
		return rootCause;
	}
}
