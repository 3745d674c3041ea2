/*
 * Exposes a layout with a LinearLayout root and one required TextView through typed fields. Each
 * inflate overload ends in bind, which locates the TextView by id. bind either returns a binding
 * holding both views or throws when the TextView is absent from the tree.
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

public final class WefComJalterelDapingKwcnicb28ActivityPkhlme4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRjsumh;

  private WefComJalterelDapingKwcnicb28ActivityPkhlme4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRjsumh) {
    this.rootView = rootView;
    this.tvTextRjsumh = tvTextRjsumh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingKwcnicb28ActivityPkhlme4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingKwcnicb28ActivityPkhlme4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false makes inflate yield the layout root that bind expects. The parent, if given,
    // only supplies layout params, and the later addView needs it non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_kwcnicb28_activity_pkhlme4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingKwcnicb28ActivityPkhlme4Binding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means a required view is missing.
    missingId: {
      id = R.id.tv_text_rjsumh;
      TextView tvTextRjsumh = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRjsumh == null) {
        break missingId;
      }

      // Reached only after a successful lookup. It requires rootView to be a LinearLayout for the
      // cast.
      return new WefComJalterelDapingKwcnicb28ActivityPkhlme4Binding((LinearLayout) rootView,
          tvTextRjsumh);
    }
    // Only the break leads here, so id identifies the missing view, and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
