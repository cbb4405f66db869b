package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The common superclass of the launcher, the agent home and the device-info screen (their Hilt bases,
 * InjectedActivityBase*, extend it).
 */
public abstract class BaseCompatActivity extends AppCompatActivity {
}
