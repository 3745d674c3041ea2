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
public final class WefComJalterelDapingAqmfvec56ActivityPbgsya0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextQeutri;

  private WefComJalterelDapingAqmfvec56ActivityPbgsya0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextQeutri) {
    this.rootView = rootView;
    this.tvTextQeutri = tvTextQeutri;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates an instance of {@link WefComJalterelDapingAqmfvec56ActivityPbgsya0Binding} from {@link LayoutInflater}.
   */
  @NonNull
  public static WefComJalterelDapingAqmfvec56ActivityPbgsya0Binding inflate(
      @NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflates an instance of {@link WefComJalterelDapingAqmfvec56ActivityPbgsya0Binding} from {@link LayoutInflater} and ViewGroup parent.
   */
  @NonNull
  public static WefComJalterelDapingAqmfvec56ActivityPbgsya0Binding inflate(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = layoutInflater.inflate(R.layout.wef_com_jalterel_daping_aqmfvec56_activity_pbgsya0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an instance of {@link WefComJalterelDapingAqmfvec56ActivityPbgsya0Binding} from view object.
   */
  @NonNull
  public static WefComJalterelDapingAqmfvec56ActivityPbgsya0Binding bind(@NonNull View rootView) {
    int id;
    // Breaks out to the error below when the child view is missing.
    missingId: {
      id = R.id.tv_text_qeutri;
      TextView tvTextQeutri = ViewBindings.findChildViewById(rootView, id);
      if (tvTextQeutri == null) {
        break missingId;
      }

      return new WefComJalterelDapingAqmfvec56ActivityPbgsya0Binding((LinearLayout) rootView, tvTextQeutri);
    }
    String missingId = StringDecoder.decode("", "")
                                     .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
