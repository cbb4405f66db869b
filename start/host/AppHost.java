/*
 * THE HOST, NOT PART OF THE APP: plays the phone and the person holding it, under Robolectric. It starts the backend
 * stand-in on loopback, points the app's base-URL setting at it, launches the manifest's launcher activity (Robolectric
 * has already created the manifest's Application) and follows every activity the app itself starts. The person's
 * actions come from a plain-text script (-Dscript=FILE), one a line:
 *   type <view> <text>     put text into an EditText (view: its id name, or its visible text or hint, "quoted" if it has spaces)
 *   tap <view>             click a view (id name or visible text), else the options-menu item of that id name or title
 *   pick <view> <entry>    choose the entry (its shown text) of a dropdown's list, as a tap on the opened list would
 *   back                   press back (a dialog first, else the top activity)
 *   wait <ms>              let time pass (the main looper and the app's background threads keep running)
 *   sms                    the phone receives the text messages the backend stand-in sent to it since the last `sms`
 *   allow                  tap Allow on the system's permission dialog (the app's last permission request)
 *   sim <country> <carrier> put a SIM of that carrier in the phone (ug MTN): SubscriptionManager lists it, and its USSD
 *                          requests reach the telco network stand-in (stubs/telco/UssdNetwork)
 *   # ...                  a comment
 * After each step it prints what the screen shows (top activity, visible texts with their view ids, a dialog, a toast)
 * and saves a PNG of it under target/start/.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp", shadows = stubs.telco.UssdNetwork.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final File out = new File("target/start");
    private BackendServer server;
    private int step;
    private int toasts;
    private int smsSeen;

    @Test
    public void run() throws Exception {
        server = BackendServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("api_base_url", server.baseUrl()).commit();
        out.mkdirs();
        try {
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (launch == null) throw new IllegalStateException("the manifest names no launcher activity");
            start(launch);
            settle(1500);
            show("start");
            String script = System.getProperty("script");
            if (script != null && !script.isEmpty()) {
                for (String raw : Files.readAllLines(new File(script).toPath(), StandardCharsets.UTF_8)) {
                    String line = raw.trim();
                    if (line.isEmpty() || line.startsWith("#")) continue;
                    act(line);
                    show(line);
                }
            }
        } finally {
            server.stop();
        }
    }

    // ---- the person's actions ----------------------------------------------------------------------------------

    private void act(String line) throws Exception {
        String[] w = line.split("\\s+", 3);
        if (w.length > 1 && w[1].startsWith("\"")) {  // a view named by a text with spaces: "Phone number"
            int close = line.indexOf('"', line.indexOf('"') + 1);
            w = new String[] {w[0], line.substring(line.indexOf('"') + 1, close), line.substring(close + 1).trim()};
        }
        switch (w[0]) {
            case "type": {
                View v = find(w[1]);
                if (v instanceof com.google.android.material.textfield.TextInputLayout) {
                    v = ((com.google.android.material.textfield.TextInputLayout) v).getEditText();
                }
                if (!(v instanceof EditText)) throw new IllegalStateException("no text field " + w[1]);
                v.requestFocus();
                ((EditText) v).setText(w.length > 2 ? w[2] : "");
                break;
            }
            case "tap": {
                String name = line.substring(4).trim();
                View v = find(name);
                if (v != null) {
                    while (v != null && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
                    v.performClick();
                } else if (!clickMenu(name)) {
                    throw new IllegalStateException("nothing to tap: " + name);
                }
                break;
            }
            case "pick": {
                View v = find(w[1]);
                if (v instanceof com.google.android.material.textfield.TextInputLayout) {
                    v = ((com.google.android.material.textfield.TextInputLayout) v).getEditText();
                }
                if (!(v instanceof android.widget.AutoCompleteTextView)) throw new IllegalStateException("no dropdown " + w[1]);
                android.widget.AutoCompleteTextView box = (android.widget.AutoCompleteTextView) v;
                android.widget.ListAdapter entries = box.getAdapter();
                android.widget.ListView list = new android.widget.ListView(box.getContext());
                list.setAdapter(entries);
                String entry = w.length > 2 ? w[2] : "";
                int at = -1;
                for (int i = 0; entries != null && i < entries.getCount() && at < 0; i++) {
                    if (find(entries.getView(i, null, list), entry) != null) at = i;
                }
                if (at < 0) throw new IllegalStateException("no entry " + entry + " in " + w[1]);
                box.setText(entry, false);  // the list's row text, as the dropdown shows the chosen entry
                if (box.getOnItemClickListener() != null) {
                    box.getOnItemClickListener().onItemClick(list, entries.getView(at, null, list), at, entries.getItemId(at));
                }
                break;
            }
            case "back": {
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) dialog.onBackPressed();
                else if (top() instanceof ComponentActivity) ((ComponentActivity) top()).getOnBackPressedDispatcher().onBackPressed();
                else top().onBackPressed();
                break;
            }
            case "wait":
                settle(Long.parseLong(w[1]));
                return;
            case "sms":
                deliverSms();
                break;
            case "allow":
                allowPermissions();
                break;
            case "sim":
                insertSim(w[1], w[2]);
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + line);
        }
        settle(1500);
    }

    /** The text messages the stand-in sent reach the phone as the SMS Retriever API hands them to apps. */
    private void deliverSms() {
        List<String> sent = server.sentMessages();
        // Play services holds the permission that the app's SMS receiver asks of the sender
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("com.google.android.gms.auth.api.phone.permission.SEND");
        for (; smsSeen < sent.size(); smsSeen++) {
            Intent intent = new Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
            intent.putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", sent.get(smsSeen));
            intent.putExtra("com.google.android.gms.auth.api.phone.EXTRA_STATUS",
                    new com.google.android.gms.common.api.Status(0));
            RuntimeEnvironment.getApplication().sendBroadcast(intent);
        }
    }

    /** The person grants what the app's last runtime permission request asked; the activity receives the result. */
    private void allowPermissions() {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(top()).getLastRequestedPermission();
        if (request == null) throw new IllegalStateException("no permission request to allow");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        Intent result = new Intent()  // what the system's permission dialog hands back: every one PERMISSION_GRANTED (0)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[request.requestedPermissions.length]);
        shadowOf(top()).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, result);
    }

    /** A SIM goes into the next free slot; the phone's TelephonyManager serves its subscription. */
    private void insertSim(String country, String carrier) {
        Application app = RuntimeEnvironment.getApplication();
        android.telephony.SubscriptionManager subscriptions = app.getSystemService(android.telephony.SubscriptionManager.class);
        List<android.telephony.SubscriptionInfo> sims = new ArrayList<>();
        if (subscriptions.getActiveSubscriptionInfoList() != null) sims.addAll(subscriptions.getActiveSubscriptionInfoList());
        sims.add(org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder().setId(sims.size() + 1)
                .setSimSlotIndex(sims.size()).setCountryIso(country).setCarrierName(carrier).buildSubscriptionInfo());
        shadowOf(subscriptions).setActiveSubscriptionInfoList(sims);
        android.telephony.TelephonyManager phone = app.getSystemService(android.telephony.TelephonyManager.class);
        shadowOf(phone).setTelephonyManagerForSubscriptionId(sims.size(), phone);
    }

    private boolean clickMenu(String name) {
        Activity a = top();
        int id = a.getResources().getIdentifier(name, "id", a.getPackageName());
        if (id != 0 && shadowOf(a).clickMenuItem(id)) return true;
        return false;
    }

    // ---- activities the app starts -----------------------------------------------------------------------------

    private Activity top() {
        return stack.peek().get();
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!stack.isEmpty()) stack.peek().pause().stop();
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) stack.pop().destroy();
        }
        stack.push(Robolectric.buildActivity(cls, intent).setup());
    }

    /** Runs the main looper while the app's background work finishes, following started and finished activities. */
    private void settle(long millis) throws Exception {
        long end = SystemClock.uptimeMillis() + millis;
        long realEnd = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            follow();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < realEnd);
        shadowOf(Looper.getMainLooper()).idleFor(Math.max(0, end - SystemClock.uptimeMillis()), java.util.concurrent.TimeUnit.MILLISECONDS);
        follow();
    }

    private void follow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (int guard = 0; guard < 20; guard++) {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                Activity from = stack.isEmpty() ? null : top();
                start(next);
                if (from != null && from.isFinishing()) remove(from);
                shadowOf(Looper.getMainLooper()).idle();
                continue;
            }
            if (!stack.isEmpty() && top().isFinishing()) {
                ActivityController<? extends Activity> done = stack.pop();
                Activity child = done.get();
                done.pause().stop().destroy();
                if (stack.isEmpty()) return;
                Activity parent = top();
                shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
                stack.peek().restart().resume();
                shadowOf(Looper.getMainLooper()).idle();
                continue;
            }
            return;
        }
    }

    private void remove(Activity activity) {
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            if (c.get() == activity) {
                stack.remove(c);
                c.destroy();
            }
        }
    }

    // ---- what the screen shows ---------------------------------------------------------------------------------

    private View find(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View found = null;
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) found = find(dialog.getWindow().getDecorView(), name);
        return found != null ? found : find(top().getWindow().getDecorView(), name);
    }

    private View find(View v, String name) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() > 0 && name.equals(idName(v))) return v;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            if (name.equalsIgnoreCase(t.getText().toString().trim())
                    || (t.getHint() != null && name.equalsIgnoreCase(t.getHint().toString().trim()))) return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), name);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static String idName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void show(String what) throws Exception {
        step++;
        Activity a = top();
        StringBuilder sb = new StringBuilder();
        sb.append("\n=== step ").append(step).append(": ").append(what).append("\n");
        sb.append("activity: ").append(a.getClass().getName()).append("\n");
        texts(a.getWindow().getDecorView(), sb, "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            sb.append("dialog: ").append(dialog.getClass().getSimpleName()).append("\n");
            texts(dialog.getWindow().getDecorView(), sb, "  ");
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            sb.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append("\n");
        }
        System.out.print(sb);
        png(a.getWindow().getDecorView(), String.format("%02d-%s.png", step, a.getClass().getSimpleName()));
    }

    private static void texts(View v, StringBuilder sb, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String text = t.getText().toString().trim();
            if (text.isEmpty() && t.getHint() != null) text = "(" + t.getHint() + ")";
            if (!text.isEmpty()) {
                String id = v.getId() > 0 ? idName(v) : null;
                sb.append(indent).append(id != null ? "[" + id + "] " : "").append(v.getClass().getSimpleName()).append(": ")
                        .append(text.replace('\n', ' ')).append("\n");
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), sb, indent);
        }
    }

    private void png(View root, String name) throws Exception {
        if (root.getWidth() <= 0 || root.getHeight() <= 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream o = new FileOutputStream(new File(out, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
    }
}
