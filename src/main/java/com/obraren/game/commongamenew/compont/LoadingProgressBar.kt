/*
 * Draws a horizontal progress bar from two bitmaps: a background image scaled to the progress
 * image's size, and the progress image itself, of which only a left-hand slice is shown. Bitmaps
 * come from XML attributes or the resource-id setters. Each change to a bitmap, process or
 * processMax reruns updateRects on three shared rectangles and asks for a redraw. onDraw only
 * reads those rectangles, and onMeasure sizes the view to the progress bitmap's pixel dimensions.
 */
package com.obraren.game.commongamenew.compont

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.obraren.game.commongamenew.R

class LoadingProgressBar : View {

    /**
     * Built from code, the view keeps the property defaults (process 80, processMax 100) and has
     * no bitmaps until one is set.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        applyAttributes(attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet, @AttrRes style: Int) : super(
        context,
        attributeSet,
        style
    ) {
        applyAttributes(attributeSet, style)
    }

    private fun applyAttributes(
        attributeSet: AttributeSet,
        @AttrRes style: Int = 0
    ) {
        val typedArray =
            context.obtainStyledAttributes(
                attributeSet,
                R.styleable.LoadingProgressBar,
                style,
                0
            )
        // Values are read by styleable index, with the images first and processMax last. Each
        // setter reruns updateRects, so the rectangles end up computed from the final values. An
        // inflated view defaults process to 0, unlike the 80 a code-built view starts with.
        progressImgRes =
            typedArray.getResourceId(4, 0)

        progressBackgroundImgRes =
            typedArray.getResourceId(3, 0)
        debug = typedArray.getBoolean(0, false)
        process = typedArray.getInteger(2, 0)
        processMax = typedArray.getInteger(1, 100)
        // The TypedArray goes back to its pool here and must not be read after this call.
        typedArray.recycle()
    }

    @DrawableRes
    var progressImgRes: Int = 0
        set(value) {
            field = value
            // Assigning progressImg runs its setter, which recomputes the rectangles and redraws.
            progressImg = BitmapFactory.decodeResource(resources, value)
        }

    @DrawableRes
    var progressBackgroundImgRes: Int = 0
        set(value) {
            field = value
            progressBackgroundImg = BitmapFactory.decodeResource(resources, value)
        }

    var progressImg: Bitmap? = null

        set(value) {
            field = value
            updateRects()
            invalidate()
        }

    var progressBackgroundImg: Bitmap? = null

        set(value) {
            field = value
            updateRects()
            invalidate()
        }

    var debug: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Keep stops this setter from being removed or renamed when code is shrunk, so it stays
     * reachable by name.
     */
    @set:Keep
    var process: Int = 80
        set(value) {
            field = value
            updateRects()
            invalidate()
        }

    var processMax: Int = 100
        set(value) {
            field = value
            updateRects()
            invalidate()
        }

    private val paint = Paint()
    private val strokePaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = Color.RED
    }

    /**
     * All three rectangles keep left and top at 0, and updateRects only moves right and bottom.
     * bitmapRect and bitmapRectF both take the progress bitmap's size, not the background bitmap's
     * own.
     */
    private val progressRect by lazy { Rect() }
    private val bitmapRect by lazy { Rect() }
    private val bitmapRectF by lazy { RectF() }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.let {
            progressBackgroundImg?.apply {
                // The whole background bitmap is drawn, scaled into the progress image's bounds.
                it.drawBitmap(this, bitmapRect, bitmapRectF, paint)
            }
            // Source and destination are the same rectangle, so the filled slice is drawn unscaled
            // at the top-left corner.
            progressImg?.let { bitmap ->
                it.drawBitmap(bitmap, progressRect, progressRect, paint)
            }
            // Debug outlines show a green rounded box for the full bounds and a red box for the
            // filled part. The paint color is set back to red afterwards.
            if (debug) {
                strokePaint.color = Color.GREEN
                it.drawRoundRect(bitmapRectF, 16f, 16f, strokePaint)
                strokePaint.color = Color.RED
                it.drawRect(progressRect, strokePaint)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        progressImg?.let {
            val width = it.width
            val height = it.height
            // With no progress bitmap, or one with a zero side, the size from super.onMeasure is
            // kept.
            if (width != 0 && height != 0) {
                setMeasuredDimension(width, height)
            }
        }
    }

    // The filled part of the progress image is cut to process / processMax of its width.
    private fun updateRects() {
        val width = progressImg?.width ?: 0
        val height = progressImg?.height ?: 0
        // Worked example: a 200-pixel-wide progress image with process 80 and processMax 100 gives
        // rate 0.8, so progressRect.right is 160.
        val rate = process * 1f / processMax
        progressRect.right = (width * rate).toInt()
        progressRect.bottom = height
        bitmapRect.right = width
        bitmapRect.bottom = height
        bitmapRectF.right = width * 1f
        bitmapRectF.bottom = height * 1f
    }
}
