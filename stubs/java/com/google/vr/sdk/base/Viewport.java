// Stand-in for Google VR's Viewport (renderer type): no members are used.
package com.google.vr.sdk.base;

public class Viewport {
}
