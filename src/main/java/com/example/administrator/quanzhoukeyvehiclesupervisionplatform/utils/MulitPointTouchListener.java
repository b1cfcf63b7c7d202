/*
 * Lets one finger drag the picture in an ImageView and two fingers pinch-zoom it, by editing the
 * view's image matrix. The first touch switches the view to matrix scaling. Each gesture stores
 * the matrix as it was when the gesture began, and every move rebuilds the matrix from that copy,
 * so changes do not pile up from event to event.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * 图片手势：单指拖动，双指缩放
 */
public class MulitPointTouchListener implements View.OnTouchListener {
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;

    private final ImageView imageView;
    private final Matrix matrix = new Matrix();
    private final Matrix savedMatrix = new Matrix();
    private final PointF start = new PointF();
    private final PointF mid = new PointF();
    private int mode = NONE;
    /**
     * Finger spacing when the zoom began; each move's scale is divided by it.
     */
    private float oldDist = 1f;

    public MulitPointTouchListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (imageView.getScaleType() != ImageView.ScaleType.MATRIX) {
                    // Starts from the picture as it is shown now, then moves it by matrix.
                    matrix.set(imageView.getImageMatrix());
                    imageView.setScaleType(ImageView.ScaleType.MATRIX);
                    imageView.setImageMatrix(matrix);
                }
                savedMatrix.set(matrix);
                start.set(event.getX(), event.getY());
                mode = DRAG;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                oldDist = spacing(event);
                // A zoom does not start when the fingers are closer than 10 pixels, or when
                // spacing returns 0 because fewer than two pointers are reported. This keeps the
                // scale's divisor away from zero.
                if (oldDist > 10f) {
                    savedMatrix.set(matrix);
                    midPoint(mid, event);
                    mode = ZOOM;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting any finger ends the gesture; the remaining finger does nothing until a
                // new touch starts one.
                mode = NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    matrix.set(savedMatrix);
                    matrix.postTranslate(event.getX() - start.x, event.getY() - start.y);
                } else if (mode == ZOOM) {
                    float newDist = spacing(event);
                    if (newDist > 10f) {
                        // Example: fingers 100 pixels apart at the start and 150 apart now give a
                        // scale of 1.5 around the starting midpoint.
                        float scale = newDist / oldDist;
                        matrix.set(savedMatrix);
                        matrix.postScale(scale, scale, mid.x, mid.y);
                    }
                }
                imageView.setImageMatrix(matrix);
                break;
        }
        // Consuming every event keeps the following moves coming to this listener.
        return true;
    }

    /**
     * Distance between the first two fingers.
     */
    private float spacing(MotionEvent event) {
        if (event.getPointerCount() < 2) {
            return 0f;
        }
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    private void midPoint(PointF point, MotionEvent event) {
        point.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
    }
}
