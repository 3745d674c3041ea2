/*
 * A StateListDrawable that also remembers the drawable added for each state set, so it can be read
 * back later. Each setter passes one of the shared state-array constants to addState. addState
 * forwards to the platform and records non-null drawables in a map, and each getter looks up the
 * same constant. int[] uses identity equality, so lookups succeed only for the exact array
 * instances used when adding.
 */
package widget;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import java.util.HashMap;

public class StateDrawable extends StateListDrawable {

   /**
    * An empty set matches every state. StateListDrawable uses the first matching entry, so a none
    * drawable added before the others hides them.
    */
   public static final int[] STATE_NONE = new int[]{};
   public static final int[] STATE_PRESSED = new int[]{ android.R.attr.state_pressed };
   public static final int[] STATE_CHECKED = new int[]{ android.R.attr.state_checked };
   /**
    * A negated attribute means the state must be absent, so this set matches when the view is not
    * enabled.
    */
   public static final int[] STATE_DISABLED = new int[]{ -android.R.attr.state_enabled };
   public static final int[] STATE_FOCUSED = new int[]{ android.R.attr.state_focused };
   public static final int[] STATE_SELECTED = new int[]{ android.R.attr.state_selected };

   /**
    * Keyed by array reference: an array from elsewhere with the same contents finds nothing.
    */
   public final HashMap<int[], Drawable> drawablesByState = new HashMap<>();


   @Override
   public void addState(int[] stateSet, Drawable drawable) {

      super.addState(stateSet, drawable);

      // A null drawable still goes to the parent but is not recorded, so the matching getter keeps
      // returning the previous drawable, or null.
      if (drawable == null) {
         return;
      }

      // Adding the same state set again replaces the map entry, while the parent keeps both
      // entries.
      drawablesByState.put(stateSet, drawable);
   }

   public Drawable getCheckedDrawable() {
      // Returns null until a checked drawable has been set.
      return drawablesByState.get(STATE_CHECKED);
   }

   public Drawable getNoneDrawable() {
      return drawablesByState.get(STATE_NONE);
   }

   public Drawable getDisabledDrawable() {
      return drawablesByState.get(STATE_DISABLED);
   }

   public Drawable getFocusedDrawable() {
      return drawablesByState.get(STATE_FOCUSED);
   }

   public Drawable getPressedDrawable() {
      return drawablesByState.get(STATE_PRESSED);
   }

   public Drawable getSelectedDrawable() {
      return drawablesByState.get(STATE_SELECTED);
   }

   public void setCheckedDrawable(Drawable d) {
      addState(STATE_CHECKED, d);
   }

   public void setNoneDrawable(Drawable d) {
      addState(STATE_NONE, d);
   }

   public void setDisabledDrawable(Drawable d) {
      addState(STATE_DISABLED, d);
   }

   public void setFocusedDrawable(Drawable d) {
      addState(STATE_FOCUSED, d);
   }

   public void setPressedDrawable(Drawable d) {
      addState(STATE_PRESSED, d);
   }

   public void setSelectedDrawable(Drawable d) {
      addState(STATE_SELECTED, d);
   }

}
