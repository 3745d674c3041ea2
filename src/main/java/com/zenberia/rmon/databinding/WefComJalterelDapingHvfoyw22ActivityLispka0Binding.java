/*
 * Maps one layout, a LinearLayout root holding a TextView, onto typed fields. The inflate
 * overloads inflate it and pass the root to bind. bind locates the TextView by id and returns the
 * binding, or throws a NullPointerException with the resource name of the id when that view is not
 * in the tree.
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

public final class WefComJalterelDapingHvfoyw22ActivityLispka0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextTuoffx;

  private WefComJalterelDapingHvfoyw22ActivityLispka0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextTuoffx) {
    this.rootView = rootView;
    this.tvTextTuoffx = tvTextTuoffx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attach false, so the caller must attach getRoot() where needed.
   */
  @NonNull
  public static WefComJalterelDapingHvfoyw22ActivityLispka0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingHvfoyw22ActivityLispka0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes inflate return the layout root used by bind; attaching then
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_hvfoyw22_activity_lispka0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingHvfoyw22ActivityLispka0Binding bind(@NonNull View rootView) {
    // A missing child view breaks out to the throw below.
    int id;
    missingId: {
      id = R.id.tv_text_tuoffx;
      // The TextView is searched for among rootView's descendants; a null result breaks out to the
      // throw.
      TextView tvTextTuoffx = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTuoffx == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new WefComJalterelDapingHvfoyw22ActivityLispka0Binding((LinearLayout) rootView,
          tvTextTuoffx);
    }
    // Converts the missing id to its resource name so the exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
