/*
 * Shows one slide of a permission wizard whose text, buttons, image and consent link depend on the
 * request code passed to newInstance. newInstance packs title, description, request code and
 * permission list into arguments; onCreate unpacks them, and onCreateView builds the layout and
 * picks click listeners through a switch on the code. The permission launcher, registered when the
 * fragment is constructed, re-checks every requested permission once the system dialog closes and
 * either advances the hosting PermissionWizardActivity or shows a toast listing the permissions.
 * The host must implement RequestPermFragmentCallbacks or attachment fails.
 */
package com.zenrorex.zenrorex.ui.intro;

import app.ui.callbacks.ViewActionListener;

import app.ui.listeners.ActionClickListener;

import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.fieldagent.adapter.ClickActionListener;

import com.zenrorex.zenrorex.R;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import app.onboarding.IntroFlags;
import app.onboarding.EnableToggleListener;

import app.ui.handlers.MultiClickListener;
import app.ui.handlers.NavigationClickListener;
import app.ui.handlers.LoginButtonClickListener;

import java.util.Arrays;
import java.util.Map;


public class RequestPermFragment extends Fragment {
    public RequestPermFragmentCallbacks callbacks;
    public String title;
    public String description;
    public int requestCode;
    public String[] permissions;
    public Button primaryButton;
    public Button secondaryButton;
    public TextView descriptionText;
    public LinearLayout linkContainer;
    public TextView linkText;
    public ScrollView scrollView;
    public CheckBox consentCheckBox;
    public IntroFlags preferences;
    /**
     * Registered at construction because registerForActivityResult must be called before the
     * fragment is created. The returned map is ignored; each requested permission is checked again
     * against the current grant state.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher = this.registerForActivityResult(new RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>(){

        @Override
        public void onActivityResult(Map<String, Boolean> result) {
            String[] requested = RequestPermFragment.this.permissions;
            // A null permission list goes straight to the toast, which then shows "null"; an empty
            // array skips the loop, leaves allGranted true and advances the slide.
            if (requested != null) {
                boolean allGranted = true;
                for (String permission : requested) {
                    // checkSelfPermission returns PERMISSION_GRANTED (0) for a held permission;
                    // the first missing one ends the loop.
                    if (ContextCompat.checkSelfPermission(RequestPermFragment.this.requireContext(), permission) != 0) {
                        allGranted = false;
                        break;
                    }
                }
                if (allGranted) {
                    ((PermissionWizardActivity)RequestPermFragment.this.requireActivity()).advanceSlide();
                    return;
                }
            }
            // The message format receives the app name and Arrays.toString of the list, so two
            // permissions appear as "[first, second]".
            Toast.makeText(RequestPermFragment.this.getContext(), String.format(RequestPermFragment.this.getString(R.string.permission_denied_message), RequestPermFragment.this.getResources().getString(R.string.app_name), Arrays.toString(RequestPermFragment.this.permissions)), Toast.LENGTH_LONG).show();
        }
    });

    /**
     * These keys must match those read in onCreate; a null permissions array is stored as given.
     */
    public static RequestPermFragment newInstance(String title, String description, int requestCode, String[] permissions) {
        RequestPermFragment fragment = new RequestPermFragment();
        Bundle args = new Bundle();
        args.putString("param_title", title);
        args.putString("param_desc", description);
        args.putInt("param_req_code", requestCode);
        args.putStringArray("param_permissions", permissions);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Unlike a silent fallback, a host without the interface fails fast with a message
            // naming the context.
            this.callbacks = (RequestPermFragmentCallbacks)context;
        }
        catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement RequestPermFragmentCallbacks");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: requestCode 0 matches no switch case
        // and permissions stays null.
        if (this.getArguments() != null) {
            this.title = this.getArguments().getString("param_title");
            this.description = this.getArguments().getString("param_desc");
            this.requestCode = this.getArguments().getInt("param_req_code");
            this.permissions = this.getArguments().getStringArray("param_permissions");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_permission, container, false);
        // A new IntroFlags under the name "first-post-login" is built each time the view is
        // created.
        this.preferences = new IntroFlags(this.requireActivity(), "first-post-login");
        TextView titleText = (TextView)view.findViewById(R.id.perm_title);
        this.descriptionText = (TextView)view.findViewById(R.id.perm_desc);
        this.primaryButton = (Button)view.findViewById(R.id.perm_button);
        this.consentCheckBox = (CheckBox)view.findViewById(R.id.consent_checkbox);
        this.linkContainer = (LinearLayout)view.findViewById(R.id.linkContainer);
        this.linkText = (TextView)view.findViewById(R.id.permission_link_text);
        ImageView permImage = (ImageView)view.findViewById(R.id.perm_image);
        this.secondaryButton = (Button)view.findViewById(R.id.perm_secondary_button);
        this.scrollView = view.findViewById(R.id.permission_scroll_view);
        titleText.setTextColor(this.getResources().getColor(R.color.colorOnDisabled, view.getContext().getTheme()));
        this.descriptionText.setTextColor(this.getResources().getColor(R.color.colorOnDisabled, view.getContext().getTheme()));
        // Default secondary listener; only the code 4 branch replaces it, and the other branches
        // hide the button.
        this.secondaryButton.setOnClickListener(new MultiClickListener(4, this));
        // Codes 2, 3, 6, 7 and 9 share one layout; any code without a case leaves the title,
        // description and buttons as inflated from the layout.
        switch (this.requestCode) {
            case 2: 
            case 3: 
            case 6: 
            case 7: 
            case 9: {
                titleText.setText(this.title);
                this.descriptionText.setText(this.description);
                this.primaryButton.setText(R.string.launch);
                permImage.setVisibility(View.INVISIBLE);
                // Passing false hides the link section and forces the primary button enabled; the
                // text id 0 is never used.
                this.setupLinkSection(view, 0, false);
                this.showSecondaryButton(view, false);
                this.primaryButton.setOnClickListener(new ActionClickListener(3, this));
                break;
            }
            case 4: {
                titleText.setText(this.title);
                this.descriptionText.setText(this.description);
                this.descriptionText.setGravity(8388611);
                this.primaryButton.setText(R.string.enable);
                permImage.setVisibility(View.VISIBLE);
                this.descriptionText.setGravity(8388611);
                this.scrollView.setBackground(ResourcesCompat.getDrawable(this.getResources(), R.drawable.notification_permission_scroll_bg, view.getContext().getTheme()));
                // The link string is ignored because show is false, so code 4 shows the image and
                // the "not now" button but no link.
                this.setupLinkSection(view, R.string.FAG_permission_not_required, false);
                this.showSecondaryButton(view, true);
                this.primaryButton.setOnClickListener(new NavigationClickListener(4, this));
                this.secondaryButton.setOnClickListener(new ClickActionListener(this, 1, view));
                break;
            }
            case 8: {
                titleText.setText(this.title);
                this.descriptionText.setText(this.description);
                this.primaryButton.setText(R.string._continue);
                permImage.setVisibility(View.INVISIBLE);
                this.setupLinkSection(view, 0, false);
                this.showSecondaryButton(view, false);
                this.primaryButton.setOnClickListener(new LoginButtonClickListener(6, this));
                break;
            }
            case 1: {
                titleText.setText(this.title);
                this.descriptionText.setText(this.description);
                this.descriptionText.setGravity(8388611);
                this.primaryButton.setText(R.string.enable);
                permImage.setVisibility(View.VISIBLE);
                // Only code 1 shows the link and consent checkbox; the primary button's enabled
                // state is not set here and stays as the layout or the checkbox listener leaves
                // it.
                this.setupLinkSection(view, R.string.permission_rationale_message, true);
                this.showSecondaryButton(view, false);
                this.primaryButton.setOnClickListener(new ViewActionListener(6, this));
                break;
            }
        }
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.callbacks = null;
    }

    /**
     * Shown: visible with a soft gray "not now" label. Hidden: GONE, so it takes no layout space.
     */
    public final void showSecondaryButton(View view, boolean show) {
        if (show) {
            this.secondaryButton.setVisibility(View.VISIBLE);
            this.secondaryButton.setTextColor(this.getResources().getColor(R.color.colorGraySoft, view.getContext().getTheme()));
            this.secondaryButton.setText(this.getResources().getString(R.string.fag_not_now));
        } else {
            this.secondaryButton.setVisibility(View.GONE);
        }
    }

    /**
     * linkText is a string resource id, read only when show is true.
     */
    public final void setupLinkSection(View view, int linkText, boolean show) {
        if (show) {
            this.linkContainer.setVisibility(View.VISIBLE);
            // LinkMovementMethod plus clickable links let any links in the string respond to taps.
            this.linkText.setMovementMethod(LinkMovementMethod.getInstance());
            this.linkText.setLinksClickable(true);
            this.linkText.setLinkTextColor(this.getResources().getColor(R.color.colorTheme, view.getContext().getTheme()));
            this.linkText.setText(linkText);
            // The checkbox listener is attached only when the section is visible.
            this.consentCheckBox.setOnCheckedChangeListener(new EnableToggleListener(this));
        } else {
            this.linkContainer.setVisibility(View.GONE);
            // With no consent section shown, nothing else enables the button, so it is enabled
            // here.
            this.primaryButton.setEnabled(true);
        }
    }

    /**
     * Every host must implement this, since onAttach throws otherwise.
     */
    public static interface RequestPermFragmentCallbacks {
        public void onPermissionsDone();
    }

}
