package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The common superclass of the app's plain screens (no injection of their own).
 */
public abstract class BaseActivity extends AppCompatActivity {
}
