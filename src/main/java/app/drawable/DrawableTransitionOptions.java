/*
 * Builds Glide transition options for drawables. Each static factory creates a fresh instance and
 * applies one setting. Every cross-fade variant funnels down one chain, from duration to builder
 * to built factory, and ends in transition(), so the last transition applied replaces any earlier
 * one.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.TransitionOptions;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.TransitionFactory;

/** A {@link TransitionOptions} subclass for {@link Drawable}s. */
public final class DrawableTransitionOptions
    extends TransitionOptions<DrawableTransitionOptions, Drawable> {

	@NonNull
	public static DrawableTransitionOptions withTransition(
	    @NonNull TransitionFactory<Drawable> transition) {
		// Accepts any transition factory, not only cross fades.
		return new DrawableTransitionOptions().transition(transition);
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
	    @NonNull DrawableCrossFadeFactory.Builder builder) {
		return new DrawableTransitionOptions().applyCrossFadeBuilder(builder);
	}

	@NonNull
	public static DrawableTransitionOptions withCrossFade(
	    @NonNull DrawableCrossFadeFactory factory) {
		return new DrawableTransitionOptions().applyCrossFadeFactory(factory);
	}

	@NonNull
	public DrawableTransitionOptions applyDefaultCrossFade() {
		// Uses the builder's default duration.
		return applyCrossFadeBuilder(new DrawableCrossFadeFactory.Builder());
	}

	@NonNull
	public DrawableTransitionOptions applyCrossFadeDuration(int durationMillis) {
		// For example, applyCrossFadeDuration(200) builds a factory with a 200 ms fade and sets it
		// as the transition.
		return applyCrossFadeBuilder(new DrawableCrossFadeFactory.Builder(durationMillis));
	}

	@NonNull
	public DrawableTransitionOptions applyCrossFadeBuilder(
	    @NonNull DrawableCrossFadeFactory.Builder builder) {
		return applyCrossFadeFactory(builder.build());
	}

	@NonNull
	public DrawableTransitionOptions applyCrossFadeFactory(
	    @NonNull DrawableCrossFadeFactory factory) {
		return transition(factory);
	}
}
