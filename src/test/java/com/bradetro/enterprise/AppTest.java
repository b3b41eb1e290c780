/*
 * Base class for Robolectric tests that drive the real app screens over HTTP. Each test starts
 * with a new StubServer behind NetworkUtil, cleared MmkvUtil storage and a reset double-click
 * guard. Afterwards the server stops, pending main-looper work is drained and ARouter's statics
 * are reset. The static helpers move the paused main looper, wait on request threads, lay out
 * rows, tap views, read toasts and start activities.
 */
package com.bradetro.enterprise;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.alibaba.android.arouter.launcher.ARouter;
import com.braravo.data.MmkvUtil;
import com.braravo.lib_common.util.ButtonUtils;
import com.braravo.network.NetworkUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

import stubserver.StubServer;

/** Runs the app (BaseApp, real screens) against the backend stand-in started in the same JVM. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void startServer() throws Exception {
        // The address StubServer.start returns, plus /api, becomes the app's base URL for this
        // test.
        NetworkUtil.INSTANCE.setBaseUrl(StubServer.start(0) + "/api");
        MmkvUtil.INSTANCE.clearAll();
        // The double-click guard keeps its last tap across tests, while each test's clock starts again.
        Field last = ButtonUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // With 0 stored, a tap passes once the clock reads at least 500. click() moves the clock
        // 600 ms first, so even a test's first tap is accepted.
        last.set(null, 0L);
    }

    @After
    public void stopServer() throws Exception {
        // The server stops first, so no new answers start while the looper is drained.
        StubServer.stop();
        // Answers still on their way post to the main looper: let them land in this test, not in the next one's setup.
        Thread.sleep(200);
        advance(100);
        // ARouter keeps the first Application in statics; each test has its own, so let BaseApp init it again.
        for (Class<?> c : new Class<?>[]{ARouter.class, Class.forName("com.alibaba.android.arouter.launcher._ARouter")}) {
            Field f = c.getDeclaredField("hasInit");
            f.setAccessible(true);
            f.set(null, false);
        }
        Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
    }

    /** Runs the main looper until the condition holds (requests run on other threads). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // The 10 s limit is measured in wall-clock time, because the conditions depend on real
        // threads.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Each pass runs what the main looper has queued before checking, so callbacks posted
            // by request threads get their chance.
            ShadowLooper.idleMainLooper();
            if (condition.call()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in time");
            Thread.sleep(20);
        }
    }

    /** waitFor with the clock moving too (the lists' pull-to-refresh and load-more run on animations). */
    public static void until(Callable<Boolean> condition) throws Exception {
        waitFor(() -> {
            // Each poll moves the looper clock 100 ms, so animations progress while the real
            // threads finish.
            advance(100);
            return condition.call();
        });
    }

    /** The view of a list's row, after laying the list out so that the row exists. */
    public static android.view.View row(androidx.recyclerview.widget.RecyclerView rv, int position) {
        rv.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(6000, android.view.View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lets the main looper's clock move on (countdowns, delayed messages). */
    public static void advance(long millis) {
        // Moves in 100 ms steps, rounding up: advance(250) runs 300 ms.
        for (long t = 0; t < millis; t += 100) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
    }

    /** A user's tap: after the app's 500 ms double-click guard, then the looper runs what it posted. */
    public static void click(android.view.View view) {
        // 600 ms is more than the 500 ms window that ButtonUtils checks.
        advance(600);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The text of the last toast shown (the app's toasts go through utilcode's ToastUtils, which sets a view). */
    public static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        return t == null ? null : ((android.widget.TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Starts the activity that the given one started last, as the system would. */
    public static Activity next(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each started activity is
        // launched at most once.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        // Activities started from the application context are recorded on the application, not on
        // the activity.
        if (intent == null) intent = Shadows.shadowOf(from.getApplication()).getNextStartedActivity();
        if (intent == null) throw new AssertionError("no activity was started");
        return launch(intent);
    }

    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() takes the activity through create, start and resume and makes it visible.
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
