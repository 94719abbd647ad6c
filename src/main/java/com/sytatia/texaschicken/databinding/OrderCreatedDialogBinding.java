/*
 * Finds the six views of the order_created_dialog layout by id and keeps them in final fields next
 * to the ConstraintLayout root. This uses the ViewBinding interface, not data binding, so there is
 * no rebind state or dirty tracking. inflate always inflates without attaching, adds the root to
 * the parent itself when asked, and then calls bind. bind looks up the ids in a fixed order and
 * throws a NullPointerException naming the first one it cannot find. Otherwise it builds the
 * binding.
 */
package com.sytatia.texaschicken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sytatia.texaschicken.R;

public final class OrderCreatedDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enjoyTv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final ImageView splashImg;

  @NonNull
  public final TextView thanksTv;

  @NonNull
  public final Button viewOrderBtn;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every view.
   */
  private OrderCreatedDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView enjoyTv,
      @NonNull ImageView imageView, @NonNull LottieAnimationView lottieAnim,
      @NonNull ImageView splashImg, @NonNull TextView thanksTv, @NonNull Button viewOrderBtn) {
    this.rootView = rootView;
    this.enjoyTv = enjoyTv;
    this.imageView = imageView;
    this.lottieAnim = lottieAnim;
    this.splashImg = splashImg;
    this.thanksTv = thanksTv;
    this.viewOrderBtn = viewOrderBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout's top view, the one callers add to a window or container.
    return rootView;
  }

  @NonNull
  public static OrderCreatedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCreatedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, which is what bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.order_created_dialog, parent, false);
    if (attachToParent) {
      // Adding the view here has the same effect as attaching during inflation, while root stays
      // the layout's top view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCreatedDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // break missingId jumps past the return to the error code below, with id still holding the
    // lookup that failed.
    missingId: {
      id = R.id.enjoy_tv;
      TextView enjoyTv = rootView.findViewById(id);
      if (enjoyTv == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lottie_anim;
      LottieAnimationView lottieAnim = rootView.findViewById(id);
      if (lottieAnim == null) {
        break missingId;
      }

      id = R.id.splash_img;
      ImageView splashImg = rootView.findViewById(id);
      if (splashImg == null) {
        break missingId;
      }

      id = R.id.thanks_tv;
      TextView thanksTv = rootView.findViewById(id);
      if (thanksTv == null) {
        break missingId;
      }

      id = R.id.viewOrder_btn;
      Button viewOrderBtn = rootView.findViewById(id);
      if (viewOrderBtn == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the layout's top view to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new OrderCreatedDialogBinding((ConstraintLayout) rootView, enjoyTv, imageView,
          lottieAnim, splashImg, thanksTv, viewOrderBtn);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, such as
    // package:id/thanks_tv, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
