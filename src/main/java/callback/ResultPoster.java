/*
 * Posts the outcome of a finished sign-in task into the caller's live data. Kind 1 (EzeeMoneyAuthViewModel
 * .authenticateWithFirebase): the Firebase AuthResult of signInWithCustomToken becomes a success resource holding the
 * signed-in User (id, email, display name, phone), or an error resource when Firebase returned no user.
 */
package callback;

import androidx.lifecycle.MutableLiveData;

import app.concurrent.ResultHolder;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import com.zenrorex.zenrorex.data.db.entity.User;

import resource.Resource;
import timber.log.Timber;

public final class ResultPoster implements ResultHolder {
    public final int kind;
    public final MutableLiveData result;

    public ResultPoster(int kind, MutableLiveData result) {
        this.kind = kind;
        this.result = result;
    }

    @Override
    public void set(Object value) {
        AuthResult authResult = (AuthResult) value;
        FirebaseUser firebaseUser = authResult == null ? null : authResult.getUser();
        if (firebaseUser == null) {
            Timber.w("signInWithCustomToken(): no Firebase user returned");
            result.setValue(Resource.error("Invalid Auth"));
            return;
        }
        User user = new User(firebaseUser.getUid(), firebaseUser.getEmail(), firebaseUser.getDisplayName(),
                new String[]{firebaseUser.getPhoneNumber()});
        result.setValue(Resource.success(user));
    }
}
