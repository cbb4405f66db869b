package storage;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zenrorex.zenrorex.data.viewmodel.CustomerRegWizardGmAfricellViewModel;
import com.zenrorex.zenrorex.data.viewmodel.ProfileViewModel;
import com.zenrorex.zenrorex.data.viewmodel.ProfileWizardGmAfricellViewModel;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.CustomerRegWizardActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Small helpers the wizard screens share: the view model their host activity keeps for the whole wizard, and
 * saving a drawn or captured bitmap (a signature, a photo) to a JPEG file the app can upload.
 */
public final class ImageSaver {
    private ImageSaver() {
    }

    /**
     * The wizard view model kept in {@code activity}'s store: the customer-registration one in
     * {@link CustomerRegWizardActivity}, the agent-profile one everywhere else. Every step of a wizard gets the
     * same instance, so what one step stores the next one reads.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewModel> T getViewModel(FragmentActivity activity) {
        Class<? extends ViewModel> type = activity instanceof CustomerRegWizardActivity
                ? CustomerRegWizardGmAfricellViewModel.class
                : ProfileWizardGmAfricellViewModel.class;
        return (T) new ViewModelProvider(activity).get(type);
    }

    /** The agent-profile wizard's view model kept in {@code activity}'s store. */
    public static ProfileWizardGmAfricellViewModel obtainViewModel(FragmentActivity activity) {
        return new ViewModelProvider(activity).get(ProfileWizardGmAfricellViewModel.class);
    }

    /** The profile screen's view model kept in {@code activity}'s store. */
    public static ProfileViewModel getProfileViewModel(FragmentActivity activity) {
        return new ViewModelProvider(activity).get(ProfileViewModel.class);
    }

    /**
     * Writes {@code bitmap} as a JPEG named {@code fileName} into the app's "images" folder and returns the
     * file's URI (null when it could not be written).
     */
    public static Uri saveBitmap(Context context, Bitmap bitmap, String fileName) {
        File directory = new File(context.getFilesDir(), "images");
        if (!directory.exists() && !directory.mkdirs()) {
            return null;
        }
        File file = new File(directory, fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            timber.log.Timber.e(e);
            return null;
        }
        return Uri.fromFile(file);
    }

    /** Prepares the app's "images" folder that saveBitmap writes to (the entry screen calls it once signed in). */
    public static void init(Context context) {
        File directory = new File(context.getFilesDir(), "images");
        if (!directory.exists() && !directory.mkdirs()) {
            timber.log.Timber.w("ImageSaver: could not create %s", directory);
        }
    }

    /** Same as {@link #saveBitmap}. */

    public static Uri saveImage(Context context, Bitmap bitmap, String fileName) {
        return saveBitmap(context, bitmap, fileName);
    }
}
