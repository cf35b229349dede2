/*
 * Queries EGL for the configurations of the default display and returns the largest
 * EGL_MAX_PBUFFER_WIDTH among them, logging it as the maximum texture size. The display is
 * initialized first and terminated before the method returns.
 */
package app.util;

import android.util.Log;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

public class GlHelper {

    public static int maxTextureSize() {
        EGL10 egl = (EGL10) EGLContext.getEGL();
        EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);

        int[] version = new int[2];
        egl.eglInitialize(display, version);


        int[] totalConfigurations = new int[1];
        // The first call, with a null array, only fills in the number of configurations, which
        // sizes the array for the second call.
        egl.eglGetConfigs(display, null, 0, totalConfigurations);


        EGLConfig[] configurationsList = new EGLConfig[totalConfigurations[0]];
        egl.eglGetConfigs(display, configurationsList, totalConfigurations[0], totalConfigurations);

        int[] textureSize = new int[1];
        int maximumTextureSize = 0;


        for (int i = 0; i < totalConfigurations[0]; i++) {

            egl.eglGetConfigAttrib(display,
                    configurationsList[i], EGL10.EGL_MAX_PBUFFER_WIDTH, textureSize);


            // If there are no configurations, the loop is skipped and 0 is returned.
            if (maximumTextureSize < textureSize[0])
                maximumTextureSize = textureSize[0];
        }


        egl.eglTerminate(display);


        Log.i("GLHelper", "Maximum GL texture size: " + Integer.toString(maximumTextureSize));

        return maximumTextureSize;
    }
}
