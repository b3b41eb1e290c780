// Stand-in for the AMap location SDK (a device/cloud service, not usable here): a location fix with an error code and an address.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private int errorCode;
    private String address;

    public AMapLocation(String provider) {
        super(provider);
    }

    /**
     * Always 0 here; real fixes report theirs.
     */
    public int getErrorCode() {
        return errorCode;
    }

    public String getAddress() {
        return address;
    }
}
