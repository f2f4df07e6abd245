// Stand-in for the SwipeRevealLayout library (com.chauthai.swipereveallayout), written for this
// project: a row whose main child slides left to reveal the secondary child behind it.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Holds two children: the first is the secondary view, laid out at the right edge; the second is
 * the main view, drawn over it. Dragging the main view horizontally, or {@link #open}, moves it left
 * by the secondary view's width.
 */
public class SwipeRevealLayout extends FrameLayout {

    interface StateListener {
        void onStateChanged(SwipeRevealLayout layout, boolean opened);
    }

    private final int touchSlop;
    private StateListener listener;
    private boolean opened;
    private boolean dragging;
    private float downX;
    private float downY;
    private float downTranslation;

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void open(boolean animation) {
        setOpened(true, animation);
    }

    public void close(boolean animation) {
        setOpened(false, animation);
    }

    void setStateListener(StateListener listener) {
        this.listener = listener;
    }

    private View secondary() {
        return getChildAt(0);
    }

    private View main() {
        return getChildAt(1);
    }

    private float openTranslation() {
        return -secondary().getWidth();
    }

    private void setOpened(boolean open, boolean animation) {
        float target = open ? openTranslation() : 0f;
        main().animate().cancel();
        if (animation) {
            main().animate().translationX(target);
        } else {
            main().setTranslationX(target);
        }
        if (open != opened) {
            opened = open;
            if (listener != null) listener.onStateChanged(this, open);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View secondary = secondary();
        int end = right - left - getPaddingRight();
        secondary.layout(end - secondary.getMeasuredWidth(), secondary.getTop(), end, secondary.getBottom());
        // The width to reveal is known only now, so a state set before layout takes effect here.
        if (changed && !dragging) main().setTranslationX(opened ? openTranslation() : 0f);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startTouch(event);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            checkDragStart(event);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(event);
                break;
            case MotionEvent.ACTION_MOVE:
                checkDragStart(event);
                if (dragging) {
                    float x = downTranslation + event.getX() - downX;
                    main().setTranslationX(Math.max(openTranslation(), Math.min(0f, x)));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    setOpened(main().getTranslationX() < openTranslation() / 2, true);
                }
                break;
        }
        return true;
    }

    private void startTouch(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        downTranslation = main().getTranslationX();
        dragging = false;
    }

    private void checkDragStart(MotionEvent event) {
        float dx = Math.abs(event.getX() - downX);
        if (!dragging && dx > touchSlop && dx > Math.abs(event.getY() - downY)) {
            dragging = true;
            main().animate().cancel();
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }
}
