// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo.cropper.CropImageView): only holds
// the Guidelines enum used in CropImageOptions; the cropping UI is in CropImageActivity.
package com.theartofdev.edmodo.cropper;

public final class CropImageView {
    private CropImageView() {
    }

    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }
}
