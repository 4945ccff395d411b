// Stand-in for Baidu's BDLocation (called here under its obfuscated name a_2: e() = city): the stand-in device has no fix, so the city is unknown (null).
package com.baidu.location;

public class a_2 {

    public String e() {
        return null;
    }
}
