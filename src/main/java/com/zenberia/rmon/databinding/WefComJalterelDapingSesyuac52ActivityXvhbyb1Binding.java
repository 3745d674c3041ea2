/*
 * Offers typed access to a layout with a LinearLayout root containing one TextView. The inflate
 * overloads load the layout and feed the root to bind, the single path to the private constructor.
 * A binding keeps final references and so stays tied to the view tree it was built from.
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

public final class WefComJalterelDapingSesyuac52ActivityXvhbyb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextJzcwht;

  private WefComJalterelDapingSesyuac52ActivityXvhbyb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextJzcwht) {
    this.rootView = rootView;
    this.tvTextJzcwht = tvTextJzcwht;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingSesyuac52ActivityXvhbyb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingSesyuac52ActivityXvhbyb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root receives layout params, but attachment waits for the addView
    // below. With attachToParent true, that call requires a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_sesyuac52_activity_xvhbyb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingSesyuac52ActivityXvhbyb1Binding bind(@NonNull View rootView) {
    // Breaks out to the error below when the child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_jzcwht;
      // Searches the root's children for this id. A null result breaks out to the throw.
      TextView tvTextJzcwht = ViewBindings.findChildViewById(rootView, id);
      if (tvTextJzcwht == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new WefComJalterelDapingSesyuac52ActivityXvhbyb1Binding((LinearLayout) rootView,
          tvTextJzcwht);
    }
    // Looks up the resource name for the id, and the exception message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
