// Stand-in for the Google VR Unity plugin's GoogleUnityActivity (an engine host): the project's own UnityPlayer host, whose player is a stand-in too.
package com.google.unity;

import com.elravan.VRScene25.UnityPlayerActivity;

public class GoogleUnityActivity extends UnityPlayerActivity {
}
