package com.zenrorex.zenrorex.ui.profile;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenrorex.zenrorex.R;

import app.di.ThemeAttrs;

/**
 * The header of the profile wizard.
 * <p>
 * This is a <code>View</code> that manages the following:
 * <ul>
 *   <li><code>title</code>: The title text.</li>
 *   <li><code>progress</code>: The progress through the wizard.</li>
 * </ul>
 */
public class ProfileWizardHeaderComponent extends FrameLayout {
    /**
     * A reference to the view displaying the title text.
     */
    public final TextView titleView;

    /**
     * A reference to the <code>ProgressBar</code> representing the user's progress through the steps of the wizard.
     */
    public final ProgressBar progressBar;

    /**
     * The class constructor.
     *
     * @param context the context in which the component is being used.
     * @param attrs   the attribute set containing custom properties defined in the layout.
     */
    public ProfileWizardHeaderComponent(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Get the styled attributes from the XML layout.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, ThemeAttrs.headerComponent, 0, 0);

        // Inflate the layout and get references to the views.
        View view = View.inflate(context, R.layout.component_profile_wizard_header, null);
        titleView = view.findViewById(R.id.component_profile_wizard_header_title);
        progressBar = view.findViewById(R.id.component_profile_wizard_header_progress_bar);

        // If there are any attributes present, apply them to the view.
        if (typedArray != null) {
            titleView.setText(typedArray.getText(1));
            progressBar.setProgress(typedArray.getInt(0, 0));
            typedArray.recycle();
        }

        // Add the view to the current view.
        addView(view);
    }

    /**
     * Gets the title.
     *
     * @return The title as a <code>String</code>.
     */
    public String getTitle() {
        return titleView.getText().toString();
    }

    /**
     * Sets the progress value for the progress bar.
     *
     * @param progressValue an integer representing the progress value to set (must be between 0 and 100).
     */
    public void setProgress(int progressValue) {
        // Check if the provided progress value is within the valid range (0 to 100).

        if (progressValue >= 0 && progressValue <= 100) {
            // Update the progress value using an ObjectAnimator for smooth animation.

            ObjectAnimator animation = ObjectAnimator.ofInt(progressBar, "progress", progressValue * 100);

            // Set the duration of the progress animation to 400 milliseconds and start the animation.

            animation.setDuration(400);
            animation.start();
        }
    }

    /**
     * Sets the title based on a resource ID.
     *
     * @param resourceId the resource ID representing the title of the text.
     */
    public void setTitle(int resourceId) {
        // Update the title view with the text corresponding to the provided resource ID.
        titleView.setText(resourceId);
    }

    /**
     * Sets the title as a string.
     *
     * @param title the string representing the title of the text.
     */
    public void setTitle(String title) {
        // Update the title view with the provided string.
        titleView.setText(title);
    }
}
