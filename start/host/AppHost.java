/*
 * THE HOST, NOT PART OF THE APP: plays the phone and the person holding it, under Robolectric. It starts the backend
 * stand-in on loopback, points the app's base-URL setting at it, launches the manifest's launcher activity (Robolectric
 * has already created the manifest's Application) and follows every activity the app itself starts. The person's
 * actions come from a plain-text script (-Dscript=FILE), one a line:
 *   type <view> <text>     put text into an EditText (view: its id name, or its visible text or hint, "quoted" if it has spaces);
 *                          the text {code} is the code (the last word) in the last text message the phone received (the person reads it);
 *                          on a web page (the wallet's PIN page) the field of that name in its form, which is then sent (its OK)
 *   tap <view>             click a view (id name, visible text or an image button's description, quotes allowed), else the
 *                          options-menu item of that id name or title; a disabled view can't be tapped (the step fails)
 *   pick <view> <item>     choose the item of that text in a drop-down list (an AutoCompleteTextView);
 *                          `pick date 1990-05-17` sets that day in the date picker dialog that is open (then `tap OK`)
 *   draw <view>            draw a stroke across a view with a finger (e.g. a signature on a signature pad)
 *   back                   press back as the system does (a dialog first, else the top activity's onBackPressed)
 *   wait <ms>              let time pass (the main looper and the app's background threads keep running)
 *   sms                    the phone receives the text messages the backend stand-in sent to it since the last `sms`
 *   inbox <sender> <body>  a text message arrives in the phone's SMS inbox (content://sms, readable with READ_SMS)
 *   push <json>            a data message (a JSON object of its data) arrives as FCM hands it to the app's service on
 *                          com.google.firebase.MESSAGING_EVENT
 *   allow                  tap Allow on the system's permission dialog on show (a request whose permissions' groups are granted gets
 *                          no dialog: the system grants it at once)
 *   sim <country> <carrier> put a SIM of that carrier in the phone (ug MTN): SubscriptionManager lists it, and its USSD
 *                          requests reach the telco network stand-in (stubs/telco/UssdNetwork)
 *   scene <text>           what the phone's camera (stubs/camera/PhoneCamera) sees when the app next takes a picture:
 *                          a text on it (\n for a new line), e.g. the lines on the back of an ID card
 *   # ...                  a comment
 * As the phone's system does, the host starts the services the app starts (and stops them), starts the activity of a
 * notification's full-screen intent (as on a phone lying locked), holds the app's FCM registration token (in
 * firebase-messaging's token store, as Play services leaves it), and runs the work the app hands to WorkManager when
 * its initial delay has passed and the phone meets its constraints (WorkManager's test driver, with the configuration
 * the app gave, so its worker factory), all during `wait` and after each step.
 * After each step it prints what the screen shows (top activity, visible texts with their view ids, image buttons'
 * descriptions, a web view's page as text, a dialog, a toast, new notifications, the intents the app sent to other
 * apps such as the dialer, a share chooser or the browser, work that changed state) and saves a PNG of it under
 * target/start/.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
// a phone of the seed agent's market (English, the Gambia): the app's currency (dalasi) comes from its locale
@Config(sdk = 35, qualifiers = "en-rGM-w411dp-h891dp", shadows = {stubs.telco.UssdNetwork.class, stubs.camera.PhoneCamera.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final File out = new File("target/start");
    private BackendServer server;
    private int step;
    private int toasts;
    private int smsSeen;
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private int startId;
    private final Set<Notification> notified = new HashSet<>();
    private final List<Notification> news = new ArrayList<>();
    private final List<String> otherApps = new ArrayList<>();
    private final Map<UUID, WorkInfo.State> work = new HashMap<>();
    private String lastSms = "";
    private org.robolectric.shadows.ShadowActivity.PermissionsRequest asked;   // the permission dialog on show
    private Activity askedBy;

    @Test
    public void run() throws Exception {
        server = BackendServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("api_base_url", server.baseUrl()).commit();
        shadowOf(app.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA_ANY, true);
        out.mkdirs();
        // the phone's job scheduler: WorkManager's test driver in place of the one the app set up, on the same configuration
        WorkManagerTestInitHelper.initializeTestWorkManager(app, WorkManager.getInstance(app).getConfiguration(),
                WorkManagerTestInitHelper.ExecutorsMode.USE_TIME_BASED_SCHEDULING);
        SmsInbox inbox = Robolectric.setupContentProvider(SmsInbox.class, "sms");
        registerForPush(app);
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
            inbox.db.close();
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
                if (!(v instanceof EditText) && typeIntoPage(w[1], w.length < 3 ? "" : w[2])) break;
                if (!(v instanceof EditText)) throw new IllegalStateException("no text field " + w[1]);
                v.requestFocus();
                ((EditText) v).setText(w.length < 3 ? "" : w[2].equals("{code}") ? lastSms.substring(lastSms.lastIndexOf(' ') + 1) : w[2]);
                break;
            }
            case "tap": {
                String name = line.substring(4).trim().replaceAll("^\"(.*)\"$", "$1");
                View v = find(name);
                if (v != null) {
                    while (v != null && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
                    if (!v.isEnabled()) throw new IllegalStateException("can't tap " + name + ": it is disabled");
                    v.performClick();
                } else if (!clickMenu(name)) {
                    throw new IllegalStateException("nothing to tap: " + name);
                }
                break;
            }
            case "pick": {  // the person opens a drop-down list and taps the item of that text
                if (w[1].equals("date") && ShadowDialog.getLatestDialog() instanceof android.app.DatePickerDialog) {   // pick date 1990-05-17
                    android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
                    String[] ymd = w[2].split("-");
                    picker.updateDate(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
                    break;
                }
                View v = find(w[1]);
                if (v instanceof com.google.android.material.textfield.TextInputLayout) {
                    v = ((com.google.android.material.textfield.TextInputLayout) v).getEditText();
                }
                if (!(v instanceof android.widget.AutoCompleteTextView)) throw new IllegalStateException("no drop-down list " + w[1]);
                android.widget.AutoCompleteTextView field = (android.widget.AutoCompleteTextView) v;
                android.widget.ListView list = new android.widget.ListView(field.getContext());   // the list its popup shows
                list.setAdapter(field.getAdapter());
                List<String> items = new ArrayList<>();
                for (int i = 0; field.getAdapter() != null && i < field.getAdapter().getCount(); i++) items.add(String.valueOf(field.getAdapter().getItem(i)));
                int at = items.indexOf(w.length > 2 ? w[2] : "");
                for (int i = 0; at < 0 && i < items.size(); i++) {   // a row that shows other text than its item's
                    if (find(field.getAdapter().getView(i, null, list), w.length > 2 ? w[2] : "") != null) at = i;
                }
                if (at < 0) throw new IllegalStateException("no item " + (w.length > 2 ? w[2] : "") + " in " + w[1] + ", only " + items);
                field.setText(w.length > 2 ? w[2] : "", false);   // the text the list shows for it
                if (field.getOnItemClickListener() != null) field.getOnItemClickListener().onItemClick(list, field, at, at);
                else field.getAdapter().getView(at, null, list).performClick();   // a list whose rows take the tap themselves
                break;
            }
            case "draw": {   // a finger drawn across the view: down, a few moves, up
                View v = find(w[1]);
                if (v == null) throw new IllegalStateException("nothing to draw on: " + w[1]);
                long t = SystemClock.uptimeMillis();
                float h = Math.max(2, v.getHeight());
                float wd = Math.max(2, v.getWidth());
                v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, wd * 0.2f, h * 0.5f, 0));
                for (int i = 1; i <= 4; i++) {
                    v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10 * i, android.view.MotionEvent.ACTION_MOVE, wd * (0.2f + 0.15f * i), h * (i % 2 == 0 ? 0.4f : 0.6f), 0));
                }
                v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 60, android.view.MotionEvent.ACTION_UP, wd * 0.8f, h * 0.5f, 0));
                break;
            }
            case "back": {
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) dialog.onBackPressed();
                else top().onBackPressed();
                break;
            }
            case "wait":
                settle(Long.parseLong(w[1]));
                return;
            case "sms":
                deliverSms();
                break;
            case "inbox": {
                ContentValues sms = new ContentValues();
                sms.put("address", w[1]);
                sms.put("body", w.length > 2 ? w[2] : "");
                sms.put("date", System.currentTimeMillis());
                RuntimeEnvironment.getApplication().getContentResolver().insert(Uri.parse("content://sms/inbox"), sms);
                break;
            }
            case "push":
                push(new org.json.JSONObject(line.substring(4).trim()));
                break;
            case "allow":
                allowPermissions();
                break;
            case "sim":
                insertSim(w[1], w[2]);
                break;
            case "scene":
                stubs.camera.PhoneCamera.scene = line.substring(5).trim().replace("\\n", "\n");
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
            lastSms = sent.get(smsSeen);
            System.out.println("sms: " + lastSms);
            Intent intent = new Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
            intent.putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", sent.get(smsSeen));
            intent.putExtra("com.google.android.gms.auth.api.phone.EXTRA_STATUS",
                    new com.google.android.gms.common.api.Status(0));
            RuntimeEnvironment.getApplication().sendBroadcast(intent);
        }
    }

    /** A data message as FCM hands it over: an intent of its data to the app's service on MESSAGING_EVENT. */
    private void push(org.json.JSONObject data) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE");
        for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
            String key = keys.next();
            message.putExtra(key, data.getString(key));  // FCM's data values are strings (an object: its JSON text)
        }
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        String name = app.getPackageManager().resolveService(event, 0).serviceInfo.name;
        ServiceController<? extends Service> fcm = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), message).create();
        ((FirebaseMessagingService) fcm.get()).handleIntent(message);
        fcm.destroy();
    }

    /** Play services registered the app with FCM: its registration token is in firebase-messaging's token store. */
    private static void registerForPush(Application app) throws Exception {
        java.lang.reflect.Constructor<?> create = Class.forName("com.google.firebase.messaging.Store").getDeclaredConstructor(android.content.Context.class);
        create.setAccessible(true);
        java.lang.reflect.Method save = create.getDeclaringClass().getDeclaredMethod("saveToken", String.class, String.class, String.class, String.class);
        save.setAccessible(true);
        save.invoke(create.newInstance(app), "", com.google.firebase.FirebaseApp.getInstance().getOptions().getGcmSenderId(),
                "fcm-token-" + UUID.randomUUID(), String.valueOf(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode));
    }

    /** The phone's SMS store (Android's provider of content://sms): the inbox's messages, read with READ_SMS. */
    public static final class SmsInbox extends ContentProvider {
        private SQLiteDatabase db;

        @Override public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE sms (_id INTEGER PRIMARY KEY, address TEXT, person TEXT, body TEXT, date INTEGER, type INTEGER DEFAULT 1)");
            return true;
        }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            if (getContext().checkCallingOrSelfPermission(Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {
                throw new SecurityException("Permission Denial: reading the SMS provider requires READ_SMS");
            }
            return db.query("sms", projection, selection, args, null, null, order);
        }
        @Override public Uri insert(Uri uri, ContentValues values) { return ContentUris.withAppendedId(uri, db.insert("sms", null, values)); }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** The person taps Allow on the permission dialog on show; the activity that asked receives the result. */
    private void allowPermissions() {
        if (asked == null) throw new IllegalStateException("no permission request to allow");
        Activity by = askedBy;
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = asked;
        asked = null;
        grant(by, request);
    }

    /** Permissions of one group: once one is granted, the system grants the others without a dialog. */
    private static final List<List<String>> GROUPS = List.of(
            List.of("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"),
            List.of("android.permission.RECEIVE_SMS", "android.permission.READ_SMS"),
            List.of("android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE"),
            List.of("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN"));

    /** An activity asked for permissions: the system answers at once where each one's group is granted, else shows its dialog. */
    private void asked(Activity by) {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(by).getLastRequestedPermission();
        if (java.util.Arrays.stream(request.requestedPermissions).allMatch(AppHost::groupGranted)) {
            grant(by, request);
        } else {
            asked = request;
            askedBy = by;
        }
    }

    /** The permission is granted, or another of its group is. */
    private static boolean groupGranted(String permission) {
        Application app = RuntimeEnvironment.getApplication();
        List<String> group = GROUPS.stream().filter(g -> g.contains(permission)).findFirst().orElse(List.of(permission));
        return group.stream().anyMatch(p -> app.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED);
    }

    private void grant(Activity by, org.robolectric.shadows.ShadowActivity.PermissionsRequest request) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        Intent result = new Intent()  // what the system's permission dialog hands back: every one PERMISSION_GRANTED (0)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[request.requestedPermissions.length]);
        shadowOf(by).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, result);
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
            runWork();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < realEnd);
        shadowOf(Looper.getMainLooper()).idleFor(Math.max(0, end - SystemClock.uptimeMillis()), java.util.concurrent.TimeUnit.MILLISECONDS);
        follow();
        runWork();
    }

    /** The job scheduler: enqueued work whose constraints the phone meets may run once its delay has passed. */
    private void runWork() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (WorkInfo info : WorkManager.getInstance(app).getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get()) {
            if (!info.getConstraints().equals(Constraints.NONE) && holds(info.getConstraints())) {
                WorkManagerTestInitHelper.getTestDriver(app).setAllConstraintsMet(info.getId());
            }
        }
    }

    /** A network when the work asks for one, charging when it asks for that; the phone in use is never idle. */
    private static boolean holds(Constraints c) {
        Application app = RuntimeEnvironment.getApplication();
        NetworkInfo network = app.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        return (c.getRequiredNetworkType() == NetworkType.NOT_REQUIRED || network != null && network.isConnected())
                && (!c.requiresCharging() || app.getSystemService(BatteryManager.class).isCharging()) && !c.requiresDeviceIdle();
    }

    private void follow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (int guard = 0; guard < 20; guard++) {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() == null) {   // the phone opens another app (dialer, chooser, browser)
                if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) otherApps.add(describe(next));
                else asked(top());   // the system's permission dialog, answered by `allow`
                continue;
            }
            if (next != null && next.getComponent() != null) {
                Activity from = stack.isEmpty() ? null : top();
                start(next);
                if (from != null && from.isFinishing()) remove(from);
                shadowOf(Looper.getMainLooper()).idle();
                continue;
            }
            Intent service = shadowOf(app).getNextStartedService();
            if (service != null) {
                String name = service.getComponent().getClassName();
                if (!services.containsKey(name)) {
                    services.put(name, Robolectric.buildService(Class.forName(name).asSubclass(Service.class), service).create());
                }
                services.get(name).withIntent(service).startCommand(0, ++startId);
                shadowOf(Looper.getMainLooper()).idle();
                continue;
            }
            Intent stop = shadowOf(app).getNextStoppedService();
            String stopped = stop != null ? stop.getComponent().getClassName() : null;
            for (Map.Entry<String, ServiceController<? extends Service>> s : services.entrySet()) {
                if (shadowOf(s.getValue().get()).isStoppedBySelf()) stopped = s.getKey();
            }
            if (stopped != null) {
                if (services.containsKey(stopped)) services.remove(stopped).destroy();
                continue;
            }
            for (Notification n : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
                if (notified.add(n)) {
                    news.add(n);
                    if (n.fullScreenIntent != null) n.fullScreenIntent.send();
                }
            }
            if (shadowOf(app).peekNextStartedActivity() != null) continue;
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
            if (name.equalsIgnoreCase(shown(t))
                    || (t.getHint() != null && name.equalsIgnoreCase(t.getHint().toString().trim()))) return v;
        }
        if (v instanceof android.widget.ImageView && v.isClickable() && name.equalsIgnoreCase(String.valueOf(v.getContentDescription()))) return v;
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
        for (Notification n : news) {
            sb.append("notification: ").append(n.extras.getCharSequence(Notification.EXTRA_TITLE)).append(": ")
                    .append(n.extras.getCharSequence(Notification.EXTRA_TEXT)).append(n.number > 1 ? " (" + n.number + ")" : "").append("\n");
        }
        news.clear();
        for (String intent : otherApps) sb.append("intent to another app: ").append(intent).append("\n");
        if (asked != null) sb.append("permission dialog: allow ").append(String.join(", ", asked.requestedPermissions)).append("?\n");
        otherApps.clear();
        for (WorkInfo info : WorkManager.getInstance(a).getWorkInfos(WorkQuery.fromStates(WorkInfo.State.values())).get()) {
            if (work.put(info.getId(), info.getState()) != info.getState()) {
                sb.append("work: ").append(info.getState()).append(" ").append(info.getTags()).append("\n");
            }
        }
        System.out.print(sb);
        png(a.getWindow().getDecorView(), String.format("%02d-%s.png", step, a.getClass().getSimpleName()));
    }

    /** An intent as a person would recognise it: its action, data, type, text, and what a chooser offers. */
    private static String describe(Intent i) {
        String action = String.valueOf(i.getAction()).replace("android.intent.action.", "ACTION_");
        Intent inner = i.getParcelableExtra(Intent.EXTRA_INTENT);
        CharSequence text = i.getCharSequenceExtra(Intent.EXTRA_TEXT);
        return action + (i.getData() != null ? " " + i.getData() : "") + (i.getType() != null ? " " + i.getType() : "")
                + (text != null ? " \"" + text + "\"" : "") + (inner != null ? " [" + describe(inner) + "]" : "");
    }

    private static void texts(View v, StringBuilder sb, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String text = shown(t);
            if (text.isEmpty() && t.getHint() != null) text = "(" + t.getHint() + ")";
            if (!text.isEmpty()) {
                String id = v.getId() > 0 ? idName(v) : null;
                sb.append(indent).append(id != null ? "[" + id + "] " : "").append(v.getClass().getSimpleName()).append(": ")
                        .append(text.replace('\n', ' ')).append("\n");
            }
        }
        if (v instanceof android.widget.ImageView && v.isClickable() && v.getContentDescription() != null) {   // an icon button, by what it stands for
            sb.append(indent).append(v.getId() > 0 ? "[" + idName(v) + "] " : "").append(v.getClass().getSimpleName()).append(": (")
                    .append(v.getContentDescription()).append(")\n");
        }
        if (v instanceof android.webkit.WebView && shadowOf((android.webkit.WebView) v).getLastLoadedUrl() != null) {
            String url = shadowOf((android.webkit.WebView) v).getLastLoadedUrl();   // the page the web view loaded, as text
            sb.append(indent).append("WebView: ").append(url).append(" | ").append(pageText(url)).append("\n");
        } else if (v instanceof android.webkit.WebView && shadowOf((android.webkit.WebView) v).getLastLoadDataWithBaseURL() != null) {
            String page = shadowOf((android.webkit.WebView) v).getLastLoadDataWithBaseURL().data;   // a page the app handed over as HTML
            sb.append(indent).append("WebView: ").append(String.valueOf(page).replaceAll("<[^>]+>", " ").replaceAll("\\s+", " ").trim()).append("\n");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), sb, indent);
        }
    }

    /**
     * A web page's form with a field of that name (the wallet's PIN page): the person types into it and presses its
     * button; the form goes to the server as a browser sends it, and the address the server answers with (a redirect)
     * goes to the web view's client as the web view hands it over. False when no page with such a field shows.
     */
    private boolean typeIntoPage(String field, String text) throws Exception {
        android.webkit.WebView web = webView(top().getWindow().getDecorView());
        String url = web == null ? null : shadowOf(web).getLastLoadedUrl();
        if (url == null) return false;
        String page;
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        java.util.regex.Matcher form = java.util.regex.Pattern.compile("<form action=\"([^\"]*)\"").matcher(page);
        if (!page.contains("name=\"" + field + "\"") || !form.find()) return false;
        java.net.HttpURLConnection submit = (java.net.HttpURLConnection) new java.net.URL(new java.net.URL(url),
                form.group(1) + "?" + field + "=" + java.net.URLEncoder.encode(text, StandardCharsets.UTF_8)).openConnection();
        submit.setInstanceFollowRedirects(false);
        String next = submit.getHeaderField("Location");
        if (next != null && !shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, next)) web.loadUrl(next);
        return true;
    }

    /** The text a text view shows: a password field shows dots. */
    private static String shown(TextView t) {
        return t.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod
                ? "\u2022".repeat(t.length()) : t.getText().toString().trim();
    }

    private static android.webkit.WebView webView(View v) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof android.webkit.WebView) return (android.webkit.WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                android.webkit.WebView found = webView(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String pageText(String url) {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("<[^>]+>", " ").replaceAll("\\s+", " ").trim();
        } catch (Exception e) {
            return "(" + e + ")";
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
