/*
 * Checks that a time-seek range header reads an NPT time range and a byte range from its text,
 * prints text that reads back to the same header, and rejects a malformed or empty value with
 * InvalidHeaderException.
 */
package config.value;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.jupnp.model.message.header.InvalidHeaderException;
import org.jupnp.support.model.dlna.types.TimeSeekRangeType;
import org.junit.Test;

public class DlnaHeaderTest {
    @Test
    public void timeSeekRangeParsesAndPrintsBack() throws Exception {
        TimeSeekRangeHeader header = new TimeSeekRangeHeader();
        header.setString("npt=10.5-20.25 bytes=0-99");
        TimeSeekRangeType range = header.getValue();
        // NPT seconds come back as milliseconds, so 10.5 s gives 10500 and 20.25 s gives 20250.
        assertEquals(10500, range.getNormalPlayTimeRange().getTimeStart().getMilliseconds());
        assertEquals(20250, range.getNormalPlayTimeRange().getTimeEnd().getMilliseconds());
        assertEquals(99L, (long) range.getBytesRange().getLastByte());

        TimeSeekRangeHeader copy = new TimeSeekRangeHeader();
        copy.setString(header.getString());
        assertEquals(header.getString(), copy.getString());
        assertEquals(0L, (long) copy.getValue().getBytesRange().getFirstByte());

        assertThrows(InvalidHeaderException.class, () -> header.setString("npt=later"));
        assertThrows(InvalidHeaderException.class, () -> header.setString(""));
    }
}
