package com.alrirex.android.sdk._internal;

import com.alrirex.android.sdk._internal.nativesdk.ApplicationLifecycle;
import com.alrirex.android.sdk._internal.nativesdk.EventUnion;
import com.alrirex.android.sdk._internal.nativesdk.Type;
import com.alrirex.android.sdk._internal.nativesdk.TypedUnion;

/**
 * Tells the engine when the app enters the foreground or the background.
 */
public final class ForegroundNotifier {

    public final IACore core;

    public ForegroundNotifier(IACore core) {
        this.core = core;
    }

    /**
     * States 3 and 4 (started, resumed) are the foreground, 5 and 6 (paused, stopped) the
     * background; others are not sent. The event is sent now when immediate, otherwise on the
     * core's thread.
     */
    public static void notifyState(final ForegroundNotifier notifier, int state, boolean immediate) {
        final ApplicationLifecycle lifecycle;
        if (state == 3 || state == 4) {
            lifecycle = ApplicationLifecycle.ENTER_FOREGROUND;
        } else if (state == 5 || state == 6) {
            lifecycle = ApplicationLifecycle.ENTER_BACKGROUND;
        } else {
            return;
        }
        Runnable send = new Runnable() {
            @Override public void run() {
                EventUnion union = new EventUnion();
                union.setApplicationLifecycle(lifecycle);
                TypedUnion event = new TypedUnion();
                event.setType(Type.ApplicationLifecycle);
                event.setU(union);
                notifier.core.engine.onEvent(event);
            }
        };
        if (immediate) {
            send.run();
        } else {
            notifier.core.dispatch(send, true);
        }
    }

    /** Hears the {@link ForegroundMonitor}'s states. */
    public static final class ForegroundListener implements ForegroundMonitor.StateListener {

        public final ForegroundNotifier notifier;

        public ForegroundListener(ForegroundNotifier notifier) {
            this.notifier = notifier;
        }
    }
}
