/*
 * Holds a computed route as an ordered list of legs, each joining two points, together with an
 * error status telling whether routing succeeded. Points, legs and the route all implement
 * Parcelable, and a route's parcel embeds its legs, which embed their points, so writing and
 * reading must keep the same field order at every level. A failed route carries an empty leg list
 * and a non-NO_ERROR status. The static from method rebuilds a route from a byte-array extra of an
 * Intent by unmarshalling it into a Parcel and running CREATOR, returning null on any failure.
 */
package com.alrirex.android.sdk;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.alrirex.android.sdk._internal.Logger;
import com.alrirex.android.sdk.resources.IALatLngFloor;
import com.alrirex.android.sdk.resources.IALatLngFloorCompatible;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Route.
 */
public class IARoute implements Parcelable {

    /**
     * A location with floor plus a node index, where a nodeIndex of -1 stands for no index.
     */
    public static class Point implements IALatLngFloorCompatible, Parcelable {
        public final double latitude;
        public final double longitude;
        public final int floor;
        public final int nodeIndex;

        public Point(double latitude, double longitude, int floor, int nodeIndex) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.floor = floor;
            this.nodeIndex = nodeIndex;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public int getFloor() {
            return floor;
        }

        /**
         * Maps -1 to null, so a point built with nodeIndex -1 reports no node; any other value,
         * including other negative ones, is boxed as it is.
         */
        public Integer getNodeIndex() {
            return nodeIndex != -1 ? nodeIndex : null;
        }

        @Override public IALatLngFloor getLatLngFloor() {
            return new IALatLngFloor(this.latitude, this.longitude, this.floor);
        }

        /**
         * Equal only when latitude, longitude, floor and nodeIndex all match exactly; a null or
         * non-Point argument gives false.
         */
        @Override public boolean equals(Object obj) {
            if (obj == null || !(obj instanceof Point)) return false;

            Point other = (Point) obj;
            return latitude == other.latitude &&
                   longitude == other.longitude &&
                   floor == other.floor &&
                   nodeIndex == other.nodeIndex;
        }

        /**
         * Folds each double's 64 bits into an int, then combines the four fields by multiplying by
         * 31 in the same order that equals checks them.
         */
        @Override public int hashCode() {
            long latitudeBits = Double.doubleToLongBits(latitude);
            long longitudeBits = Double.doubleToLongBits(longitude);
            int result = (int)(latitudeBits ^ (latitudeBits >> 32));
            result = 31 * result + (int)(longitudeBits ^ (longitudeBits >> 32));
            result = 31 * result + floor;
            result = 31 * result + nodeIndex;
            return result;
        }

        @Override public int describeContents() { return 0; }

