/*
 * Holds one app's icon, label, package name and score; sorting entries orders them by randomValue.
 */
package v4;

import android.graphics.drawable.Drawable;

// A launchable app with the value a tool screen shows for it, larger values first when sorted
public class AppEntry implements Comparable<AppEntry> {
    public Drawable icon;
    public String label;
    public String packageName;
    public int randomValue;

    @Override
    public int compareTo(AppEntry other) {
        // The arguments are swapped to reverse the natural order: for 5 and 3, compare(3, 5) is
        // negative, so 5 sorts first.
        return Integer.compare(other.randomValue, randomValue);
    }
}
