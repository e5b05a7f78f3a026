package com.alrirex.android.sdk;

import com.alrirex.android.sdk.resources.IALatLngFloorCompatible;

import java.util.List;

/**
 * Allows working with non-visualisation concerns of IAARSessions.
 */
public interface IAARSession {

  /**
   * Notifies the SDK that the position of the handset has changed.
   * @param newPoseMatrix new pose from ARCore
   */
  void setPoseMatrix(float[] newPoseMatrix);

  /**
   * Notifies the SDK that the camera projection matrix has changed.
   * @param newCameraToWorld new projection matrix from ARCore
   */
  void setCameraToWorldMatrix(float[] newCameraToWorld);

  /**
   * Called when new plane estimate is received from AR core.
   * @param centerAr location of new AR core plane in AR core coordinates
   * @param radius estimated radius of AR core plane
   * @param orientation estimated orientation of AR core plane
   */
  void addArPlane(float[] centerAr, float radius, float orientation);

  /**
   * Calculate display position in AR coordinates from GPS position and floor.
   *
   * @param latitude    latitude position
   * @param longitude   longitude position
   * @param floor       floor number
   * @param altitude    altitude
   * @param heading     absolute heading of POI
   * @param outPosition location in AR coordinates
   * @return true unless translation fails
   */
  boolean geoToAr(double latitude, double longitude, int floor, double altitude, double heading,
                         float[] outPosition);

  /**
   * Calculate display position in AR coordinates from GPS position and floor.
   *
   * @param latitude    latitude position
   * @param longitude   longitude position
   * @param floor       floor number
   * @param outPosition location in AR coordinates
   * @return true unless translation fails
   */
  boolean geoToAr(double latitude, double longitude, int floor, float[] outPosition);

  /**
   * Calculate display position in AR coordinates from GPS position and floor.
   *
   * @param location    location of the target in geo coordinates
   * @param outPosition location in AR coordinates
   * @return true unless translation fails
   */
  boolean geoToAr(IALocation location, float[] outPosition);


  /**
   * Inverse of geoToAr: turns an AR-space position into an IALocation. The result is only
   * meaningful while converged() returns true.
   */
  IALocation arToGeo(float[] position);

  /**
   * Converts an AR Coordinate to IALocation
   * @param x x coordinate in AR world
   * @param y y coordinate in AR world
   * @param z z coordinate in AR world
   * @return            IALocation where the (x,y,z) corresponds to
   */
  IALocation arToGeo(float x, float y, float z);

  /**
   * Checks if the AR alignment is valid right now.
   * @return is the current arToGeo valid
   */
  boolean converged();


  /**
   * Creates new POI to be rendered to given coordinates.
   * @param latitude                latitude position for the POI.
   * @param longitude               longitude position for the POI.
   * @param floor                   floor number where the POI should be rendered.
   * @param altitude                altitude position for the POI.
   * @param bearingRelativeToNorth  direction which the POI should face.
   * @return A newly created IAARObject.
   */
  IAARObject createArPOI(double latitude, double longitude, int floor, double altitude,
                                double bearingRelativeToNorth);

  /**
   * Creates new POI to be rendered on given coordinate.
   * @param latitude    Latitude position where the POI should be rendered.
   * @param longitude   longitude position where the POI should be rendered.
   * @param floor       floor number where the POI should be rendered.
   * @return A newly created IAARObject.
   */
  IAARObject createArPOI(double latitude, double longitude, int floor);

  /**
   * Creates new POI to be rendered on given location.
   * @param location Position where the POI should be rendered.
   * @return A newly created IAARObject.
   */
  IAARObject createArPOI(IALocation location);


  /**
   * Start wayfinding toward given target.
   * @param target Target to route to.
   */
  void startWayfinding(IALatLngFloorCompatible target);

  /**
   * Stops wayfinding.
   */
  void stopWayfinding();

  /**
   * Returns a POI which is rendered to target of active wayfinding.
   * @return POI to target of active wayfinding.
   */
  IAARObject getWayfindingTarget();


  /**
   * Returns transformation which is rotated towards target.
   * @return Transformation which rotates towards target.
   */
  IAARObject getWayfindingCompassArrow();

  /**
   * Returns transformations which render turn arrows to route to active target.
   * @return List of transformations which show routing toward active wayfinding target.
   */
  List<IAARObject> getWayfindingTurnArrows();


  /**
   * Ends this session. Implementations decide what is released, so objects obtained from the
   * session should not be relied on after this call.
   */
  void destroy();
}
