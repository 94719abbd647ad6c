/*
 * Finds and holds the two text views of the history points row using plain id lookups, with no
 * dirty tracking or rebinding. Both inflate paths end in bind. bind either returns a filled
 * instance or throws, naming the first required view it could not find.
 */
package com.sytatia.texaschicken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytatia.texaschicken.R;

public final class HistoryPointsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pointsTv;

  @NonNull
  public final TextView text;

  private HistoryPointsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView pointsTv,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.pointsTv = pointsTv;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryPointsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryPointsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind sees the row's own root. When attachToParent is
    // true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.history_points_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryPointsItemBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so breaking out of this block reports that view. For
    // example, a row that lacks the text view leaves id set to R.id.text.
    missingId: {
      id = R.id.points_tv;
      TextView pointsTv = rootView.findViewById(id);
      if (pointsTv == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new HistoryPointsItemBinding((LinearLayout) rootView, pointsTv, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry form of the missing id, which is appended
    // to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
