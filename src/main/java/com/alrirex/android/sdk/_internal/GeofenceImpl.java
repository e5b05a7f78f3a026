/*
 * Models a polygon geofence whose edges are [latitude, longitude] pairs, answers whether a point
 * on a given floor lies inside it, reports its bounding box, and round-trips through a Parcel.
 * writeToParcel and the Parcel constructor have to agree on every field and its order, and the
 * floor travels as a flag followed by an optional value. getPayload and getEdges return new
 * containers, so callers cannot change this geofence's payload object or its edge list. equals and
 * hashCode both use the payload's JSON text and the edges pair by pair in order, so equal
 * geofences hash alike.
 */
package com.alrirex.android.sdk._internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.alrirex.android.sdk.IAGeofence;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

/**
 * The geofence built by {@link IAGeofence.Builder}: a polygon of [latitude, longitude] edges with
 * an id, an optional name, floor and payload.
 */
public final class GeofenceImpl implements IAGeofence {

    /**
     * Stored as passed to the constructor; each entry is {latitude, longitude}, and the polygon
     * closes from the last entry back to the first.
     */
    private final ArrayList<double[]> edges;
    private final String id;
    private final String name;
    private final JSONObject payload;
    /**
     * Null means no floor; isIncluded then accepts a point on any floor.
     */
    private final Integer floor;
    private final boolean cloud;

    public GeofenceImpl(ArrayList<double[]> edges, String id, String name, JSONObject payload,
                        Integer floor, boolean cloud) {
        this.edges = edges;
        this.id = id;
        this.name = name;
        this.payload = payload;
        this.floor = floor;
        this.cloud = cloud;
    }

