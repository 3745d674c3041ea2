/*
 * Checks cookie parsing: parseAttribute reads one attribute and returns the index where the next
 * one starts, and Cookie.parse keeps attributes keyed by name in sorted order, so two headers that
 * differ only in attribute order are equal.
 */
package app.util3;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class CookieTest {
    @Test
    public void attributesParseWithQuotesAndEscapes() {
        Map<String, String> attributes = new HashMap<>();
        // The header holds a quoted value with a semicolon inside, an unquoted value with a
        // backslash-escaped quote, and a bare flag with no "=".
        String header = "Path=/; Comment=\"a;b\"; Note=x\\\"y; Secure";
        int index = 0;
        // Every call must move the index forward, or this loop would never end.
        while (index < header.length()) {
            index = Cookie.parseAttribute(attributes, header, index);
        }
        assertEquals("/", attributes.get("Path"));
        assertEquals("a;b", attributes.get("Comment"));
        assertEquals("x\"y", attributes.get("Note"));
        // An attribute with no "=" is stored with an empty value instead of being left out.
        assertEquals("", attributes.get("Secure"));
    }

    @Test
    public void parsedCookieKeepsItsAttributesInNameOrder() {
        Cookie cookie = Cookie.parse(";path=/app; Domain=example.org");
        assertEquals("/app", cookie.getAttributes().get("path"));
        // "Domain" sorts before "path" even though it comes second in the header.
        assertEquals("[Domain, path]", cookie.getAttributes().keySet().toString());
        assertEquals(cookie, Cookie.parse(";Domain=example.org; path=/app"));
    }
}
