/*
 * A boolean DLNA header. setString accepts only text matching PATTERN, ignoring case, and stores
 * true only when the text equals one decoded literal; getString prints one of two literals. The
 * value starts as false.
 */
package config.value;

import java.util.regex.Pattern;

import util2.StringDecoder;
import org.jupnp.model.message.header.InvalidHeaderException;
import org.jupnp.support.model.dlna.message.header.DLNAHeader;

public class WCTHeader extends DLNAHeader<Boolean> {
    public static final Pattern PATTERN = Pattern.compile(StringDecoder.decode("", ""), Pattern.CASE_INSENSITIVE);

    public WCTHeader() {
        setValue(false);
    }

    @Override
    public void setString(String s) throws InvalidHeaderException {
        if (!PATTERN.matcher(s).matches())
            throw new InvalidHeaderException(androidx.appcompat.view.a_2.a("8zsURzEoxSDpFitifSnEYd4wEAYrIM11329C\n", "ulViJl1BoQA=\n", new StringBuilder(), s));

        // equals is case-sensitive while PATTERN ignores case, so text that passes the check in a
        // different letter case is stored as false.
        setValue(s.equals(StringDecoder.decode("", "")));
    }

    @Override
    public String getString() {
        return getValue() ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
    }
}
