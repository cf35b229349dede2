/*
 * Keeps one image's pinch-zoom and pan in a single Matrix, which callers read through getTransform
 * to draw the image. onScale multiplies the running scale, clamps it to between 1x and the
 * maximum, and posts only the change to the matrix. onDrag moves the image only while it is zoomed
 * in.
 */
package zoomable;

import android.graphics.Matrix;

/**
 * Keeps the zoom and pan of an image as a matrix: pinches scale it around their focus, between 1x
 * and the maximum scale factor, and drags move it.
 */
public class ZoomController {
    private final Matrix transform = new Matrix();
    private float maxScaleFactor = 2.0f;
    private float scaleFactor = 1.0f;

    public static ZoomController newInstance() {
        return new ZoomController();
    }

    public void setMaxScaleFactor(float maxScaleFactor) {
        this.maxScaleFactor = maxScaleFactor;
    }

    public void onScale(float factor, float focusX, float focusY) {
        // Clamps the running scale; with 1.5 current, max 2 and a pinch factor of 2, the product 3
        // becomes 2.
        final float target = Math.max(1.0f, Math.min(maxScaleFactor, scaleFactor * factor));
        // Posts only the ratio from the old scale to the clamped one, so the matrix scale stays
        // equal to scaleFactor; 2 / 1.5 in the example.
        transform.postScale(target / scaleFactor, target / scaleFactor, focusX, focusY);
        scaleFactor = target;
        // Back at exactly 1x, reset also drops any leftover pan, so the image returns to its
        // unzoomed position.
        if (scaleFactor == 1.0f) {
            transform.reset();
        }
    }

    public void onDrag(float dx, float dy) {
        // At 1x drags are ignored, so an unzoomed image cannot be moved.
        if (scaleFactor > 1.0f) {
            transform.postTranslate(dx, dy);
        }
    }

    public float getScaleFactor() {
        return scaleFactor;
    }

    public Matrix getTransform() {
        return transform;
    }
}
