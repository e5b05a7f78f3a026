package com.alrirex.android.sdk;

import android.os.Parcelable;

import com.alrirex.android.sdk._internal.GeofenceImpl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents a geofence containing polygon data and optional payload.
 * <p>
 * To use geofence filtering in client application, see {@link IAGeofenceEvent}.
 * </p>
 */
public interface IAGeofence extends Parcelable {

  /**
   * Event was triggered by transition to an inside of geofence.
   */
  public static final int GEOFENCE_TRANSITION_ENTER = 1;

  /**
   * Event was triggered by transition to an outside of geofence.
   */
  public static final int GEOFENCE_TRANSITION_EXIT = 1 << 4;

  /**
   * Test if position is inside polygon, with optional floor limitation.
   *
   * @param latitude  in degrees [-90, 90]
   * @param longitude in degrees
   * @param floor optional floor value, ignored if null
   */
  public boolean isIncluded(double latitude, double longitude, Integer floor);

  public String getId();
  public String getName();
  /**
   * Declared to throw IllegalArgumentException, so callers should check hasPayload() first, as
   * Builder(IAGeofence) does.
   */
  public JSONObject getPayload() throws IllegalArgumentException;
  public Integer getFloor();
  public boolean hasFloor();
  public boolean hasPayload();
  public boolean isCloudGeofence();
  /**
   * Each element is one [latitude, longitude] pair, matching the withEdges format.
   */
  public ArrayList<double[]> getEdges();
  public double getMaxLongitude();
  public double getMinLongitude();
  public double getMaxLatitude();
  public double getMinLatitude();
  Builder newBuilder();
  public class Builder {
    public ArrayList<double[]> edges;
    public String id;
    public String name;
    public JSONObject payload;
    public Integer floor;
    public Builder() {}

    /**
     * Payload and floor are copied only when present, so a geofence without them leaves both null
     * here. build() later substitutes an empty JSONObject for the payload but leaves floor null.
     */
    public Builder(IAGeofence geofence) {
      edges = geofence.getEdges();
      id = geofence.getId();
      name = geofence.getName();
      if (geofence.hasPayload()) {
        payload = geofence.getPayload();
      }

      if (geofence.hasFloor()) {
        floor = geofence.getFloor();
      }
    }

    /**
     * Set edges defining the polygon, [[latitude, longitude] ...].
     */
    public Builder withEdges(List<double[]> edges) {
      // The list is copied, so later changes to the caller's list do not reach the builder. The
      // double[] pairs themselves are shared, not copied. A null list throws NullPointerException.
      this.edges = new ArrayList<double[]>(edges);
      return this;
    }

    /**
     * Sets the geofence id. Required for build.
     */
    public Builder withId(String id) {
      this.id = id;
      return this;
    }

    /**
     * Sets the name of the geofence to a human readable String.
     */
    public Builder withName(String name) {
      this.name = name;
      return this;
    }

    /**
     * Set payload data, which is saved as a copy to avoid modification.
     *
     * @throws IllegalArgumentException if conversion to JSON fails.
     */
    public Builder withPayload(JSONObject payload) throws IllegalArgumentException {
      try {
        // Round-tripping through a string gives a deep copy, so nested objects are not shared with
        // the caller. A null payload throws NullPointerException.
        this.payload = new JSONObject(payload.toString());
      } catch (JSONException e) {
        throw new IllegalArgumentException(e);
      }
      return this;
    }

    /**
     * Set floor level for this geofence.
     */
    public Builder withFloor(int floor) {
      this.floor = floor;
      return this;
    }

    /**
     * Build geofence with assigned parameters.
     */
    public IAGeofence build() {
      // Only edges and id are required. Name and floor may stay null.
      if (edges == null) {
        throw new IllegalArgumentException("Edges not set");
      }

      if (id == null) {
        throw new IllegalArgumentException("Id not set");
      }

      if (payload == null) {
        payload = new JSONObject();
      }

      return new GeofenceImpl(edges, id, name, payload, floor, false);
    }
  }
}
