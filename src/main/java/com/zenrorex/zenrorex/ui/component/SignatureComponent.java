/*
 * A signature capture card built around a SignaturePad, with clear and confirm buttons, a helper
 * line, a loading overlay, and a preview image that replaces the pad once a result is shown. The
 * component registers itself as the pad's signing listener, so signing and clearing drive the
 * panel and button visibility. setLoading, setError and setSuccess restyle the card and helper
 * text; setLoading and setSuccess always switch to the signature preview, and setError does so
 * when a signature panel is showing. The overridden setVisibility shrinks the component instead of
 * hiding it, and restores its saved layout sizes afterwards.
 */
package com.zenrorex.zenrorex.ui.component;

import app.ui.callbacks.ClickDispatcher;

import ui.listeners.MultiActionClickListener;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenrorex.zenrorex.R;
import com.github.gcacace.signaturepad.views.SignaturePad;

import app.di.ThemeAttrs;

public class SignatureComponent extends LinearLayout implements SignaturePad.OnSignedListener {

    public static final int DEFAULT_VALUE = 0;

    public final Context context;
    public final MaterialCardView cardView;
    public final LinearLayout rootLayout;
    public final RelativeLayout loadingOverlay;
    public final SignaturePad signaturePad;
    public final FloatingActionButton clearFab;
    public final FloatingActionButton confirmFab;
    public final TextView helperTextView;
    public final LinearLayout signaturePanel;
    public final ImageView previewImage;
    public final String defaultHelperText;
    public SignatureFabListener fabListener;
    public boolean loading = false;
    /**
     * Starts false, so onSigned hides the confirm button until this is set to true.
     */
    public boolean submitEnabled = false;
    /**
     * Tracks whether a signature has been made since the last clear; setError uses it to choose
     * between the preview and the live pad.
     */
    public boolean panelVisible = false;
    /**
     * Original layout params saved by setVisibility(GONE) so that a later visible call can restore
     * them; null means nothing is saved.
     */
    private ViewGroup.LayoutParams savedParams;
    private ViewGroup.LayoutParams savedPadParams;

