/*
 * Models a cookie as a name, a value and a read-only attribute map ordered ignoring case, and
 * parses one from header text. parse cuts the input at the first separator into a name-value head
 * and an attribute tail. It splits the head into exactly two parts unless the head equals
 * NO_VALUE. It then walks the tail by calling parseAttribute repeatedly, each call consuming one
 * attribute and returning the index where the next begins. NO_VALUE acts as a wildcard in matches,
 * while equals and hashCode compare name and value ignoring case.
 */
package app.util3;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import util2.StringDecoder;

public class Cookie {

	/**
	 * The constructor sets this to either an empty map or an unmodifiable case-insensitive
	 * TreeMap.
	 */
	public Map<String, String> attributes;

	public String name;

	public String value;

	/**
	 * Placeholder compared against names and values in parse, hasNoValue, hasNoName and matches.
	 */
	public static final String NO_VALUE = StringDecoder.decode("", "");

	public Cookie() {
		this(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
	}

	public Cookie(String name, String value) {
		this(name, value, Collections.<String, String> emptyMap());
	}

	public Cookie(String name, String value, Map<String, String> attributes) {
		// Null name or value is replaced, so equals, matches and hashCode can dereference both
		// fields without null checks.
		this.name = (name == null) ? StringDecoder.decode("", "") : name;
		this.value = (value == null) ? StringDecoder.decode("", "") : value;

		if (attributes == null) {
			this.attributes = Collections.emptyMap();
		} else {
			// Keys that differ only in case collapse into one entry: TreeMap.put keeps the first
			// key's spelling and the value seen last.
			TreeMap<String, String> orderedAttributes = new TreeMap<String, String>(new Comparator<String>() {
				@Override
				public int compare(String o1, String o2) {
					return o1.compareToIgnoreCase(o2);
				}
			});

			for (Map.Entry<String, String> entry : attributes.entrySet()) {
				orderedAttributes.put(entry.getKey(), entry.getValue());
			}

			this.attributes = Collections.unmodifiableMap(orderedAttributes);
		}
	}

	/**
	 * Returns the earlier of the next '=' or ';' at or after fromIndex, or header.length() when
	 * neither occurs; for "a;b=c" from 0 it returns 1.
	 */
	public static int indexOfDelimiter(String header, int fromIndex) {

		int index1 = header.indexOf('=', fromIndex);
		int index2 = header.indexOf(';', fromIndex);

		if (index1 == -1 && index2 == -1) {
			return header.length();
		} else if (index1 == -1) {
			return index2;
		} else if (index2 == -1) {
			return index1;
		} else {
			return index1 < index2 ? index1 : index2;
		}
	}

	// Reads one attribute starting at fromIndex into the map and returns where the next one starts
	public static int parseAttribute(Map<String, String> attributeMap, String header, int fromIndex) {
		int index = indexOfDelimiter(header, fromIndex);
		String attributeName = header.substring(fromIndex, index).trim();

		// Skipping '=' starts the value after it; for "secure; path=/" from 0 the delimiter is the
		// ';' at 6, so the scan starts there, stores "secure" with an empty value and returns 7.
		if (index < header.length() && header.charAt(index) == '=') {
			index += 1;
		}

		StringBuilder attributeValue = new StringBuilder(header.length() - index);

		// An unescaped '"' is dropped and toggles quote, so a ';' inside quotes becomes part of
		// the value; an unescaped backslash is dropped and makes a following backslash or quote
		// literal.
		boolean quote = false;
		boolean escape = false;

		for (; index < header.length(); index += 1) {
			char c = header.charAt(index);

			switch (c) {
			case '\\':
				if (!escape) {
					escape = true;
					continue;
				} else {
					attributeValue.append(c);
				}
				break;

			case '"':
				if (!escape) {
					quote = !quote;
					continue;
				} else {
					attributeValue.append(c);
				}
				break;

			case ';':
				if (!quote) {
					// An unquoted ';' ends the attribute, and returning index + 1 lets the caller
					// resume just after it.
					attributeMap.put(attributeName, attributeValue.toString().trim());
					return index + 1;
				}
				attributeValue.append(c);
				continue;

			default:
				attributeValue.append(c);
				continue;
			}

			// Reached only after an escaped backslash or quote was appended, which ends the
			// escape.
			escape = false;
		}

		// End of input also ends the attribute; returning header.length() stops the loop in parse.
		attributeMap.put(attributeName, attributeValue.toString().trim());
		return index;
	}

	/**
	 * Throws IllegalArgumentException for null input, or when the head neither equals NO_VALUE nor
	 * splits into exactly two parts.
	 */
	public static Cookie parse(String cookieString) throws IllegalArgumentException {
		if (cookieString == null) {
			throw new IllegalArgumentException(StringDecoder.decode("", ""));
		}

		String cookieNameValue = null;

		int i = cookieString.indexOf(StringDecoder.decode("", ""));
		if (i > -1) {
			// The attribute text starts one character after the separator, and the head keeps only
			// what precedes it.
			cookieNameValue = cookieString.substring(i + 1).trim();
			cookieString = cookieString.substring(0, i);
		}

		String[] nvp = cookieString.split(StringDecoder.decode("", ""));

		String cookieName = null;
		String cookieValue = null;

		if (nvp.length < 2 && cookieString.equals(NO_VALUE)) {
			cookieName = NO_VALUE;
			cookieValue = NO_VALUE;
		} else if (nvp.length == 2) {
			cookieName = nvp[0].trim();
			cookieValue = nvp[1].trim();
		} else if (nvp.length == 2) {
		} else {
			throw new IllegalArgumentException(androidx.appcompat.view.a_2.a("O5ikVbQTSiEMmb9UoRNJNAyDuF38Ew==\n",
					"furWOsYzOkA=\n", new StringBuilder(), cookieString));
		}

		if (cookieNameValue != null && cookieNameValue.length() > 0) {
			Map<String, String> attributeMap = new HashMap<String, String>();

			// Every parseAttribute call returns an index greater than the one passed in, so this
			// loop always ends.
			for (int index = 0; index < cookieNameValue.length();) {
				index = parseAttribute(attributeMap, cookieNameValue, index);
			}
			return new Cookie(cookieName, cookieValue, attributeMap);
		}

		return new Cookie(cookieName, cookieValue);

	}

	public Map<String, String> getAttributes() {
		return attributes;
	}

	public String getValue() {
		return value;
	}

	public String getName() {
		return name;
	}

	public boolean hasNoValue() {
		return getValue().equals(NO_VALUE);
	}

	public boolean hasNoName() {
		return getName().equals(NO_VALUE);
	}

	/**
	 * This is looser than equals and ignores attributes. A NO_VALUE name on either side matches
	 * anything. Otherwise the names must match ignoring case, and either side having a NO_VALUE
	 * value or the values being equal ignoring case is enough.
	 */
	public boolean matches(Cookie o) {
		if (o == null) {
			return false;
		}

		if (name.equals(NO_VALUE) || o.name.equals(NO_VALUE)) {
			return true;
		}

		if (name.equalsIgnoreCase(o.name) && (value.equals(NO_VALUE) || o.value.equals(NO_VALUE))) {
			return true;
		}

		if (name.equalsIgnoreCase(o.name) && value.equalsIgnoreCase(o.value)) {
			return true;
		}

		return false;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		Cookie cookie = (Cookie) o;

		if (attributes != null ? !attributes.equals(cookie.attributes) : cookie.attributes != null)
			return false;
		if (!value.equalsIgnoreCase(cookie.value))
			return false;
		if (!name.equalsIgnoreCase(cookie.name))
			return false;

		return true;
	}

	@Override
	public int hashCode() {
		// Lowercasing keeps hashCode consistent with equals, which ignores case for name and
		// value.
		int result = name.toLowerCase().hashCode();
		result = 31 * result + value.toLowerCase().hashCode();
		result = 31 * result + (attributes != null ? attributes.hashCode() : 0);
		return result;
	}

	public String toNameValueString() {
		StringBuilder builder = new StringBuilder();
		builder.append(getName());
		builder.append(StringDecoder.decode("", ""));
		builder.append(getValue());
		return builder.toString();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(toNameValueString());
		if ((getAttributes() != null) || getAttributes().size() > 0) {
			// Keys come out in the map's order, which for parsed cookies is alphabetical ignoring
			// case.
			for (String key : getAttributes().keySet()) {
				builder.append(StringDecoder.decode("", ""));
				builder.append(key);
				builder.append(StringDecoder.decode("", ""));
				androidx.appcompat.app.e_2.a(builder, (String) getAttributes().get(key), "pg==\n", "hKm9aeGzY9o=\n");
			}
		}
		return builder.toString();
	}
}
