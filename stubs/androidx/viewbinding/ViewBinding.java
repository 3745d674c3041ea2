// Stand-in for androidx.viewbinding (the view-binding runtime of the Android Gradle plugin, not served here):
// the interface that every generated binding implements.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
