// Stand-in for Baidu's BDLocationListener (onReceiveLocation gets a location).
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);

    void onReceivePoi(BDLocation location);
}
