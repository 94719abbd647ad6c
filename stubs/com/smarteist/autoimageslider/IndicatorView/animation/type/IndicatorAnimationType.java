// Stand-in for autoimageslider's IndicatorAnimationType: the smarteist autoimageslider library is not served here.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    WORM
}
