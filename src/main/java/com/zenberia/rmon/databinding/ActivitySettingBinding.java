/*
 * Wraps the activity_setting layout so the rest of the app can reach its title bar, back button,
 * checkbox, five text views and the update row through final fields. inflate turns the layout into
 * views and defers to bind. bind finds each of the nine children by id, in a fixed order, and
 * throws a NullPointerException naming the first absent one. Only after every lookup succeeds does
 * bind call the private constructor, so each field of a returned instance refers to a view found
 * below the same root.
 */
package com.zenberia.rmon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberia.rmon.R;

import util2.StringDecoder;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Top of the layout and the value of getRoot. It is set from the argument of bind after a cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout titleBarView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView aboutUsLayout;

  @NonNull
  public final TextView privacyPolicyLayout;

  @NonNull
  public final TextView userServiceAgreementLayout;

  @NonNull
  public final LinearLayout checkForUpdatesLayout;

  @NonNull
  public final TextView versionNumber;

  @NonNull
  public final TextView helpAndFeedbackLayout;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout titleBarView,
      @NonNull ImageView back,
      @NonNull CheckBox checkbox,
      @NonNull TextView aboutUsLayout,
      @NonNull TextView privacyPolicyLayout,
      @NonNull TextView userServiceAgreementLayout,
      @NonNull LinearLayout checkForUpdatesLayout,
      @NonNull TextView versionNumber,
      @NonNull TextView helpAndFeedbackLayout) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.back = back;
    this.checkbox = checkbox;
    this.aboutUsLayout = aboutUsLayout;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.userServiceAgreementLayout = userServiceAgreementLayout;
    this.checkForUpdatesLayout = checkForUpdatesLayout;
    this.versionNumber = versionNumber;
    this.helpAndFeedbackLayout = helpAndFeedbackLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root itself, which
    // bind expects. A given parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When attaching is requested, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the code after this block knows which lookup broke out. The
    // first missing id in field order is the one reported.
    missingId: {
      id = R.id.titleBarView;
      LinearLayout titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.checkbox;
      // Looked up as a CheckBox. A view with this id but of a different class makes the assignment
      // throw ClassCastException instead of breaking out.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.about_us_layout;
      TextView aboutUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsLayout == null) {
        break missingId;
      }

      id = R.id.privacy_policy_layout;
      TextView privacyPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLayout == null) {
        break missingId;
      }

      id = R.id.user_service_agreement_layout;
      TextView userServiceAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (userServiceAgreementLayout == null) {
        break missingId;
      }

      id = R.id.check_for_updates_layout;
      LinearLayout checkForUpdatesLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkForUpdatesLayout == null) {
        break missingId;
      }

      id = R.id.version_number;
      TextView versionNumber = ViewBindings.findChildViewById(rootView, id);
      if (versionNumber == null) {
        break missingId;
      }

      id = R.id.help_and_feedback_layout;
      TextView helpAndFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpAndFeedbackLayout == null) {
        break missingId;
      }

      return new ActivitySettingBinding((LinearLayout) rootView, titleBarView, back, checkbox, aboutUsLayout, privacyPolicyLayout, userServiceAgreementLayout, checkForUpdatesLayout, versionNumber, helpAndFeedbackLayout);
    }
    // The message text is the StringDecoder.build result followed by the failing id's full
    // resource name.
    String missingId = StringDecoder.build("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
