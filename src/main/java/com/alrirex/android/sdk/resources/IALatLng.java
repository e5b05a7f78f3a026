/*
 * Holds a latitude and longitude pair that is written to and read from a Parcel as two doubles,
 * and compares and hashes by both values.
 */
package com.alrirex.android.sdk.resources;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A latitude and longitude in degrees.
 */
public class IALatLng implements Parcelable {

    public final double latitude;
    public final double longitude;

    public IALatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Reads latitude, then longitude, in the order writeToParcel writes them.
     */
    public IALatLng(Parcel in) {
        // Latitude must be read first, as writeToParcel writes it; the two doubles carry nothing
        // that tells them apart.
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeDouble(latitude);
        parcel.writeDouble(longitude);
    }

    @Override
    public int describeContents() {
        // Nothing special such as a file descriptor is written, so there are no content flags.
        return 0;
    }

    public static final Parcelable.Creator<IALatLng> CREATOR = new Parcelable.Creator<IALatLng>() {
        @Override
        public IALatLng createFromParcel(Parcel parcel) {
            return new IALatLng(parcel);
        }

        @Override
        public IALatLng[] newArray(int i) {
            return new IALatLng[i];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        IALatLng that = (IALatLng) o;

        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which keeps equals
        // consistent with hashCode's boxed Double values.
        return Double.compare(that.latitude, latitude) == 0
                && Double.compare(that.longitude, longitude) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(latitude, longitude);
    }

    @Override
    public String toString() {
        return "IALatLng{" +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                '}';
    }
}
