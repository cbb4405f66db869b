package app.view;

import android.view.View;

public interface RootViewProvider {

  View getRoot();
}
