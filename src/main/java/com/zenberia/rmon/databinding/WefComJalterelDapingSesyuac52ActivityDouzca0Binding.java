/*
 * Represents one inflated layout as its LinearLayout root plus the one TextView inside it.
 * Creation always passes through bind. Bind returns a full binding if the TextView is found and
 * throws otherwise, so a binding never holds a missing view. Both references are final and are set
 * once by the private constructor.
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

public final class WefComJalterelDapingSesyuac52ActivityDouzca0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAnybxv;

  private WefComJalterelDapingSesyuac52ActivityDouzca0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextAnybxv) {
    this.rootView = rootView;
    this.tvTextAnybxv = tvTextAnybxv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingSesyuac52ActivityDouzca0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingSesyuac52ActivityDouzca0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, which makes the inflater return the root. When a parent is
    // given, the root still gets layout params suited to it.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_sesyuac52_activity_douzca0, parent, false);
    // Attaching is done here instead of inside inflate. A true flag needs a non-null parent, or
    // addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingSesyuac52ActivityDouzca0Binding bind(@NonNull View rootView) {
    // Leaves the block to the error below when the required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_anybxv;
      TextView tvTextAnybxv = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAnybxv == null) {
        break missingId;
      }

      return new WefComJalterelDapingSesyuac52ActivityDouzca0Binding((LinearLayout) rootView,
          tvTextAnybxv);
    }
    // Converts the failed id into its resource name. That name is concatenated after the decoded
    // prefix in the thrown exception's message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
