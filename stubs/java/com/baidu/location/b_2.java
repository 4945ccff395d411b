// Stand-in for Baidu's BDLocationListener (called here under its obfuscated name b_2: a = location received).
package com.baidu.location;

public interface b_2 {
    void a(a_2 location);

    void b(a_2 location);
}
