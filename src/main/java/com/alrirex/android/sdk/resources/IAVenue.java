package com.alrirex.android.sdk.resources;

import android.os.Parcel;
import android.os.Parcelable;

import com.alrirex.android.sdk.IAGeofence;
import com.alrirex.android.sdk.IAPOI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A venue with a name, an ID, and lists of floor plans, geofences and POIs. It can be passed
 * between Android components as a Parcelable.
 */
public class IAVenue implements Parcelable {

    public String venueId;
    public String venueName;

    public List<IAFloorPlan> floorPlans;

    public List<IAGeofence> geofences;

    public List<IAPOI> pois;

    /**
     * Venue constructor
     *
     * @param name       name/description of the venue
     * @param id         ID of the venue
     * @param floorPlans for the venue
     * @param geofences  for the venue
     * @param pois       for the venue
     */
    public IAVenue(final String name,
                   final String id,
                   final List<IAFloorPlan> floorPlans,
                   final List<IAGeofence> geofences,
                   final List<IAPOI> pois) {

        // Input lists are copied into new ArrayLists, so later changes to the caller's list do not
        // reach this venue. A null list becomes Collections.emptyList(), which cannot be modified.
        this.venueName = name;
        if (floorPlans != null) {
            this.floorPlans = new ArrayList<>(floorPlans);
        } else {
            this.floorPlans = Collections.emptyList();
        }

        if (geofences != null) {
            this.geofences = new ArrayList<>(geofences);
        } else {
            this.geofences = Collections.emptyList();
        }
        if (pois != null) {
            this.pois = new ArrayList<>(pois);
        } else {
            this.pois = Collections.emptyList();
        }

        this.venueId = id;
    }

    @Deprecated
    public IAVenue(final String name, final String id, final List<IAFloorPlan> floorPlans) {
        // Geofences and POIs start as empty lists.
        this(name, id, floorPlans, new ArrayList<IAGeofence>(), new ArrayList<IAPOI>());
    }

    /**
     * Constructor for when reading this object from the given parcel instance.
     *
     * @param in a parcel with data for this object
     */
    public IAVenue(final Parcel in) {
        venueName = in.readString();
        venueId = in.readString();
        // The read order must match writeToParcel exactly: name, id, then three count-prefixed
        // lists for floor plans, geofences and POIs. A null list is written with count 0, so it
        // comes back as an empty, mutable list.
        int floorPlanListSize = in.readInt();
        floorPlans = new ArrayList<>();
            for (int i = 0; i < floorPlanListSize; i++) {
            floorPlans.add((IAFloorPlan) in.readParcelable(IAFloorPlan.class.getClassLoader()));
        }
        int geofenceListSize = in.readInt();
        geofences = new ArrayList<>();
            for (int i = 0; i < geofenceListSize; i++) {
            geofences.add((IAGeofence) in.readParcelable(IAGeofence.class.getClassLoader()));
        }
        int poiListSize = in.readInt();
        pois = new ArrayList<>();
            for (int i = 0; i < poiListSize; i++) {
            pois.add((IAPOI) in.readParcelable(IAPOI.class.getClassLoader()));
        }
    }

    /**
     * ID of the venue
     *
     * @return venue ID in string format
     */
    public String getId() {
        return venueId;
    }

    /**
     * Name/description of the venue
     *
     * @return venue name in string format
     */
    public String getName() {
        return venueName;
    }

    /**
     * Floor plans for the venue.
     *
     * @return a copy of the list of floor plans for the venue
     */
    public List<IAFloorPlan> getFloorPlans() {
        // A fresh copy is returned each time, so callers can modify the result without touching
        // this venue's list.
        return new ArrayList<>(floorPlans);
    }


    /**
     * Geofences for the venue.
     *
     * @return A copy of the list of geofences for the venue
     */
    public List<IAGeofence> getGeofences() {
        return new ArrayList<>(geofences);
    }

    /**
     * POIs for the venue.
     *
     * @return A copy of the list of POIs for the venue
     */
    public List<IAPOI> getPOIs() {
        return new ArrayList<>(pois);
    }

