/*
 * Describes a routing destination as latitude, longitude and floor, built through a fluent Builder
 * whose fields are copied once into the immutable request. The request can be written to and read
 * from a Parcel, and compares and hashes by those three values.
 */
package com.alrirex.android.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.alrirex.android.sdk.resources.IALatLngFloor;
import com.alrirex.android.sdk.resources.IALatLngFloorCompatible;

/**
 * Describes a routing request's end point. Use IAWayfindingRequest.Builder for creating
 * requests. An example:
 * <pre><code> IAWayfindingRequest request = new IAWayfindingRequest.Builder()
 *       .withFloor(5)
 *       .withLatitude(60.0)
 *       .withLongitude(24.0)
 *       .build();</code></pre>
 */
public final class IAWayfindingRequest implements IALatLngFloorCompatible, Parcelable {

    /**
     * Mutable staging for the three values; any value not set stays at Java's default of 0.0 or 0,
     * and build copies whatever is current at that moment.
     */
    public static class Builder {
        public double latitude;
        public double longitude;
        public int floor;

        public Builder withLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder withLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder withFloor(int floor) {
            this.floor = floor;
            return this;
        }

        public IAWayfindingRequest build() {
            return new IAWayfindingRequest(this);
        }
    }

    public final double latitude;
    public final double longitude;
    public final int floor;

    public IAWayfindingRequest(Builder builder) {
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
        this.floor = builder.floor;
    }

    /**
     * Builds from an untouched Builder, giving latitude 0.0, longitude 0.0 and floor 0.
     */
    public static IAWayfindingRequest create() {
        return new IAWayfindingRequest.Builder().build();
    }

    /**
     * Reads latitude, longitude, floor in the order writeToParcel writes them; changing either
     * side alone would shift every later field.
     */
    public IAWayfindingRequest(Parcel parcel) {
        this.latitude = parcel.readDouble();
        this.longitude = parcel.readDouble();
        this.floor = parcel.readInt();
    }

    public double getLatitude() {
        return this.latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public int getFloor() {
        return this.floor;
    }

    @Override public IALatLngFloor getLatLngFloor() {
        return new IALatLngFloor(this.latitude, this.longitude, this.floor);
    }

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeInt(floor);
    }

    public static final Creator<IAWayfindingRequest> CREATOR = new Creator<IAWayfindingRequest>() {
        @Override public IAWayfindingRequest createFromParcel(Parcel in) {
            return new IAWayfindingRequest(in);
        }
        @Override public IAWayfindingRequest[] newArray(int size) {
            return new IAWayfindingRequest[size];
        }
    };

    /**
     * Combines the three fields with multiplier 37; for example, two requests differing only by
     * floor 4 versus 5 get hashes that differ by exactly 1.
     */
    @Override public int hashCode() {
        int hashCode = Double.valueOf(latitude).hashCode();
        hashCode = 37 * hashCode + Double.valueOf(longitude).hashCode();
        hashCode = 37 * hashCode + floor;
        return hashCode;
    }

    @Override public boolean equals(Object obj) {
        if (this == obj) return true;
        // The exact class check rejects any other type; since this class is final, no subclass
        // instance can reach this point.
        if (obj == null || IAWayfindingRequest.class != obj.getClass()) return false;
        IAWayfindingRequest r = (IAWayfindingRequest) obj;
        return r.latitude == this.latitude
                && r.longitude == this.longitude
                && r.floor == this.floor;
    }
}
