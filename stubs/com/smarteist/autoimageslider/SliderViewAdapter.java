// Stand-in for autoimageslider's SliderViewAdapter: the smarteist autoimageslider library is not served here.
// Makes and binds the page views a SliderView shows, and tells it when the data changes.
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    private final List<Runnable> observers = new ArrayList<>();

    public abstract int getCount();

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    public void notifyDataSetChanged() {
        for (Runnable observer : new ArrayList<>(observers)) {
            observer.run();
        }
    }

    void registerObserver(Runnable observer) {
        observers.add(observer);
    }

    void unregisterObserver(Runnable observer) {
        observers.remove(observer);
    }
}
