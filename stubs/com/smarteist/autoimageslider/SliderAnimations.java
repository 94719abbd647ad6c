// Stand-in for autoimageslider's SliderAnimations: the smarteist autoimageslider library is not served here.
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
