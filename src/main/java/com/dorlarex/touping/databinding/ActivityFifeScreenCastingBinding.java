/*
 * Wraps an inflated activity_fife_screen_casting tree, whose top view is a LinearLayout. It keeps
 * references to the back image, a FrameLayout with id fragment, the title bar, the title text and
 * a plain view. Both inflate overloads inflate detached and hand the root to bind. bind resolves
 * the five ids in order and returns a binding only when all are found. Otherwise it throws a
 * NullPointerException carrying the first missing resource name.
 */
package com.dorlarex.touping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorlarex.touping.R;

import util2.StringDecoder;

public final class ActivityFifeScreenCastingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final ConstraintLayout myTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  private ActivityFifeScreenCastingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImg, @NonNull FrameLayout fragment,
      @NonNull ConstraintLayout myTitle, @NonNull TextView title, @NonNull View view) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.fragment = fragment;
    this.myTitle = myTitle;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFifeScreenCastingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no LayoutParams, so the layout_ attributes on the top
    // tag are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFifeScreenCastingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only lends LayoutParams. The root is added below
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_fife_screen_casting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFifeScreenCastingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = (ImageView) rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.fragment;
      // A view found under this id that is not a FrameLayout makes the cast throw
      // ClassCastException rather than reporting a missing id.
      FrameLayout fragment = (FrameLayout) rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.my_title;
      ConstraintLayout myTitle = (ConstraintLayout) rootView.findViewById(id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      // Kept as a plain View, so no type check applies to this id.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout,
      // even after all five lookups succeed.
      return new ActivityFifeScreenCastingBinding((LinearLayout) rootView, backImg, fragment,
          myTitle, title, view);
    }
    // id is left at the lookup that failed: with fragment missing, the message ends with that name
    // and my_title, title and view are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
            StringDecoder.decode("", "").concat(missingId));
  }
}
