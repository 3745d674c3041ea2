/*
 * Append-only list that stores values in fixed-size arrays chained together. Each chunk holds
 * chunkSize values, plus one extra slot at index chunkSize that points to the next chunk. add
 * fills the tail chunk and links a new one when it is full. toList walks from head and follows the
 * link slot after every chunkSize values.
 */
package concurrent.queue;

import java.util.ArrayList;
import java.util.List;

public class ChunkedList {

    public final int chunkSize;

    public volatile int count;

    /**
     * head and tail stay null until the first add, which allocates one chunk and uses it for both.
     */
    public Object[] head;
    public Object[] tail;
    public int tailOffset;

    public ChunkedList(int chunkSize) {
        this.chunkSize = chunkSize;
    }

    public void add(Object val) {
        if (count == 0) {
            Object[] c = new Object[chunkSize + 1];
            head = c;
            tail = c;
            c[0] = val;
            tailOffset = 1;
            count = 1;
        } else {
            int o = tailOffset;
            // With chunkSize 4, the fifth add finds tailOffset at 4, so it starts a new chunk and
            // stores that chunk in slot 4 of the old tail.
            if (o == chunkSize) {
                Object[] c = new Object[chunkSize + 1];
                c[0] = val;
                tail[chunkSize] = c;
                tail = c;
                tailOffset = 1;
                count++;
            } else {
                tail[o] = val;
                tailOffset = o + 1;
                count++;
            }
        }
    }

    public List<Object> toList() {
        int s = chunkSize;
        int n = count;
        List<Object> v = new ArrayList<>(n + 1);

        Object[] c = getHead();
        // i counts values copied and j is the slot in the current chunk; stopping at count means
        // the unfilled tail slots are never read.
        for (int i = 0, j = 0; i < n; ) {

            v.add(c[j]);

            i++;
            if (++j == s) {
                j = 0;
                c = (Object[]) c[s];
            }
        }
        return v;
    }

    public int getChunkSize() {
        return chunkSize;
    }

    public Object[] getHead() {
        return head;
    }

    public int getTailOffset() {
        return tailOffset;
    }

    public int size() {
        return count;
    }

    public Object[] getTail() {
        return tail;
    }

    @Override
    public String toString() {
        return toList().toString();
    }
}
