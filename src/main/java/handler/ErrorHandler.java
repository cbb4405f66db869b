package handler;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnFailureListener;

import resource.Resource;
import timber.log.Timber;

/** A failed sign-in task (kind 4: the EzeeMoney Firebase sign-in) ends the caller's live data in an error. */
public final class ErrorHandler implements OnFailureListener {
    public final int kind;
    public final MutableLiveData result;

    public ErrorHandler(int kind, MutableLiveData result) {
        this.kind = kind;
        this.result = result;
    }

    @Override
    public void onFailure(Exception e) {
        Timber.e(e);
        result.setValue(Resource.error(e.getMessage()));
    }
}
