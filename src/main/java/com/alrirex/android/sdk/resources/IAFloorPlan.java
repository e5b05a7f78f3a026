/*
 * Holds a floor plan's id, name and floor number as an immutable value that can travel in a
 * Parcel, and compares and hashes by all three fields. The Parcel constructor and writeToParcel
 * keep the same field order: string, string, int. CREATOR rebuilds instances through that
 * constructor.
 */
package com.alrirex.android.sdk.resources;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A floor plan of a venue: its id, name and floor.
 */
public class IAFloorPlan implements Parcelable {

    public final String id;
    public final String name;
    public final int floor;

    public IAFloorPlan(String id, String name, int floor) {
        this.id = id;
        this.name = name;
        this.floor = floor;
    }

    /**
     * Reads id, name, floor in the order writeToParcel writes them.
     */
    public IAFloorPlan(Parcel in) {
        // Reads must follow writeToParcel's order exactly; the Parcel has no field tags, so
        // swapping two reads would give misaligned values.
        id = in.readString();
        name = in.readString();
        floor = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeInt(floor);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<IAFloorPlan> CREATOR = new Parcelable.Creator<IAFloorPlan>() {
        @Override
        public IAFloorPlan createFromParcel(Parcel parcel) {
            return new IAFloorPlan(parcel);
        }

        @Override
        public IAFloorPlan[] newArray(int i) {
            return new IAFloorPlan[i];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        IAFloorPlan that = (IAFloorPlan) o;

        // Objects.equals lets a null id or name equal another null. hashCode uses the same three
        // fields, so equal plans hash alike.
        return floor == that.floor
                && Objects.equals(id, that.id)
                && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, floor);
    }

    @Override
    public String toString() {
        return "IAFloorPlan{" +
                "id=" + id +
                ", name=" + name +
                ", floor=" + floor +
                '}';
    }
}
