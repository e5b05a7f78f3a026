/*
 * Unit-tests the geofence value types without starting the engine: IAGeofence built through its
 * Builder, IAGeofenceRequest, and IAGeofenceEvent decoded from an intent. The geofences all share
 * one L-shaped polygon, so point-in-polygon, floor and bounding-box checks work on known
 * coordinates. Copies are made three ways: with newBuilder, through a Parcel round trip, and as
 * raw marshalled bytes stored under the event extra key. Each copy is compared with equals and
 * hashCode. Bad input is checked two ways: as builder exceptions with exact messages, and as
 * from() returning null.
 */
package com.alrirex.android.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.os.Parcel;

import com.alrirex.android.sdk._internal.GeofenceImpl;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GeofenceTest {

    /**
     * The key IAGeofenceEvent.from reads. Its value is the byte array built by marshall, not a
     * Parcelable.
     */
    private static final String EVENT_EXTRA = "com.alrirex.android.sdk.intent.extras.geofenceEvent";

    /** An L shape: the square [60, 62] x [24, 26] without its upper right quarter. */
    private static List<double[]> lShape() {
        // Vertices in order (lat, lon): (60,24), (60,26), (61,26), (61,25), (62,25), (62,24). The
        // ring is left open, with no repeat of the first vertex.
        return Arrays.asList(
                new double[]{60, 24}, new double[]{60, 26}, new double[]{61, 26},
                new double[]{61, 25}, new double[]{62, 25}, new double[]{62, 24});
    }

    private static IAGeofence fence(String id, Integer floor) throws Exception {
        IAGeofence.Builder builder = new IAGeofence.Builder()
                .withEdges(lShape()).withId(id).withName("Name " + id)
                .withPayload(new JSONObject("{\"kind\":\"shop\",\"tags\":{\"a\":1}}"));
        // Passing null skips withFloor, which gives a floorless geofence for the floor tests.
        if (floor != null) builder.withFloor(floor);
        return builder.build();
    }

    private static byte[] marshall(android.os.Parcelable value) {
        Parcel parcel = Parcel.obtain();
        // writeToParcel writes only the fields, without the class name that writeParcelable puts
        // in front. This matches the bytes that from() decodes directly.
        value.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    private static IAGeofence parcelled(IAGeofence geofence) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(geofence, 0);
        // The parcel must be rewound to its start before reading. Otherwise reading would begin
        // past the written data.
        parcel.setDataPosition(0);
        // readParcelable resolves the class name written by writeParcelable, so it needs a class
        // loader that can see the SDK classes.
        IAGeofence copy = parcel.readParcelable(IAGeofence.class.getClassLoader());
        parcel.recycle();
        return copy;
    }

    @Test
    public void builderBuildsGeofence() throws Exception {
        IAGeofence geofence = fence("g1", 2);

        // The public Builder hands back the internal GeofenceImpl type.
        assertTrue(geofence instanceof GeofenceImpl);
        assertEquals("g1", geofence.getId());
        assertEquals("Name g1", geofence.getName());
        assertEquals(Integer.valueOf(2), geofence.getFloor());
        assertTrue(geofence.hasPayload());
        assertEquals("shop", geofence.getPayload().getString("kind"));
        assertFalse(geofence.isCloudGeofence());
        // All six vertices are kept as given, with no closing point added.
        assertEquals(6, geofence.getEdges().size());
    }

    @Test
    public void isIncludedFollowsPolygonAndFloor() throws Exception {
        IAGeofence geofence = fence("g1", 2);

        // A floored geofence still accepts a null floor, so the floor is only compared when the
        // caller supplies one.
        assertTrue(geofence.isIncluded(60.5, 24.5, null));
        // (61.5, 24.5) lies in the L's upper arm, latitudes 61 to 62 by longitudes 24 to 25.
        assertTrue(geofence.isIncluded(61.5, 24.5, 2));
        // (60.5, 25.5) lies in the lower arm, latitudes 60 to 61 by longitudes 25 to 26.
        assertTrue(geofence.isIncluded(60.5, 25.5, 2));
        // Inside the bounding box but in the L's cut-out corner.
        assertFalse(geofence.isIncluded(61.5, 25.5, null));
        // Below the minimum latitude of 60.
        assertFalse(geofence.isIncluded(59.5, 24.5, null));
        // Past the maximum longitude of 26.
        assertFalse(geofence.isIncluded(60.5, 26.5, null));
        // Right polygon, wrong floor.
        assertFalse(geofence.isIncluded(60.5, 24.5, 3));

        // A geofence without a floor accepts any floor.
        IAGeofence floorless = fence("g2", null);
        assertFalse(floorless.hasFloor());
        assertNull(floorless.getFloor());
        assertTrue(floorless.isIncluded(60.5, 24.5, 7));
    }

    @Test
    public void boundsComeFromEdges() throws Exception {
        IAGeofence geofence = fence("g1", 2);

        // A zero tolerance works because each bound is one of the edge values, not a computed
        // number.
        assertEquals(60.0, geofence.getMinLatitude(), 0.0);
        assertEquals(62.0, geofence.getMaxLatitude(), 0.0);
        assertEquals(24.0, geofence.getMinLongitude(), 0.0);
        assertEquals(26.0, geofence.getMaxLongitude(), 0.0);
    }

    @Test
    public void builderCopiesItsInputs() throws Exception {
        List<double[]> edges = new ArrayList<double[]>(lShape());
        JSONObject payload = new JSONObject("{\"kind\":\"shop\",\"tags\":{\"a\":1}}");
        IAGeofence geofence = new IAGeofence.Builder()
                .withEdges(edges).withId("g1").withPayload(payload).build();

        // The edges list and the payload, including its nested object, are changed after build.
        // The asserts below show the geofence kept its own copies.
        edges.clear();
        payload.put("kind", "cafe");
        payload.getJSONObject("tags").put("a", 2);

        assertEquals(6, geofence.getEdges().size());
        assertEquals("shop", geofence.getPayload().getString("kind"));
        assertEquals(1, geofence.getPayload().getJSONObject("tags").getInt("a"));

        // Without a payload, build() substitutes an empty one.
        IAGeofence bare = new IAGeofence.Builder().withEdges(lShape()).withId("g2").build();
        // hasPayload is false for the empty substitute, yet getPayload still returns an object and
        // not null.
        assertFalse(bare.hasPayload());
        assertEquals(0, bare.getPayload().length());
    }

    @Test
    public void newBuilderCopiesGeofence() throws Exception {
        IAGeofence geofence = fence("g1", 2);
        IAGeofence floorless = fence("g2", null);

        assertEquals(geofence, geofence.newBuilder().build());
        // Equal geofences must also have equal hash codes.
        assertEquals(geofence.hashCode(), geofence.newBuilder().build().hashCode());
        assertEquals(floorless, floorless.newBuilder().build());

        IAGeofence renamed = geofence.newBuilder().withName("Other").build();
        assertNotEquals(geofence, renamed);
        assertEquals("Other", renamed.getName());
        assertEquals(geofence.getId(), renamed.getId());
        assertEquals(geofence.getFloor(), renamed.getFloor());

        // Equal edge values in new arrays still make equal geofences.
        assertEquals(geofence, fence("g1", 2));
        // Same id, name, edges and payload, so the floor alone makes the difference.
        assertNotEquals(geofence, fence("g1", 3));
        // Here everything except the floor matches, so a missing floor also breaks equality with a
        // floored geofence.
        assertNotEquals(geofence, floorless.newBuilder().withId("g1").withName("Name g1").build());
    }

    @Test
    public void geofenceSurvivesParcel() throws Exception {
        IAGeofence geofence = fence("g1", 2);
        IAGeofence floorless = fence("g2", null);

        IAGeofence copy = parcelled(geofence);
        assertEquals(geofence, copy);
        assertEquals(geofence.hashCode(), copy.hashCode());
        // The nested payload value also survives the parcel.
        assertEquals(1, copy.getPayload().getJSONObject("tags").getInt("a"));

        IAGeofence floorlessCopy = parcelled(floorless);
        assertEquals(floorless, floorlessCopy);
        assertNull(floorlessCopy.getFloor());
    }

    @Test
    public void buildWithoutEdgesOrIdThrows() {
        try {
            new IAGeofence.Builder().withId("g1").build();
            fail("no edges");
        } catch (IllegalArgumentException expected) {
            assertEquals("Edges not set", expected.getMessage());
        }
        try {
            new IAGeofence.Builder().withEdges(lShape()).build();
            fail("no id");
        } catch (IllegalArgumentException expected) {
            assertEquals("Id not set", expected.getMessage());
        }
    }

    @Test
    public void requestBuilderKeepsGeofences() throws Exception {
        IAGeofence a = fence("a", 1);
        IAGeofence b = fence("b", 2);

        IAGeofenceRequest one = new IAGeofenceRequest.Builder().withGeofence(a).build();
        assertEquals(Arrays.asList(a), one.getGeofences());
        assertFalse(one.hasCloudGeofences());

        // withGeofence replaces an earlier list; withGeofences keeps a copy of the caller's list.
        List<IAGeofence> list = new ArrayList<IAGeofence>(Arrays.asList(a, b));
        // withGeofence(b) is dropped because the later withGeofences replaces it. Clearing the
        // caller's list afterwards leaves the request untouched.
        IAGeofenceRequest several = new IAGeofenceRequest.Builder()
                .withGeofence(b).withGeofences(list).build();
        list.clear();
        assertEquals(Arrays.asList(a, b), several.getGeofences());
        assertEquals(Arrays.asList(b), new IAGeofenceRequest.Builder()
                .withGeofences(Arrays.asList(a, b)).withGeofence(b).build().getGeofences());

        // A cloud-only request builds with no geofences, unlike the empty requests in
        // requestWithoutGeofencesThrows.
        IAGeofenceRequest cloud = new IAGeofenceRequest.Builder().withCloudGeofences(true).build();
        assertTrue(cloud.hasCloudGeofences());
        assertTrue(cloud.getGeofences().isEmpty());

        // Order matters for equality.
        assertNotEquals(several, new IAGeofenceRequest.Builder()
                .withGeofences(Arrays.asList(b, a)).build());
    }

    @Test
    public void requestSurvivesParcel() throws Exception {
        IAGeofenceRequest request = new IAGeofenceRequest.Builder()
                .withGeofences(Arrays.asList(fence("a", 1), fence("b", null)))
                .withCloudGeofences(true).build();

        Parcel parcel = Parcel.obtain();
        // Written with writeToParcel and read back through CREATOR, so no class name is involved.
        request.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        IAGeofenceRequest copy = IAGeofenceRequest.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(request, copy);
        assertEquals(request.hashCode(), copy.hashCode());
        assertTrue(copy.hasCloudGeofences());
    }

    @Test
    public void requestWithoutGeofencesThrows() {
        try {
            new IAGeofenceRequest.Builder().build();
            fail("empty request");
        } catch (IllegalArgumentException expected) {
            assertEquals("No geofences added.", expected.getMessage());
        }
        try {
            // An empty list is refused with the same message as no list at all.
            new IAGeofenceRequest.Builder().withGeofences(new ArrayList<IAGeofence>()).build();
            fail("empty list");
        } catch (IllegalArgumentException expected) {
            assertEquals("No geofences added.", expected.getMessage());
        }
    }

    @Test
    public void eventIsReadFromIntent() throws Exception {
        IAGeofenceEvent event = new IAGeofenceEvent(
                new ArrayList<IAGeofence>(Arrays.asList(fence("a", 1), fence("b", null))),
                IAGeofence.GEOFENCE_TRANSITION_EXIT);
        // The event is stored as marshalled bytes, the same form the SDK's broadcasts are read
        // from in GeofenceAndWayfindingTest.
        Intent intent = new Intent().putExtra(EVENT_EXTRA, marshall(event));

        IAGeofenceEvent read = IAGeofenceEvent.from(intent);

        assertEquals(event, read);
        assertEquals(IAGeofence.GEOFENCE_TRANSITION_EXIT, read.getGeofenceTransition());
        assertEquals(event.getTriggeringGeofences(), read.getTriggeringGeofences());
    }

    @Test
    public void eventIsNullWhenIntentHasNone() {
        assertNull(IAGeofenceEvent.from(null));
        // An intent without the extra also gives null, not an exception.
        assertNull(IAGeofenceEvent.from(new Intent()));

        // One geofence announced, but its class name is unknown.
        Parcel parcel = Parcel.obtain();
        // The count comes first and each geofence begins with its class name. An unresolvable name
        // makes from() return null instead of throwing.
        parcel.writeInt(1);
        parcel.writeString("com.alrirex.android.sdk.NoSuchGeofence");
        byte[] corrupted = parcel.marshall();
        parcel.recycle();
        assertNull(IAGeofenceEvent.from(new Intent().putExtra(EVENT_EXTRA, corrupted)));
    }
}
