/*
 * Binds a layout whose root is a LinearLayout and holds its single TextView as a field. All
 * construction goes through bind, whether it is called directly or from inflate. bind finds the
 * TextView by id and returns a binding, or throws with the missing id's name, so fields are never
 * null.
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

public final class WefComJalterelDapingAngdgjc61ActivityObzyic2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextIxswrv;

  private WefComJalterelDapingAngdgjc61ActivityObzyic2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextIxswrv) {
    this.rootView = rootView;
    this.tvTextIxswrv = tvTextIxswrv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingAngdgjc61ActivityObzyic2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingAngdgjc61ActivityObzyic2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater uses the parent only for layout params; the root is
    // then attached by hand when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_angdgjc61_activity_obzyic2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingAngdgjc61ActivityObzyic2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_ixswrv;
      TextView tvTextIxswrv = ViewBindings.findChildViewById(rootView, id);
      if (tvTextIxswrv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast fails.
      return new WefComJalterelDapingAngdgjc61ActivityObzyic2Binding((LinearLayout) rootView,
          tvTextIxswrv);
    }
    // Only the break above reaches here; the message ends with the resource name of the id that
    // could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
