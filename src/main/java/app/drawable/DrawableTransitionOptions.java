package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.m_2;

import transition.CrossFadeFactory;
import transition.TransitionFactory;

/** A {@link com.bumptech.glide.m_2} subclass for {@link Drawable}s. */
public final class DrawableTransitionOptions
    extends m_2<DrawableTransitionOptions, Drawable> {

	@NonNull
	public static DrawableTransitionOptions withTransition(
	    @NonNull TransitionFactory<Drawable> transition) {
		return new DrawableTransitionOptions().f(transition);
	}

	@NonNull
	public static DrawableTransitionOptions withCrossFade() {
		return new DrawableTransitionOptions().applyDefaultCrossFade();
	}

	@NonNull
	public static DrawableTransitionOptions withCrossFade(
	    int durationMillis) {
		return new DrawableTransitionOptions().applyCrossFadeDuration(durationMillis);
	}

	@NonNull
	public static DrawableTransitionOptions withCrossFade(
	    @NonNull CrossFadeFactory.CrossFadeBuilder builder) {
		return new DrawableTransitionOptions().applyCrossFadeBuilder(builder);
	}

	@NonNull
	public static DrawableTransitionOptions withCrossFade(
	    @NonNull CrossFadeFactory factory) {
		return new DrawableTransitionOptions().applyCrossFadeFactory(factory);
	}

	@NonNull
	public DrawableTransitionOptions applyDefaultCrossFade() {
		return applyCrossFadeBuilder(new CrossFadeFactory.CrossFadeBuilder());
	}

	@NonNull
	public DrawableTransitionOptions applyCrossFadeDuration(int durationMillis) {
		return applyCrossFadeBuilder(new CrossFadeFactory.CrossFadeBuilder(durationMillis));
	}

	@NonNull
	public DrawableTransitionOptions applyCrossFadeBuilder(
	    @NonNull CrossFadeFactory.CrossFadeBuilder builder) {
		return applyCrossFadeFactory(builder.build());
	}

	@NonNull
	public DrawableTransitionOptions applyCrossFadeFactory(
	    @NonNull CrossFadeFactory factory) {
		return f(factory);
	}
}
