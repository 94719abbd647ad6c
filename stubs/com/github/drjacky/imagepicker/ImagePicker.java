// Stand-in for drjacky's ImagePicker: the library is not served here.
// It makes the intent for Android's own image picker (ACTION_GET_CONTENT, image/*): the result's
// data Uri is the image chosen. No camera option and no cropping: crop settings are only kept.
package com.github.drjacky.imagepicker;

import android.app.Activity;
import android.content.Intent;

public final class ImagePicker {
    private ImagePicker() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public interface IntentCallback {
        void onIntent(Intent intent);
    }

    public static final class Builder {
        private boolean crop;
        private boolean cropOval;

        private Builder(Activity activity) {
        }

        public Builder crop() {
            crop = true;
            return this;
        }

        public Builder cropOval() {
            crop = true;
            cropOval = true;
            return this;
        }

        /** The real library first asks camera or gallery; here there is only the gallery, so the intent comes at once. */
        public void createIntentFromDialog(IntentCallback onResult) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE);
            onResult.onIntent(intent);
        }
    }
}
