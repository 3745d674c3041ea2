/*
 * An immutable pair of a name and an int code.
 */
package codetable;

/** One named code of a registry. */
public class CodeEntry {
    public final String name;
    public final int code;

    public CodeEntry(String name, int code) {
        this.name = name;
        this.code = code;
    }
}
