/*
 * Factory and starter methods for view animations. The methods that return Animation build tween
 * animations for the caller to attach: slides by one view height, a centered scale from
 * AnimationBuilder, and a rotation about the center. The void methods and pulse start animations
 * on the given view immediately, and all of them repeat without end through ValueAnimator.INFINITE
 * or Animation.INFINITE. Only pulse returns what it started, its AnimatorSet.
 */
package ui;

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

import razerdp.util.animation.AnimationHelper.AnimationBuilder;
import razerdp.util.animation.ScaleConfig;

import util2.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class ViewAnimations {
    // Slide in from bottom animation
    public static Animation slideInFromBottom() {
        // RELATIVE_TO_SELF values are fractions of the view's own size, so Y runs from 1.0, one
        // full height below its laid-out place, to 0.0, while X stays at 0.
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(240);
        return animation;
    }

    // Slide out to bottom animation
    public static Animation slideOutToBottom() {
        // Mirror of slideInFromBottom: Y goes from 0.0 to 1.0 of the view height over the same 240
        // ms.
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        animation.setDuration(240);
        return animation;
    }
    public static Animation createBuilderEnter(){
        // The scale is centered through ScaleConfig.CENTER. setDuration after toShow makes the
        // returned animation last 180 ms, whatever duration the builder produced.
        AnimationBuilder animationBuilder=new AnimationBuilder();
        animationBuilder.withScale(ScaleConfig.CENTER);
        Animation animation = animationBuilder.toShow();
        animation.setDuration(180);
        return animation;
    }
    public static Animation createBuilderExit(){
        AnimationBuilder animationBuilder=new AnimationBuilder();
        animationBuilder.withScale(ScaleConfig.CENTER);
        // Same builder setup as createBuilderEnter, but toDismiss builds the hide animation, again
        // forced to 180 ms.
        Animation animation = animationBuilder.toDismiss();
        animation.setDuration(180);
        return animation;
    }

    // Rotate animation with repeat
    public static Animation rotateWithRepeat(int durationMillis, int repeatCount) {
        // The pivot is at 0.5 of the view's width and height, so the view turns about its center
        // from 0 to 360 degrees.
        Animation rotateAnimation = new RotateAnimation(
                0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(durationMillis);
        // repeatCount counts runs after the first, so a value of 2 gives three full turns of
        // durationMillis each.
        rotateAnimation.setRepeatCount(repeatCount);
        // fillAfter keeps the end rotation applied after the last run instead of snapping back.
        rotateAnimation.setFillAfter(true);
        return rotateAnimation;
    }

    // Wobble animation
    public static void wobble(View view, int delayMillis) {
        List<Animator> animations = new ArrayList<>();

        // The values -3, 3, -3 make one back-and-forth per 1000 ms cycle and end where they start,
        // so each infinite repeat joins without a jump.
        ObjectAnimator smallSwing = ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""), -3f, 3f, -3f);
        smallSwing.setDuration(1000);
        smallSwing.setRepeatCount(ValueAnimator.INFINITE);
        smallSwing.start();
        animations.add(smallSwing);

        // Same pattern with a wider range, from -10 to 10.
        ObjectAnimator wideSwing = ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""), -10f, 10f, -10f);
        wideSwing.setDuration(1000);
        wideSwing.setRepeatCount(ValueAnimator.INFINITE);
        wideSwing.start();

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animations);
        animatorSet.setStartDelay(delayMillis);
        animatorSet.start();
    }

    // Spin animation
    public static void spin(View view, int durationMillis) {
        Animation spinAnimation = new RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        spinAnimation.setRepeatCount(Animation.INFINITE);
        spinAnimation.setDuration(durationMillis);
        // A linear interpolator keeps the speed constant, so consecutive 360-degree turns join
        // without slowing at the seam. The view keeps spinning until its animation is cleared.
        spinAnimation.setInterpolator(new LinearInterpolator());
        view.startAnimation(spinAnimation);
    }

    // Pulse animation
    public static AnimatorSet pulse(View view, float scale, int durationMillis) {
        AnimatorSet set = new AnimatorSet();
        // Each animator runs 1, scale, 1. With scale 1.2, the property peaks at 1.2 halfway
        // through durationMillis and returns to 1.
        ValueAnimator firstPulse = ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""), 1f, scale, 1f);
        firstPulse.setRepeatCount(ValueAnimator.INFINITE);
        ValueAnimator secondPulse = ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""), 1f, scale, 1f);
        secondPulse.setRepeatCount(ValueAnimator.INFINITE);
        set.play(firstPulse).with(secondPulse);
        // setDuration on the set overrides the duration of both child animators, which start
        // together.
        set.setDuration(durationMillis);
        set.start();
        // The running set is returned so the caller can cancel the infinite loop.
        return set;
    }

    // Bounce with rotation animation
    public static void bounceWithRotation(View view, float scaleFactor, int durationMillis) {
        // Scale dips to 0.9 in the first 20% of each cycle, holds 1.1 from 30% to 90%, then
        // returns to 1 at the end.
        PropertyValuesHolder scaleXKeyframes = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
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
                Keyframe.ofFloat(1f, 1f));

        PropertyValuesHolder scaleYKeyframes = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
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
                Keyframe.ofFloat(1f, 1f));

        // Rotation alternates between plus and minus 3 times scaleFactor degrees, so a scaleFactor
        // of 2 swings between -6 and 6. Rotation starts and ends at 0 and the scales at 1, which
        // keeps infinite repeats seamless.
        PropertyValuesHolder rotationKeyframes = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.1f, -3f * scaleFactor),
                Keyframe.ofFloat(0.2f, -3f * scaleFactor),
                Keyframe.ofFloat(0.3f, 3f * scaleFactor),
                Keyframe.ofFloat(0.4f, -3f * scaleFactor),
                Keyframe.ofFloat(0.5f, 3f * scaleFactor),
                Keyframe.ofFloat(0.6f, -3f * scaleFactor),
                Keyframe.ofFloat(0.7f, 3f * scaleFactor),
                Keyframe.ofFloat(0.8f, -3f * scaleFactor),
                Keyframe.ofFloat(0.9f, 3f * scaleFactor),
                Keyframe.ofFloat(1f, 0f));

        // All three holders drive one ObjectAnimator, so scale and rotation stay in step over
        // durationMillis.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, scaleXKeyframes, scaleYKeyframes, rotationKeyframes)
                .setDuration(durationMillis);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    // Shake animation
    public static void shake(View view, int durationMillis) {
        // Swings -4, 4, -4 once per durationMillis and repeats forever, and the animator is not
        // returned.
        ObjectAnimator shake = ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""), -4f, 4f, -4f);
        shake.setDuration(durationMillis);
        shake.setRepeatCount(ValueAnimator.INFINITE);
        shake.start();
    }
}
