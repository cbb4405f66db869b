// View binding of R.layout.auto_complete_edittext (AutoCompleteEdittext): the root, its autocomplete field and the field's TextInputLayout.
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public final class IdentificationDocFetchCallback implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialAutoCompleteTextView autoComplete;

    @NonNull
    public final TextInputLayout inputLayout;

    public IdentificationDocFetchCallback(@NonNull LinearLayout root,
            @NonNull MaterialAutoCompleteTextView autoComplete,
            @NonNull TextInputLayout inputLayout) {
        this.root = root;
        this.autoComplete = autoComplete;
        this.inputLayout = inputLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
