/*
 * Binds one layout, a LinearLayout root holding a single TextView, to typed fields. Both inflate
 * overloads end in bind. bind resolves the TextView by R.id.tv_text_zbqknl and returns the
 * binding, or throws a NullPointerException naming that id when the child is absent. getRoot
 * returns the same LinearLayout that bind was given, not a copy or a new inflation.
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

public final class WefComJalterelDapingKhpbpn13ActivityRytajh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZbqknl;

  private WefComJalterelDapingKhpbpn13ActivityRytajh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextZbqknl) {
    this.rootView = rootView;
    this.tvTextZbqknl = tvTextZbqknl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment. The caller must add getRoot() to a
   * hierarchy, for example via setContentView.
   */
  @NonNull
  public static WefComJalterelDapingKhpbpn13ActivityRytajh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToParent false, then calling addView, means bind always receives the
   * layout root itself rather than the parent. A null parent with attachToParent true fails at
   * addView.
   */
  @NonNull
  public static WefComJalterelDapingKhpbpn13ActivityRytajh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_khpbpn13_activity_rytajh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingKhpbpn13ActivityRytajh7Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block is the only way to reach the throw below. A successful lookup
    // returns from inside it.
    missingId: {
      id = R.id.tv_text_zbqknl;
      TextView tvTextZbqknl = ViewBindings.findChildViewById(rootView, id);
      if (tvTextZbqknl == null) {
        break missingId;
      }

      // The root must really be a LinearLayout, or this cast throws ClassCastException before any
      // binding is returned.
      return new WefComJalterelDapingKhpbpn13ActivityRytajh7Binding((LinearLayout) rootView,
          tvTextZbqknl);
    }
    // id still holds the value that failed to resolve, so the name reported is exactly the missing
    // child's.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
