/*
 * Wraps a single-TextView layout with a LinearLayout root. Both inflate overloads funnel into
 * bind, which looks up the TextView by id. Bind constructs the binding only if the TextView exists
 * and otherwise throws with the resource name. Fields are final, so one instance always refers to
 * the same two views.
 */
package com.zenberia.rmon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberia.rmon.R;

import util2.StringDecoder;

public final class WefComJalterelDapingSbrcdzb51ActivityTutrga0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYbeamh;

  private WefComJalterelDapingSbrcdzb51ActivityTutrga0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYbeamh) {
    this.rootView = rootView;
    this.tvTextYbeamh = tvTextYbeamh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingSbrcdzb51ActivityTutrga0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form supplies no parent and no attaching. The root is returned detached,
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingSbrcdzb51ActivityTutrga0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached here so that it, not the parent, comes back from the
    // inflater. Attaching is left to the explicit check that follows.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_sbrcdzb51_activity_tutrga0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingSbrcdzb51ActivityTutrga0Binding bind(@NonNull View rootView) {
    // Leaves the block to the error below when the required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_ybeamh;
      TextView tvTextYbeamh = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYbeamh == null) {
        break missingId;
      }

      // This line only runs once the TextView was found. The constructor never receives a null
      // view, and the root must be a LinearLayout or the cast throws.
      return new WefComJalterelDapingSbrcdzb51ActivityTutrga0Binding((LinearLayout) rootView,
          tvTextYbeamh);
    }
    // Converts the id of the view that could not be found into its full resource name. That name
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
