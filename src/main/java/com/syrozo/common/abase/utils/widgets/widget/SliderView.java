/*
 * Builds an image-matching slider: a wide background image with a smaller piece laid over it, and
 * a seek bar that slides the piece sideways. setContent loads both images through Glide on a
 * worker thread, then show() runs on the UI thread. It scales the piece by the ratio of displayed
 * to real background width and places it at the given vertical offset. Only then is the seek bar
 * inflated and attached. Each drag moves the piece by re-applying constraints, and on release the
 * listener gets the offset converted back to source-image pixels.
 */
package com.syrozo.common.abase.utils.widgets.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.syrozo.common.R;

import java.util.concurrent.ExecutionException;

public class SliderView extends ConstraintLayout {

    private static final String TAG = "SliderView";
    private ImageView mBigView;
    private ImageView mSmallView;
    /**
     * Null until addSeekBar runs after both images have been shown.
     */
    private SeekBar mSeekBar;

    /**
     * Left margin in px shared by the background, the piece's start position and the seek bar.
     */
    private int mBigImgPaddingLeft = 0;
    private int mBigImgPaddingTop = 0;
    /**
     * Piece top in layout px, computed once in show() and reused on every drag so only x changes.
     */
    private int mSmallViewTop;
    private int mSeekbarPaddingTop = 0;
    /**
     * Vertical offset of the piece in source-image pixels, as passed to setContent.
     */
    private int mY;
    private View mSeekView;
    private Bitmap mBigBitmap;
    private Bitmap mSmallBitmap;
    /**
     * Displayed background width divided by source bitmap width; it converts between source and
     * screen pixels in both directions.
     */
    private double mScaleRatio;
    private int mSmallViewWidth;
    private int mSmallViewHeight;
    private int mBigViewWidth;
    private SlideListener mSlideListener;

