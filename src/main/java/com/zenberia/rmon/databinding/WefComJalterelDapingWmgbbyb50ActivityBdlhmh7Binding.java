/*
 * Binds a layout made of a LinearLayout root and one TextView and exposes them as fields. The
 * inflate overloads build the tree and pass it to bind, which looks the TextView up by id,
 * returning a binding if it is found and throwing if not.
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

public final class WefComJalterelDapingWmgbbyb50ActivityBdlhmh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextNfjgye;

  private WefComJalterelDapingWmgbbyb50ActivityBdlhmh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextNfjgye) {
    this.rootView = rootView;
    this.tvTextNfjgye = tvTextNfjgye;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingWmgbbyb50ActivityBdlhmh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingWmgbbyb50ActivityBdlhmh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than parent; the addView that
    // follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_wmgbbyb50_activity_bdlhmh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingWmgbbyb50ActivityBdlhmh7Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block past the return, leaving id set to the missing
    // view's id.
    missingId: {
      id = R.id.tv_text_nfjgye;
      TextView tvTextNfjgye = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNfjgye == null) {
        break missingId;
      }

      // bind only accepts a root that is a LinearLayout; any other type makes this cast throw
      // ClassCastException.
      return new WefComJalterelDapingWmgbbyb50ActivityBdlhmh7Binding((LinearLayout) rootView,
          tvTextNfjgye);
    }
    // Builds the message from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.text("", "").concat(missingId));
  }
}
