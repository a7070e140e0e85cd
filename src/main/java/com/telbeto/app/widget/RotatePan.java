/*
 * Draws a circular prize wheel as a custom View: a square sized from the screen's shorter side,
 * split into equal pie sectors filled from three paints, with a bitmap icon or a text label in
 * each sector. The constructor seeds eight default labels, reads the colours and text size from
 * styled attributes, and derives the sector angles from the label count. setNames and setImgs
 * replace the content, clear the other list, recompute sectorCount and the three angles, then call
 * invalidate so onDraw repaints. onDraw relies on sectorCount, startAngle, sweepAngle and
 * halfAngle agreeing with the current list sizes. When the view is detached, its animation is
 * cleared and, if the parent is a LuckPanLayout, that parent's handler is emptied.
 */
package com.telbeto.app.widget;

import helper.IntentExtrasHelper;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.telbeto.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义大转盘
 */
public class RotatePan extends View {

    /**
     * 画笔
     */
    public Paint slicePaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * slicePaint2 and slicePaint3 hold the second and third sector colours; the first two
     * alternate for an even sector count, while odd counts cycle through all three.
     */
    public Paint slicePaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint slicePaint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 半径长度
     */
    public int radius;
    /**
     * 起始下标
     */
    public static final int startIndex = 0;
    /**
     * Angle in degrees where sector drawing begins; set to one sector width (360 / sectorCount),
     * so eight sectors start at 45 rather than 0.
     */
    public int startAngle;
    /**
     * 一扇区角度
     */
    public int sweepAngle;
    /**
     * 半扇区角度
     */
    public int halfAngle;
    /**
     * 扇区数量
     */
    public int sectorCount;
    /**
     * 扇区背景颜色
     */
    public int sliceColor1 = getResources().getColor(R.color.color1);

    public int sliceColor2 = getResources().getColor(R.color.color2);
    public int sliceColor3 = getResources().getColor(R.color.color3);
    /**
     * 字体颜色
     */
    public int textColor = Color.WHITE;
    /**
     * 字体大小单位SP
     */
    public int textSize = 16;

    /**
     * 文字与图标列表
     */
    public ArrayList<String> names = new ArrayList<>();
    /**
     * Icons, one per sector in list order; onDraw places each icon's centre at r/2 + r/12 from the
     * wheel's centre.
     */
    public ArrayList<Bitmap> imgs = new ArrayList<>();

