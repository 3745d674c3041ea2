/*
 * Wraps an inflated layout whose root is a LinearLayout and whose single child of interest is a
 * TextView, so callers get both without repeated lookups. The inflate overloads create the tree
 * and delegate to bind, which builds the instance or throws naming the absent view.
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

public final class WefComJalterelDapingWmgbbyb50ActivityFouhcd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextMnvftg;

  private WefComJalterelDapingWmgbbyb50ActivityFouhcd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextMnvftg) {
    this.rootView = rootView;
    this.tvTextMnvftg = tvTextMnvftg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingWmgbbyb50ActivityFouhcd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingWmgbbyb50ActivityFouhcd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still lets the parent's layout params size
    // the root. The explicit addView then attaches only when asked, and this fails if the parent
    // is null.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_wmgbbyb50_activity_fouhcd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingWmgbbyb50ActivityFouhcd3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by name below.
    int id;
    missingId: {
      id = R.id.tv_text_mnvftg;
      TextView tvTextMnvftg = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMnvftg == null) {
        break missingId;
      }

      // The unchecked cast means a layout whose root is another view type ends in
      // ClassCastException.
      return new WefComJalterelDapingWmgbbyb50ActivityFouhcd3Binding((LinearLayout) rootView,
          tvTextMnvftg);
    }
    // Reached only when the lookup returned null, so id names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.text("", "").concat(missingId));
  }
}
