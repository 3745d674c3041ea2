/*
 * Converts a DLNA time-seek range header between text and TimeSeekRangeType: a normal-play-time
 * range, optionally followed after one space by a byte range. setString splits on spaces, parses
 * the first part as the time range and a second part, if any, as bytes. It wraps any parse failure
 * in InvalidHeaderException together with the cause's message. getString rebuilds the same
 * space-separated form.
 */
package config.value;

import util2.StringDecoder;
import org.jupnp.model.message.header.InvalidHeaderException;
import org.jupnp.support.model.dlna.message.header.DLNAHeader;
import org.jupnp.model.types.BytesRange;
import org.jupnp.model.types.InvalidValueException;
import org.jupnp.support.model.dlna.types.NormalPlayTimeRange;
import org.jupnp.support.model.dlna.types.TimeSeekRangeType;

public class TimeSeekRangeHeader extends DLNAHeader<TimeSeekRangeType> {
    @Override
    public String getString() {
        TimeSeekRangeType value = getValue();
        String text = value.getNormalPlayTimeRange().getString();
        // The byte range is printed only when one is set, after a single space, so a value without
        // bytes round-trips as the time range alone.
        if (value.getBytesRange() != null) text = androidx.constraintlayout.core.a_2.a(text, " ").append(value.getBytesRange().getString(true)).toString();
        return text;
    }

    @Override
    public void setString(String s) throws InvalidHeaderException {
        if (s.length() == 0) throw new InvalidHeaderException(androidx.appcompat.view.a_2.a("i6A0Md2I/ViWpy814oT8E5CvLDfUwfEdo6onIpGX+BS3q3hw\n", "ws5CULHhmXg=\n", new StringBuilder(), s));

        // Non-empty text that is only spaces splits into an empty array, which skips the parse and
        // reaches the final throw.
        final String[] parts = s.split(" ");
        if (parts.length > 0) {
            try {
                TimeSeekRangeType tagged = new TimeSeekRangeType(NormalPlayTimeRange.valueOf(parts[0]));
                // Parts after the second are ignored, so extra trailing text does not fail the
                // parse.
                if (parts.length > 1) tagged.setBytesRange(BytesRange.valueOf(parts[1]));
                setValue(tagged);
                // Returning here keeps a successful parse from falling through to the throw at the
                // end.
                return;
            } catch (InvalidValueException e) {
                // The message combines the rejected text and the parser's own message, so both are
                // visible to the caller.
                throw new InvalidHeaderException(StringDecoder.decode("", "") + s + StringDecoder.decode("", "") + e.getMessage());
            }
        }

        throw new InvalidHeaderException(androidx.appcompat.view.a_2.a("i6A0Md2I/ViWpy814oT8E5CvLDfUwfEdo6onIpGX+BS3q3hw\n", "ws5CULHhmXg=\n", new StringBuilder(), s));
    }

    public TimeSeekRangeHeader() {
    }

    /**
     * Wraps an already parsed value, so getString can print it without any setString call.
     */
    public TimeSeekRangeHeader(TimeSeekRangeType other) {
        setValue(other);
    }
}