    /**
     * Reads the edge count and pairs, id, name, payload string, floor (flag then value) and the
     * cloud flag, in the order writeToParcel writes them.
     */
    public GeofenceImpl(Parcel in) {
        int numEdges = in.readInt();
        edges = new ArrayList<double[]>(numEdges);
        for (int i = 0; i < numEdges; i++) {
            double latitude = in.readDouble();
            double longitude = in.readDouble();
            edges.add(new double[]{latitude, longitude});
        }
        id = in.readString();
        name = in.readString();
        try {
            // A payload string that is not valid JSON becomes an IllegalArgumentException, so
            // reading the Parcel fails instead of yielding a geofence without its payload.
            payload = new JSONObject(in.readString());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        // The flag is read first, and the value is read only when the flag is nonzero, matching
        // the two writes in writeToParcel: a written 1 then 3 gives floor 3, and a written 0 gives
        // null.
        floor = in.readInt() != 0 ? in.readInt() : null;
        cloud = in.readInt() != 0;
    }

    /**
     * Ray casting: a ray from the point towards growing longitude crosses the polygon's sides an
     * odd number of times when the point is inside. The last edge point joins the first.
     */
    @Override
    public boolean isIncluded(double latitude, double longitude, Integer floor) {
        // Floors are compared only when both the query and the geofence have one; a null on either
        // side skips the floor test.
        if (floor != null && this.floor != null && !floor.equals(this.floor)) {
            return false;
        }

        boolean inside = false;
        int n = edges.size();
        // j trails i by one and starts at the last point, so each pass tests the side from
        // edges[j] to edges[i], the closing side included.
        for (int i = 0, j = n - 1; i < n; j = i++) {
            double[] a = edges.get(i);
            double[] b = edges.get(j);
            // The first test holds only when the side straddles the point's latitude, which also
            // keeps b[0] - a[0] nonzero in the division. Example: for the square
            // (0,0),(0,1),(1,1),(1,0) and the point (0.5,0.5), two sides straddle latitude 0.5.
            // One crosses at longitude 0, which is not greater than 0.5, and the other crosses at
            // longitude 1, which is. That single crossing flips inside to true.
            if ((a[0] > latitude) != (b[0] > latitude)
                    && longitude < (b[1] - a[1]) * (latitude - a[0]) / (b[0] - a[0]) + a[1]) {
                inside = !inside;
            }
        }
        // With no edges the loop does not run, and every point is outside.
        return inside;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Returns a copy, so changes to it do not reach this geofence.
     */
    @Override
    public JSONObject getPayload() throws IllegalArgumentException {
        try {
            // The copy is made by reparsing the payload's JSON text.
            return new JSONObject(payload.toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public Integer getFloor() {
        return floor;
    }

    @Override
    public boolean hasFloor() {
        return floor != null;
    }

    @Override
    public boolean hasPayload() {
        // A payload of {} counts as no payload.
        return payload.length() > 0;
    }

    @Override
    public boolean isCloudGeofence() {
        return cloud;
    }

    /**
     * Returns a new list; the double[] pairs are shared.
     */
    @Override
    public ArrayList<double[]> getEdges() {
        return new ArrayList<double[]>(edges);
    }

    /** The largest (or smallest) value at index 0 (latitude) or 1 (longitude) of the edges. */
    private double bound(int index, boolean largest) {
        // Starts at the opposite infinity, so with no edges the maxima come out as negative
        // infinity and the minima as positive infinity.
        double bound = largest ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY;
        for (double[] edge : edges) {
            bound = largest ? Math.max(bound, edge[index]) : Math.min(bound, edge[index]);
        }
        return bound;
    }

    @Override
    public double getMaxLongitude() {
        return bound(1, true);
    }

    @Override
    public double getMinLongitude() {
        return bound(1, false);
    }

    @Override
    public double getMaxLatitude() {
        return bound(0, true);
    }

    @Override
    public double getMinLatitude() {
        return bound(0, false);
    }

    @Override
    public Builder newBuilder() {
        return new IAGeofence.Builder(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the one the Parcel constructor reads back; changing one side without
        // the other shifts every later field.
        dest.writeInt(edges.size());
        for (double[] edge : edges) {
            dest.writeDouble(edge[0]);
            dest.writeDouble(edge[1]);
        }
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(payload.toString());
        // The flag comes before the floor so that null can be told apart from any int value.
        dest.writeInt(floor != null ? 1 : 0);
        if (floor != null) {
            dest.writeInt(floor);
        }
        dest.writeInt(cloud ? 1 : 0);
    }

    public static final Creator<GeofenceImpl> CREATOR = new Creator<GeofenceImpl>() {
        @Override
        public GeofenceImpl createFromParcel(Parcel in) {
            return new GeofenceImpl(in);
        }

        @Override
        public GeofenceImpl[] newArray(int size) {
            return new GeofenceImpl[size];
        }
    };

    /**
     * Edges are compared pair by pair in order; the payloads by their JSON text.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GeofenceImpl that = (GeofenceImpl) o;
        // The cheap scalar checks run before the per-edge loop, and the size check lets that loop
        // index both lists by the same i.
        if (cloud != that.cloud
                || !Objects.equals(id, that.id)
                || !Objects.equals(name, that.name)
                || !Objects.equals(floor, that.floor)
                || !payload.toString().equals(that.payload.toString())
                || edges.size() != that.edges.size()) {
            return false;
        }
        for (int i = 0; i < edges.size(); i++) {
            if (!Arrays.equals(edges.get(i), that.edges.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same fields and the same payload text as equals, then folds in each edge's
        // array hash in order, so geofences that are equal get equal hashes.
        int result = Objects.hash(id, name, floor, payload.toString(), cloud);
        for (double[] edge : edges) {
            result = 31 * result + Arrays.hashCode(edge);
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GeofenceImpl{id=").append(id)
                .append(", name=").append(name)
                .append(", floor=").append(floor)
                .append(", cloud=").append(cloud)
                .append(", payload=").append(payload)
                .append(", edges=[");
        for (int i = 0; i < edges.size(); i++) {
            if (i > 0) sb.append(", ");
            sb.append(Arrays.toString(edges.get(i)));
        }
        return sb.append("]}").toString();
    }
}
