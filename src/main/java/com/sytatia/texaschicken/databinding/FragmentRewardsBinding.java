/*
 * Gives typed access to the rewards screen layout. It holds one public final reference per named
 * view, including two nested bindings for the points sections, and offers static factories that
 * either inflate R.layout.fragment_rewards or attach to a view tree that is already inflated.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same
 * layout id, so callers receive the concrete subclass the data binding library builds for it.
 * Overloads that take no component pass DataBindingUtil.getDefaultComponent() and forward to the
 * overloads that take one.
 */
package com.sytatia.texaschicken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sytatia.texaschicken.R;

public abstract class FragmentRewardsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final CardView dealsCard;

  @NonNull
  public final ImageView dealsImg;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final RecyclerView filterRv;

  /**
   * Binding for the included points_final_level_layout. The subclass registers it as a contained
   * binding, so its rebinds run inside this binding's rebind pass.
   */
  @NonNull
  public final PointsFinalLevelLayoutBinding pointsFinalLevel;

  /**
   * Built by binding the view found under the points_layout id rather than through include
   * handling, so it is not observed or rebound together with this binding.
   */
  @NonNull
  public final PointsLayoutBinding pointsLayout;

  @NonNull
  public final CardView rewardCard;

  @NonNull
  public final ImageView rewardImg;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tutorialsTv;

  /**
   * Only stores the view references. _localFieldCount tells ViewDataBinding how many observable
   * slots to reserve, and the subclass passes 1 for the included points layout.
   */
  protected FragmentRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintRoot, CardView dealsCard, ImageView dealsImg,
      ConstraintLayout emptyView, RecyclerView filterRv,
      PointsFinalLevelLayoutBinding pointsFinalLevel, PointsLayoutBinding pointsLayout,
      CardView rewardCard, ImageView rewardImg, RecyclerView rv, TextView tutorialsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintRoot = constraintRoot;
    this.dealsCard = dealsCard;
    this.dealsImg = dealsImg;
    this.emptyView = emptyView;
    this.filterRv = filterRv;
    this.pointsFinalLevel = pointsFinalLevel;
    this.pointsLayout = pointsLayout;
    this.rewardCard = rewardCard;
    this.rewardImg = rewardImg;
    this.rv = rv;
    this.tutorialsTv = tutorialsTv;
  }

  /**
   * Hands parent and attachToParent straight to the inflater, so parent supplies layout params
   * even when the root is not attached to it.
   */
  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The type argument fixes the return type, while the layout id decides which binding class the
    // library instantiates.
    return ViewDataBinding.<FragmentRewardsBinding>inflateInternal(inflater, R.layout.fragment_rewards, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * to one.
   */
  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardsBinding>inflateInternal(inflater, R.layout.fragment_rewards, null, false, component);
  }

  /**
   * The view tree must come from fragment_rewards, because the layout id passed below decides how
   * the views are mapped to fields.
   */
  @NonNull
  public static FragmentRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRewardsBinding)bind(component, view, R.layout.fragment_rewards);
  }
}
