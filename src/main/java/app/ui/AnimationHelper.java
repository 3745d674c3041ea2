/*
 * Builds and starts view animations for the UI. The slide, scale and rotation factories return
 * view-based Animation objects that the caller attaches. The remaining methods create property
 * animators on a given View and start them at once. No state is shared between calls, and each
 * call allocates new animation objects. Nothing here cancels an earlier animator, so calling a
 * looping method twice on one view leaves two loops running. Only pulseScale hands its animators
 * back to the caller.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

import java.util.ArrayList;
import java.util.List;

import razerdp.util.animation.AnimationHelper.AnimationBuilder;
import razerdp.util.animation.ScaleConfig;
import util2.StringDecoder;

public class AnimationHelper {

    /**
     * Moves the view from one full own height below its resting place to that place in 240 ms,
     * with X unchanged; for example, a 300 px tall view starts 300 px lower.
     */
    public static Animation slideUpIn() {
        TranslateAnimation anim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        anim.setDuration(240L);
        return anim;
    }

    /**
     * This is the reverse of slideUpIn. Without setFillAfter, the view is drawn back at its
     * laid-out position once the animation ends, so a caller hiding the view must also change its
     * visibility.
     */
    public static Animation slideDownOut() {
        TranslateAnimation anim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        anim.setDuration(240L);
        return anim;
    }

    /**
     * Uses the razerdp AnimationBuilder with a centred scale config. toShow produces the entering
     * variant, and its duration is then set to 180 ms on the returned Animation.
     */
    public static Animation buildInAnimation() {
        AnimationBuilder builder = new AnimationBuilder();
        builder.withScale(ScaleConfig.CENTER);
        Animation anim = builder.toShow();
        anim.setDuration(180L);
        return anim;
    }

    /**
     * Mirrors buildInAnimation, but toDismiss produces the leaving variant, also at 180 ms.
     */
    public static Animation buildOutAnimation() {
        AnimationBuilder builder = new AnimationBuilder();
        builder.withScale(ScaleConfig.CENTER);
        Animation anim = builder.toDismiss();
        anim.setDuration(180L);
        return anim;
    }

    /**
     * Makes one full turn about the view's centre, with pivots at 0.5 of its own width and height,
     * per duration ms. repeatCount counts the turns after the first, so 2 gives three turns and
     * Animation.INFINITE loops. Fill-after keeps the final 360° angle, which looks the same as the
     * start.
     */
    public static Animation rotateRepeated(int duration, int repeatCount) {
        RotateAnimation anim = new RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(duration);
        anim.setRepeatCount(repeatCount);
        anim.setFillAfter(true);
        return anim;
    }

    /**
     * Builds two infinite 1 s animators on the view, each swinging a property named by a decoded
     * string through three keyframes: −3 → 3 → −3 and −10 → 10 → −10.
     */
    public static void shake(View view, int delay) {
        List<Animator> animators = new ArrayList<>();

        ObjectAnimator shakeRight = ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""), new float[]{-3f, 3f, -3f}).setDuration(1000L);
        shakeRight.setRepeatCount(ObjectAnimator.INFINITE);
        shakeRight.start();
        animators.add(shakeRight);

        // shakeUp is started on its own and never added to animators, so the set below holds only
        // shakeRight.
        ObjectAnimator shakeUp = ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""), new float[]{-10f, 10f, -10f}).setDuration(1000L);
        shakeUp.setRepeatCount(ObjectAnimator.INFINITE);
        shakeUp.start();

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        // delay is in milliseconds and applies to the set's own start.
        animatorSet.setStartDelay(delay);
        animatorSet.start();
    }

    /**
     * Spins the view forever about its centre. LinearInterpolator replaces the default
     * ease-in/ease-out, so each turn flows into the next without slowing. duration is the time in
     * ms for one turn, and the view's clearAnimation stops it.
     */
    public static void startSpin(View view, int duration) {
        RotateAnimation anim = new RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setDuration(duration);
        anim.setInterpolator(new LinearInterpolator());
        view.startAnimation(anim);
    }

    /**
     * Plays two infinite animators together on target, both going 1 → maxScale → 1 on properties
     * named by decoded strings. setDuration on the set applies to each child. For example, with
     * maxScale 1.2 and duration 800, the value reaches 1.2 at the midpoint and returns to 1 at 800
     * ms. The set is returned already started so the caller can cancel it.
     */
    public static AnimatorSet pulseScale(View target, float maxScale, int duration) {
        AnimatorSet animatorSet = new AnimatorSet();

        ValueAnimator scaleAnim = ObjectAnimator.ofFloat(target, StringDecoder.decode("", ""), new float[]{1f, maxScale, 1f});
        scaleAnim.setRepeatCount(ValueAnimator.INFINITE);
        ValueAnimator alphaAnim = ObjectAnimator.ofFloat(target, StringDecoder.decode("", ""), new float[]{1f, maxScale, 1f});
        alphaAnim.setRepeatCount(ValueAnimator.INFINITE);

        animatorSet.play(scaleAnim).with(alphaAnim);
        animatorSet.setDuration(duration);
        animatorSet.start();
        return animatorSet;
    }

    /**
     * Keyframe fractions run from 0 to 1 in steps of 0.1. Scale dips to 0.9 early, holds 1.1 from
     * 0.3 to 0.9, and ends at 1. Rotation sits at −3·level degrees until 0.2 and then alternates
     * sign at each step. For example, with level 2 and duration 1000, the view tilts −6° through
     * 100–200 ms, flips between +6° and −6° every 100 ms, and is upright again at 1000 ms.
     */
    public static void wobble(View target, float level, int duration) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(
                target,
                PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                        Keyframe.ofFloat(0f, 1f),
                        Keyframe.ofFloat(0.1f, 0.9f),
                        Keyframe.ofFloat(0.2f, 0.9f),
                        Keyframe.ofFloat(0.3f, 1.1f),
                        Keyframe.ofFloat(0.4f, 1.1f),
                        Keyframe.ofFloat(0.5f, 1.1f),
                        Keyframe.ofFloat(0.6f, 1.1f),
                        Keyframe.ofFloat(0.7f, 1.1f),
                        Keyframe.ofFloat(0.8f, 1.1f),
                        Keyframe.ofFloat(0.9f, 1.1f),
                        Keyframe.ofFloat(1.0f, 1.0f)),
                PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                        Keyframe.ofFloat(0f, 1f),
                        Keyframe.ofFloat(0.1f, 0.9f),
                        Keyframe.ofFloat(0.2f, 0.9f),
                        Keyframe.ofFloat(0.3f, 1.1f),
                        Keyframe.ofFloat(0.4f, 1.1f),
                        Keyframe.ofFloat(0.5f, 1.1f),
                        Keyframe.ofFloat(0.6f, 1.1f),
                        Keyframe.ofFloat(0.7f, 1.1f),
                        Keyframe.ofFloat(0.8f, 1.1f),
                        Keyframe.ofFloat(0.9f, 1.1f),
                        Keyframe.ofFloat(1.0f, 1.0f)),
                PropertyValuesHolder.ofKeyframe(View.ROTATION,
                        Keyframe.ofFloat(0f, 0f),
                        Keyframe.ofFloat(0.1f, -3f * level),
                        Keyframe.ofFloat(0.2f, -3f * level),
                        Keyframe.ofFloat(0.3f, 3f * level),
                        Keyframe.ofFloat(0.4f, -3f * level),
                        Keyframe.ofFloat(0.5f, 3f * level),
                        Keyframe.ofFloat(0.6f, -3f * level),
                        Keyframe.ofFloat(0.7f, 3f * level),
                        Keyframe.ofFloat(0.8f, -3f * level),
                        Keyframe.ofFloat(0.9f, 3f * level),
                        Keyframe.ofFloat(1.0f, 0f)))
                .setDuration(duration);
        // The last keyframes equal the first (scale 1, rotation 0), so each repeat starts where
        // the previous one ended, with no visible jump.
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.start();
    }

    /**
     * Loops a property named by a decoded string through −4 → 4 → −4, one cycle per duration ms.
     * The animator is not returned, so the caller keeps no handle to cancel it.
     */
    public static void jitter(View view, int duration) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""), new float[]{-4f, 4f, -4f})
                .setDuration(duration);
        anim.setRepeatCount(ObjectAnimator.INFINITE);
        anim.start();
    }
}
