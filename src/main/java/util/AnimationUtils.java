/*
 * Builds the scale animations that popups run as they appear and as they are dismissed, both
 * anchored at the view's center; each call builds its Animation through AnimationHelper.
 */
package util;

import android.view.animation.Animation;

import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

/**
 * The enter and exit animations of the app's popups.
 */
public class AnimationUtils {

    public static class Presets {

        public static Animation showAnimation() {
            return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow();
        }

        public static Animation dismissAnimation() {
            return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toDismiss();
        }
    }
}
