package net.mivorio.dev421413.app552189;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Has no state; it can only be constructed from inside this package or through CREATOR.
 */
public final class AudioItem implements Parcelable {
    public static final Parcelable.Creator<AudioItem> CREATOR = new AudioItemCreator();

    AudioItem() {
    }

    @Override
    public int describeContents() {
        // Zero because the parcel never holds a file descriptor: writeToParcel writes nothing at
        // all.
        return 0;
    }

    /**
     * Writes nothing, since createFromParcel reads nothing.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
