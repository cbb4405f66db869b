/*
 * Stand-in for AppIntro (com.github.appintro), which no registry serves: same public names as the library, only the
 * members the app calls. An activity that shows the added slides one after another in a container with a bottom bar
 * (skip, next, done and a progress indicator), and calls onDonePressed/onSkipPressed.
 */
package com.github.appintro;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public abstract class AppIntroBase extends AppCompatActivity {
    private final List<Fragment> fragments = new ArrayList<>();
    private int currentIndex = -1;
    private FrameLayout container;
    private Button skipButton;
    private Button nextButton;
    private Button doneButton;
    private ProgressBar indicator;
    private boolean skipButtonEnabled = true;
    private boolean buttonsEnabled = true;
    private boolean indicatorEnabled = true;
    private boolean systemBackButtonLocked = false;
    private boolean swipeLock = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        container = new FrameLayout(this);
        container.setId(View.generateViewId());
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout bar = new LinearLayout(this);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        skipButton = new Button(this);
        skipButton.setText("Skip");
        indicator = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        nextButton = new Button(this);
        nextButton.setText("Next");
        doneButton = new Button(this);
        doneButton.setText("Done");
        View.OnClickListener listener = v -> handleButtonClick(AppIntroBase.this, v);
        skipButton.setOnClickListener(listener);
        nextButton.setOnClickListener(listener);
        doneButton.setOnClickListener(listener);
        bar.addView(skipButton);
        bar.addView(indicator, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(nextButton);
        bar.addView(doneButton);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        updateButtons();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (currentIndex < 0 && !fragments.isEmpty() && !isFinishing()) {
            showSlide(0);
        }
    }

    /** Adds a slide; slides are shown in the order they were added. */
    public void addSlide(Fragment fragment) {
        fragments.add(fragment);
        updateButtons();
    }

    /** Handles a click on one of the bar's buttons: skip, next or done. */
    public static void handleButtonClick(AppIntroBase activity, View view) {
        Fragment current = activity.currentFragment();
        if (view == activity.skipButton) {
            activity.onSkipPressed(current);
        } else if (view == activity.doneButton) {
            activity.onDonePressed(current);
        } else if (view == activity.nextButton && activity.onCanRequestNextPage()) {
            activity.goToNextSlide();
        }
    }

    /** Whether the wizard may move on from the current slide. */
    public boolean onCanRequestNextPage() {
        return currentIndex < fragments.size();
    }

    /** Shows the next slide; on the last slide the intro is done. */
    public void goToNextSlide() {
        if (currentIndex >= fragments.size() - 1) {
            onDonePressed(currentFragment());
        } else {
            showSlide(currentIndex + 1);
        }
    }

    public void goToPreviousSlide() {
        if (currentIndex > 0) {
            showSlide(currentIndex - 1);
        }
    }

    protected void onDonePressed(@Nullable Fragment currentFragment) {
    }

    protected void onSkipPressed(@Nullable Fragment currentFragment) {
        onDonePressed(currentFragment);
    }

    @Override
    public void onBackPressed() {
        if (systemBackButtonLocked) {
            return;
        }
        if (!swipeLock && currentIndex > 0) {
            goToPreviousSlide();
        } else {
            super.onBackPressed();
        }
    }

    public void setSkipButtonEnabled(boolean enabled) {
        skipButtonEnabled = enabled;
        updateButtons();
    }

    public void setButtonsEnabled(boolean enabled) {
        buttonsEnabled = enabled;
        updateButtons();
    }

    public void setIndicatorEnabled(boolean enabled) {
        indicatorEnabled = enabled;
        updateButtons();
    }

    /** The indicator shows how far through the slides the user is. */
    public void setProgressIndicator() {
        indicatorEnabled = true;
        updateButtons();
    }

    public void setIndicatorColor(int selectedIndicatorColor, int unselectedIndicatorColor) {
        if (indicator != null) {
            indicator.setProgressTintList(android.content.res.ColorStateList.valueOf(selectedIndicatorColor));
            indicator.setProgressBackgroundTintList(android.content.res.ColorStateList.valueOf(unselectedIndicatorColor));
        }
    }

    public void setSwipeLock(boolean locked) {
        swipeLock = locked;
    }

    public void setSystemBackButtonLocked(boolean locked) {
        systemBackButtonLocked = locked;
    }

    /** Hides the system bars while the intro shows. */
    public void setImmersiveMode() {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        controller.hide(WindowInsetsCompat.Type.systemBars());
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    public void setStatusBarColorRes(int colorRes) {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, colorRes));
    }

    public void setStatusBarColor(int color) {
        getWindow().setStatusBarColor(color);
    }

    protected Button getNextButton() {
        return nextButton;
    }

    protected Button getDoneButton() {
        return doneButton;
    }

    private Fragment currentFragment() {
        return currentIndex >= 0 && currentIndex < fragments.size() ? fragments.get(currentIndex) : null;
    }

    private void showSlide(int index) {
        currentIndex = index;
        getSupportFragmentManager().beginTransaction().replace(container.getId(), fragments.get(index)).commitNow();
        updateButtons();
    }

    private void updateButtons() {
        if (nextButton == null) {
            return;
        }
        boolean last = currentIndex >= fragments.size() - 1;
        skipButton.setVisibility(buttonsEnabled && skipButtonEnabled && !last ? View.VISIBLE : View.INVISIBLE);
        nextButton.setVisibility(buttonsEnabled && !last ? View.VISIBLE : View.GONE);
        doneButton.setVisibility(buttonsEnabled && last ? View.VISIBLE : View.GONE);
        indicator.setVisibility(indicatorEnabled ? View.VISIBLE : View.INVISIBLE);
        indicator.setMax(Math.max(fragments.size(), 1));
        indicator.setProgress(Math.max(currentIndex + 1, 0));
    }
}
