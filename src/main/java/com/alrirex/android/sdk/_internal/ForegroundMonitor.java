/*
 * Tracks an Application's activity lifecycle callbacks and condenses them into an integer code
 * held in state, notifying the attached listener on each change. The constructor creates a
 * LifecycleTracker that counts started and resumed activities. The first start and the first
 * resume after an idle period set codes 3 and 4. A task run 700 ms after the last pause sets 5
 * when nothing is resumed, then 6 when nothing is started. A resume within those 700 ms cancels
 * the task, so no code is set.
 */
package com.alrirex.android.sdk._internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

public class ForegroundMonitor  {

    public static ForegroundMonitor instance;

    /**
     * Starts at 1, which getState also returns when no instance is set; the constructor moves it
     * to 2.
     */
    public int state = 1;

    public static boolean hasInstance() {
        return instance != null;
    }

    public static int getState() {
        return hasInstance() ? instance.state : 1;
    }

    public ForegroundMonitor(Application application) {
        new LifecycleTracker(application);
    }

    /**
     * Stores the code first, then forwards it through the listener's ForegroundNotifier. The cast
     * only succeeds if the listener is a ForegroundNotifier.ForegroundListener. With no listener,
     * only the field changes.
     */
    public static void setState(ForegroundMonitor owner, int state) {
        StateListener listener = owner.listener;
        owner.state = state;
        if (listener != null) {
            ForegroundNotifier notifier = ((ForegroundNotifier.ForegroundListener) listener).notifier;
            ForegroundNotifier.notifyState(notifier, state, false);
        }
    }

    public StateListener listener;

    public class LifecycleTracker {

        public final ForegroundMonitor owner;

        public int startedCount = 0;

        public int resumedCount = 0;

        /**
         * Both flags start true so that the first start and the first resume each report their
         * code. Each flag is cleared when its code is reported and set again by the stop path.
         */
        public boolean awaitingResume = true;

        public boolean awaitingStart = true;

        public Runnable delayedStopTask;

        public Handler handler;

        public LifecycleTracker(Application application) {
            // Runs a while after the last activity paused, unless one resumes first.
            delayedStopTask = new Runnable() {
                @Override public void run() {
                    LifecycleTracker tracker = LifecycleTracker.this;
                    // Both conditions are checked when the task runs. For example, after the only
                    // activity pauses and stops, both counts are 0, so one run sets code 5 and
                    // then code 6.
                    if (tracker.resumedCount == 0) {
                        tracker.awaitingResume = true;
                        ForegroundMonitor.setState(tracker.owner, 5);
                    }
                    if (tracker.startedCount == 0 && tracker.awaitingResume) {
                        ForegroundMonitor.setState(tracker.owner, 6);
                        tracker.awaitingStart = true;
                    }
                }
            };
            // The Handler is created on the constructing thread, so that thread needs a Looper,
            // and the delayed task runs there.
            handler = new Handler();
            this.owner = ForegroundMonitor.this;
            // This runs inside the ForegroundMonitor constructor before any listener can be
            // attached, so code 2 is stored without a notification.
            ForegroundMonitor.setState(this.owner, 2);
            application.registerActivityLifecycleCallbacks(
                new LifecycleCallbacksAdapter() {
                    @Override public void onActivityStarted(Activity activity) {
                        LifecycleTracker tracker = LifecycleTracker.this;
                        // Only the step from 0 to 1 started activities can report code 3, and only
                        // while awaitingStart is set, which is at first and after code 6.
                        int count = ++tracker.startedCount;
                        if (count == 1) {
                            if (tracker.awaitingStart) {
                                ForegroundMonitor.setState(tracker.owner, 3);
                                tracker.awaitingStart = false;
                            }
                        }
                    }

                    @Override public void onActivityResumed(Activity activity) {
                        LifecycleTracker tracker = LifecycleTracker.this;
                        int count = ++tracker.resumedCount;
                        if (count != 1) {
                            return;
                        }
                        if (tracker.awaitingResume) {
                            ForegroundMonitor.setState(tracker.owner, 4);
                            tracker.awaitingResume = false;
                        } else {
                            // A resume within 700 ms of the last pause cancels the pending task.
                            // For example, pause, stop, start and resume of the same activity
                            // leave the code unchanged.
                            tracker.handler.removeCallbacks(tracker.delayedStopTask);
                        }
                    }

                    @Override public void onActivityPaused(Activity activity) {
                        LifecycleTracker tracker = LifecycleTracker.this;
                        int count = --tracker.resumedCount;
                        if (count == 0) {
                            // Code 5 is deferred by 700 ms instead of being set at once, so a
                            // quick resume can still cancel it.
                            tracker.handler.postDelayed(tracker.delayedStopTask, 700L);
                        }
                    }

                    @Override public void onActivityStopped(Activity activity) {
                        LifecycleTracker tracker = LifecycleTracker.this;
                        int count = --tracker.startedCount;
                        if (count == 0) {
                            // If the delayed task has already ended the resumed period, code 6 is
                            // set here directly; otherwise the pending task sets it when it runs.
                            if (tracker.awaitingResume) {
                                ForegroundMonitor.setState(tracker.owner, 6);
                                tracker.awaitingStart = true;
                            }
                        }
                    }

                }
            );
        }
    }

    public interface StateListener {
    }

    public static class LifecycleCallbacksAdapter implements Application.ActivityLifecycleCallbacks {

        @Override public void onActivityCreated(
            Activity activity,
            Bundle savedInstanceState) {

        }

        @Override public void onActivityStarted(Activity activity) {

        }

        @Override public void onActivityResumed(Activity activity) {

        }

        @Override public void onActivityPaused(Activity activity) {

        }

        @Override public void onActivityStopped(Activity activity) {

        }

        @Override public void onActivitySaveInstanceState(
            Activity activity,
            Bundle outState) {

        }

        @Override public void onActivityDestroyed(Activity activity) {

        }
    }
}
