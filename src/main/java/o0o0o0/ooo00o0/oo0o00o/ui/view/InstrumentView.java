/*
 * Draws a gauge: an outer ring and a 240-degree track arc starting at 150 degrees, with 51 ticks,
 * 6 percentage labels and a centre knob, and on top of these a progress arc, a two-coloured needle
 * and the value as text. updateLayout runs from onMeasure and derives every size from the smaller
 * of the measured width and height, so drawing relies on a measure pass having happened. onDraw
 * draws the dial first and then the overlays, and setProgress stores the value and invalidates the
 * view to trigger a redraw. All parts share one Paint, and some draw methods rely on the colour,
 * style or width left by the previous one.
 */
package o0o0o0.ooo00o0.oo0o00o.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import util2.StringDecoder;

/**
 * 一个类似于仪表盘的视图
 */
public class InstrumentView extends View {
    /**
     * Colour strings are parsed with Color.parseColor at each draw, so a bad value fails while
     * drawing, not in the constructor.
     */
    public String trackColor;
    public String knobOuterColor;
    public String knobInnerColor;
    public String labelColor;
    public String pivotColor;
    public String firstNeedleColor;
    public String secondNeedleColor;
    public Paint paint;
    //当前进度
    public int progress;
    
    //大圈 边宽  半径 宽 高
    public int ringStrokeWidth = 1, radius = 0, measuredWidth, measuredHeight;
    //总大小
    public int viewSize;
    //圆弧半径 内间距 边宽
    public int arcRadius = 0, padding = 0, arcStrokeWidth = 0;
    
    public int markerSize = 0;
    //大小圈中心位置
    public int[] center = new int[2];
    //刻度总数量 主要刻度间隔 主要刻度长度 次要刻度长度
    public int tickCount = 0, majorTickInterval = 0, majorTickLength = 0, minorTickLength = 0;
    //刻度半径
    public int tickRadius = 0;
    //起始角度 角度范围 标签数量
    public int startAngle = 0, sweepAngle = 0, labelCount = 6;
    
    public InstrumentView(Context context) {
        this(context, null);
    }
    
