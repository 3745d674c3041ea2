/*
 * Builds view animations for slide, window enter and exit, shake, rotate, pulse, wobble and
 * tremble effects. The methods that return an Animation only build and configure it, and the
 * caller must start it. The start methods launch animators on the given view directly, and each of
 * them repeats without end. Nothing is kept between calls.
 */
package com.dorlarex.libui.utils;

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

import util2.StringDecoder;
import razerdp.util.animation.AnimationHelper.AnimationBuilder;
import razerdp.util.animation.TranslationConfig;

import java.util.ArrayList;

public class ViewAnimations {


    public static Animation slideInFromBottom() {
        // Moves on the Y axis from one of its own heights below its place (1) to its place (0),
        // with no horizontal movement.
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(240);
        return animation;
    }

    public static Animation slideOutToBottom() {
        // The reverse of slideInFromBottom: Y goes from 0 to one own height below, over the same
        // 240 ms.
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);
        animation.setDuration(240);
        return animation;
    }


    /**
     * 用来生成 切换窗口时的进入动画
     */
    public static Animation createEnterAnimation() {
        AnimationBuilder animationBuilder = new AnimationBuilder();
        // The translation config sets the direction; toShow then builds the Animation.
        animationBuilder.withTranslation(TranslationConfig.FROM_BOTTOM);
        Animation open = animationBuilder.toShow();
        // The duration is set after the builder has produced the Animation, so 180 ms replaces
        // whatever duration the builder used.
        open.setDuration(180);
        return open;
    }

    /**
     * 用来生成 切换窗口时的退出动画
     */
    public static Animation createExitAnimation() {
        AnimationBuilder animationBuilder = new AnimationBuilder();
        animationBuilder.withTranslation(TranslationConfig.TO_BOTTOM);
        // toDismiss builds the exit variant; as with the enter animation, the duration is
        // overridden afterwards.
        Animation close = animationBuilder.toDismiss();
        close.setDuration(180);
        return close;
    }


    /**
     * 制造一个抖动 的动画
     *
     * @param view  执行动画的view
     * @param delay 动画集合的启动延迟
     */
    public static void startShakeAnimation(View view, int delay) {
        final String decode = StringDecoder.decode("", "");
        final String decode1 = StringDecoder.decode("", "");
        ArrayList<Animator> animators = new ArrayList<>();
        // Moves the first decoded property from -3 to 3 and back to -3 every second, and starts it
        // at once, before the set is built.
        ObjectAnimator firstAnimator = ObjectAnimator.ofFloat(view,
                decode, -3f, 3f, -3f);
        firstAnimator.setDuration(1000);
        firstAnimator.setRepeatCount(ValueAnimator.INFINITE);
        firstAnimator.start();
        animators.add(firstAnimator);

        // 第二个动画单独启动，不加入集合
        ObjectAnimator secondAnimator = ObjectAnimator.ofFloat(view,
                decode1, -10f, 10f, -10f);
        secondAnimator.setDuration(1000);
        secondAnimator.setRepeatCount(ValueAnimator.INFINITE);
        secondAnimator.start();
        AnimatorSet animatorSet = new AnimatorSet();
        // The set holds only firstAnimator, so setStartDelay can only affect that animator.
        animatorSet.playTogether(animators);
        animatorSet.setStartDelay(delay);
        animatorSet.start();
    }


    public static void startRotation(View view, int duration) {
        // Pivots at 0.5 of the view's own width and height, so it spins about its centre.
        RotateAnimation sequence = new RotateAnimation(0.0f, 360.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        sequence.setRepeatCount(Animation.INFINITE);
        sequence.setDuration(duration);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        // A linear interpolator keeps the angular speed constant, so no easing shows at the seam
        // between repeats.
        sequence.setInterpolator(linearInterpolator);
        view.startAnimation(sequence);
    }


    /**
     * 脉冲动画 一呼一吸
     *
     * @param view        执行动画的view
     * @param pulseAmount 脉冲幅度
     * @param duration    时长
     * @return 已启动的动画集合
     */
    public static AnimatorSet startPulseAnimation(View view, float pulseAmount, int duration) {
        final String decode = StringDecoder.decode("", "");
        final String decode1 = StringDecoder.decode("", "");
        AnimatorSet mPulseAnimator = new AnimatorSet();
        // Goes 1 → pulseAmount → 1, so a pulseAmount of 1.2 grows the value 20% and returns it.
        ValueAnimator firstAnimator = ObjectAnimator.ofFloat(view, decode, 1f, pulseAmount, 1f);
        firstAnimator.setRepeatCount(Animation.INFINITE);
        ValueAnimator secondAnimator = ObjectAnimator.ofFloat(view, decode1, 1f, pulseAmount, 1f);
        secondAnimator.setRepeatCount(Animation.INFINITE);
        mPulseAnimator.play(firstAnimator).with(secondAnimator);
        // setDuration on the set overrides each child's duration, so both properties complete one
        // cycle in duration ms and stay in step.
        mPulseAnimator.setDuration(duration);
        mPulseAnimator.start();
        return mPulseAnimator;
    }

    /**
     * wobble摇摆动画
     *
     * @param view      需要摇摆的view
     * @param amount    摇摆幅度
     * @param duration ：时长
     */
    public static void startWobbleAnimation(View view, float amount, int duration) {
        // Scale dips to 0.9 during the first 20%, holds 1.1 from 30% to 90%, then returns to 1,
        // the same on both axes.
        PropertyValuesHolder scaleXPVH = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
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
        PropertyValuesHolder scaleYPVH = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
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

        // Rotation in degrees alternates sign each tenth after 0.2 (0.1 and 0.2 share -3 ×
        // amount); amount 2 gives swings of ±6 degrees and ends at 0.
        PropertyValuesHolder rotatePVH = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.1f, -3f * amount),
                Keyframe.ofFloat(0.2f, -3f * amount),
                Keyframe.ofFloat(0.3f, 3f * amount),
                Keyframe.ofFloat(0.4f, -3f * amount),
                Keyframe.ofFloat(0.5f, 3f * amount),
                Keyframe.ofFloat(0.6f, -3f * amount),
                Keyframe.ofFloat(0.7f, 3f * amount),
                Keyframe.ofFloat(0.8f, -3f * amount),
                Keyframe.ofFloat(0.9f, 3f * amount),
                Keyframe.ofFloat(1f, 0f));
        // A single animator drives all three holders, so scale and rotation share one timeline and
        // repeat together.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, scaleXPVH,
                scaleYPVH, rotatePVH).setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }


    public static void startTremble(View view, int duration) {
        final String decode = StringDecoder.decode("", "");
        // The int literals widen to float for ofFloat, giving an oscillation of -4 → 4 → -4 on the
        // decoded property.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, decode,
                -4, 4, -4);
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }


}
