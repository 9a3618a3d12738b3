/*
 * While running and canRun are both set, a posted task bumps index every 3 s, smooth-scrolls to it
 * and posts itself again. start and stop add and remove that task, touches call them, and
 * detaching drops the pending task.
 */
package com.jalrirex.luxurystore.view.autoRecyclerView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * Recycler view that scrolls itself one item further every few seconds while started. A touch
 * pauses the roll and lifting the finger resumes it.
 */
public class AutoPollRecyclerView extends RecyclerView {

    private static final long TIME_AUTO_POLL = 3000;

    /**
     * The task holds the view only through a weak reference, so a queued task does not keep a
     * dropped view alive.
     */
    private final AutoPollTask autoPollTask;
    private boolean running;
    /**
     * Set by start and not cleared by stop, so lifting a finger restarts the roll even after stop.
     */
    private boolean canRun;
    /**
     * Advances one per tick regardless of where the user has dragged the list; setIndex realigns
     * it.
     */
    private int index;

    public AutoPollRecyclerView(Context context) {
        this(context, null);
    }

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        autoPollTask = new AutoPollTask(this);
    }

    /**
     * The position the roll continues from.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isRunning() {
        return running;
    }

    public void start() {
        // Removing a pending task first keeps only one tick chain queued and restarts the full
        // delay.
        if (running) {
            stop();
        }
        canRun = true;
        running = true;
        postDelayed(autoPollTask, TIME_AUTO_POLL);
    }

    public void stop() {
        running = false;
        removeCallbacks(autoPollTask);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // This switches on the raw action without masking, so secondary-pointer events fall
        // through to default.
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (running) {
                    stop();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                if (canRun) {
                    start();
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoPollTask);
        super.onDetachedFromWindow();
    }

    private static class AutoPollTask implements Runnable {
        private final WeakReference<AutoPollRecyclerView> reference;

        AutoPollTask(AutoPollRecyclerView view) {
            reference = new WeakReference<>(view);
        }

        @Override
        public void run() {
            AutoPollRecyclerView view = reference.get();
            if (view != null && view.running && view.canRun) {
                view.index++;
                view.smoothScrollToPosition(view.index);
                view.postDelayed(view.autoPollTask, TIME_AUTO_POLL);
            }
        }
    }
}
