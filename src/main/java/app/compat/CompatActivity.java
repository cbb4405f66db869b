package app.compat;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The plain AppCompatActivity the Hilt activity bases (onboarding, field agent) build on.
 */
public abstract class CompatActivity extends AppCompatActivity {

    public CompatActivity() {
        super();
    }

    public CompatActivity(int contentLayoutId) {
        super(contentLayoutId);
    }
}
