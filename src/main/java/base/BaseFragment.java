package base;

import androidx.fragment.app.Fragment;

/**
 * The plain Fragment the Hilt base app.ui.InjectableFragment builds on. Screens that extend BaseFragment to get
 * injected must extend their Hilt base instead (see /work/coord/notes-G.md).
 */
public abstract class BaseFragment extends Fragment {

    public BaseFragment() {
        super();
    }

    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
