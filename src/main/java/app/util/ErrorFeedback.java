/*
 * Signals an error on a view in three ways: an inline EditText error or a short toast, then a
 * vibration, then an animation loaded from a resource id.
 */
package app.util;

import android.content.Context;
import android.os.Build;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.zenrorex.zenrorex.R;

public final class ErrorFeedback {
  public static void showError(View view, int resourceId) {
    String error = view.getContext().getString(resourceId);
    // Only an EditText gets the inline error and focus; any other view falls back to a toast.
    if (view instanceof EditText) {
      ((EditText) view).setError(error);
      view.requestFocus();
    } else {
      Toast.makeText(view.getContext(), error, Toast.LENGTH_SHORT).show();
    }
    Vibrator v = (Vibrator) view.getContext().getSystemService(Context.VIBRATOR_SERVICE);
    if (Build.VERSION.SDK_INT >= 29) {
      v.vibrate(RenderNodeUtils.createDoubleClickEffect());
    } else {
      // Below API 29 a timed pattern is used: wait 0 ms, vibrate 100, pause 50, vibrate 100, with
      // -1 meaning it plays once.
      v.vibrate(new long[]{0, 100, 50, 100}, -1);
    }
    view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.shake));
  }
}