    public SliderView(Context context) {
        super(context);
        init();
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SliderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public SliderView(Context context, SlideListener listener) {
        this(context);
        this.mSlideListener = listener;
    }

    public void setSlideListener(SlideListener listener) {
        this.mSlideListener = listener;
    }

    private void init() {
        // The pixel margins must be set before addBigView and addSmallView, which read them in
        // their constraints.
        this.mBigImgPaddingLeft = dp2px(getContext(), 10);
        this.mBigImgPaddingTop = dp2px(getContext(), 64);
        this.mSeekbarPaddingTop = dp2px(getContext(), 32);
        addBigView();
        addSmallView();
    }

    public void setContent(String big, String small, int y) {
        loadBigBitmap(big, small);
        // mY is read later in show(), on the UI thread, to place the piece vertically.
        mY = y;
    }

    /**
     * Calling this needs mSeekBar to exist, which it only does once addSeekBar has run.
     */
    public void setSeekEnable(boolean enable) {
        mSeekBar.setEnabled(enable);
    }

    /**
     * Shows the message and detaches the seek bar, so the piece can no longer be moved.
     */
    public void onError(String text) {
        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
        removeView(mSeekView);
    }

    private void smoothBack() {
        // Animates from the current progress back to 0 over 200 ms; each setProgress fires
        // onProgressChanged, so the piece slides back with the thumb.
        final ValueAnimator animator = ValueAnimator.ofInt(mSeekBar.getProgress(), 0);
        animator.setDuration(200);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animator.getAnimatedValue();
                mSeekBar.setProgress(value);
            }
        });
        animator.start();
    }

    // Loads both images synchronously on a worker thread, then shows them on the UI thread
    private void loadBigBitmap(final String big, final String small) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Memory and disk caching are both off, so each call fetches the images
                    // afresh.
                    RequestOptions options = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
                    // get() blocks until the load finishes, which is why this runs on its own
                    // thread rather than the UI thread.
                    mBigBitmap = Glide.with(getContext())
                            .asBitmap().load(big).apply(options)
                            .submit().get();
                    mSmallBitmap = Glide.with(getContext()).asBitmap().load(small).apply(options).submit().get();
                    // The images are only shown when both bitmaps arrived. If either load fails,
                    // the user is told so.
                    if (mBigBitmap != null && mSmallBitmap != null){
                        show();
                    }
                } catch (ExecutionException e) {
                    e.printStackTrace();
                    // The toast and removeView must run on the UI thread, hence post.
                    post(() -> onError("图片加载失败"));
                } catch (InterruptedException e) {
                    // An interrupted load is only logged; nothing is shown and the seek bar is
                    // never added.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void show() {
        // Posting defers the work until the background view has been laid out, so getWidth()
        // returns its real width.
        post(new Runnable() {
            @Override
            public void run() {
                mBigViewWidth = mBigView.getWidth();
                // E.g. a 1000 px wide view showing a 500 px bitmap gives 2.0, so a 60x60 piece
                // becomes 120x120 and y = 40 lands 80 px below the top margin.
                mScaleRatio = mBigViewWidth / (double) mBigBitmap.getWidth();

                mSmallViewWidth = (int) (mSmallBitmap.getWidth() * mScaleRatio);
                mSmallViewHeight = (int) (mSmallBitmap.getHeight() * mScaleRatio);

                mSmallViewTop = (int) (mBigImgPaddingTop + mY * mScaleRatio);
                updateSmallViewLocation(mBigImgPaddingLeft, mSmallViewTop);

                mBigView.setImageBitmap(mBigBitmap);
                mSmallView.setImageBitmap(mSmallBitmap);
                addSeekBar();
            }
        });
    }

    private void updateSmallViewLocation(int x, int y) {
        // Each call builds a fresh set holding only the piece's constraints: margins from the
        // parent's left and top give the absolute position, and the fixed size keeps the scaled
        // dimensions.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.connect(mSmallView.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, x);
        constraintSet.connect(mSmallView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, y);
        constraintSet.constrainHeight(mSmallView.getId(), mSmallViewHeight);
        constraintSet.constrainWidth(mSmallView.getId(), mSmallViewWidth);
        constraintSet.applyTo(this);
    }

    private void addSeekBar() {
        mSeekView = View.inflate(getContext(), R.layout.verify_seekbar, null);
        // A fixed id lets ConstraintSet address the view; 100 and 101 are already taken by the two
        // image views.
        mSeekView.setId(102);
        mSeekBar = mSeekView.findViewById(R.id.seekbar);
        // The maximum is the horizontal travel room: a 1000 px background and a 120 px piece give
        // progress 0 to 880, so the piece's right edge stops at the background's.
        mSeekBar.setMax(mBigViewWidth - mSmallViewWidth);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is in screen pixels, so it is added directly to the left margin.
                updateSmallViewLocation(mBigImgPaddingLeft + progress, mSmallViewTop);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // E.g. progress 300 at ratio 2.0 is reported as 150; the cast drops any fraction.
                if (mSlideListener != null) {
                    // Report the offset in the original image's pixels
                    mSlideListener.onStop((int) (seekBar.getProgress() / mScaleRatio));
                }
            }
        });
        addView(mSeekView);

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.connect(mSeekView.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, mBigImgPaddingLeft);
        constraintSet.connect(mSeekView.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, mBigImgPaddingLeft);
        // The seek bar sits below the background, spans its width and is 57 dp tall.
        constraintSet.connect(mSeekView.getId(), ConstraintSet.TOP, mBigView.getId(), ConstraintSet.BOTTOM, mSeekbarPaddingTop);
        constraintSet.constrainWidth(mSeekView.getId(), ConstraintSet.MATCH_CONSTRAINT);
        constraintSet.constrainHeight(mSeekView.getId(), dp2px(getContext(), 57));
        constraintSet.applyTo(this);
    }

    private void addBigView() {
        mBigView = new ImageView(getContext());
        mBigView.setId(100);
        // Stretches the bitmap to fill the view, so the bitmap's width maps onto the view's width
        // as show() assumes when computing the ratio.
        mBigView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(mBigView);

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.connect(mBigView.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, mBigImgPaddingLeft);
        constraintSet.connect(mBigView.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, mBigImgPaddingLeft);
        constraintSet.connect(mBigView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, mBigImgPaddingTop);
        // "h,2:1" derives the height from the width, so the background is always half as tall as
        // it is wide.
        constraintSet.setDimensionRatio(mBigView.getId(), "h,2:1");
        constraintSet.constrainWidth(mBigView.getId(), ConstraintSet.MATCH_CONSTRAINT);
        constraintSet.constrainHeight(mBigView.getId(), ConstraintSet.MATCH_CONSTRAINT);
        constraintSet.applyTo(this);
    }

    private void addSmallView() {
        mSmallView = new ImageView(getContext());
        mSmallView.setId(101);
        addView(mSmallView);

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.connect(mSmallView.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, mBigImgPaddingLeft);
        // mY is still 0 during init, so the piece starts at the background's top-left corner until
        // show() moves it.
        constraintSet.connect(mSmallView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, mBigImgPaddingTop + mY);
        // Wrap-content is used only until show() sets the scaled fixed size.
        constraintSet.constrainWidth(mSmallView.getId(), ConstraintSet.WRAP_CONTENT);
        constraintSet.constrainHeight(mSmallView.getId(), ConstraintSet.WRAP_CONTENT);
        constraintSet.applyTo(this);
    }

    /**
     * Receives the final slide offset, in source-image pixels, when the user lets go of the thumb.
     */
    public interface SlideListener {
        void onStop(int progress);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.d(TAG, "onMeasure = " + getWidth() + " " + getHeight());
    }

    public int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to nearest, e.g. 31 px at density 3.0 gives 10.33 +
        // 0.5 = 10 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    public int dp2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // E.g. 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dipValue * scale + 0.5f);
    }
}
