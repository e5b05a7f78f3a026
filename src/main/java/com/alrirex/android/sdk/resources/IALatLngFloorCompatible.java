package com.alrirex.android.sdk.resources;

/**
 * Something that can be given as a latitude, longitude and floor.
 */
public interface IALatLngFloorCompatible {

    IALatLngFloor getLatLngFloor();
}
