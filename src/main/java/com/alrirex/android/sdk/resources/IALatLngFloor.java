/*
 * Adds an integer floor number to a latitude/longitude point. Its parcel layout appends the floor
 * after whatever the superclass writes. Equality and hashing cover both coordinates and the floor.
 */
package com.alrirex.android.sdk.resources;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class IALatLngFloor extends IALatLng implements IALatLngFloorCompatible {

    public final int floor;

    public IALatLngFloor(IALatLng latLng, int floor) {
        super(latLng.latitude, latLng.longitude);
        this.floor = floor;
    }

    public IALatLngFloor(double latitude, double longitude, int floor) {
        super(latitude, longitude);
        this.floor = floor;
    }

    public IALatLngFloor(Parcel in) {
        super(in);
        // The floor is read after super(in) has consumed the coordinates, which matches the write
        // order in writeToParcel; swapping either side would misread the values.
        floor = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(floor);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<IALatLngFloor> CREATOR = new Parcelable.Creator<IALatLngFloor>() {
        @Override
        public IALatLngFloor createFromParcel(Parcel parcel) {
            return new IALatLngFloor(parcel);
        }

        @Override
        public IALatLngFloor[] newArray(int i) {
            return new IALatLngFloor[i];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check makes this return false for a plain IALatLng or any subclass, even
        // at identical coordinates.
        if (o == null || getClass() != o.getClass()) return false;

        IALatLngFloor that = (IALatLngFloor) o;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees
        // with the boxed Double hashing used in hashCode.
        return Double.compare(that.latitude, latitude) == 0
                && Double.compare(that.longitude, longitude) == 0
                && that.floor == floor;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.latitude, super.longitude, floor);
    }

    @Override
    public String toString() {
        return "IALatLngFloor{" +
                "latitude=" + super.latitude +
                ", longitude=" + super.longitude +
                ", floor=" + floor +
                '}';
    }

    @Override
    public IALatLngFloor getLatLngFloor() {
        // Returns this instance itself, not a copy.
        return this;
    }
}
