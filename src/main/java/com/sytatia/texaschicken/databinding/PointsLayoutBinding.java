/*
 * Binds the points_layout layout with the view binding library rather than data binding, holding
 * the LinearLayout root and nine child views. Both inflate overloads create the tree and pass it
 * to bind. bind looks up each child by id and builds the object only when all nine are found;
 * otherwise it throws with the name of the first missing id. There are no variables or dirty
 * flags, so the fields are fixed once bind returns.
 */
package com.sytatia.texaschicken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytatia.texaschicken.R;

public final class PointsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView historyTv;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView orderNowTv;

  @NonNull
  public final TextView points2Tv;

  @NonNull
  public final TextView pointsTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView progressImg;

  @NonNull
  public final TextView progressTv;

  private PointsLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView historyTv,
      @NonNull TextView levelTv, @NonNull TextView nameTv, @NonNull TextView orderNowTv,
      @NonNull TextView points2Tv, @NonNull TextView pointsTv, @NonNull ProgressBar progressBar,
      @NonNull ImageView progressImg, @NonNull TextView progressTv) {
    this.rootView = rootView;
    this.historyTv = historyTv;
    this.levelTv = levelTv;
    this.nameTv = nameTv;
    this.orderNowTv = orderNowTv;
    this.points2Tv = points2Tv;
    this.pointsTv = pointsTv;
    this.progressBar = progressBar;
    this.progressImg = progressImg;
    this.progressTv = progressTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed to false lets parent supply layout parameters while the
    // attaching is done by hand below. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.points_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsLayoutBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so after a break it still holds the id of the view that
    // was not found.
    int id;
    // Breaking out of this labelled block skips the constructor call and falls through to the
    // exception, which avoids a nested check for each view.
    missingId: {
      id = R.id.history_tv;
      TextView historyTv = rootView.findViewById(id);
      if (historyTv == null) {
        break missingId;
      }

      id = R.id.level_tv;
      TextView levelTv = rootView.findViewById(id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.order_now_tv;
      TextView orderNowTv = rootView.findViewById(id);
      if (orderNowTv == null) {
        break missingId;
      }

      id = R.id.points2_tv;
      TextView points2Tv = rootView.findViewById(id);
      if (points2Tv == null) {
        break missingId;
      }

      id = R.id.points_tv;
      TextView pointsTv = rootView.findViewById(id);
      if (pointsTv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_img;
      ImageView progressImg = rootView.findViewById(id);
      if (progressImg == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = rootView.findViewById(id);
      if (progressTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new PointsLayoutBinding((LinearLayout) rootView, historyTv, levelTv, nameTv, orderNowTv, points2Tv, pointsTv, progressBar, progressImg, progressTv);
    }
    // getResourceName turns the numeric id into its resource name for the message, so a missing
    // level_tv is reported by its name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
