package androidx.constraintlayout.widget;

// The app's outlined builder helper: a new StringBuilder that starts with the number
public class a_2 {
    public static StringBuilder a(int value) {
        return new StringBuilder().append(value);
    }
}
