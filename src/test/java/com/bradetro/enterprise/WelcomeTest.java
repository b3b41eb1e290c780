/*
 * Drives WelcomeActivity under Robolectric through three start-up cases. On a first start the
 * consent dialogs run before a countdown ends on LoginActivity. On a later start with a stored
 * access token the skip button goes straight to MainActivity. A back press during the countdown
 * leaves no screen opened. The values stored through MmkvUtil before the activity is built decide
 * which case the screen takes.
 */
package com.bradetro.enterprise;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.braravo.data.MmkvUtil;
import com.bradetro.enterprise.pages.auth.LoginActivity;
import com.bradetro.enterprise.pages.auth.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Job 1: splash, consent dialog, countdown, then Login (no token) or Main (token). */
public class WelcomeTest extends AppTest {

    @Test
    public void firstStartAsksConsentThenCountsDownToLogin() throws Exception {
        // setup() runs the activity through create, start and resume, so the consent dialog is
        // already showing when the next line reads it.
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        // Refusing does not end the flow; it puts up a second dialog, which is why the test checks
        // that the latest dialog is a different object.
        consent.findViewById(R.id.tv_refuse).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        assertNotSame(consent, second);
        // tv_next on the second dialog brings back a consent dialog, and only agreeing on that one
        // lets the countdown begin.
        second.findViewById(R.id.tv_next).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing());
        again.findViewById(R.id.tv_agree).performClick();
        assertTrue(MmkvUtil.INSTANCE.isFirst());
        advance(1000);
        // After advance(1000) the skip button reads "跳过 2". A further advance(3000) passes the end
        // of the countdown, so by then the screen must have started LoginActivity.
        assertEquals("跳过 2", ((TextView) welcome.findViewById(R.id.btn_step)).getText().toString());
        advance(3000);
        assertEquals(LoginActivity.class, next(welcome).getClass());
    }

    @Test
    public void laterStartWithTokenGoesStraightToMain() throws Exception {
        // With setUserFirst(true) and a token set before setup, no dialog is ever shown and
        // tapping btn_step opens MainActivity, checked by class name.
        MmkvUtil.INSTANCE.setUserFirst(true);
        MmkvUtil.INSTANCE.setAccessToken("token");
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        welcome.findViewById(R.id.btn_step).performClick();
        assertEquals("com.bradetro.enterprise.pages.MainActivity",
                org.robolectric.Shadows.shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingDuringTheCountdownOpensNothing() throws Exception {
        MmkvUtil.INSTANCE.setUserFirst(true);
        ActivityController<WelcomeActivity> c = Robolectric.buildActivity(WelcomeActivity.class).setup();
        advance(1000);
        // The activity is backed out and destroyed in the middle of the countdown. The later 4000
        // ms would pass the countdown's end, yet neither the activity nor the application may
        // record a started activity, so no pending tick may navigate.
        c.get().onBackPressed();
        c.pause().stop().destroy();
        advance(4000);
        assertNull(org.robolectric.Shadows.shadowOf(c.get()).getNextStartedActivity());
        assertNull(org.robolectric.Shadows.shadowOf(c.get().getApplication()).getNextStartedActivity());
    }
}
