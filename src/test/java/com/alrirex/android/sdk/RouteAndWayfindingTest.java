/*
 * Tests the route and wayfinding value types offline: IARoute with its legs and points decoded
 * from an intent, IAWayfindingRequest, and IALatLngFloor. Routes are written with writeToParcel
 * into raw bytes under the route extra key, which is the form IARoute.from reads. The tests then
 * check that every field survives, including the optional node and edge indexes. The other tests
 * round-trip values through a Parcel and check equals and hashCode. They also check that a value
 * does not equal a value of another type holding the same coordinates.
 */
package com.alrirex.android.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Parcel;

import com.alrirex.android.sdk.resources.IALatLng;
import com.alrirex.android.sdk.resources.IALatLngFloor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RouteAndWayfindingTest {

    /**
     * The key IARoute.from reads. It holds the route's field bytes with no class name in front.
     */
    private static final String ROUTE_EXTRA = "com.alrirex.android.sdk.intent.extras.iaRoute";

    private static Intent routeIntent(IARoute route) {
        Parcel parcel = Parcel.obtain();
        // writeToParcel is used instead of writeParcelable so the bytes start with the route's own
        // fields.
        route.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return new Intent().putExtra(ROUTE_EXTRA, bytes);
    }

    @Test
    public void routeIsReadFromIntent() {
        // Point arguments, as the asserts below read them back: latitude, longitude, floor, node
        // index.
        IARoute.Point start = new IARoute.Point(60.1, 24.1, 1, 5);
        IARoute.Point middle = new IARoute.Point(60.2, 24.2, 1, -1);
        IARoute.Point end = new IARoute.Point(60.3, 24.3, 2, 0);
        // Leg arguments: begin, end, length, direction, edge index. The second leg is given a null
        // edge index.
        IARoute route = new IARoute(new ArrayList<IARoute.Leg>(Arrays.asList(
                new IARoute.Leg(start, middle, 12.5, 45.0, 7),
                new IARoute.Leg(middle, end, 3.25, 90.0, null))));

        IARoute read = IARoute.from(routeIntent(route));

        assertTrue(read.isSuccessful());
        assertEquals(IARoute.Error.NO_ERROR, read.getError());
        List<IARoute.Leg> legs = read.getLegs();
        assertEquals(2, legs.size());
        assertEquals(start, legs.get(0).getBegin());
        assertEquals(middle, legs.get(0).getEnd());
        assertEquals(end, legs.get(1).getEnd());
        assertEquals(12.5, legs.get(0).getLength(), 0.0);
        assertEquals(90.0, legs.get(1).getDirection(), 0.0);
        // Node and edge indexes: -1 / null mean "none", 0 is a real index.
        assertEquals(Integer.valueOf(5), legs.get(0).getBegin().getNodeIndex());
        // A node index of -1 is read back as null.
        assertNull(legs.get(0).getEnd().getNodeIndex());
        // A node index of 0 is kept, so only -1 stands for none.
        assertEquals(Integer.valueOf(0), legs.get(1).getEnd().getNodeIndex());
        assertEquals(Integer.valueOf(7), legs.get(0).getEdgeIndex());
        assertNull(legs.get(1).getEdgeIndex());

        // getLegs hands out a copy.
        read.getLegs().clear();
        assertEquals(2, read.getLegs().size());
    }

    @Test
    public void errorRouteIsReadFromIntent() {
        // An error route is built from the error alone and carries no legs.
        IARoute read = IARoute.from(routeIntent(new IARoute(IARoute.Error.GRAPH_NOT_AVAILABLE)));

        assertFalse(read.isSuccessful());
        assertEquals(IARoute.Error.GRAPH_NOT_AVAILABLE, read.getError());
        assertTrue(read.getLegs().isEmpty());
    }

    @Test
    public void routeIsNullWhenIntentHasNone() {
        assertNull(IARoute.from(null));
        assertNull(IARoute.from(new Intent()));

        // No legs, then an error name that is not a constant.
        Parcel parcel = Parcel.obtain();
        // A route with zero legs, followed by an error name that matches no constant. from()
        // returns null instead of throwing.
        parcel.writeInt(0);
        parcel.writeString("NOT_AN_ERROR");
        byte[] corrupted = parcel.marshall();
        parcel.recycle();
        assertNull(IARoute.from(new Intent().putExtra(ROUTE_EXTRA, corrupted)));
    }

    @Test
    public void pointGivesLatLngFloor() {
        IALatLngFloor latLngFloor = new IARoute.Point(60.1, 24.1, 3, 5).getLatLngFloor();

        assertEquals(new IALatLngFloor(60.1, 24.1, 3), latLngFloor);
        // Building from an IALatLng plus a floor gives the same value as passing the three
        // numbers.
        assertEquals(new IALatLngFloor(new IALatLng(60.1, 24.1), 3), latLngFloor);
        assertEquals(latLngFloor, latLngFloor.getLatLngFloor());
    }

    @Test
    public void wayfindingRequestGivesLatLngFloor() {
        IAWayfindingRequest request = new IAWayfindingRequest.Builder()
                .withFloor(5).withLatitude(60.0).withLongitude(24.0).build();

        assertEquals(new IALatLngFloor(60.0, 24.0, 5), request.getLatLngFloor());
        // create() with no builder values gives latitude 0, longitude 0 and floor 0.
        assertEquals(new IALatLngFloor(0.0, 0.0, 0), IAWayfindingRequest.create().getLatLngFloor());
    }

    @Test
    public void wayfindingRequestSurvivesParcelAndCompares() {
        IAWayfindingRequest request = new IAWayfindingRequest.Builder()
                .withFloor(-1).withLatitude(60.5).withLongitude(24.5).build();

        Parcel parcel = Parcel.obtain();
        request.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        IAWayfindingRequest copy = IAWayfindingRequest.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(request, copy);
        assertEquals(request.hashCode(), copy.hashCode());
        // Only the floor differs here, and that alone breaks equality.
        assertNotEquals(request, new IAWayfindingRequest.Builder()
                .withFloor(0).withLatitude(60.5).withLongitude(24.5).build());
        // Swapping latitude and longitude gives a different request.
        assertNotEquals(request, new IAWayfindingRequest.Builder()
                .withFloor(-1).withLatitude(24.5).withLongitude(60.5).build());
        // A request is not equal to the IALatLngFloor it reports, even with the same coordinates.
        assertNotEquals(request, request.getLatLngFloor());
    }

    @Test
    public void latLngFloorSurvivesParcelAndCompares() {
        IALatLngFloor latLngFloor = new IALatLngFloor(60.25, 24.75, 2);

        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(latLngFloor, 0);
        parcel.setDataPosition(0);
        IALatLngFloor copy = parcel.readParcelable(IALatLngFloor.class.getClassLoader());
        parcel.recycle();

        assertEquals(latLngFloor, copy);
        assertEquals(latLngFloor.hashCode(), copy.hashCode());
        // Swapped latitude and longitude make a different value.
        assertNotEquals(latLngFloor, new IALatLngFloor(24.75, 60.25, 2));
        // Same coordinates without a floor are a different value.
        assertNotEquals(new IALatLng(60.25, 24.75), latLngFloor);
        assertNotEquals(latLngFloor, new IALatLng(60.25, 24.75));
    }
}
