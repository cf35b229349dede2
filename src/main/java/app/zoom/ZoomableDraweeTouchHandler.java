package app.zoom;

import android.view.View;
import android.view.ViewParent;

import com.facebook.drawee.view.c_2;

import zoomable.ZoomableDraweeController;
import drawee.DraweeHierarchyHolder;

/**
 * {@link ZoomableDraweeController} that stops parent views from intercepting
 * touch events while the image is zoomed in.
 */
class ZoomableDraweeTouchHandler extends ZoomableDraweeController {


    public ZoomableDraweeTouchHandler(c_2<DraweeHierarchyHolder> draweeHolder) {
        super(draweeHolder);
    }

    @Override
    public void onReset() {
        super.onReset();
    }

    @Override
    public void onDrag(float dx, float dy) {
        View view = getView();
        // Without an attached view the drag is dropped and the transform stays unchanged.
        if (view == null) {
            return;
        }
        getTransform().postTranslate(dx, dy);
        onTransformChanged();
        // While zoomed in, keep parents from intercepting touch events.
        ViewParent parent = view.getParent();
        if (parent != null) {
            // Touch interception stays blocked at any scale other than exactly 1.0, so parents
            // cannot take drags while zoomed. At scale 1 they may intercept again.
            parent.requestDisallowInterceptTouchEvent(getScaleFactor() != 1.0F);
        }


    }


}
