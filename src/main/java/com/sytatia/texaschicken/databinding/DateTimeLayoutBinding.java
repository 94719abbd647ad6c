/*
 * Binds the date and time picker layout with plain view binding rather than data binding, so it
 * keeps no dirty flags and schedules no rebinds. inflate always inflates detached and attaches by
 * hand, then hands the new root to bind. bind looks up six required views by id in a fixed order
 * and builds the holder only if all are found. At the first missing view it throws with that
 * view's resource name. The root itself must be a LinearLayout because bind casts it.
 */
package com.sytatia.texaschicken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sytatia.texaschicken.R;

/**
 * Fields are final and filled only by the private constructor, so instances come only from inflate
 * or bind.
 */
public final class DateTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView dateCard;

  @NonNull
  public final CardView deliveryNowTv;

  @NonNull
  public final CardView futureOrderTv;

  @NonNull
  public final TextView selectDateTv;

  @NonNull
  public final TextView selectTimeTv;

  @NonNull
  public final CardView timeCard;

  private DateTimeLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView dateCard,
      @NonNull CardView deliveryNowTv, @NonNull CardView futureOrderTv,
      @NonNull TextView selectDateTv, @NonNull TextView selectTimeTv, @NonNull CardView timeCard) {
    this.rootView = rootView;
    this.dateCard = dateCard;
    this.deliveryNowTv = deliveryNowTv;
    this.futureOrderTv = futureOrderTv;
    this.selectDateTv = selectDateTv;
    this.selectTimeTv = selectTimeTv;
    this.timeCard = timeCard;
  }

  /**
   * Returns the LinearLayout that bind cast from the view it was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that the root returned is the layout itself rather than the
    // parent; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.date_time_layout, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateTimeLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being searched so that, after a break, it names the view that failed.
    int id;
    // Each lookup that returns null breaks out of this block, skipping the constructor call and
    // reaching the throw below.
    missingId: {
      id = R.id.date_card;
      // findViewById searches the root and its descendants, so the views may be nested at any
      // depth.
      CardView dateCard = rootView.findViewById(id);
      if (dateCard == null) {
        break missingId;
      }

      id = R.id.delivery_now_tv;
      CardView deliveryNowTv = rootView.findViewById(id);
      if (deliveryNowTv == null) {
        break missingId;
      }

      id = R.id.future_order_tv;
      CardView futureOrderTv = rootView.findViewById(id);
      if (futureOrderTv == null) {
        break missingId;
      }

      id = R.id.select_date_tv;
      TextView selectDateTv = rootView.findViewById(id);
      if (selectDateTv == null) {
        break missingId;
      }

      id = R.id.select_time_tv;
      TextView selectTimeTv = rootView.findViewById(id);
      if (selectTimeTv == null) {
        break missingId;
      }

      id = R.id.time_card;
      CardView timeCard = rootView.findViewById(id);
      if (timeCard == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DateTimeLayoutBinding((LinearLayout) rootView, dateCard, deliveryNowTv,
          futureOrderTv, selectDateTv, selectTimeTv, timeCard);
    }
    // Example: if select_time_tv is absent, id still holds R.id.select_time_tv, and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so that a layout without a required view fails at bind
    // time, not when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
