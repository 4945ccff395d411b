/*
 * Drives an Activity's requested orientation from accelerometer tilt and from a manual toggle.
 * AngleSensorListener turns each reading into an angle from 0 to 359, or -1 when the device lies
 * nearly flat, and posts it to orientationHandler. The handler switches between portrait and the
 * two landscapes and records the result in portrait. toggleOrientation forces the opposite
 * orientation and hands the sensor to RotationSensorListener, which re-enables automatic rotation
 * once the device is physically turned to match the forced pose. attach must come before toggling,
 * and release unregisters both listeners and clears the singleton.
 */
package androidapp.sunovo.com.huanwei.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Message;

public class OrientationManager {

    /**
     * volatile so that the double-checked locking in getInstance never exposes a partly built
     * instance.
     */
    private static volatile OrientationManager instance;

    private SensorManager angleSensorManager;
    private Sensor angleSensor;
    private AngleSensorListener angleListener;
    private SensorManager rotateSensorManager;
    private Sensor rotateSensor;
    private RotationSensorListener rotateListener;

    private boolean portrait = true;
    private Activity activity;

    /**
     * Only the context from the very first call is used; later arguments are ignored until release
     * clears the instance.
     */
    public static OrientationManager getInstance(Context context) {
        if (instance == null) {
            synchronized (OrientationManager.class) {
                if (instance == null) {
                    instance = new OrientationManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Both managers come from the same system service, and both sensors are the default
     * accelerometer. They are kept as separate fields so each listener can be registered and
     * unregistered on its own.
     */
    private OrientationManager(Context context) {
        angleSensorManager = (SensorManager) context.getSystemService(
                Context.SENSOR_SERVICE);
        angleSensor = angleSensorManager
                .getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Field initializers run before the constructor body, so orientationHandler is already set
        // when it is passed here.
        angleListener = new AngleSensorListener(orientationHandler);
        rotateSensorManager = (SensorManager) context.getSystemService(
                Context.SENSOR_SERVICE);
        rotateSensor = rotateSensorManager
                .getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        rotateListener = new RotationSensorListener();
    }

    /**
     * Sets the activity that the handler and toggleOrientation call into, then starts automatic
     * rotation. Sensor messages arrive only after this registration, so the activity is set before
     * they need it.
     */
    public void attach(Activity activity) {
        this.activity = activity;
        angleSensorManager.registerListener(angleListener, angleSensor,
                SensorManager.SENSOR_DELAY_UI);
    }

    public void release() {
        angleSensorManager.unregisterListener(angleListener);
        rotateSensorManager.unregisterListener(rotateListener);
        // Clearing the singleton lets the next getInstance build a fresh manager with a new
        // context.
        instance = null;
    }

    public void toggleOrientation() {
        // Automatic rotation is paused first so that the current tilt cannot immediately undo the
        // forced orientation.
        angleSensorManager.unregisterListener(angleListener);
        rotateSensorManager.registerListener(rotateListener, rotateSensor,
                SensorManager.SENSOR_DELAY_UI);
        if (portrait) {
            portrait = false;
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            portrait = true;
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the instance. The
     * first getInstance call must therefore happen on a looper thread, normally the main one.
     */
    private Handler orientationHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 888:
                    int orientation = msg.arg1;
                    // The bands are: 45 to 160 reverse landscape, 160 to 225 system sensor choice,
                    // 225 to 315 landscape, and 315 to 45 portrait. Boundary values such as 0, 45
                    // and 225, and -1 for flat, match no band and change nothing. Each branch acts
                    // only when the mode differs, so repeated readings in one band cause no
                    // further calls. For example, 270 while portrait requests landscape once.
                    if (orientation > 45 && orientation < 160) {
                        if (portrait) {
                            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                            portrait = false;
                        }
                    } else if (orientation > 160 && orientation < 225) {
                        if (!portrait) {
                            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                            portrait = true;
                        }
                    } else if (orientation > 225 && orientation < 315) {
                        if (portrait) {
                            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                            portrait = false;
                        }
                    } else if ((orientation > 315 && orientation < 360)
                            || (orientation > 0 && orientation < 45)) {
                        if (!portrait) {
                            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                            portrait = true;
                        }
                    }
                    break;
            }
        }
    };

    public class AngleSensorListener implements SensorEventListener {

        private Handler handler;

        public AngleSensorListener(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            float[] values = event.values;
            float x = -values[0];
            float y = -values[1];
            float z = -values[2];
            int orientation = -1;
            // An angle is computed only when x² + y² is at least a quarter of z², that is, when
            // the device is tilted more than about 27 degrees from flat. Otherwise the angle stays
            // -1.
            if ((x * x + y * y) * 4 >= z * z) {
                float angle = (float) Math.atan2(-y, x) * 57.29578f; // 弧度值转角度值
                // Values (0, 9.8, 0) give atan2(9.8, 0) = 90 and an orientation of 0. Values (9.8,
                // 0, 0) give 180, which becomes -90 and wraps to 270. The loops fold any result
                // into the range 0 to 359.
                orientation = 90 - Math.round(angle);
                while (orientation >= 360) {
                    orientation -= 360;
                }
                while (orientation < 0) {
                    orientation += 360;
                }
            }
            // Message code 888 carries the angle in arg1; the handler applies it on its own
            // thread.
            if (handler != null)
                handler.obtainMessage(888, orientation, 0).sendToTarget();
        }
    }

    public class RotationSensorListener implements SensorEventListener {

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            float[] values = event.values;
            float x = -values[0];
            float y = -values[1];
            float z = -values[2];
            int orientation = -1;
            // Uses the same angle computation as AngleSensorListener.
            if ((x * x + y * y) * 4 >= z * z) {
                float angle = (float) Math.atan2(-y, x) * 57.29578f; // 弧度值转角度值
                orientation = 90 - Math.round(angle);
                while (orientation >= 360) {
                    orientation -= 360;
                }
                while (orientation < 0) {
                    orientation += 360;
                }
            }
            // After a toggle, automatic rotation resumes only when the tilt agrees with the forced
            // state: a landscape tilt while forced landscape, or a portrait tilt while forced
            // portrait. Other readings keep this listener active.
            if (orientation > 225
                    && orientation < 315) {
                if (!portrait) {
                    angleSensorManager.registerListener(angleListener,
                            angleSensor,
                            SensorManager.SENSOR_DELAY_UI);
                    rotateSensorManager.unregisterListener(rotateListener);
                }
            } else if ((orientation > 315 && orientation < 360)
                    || (orientation > 0 && orientation < 45)) {
                if (portrait) {
                    angleSensorManager.registerListener(angleListener,
                            angleSensor,
                            SensorManager.SENSOR_DELAY_UI);
                    rotateSensorManager.unregisterListener(rotateListener);
                }
            }
        }
    }

    public boolean isPortrait() {
        return portrait;
    }
}
