// Stand-in for autoimageslider's SliderView: the smarteist autoimageslider library is not served here.
// A FrameLayout that shows the adapter's first page, made and bound through the adapter, again
// whenever the adapter's data changes. It does not page or cycle; its settings are kept.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

/**
 * Setting an adapter or any notifyDataSetChanged on it clears the view and creates and binds a new
 * holder for position 0, never reusing the old one. An empty or null adapter leaves the view
 * empty.
 */
public class SliderView extends FrameLayout {
    private SliderViewAdapter<?> adapter;
    private final Runnable onDataChanged = this::showFirstPage;
    private boolean infiniteAdapterEnabled;
    private IndicatorAnimationType indicatorAnimation;
    private SliderAnimations sliderTransformAnimation;
    private boolean autoCycling;

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SliderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterObserver(onDataChanged);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerObserver(onDataChanged);
        }
        showFirstPage();
    }

    public SliderViewAdapter<?> getSliderAdapter() {
        return adapter;
    }

    public void setInfiniteAdapterEnabled(boolean enabled) {
        infiniteAdapterEnabled = enabled;
    }

    public void setIndicatorAnimation(IndicatorAnimationType animation) {
        indicatorAnimation = animation;
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
        sliderTransformAnimation = animation;
    }

    public void startAutoCycle() {
        autoCycling = true;
    }

    private void showFirstPage() {
        removeAllViews();
        if (adapter != null && adapter.getCount() > 0) {
            addView(bindFirstPage(adapter).itemView,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    private <VH extends SliderViewAdapter.ViewHolder> VH bindFirstPage(SliderViewAdapter<VH> adapter) {
        VH holder = adapter.onCreateViewHolder(this);
        adapter.onBindViewHolder(holder, 0);
        return holder;
    }
}
