// Stand-in for the QQ SDK's AssistActivity: a plain activity, no QQ link.
package com.tencent.connect.common;

import android.app.Activity;

public class AssistActivity extends Activity {
}
