/*
 * Image view that feeds touch events to a pinch detector and a scroll detector and passes their
 * deltas to a ZoomController. It draws the image through the controller's transform matrix.
 */
package it.allerio.android.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.facebook.drawee.view.SimpleDraweeView;

import zoomable.ZoomController;

/**
 * A drawee view that can be pinched to zoom and dragged, through its ZoomController.
 */
public class TouchDraweeView extends SimpleDraweeView {
    /**
     * Can be replaced through setZoomableController. The listeners read this field on every event,
     * so they follow a swap.
     */
    private ZoomController zoomableController = ZoomController.newInstance();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector dragDetector;

    public TouchDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The factor is relative to the previous event, for example 1.05 for a slight
                // spread, and is applied around the fingers' focus point.
                zoomableController.onScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                invalidate();
                return true;
            }
        });
        dragDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // GestureDetector reports distance as previous minus current position, so it is
                // negated to move the image with the finger.
                zoomableController.onDrag(-distanceX, -distanceY);
                invalidate();
                return true;
            }
        });
    }

    public void setZoomableController(ZoomController zoomableController) {
        this.zoomableController = zoomableController;
        // Redraws so the new controller's transform shows at once.
        invalidate();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event, so one gesture can scale and drag at once.
        scaleDetector.onTouchEvent(event);
        dragDetector.onTouchEvent(event);
        // While zoomed in, the view keeps the gesture from the pager.
        getParent().requestDisallowInterceptTouchEvent(zoomableController.getScaleFactor() > 1.0f);
        // Always true, so this view consumes every gesture that starts on it.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Save and restore keep the zoom matrix from affecting anything drawn after this view.
        final int saveCount = canvas.save();
        canvas.concat(zoomableController.getTransform());
        // The drawee draws in its usual coordinates, and the concatenated matrix scales and shifts
        // the result.
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
