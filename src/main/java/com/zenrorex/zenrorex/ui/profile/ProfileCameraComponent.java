package com.zenrorex.zenrorex.ui.profile;

import app.ui.callbacks.ActionClickListener2;
import app.ui.callbacks.ButtonClickListener;
import app.ui.callbacks.TaggedClickListener;

import ui.fieldagent.form.FormClickListener;

import app.ui.listeners.CallbackAdapter;
import app.ui.listeners.FieldAgentClickListener;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.core.content.ContextCompat;

import timber.log.Timber;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenrorex.zenrorex.R;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;

import permissions.PermissionResultCallback;

import app.media.ImageLoader;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import app.di.ThemeAttrs;

import report.CameraStarter;
import report.SubmitClickListener;

import app.fieldagent.support.PhotoPickCallback;

/**
 * A custom view for capturing and previewing a photo.
 * <p>
 * Manages the lifecycle of the camera preview and provides an action menu overlaid on the camera component.
 */
public class ProfileCameraComponent extends LinearLayout implements DefaultLifecycleObserver {
    /**
     * The context in which the view is running, used to access resources and themes.
     */
    public final Context context;

    /**
     * The default helper text read from the layout attributes.
     */
    public final String helperText;

    /**
     * The view displayed when the camera is not available.
     */
    public final View noCameraView;

    /**
     * The layout shown when the camera permission has not been granted.
     */
    public final View permissionView;

    /**
     * The button shown in the permission layout.
     */
    public final Button permissionButton;

    /**
     * The card containing the camera preview.
     */
    public final MaterialCardView cardView;

    /**
     * The helper text view.
     */
    public final TextView helperTextView;

    /**
     * The UI component controlling the camera preview.
     */
    public final CameraView cameraView;

    /**
     * The view displaying a preview of the selected image in place of the live camera view.
     */
    public final ImageView thumbnailView;

    /**
     * The container of the action buttons.
     */
    public final ConstraintLayout controlsLayout;

    /**
     * The layout used to indicate that an operation is in progress.
     */
    public final ConstraintLayout loadingLayout;

    /**
     * The gallery action button.
     */
    public final FloatingActionButton fabGallery;

    /**
     * The camera action button.
     */
    public final FloatingActionButton fabCamera;

    /**
     * The confirm action button.
     */
    public final FloatingActionButton fabConfirm;

    /**
     * The retake action button.
     */
    public final FloatingActionButton fabRetake;

    /**
     * The delete action button.
     */
    public final FloatingActionButton fabDelete;

    /**
     * The lifecycle that this view observes.
     */
    public Lifecycle lifecycle;

    /**
     * The registered listener that receives camera errors and captured images.
     */
    public ResultListener listener;

    /**
     * A handler for the action buttons.
     */
    public ActionListener actionListener;

    public static final int DEFAULT_VALUE = 0;

    /**
     * The directory in which captured photos are stored.
     */
    public File outputDirectory;

    /**
     * The file that the next captured photo is written to.
     */
    public File photoFile;

    /**
     * The URI of the displayed image, or null if no image is set.
     */
    public Uri thumbnail;

    /**
     * Whether the component is in the loading state.
     */
    public boolean loading = false;

    /**
     * A flag indicating whether the action buttons should be displayed.
     */
    public boolean hasActions = false;

    /**
     * A flag indicating whether the camera permission should be requested at the first camera launch.
     */
    public boolean shouldRequestPermission = true;

    /**
     * The launcher for the media picker.
     */
    public ActivityResultLauncher<PickVisualMediaRequest> pickMediaLauncher;

    /**
     * The launcher for requesting the runtime camera permission.
     */
    public ActivityResultLauncher<String> cameraPermissionLauncher;

