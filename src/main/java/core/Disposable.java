/*
 * A two-method contract; each implementer decides what clear releases and what isEmpty reports.
 */
package core;

/** Something that holds resources until it is cleared. */
public interface Disposable {
    void clear();

    boolean isEmpty();
}
