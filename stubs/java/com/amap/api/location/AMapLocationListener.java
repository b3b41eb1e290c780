// Stand-in for the AMap location SDK (a device/cloud service, not usable here): receives location fixes.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
