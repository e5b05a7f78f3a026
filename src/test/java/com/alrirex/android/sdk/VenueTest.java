/*
 * Checks that IAVenue survives a Parcel round trip, and that its equality looks at name, id, floor
 * plans, geofences and POIs. parcelled writes a venue and reads it back through CREATOR. venue
 * builds a fixed venue in which the first POI's name is the only thing tests vary. Its second POI
 * has no location, so a null location is parcelled too.
 */
package com.alrirex.android.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.alrirex.android.sdk.resources.IAFloorPlan;
import com.alrirex.android.sdk.resources.IALatLngFloor;
import com.alrirex.android.sdk.resources.IAVenue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VenueTest {

    private static IAVenue parcelled(IAVenue venue) {
        Parcel parcel = Parcel.obtain();
        venue.writeToParcel(parcel, 0);
        // Rewinds to the start; reading from where the write stopped would find no data.
        parcel.setDataPosition(0);
        IAVenue copy = (IAVenue) IAVenue.CREATOR.createFromParcel(parcel);
        // Returns the Parcel to the pool once the copy is built.
        parcel.recycle();
        return copy;
    }

    private static IAVenue venue(String poiName) throws Exception {
        // A three-point geofence on floor 0 with a JSON payload, so the parcel carries edges and
        // payload as well.
        IAGeofence geofence = new IAGeofence.Builder()
                .withEdges(Arrays.asList(new double[]{60, 24}, new double[]{60, 25}, new double[]{61, 25}))
                .withId("g1").withName("Lobby").withFloor(0)
                .withPayload(new JSONObject("{\"open\":true}")).build();
        return new IAVenue("Venue", "v1",
                Arrays.asList(new IAFloorPlan("f0", "Ground", 0), new IAFloorPlan("f1", "First", 1)),
                Arrays.asList(geofence),
                Arrays.asList(new IAPOI("p1", poiName, new IALatLngFloor(60.5, 24.5, 0)),
                        new IAPOI("p2", "Stairs", null)));
    }

    @Test
    public void venueSurvivesParcel() throws Exception {
        IAVenue venue = venue("Kiosk");

        IAVenue copy = parcelled(venue);

        assertEquals(venue, copy);
        // Equal venues must also give equal hash codes.
        assertEquals(venue.hashCode(), copy.hashCode());
        assertEquals(venue.getFloorPlans(), copy.getFloorPlans());
        assertEquals(venue.getGeofences(), copy.getGeofences());
        assertEquals(venue.getPOIs(), copy.getPOIs());
        assertEquals("v1", copy.getId());
        assertEquals("Venue", copy.getName());
    }

    @Test
    public void venueEqualityLooksAtEveryList() throws Exception {
        IAVenue venue = venue("Kiosk");

        assertEquals(venue, venue("Kiosk"));
        assertNotEquals(venue, venue("Cafe"));
        // The same venue with only the first POI.
        assertNotEquals(venue, new IAVenue("Venue", "v1", venue.getFloorPlans(),
                venue.getGeofences(), venue.getPOIs().subList(0, 1)));
        // Differs only in the second floor plan's floor number, 1 against 2.
        assertNotEquals(venue, new IAVenue("Venue", "v1",
                Arrays.asList(new IAFloorPlan("f0", "Ground", 0), new IAFloorPlan("f1", "First", 2)),
                venue.getGeofences(), venue.getPOIs()));
        // Differs only in having no geofences.
        assertNotEquals(venue, new IAVenue("Venue", "v1", venue.getFloorPlans(),
                new ArrayList<IAGeofence>(), venue.getPOIs()));
    }

    @Test
    public void venueWithoutListsSurvivesParcel() {
        IAVenue venue = new IAVenue("Venue", "v2", null, null, null);
        // A venue built with null lists still gives an empty floor-plan list.
        assertTrue(venue.getFloorPlans().isEmpty());

        IAVenue copy = parcelled(venue);
        assertEquals(venue, copy);
        // Lists read back from a Parcel can be changed.
        copy.pois.add(new IAPOI("p", "P", new IALatLngFloor(1, 2, 3)));
        List<IAFloorPlan> plans = copy.getFloorPlans();
        // Adding to the list that getFloorPlans returned leaves the venue unchanged, as the next
        // assertion shows.
        plans.add(new IAFloorPlan("f", "F", 0));
        assertTrue(copy.getFloorPlans().isEmpty());
    }
}
