package net.mivorio.dev421413.app552189;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Ignores the parcel contents and always returns a new AudioItem.
 */
final class AudioItemCreator implements Parcelable.Creator<AudioItem> {
    @Override
    public AudioItem createFromParcel(Parcel in) {
        return new AudioItem();
    }

    @Override
    public AudioItem[] newArray(int size) {
        return new AudioItem[size];
    }
}
