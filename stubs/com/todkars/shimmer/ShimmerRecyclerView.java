// Stand-in for the shimmer-recyclerview library (not served here): a RecyclerView that dims its rows
// while its content loads.
package com.todkars.shimmer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ShimmerRecyclerView extends RecyclerView {
    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showShimmer() {
        setAlpha(0.4f);
    }

    public void hideShimmer() {
        setAlpha(1f);
    }
}
