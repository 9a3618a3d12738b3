/*
 * Process-wide singleton that tracks activities as weak references in a stack created on the first
 * add. It finishes them by class, from the live-room page onward, or all but the main tab page.
 * Callers push on creation and remove with the same reference object. Class lookups compare fully
 * qualified names, so subclasses never match. Entries whose activity has been collected are pruned
 * only while the finishing loops walk the stack.
 */
package com.mimezo.mvplib.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.mimezo.mvplib.R;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.ListIterator;
import java.util.Stack;

/**
 * Activity 栈管理器
 */
public class ActivityStackManager {
    /**
     * Created eagerly when the class loads, so get needs no locking.
     */
    private static final ActivityStackManager ACTIVITY_STACK_MANAGER = new ActivityStackManager();

    //Activity 栈
    private volatile Stack<WeakReference<Activity>> mActivityStack;

    public static ActivityStackManager get() {
        return ACTIVITY_STACK_MANAGER;
    }

    private ActivityStackManager() {
    }

    public int stackSize() {
        return mActivityStack == null ? 0 : mActivityStack.size();
    }

    /**
     * Returns the live stack itself, null before the first add; changes made through it bypass the
     * locks here.
     */
    public Stack<WeakReference<Activity>> getStack() {
        return mActivityStack;
    }

    /**
     * 添加 Activity 到堆栈
     */
    public synchronized void addActivity( WeakReference<Activity> activity ) {
        Log.e( "TAG", "addActivity: " + activity.getClass().getSimpleName() );
        if ( mActivityStack == null ) {
            mActivityStack = new Stack<>();
        }
        try {
            mActivityStack.push( activity );
        } catch ( Exception e ) {
            e.printStackTrace();
        }
    }

    /**
     * 从堆栈移除指定的 Activity
     */
    public synchronized void removeActivity( WeakReference<Activity> activity ) {
        // WeakReference does not override equals, so only the exact object passed to addActivity
        // is removed; a new reference to the same activity matches nothing.
        if ( mActivityStack == null ) return;
        try {
            mActivityStack.remove( activity );
        } catch ( Exception e ) {
            e.printStackTrace();
        }
    }

    /**
     * 获取栈顶的 Activity
     */
    public synchronized Activity getTopActivity() {
        if ( mActivityStack == null || mActivityStack.isEmpty() ) return null;
        // The top reference may already be cleared, in which case null is returned even if older
        // activities are still alive.
        Activity activity = mActivityStack.lastElement().get();
        return activity;
    }

    /**
     * 关闭指定的 Activity
     */
    public synchronized void killActivity( Class<?> cls ) {
        if ( mActivityStack == null ) return;
        try {
            // The list iterator walks from the bottom of the stack (the oldest push) to the top.
            ListIterator<WeakReference<Activity>> it = mActivityStack.listIterator();
            while ( it.hasNext() ) {
                Activity activity = it.next().get();
                if ( activity == null ) {
                    it.remove();
                    continue;
                }
                // Every instance of the class is finished and dropped, not just the first.
                if ( activity.getClass().getName().equals( cls.getName() ) ) {
                    killActivity( activity );
                    it.remove();
                }
            }
        } catch ( Exception e ) {
            e.printStackTrace();
        }
    }

    /**
     * 指定的 Activity是否工作中
     */
    public synchronized boolean isActivityWork( Class<?> cls ) {
        if ( mActivityStack == null ) return false;
        try {
            // Cleared references are skipped but not removed here.
            for ( WeakReference<Activity> activityRW : mActivityStack ) {
                Activity activity = activityRW.get();
                if ( activity != null && activity.getClass().getName().equals( cls.getName() ) ) {
                    return true;
                }
            }
        } catch ( Exception e ) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 关闭直播间页面及其之后入栈的所有 Activity
     */
    public synchronized void killSecondLiveBefore() {
        if ( mActivityStack == null ) return;
        try {
            ListIterator<WeakReference<Activity>> it = mActivityStack.listIterator();
            boolean isMain = true;
            Activity activity;
            while ( it.hasNext() ) {
                activity = it.next().get();
                if ( activity == null ) {
                    it.remove();
                    continue;
                }
                Log.e( "TAG", "killSecondLiveBefore: " + activity.getClass().getSimpleName() );
                // Once the live-room class is met, it and every activity pushed after it are
                // finished, while earlier ones stay. For example, with Main, LiveRoom, Detail,
                // both LiveRoom and Detail are finished.
                if ( activity.getClass().getName().equals( "com.mimezo.liveLib.ui.activity.LiveRoomActivity" ) ) {
                    isMain = false;
                }
                if ( !isMain ) {
                    // Unlike the other loops, this one leaves the entries of finished activities
                    // in the stack.
                    killActivity( activity );
                }
                // Logs, for each entry, whether the live-room class name matches the foreground
                // task's top activity.
                Log.e( "TAG", "222222: " + isForeground( activity, "com.mimezo.liveLib.ui.activity.LiveRoomActivity" ) );
            }
        } catch ( Exception e ) {
            Log.e( "TAG", "Exception: " + e.getMessage() );
            e.printStackTrace();
        }
    }

    /**
     * 关闭除了主页面之外的所有 页面
     */
    public synchronized void killAllActivityExceptMain() {
        if ( mActivityStack == null ) return;
        try {
            ListIterator<WeakReference<Activity>> it = mActivityStack.listIterator();
            while ( it.hasNext() ) {
                Activity activity = it.next().get();
                if ( activity == null ) {
                    it.remove();
                    continue;
                }
                // Every live activity other than the main tab class is finished and removed,
                // wherever it sits in the stack.
                if ( !activity.getClass().getName().equals( "com.jalrirex.luxurystore.main.home" +
                        ".activity.MainTabActivity" ) ) {
                    killActivity( activity );
                    it.remove();
                }
            }
        } catch ( Exception e ) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭指定的 Activity
     */
    private synchronized void killActivity( Activity activity ) {
        // Activities already finishing are left alone, so finish is not called twice.
        if ( activity != null && !activity.isFinishing() ) {
            activity.finish();
        }
    }

    /**
     * an activity end with animation
     *
     * @param activity the activity
     */
    public void killActivityWithAnim( Activity activity ) {
        if ( activity != null && !activity.isFinishing() ) {
            // overridePendingTransition takes effect only when called right after finish, so the
            // order matters. This method leaves the stack untouched.
            activity.finish();
            activity.overridePendingTransition( R.anim.activity_in_from_left, R.anim.activity_out_to_right );
        }
    }

    public boolean isForeground( Context context, String className ) {
        if ( context == null || TextUtils.isEmpty( className ) )
            return false;
        ActivityManager am = ( ActivityManager ) context.getSystemService( Context.ACTIVITY_SERVICE );
        if ( am != null ) {
            // Only one task is requested, so just the top activity of the most recent task is
            // checked.
            List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks( 1 );
            if ( list != null && list.size() > 0 ) {
                // The short name drops the package prefix when it matches. For package p,
                // p.ui.Home gives .ui.Home, which the full name p.ui.Home contains, so the test
                // returns true.
                String shortName = list.get( 0 ).topActivity.getShortClassName();

                LogUtil.d( "className==  " + className );
                LogUtil.d( "shortName==  " + shortName );
                //判断类名是否包含栈顶页面的短类名
                return className.contains( shortName );
            }
        }
        return false;
    }
}
