/*
 * Draws a horizontal progress bar with a scaled marker image above the fill edge and five text
 * labels spaced evenly underneath. Each onDraw first calls getDimension to recompute the bar width
 * and fill end from progress. drawProgress then paints the track, the fill and the marker. onDraw
 * then places the labels with per-index canvas translations. Fill color comes from styled
 * attributes or setFillColor, and label text comes from the public labels array.
 */
package com.mc.cpyr.running.step_reward.view.widget.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;

import cn.kandroidzpz.ppctsfun.R;

import app.modules.feature.step.reward.Styleable;
import app.modules.feature.step.reward.view.widget.progress.AdStatusChecker;
import app.util.text.codec.strings.StringDecoder;

public class FloatImageProgressBar extends AdStatusChecker {

    /**
     * Equals the marker bitmap width from getOriginPicture, so the edge tests in drawProgress
     * measure in marker widths.
     */
    public float triangleSize = dp(15);
    /**
     * Equals the marker bitmap height, so the marker drawn at y 0 ends exactly where the bar
     * starts.
     */
    public float barTop = dp(21);
    public float barHeight;
    /**
     * Starts empty, but onDraw reads indices 0 to 4, so at least five entries must be assigned
     * before the view draws.
     */
    public String[] labels = new String[]{};
    public Paint textPaint;
    public int fillColor;

    public FloatImageProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = viewContext.obtainStyledAttributes(attrs, Styleable.FloatImageProgressBar);
        // Attribute index 0 is the fill color, defaulting to opaque red when the attribute is
        // absent.
        fillColor = array.getColor(0, 0xFFFF0000);
        // Rect and triangle colors are read but not used
        array.getColor(2, 0xFFFF0000);
        array.getColor(1, 0xFFFF0000);
        array.recycle();
        if (textPaint == null) {
            textPaint = new Paint();
            textPaint.setAntiAlias(true);
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setTextAlign(Paint.Align.LEFT);
            // Color.parseColor throws IllegalArgumentException if the decoded string is not a
            // valid color, which would fail construction.
            textPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 191)));
            textPaint.setTextSize(dp(12));
        }
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    public void setRectColor(int color) {
    }

    public void setTriangleColor(int color) {
    }

    /**
     * Decodes the resource and scales it to dp(15) by dp(21) on every call, and drawProgress calls
     * it once per frame. The int casts truncate the fractional part of the dp values.
     */
    private Bitmap getOriginPicture() {
        int newWidth = (int) dp(15);
        int newHeight = (int) dp(21);
        Bitmap originBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.glq);
        // 获取这个图片的宽和高
        int width = originBitmap.getWidth();
        int height = originBitmap.getHeight();
        // 计算出新的图片和原图的比例
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        // Separate x and y factors stretch the source to the exact target size regardless of its
        // aspect ratio. The float cast avoids integer division.
        matrix.postScale(newWidth / (float) width, newHeight / (float) height);
        // 得到新的图片
        return Bitmap.createBitmap(originBitmap, 0, 0, width, height, matrix, true);
    }

    @Override
    public void getDimension() {
        super.getDimension();
        // Trims dp(20) from the width the base class computed, leaving room past the bar's right
        // end for the marker and the last label.
        totalWidth = totalWidth - dp(20);
        // The 1f forces float division. For example, with progress 50, HotViewModel 100 and
        // totalWidth 300, progressX is 150.
        progressX = (0 + 1f * progress / HotViewModel * totalWidth);
        barHeight = dp(8);
    }

    public final float measureTextWidth(Paint paint, String text) {
        // TextUtils.isEmpty covers both null and "", so empty labels measure as 0 instead of
        // reaching measureText.
        if (TextUtils.isEmpty(text)) return 0;

        float width = paint.measureText(text);
        return width;
    }

    @Override
    public void onDraw(Canvas canvas) {
        getDimension();
        // restoreToCount undoes any canvas state that drawProgress leaves, so the label pass
        // starts from an untransformed canvas.
        int save = canvas.save();
        drawProgress(canvas);
        canvas.restoreToCount(save);

        for (int i = 0; i < 5; i++) {
            // Each label gets its own save and restore, so the translations do not add up across
            // iterations.
            canvas.save();
            String label = labels[i];
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // All labels share one baseline: dp(10) below the bar bottom (barTop + barHeight,
            // dp(29)), plus half the font's line height.
            float labelY = barTop + barHeight + dp(10) + (fontMetrics.bottom - fontMetrics.top) / 2;
            switch (i) {
                case 0:
                    canvas.translate(0, 0);
                    // The first label starts left-aligned at x 0.
                    canvas.drawText(label, 0, labelY, textPaint);
                    break;
                case 1:
                    // Labels 1 to 3 are centered on 25%, 50% and 75% of the bar by shifting left
                    // half their measured width.
                    canvas.translate((float) (totalWidth * 0.25), 0);
                    canvas.drawText(label, -measureTextWidth(textPaint, label) / 2, labelY, textPaint);
                    break;
                case 2:
                    canvas.translate((float) (totalWidth * 0.5), 0);
                    canvas.drawText(label, -measureTextWidth(textPaint, label) / 2, labelY, textPaint);
                    break;
                case 3:
                    canvas.translate((float) (totalWidth * 0.75), 0);
                    canvas.drawText(label, -measureTextWidth(textPaint, label) / 2, labelY, textPaint);
                    break;
                case 4:
                    // The last label is right-aligned at dp(15) past the bar's end, inside the
                    // dp(20) margin trimmed in getDimension.
                    canvas.translate(totalWidth + dp(15), 0);
                    canvas.drawText(label, -measureTextWidth(textPaint, label), labelY, textPaint);
                    break;
                default:
                    canvas.drawText(label, -measureTextWidth(textPaint, label) / 2, labelY, textPaint);
                    break;
            }

            canvas.restore();
        }

    }

    @Override
    public void drawProgress(Canvas canvas) {
        Checks.setColor(DeviceState);
        RectF bgRect = new RectF(0, barTop, totalWidth, barTop + barHeight);
        // A corner radius of half the height gives both ends of the track full semicircles. The
        // fill rect below reuses the same Paint with its color changed.
        canvas.drawRoundRect(bgRect, barHeight / 2f, barHeight / 2f, Checks);

        Checks.setColor(fillColor);
        RectF fillRect = new RectF(0, barTop, progressX, barTop + barHeight);
        canvas.drawRoundRect(fillRect, barHeight / 2f, barHeight / 2f, Checks);

        // Keep the marker image inside the bar near both ends
        if (progressX < 0 + triangleSize) {
            canvas.drawBitmap(getOriginPicture(), 0, 0, new Paint());
        } else if (totalWidth - progressX < triangleSize) {
            // Pins the marker near the right end instead of following progressX past the track.
            canvas.drawBitmap(getOriginPicture(), totalWidth - (triangleSize / 3), 0, new Paint());
        } else {
            // Offsets the marker left by a quarter of its width relative to the fill end.
            canvas.drawBitmap(getOriginPicture(), progressX - (triangleSize / 4), 0, new Paint());
        }
    }

    @Override
    public void drawForeground(Canvas canvas) {

    }
}
