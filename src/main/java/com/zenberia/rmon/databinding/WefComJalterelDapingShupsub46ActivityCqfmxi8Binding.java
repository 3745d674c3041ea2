/*
 * Provides a typed binding for a layout with a LinearLayout root holding a single TextView. Each
 * inflate overload inflates the resource and passes the root to bind. bind finds the child by id
 * and either constructs the binding through the private constructor or throws. A binding's final
 * fields keep it tied to one view tree.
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

public final class WefComJalterelDapingShupsub46ActivityCqfmxi8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null on every instance, because a missing view makes bind throw before construction.
   */
  @NonNull
  public final TextView tvTextBfzmgd;

  private WefComJalterelDapingShupsub46ActivityCqfmxi8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextBfzmgd) {
    this.rootView = rootView;
    this.tvTextBfzmgd = tvTextBfzmgd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingShupsub46ActivityCqfmxi8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingShupsub46ActivityCqfmxi8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching gives the root the parent's layout params. The
    // addView below attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_shupsub46_activity_cqfmxi8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingShupsub46ActivityCqfmxi8Binding bind(@NonNull View rootView) {
    // Breaks out to the error below when the child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_bfzmgd;
      TextView tvTextBfzmgd = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBfzmgd == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new WefComJalterelDapingShupsub46ActivityCqfmxi8Binding((LinearLayout) rootView,
          tvTextBfzmgd);
    }
    // The id's resource name becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
