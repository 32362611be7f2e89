// Stand-in for the Baidu location SDK (com.baidu.location): the settings of a location client, which
// the stand-in client, having no location device, does not need.
package com.baidu.location;

public class LocationClientOption {

    public void setOpenGps(boolean openGps) {
    }

    public void setCoorType(String coorType) {
    }

    public void setScanSpan(int scanSpan) {
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
    }
}
