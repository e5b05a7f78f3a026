/*
 * Holds a geofence transition type and the geofences that triggered it, and moves it through a
 * Parcel. writeToParcel writes the count, each geofence, then the transition type, and the Parcel
 * constructor reads them back in that same order. from() rebuilds an event from marshalled Parcel
 * bytes stored in an Intent extra.
 */
package com.alrirex.android.sdk;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.alrirex.android.sdk._internal.GeofenceImpl;
import com.alrirex.android.sdk._internal.Logger;

import java.util.ArrayList;

/**
 * Represents a geofence transition event
 */
public class IAGeofenceEvent implements Parcelable {

  /**
   * Order matters, since equals compares entries position by position.
   */
  public final ArrayList<IAGeofence> geofences;
  public final int transitionType;

  public IAGeofenceEvent(ArrayList<IAGeofence> geofences, int transitionType) {
    // Copied so later changes to the caller's list do not reach the event.
    this.geofences = new ArrayList<IAGeofence>(geofences);
    this.transitionType = transitionType;
  }

  public IAGeofenceEvent(Parcel in) {
    int numGeofences = in.readInt();
    ArrayList<IAGeofence> readGeofences = new ArrayList<IAGeofence>();
    for (int i = 0; i < numGeofences; ++i) {
      // GeofenceImpl's class loader is needed to rebuild each entry, matching the GeofenceImpl
      // instances written by writeToParcel.
      readGeofences.add((IAGeofence) in.readParcelable(GeofenceImpl.class.getClassLoader()));
    }
    geofences = readGeofences;
    transitionType = in.readInt();
  }

  /**
   * Try to extract a transition state from an intent.
   *
   * @return IAGeofenceEvent or null if intent does not contain one.
   */
  public static IAGeofenceEvent from(Intent intent) {

    if (intent == null) {
      return null;
    }

    IAGeofenceEvent event = null;

    try {
      // If the extra is absent, event stays null and null is returned.
      byte[] bytes = intent.getByteArrayExtra("com.alrirex.android.sdk.intent.extras.geofenceEvent");

      if (bytes != null) {
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        // unmarshall leaves the read position at the end, so it is reset to 0 before the count is
        // read.
        parcel.setDataPosition(0);
        event = IAGeofenceEvent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
      }
    } catch (Exception e) {
      // Any decoding failure, such as truncated bytes, is logged and yields null instead of
      // propagating.
      Logger.log("IAGeofenceEvent in Intent corrupted", e);
      return null;
    }

    return event;
  }

  /**
   * @return the transition type of this fence.
   */
  public int getGeofenceTransition() {
    return transitionType;
  }

  /**
   * @return a list of geofences that triggered this transition event
   */
  public ArrayList<IAGeofence> getTriggeringGeofences() {
    ArrayList<IAGeofence> list = new ArrayList<IAGeofence>();
    list.addAll(geofences);
    return list;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(geofences.size());
    for (IAGeofence f : geofences) {
      // Every entry must be a GeofenceImpl; any other IAGeofence implementation makes this cast
      // throw ClassCastException.
      dest.writeParcelable((GeofenceImpl) f, flags);
    }
    dest.writeInt(transitionType);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(68);
    sb.append("IAGeofenceEvent{transitionType=");
    // Values other than ENTER (1) and EXIT (16) append nothing after the equals sign.
    switch (transitionType) {
      case IAGeofence.GEOFENCE_TRANSITION_ENTER:
        sb.append("ENTER");
        break;
      case IAGeofence.GEOFENCE_TRANSITION_EXIT:
        sb.append("EXIT");
        break;
    }
    sb.append(",geofences=");
    // Geofence strings are appended back to back with no separator.
    for (IAGeofence geofence : geofences) {
      sb.append(geofence.toString());
    }
    return sb.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (o != null && getClass() == o.getClass()) {
      IAGeofenceEvent event = (IAGeofenceEvent) o;
      if (transitionType != event.transitionType) {
        return false;
      }
      if (geofences.size() != event.geofences.size()) {
        return false;
      }

      int size = geofences.size();
      for (int i = 0; i < size; i++) {
        if (!geofences.get(i).equals(event.geofences.get(i))) {
          return false;
        }
      }
      return true;
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    int result = 1;
    for (IAGeofence f : geofences) {
      // For example, one geofence with hash h and ENTER gives 37 * (37 + h) + 1 = 1370 + 37h; int
      // overflow wraps silently.
      result = 37 * result + f.hashCode();
    }
    result = 37 * result + transitionType;
    return result;
  }

  public static final Creator<IAGeofenceEvent> CREATOR = new Creator<IAGeofenceEvent>() {
    @Override
    public IAGeofenceEvent createFromParcel(Parcel in) {
      return new IAGeofenceEvent(in);
    }

    @Override
    public IAGeofenceEvent[] newArray(int size) {
      return new IAGeofenceEvent[size];
    }
  };
}
