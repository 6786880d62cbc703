// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo.cropper.CropImageOptions): carries
// the two options the app sets; the stand-in CropImageActivity does not act on them.
package com.theartofdev.edmodo.cropper;

import android.os.Parcel;
import android.os.Parcelable;

public class CropImageOptions implements Parcelable {
    public static final Creator<CropImageOptions> CREATOR = new Creator<CropImageOptions>() {
        @Override
        public CropImageOptions createFromParcel(Parcel in) {
            CropImageOptions options = new CropImageOptions();
            options.allowRotation = in.readInt() != 0;
            options.guidelines = CropImageView.Guidelines.values()[in.readInt()];
            return options;
        }

        @Override
        public CropImageOptions[] newArray(int size) {
            return new CropImageOptions[size];
        }
    };

    public boolean allowRotation = true;
    public CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(allowRotation ? 1 : 0);
        dest.writeInt(guidelines.ordinal());
    }
}
