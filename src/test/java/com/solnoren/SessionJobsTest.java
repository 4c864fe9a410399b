/*
 * Exercises signing in, the home screen, logging out and a session ended on the server, all
 * against a StubServer, plus the registration of the push-token refresh service. Tests sign in
 * through AppDriver and then compare what the screens show with the server's session map and the
 * stored access token in AppPreference. The server is started in setUp and stopped in tearDown.
 */
package com.solnoren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.solnoren.data.local.AppPreference;
import com.solnoren.data.local.PreferenceKeys;
import com.solnoren.fcm.FireBaseInstanceIDService;
import com.solnoren.ui.adjustinventory.AdjustInventoryActivity;
import com.solnoren.ui.home.HomeActivity;
import com.solnoren.ui.receiverawmaterial.ReceiveRawMaterialActivity;
import com.solnoren.ui.signin.SignInActivity;
import com.solnoren.ui.splash.SplashActivity;
import com.solnoren.ui.workorderlist.WorkOrderListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;

import stubs.server.StubServer;

/**
 * Jobs 2-4 and 21: sign in, home, log out, a 103 answer ending the session (against the server
 * stand-in), and the push-token refresh service.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionJobsTest {
    private StubServer server;
    /**
     * Reads the same stored preferences the app writes, so tests can check the access token and
     * access flags directly.
     */
    private final AppPreference preference = AppPreference.getInstance(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() {
        server = AppDriver.startServer();
        AppDriver.installFirebase();
    }

    @After
    public void tearDown() {
        AppDriver.stop(server);
    }

    @Test
    public void signInRefusesEmptyFieldsAndWrongPasswordThenOpensHome() {
        SignInActivity signIn = AppDriver.launch(SignInActivity.class);
        AppDriver.clickText(signIn, "Login");
        AppDriver.waitForDialogWith("Please enter user name").dismiss();
        signIn.getViewDataBinding().userNameText.setText("jsmith");
        AppDriver.clickText(signIn, "Login");
        AppDriver.waitForDialogWith("Please enter password").dismiss();
        // Both empty-field checks happen on the device, so no session is created on the server.
        assertTrue(server.state().sessions.isEmpty());

        signIn.getViewDataBinding().passwordText.setText("wrong");
        AppDriver.clickText(signIn, "Login");
        AppDriver.waitForDialogWith("Invalid username or password").dismiss();
        // A wrong password shows the server's refusal and leaves sign-in without starting any
        // screen.
        assertNull(shadowOf(signIn).peekNextStartedActivity());

        // A password padded with spaces still signs in.
        signIn.getViewDataBinding().passwordText.setText(" floor123 ");
        AppDriver.clickText(signIn, "Login");
        Activity home = AppDriver.waitAndFollow(signIn);
        assertEquals(HomeActivity.class, home.getClass());
        assertEquals(1, server.state().sessions.size());
        // The only session the server created has its key stored as the user's access token.
        assertEquals(server.state().sessions.keySet().iterator().next(), preference.getValue(PreferenceKeys.USER_ACCESS_TOKEN));
    }

    @Test
    public void homeGreetsAndGatesTilesByAccessFlags() {
        Activity home = AppDriver.signIn("mlee", "receive123");
        List<String> texts = AppDriver.visibleTexts(home);
        // The greeting and role come from the signed-in user, shown here as Mina Lee, Receiving
        // Clerk.
        assertTrue(texts.toString(), texts.contains("Hello, Mina Lee"));
        assertTrue(texts.toString(), texts.contains("Receiving Clerk"));

        AppDriver.clickText(home, "Work Order Processing");
        // This user's access flags deny work orders and shipments, so each tile shows a dialog
        // instead of opening a screen.
        AppDriver.waitForDialogWith("You do not have access to work orders").dismiss();
        AppDriver.clickText(home, "Shipment");
        AppDriver.waitForDialogWith("You do not have access to shipments").dismiss();
        assertNull(shadowOf(home).peekNextStartedActivity());

        AppDriver.clickText(home, "Receive Raw Material");
        assertEquals(ReceiveRawMaterialActivity.class, AppDriver.follow(home).getClass());
        AppDriver.clickText(home, "Adjust Inventory");
        assertEquals(AdjustInventoryActivity.class, AppDriver.follow(home).getClass());

        home.onBackPressed();
        Dialog quit = AppDriver.waitForDialogWith("Do you want to quit?");
        AppDriver.clickText(quit.getWindow().getDecorView(), "No");
        // Answering "No" to the quit dialog keeps home open, while "Yes" below finishes it.
        assertFalse(home.isFinishing());
        home.onBackPressed();
        AppDriver.clickText(AppDriver.waitForDialogWith("Do you want to quit?").getWindow().getDecorView(), "Yes");
        assertTrue(home.isFinishing());
    }

    @Test
    public void logOutAsksThenEndsTheSessionAndALaterStartGoesToSignIn() {
        Activity home = AppDriver.signIn("admin", "admin123");
        String token = preference.getValue(PreferenceKeys.USER_ACCESS_TOKEN);
        AppDriver.clickText(home, "Logout");
        Dialog ask = AppDriver.waitForDialogWith("Do you want to log out?");
        AppDriver.clickText(ask.getWindow().getDecorView(), "Yes");
        Activity signIn = AppDriver.waitAndFollow(home);
        assertEquals(SignInActivity.class, signIn.getClass());
        assertFalse(server.state().sessions.containsKey(token));
        // Logging out empties the stored token and clears the access flags as well as ending the
        // server session.
        assertEquals("", preference.getValue(PreferenceKeys.USER_ACCESS_TOKEN));
        assertFalse(preference.getBoolean(PreferenceKeys.ACCESS_WORK_ORDER));

        Activity splash = AppDriver.launch(SplashActivity.class);
        // The splash waits before moving on; with the token now empty, it routes to sign-in.
        AppDriver.idleFor(Duration.ofMillis(2000));
        assertEquals(SignInActivity.class, AppDriver.follow(splash).getClass());
    }

    @Test
    public void thePushTokenRefreshServiceIsRegisteredAndTakesATokenRefresh() {
        List<ResolveInfo> services = RuntimeEnvironment.getApplication().getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.INSTANCE_ID_EVENT").setPackage("com.solnoren"), 0);
        assertEquals(1, services.size());
        assertEquals(FireBaseInstanceIDService.class.getName(), services.get(0).serviceInfo.name);
        Robolectric.buildService(FireBaseInstanceIDService.class).create().get().onTokenRefresh();
        // The token refresh must be logged under the tag "Xotile" with the message "Refreshed
        // token received".
        assertTrue(ShadowLog.getLogsForTag("Xotile").stream().anyMatch(log -> log.msg.equals("Refreshed token received")));
    }

    @Test
    public void aSessionEndedOnTheServerShowsItsMessageAndLeadsToSignIn() {
        Activity home = AppDriver.signIn("admin", "admin123");
        // Clearing the server's sessions invalidates the stored token without the app knowing, so
        // the next request is answered as an ended session.
        server.state().sessions.clear();
        AppDriver.clickText(home, "Work Order Processing");
        Activity workOrders = AppDriver.follow(home);
        assertEquals(WorkOrderListActivity.class, workOrders.getClass());
        Dialog expired = AppDriver.waitForDialogWith("session");
        // the list's progress goes with the answer, so it does not stay up behind the session's dialog
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog.isShowing()
                && ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0) instanceof ProgressBar));
        // Tapping Login on the session dialog opens sign-in and empties the stored token.
        AppDriver.clickText(expired.getWindow().getDecorView(), "Login");
        assertEquals(SignInActivity.class, AppDriver.waitAndFollow(workOrders).getClass());
        assertEquals("", preference.getValue(PreferenceKeys.USER_ACCESS_TOKEN));
    }
}
