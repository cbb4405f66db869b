package com.zenrorex.zenrorex.ui;

import static com.zenrorex.zenrorex.ui.AgentHomeTest.await;
import static com.zenrorex.zenrorex.ui.AgentHomeTest.settle;
import static com.zenrorex.zenrorex.ui.AgentHomeTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrorex.zenrorex.R;

import app.rest.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;

/** J102: the More sheet's share-app and in-app review items. */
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

    private RecyclerView moreSheetItems() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.bottomNavigation.setSelectedItemId(2131362037);
        MoreBottomSheetFragment sheet = await(() -> (MoreBottomSheetFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MoreBottomSheetFragment && f.getView() != null).findFirst().orElse(null));
        RecyclerView items = sheet.getView().findViewById(R.id.rv_about_menu);
        await(() -> items.getAdapter().getItemCount() > 0 ? true : null);
        items.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        items.layout(0, 0, 1080, 4000);
        return items;
    }
}
