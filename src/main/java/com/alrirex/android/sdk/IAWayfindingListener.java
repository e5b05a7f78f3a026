package com.alrirex.android.sdk;

/**
 * Receives the route to the wayfinding target each time it changes.
 */
public interface IAWayfindingListener {

  void onWayfindingUpdate(IARoute route);
}