    /*
     * The names the shared click and result listeners (ActionClickListener2 5, ButtonClickListener 6,
     * TaggedClickListener 5, FormClickListener 2, FieldAgentClickListener 4, CallbackAdapter 6) read the
     * component's parts by; each is the same button, launcher or value as the field named beside it.
     */
    public static final int DEFAULT_STATE = 0;
    public static final int NO_FLAGS = 0;
    /** = fabCamera, fabConfirm, fabRetake, fabGallery, fabDelete. */
    public final FloatingActionButton captureButton;
    public final FloatingActionButton confirmButton;
    public final FloatingActionButton retakeButton;
    public final FloatingActionButton galleryButton;
    public final FloatingActionButton closeButton;
    /** = thumbnail (kept by setThumbnail). */
    public Uri imageUri;
    /** The file of the last picture requested (takePicture). */
    public Uri photoUri;
    /** = actionListener (kept by setActions). */
    public ActionListener captureListener;
    /** = pickMediaLauncher. */
    public ActivityResultLauncher<PickVisualMediaRequest> mediaPickerLauncher;
    /** Asks for the storage permission before picking from the gallery (below API 33); on grant the picker opens. */
    public ActivityResultLauncher<String> permissionLauncher;

    /**
     * The class constructor.
     *
     * @param context The context in which the component is being used.
     * @param attrs   The attribute set containing custom properties defined in the layout.
     */
    public ProfileCameraComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.component_profile_wizard_camera, this, true);

        // Find the child views.

        noCameraView = view.findViewById(R.id.camera_view_no_camera_available);
        permissionView = view.findViewById(R.id.camera_view_permission_system_settings);
        permissionButton = view.findViewById(R.id.camera_view_permission_action_button);
        cameraView = view.findViewById(R.id.camera_view_camera);
        thumbnailView = view.findViewById(R.id.camera_view_thumbnail);
        loadingLayout = view.findViewById(R.id.camera_view_upload_loading_layout);
        helperTextView = view.findViewById(R.id.camera_view_helper);
        cardView = view.findViewById(R.id.camera_view_card);
        controlsLayout = view.findViewById(R.id.camera_view_controls);
        fabGallery = view.findViewById(R.id.camera_view_fab_menu_gallery);
        fabConfirm = view.findViewById(R.id.camera_view_fab_menu_confirm);
        fabRetake = view.findViewById(R.id.camera_view_fab_menu_retake);
        fabDelete = view.findViewById(R.id.camera_view_fab_menu_delete);
        fabCamera = view.findViewById(R.id.camera_view_fab_menu_camera);
        captureButton = fabCamera;
        confirmButton = fabConfirm;
        retakeButton = fabRetake;
        galleryButton = fabGallery;
        closeButton = fabDelete;

        // Check for any additional attributes.

        TypedArray typedArray = context.obtainStyledAttributes(attrs, ThemeAttrs.cameraComponent, 0, 0);
        helperText = typedArray.getString(1);
        float cornerRadius = typedArray.getDimension(0, 0);
        // Update the initial state based on the attribute values.

        setHelperText(helperText);
        setCornerRadius(cornerRadius);

        typedArray.recycle();
    }

    /**
     * Sets the corner radius of the camera preview container.
     *
     * @param radius The new radius for the corners, in pixels.
     */
    public void setCornerRadius(float radius) {
        // Update the UI.
        cardView.setRadius(radius);
    }

    /**
     * Binds this component to the given lifecycle owner so that it can listen to lifecycle events.
     *
     * @param lifecycleOwner The lifecycle owner this component should observe.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // If there is already a lifecycle, stop observing it.
        if (lifecycle != null) {
            lifecycle.removeObserver(this);
        }

        // Start observing the new lifecycle owner.
        lifecycle = lifecycleOwner.getLifecycle();
        lifecycle.addObserver(this);
    }

    /**
     * Lifecycle callback that this component does not use.
     *
     * @param owner the lifecycle owner.
     */
    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    /**
     * Lifecycle callback that this component does not use.
     *
     * @param owner the lifecycle owner.
     */
    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    /**
     * Called when the lifecycle owner is resumed.
     *
     * @param owner the lifecycle owner that is being resumed. This parameter is required by the interface implementation, but is unused.
     */
    @Override
    public final void onResume(LifecycleOwner owner) {
        Timber.d("PhotoPicker() onResume");
        // Resume preview.
        openCamera();
    }

    /**
     * Called when the lifecycle owner is paused.
     *
     * @param owner the lifecycle owner that is being paused. This parameter is required by the interface implementation, but is unused.
     */
    @Override
    public final void onPause(LifecycleOwner owner) {
        Timber.d("PhotoPicker(): onPause");
        // Close preview.
        closeCamera();
    }

    /**
     * Lifecycle callback that this component does not use.
     *
     * @param owner the lifecycle owner.
     */
    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    /**
     * Called when the lifecycle owner is destroyed.
     *
     * @param owner the lifecycle owner that is being destroyed. This parameter is required by the interface implementation, but is unused.
     */
    @Override
    public final void onDestroy(LifecycleOwner owner) {
        Timber.d("PhotoPicker(): onDestroy");
        // Destroy preview.
        destroyCamera();
    }

    /**
     * Registers the fragment to allow the component to request the camera permission and pick images,
     * and enables the action buttons.
     *
     * @param context  the context used to check the camera availability.
     * @param fragment the fragment that the component should be attached to.
     */
    public final void attach(Context context, Fragment fragment) {
        hasActions = true;
        register(context, fragment, 1);
    }

    /**
     * Checks the camera availability and permission, registers the activity result launchers
     * and forwards camera events to the result listener.
     *
     * @param context the context used to check the camera availability and permission.
     * @param caller  the caller used to register the activity result launchers.
     * @param step    the value passed to the camera starter.
     */
    public final void register(Context context, ActivityResultCaller caller, int step) {
        Timber.d("onCreate");

        final CameraStarter cameraRunnable = new CameraStarter(this, context, step);

        cameraPermissionLauncher = caller.registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                new PermissionResultCallback(this, cameraRunnable)
        );

        // Prevent the app from launching camera when camera is not accessible.
        if (context != null) {
            PackageManager packageManager = context.getPackageManager();
            boolean isCameraSupported = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
            if (!isCameraSupported) {
                noCameraView.setVisibility(VISIBLE);
            } else {
                noCameraView.setVisibility(GONE);
                int permissionResult = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
                if (permissionResult == PackageManager.PERMISSION_DENIED) {
                    permissionView.setVisibility(VISIBLE);
                    controlsLayout.setVisibility(GONE);
                    permissionButton.setOnClickListener(new FieldAgentClickListener(4, this));
                    if (shouldRequestPermission) {
                        // Only automatically ask for the permission at the first attempt to use the camera.
                        shouldRequestPermission = false;
                        if (cameraPermissionLauncher != null) {
                            cameraPermissionLauncher.launch(Manifest.permission.CAMERA);
                        }
                    }
                } else {
                    permissionView.setVisibility(GONE);
                    showCaptureControls();
                    cameraRunnable.run();
                }
            }
        }

        pickMediaLauncher = caller.registerForActivityResult(
                new ActivityResultContracts.PickVisualMedia(),
                new PhotoPickCallback(9, this));

        mediaPickerLauncher = pickMediaLauncher;
        permissionLauncher = caller.registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                granted -> {
                    if (Boolean.TRUE.equals(granted) && mediaPickerLauncher != null) {
                        mediaPickerLauncher.launch(new PickVisualMediaRequest.Builder()
                                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
                    }
                });

        // Forward camera events to the result listener.
        cameraView.clearCameraListeners();
        cameraView.addCameraListener(new PhotoListener(this) {

            /**
             * Called when a picture is taken.
             *
             * @param result the result of the picture taking operation.
             */
            @Override
            public void onPictureTaken(PictureResult result) {
                if (photoFile != null && listener != null) {
                    result.toFile(photoFile, new CallbackAdapter(6, this));
                }
            }

            /**
             * Called when a camera error occurred.
             *
             * @param exception the exception that occurred.
             */
            @Override
            public void onCameraError(CameraException exception) {
                if (listener != null) {
                    listener.onError(exception);
                }
            }

        });
    }

    /**
     * Same as {@link #register}: the screens' name for it.
     */
    public final void setup(Context context, ActivityResultCaller caller, int step) {
        register(context, caller, step);
    }

    /**
     * Same as {@link #register}: the agent-profile pages' name for it.
     */
    public final void init(Context context, ActivityResultCaller caller, int step) {
        register(context, caller, step);
    }

    /**
     * Same as {@link #setActions}: the agent-profile pages name the file prefix and extension they capture to.
     */
    public final void startCapture(String id, String comment, ActionListener actionListener) {
        setActions(id, comment, actionListener);
    }

    /** Same as {@link #setActions}: the remittance review screen's name for it (confirmation photo). */
    public final void requestUpload(String id, String extension, ActionListener actionListener) {
        setActions(id, extension, actionListener);
    }

    /** Same as {@link #setActions}: the deposit screen names the file prefix and extension of its receipt photo. */
    public final void setCaptureTarget(String id, String extension, ActionListener actionListener) {
        setActions(id, extension, actionListener);
    }

    /**
     * Resumes the preview; the screens call it from their onResume.
     */
    public final void resume() {
        openCamera();
    }

    /**
     * Pauses the preview; the screens call it from their onPause.
     */
    public final void pause() {
        closeCamera();
    }

    /**
     * Releases the camera; the screens call it from their onDestroy.
     */
    public final void release() {
        destroyCamera();
    }

    /**
     * Opens the {@link CameraView} preview to start using the camera.
     */
    public final void openCamera() {
        try {
            if (cameraView != null) {
                cameraView.open();
            }
        } catch (Exception exception) {
            // do nothing
        }
    }

    /**
     * Closes the {@link CameraView} to pause its internal lifecycle.
     */
    public final void closeCamera() {
        try {
            if (cameraView != null) {
                cameraView.close();
            }
        } catch (Exception exception) {
            // do nothing
        }
    }

    /**
     * Destroys the {@link CameraView}.
     */
    public final void destroyCamera() {
        try {
            if (cameraView != null) {
                cameraView.destroy();
            }
        } catch (Exception exception) {
            // do nothing
        }
    }

    /**
     * Resets the style of the component.
     */
    public final void resetStyle() {
        setHelperTextColor(R.color.paralia_color_primary_light);
        setHelperText(helperText);
        cardView.setStrokeWidth(2);
        cardView.setCardBackgroundColor(getResources().getColor(R.color.paralia_color_neutral_veryVeryLight, context.getTheme()));
        cardView.setStrokeColor(getResources().getColor(R.color.paralia_color_neutral_veryLight, context.getTheme()));
    }

    /**
     * Updates the displayed image.
     *
     * @param image The image to display.
     */
    public void setThumbnail(Uri image) {
        // Set the new image, if it changed.
        if (thumbnail == null || !thumbnail.equals(image)) {
            thumbnail = image;
            imageUri = image;
            ImageLoader.load(image, thumbnailView);
        }

        // Hide the loading indicator.
        setBusy(false);

        // Update the visibility.
        if (thumbnail != null) {
            if (hasActions) {
                controlsLayout.setVisibility(VISIBLE);
                fabGallery.show();
                fabCamera.show();
                fabRetake.show();
                fabConfirm.hide();
                fabDelete.hide();
            } else {
                controlsLayout.setVisibility(GONE);
            }
            thumbnailView.setVisibility(VISIBLE);
            cameraView.setVisibility(GONE);
        } else {
            thumbnailView.setVisibility(GONE);
            cameraView.setVisibility(VISIBLE);
            showCaptureControls();
        }
    }

    /**
     * Returns the URI of the displayed image, or null if no image is set.
     *
     * @return The URI of the displayed image, or null if no image is set.
     */
    public Uri getThumbnail() {
        return thumbnail;
    }

    /**
     * Sets the visibility of the loading indicator and enables or disables the action buttons based on the specified state.
     *
     * @param isBusy true to show the loading indicator and disable the buttons, false to hide the loading indicator and enable the buttons.
     */
    public final void setBusy(boolean isBusy) {
        if (isBusy) {
            loadingLayout.setVisibility(VISIBLE);
            fabGallery.setEnabled(false);
            fabCamera.setEnabled(false);
            fabConfirm.setEnabled(false);
            fabRetake.setEnabled(false);
            fabDelete.setEnabled(false);
        } else {
            loadingLayout.setVisibility(GONE);
            fabGallery.setEnabled(true);
            fabCamera.setEnabled(true);
            fabConfirm.setEnabled(true);
            fabRetake.setEnabled(true);
            fabDelete.setEnabled(true);
        }
    }

    /**
     * Sets the helperText's text color to the specified color.
     *
     * @param id The color ID of the new text color.
     */
    public void setHelperTextColor(int id) {
        this.helperTextView.setTextColor(
                getResources().getColor(id, context.getTheme()));
    }

    /**
     * Sets the helperText's text contents.
     *
     * @param text The text of the helperText.
     */
    public void setHelperText(String text) {
        if ((text == null) || (text.isEmpty())) {
            helperTextView.setVisibility(GONE);
        } else {
            this.helperTextView.setText(text);
            helperTextView.setVisibility(VISIBLE);
        }
    }

    /**
     * Sets the style of the component to show success.
     *
     * @param message The text to display, or null to show the default helper text.
     */
    public void setSuccess(String message) {
        setBusy(false);
        setHelperTextColor(message == null ? R.color.paralia_color_primary_light : R.color.paralia_color_positive);
        setHelperText(message == null ? helperText : message);
        cardView.setStrokeWidth(5);
        cardView.setCardBackgroundColor(getResources().getColor(R.color.paralia_color_neutral_veryVeryLight, context.getTheme()));
        cardView.setStrokeColor(getResources().getColor(R.color.paralia_color_positive, context.getTheme()));

        if (hasActions) {
            controlsLayout.setVisibility(VISIBLE);
            fabGallery.show();
            fabCamera.show();
            fabRetake.hide();
            fabConfirm.hide();
            fabDelete.hide();
        } else {
            controlsLayout.setVisibility(GONE);
        }
    }

    /**
     * Sets the style of the component to show an error.
     *
     * @param message The error text to display.
     */
    public void setError(String message) {
        setBusy(false);
        setHelperTextColor(R.color.paralia_color_error);
        setHelperText(message);
        cardView.setStrokeWidth(10);
        cardView.setCardBackgroundColor(getResources().getColor(R.color.paralia_color_error, context.getTheme()));
        cardView.setStrokeColor(getResources().getColor(R.color.paralia_color_errorBorder, context.getTheme()));

        if (thumbnail == null) {
            showCaptureControls();
        } else {
            showPreviewControls();
        }
    }

    /**
     * Shows the controls used while no image is set.
     */
    public final void showCaptureControls() {
        if (hasActions) {
            controlsLayout.setVisibility(VISIBLE);
            fabConfirm.show();
            fabRetake.hide();
            fabGallery.hide();
            fabCamera.hide();
            fabDelete.show();
        } else {
            controlsLayout.setVisibility(GONE);
        }
    }

    /**
     * Shows the controls used while an image is set.
     */
    public final void showPreviewControls() {
        if (hasActions) {
            controlsLayout.setVisibility(VISIBLE);
            fabGallery.show();
            fabCamera.show();
            fabRetake.show();
            fabConfirm.hide();
            fabDelete.hide();
        } else {
            controlsLayout.setVisibility(GONE);
        }
    }

    /**
     * Sets the loading state; while loading, all action buttons are hidden.
     *
     * @param loading true to show the loading state.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
        setBusy(loading);
        if (this.loading) {
            fabCamera.hide();
            fabDelete.hide();
            fabGallery.hide();
            fabRetake.hide();
            fabConfirm.hide();
        } else if (thumbnail == null) {
            showCaptureControls();
        } else {
            showPreviewControls();
        }
    }

    /**
     * Sets the action listener and binds the action buttons.
     *
     * @param id             The id passed to the button handlers.
     * @param comment        The comment passed to the confirm handler.
     * @param actionListener The listener to notify when actions occur, or null to hide the actions.
     */
    public final void setActions(final String id, final String comment, ActionListener actionListener) {
        // Set the listener.
        this.actionListener = actionListener;
        this.captureListener = actionListener;
        this.hasActions = actionListener != null;

        // Set a result listener.
        listener = new CameraResultAdapter(this);

        // Register interactions.
        fabConfirm.setOnClickListener(new SubmitClickListener(this, id, comment));
        fabGallery.setOnClickListener(new ActionClickListener2(this, 5, id));
        fabCamera.setOnClickListener(new ButtonClickListener(6, this));
        fabDelete.setOnClickListener(new TaggedClickListener(5, this));
        fabRetake.setOnClickListener(new FormClickListener(this, 2, id));


    }

    /**
     * Initiates the process of taking a picture into a file with the provided name in the output directory.
     *
     * @param filename the name of the file to generate.
     * @param listener the listener notified of the result.
     */
    public final void takePicture(String filename, ResultListener listener) {
        // Update the UI and request the picture.
        setBusy(true);
        this.listener = listener;
        photoFile = new File(outputDirectory, filename);
        photoUri = Uri.fromFile(photoFile);
        cameraView.takePictureSnapshot();
    }

    /**
     * Same as {@link #takePicture}: the customer-registration steps' name for it.
     */
    public final void capture(String filename, ResultListener listener) {
        takePicture(filename, listener);
    }

    /**
     * Clears the state shown after a capture or an error (same as {@link #resetStyle}).
     */
    public final void reset() {
        resetStyle();
    }

    /**
     * Marks the shown image as accepted (success style with the default helper text).
     */
    public final void confirm() {
        setSuccess(null);
    }

    /**
     * Hides the action buttons (the page keeps the accepted image on show).
     */
    public final void hide() {
        controlsLayout.setVisibility(GONE);
    }

    /**
     * Reads an image as a bitmap.
     *
     * @param image the URI of the image.
     * @return the bitmap.
     */
    public final Bitmap decodeBitmap(Uri image) throws IOException {
        return MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), image);
    }

    /**
     * The picture could not be read back: the component returns to capturing.
     */
    public final void onLoadFailed() {
        setThumbnail(null);
    }

    /**
     * Rotates a bitmap file and stores the result to a specified URI.
     *
     * @param image the URI of the image to rotate.
     * @return the resulting bitmap.
     */
    public final Bitmap rotateImage(Uri image) throws IOException {
        // Get the original bitmap and rotate it by 90 degrees.
        Bitmap originalBitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), image);
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        Bitmap rotatedBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);

        // Save the rotated bitmap to the URI.
        OutputStream outputStream = getContext().getContentResolver().openOutputStream(image);
        if (outputStream != null) {
            rotatedBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.close();
            outputStream.flush();
        }

        // Return the rotated bitmap.
        return rotatedBitmap;
    }

    /**
     * An interface for listening to results of photo capturing.
     */
    public interface ResultListener {
        /**
         * Called when an image is ready for display.
         *
         * @param uri the URI of the image.
         */
        void onThumbnailReady(Uri uri);

        /**
         * Called when a camera error occurs.
         *
         * @param exception the exception that occurred.
         */
        void onError(CameraException exception);

    }

    /**
     * The camera listener of the component; the picture file callback (CallbackAdapter kind 6) reaches the component
     * through {@link #outer}.
     */
    public abstract static class PhotoListener extends CameraListener {
        public final ProfileCameraComponent outer;

        public PhotoListener(ProfileCameraComponent outer) {
            this.outer = outer;
        }
    }

    /**
     * A listener interface for receiving action events.
     */
    public interface ActionListener {

        /**
         * Same as {@link #onUploadRequested} (the retake handler's name for it).
         */
        default void onCapture(ProfileCameraComponent component, Uri image, String comment) {
            onUploadRequested(component, image, comment);
        }

        /**
         * Same as {@link #onCameraClosed} (the clear handler's name for it).
         */
        default void onCleared(ProfileCameraComponent component) {
            onCameraClosed(component);
        }

        /**
         * Called with the component, an image and its comment.
         */
        void onUploadRequested(ProfileCameraComponent component, Uri image, String comment);

        /**
         * Called with the component.
         */
        void onCameraClosed(ProfileCameraComponent component);

    }
}
