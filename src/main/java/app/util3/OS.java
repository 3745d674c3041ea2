/*
 * Tests system properties for a prefix: hasPropertyPrefix trims and lower-cases a property's value
 * and checks how it starts, and five methods apply it to fixed decoded name and prefix pairs.
 */
package app.util3;

import util2.StringDecoder;

public class OS {

	/**
	 * Checks the specified system property {@code name} and makes sure the
	 * first characters of its trimmed, lowercase value equals {@code prefix}.
	 */
	public static boolean hasPropertyPrefix(String name, String prefix) {
		boolean matches = false;
		try {
			// A missing property gives null, and so a false result.
			String s = System.getProperty(name);
			if (s != null) {
				// Only the value is lower-cased, using the default locale, so a prefix with
				// capital letters can never match.
				s = s.trim().toLowerCase();
				if (s.startsWith(prefix)) {
					matches = true;
				}
			}
		} catch (Throwable ex) {
			// any exception is ignored and reported as no match
		}
		return matches;
	}

	public static boolean matchesFifthProperty() {
		return hasPropertyPrefix(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
	}

	public static boolean matchesThirdProperty() {
		return hasPropertyPrefix(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
	}

	public static boolean matchesSecondProperty() {
		return hasPropertyPrefix(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
	}

	public static boolean matchesFourthProperty() {
		return hasPropertyPrefix(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
	}

	public static boolean matchesFirstProperty() {
		return hasPropertyPrefix(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
	}
}