    public InstrumentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public InstrumentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //配色
        trackColor = StringDecoder.decode("", "");
        knobOuterColor = StringDecoder.decode("", "");
        knobInnerColor = StringDecoder.decode("", "");
        labelColor = StringDecoder.decode("", "");
        pivotColor = StringDecoder.decode("", "");
        //针头颜色
        firstNeedleColor = StringDecoder.decode("", "");
        secondNeedleColor = StringDecoder.decode("", "");
        progress = 0;
        initPaint();
    }
    
    /**
     * Fills a circle whose diameter is the stroke width, at the given angle on the given circle,
     * rounding off one end of an arc. It leaves the paint in FILL style with zero width.
     */
    public final void drawDot(int radius, int angle, int strokeWidth, Canvas canvas) {
        int[] point = pointOnCircle(angle, radius);
        paint.setStrokeWidth(0);
        
        //绘制样式设置为 FILL
        paint.setStyle(Paint.Style.FILL);
        
        //用于定义的填充类型
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(point[0], point[1], strokeWidth / 2, paint);
    }
    
    /**
     * The outer ring is drawn at radius/3 with a stroke of radius/6; for radius 300 the band spans
     * 75 to 125 px. The filled disc has radius 50, so a gap remains between it and the band.
     */
    public final void drawKnob(Canvas canvas) {
        //第一步，绘制中心点外圆 STROKE 空心
        paint.setColor(Color.parseColor(knobOuterColor));
        paint.setStyle(Paint.Style.STROKE);
        //设置线宽的大小
        paint.setStrokeWidth(radius / 3 / 2);
        canvas.drawCircle(center[0], center[1], radius / 3, paint);
        //绘制中点实心
        paint.setColor(Color.parseColor(knobInnerColor));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(center[0], center[1], radius / 3f / 2f, paint);
    }
    
    /**
     * The arc's bounding square is centred on the view with half-side arcRadius. useCenter is
     * false, so only the stroked arc is drawn, with a dot added at each end.
     */
    public final void drawColoredArc(int startAngle, int sweepAngle, int strokeWidth, int arcRadius, String style, Canvas canvas) {
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor(style));
        canvas.drawArc(new RectF(center[0] - arcRadius, center[1] - arcRadius, center[0] + arcRadius, center[1] + arcRadius), startAngle, sweepAngle, false, paint);
        drawDot(arcRadius, startAngle, strokeWidth, canvas);
        drawDot(arcRadius, startAngle + sweepAngle, strokeWidth, canvas);
    }
    
    public final void drawValueText(int value, Canvas canvas) {
        paint.setTextSize(25);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Puts the text 0.55 × radius below the centre (165 px for radius 300), shifted by three
        // times the sum of the font's top and bottom metrics. The paint colour is whatever the
        // previous draw left.
        float baseline = (float) radius / 20 * 11 - 3 * (fontMetrics.bottom + fontMetrics.top) + center[1];
        canvas.drawText(androidx.appcompat.widget.a_2.a("Iw==\n", "BlvHfUySHPE=\n",
                androidx.constraintlayout.widget.a_2.a(value)), center[0], baseline, paint);
    }
    
    public final void drawTicks(int startAngle, int sweepAngle, int tickCount, int majorTickInterval, int majorTickLength, int minorTickLength, int tickRadius, Canvas canvas) {
        for (int i = 0; i <= tickCount; i++) {
            // i runs from 0 to tickCount inclusive, so 51 ticks cover both ends of the arc. The
            // angle step is 240/50 = 4.8 degrees, truncated per tick, so tick 1 sits at 154
            // degrees. Every fifth tick is long. drawTick sets no paint, so ticks use the track
            // colour and the zero (hairline) width left by the end dots of drawColoredArc.
            drawTick((int) (sweepAngle / (tickCount * 1.0f) * i) + startAngle, i % 5 == 0 ? majorTickLength : minorTickLength, tickRadius, canvas);
        }
    }
    
    public final void drawOverlays(Canvas canvas) {
        drawProgressArc(progress, canvas);
        drawPointer(progress, canvas);
        drawValueText(progress, canvas);
    }
    
    public final void drawScaleLabels(Canvas canvas, int labelCount) {
        for (int i = 0; i < labelCount; i++) {
            // There are labelCount − 1 intervals, so 6 labels sit 48 degrees apart and read 0, 20,
            // …, 100. Each is placed twice the long-tick length inside the ticks.
            int angle = (int) (sweepAngle / ((labelCount - 1) * 1.0f) * i) + startAngle;
            int[] point = pointOnCircle(angle, tickRadius - majorTickLength * 2);
            paint.setTextSize(25);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.save();
            // Rotating by angle + 90 makes the label at 270 degrees (the top) stand upright and
            // turns the others with the dial; save and restore keep the rotation from reaching
            // later drawing.
            canvas.rotate(angle + 90, point[0], point[1]);
            canvas.drawText(androidx.appcompat.widget.a_2.a("Zg==\n", "Q/NcVon0cFI=\n",
                    new StringBuilder().append((int) (100 / (labelCount * 1.0f - 1) * i))), point[0], point[1], paint);
            canvas.restore();
        }
    }
    
    public final void drawPointer(int progress, Canvas canvas) {
        drawNeedle(canvas);
        drawPointerCenter(canvas);
    }
    
    public final void drawPointerCenter(Canvas canvas) {
        paint.setColor(Color.parseColor(pivotColor));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(center[0], center[1], radius / 3f / 2f / 4f, paint);
    }
    
    public final void drawOuterRing(Canvas canvas) {
        paint.setStrokeWidth(ringStrokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor(trackColor));
        canvas.drawCircle(center[0], center[1], radius, paint);
    }
    
    /**
     * The needle is drawn as two triangles that share the centre-to-tip edge. One triangle goes to
     * a point 90 degrees to the left of the needle, the other to a point 90 degrees to the right,
     * both at radius/12 (25 px for radius 300). Each half also fills a 100-degree wedge of the hub
     * oval, one from angle − 180 and one from angle + 80. The paths are filled because the
     * progress arc's end dots leave the paint in FILL style.
     */
    public final void drawNeedle(Canvas canvas) {
        RectF ovalBounds = new RectF(
                this.center[0] - (int) (radius / 3f / 2f / 2f),
                this.center[1] - (int) (radius / 3f / 2f / 2f),
                this.center[0] + (int) (radius / 3f / 2f / 2f),
                this.center[1] + (int) (radius / 3f / 2f / 2f));
        // For progress 50: 2.4 × 50 + 150 = 270 degrees, which points straight up.
        int angle = (int) ((sweepAngle / 100.0f) * progress) + startAngle;
        int[] end = pointOnCircle(angle, (int) (tickRadius));
        int[] left = pointOnCircle(angle - 90, (int) (radius / 3f / 2f / 2f));
        int[] right = pointOnCircle(angle + 90, (int) (radius / 3f / 2f / 2f));
        Path path = new Path();
        
        paint.setColor(Color.parseColor(firstNeedleColor));
        path.moveTo(center[0], center[1]);
        path.lineTo(end[0], end[1]);
        path.lineTo(left[0], left[1]);
        path.close();
        canvas.drawPath(path, paint);
        canvas.drawArc(ovalBounds, angle - 180, 100.0f, true, paint);
        Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + angle);
        
        paint.setColor(Color.parseColor(secondNeedleColor));
        path.reset();
        path.moveTo(center[0], center[1]);
        path.lineTo(end[0], end[1]);
        path.lineTo(right[0], right[1]);
        path.close();
        canvas.drawPath(path, paint);
        canvas.drawArc(ovalBounds, angle + 80, 100.0f, true, paint);
    }
    
    public final void drawProgressArc(int progress, Canvas canvas) {
        // This local shadows the field and scales the full sweep by progress; 50 gives 120
        // degrees.
        int sweepAngle = (int) (this.sweepAngle * (progress / 100.0f));
        drawColoredArc(startAngle, sweepAngle, arcStrokeWidth, arcRadius, labelColor, canvas);
    }
    
    public final void drawTick(int angle, int length, int tickRadius, Canvas canvas) {
        int[] start = pointOnCircle(angle, tickRadius);
        int[] end = pointOnCircle(angle, tickRadius - length);
        canvas.drawLine(start[0], start[1], end[0], end[1], paint);
    }
    
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }
    
    public final void drawDial(Canvas canvas) {
        drawOuterRing(canvas);
        drawColoredArc(startAngle, sweepAngle, arcStrokeWidth, arcRadius, trackColor, canvas);
        drawTicks(startAngle, sweepAngle, tickCount, majorTickInterval, majorTickLength, minorTickLength, tickRadius, canvas);
        drawKnob(canvas);
        drawScaleLabels(canvas, labelCount);
    }
    
    /**
     * Angles are in degrees, with 0 at the right. Because canvas y grows downward, angles increase
     * clockwise, matching drawArc. Results are truncated to int.
     */
    public final int[] pointOnCircle(int angle, int radius) {
        double radian = angle * Math.PI / 180.0D;
        int x = (int) (center[0] + radius * Math.cos(radian));
        int y = (int) (center[1] + radius * Math.sin(radian));
        return new int[]{x, y};
    }
    
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawDial(canvas);
        drawOverlays(canvas);
    }
    
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updateLayout();
    }
    
    public final void initPaint() {
        //初始化画笔UI
        paint = new Paint();
        //设置为空心
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }
    
    /**
     * For a 600×400 view: size 400, radius 199, padding 15, arc width 21, arcRadius 199 − 15 − 10
     * = 174, long ticks 17, short ticks 9, tickRadius 153, centre (300, 200).
     */
    public final void updateLayout() {
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
        viewSize = Math.min(measuredWidth, measuredHeight);
        radius = viewSize / 2 - ringStrokeWidth;
        padding = (int) (viewSize / 26.5);
        arcStrokeWidth = (int) (viewSize / 18.7);
        center[0] = measuredWidth / 2;
        center[1] = measuredHeight / 2;
        arcRadius = radius - padding - arcStrokeWidth / 2;
        startAngle = 150;
        sweepAngle = 240;
        markerSize = arcStrokeWidth;
        tickCount = 50;
        majorTickInterval = 5;
        majorTickLength = (int) (arcStrokeWidth / 1.2);
        minorTickLength = (int) (majorTickLength / 1.8);
        tickRadius = arcRadius - arcStrokeWidth;
    }
    
    public int getProgress() {
        return progress;
    }
}