    public SignatureComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // Inflate the layout
        View rootView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.component_signature, this, true);

        // Initialize views
        cardView = rootView.findViewById(R.id.signature_card);
        rootLayout = rootView.findViewById(R.id.root);
        loadingOverlay = rootView.findViewById(R.id.loading_overlay);
        signaturePad = rootView.findViewById(R.id.signature_pad);
        clearFab = rootView.findViewById(R.id.clear_pad_fab);
        confirmFab = rootView.findViewById(R.id.confirm_pad_fab);
        helperTextView = rootView.findViewById(R.id.helper_text);
        signaturePanel = rootView.findViewById(R.id.signature_panel);
        previewImage = rootView.findViewById(R.id.signature_preview);

        // Apply styleable attributes
        TypedArray a = context.obtainStyledAttributes(attrs, ThemeAttrs.attrsGroupH, 0, 0);
        // Attribute index 0 becomes the text restored by resetAppearance and by setSuccess(null);
        // a missing attribute gives null, which hides the helper line.
        defaultHelperText = a.getString(0);
        setHelperText(defaultHelperText);

        // Setup listeners
        signaturePad.setOnSignedListener(this);
        clearFab.setOnClickListener(new MultiActionClickListener(0, this));
        confirmFab.setOnClickListener(new ClickDispatcher(1, this));
        a.recycle();
    }

    @Override
    public final void onSigned() {
        signaturePanel.setVisibility(VISIBLE);
        panelVisible = true;
        clearFab.show();
        // The confirm button appears only when submitting is enabled; otherwise a signature shows
        // just the clear button.
        if (submitEnabled) {
            confirmFab.show();
        } else {
            confirmFab.hide();
        }
    }

    @Override
    public final void onClear() {
        signaturePanel.setVisibility(GONE);
        panelVisible = false;
        clearFab.hide();
        confirmFab.hide();
        resetAppearance();

        // setLoading always swaps in the preview, so the preview and pad visibility are set again
        // after it, leaving the live pad visible.
        if (loading) {
            setLoading(false);
        }

        previewImage.setImageBitmap(null);
        previewImage.setVisibility(GONE);
        signaturePad.setVisibility(VISIBLE);
    }

    @Override
    public final void onStartSigning() {
        resetAppearance();
    }

    public final void showSignaturePreview() {
        // A bitmap of the current strokes on a transparent background is shown in place of the
        // pad, and the confirm button is hidden.
        Bitmap signatureBitmap = signaturePad.getTransparentSignatureBitmap();
        previewImage.setImageBitmap(signatureBitmap);
        previewImage.setVisibility(VISIBLE);
        signaturePad.setVisibility(GONE);
        confirmFab.hide();
    }

    public final void resetAppearance() {
        setHelperTextColor(R.color.darkest_grey);
        setHelperText(defaultHelperText);
        // Stroke widths tell the states apart: 2 here, 5 for success and 10 for error.
        cardView.setStrokeWidth(2);
        cardView.setCardBackgroundColor(getResources().getColor(R.color.lightest_grey, context.getTheme()));
        cardView.setStrokeColor(getResources().getColor(R.color.light_grey, context.getTheme()));
    }

    public SignaturePad getSignaturePad() {
        return signaturePad;
    }

    public void setError(String error) {
        if (loading) {
            setLoading(false);
        }

        // When a signature exists, the error is shown over its preview; otherwise the pad is put
        // back so the user can sign.
        if (panelVisible) {
            showSignaturePreview();
        } else {
            previewImage.setImageBitmap(null);
            previewImage.setVisibility(GONE);
            signaturePad.setVisibility(VISIBLE);
        }

        setHelperTextColor(R.color.red);
        setHelperText(error);
        cardView.setStrokeWidth(10);
        cardView.setCardBackgroundColor(getResources().getColor(R.color.red, context.getTheme()));
        cardView.setStrokeColor(getResources().getColor(R.color.light_red, context.getTheme()));
    }

    public void setHelperText(String text) {
        // Null or empty text hides the line instead of leaving an empty gap.
        if (text == null || text.isEmpty()) {
            helperTextView.setVisibility(GONE);
        } else {
            helperTextView.setText(text);
            helperTextView.setVisibility(VISIBLE);
        }
    }

    public void setHelperTextColor(int colorRes) {
        helperTextView.setTextColor(getResources().getColor(colorRes, context.getTheme()));
    }

    public void setLoading(boolean isLoading) {
        loading = isLoading;
        // This runs for both true and false, so ending the loading state also shows the preview
        // and hides the confirm button; callers that want the live pad back must reset visibility
        // afterwards, as onClear and setError do.
        showSignaturePreview();

        if (isLoading) {
            loadingOverlay.setVisibility(VISIBLE);
            clearFab.setEnabled(false);
            confirmFab.setEnabled(false);
        } else {
            loadingOverlay.setVisibility(GONE);
            clearFab.setEnabled(true);
            confirmFab.setEnabled(true);
        }
    }

    public void setOnFabClickListener(SignatureFabListener listener) {
        this.fabListener = listener;
    }

    public void setOnSignedListener(SignaturePad.OnSignedListener listener) {
        // The pad holds one listener, so this replaces the component itself, and its onSigned,
        // onClear and onStartSigning are no longer called by the pad.
        signaturePad.setOnSignedListener(listener);
    }

    public void setSuccess(String message) {
        if (loading) {
            setLoading(false);
        }

        confirmFab.hide();
        // A null message keeps the default text in the neutral colour, but the card still gets the
        // green success stroke.
        setHelperTextColor(message == null ? R.color.darkest_grey : R.color.green);
        setHelperText(message == null ? defaultHelperText : message);
        cardView.setStrokeWidth(5);
        cardView.setCardBackgroundColor(getResources().getColor(R.color.lightest_grey, context.getTheme()));
        cardView.setStrokeColor(getResources().getColor(R.color.green, context.getTheme()));
        showSignaturePreview();
    }

    @Override
    public void setVisibility(int visibility) {
        LinearLayout.LayoutParams params;
        // GONE does not hide the view: the pad and this component are shrunk to 1 by 1 pixel
        // instead, and super.setVisibility is never called.
        if (visibility == GONE) {
            // Saving only when nothing is saved yet keeps the original params across repeated GONE
            // calls, since a second save would capture the 1 by 1 params; for example GONE, GONE,
            // VISIBLE restores the params from before the first GONE.
            if (savedPadParams == null) {
                savedPadParams = signaturePad.getLayoutParams();
                savedParams = getLayoutParams();
            }
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(1, 1);
            signaturePad.setLayoutParams(lp);
            params = new LinearLayout.LayoutParams(1, 1);
            this.setLayoutParams(params);
        } else {
            // Params are restored and the saved copies cleared, so the next GONE saves fresh
            // values.
            if (savedPadParams != null) {
                signaturePad.setLayoutParams(savedPadParams);
                if (savedParams != null) {
                    this.setLayoutParams(savedParams);
                }
                savedPadParams = null;
                savedParams = null;
            }
            // Visible and invisible states are applied to the inner root layout, not to this
            // component.
            rootLayout.setVisibility(visibility);
        }
    }

    /**
     * Callback for the buttons being shown or hidden; the component keeps it in fabListener.
     */
    public interface SignatureFabListener {
        void onFabShow();
        void onFabHide();
    }
}
