package com.zenrorex.zenrorex.ui;

import static com.zenrorex.zenrorex.ui.AgentHomeTest.moreSheetItems;
import static com.zenrorex.zenrorex.ui.AgentHomeTest.settle;
import static com.zenrorex.zenrorex.ui.AgentHomeTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;



import app.rest.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;

/** The More sheet's share-app and in-app review items. */
@RunWith(testing.AppTestRunner.class)
public class ShareAndReviewTest {
    private static BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        if (server == null) server = BackendServer.start(0);
        app = RuntimeEnvironment.getApplication();
        TestBackend.signIn(TestBackend.api(server), "+2203000001", "1234");
    }

    /** Share opens the chooser with the app's store link; review runs Play Core's flow to its end (no store here, nothing shown, no failure toast). */
    @Test
    public void moreSheetSharesTheAppAndRunsTheReviewFlow() throws Exception {
        tap(moreSheetItems().getChildAt(0));
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=com.example.agentapp"));
        tap(moreSheetItems().getChildAt(1));
        settle(300);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
