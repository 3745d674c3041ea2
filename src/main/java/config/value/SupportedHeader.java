/*
 * Holds a DLNA header value as an array of strings: setString splits the text on a separator, and
 * getString joins the parts back with a separator. The constructor starts with an empty array, so
 * getString has a value before any text is parsed.
 */
package config.value;

import app.TextBuilder;
import util2.StringDecoder;
import org.jupnp.model.message.header.InvalidHeaderException;
import org.jupnp.support.model.dlna.message.header.DLNAHeader;

public class SupportedHeader extends DLNAHeader<String[]> {
    public SupportedHeader() {
        setValue(new String[0]);
    }

    @Override
    public String getString() {
        String[] values = getValue();
        // An empty array yields empty text; otherwise the first element starts the result and each
        // later one is appended after a separator, so three values give two separators.
        String result = values.length > 0 ? values[0] : "";
        for (int i = 1; i < values.length; i++)
            result = TextBuilder.from(result).append(StringDecoder.decode("", "")).append(values[i]).toString();
        return result;
    }

    @Override
    public void setString(String s) throws InvalidHeaderException {
        if (s.length() == 0) throw new InvalidHeaderException(androidx.appcompat.view.a_2.a("+yKQuDQQ8OLhOZapNwvgp9Zsjrw5HfGwkjqHtS0cruI=\n", "skzm2Vh5lMI=\n", new StringBuilder(), s));
        // Empty text is refused above; when the text ends with the separator, its last character
        // is dropped before splitting, and String.split also drops trailing empty strings.
        if (s.endsWith(StringDecoder.decode("", ""))) s = s.substring(0, s.length() - 1);
        String[] lines = s.split(StringDecoder.decode("", ""));
        setValue(lines);
    }
}
