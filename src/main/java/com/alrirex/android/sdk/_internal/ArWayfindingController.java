/*
 * Feeds route updates from the location manager into a native AR wayfinding session and exposes
 * the resulting waypoints as AR objects. The constructor registers this object for wayfinding
 * updates toward the destination. It then starts the native session at the destination's latitude,
 * longitude and floor, and wraps the session's arrow and target objects. Each update is converted
 * leg by leg to the native route type and pushed into the session, and the waypoints are read back
 * through the reused ArRoute.
 */
package com.alrirex.android.sdk._internal;

import com.alrirex.android.sdk.IAARObject;
import com.alrirex.android.sdk.IALocationManager;
import com.alrirex.android.sdk.IARoute;
import com.alrirex.android.sdk.IAWayfindingListener;
import com.alrirex.android.sdk._internal.nativesdk.ArRoute;
import com.alrirex.android.sdk._internal.nativesdk.ArSession;
import com.alrirex.android.sdk._internal.nativesdk.ArWayfindingSession;
import com.alrirex.android.sdk._internal.nativesdk.Route;
import com.alrirex.android.sdk._internal.nativesdk.RouteLegList;
import com.alrirex.android.sdk._internal.nativesdk.Wgs84;
import com.alrirex.android.sdk.resources.IALatLngFloorCompatible;

import java.util.ArrayList;
import java.util.List;

public class ArWayfindingController implements IAWayfindingListener {

    /**
     * This class only ever replaces this with a new list and never modifies it in place, so a
     * reference taken earlier keeps its old contents.
     */
    public List<IAARObject> waypoints = new ArrayList<IAARObject>();

    public IALocationManager locationManager;
    public ArRoute route;
    public ArWayfindingSession wayfindingSession;
    public final NativeWrapperHolder.ArObjectWrapper target;
    public final NativeWrapperHolder.ArObjectWrapper arrow;

    public ArWayfindingController(ArSession session, IALocationManager locationManager, IALatLngFloorCompatible toLocation) {
        this.locationManager = locationManager;
        locationManager.requestWayfindingUpdates(toLocation, this);

        Wgs84 wgs84 = new Wgs84();
        wgs84.setLat(toLocation.getLatLngFloor().latitude);
        wgs84.setLon(toLocation.getLatLngFloor().longitude);

        wayfindingSession = session.startWayfinding(wgs84, toLocation.getLatLngFloor().floor);
        arrow = new NativeWrapperHolder.ArObjectWrapper(wayfindingSession.getArrow());
        target = new NativeWrapperHolder.ArObjectWrapper(wayfindingSession.getTarget());
        route = new ArRoute();
    }

    /**
     * Copies coordinates and floor into a native point. A null node index is sent as -1, the same
     * convention onWayfindingUpdate uses for a leg's missing edge index.
     */
    public static Route.Point toNativePoint(IARoute.Point point) {
        final Route.Point np = new Route.Point();
        final Wgs84 coordinate = new Wgs84();
        coordinate.setLat(point.getLatitude());
        coordinate.setLon(point.getLongitude());
        np.setCoordinate(coordinate);
        Integer nodeIndex = point.getNodeIndex();
        np.setNodeIndex(nodeIndex == null ? -1 : nodeIndex);
        np.setFloor(point.getFloor());
        return np;
    }

    /**
     * Synchronized so that concurrent updates cannot interleave their writes to the session and to
     * the shared route object.
     */
    @Override
    public synchronized void onWayfindingUpdate(IARoute result) {
        // Once locationManager has been set to null, every later update is ignored.
        if (locationManager == null) {
            return;
        }
        Route nativeRoute = new Route();
        RouteLegList legs = new RouteLegList();
        for (IARoute.Leg leg : result.getLegs()) {
            final Route.Leg entry = new Route.Leg();
            entry.setBegin(toNativePoint(leg.getBegin()));
            entry.setEnd(toNativePoint(leg.getEnd()));
            Integer edgeIndex = leg.getEdgeIndex();
            entry.setEdgeIndex(edgeIndex == null ? -1 : edgeIndex);
            entry.setDirection(leg.getDirection());
            entry.setLength(leg.getLength());
            legs.add(entry);
        }
        nativeRoute.setLegs(legs);

        wayfindingSession.updateRoute(nativeRoute);

        // Waypoints are rewrapped only when getWaypoints returns true; otherwise the previous list
        // stays in place.
        if (wayfindingSession.getWaypoints(route)) {
            ArrayList<IAARObject> list = new ArrayList<IAARObject>();
            for (int i = 0; i < route.size(); ++i) {
                list.add(new NativeWrapperHolder.ArObjectWrapper(route.get(i)));
            }
            waypoints = list;
        }
    }
}
