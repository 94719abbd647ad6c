/*
 * View binding for one entry of the history filter list, rooted in a CardView. bind looks up a
 * selection indicator view and a label by id and throws, naming the missing id, if either lookup
 * fails. Both inflate overloads inflate history_filter_item and then call bind, and no state is
 * held beyond the three view references.
 */
package com.sytatia.texaschicken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sytatia.texaschicken.R;

public final class HistoryFilterItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View isSelectedView;

  @NonNull
  public final TextView text;

  private HistoryFilterItemBinding(@NonNull CardView rootView, @NonNull View isSelectedView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.isSelectedView = isSelectedView;
    this.text = text;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so layout params still come from parent. Attaching happens
    // below, which means parent must be non-null whenever attachToParent is true, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.history_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryFilterItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss reports which one is absent.
    int id;
    // Each failed lookup breaks out of the labeled block, which skips construction and lands on
    // the error path with id still holding the missing view's id.
    missingId: {
      id = R.id.is_selected_view;
      View isSelectedView = rootView.findViewById(id);
      if (isSelectedView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast assumes the root of history_filter_item is a CardView; any other root type throws
      // ClassCastException.
      return new HistoryFilterItemBinding((CardView) rootView, isSelectedView, text);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
