package com.zenrorex.zenrorex.ui.fieldagent;

import static org.junit.Assert.assertFalse;
import static testing.AppSignIn.await;

import android.hardware.biometrics.BiometricPrompt;

import app.di.ThreadPools;

import com.zenrorex.zenrorex.data.db.AppDatabase;
import com.zenrorex.zenrorex.data.db.entity.ExperimentalFlagEntityTwo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBiometricPrompt;

import stubs.backend.BackendServer;
import testing.AppSignIn;

/** With its flag on, the field agent's home asks for the fingerprint/face again; a failed check closes it. */
@RunWith(testing.AppTestRunner.class)
public class BiometricCheckTest {
    private static BackendServer server;

    @Test
    public void theHomeAsksForTheBiometricCheckAndClosesWhenItFails() throws Exception {
        if (server == null) server = BackendServer.start(0);
        AppSignIn.signIn(server, "7000001");
        // the flag as the offline sync stores it (worker.OfflineTask)
        ThreadPools.instance.ioExecutor.submit(() -> AppDatabase.instance.experimentalFlagDao().insertFlag(new ExperimentalFlagEntityTwo(
                "key_value_constants", "{\"parameter\":\"key_value_constants\",\"isMember\":true,\"value\":\"true\"}", false))).get();

        // AndroidX BiometricPrompt runs the platform prompt on API 28+ (its BiometricFragment), which ShadowBiometricPrompt answers
        FieldAgentHomeActivity passed = Robolectric.buildActivity(FieldAgentHomeActivity.class).setup().get();
        await(() -> ShadowBiometricPrompt.getCurrentPrompt());
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        await(() -> passed.authStateChangeViewModel.isUpdateDataOnResume() ? Boolean.TRUE : null);
        assertFalse(passed.isFinishing());

        FieldAgentHomeActivity failed = Robolectric.buildActivity(FieldAgentHomeActivity.class).setup().get();
        await(() -> ShadowBiometricPrompt.getCurrentPrompt());
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled");
        await(() -> failed.isFinishing() ? Boolean.TRUE : null);
    }
}
