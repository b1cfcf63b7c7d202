/*
 * Draws a stack of coloured diagonal bands across the view's top-right corner, each carrying one
 * centred text label rotated 45 degrees. Colours and texts come from two parallel arrays, three
 * entries by default, which setLabelData replaces before redrawing; band i uses labelColor[i] and
 * labelText[i]. All geometry is worked out on each onDraw from the measured width, a 25 dp band
 * thickness and a 15 dp corner offset.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.DisplayUtil;

/*
    标签控件，可设置宽高

 */
public class LabelView extends View {
    public LabelView(Context context) {
        super(context);
    }


    /**
     * Read in step with labelText, one colour per band.
     */
    int[] labelColor = new int[]{Color.YELLOW, 0xffff0000, Color.WHITE};
    String[] labelText = new String[]{"砂石", "废土", "混凝土"};

    public LabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // The shorter side only gates drawing, so nothing is drawn when either dimension is zero.
        int side = height >= width ? width : height;
        if (side <= 0 || labelColor == null || labelColor.length <= 0) {
            return;
        }
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        Paint textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.WHITE);

        //每条标签宽25dp，距右上角15dp
        int labelWidth = DisplayUtil.dp2px(getContext(), 25);
        int columnSpacing = DisplayUtil.dp2px(getContext(), 15);
        //文字大小为标签宽度除于2.5
        textPaint.setTextSize((float) ((labelWidth / 2.5)));
        // Band i is a four-sided strip whose edges run from the top border to the right border,
        // one band width further from the corner per step. With width 300, a 25 px band and a 15
        // px offset, band 0 has corners (285,0), (300,15), (300,40) and (260,0).
        for (int i = 0; i < labelText.length; i++) {
            // save and restore around each band undo the rotation, so the next band is computed on
            // an unrotated canvas.
            canvas.save();
            paint.setColor(labelColor[i]);
            int maxWidth = width-columnSpacing;
            int topLeftx = maxWidth - labelWidth * i;
            int topLefty =  columnSpacing + labelWidth * i;
            int bottomRightx = maxWidth - labelWidth * (i + 1);
            int bottomRighty = columnSpacing + labelWidth * (i + 1);
            Path p = new Path();
            p.moveTo(topLeftx, 0);
            p.lineTo(width, topLefty);
            p.lineTo(width, bottomRighty);
            p.lineTo(bottomRightx, 0);
            canvas.drawPath(p, paint);

            // Averages the four corners with integer division; for the band-0 example x is 1145/4
            // = 286 and y is 55/4 = 13.
            int centerX = (topLeftx + width + bottomRightx + width) / 4;
            int centerY = (topLefty + 0 + 0 + bottomRighty) / 4;
            // Translating to the centre, rotating and translating back turns the canvas 45 degrees
            // clockwise about the band centre, so the text runs along the band.
            canvas.translate(centerX, centerY);
            canvas.rotate(45, 0, 0);
            canvas.translate(-centerX, -centerY);

            textPaint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Moves the baseline so the text is vertically centred on centerY instead of sitting on
            // it.
            int baseline = (int) (centerY - fm.top / 2 - fm.bottom / 2);
            canvas.drawText(labelText[i], centerX, baseline, textPaint);
            canvas.restore();


        }


    }

    //设置标签数据  标签显示角度为45度，如果需要修改要修改代码
    public void setLabelData(int[] labelColor, String[] labels) {
        // The arrays are stored as given, so later edits to them appear on the next redraw.
        this.labelColor = labelColor;
        this.labelText = labels;
        invalidate();
    }

}
