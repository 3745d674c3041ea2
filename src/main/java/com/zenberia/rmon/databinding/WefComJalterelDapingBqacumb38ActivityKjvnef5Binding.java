/*
 * Binds the layout wef_com_jalterel_daping_bqacumb38_activity_kjvnef5, whose root is a
 * LinearLayout with a single TextView, to typed fields. Either inflate overload leads to bind,
 * which looks the TextView up by id. bind then builds the binding from root and child, or throws
 * NullPointerException naming the absent id. getRoot returns the root for display.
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

public final class WefComJalterelDapingBqacumb38ActivityKjvnef5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextVoylsl;

  private WefComJalterelDapingBqacumb38ActivityKjvnef5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextVoylsl) {
    this.rootView = rootView;
    this.tvTextVoylsl = tvTextVoylsl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingBqacumb38ActivityKjvnef5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingBqacumb38ActivityKjvnef5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root so it can be bound. The later addView
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_bqacumb38_activity_kjvnef5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingBqacumb38ActivityKjvnef5Binding bind(@NonNull View rootView) {
    int id;
    // Labeled block: break on a null lookup leads to the throw, and success returns from inside
    // the block.
    missingId: {
      id = R.id.tv_text_voylsl;
      TextView tvTextVoylsl = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVoylsl == null) {
        break missingId;
      }

      return new WefComJalterelDapingBqacumb38ActivityKjvnef5Binding((LinearLayout) rootView,
          tvTextVoylsl);
    }
    // The missing id's resource name is appended to the StringDecoder result to form the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
