/*
 * Abstract base that only adds fourteen transient long fields, which subclasses inherit as padding
 * and which serialization skips.
 */
package concurrent.queue;

import java.io.Serializable;

public abstract class CacheLinePadding implements Serializable {
    private static final long serialVersionUID = -596356687591714352L;
    public transient long pad1, pad2, pad3, pad4, pad5, pad6, pad7, pad8;

    public transient long pad9, pad10, pad11, pad12, pad13, pad14;
}
