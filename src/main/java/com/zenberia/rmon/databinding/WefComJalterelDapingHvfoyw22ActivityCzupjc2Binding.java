/*
 * Binds a layout consisting of a LinearLayout root and a single TextView to typed fields. The
 * inflate overloads produce the tree and call bind on its root. bind resolves the TextView by its
 * id and returns the binding, or raises a NullPointerException whose message includes that id's
 * resource name.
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

public final class WefComJalterelDapingHvfoyw22ActivityCzupjc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZxmfvq;

  private WefComJalterelDapingHvfoyw22ActivityCzupjc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextZxmfvq) {
    this.rootView = rootView;
    this.tvTextZxmfvq = tvTextZxmfvq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attach false, so the returned root is not yet part of any
   * view hierarchy.
   */
  @NonNull
  public static WefComJalterelDapingHvfoyw22ActivityCzupjc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingHvfoyw22ActivityCzupjc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false here makes inflate return the layout root for bind; the later addView
    // runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_hvfoyw22_activity_czupjc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingHvfoyw22ActivityCzupjc2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out to the throw below.
    int id;
    missingId: {
      id = R.id.tv_text_zxmfvq;
      // Looks for the id among rootView's descendants; null means the view is absent and leads to
      // the break.
      TextView tvTextZxmfvq = ViewBindings.findChildViewById(rootView, id);
      if (tvTextZxmfvq == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is anything other than a LinearLayout.
      return new WefComJalterelDapingHvfoyw22ActivityCzupjc2Binding((LinearLayout) rootView,
          tvTextZxmfvq);
    }
    // Converts the missing id into its resource name so the exception message points at the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
