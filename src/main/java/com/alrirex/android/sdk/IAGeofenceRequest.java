package com.alrirex.android.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.alrirex.android.sdk._internal.GeofenceImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Encapsulates geofence parameters
 */
public final class IAGeofenceRequest implements Parcelable {

  /**
   * Builder for {@link IAGeofenceRequest}.
   */
  public static class Builder {
    /**
     * Public fields bypass the copying done by withGeofences and withGeofence. A list assigned
     * directly is used as-is.
     */
    public List<IAGeofence> geofences;
    public boolean cloudGeofences;

    /**
     * Add a list of geofences to this request.
     * <p>Only one list of geofences will be retained,
     * i.e. an earlier list will be clobbered by the current list.
     * <p>Will not modify the list parameter directly,
     * i.e. the saved list of geofences will be a copy of the parameter.
     *
     * @return a reference to itself.
     */
    public Builder withGeofences(List<IAGeofence> geofences) {
      // A copy is kept, so later changes to the caller's list are not seen. A null list throws
      // NullPointerException.
      List<IAGeofence> temp = new ArrayList<IAGeofence>();
      temp.addAll(geofences);
      this.geofences = temp;
      return this;
    }

    /**
     * Add a single geofence to this request.
     * <p>Only one list of geofences will be retained,
     * i.e. an earlier list set by withGeofences or withGeofence will be clobbered.
     *
     * @return a reference to itself.
     */
    public Builder withGeofence(IAGeofence geofence) {
      // Replaces any earlier list rather than appending to it. Adding several fences needs
      // withGeofences.
      List<IAGeofence> temp = new ArrayList<IAGeofence>();
      temp.add(geofence);
      this.geofences = temp;
      return this;
    }

    /**
     * Configure to include cloud geofences for this request.
     *
     * @param isEnabled if true, include cloud geofences to this request
     * @return this Builder
     */
    public Builder withCloudGeofences(boolean isEnabled) {
      cloudGeofences = isEnabled;
      return this;
    }

    /**
     * @return {@link IAGeofenceRequest} built from this builder or throw {@link IllegalArgumentException}.
     * @throws IllegalArgumentException if no geofences are added and cloud geofences are not enabled.
     */
    public IAGeofenceRequest build() {
      // An empty or unset list is accepted only when cloud geofences are enabled.
      if ((geofences == null || geofences.size() == 0) && !cloudGeofences) {
        throw new IllegalArgumentException("No geofences added.");
      } else {
        if (geofences == null) {
          // Gives an immutable empty list, so later code can read the list without null checks.
          geofences = Collections.emptyList();
        }

        return new IAGeofenceRequest(this);
      }
    }
  }

  public final List<IAGeofence> geofences;
  public final boolean cloudGeofences;

  public IAGeofenceRequest(Builder builder) {
    // Shares the builder's list reference, not a copy. Mutating that list object afterwards
    // changes this request.
    this.geofences = builder.geofences;
    this.cloudGeofences = builder.cloudGeofences;
  }

  /**
   * Reads the count, then each geofence, then the cloud flag. This must match the order in
   * writeToParcel.
   */
  public IAGeofenceRequest(Parcel in) {
    int numGeofences = in.readInt();
    ArrayList<IAGeofence> createdGeofences = new ArrayList<IAGeofence>();
    for (int i = 0; i < numGeofences; ++i) {
      createdGeofences.add((IAGeofence) in.readParcelable(GeofenceImpl.class.getClassLoader()));
    }
    geofences = createdGeofences;
    // The flag travels as an int: 1 is written for true, and any nonzero value reads back as true.
    cloudGeofences = in.readInt() != 0;
  }

  /**
   * @return list of geofences
   */
  public List<IAGeofence> getGeofences() {
    ArrayList<IAGeofence> result = new ArrayList<IAGeofence>();

    // Tolerates a null list, returning an empty copy. A request built via build() or from a Parcel
    // never has a null list.
    if (geofences != null) {
      result.addAll(geofences);
    }

    return result;
  }

  /**
   * @return true if this request includes cloud geofences
   */
  public boolean hasCloudGeofences() {
    return cloudGeofences;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(geofences.size());
    for (IAGeofence f : geofences) {
      // Every geofence must be a GeofenceImpl. Other implementations throw ClassCastException.
      dest.writeParcelable((GeofenceImpl) f, flags);
    }
    dest.writeInt(cloudGeofences ? 1 : 0);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    // Geofences are compared in order, so the same fences in a different order make requests
    // unequal.
    if (o != null && IAGeofenceRequest.class == o.getClass()) {
      IAGeofenceRequest request = (IAGeofenceRequest) o;
      if (geofences.size() != request.geofences.size()) return false;

      int size = geofences.size();
      for (int i = 0; i < size; i++) {
        if (!geofences.get(i).equals(request.geofences.get(i))) {
          return false;
        }
      }

      return cloudGeofences == request.cloudGeofences;
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    int result = 1;

    for (IAGeofence f : geofences) {
      result = 37 * result + f.hashCode();
    }
    // The cloud flag is folded in last, as 1 or 0, after the order-dependent geofence hashes.
    result = 37 * result + (cloudGeofences ? 1 : 0);
    return result;
  }

  public static final Creator<IAGeofenceRequest> CREATOR = new Creator<IAGeofenceRequest>() {
    @Override
    public IAGeofenceRequest createFromParcel(Parcel in) {
      return new IAGeofenceRequest(in);
    }

    @Override
    public IAGeofenceRequest[] newArray(int size) {
      return new IAGeofenceRequest[size];
    }
  };
}
