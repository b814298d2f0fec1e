// Stand-in for the Maps SDK's MapView (not served here; a map is a renderer): a plain surface whose camera target a drag or setCameraTarget moves.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

/**
 * Unlike the Maps SDK, whose MapView is a layout that hands out a GoogleMap through getMapAsync
 * and needs its lifecycle calls forwarded, this stub is a bare View that holds the camera target
 * and idle listener itself and draws no map tiles.
 */
public class MapView extends View {

    /** Called when the camera stops: after a drag ends or the target is set. */
    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    /** Street-level zoom: the world is 256 * 2^ZOOM dp wide. */
    private static final int ZOOM = 17;
    private static final float GRID_DP = 64f;

    private final Paint gridPaint = new Paint();
    private LatLng target = new LatLng(0, 0);
    private OnCameraIdleListener idleListener;
    private float lastX;
    private float lastY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(232, 236, 228));
        gridPaint.setColor(Color.rgb(200, 204, 196));
        gridPaint.setStrokeWidth(2f);
    }

    public LatLng getCameraTarget() {
        return target;
    }

    public void setCameraTarget(LatLng target) {
        this.target = target;
        invalidate();
        if (idleListener != null) idleListener.onCameraIdle();
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        this.idleListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                pan(event.getX() - lastX, event.getY() - lastY);
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                if (idleListener != null) idleListener.onCameraIdle();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (idleListener != null) idleListener.onCameraIdle();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Moves the camera opposite to a finger drag of (dx, dy) pixels, in Web Mercator. */
    private void pan(float dx, float dy) {
        double world = worldSizePx();
        double x = (target.longitude + 180.0) / 360.0 * world - dx;
        double sin = Math.sin(Math.toRadians(target.latitude));
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * world - dy;
        x = ((x % world) + world) % world;
        y = Math.max(0, Math.min(world, y));
        double lng = x / world * 360.0 - 180.0;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / world))));
        target = new LatLng(lat, lng);
        invalidate();
    }

    private double worldSizePx() {
        return 256.0 * (1 << ZOOM) * getResources().getDisplayMetrics().density;
    }

    /** Draws a grid fixed to the ground, so a drag visibly moves it. */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        double world = worldSizePx();
        float step = GRID_DP * getResources().getDisplayMetrics().density;
        double sin = Math.sin(Math.toRadians(target.latitude));
        double cx = (target.longitude + 180.0) / 360.0 * world;
        double cy = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * world;
        float offX = (float) (((getWidth() / 2.0 - cx) % step + step) % step);
        float offY = (float) (((getHeight() / 2.0 - cy) % step + step) % step);
        for (float x = offX; x < getWidth(); x += step) canvas.drawLine(x, 0, x, getHeight(), gridPaint);
        for (float y = offY; y < getHeight(); y += step) canvas.drawLine(0, y, getWidth(), y, gridPaint);
    }
}
