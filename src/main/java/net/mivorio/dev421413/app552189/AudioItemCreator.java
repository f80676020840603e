package net.mivorio.dev421413.app552189;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Ignores the parcel contents and always returns a new AudioItem.
 */
final class AudioItemCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        return new AudioItem();
    }

    @Override
    public Object[] newArray(int size) {
        return new AudioItem[size];
    }
}
