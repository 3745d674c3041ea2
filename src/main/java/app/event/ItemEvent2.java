package app.event;

/** Asks for the full text of a selected item to be shown. */
public class ItemEvent2 {
    public final String text;

    public ItemEvent2(String text) {
        this.text = text;
    }
}