        /**
         * Writes latitude, longitude, floor, nodeIndex in this order; the Parcel constructor must
         * read them back in the same order.
         */
        @Override public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(latitude);
            dest.writeDouble(longitude);
            dest.writeInt(floor);
            dest.writeInt(nodeIndex);
        }
        public static final Creator<Point> CREATOR = new Creator<Point>() {
            @Override public Point createFromParcel(Parcel in) { return new Point(in); }
            @Override public Point[] newArray(int size) { return new Point[size]; }
        };
        public Point(Parcel in) {
            latitude = in.readDouble();
            longitude = in.readDouble();
            floor = in.readInt();
            nodeIndex = in.readInt();
        }
    }

    /**
     * One step of a route from begin to end, with its length, its direction and an optional edge
     * index.
     */
    public static class Leg implements Parcelable {
        public final Point begin;
        public final Point end;
        public final double length;
        public final double direction;
        public final Integer edgeIndex;

        public Leg(Point begin, Point end, double length, double direction,
                   Integer edgeIndex) {
            this.begin = begin;
            this.end = end;
            this.length = length;
            this.direction = direction;
            this.edgeIndex = edgeIndex;
        }

        public double getLength() {
            return length;
        }

        public double getDirection() {
            return direction;
        }

        public Point getBegin() {
            return begin;
        }

        public Point getEnd() {
            return end;
        }

        public Integer getEdgeIndex() {
            return edgeIndex;
        }

        @Override public int describeContents() {
            return 0;
        }

        @Override public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(begin, flags);
            dest.writeParcelable(end, flags);
            dest.writeDouble(length);
            dest.writeDouble(direction);
            // A null edge index is written as -1, and the Parcel constructor turns -1 back into
            // null, so an edgeIndex that really is -1 comes back as null after a round trip.
            dest.writeInt(edgeIndex != null ? edgeIndex : -1);
        }
        public static final Creator<Leg> CREATOR = new Creator<Leg>() {
            @Override public Leg createFromParcel(Parcel in) { return new Leg(in); }
            @Override public Leg[] newArray(int size) { return new Leg[size]; }
        };
        public Leg(Parcel in) {
            // readParcelable needs a class loader that can find Point, because writeParcelable
            // stored the class name ahead of the point's data.
            begin = in.readParcelable(IARoute.Point.class.getClassLoader());
            end = in.readParcelable(IARoute.Point.class.getClassLoader());
            length = in.readDouble();
            direction = in.readDouble();
            int edgeIndex_ = in.readInt();
            edgeIndex = (edgeIndex_ != -1 ? edgeIndex_ : null);
        }
    }

    public enum Error {
        NO_ERROR,
        ROUTING_FAILED,
        GRAPH_NOT_AVAILABLE
    }

    /**
     * Legs in route order; the ArrayList constructor keeps the caller's list itself, while getLegs
     * hands out a fresh copy so callers cannot change this list through it.
     */
    public final List<Leg> legs;
    public final Error error;

    public IARoute(ArrayList<Leg> legs) {
        this.legs = legs;
        this.error = Error.NO_ERROR;
    }

    /**
     * A failure route: no legs, only the given error.
     */
    public IARoute(Error error) {
        this.legs = Collections.emptyList();
        this.error = error;
    }

    public List<Leg> getLegs() {
        return new ArrayList<Leg>(legs);
    }

    /**
     * True only for NO_ERROR; ROUTING_FAILED and GRAPH_NOT_AVAILABLE both count as failure.
     */
    public boolean isSuccessful() {
        return error == Error.NO_ERROR;
    }

    public Error getError() {
        return this.error;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Layout is the leg count, then each leg as a parcelable, then the error's enum name as a
     * string; the Parcel constructor reads in this order.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(legs.size());
        for (Leg leg : legs) dest.writeParcelable(leg, flags);
        dest.writeString(error.name());
    }
    public static final Creator<IARoute> CREATOR = new Creator<IARoute>() {
        @Override public IARoute createFromParcel(Parcel in) { return new IARoute(in); }
        @Override public IARoute[] newArray(int size) { return new IARoute[size]; }
    };
    public IARoute(Parcel in) {
        int legCount = in.readInt();
        List<Leg> legs_ = new ArrayList<Leg>();
        for (int i = 0; i < legCount; i++) {
            legs_.add(in.<Leg>readParcelable(Leg.class.getClassLoader()));
        }
        legs = legs_;
        // valueOf throws for a name that matches no constant, which from catches and turns into a
        // null result.
        error = Error.valueOf(in.readString());
    }

    /**
     * Parse <code>IARoute</code> from an <code>Intent</code>.
     *
     * @param intent The intent to read the route from
     * @return The parsed IARoute object or null if none could be read from the intent
     */
    public static IARoute from(Intent intent) {
        if (intent == null) return null;
        try {
            byte[] bytes = intent.getByteArrayExtra("com.alrirex.android.sdk.intent.extras.iaRoute");
            if (bytes != null) {
                // Parcel.obtain takes a pooled parcel, so it is recycled in the finally block
                // whether parsing succeeds or throws.
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.unmarshall(bytes, 0, bytes.length);
                    // unmarshall leaves the read position at the end of the data; rewinding to 0
                    // lets CREATOR start reading at the leg count.
                    parcel.setDataPosition(0);
                    return IARoute.CREATOR.createFromParcel(parcel);
                } finally {
                    parcel.recycle();
                }
            }
        } catch (Exception e) {
            // Any failure while reading, such as truncated bytes or an unknown error name, is
            // logged and yields null rather than propagating to the caller.
            Logger.log("IARoute in Intent corrupted", e);
        }
        return null;
    }
}
