/*
 * Binds the views of the fragment_home_my_audit layout, rooted in a ConstraintLayout, to final
 * typed fields. The inflate overloads create that tree and defer to bind. bind resolves nine ids
 * in a set order and either returns an instance referencing every view or throws with the resource
 * name of the first id not found. Several of these ids are looked up as TextView, so the layout
 * must declare them as text views.
 */
package com.dorlarex.touping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorlarex.touping.R;

import util2.StringDecoder;

public final class FragmentHomeMyAuditBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. It must be a ConstraintLayout for bind's cast to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView. A layout that placed a container under this id would make bind throw
   * ClassCastException.
   */
  @NonNull
  public final TextView aboutUsLayout;

  @NonNull
  public final TextView goIcp;

  @NonNull
  public final TextView helpAndFeedbackLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout myTitle;

  @NonNull
  public final TextView privacyPolicyLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userServiceAgreementLayout;

  /**
   * Plain View, so no type constraint applies to this id.
   */
  @NonNull
  public final View view;

  private FragmentHomeMyAuditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutUsLayout, @NonNull TextView goIcp,
      @NonNull TextView helpAndFeedbackLayout, @NonNull LinearLayout linearLayout,
      @NonNull ConstraintLayout myTitle, @NonNull TextView privacyPolicyLayout,
      @NonNull TextView title, @NonNull TextView userServiceAgreementLayout, @NonNull View view) {
    this.rootView = rootView;
    this.aboutUsLayout = aboutUsLayout;
    this.goIcp = goIcp;
    this.helpAndFeedbackLayout = helpAndFeedbackLayout;
    this.linearLayout = linearLayout;
    this.myTitle = myTitle;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.title = title;
    this.userServiceAgreementLayout = userServiceAgreementLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMyAuditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMyAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout parameters here. Attaching happens in the next step,
    // so inflate still returns the layout's own root.
    View root = inflater.inflate(R.layout.fragment_home_my_audit, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMyAuditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    // Lookups go from about_us_layout to view. If go_icp and title were both missing, go_icp would
    // be reported because it is checked earlier.
    missingId: {
      id = R.id.about_us_layout;
      TextView aboutUsLayout = rootView.findViewById(id);
      if (aboutUsLayout == null) {
        break missingId;
      }

      id = R.id.go_icp;
      TextView goIcp = rootView.findViewById(id);
      if (goIcp == null) {
        break missingId;
      }

      id = R.id.help_and_feedback_layout;
      TextView helpAndFeedbackLayout = rootView.findViewById(id);
      if (helpAndFeedbackLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.my_title;
      ConstraintLayout myTitle = rootView.findViewById(id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.privacy_policy_layout;
      TextView privacyPolicyLayout = rootView.findViewById(id);
      if (privacyPolicyLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_service_agreement_layout;
      TextView userServiceAgreementLayout = rootView.findViewById(id);
      if (userServiceAgreementLayout == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // All nine views were found. The root cast to ConstraintLayout is the last check that can
      // fail.
      return new FragmentHomeMyAuditBinding((ConstraintLayout) rootView, aboutUsLayout, goIcp,
          helpAndFeedbackLayout, linearLayout, myTitle, privacyPolicyLayout, title,
          userServiceAgreementLayout, view);
    }
    // Converts the id held at the break into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only through a break, with a message ending in that name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
