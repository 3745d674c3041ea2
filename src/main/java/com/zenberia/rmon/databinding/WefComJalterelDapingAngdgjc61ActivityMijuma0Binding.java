/*
 * Exposes a LinearLayout root and its one TextView, both final. inflate creates the view tree and
 * passes its root to bind, and bind resolves the TextView by id. Construction succeeds only when
 * the TextView exists, and otherwise ends in an exception that names the missing id.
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

public final class WefComJalterelDapingAngdgjc61ActivityMijuma0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPempyl;

  private WefComJalterelDapingAngdgjc61ActivityMijuma0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextPempyl) {
    this.rootView = rootView;
    this.tvTextPempyl = tvTextPempyl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingAngdgjc61ActivityMijuma0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given here, so the root's layout params from the layout are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingAngdgjc61ActivityMijuma0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params; attaching is done below, so a null parent
    // with attachToParent true cannot work.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_angdgjc61_activity_mijuma0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingAngdgjc61ActivityMijuma0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_pempyl;
      TextView tvTextPempyl = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPempyl == null) {
        break missingId;
      }

      return new WefComJalterelDapingAngdgjc61ActivityMijuma0Binding((LinearLayout) rootView,
          tvTextPempyl);
    }
    // Only the break arrives here; the resource name of the id that was not found is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
