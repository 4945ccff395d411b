// Stand-in for Baidu's BDLocation (getCity() is the city): the stand-in device has no fix, so the city is unknown (null).
package com.baidu.location;

public class BDLocation {

    public String getCity() {
        return null;
    }
}