    /**
     * 构造函数
     */
    public RotatePan(Context context, AttributeSet attrs) {
        super(context, attrs);
        names.add("牛扒");
        names.add("挂面");
        names.add("饺子");
        names.add("泡面");
        names.add("火锅");
        names.add("西餐");
        names.add("包子");
        names.add("喝粥");
        //获得可配置属性
        sectorCount = names.size();
        // Styleable indices 0 to 2 are the sector colours, 3 the text colour and 4 the text size;
        // each default matches its field initialiser, and the TypedArray must be recycled once
        // read.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RotatePan);
            sliceColor1 = typedArray.getColor(0, getResources().getColor(R.color.color1));
            sliceColor2 = typedArray.getColor(1, getResources().getColor(R.color.color2));
            sliceColor3 = typedArray.getColor(2, getResources().getColor(R.color.color3));
            textSize = typedArray.getInteger(4, 16);
            textColor = typedArray.getColor(3, Color.WHITE);
            typedArray.recycle();
        }
        //获取设备的屏幕的高度
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Integer division: eight labels give 45-degree sectors and a halfAngle of 22, and a count
        // that doesn't divide 360 leaves a gap, e.g. seven gives 51 each, 357 in all.
        startAngle = 360 / sectorCount;
        sweepAngle = 360 / sectorCount;
        halfAngle = sweepAngle / 2;
        //设置扇区背景颜色
        slicePaint1.setColor(sliceColor1);
        slicePaint2.setColor(sliceColor2);
        slicePaint3.setColor(sliceColor3);
        //设置文字颜色
        textPaint.setColor(textColor);
        //设置文字大小
        textPaint.setTextSize((int) (textSize * Resources.getSystem().getDisplayMetrics().density + 0.5f));
        setClickable(true);
    }
    /**
     * 获得设备的屏幕宽度
     */
    public int screenWidth;

    /**
     * 获得设备的屏幕高度
     */
    public int screenHeight;
    @Override

    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's specs are overridden: the view is always a square of the shorter screen
        // side minus 38 density pixels on each side, e.g. 1080 at density 3 gives 1080 − 2·114 =
        // 852.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //宽与高中的最小值
        int chooseBorder = Math.min(screenWidth, screenHeight);
        //padding值
        int padding = (int) (38 * Resources.getSystem().getDisplayMetrics().density + 0.5f);
        int borderSize = chooseBorder - padding * 2;
        //设置控件大小
        setMeasuredDimension(borderSize, borderSize);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A local copy: the icon and text loops below advance it, and the field keeps the wheel's angle.
        int startAngle = this.startAngle;
        //拿到宽、高以及padding值
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        int width = getWidth() - paddingLeft - paddingRight;
        int height = getHeight() - paddingTop - paddingBottom;
        //半径
        radius = Math.min(width, height) / 2;
        //设置要画的扇形区域
        RectF rect = new RectF(getPaddingLeft(), getPaddingTop(), width, height);
        //空出半扇区，使内容位于中间
        int temStartAngle = startAngle;
        // For counts that are not multiples of four, the sectors start half a sector earlier, e.g.
        // six sectors of 60 begin at 30 instead of 60.
        if (sectorCount % 4 != 0){
            temStartAngle = startAngle - halfAngle;
        }else {
            temStartAngle = startAngle;
        }
        //绘制扇形区
        if (sectorCount % 2 == 0) { //绘制交间的两个颜色即可
            for (int i = 0; i < sectorCount; i++) {

                canvas.drawArc(rect, temStartAngle, sweepAngle, true, i % 2 == 0 ? slicePaint1 : slicePaint2);
                temStartAngle += sweepAngle;
            }
        } else if (sectorCount % 3 == 1) {
            //考虑到奇数个扇区的情况，最后一区用第二种颜色(slicePaint2)
            for (int i = 1; i <= sectorCount; i++) {
                Paint paint;
                if (i != sectorCount) {
                    int j = i % 3;
                    if (j == 1) paint = slicePaint1;
                    else if (j == 2) paint = slicePaint2;
                    else paint = slicePaint3;
                } else {
                    paint = slicePaint2;
                }
                canvas.drawArc(rect, temStartAngle, sweepAngle, true, paint);
                temStartAngle += sweepAngle;
            }
        } else {
            for (int i = 1; i <= sectorCount; i++) {
                Paint paint;
                int j = i % 3;
                if (j == 1) paint = slicePaint1;
                else if (j == 2) paint = slicePaint2;
                else paint = slicePaint3;
                canvas.drawArc(rect, temStartAngle, sweepAngle, true, paint);
                temStartAngle += sweepAngle;
            }
        }
        //绘制图标
        for (int i = 0; i < imgs.size(); i++) {
            int cenX = width / 2;
            int cenY = height / 2;
            int r = radius;
            // Each icon sits one sector past iconAngle. startAngle advances one sector per icon, so icons
            // land in consecutive sectors, and the advance carries into the text loop.
            int iconAngle = sectorCount % 4 == 0 ? startAngle + halfAngle : startAngle;

            //图片的大小
            int imgWidth = r / 4;
            // 第一步：求图标所在的角度 参数：起始角度+一扇区角度
            float angle = (float) Math.toRadians(iconAngle + sweepAngle);
            // 第二步 // 计算绘制图片的中心点到圆心的距离
            float imgDis = r / 2 + r / 12;
            // 第三步
            float imgCenX = (float) (cenX + imgDis * Math.cos(angle));
            // 第四步
            float imgCenY = (float) IntentExtrasHelper.polarY(angle, imgDis, cenY);
            // 计算图标的绘制区域
            RectF area = new RectF(imgCenX - imgWidth * 2 / 3,
                                              imgCenY - imgWidth * 2 / 3,
                    imgCenX + imgWidth * 2 / 3,
                                              imgCenY + imgWidth * 2 / 3);

            // The bitmap is scaled into a square with half-side imgWidth·2/3 in integer steps: r =
            // 300 gives imgWidth 75 and a half-side of 50.
            canvas.drawBitmap(imgs.get(i),null, area, null);
            startAngle += sweepAngle;
        }
        // 绘制文字
        for (int i = 0; i < names.size(); i++) {
            // The arc starts half a sector past startAngle, plus a further three quarters of
            // halfAngle for multiples of four; startAngle continues from wherever the icon loop
            // left it.
            int textAngle = sectorCount % 4 == 0 ? startAngle + halfAngle + halfAngle * 3 / 4 : startAngle + halfAngle;
            String text = names.get(i);
            int diameter = radius * 2;
            //沿扇区弧线创建路径
            Path path = new Path();
            path.addArc(rect, textAngle, sweepAngle);
            float textWidth = textPaint.measureText(text);
            //沿路径的水平偏移，使文字居中
            double hOffset = sectorCount % 4 == 0 ? diameter * Math.PI / sectorCount / 2 : diameter * Math.PI / sectorCount / 2 - textWidth / 2;
            canvas.drawTextOnPath(text, path, (float) hOffset, diameter / 2 / 6, textPaint);
            startAngle += sweepAngle;
        }
    }

    /**
     * Returns the live list, not a copy; edits made through it appear on the next draw but leave
     * sectorCount and the angles unchanged.
     */
    public List<String> getNames() {
        return names;
    }

    @Override
    public final void onDetachedFromWindow() {
        // Stops any running animation and, when the parent is a LuckPanLayout, removes every
        // pending callback and message from its handler (a null token matches all) before the view
        // leaves the window.
        clearAnimation();
        if (getParent() instanceof LuckPanLayout) {
            ((LuckPanLayout) getParent()).getHandler().removeCallbacksAndMessages(null);
        }
        super.onDetachedFromWindow();
    }

    public void setImgs(List<Bitmap> imgs) {
        // Null or empty input is ignored, which also keeps sectorCount above zero for the 360 /
        // sectorCount divisions below.
        if (imgs == null || imgs.isEmpty()) {
            return;
        }
        sectorCount = imgs.size();
        //因为如果有图片就不需要说明了所以要清空
        names.clear();
        this.imgs.clear();
        this.imgs.addAll(imgs);

        // Resets startAngle to one sector, as the constructor sets it.
        startAngle = 360 / sectorCount;
        sweepAngle = 360 / sectorCount;
        halfAngle = sweepAngle / 2;
        invalidate();
    }
    /**
     * Live list, as with getNames: edits through it do not recompute the sector angles.
     */
    public List<Bitmap> getImgs() {
        return imgs;
    }
    public void setNames(List<String> names) {
        // Same guard as setImgs: an empty or null list leaves the current content, count and
        // angles untouched.
        if (names == null || names.isEmpty()) {
            return;
        }
        sectorCount = names.size();
        //因为如果有文字就不需要图片了所以要清空
        imgs.clear();
        this.names.clear();
        this.names.addAll(names);

        // All three angles are rederived from the new count, e.g. five names give 72-degree
        // sectors with halfAngle 36.
        startAngle = 360 / sectorCount;
        sweepAngle = 360 / sectorCount;
        halfAngle = sweepAngle / 2;
        invalidate();
    }
}
