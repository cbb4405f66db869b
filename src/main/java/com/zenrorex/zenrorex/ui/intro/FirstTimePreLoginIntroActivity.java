/*
 * Runs the introduction shown before login, built on AppIntro2 with four fixed slides. All slides
 * share one background colour, one text colour and one pair of fonts. The user can only move
 * forward: the skip button is off and Back is ignored. Pressing done writes true under the
 * IntroFlags key "first-pre-login", opens LoginActivity and finishes this screen.
 */
package com.zenrorex.zenrorex.ui.intro;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.github.appintro.AppIntro2;
import com.github.appintro.AppIntroFragment;
import com.zenrorex.zenrorex.ui.auth.LoginActivity;

import app.onboarding.IntroFlags;

public class FirstTimePreLoginIntroActivity extends AppIntro2 {

    public IntroFlags introPrefs;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built here so that onDonePressed can use its preferences and key.
        introPrefs = new IntroFlags(this, "first-pre-login");

        // Setting immersive mode to fullscreen
        setImmersiveMode();

        // Defining the status bar color
        setStatusBarColorRes(2131100362);

        // With skip off and Back ignored, pressing done on the last slide is the only way to
        // leave.
        setSkipButtonEnabled(false);

        setProgressIndicator();

        setIndicatorColor(
                getResources().getColor(2131099729), // Selected color
                getResources().getColor(2131099729)  // Unselected color
        );

        setDoneResource(2131231329);

        // Set color for the next arrow
        setNextArrowColor(getResources().getColor(2131099729));

        // Slides appear in the order they are added. Each takes a title string, a description
        // string and an image, followed by the shared colours and fonts.
        addSlide(AppIntroFragment.createInstance(
                getString(2132019239),
                getString(2132019240),
                2131231325,
                2131100362, // Background color
                2131099702, // Title text color
                2131099702,  // Description text color
                2131296265, // Title font
                2131296259 // Description font
        ));

        addSlide(AppIntroFragment.createInstance(
                getString(2132017898),
                getString(2132017897),
                2131231327,
                2131100362, // Background color
                2131099702, // Title text color
                2131099702,  // Description text color
                2131296265, // Title font
                2131296259 // Description font
        ));

        addSlide(AppIntroFragment.createInstance(
                getString(2132017783),
                getString(2132017782),
                2131231326,
                2131100362, // Background color
                2131099702, // Title text color
                2131099702,  // Description text color
                2131296265, // Title font
                2131296259 // Description font
        ));

        addSlide(AppIntroFragment.createInstance(
                getString(2132017477),
                getString(2132017476),
                2131231324,
                2131100362, // Background color
                2131099702, // Title text color
                2131099702,  // Description text color
                2131296265, // Title font
                2131296259 // Description font
        ));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        finish();
    }

    @Override
    public final void onBackPressed() {
        // Prevent going back
    }

    @Override
    public final void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        // apply() writes in the background; the flag is queued before the login screen starts.
        introPrefs.introPrefs.edit().putBoolean(introPrefs.flagKey, true).apply();
        startActivity(new Intent(this, LoginActivity.class));
        // Finishing removes the intro from the back stack, so Back on the login screen does not
        // return here.
        finish();
    }
}
