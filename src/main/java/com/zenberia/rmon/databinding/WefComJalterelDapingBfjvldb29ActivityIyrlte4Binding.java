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

/**
 * A view binding class for its layout.
 */
public final class WefComJalterelDapingBfjvldb29ActivityIyrlte4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHqaije;

  private WefComJalterelDapingBfjvldb29ActivityIyrlte4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHqaije) {
    this.rootView = rootView;
    this.tvTextHqaije = tvTextHqaije;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates an instance of {@link WefComJalterelDapingBfjvldb29ActivityIyrlte4Binding} from {@link LayoutInflater}.
   */
  @NonNull
  public static WefComJalterelDapingBfjvldb29ActivityIyrlte4Binding inflate(
      @NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflates an instance of {@link WefComJalterelDapingBfjvldb29ActivityIyrlte4Binding} from {@link LayoutInflater} and ViewGroup parent.
   */
  @NonNull
  public static WefComJalterelDapingBfjvldb29ActivityIyrlte4Binding inflate(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = layoutInflater.inflate(R.layout.wef_com_jalterel_daping_bfjvldb29_activity_iyrlte4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an instance of {@link WefComJalterelDapingBfjvldb29ActivityIyrlte4Binding} from view object.
   */
  @NonNull
  public static WefComJalterelDapingBfjvldb29ActivityIyrlte4Binding bind(@NonNull View rootView) {
    int id;
    // Breaks out to the error below when the child view is missing.
    missingId: {
      id = R.id.tv_text_hqaije;
      TextView tvTextHqaije = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHqaije == null) {
        break missingId;
      }

      return new WefComJalterelDapingBfjvldb29ActivityIyrlte4Binding((LinearLayout) rootView, tvTextHqaije);
    }
    String missingId = StringDecoder.decode("", "")
                                     .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
