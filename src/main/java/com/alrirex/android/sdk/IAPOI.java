/*
 * A point of interest made of id, name and position that can travel in a Parcel. writeToParcel and
 * the Parcel constructor must keep the same field order (id, name, position), or fields are read
 * into the wrong slots. CREATOR is what Android calls to rebuild instances, and to make arrays of
 * them. equals and hashCode cover all three fields through Objects, so null fields compare and
 * hash without throwing.
 */
package com.alrirex.android.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.alrirex.android.sdk.resources.IALatLngFloor;

import java.util.Objects;

/**
 * A point of interest: its id, name and position.
 */
public class IAPOI implements Parcelable {

    public final String id;
    public final String name;
    public final IALatLngFloor position;

    public IAPOI(String id, String name, IALatLngFloor position) {
        this.id = id;
        this.name = name;
        this.position = position;
    }

    /**
     * Reads id, name, position in the order writeToParcel writes them.
     */
    public IAPOI(Parcel in) {
        id = in.readString();
        name = in.readString();
        // IALatLngFloor's class loader is given so readParcelable can resolve the position's
        // class.
        position = in.readParcelable(IALatLngFloor.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeParcelable(position, flags);
    }

    @Override
    public int describeContents() {
        // 0 means the flattened form holds no file descriptors.
        return 0;
    }

    public static final Creator<IAPOI> CREATOR = new Creator<IAPOI>() {
        @Override
        public IAPOI createFromParcel(Parcel in) {
            return new IAPOI(in);
        }

        @Override
        public IAPOI[] newArray(int size) {
            return new IAPOI[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means an instance of a subclass is never equal to an IAPOI.
        if (o == null || getClass() != o.getClass()) return false;

        IAPOI that = (IAPOI) o;

        return Objects.equals(id, that.id)
                && Objects.equals(name, that.name)
                && Objects.equals(position, that.position);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal objects hash equally.
        return Objects.hash(id, name, position);
    }

    @Override
    public String toString() {
        return "IAPOI{" +
                "id=" + id +
                ", name=" + name +
                ", position=" + position +
                '}';
    }
}
