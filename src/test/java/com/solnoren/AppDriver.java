package com.solnoren;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.provider.FirebaseInitProvider;
import com.solnoren.data.remote.ApiFactory;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import stubs.server.StubServer;

/**
 * Drives the app as a user would under Robolectric: starts the server stand-in, plays the host's
 * part (Firebase's init provider), launches screens, follows started activities and waits for
 * network results by idling the main looper.
 */
public final class AppDriver {
    private AppDriver() {
    }

    /** A fresh server stand-in on an ephemeral port, with the app's server setting pointing at it. */
    public static StubServer startServer() {
        StubServer server = StubServer.start(0);
        System.setProperty(ApiFactory.BASE_URL_PROPERTY, server.baseUrl());
        return server;
    }

    /** What Android does at process start and Robolectric leaves out: installs Firebase's init provider. */
    public static void installFirebase() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.solnoren.firebaseinitprovider");
    }

    /** Installs the app's FileProvider (camera pictures, downloaded PDFs), as Android would from the manifest. */
    public static void installFileProvider() {
        // FileProvider keeps its roots in a static cache that outlives a test, with the folders of
        // the test that filled it; a fresh install must read this test's folders.
        try {
            java.lang.reflect.Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        ProviderInfo info = new ProviderInfo();
        info.authority = "com.solnoren;com.xochitle.provider";
        info.grantUriPermissions = true;
        Robolectric.buildContentProvider(FileProvider.class).create(info);
    }

    public static void stop(StubServer server) {
        FirebaseInstanceId.clearInstancesForTest();
        FirebaseApp.clearInstancesForTest();
        System.clearProperty(ApiFactory.BASE_URL_PROPERTY);
        if (server != null) {
            server.stop();
        }
    }

    public static <A extends Activity> A launch(Class<A> activityClass) {
        return launch(activityClass, null);
    }

    public static <A extends Activity> A launch(Class<A> activityClass, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(activityClass, intent).setup();
        idle();
        return controller.get();
    }

    /** Launches the activity that the given one started last, as Android would. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        }
        try {
            return launch((Class<Activity>) Class.forName(next.getComponent().getClassName()), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper's clock run on, e.g. past the splash's delay. */
    public static void idleFor(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Idles the main looper until the condition holds (network answers arrive on it), up to 15 s. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("Timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** True once no call is under way and the main looper has run every answer, for screens that make several calls. */
    public static boolean settled() {
        Dispatcher calls = ((OkHttpClient) ApiFactory.getClientMultipartWithoutHeader(RuntimeEnvironment.getApplication()).callFactory()).dispatcher();
        if (calls.runningCallsCount() + calls.queuedCallsCount() > 0) {
            return false;
        }
        idle();
        return calls.runningCallsCount() + calls.queuedCallsCount() == 0;
    }

    /** The dialog shown last, if it is still showing. */
    public static Dialog showingDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Waits for a dialog holding the text, and returns it. */
    public static Dialog waitForDialogWith(String text) {
        waitUntil("a dialog saying " + text, () -> showingDialog() != null
                && visibleTexts(showingDialog().getWindow().getDecorView()).stream().anyMatch(t -> t.contains(text)));
        return showingDialog();
    }

    public static List<String> visibleTexts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    /** The texts of the visible TextViews (buttons and fields included) under the view. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    /** The visible TextView under the view whose text is exactly the given one. */
    public static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text as a user would: the click lands on the nearest view that listens for it. */
    public static void clickText(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("No visible text " + text + " in " + visibleTexts(root));
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    public static void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    /** Waits until the activity has started another one, and launches that one. */
    public static Activity waitAndFollow(Activity from) {
        waitUntil(from.getClass().getSimpleName() + " to start a screen",
                () -> shadowOf(from).peekNextStartedActivity() != null);
        return follow(from);
    }

    /** Signs in through the sign-in screen and returns the screen it opens (home). */
    public static Activity signIn(String userName, String password) {
        com.solnoren.ui.signin.SignInActivity signIn = launch(com.solnoren.ui.signin.SignInActivity.class);
        signIn.getViewDataBinding().userNameText.setText(userName);
        signIn.getViewDataBinding().passwordText.setText(password);
        clickText(signIn, signIn.getString(R.string.login));
        return waitAndFollow(signIn);
    }
}
