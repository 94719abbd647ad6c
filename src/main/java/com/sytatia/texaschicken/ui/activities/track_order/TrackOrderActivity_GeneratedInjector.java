/*
 * Declares one method that performs member injection on a TrackOrderActivity.
 */
package com.sytatia.texaschicken.ui.activities.track_order;

public interface TrackOrderActivity_GeneratedInjector {
  void injectTrackOrderActivity(TrackOrderActivity trackOrderActivity);
}