    /*
        Implements required method from Parcelable
     */
    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields carry file descriptors.
        return 0;
    }

    /*
        Implements required method from Parcelable
     */
    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeString(venueName);
        parcel.writeString(venueId);

        //Write the FloorPlan list's size for counting when reading back, then write each item in the list
        if (floorPlans != null) {
            parcel.writeInt(floorPlans.size());
            for (IAFloorPlan floorPlan : floorPlans) {
                parcel.writeParcelable(floorPlan, flags);
            }
        } else {
            parcel.writeInt(0);
        }

        if (geofences != null) {
            parcel.writeInt(geofences.size());
            for (IAGeofence geofence : geofences) {
                parcel.writeParcelable(geofence, flags);
            }
        } else {
            parcel.writeInt(0);
        }

        if (pois != null) {
            parcel.writeInt(pois.size());
            for (IAPOI poi : pois) {
                parcel.writeParcelable(poi, flags);
            }
        } else {
            parcel.writeInt(0);
        }
    }

    /*
        A CREATOR for creating a venue with data read from the given parcel
    */
    public static final Creator CREATOR = new Creator() {
        @Override
        public IAVenue createFromParcel(final Parcel parcel) {
            return new IAVenue(parcel);
        }

        @Override
        public IAVenue[] newArray(final int i) {
            return new IAVenue[i];
        }
    };

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        IAVenue iaVenue = (IAVenue) o;

        if (venueName != null ? !venueName.equals(iaVenue.venueName) : iaVenue.venueName != null)
            return false;
        if (venueId != null ? !venueId.equals(iaVenue.venueId) : iaVenue.venueId != null)
            return false;
        // Lists are compared in order, element by element. A null element matches only a null
        // element at the same index.
        if (floorPlans != null) {
            if (iaVenue.floorPlans == null) {
                return false;
            }
            if (floorPlans.size() != iaVenue.floorPlans.size()) {
                return false;
            }
            for (int i = 0; i < floorPlans.size(); i++) {
                if (floorPlans.get(i) != null && !floorPlans.get(i).equals(iaVenue.floorPlans.get(i))) {
                    return false;
                }
                if (floorPlans.get(i) == null && iaVenue.floorPlans.get(i) != null) {
                    return false;
                }
            }
        }
        if (geofences != null) {
            if (iaVenue.geofences == null) {
                return false;
            }
            if (geofences.size() != iaVenue.geofences.size()) {
                return false;
            }
            for (int i = 0; i < geofences.size(); i++) {
                if (geofences.get(i) != null && !geofences.get(i).equals(iaVenue.geofences.get(i))) {
                    return false;
                }
                if (geofences.get(i) == null && iaVenue.geofences.get(i) != null) {
                    return false;
                }
            }
        }
        if (pois != null) {
            if (iaVenue.pois == null) {
                return false;
            }
            if (pois.size() != iaVenue.pois.size()) {
                return false;
            }
            for (int i = 0; i < pois.size(); i++) {
                if (pois.get(i) != null && !pois.get(i).equals(iaVenue.pois.get(i))) {
                    return false;
                }
                if (pois.get(i) == null && iaVenue.pois.get(i) != null) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts at 31 * (961 + nameHash) + idHash. With both hashes 0 this gives 29791.
        // Each non-null floor plan is then folded in with 31 * result + hash. Geofences and POIs
        // are not hashed, so venues that differ only in those lists can share a hash.
        int result = 31 * (961 + (venueName != null ? venueName.hashCode() : 0));
        result = result + (venueId != null ? venueId.hashCode() : 0);
        if (floorPlans != null) {
            for (IAFloorPlan floorPlan : floorPlans) {
                if (floorPlan != null) result = 31 * result + floorPlan.hashCode();
            }
        }
        return result;
    }

    @Override
    public String toString() {
        // 69 is only the starting capacity; the builder grows as floor plans are appended.
        StringBuilder builder = new StringBuilder(69);
        builder.append("IAVenue{ \nid='").append(venueId)
               .append("', name='").append(venueName)
               .append("', nGeofences='").append(geofences.size())
               .append("', nPOIs='").append(pois.size())
               .append("', FloorPlans{");
        if (floorPlans != null) {
            for (IAFloorPlan floorPlan : floorPlans) {
                builder.append(floorPlan).append('\'');
            }
        }
        builder.append("}");
        return builder.toString();
    }
}
