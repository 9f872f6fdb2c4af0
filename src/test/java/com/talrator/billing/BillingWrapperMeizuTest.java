/*
 * Runs Meizu billing end to end under Robolectric against a local billing server object that is
 * started before and stopped after each test. Static flags on MzGameCenterPlatform and
 * CMCCModuleSingleton choose whether login fails and which side reports paid. Results reach a
 * blocking queue through ChinaBillingPayCallback. Tests wait with TestSupport.awaitResult when the
 * result comes from another thread or the main looper, and poll the queue directly when doBilling
 * is expected to report before it returns.
 */
package com.talrator.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import com.meizu.gamesdk.online.core.MzGameCenterPlatform;
import com.talrator.TestSupport;
import com.talrator.billingserver.BillingServerStandIn;
import com.talrator.modules.cmcc.CMCCModuleSingleton;

import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BillingWrapperMeizuTest {
    /**
     * A distinct subclass, so the activity class name recorded at start differs from the plain
     * Activity instances the tests also build.
     */
    public static class GameActivity extends Activity {
    }

    /**
     * The queue is thread-safe because results may be added from MQTT client threads, timers or
     * the main looper and then read by the test thread.
     */
    private final BlockingQueue<BillingResult> results = new LinkedBlockingQueue<>();
    /**
     * results::add fits the single method of IChinaBillingListener; the boolean that add returns
     * is discarded.
     */
    private final ChinaBillingPayCallback callback = new ChinaBillingPayCallback(results::add);
    private BillingServerStandIn server;
    private ActivityController<GameActivity> game;

    @Before
    public void startServerAndGame() throws Exception {
        server = new BillingServerStandIn();
        Bundle metaData = new Bundle();
        // MEIZU_APP_ID is in the meta-data before the game activity is built; one test empties the
        // bundle to provoke a server error.
        metaData.putString("MEIZU_APP_ID", "4004");
        TestSupport.setMetaData(RuntimeEnvironment.getApplication(), metaData);
        // setup() takes the activity through create, start and resume, so billing starts from a
        // resumed game activity.
        game = Robolectric.buildActivity(GameActivity.class).setup();
    }

    @After
    public void stopServerAndResetStandIns() throws Exception {
        server.stop();
        // These static flags outlive a test, so they are put back to a succeeding login with
        // nothing paid.
        MzGameCenterPlatform.loginFails = false;
        MzGameCenterPlatform.paid = false;
        CMCCModuleSingleton.paid = false;
    }

    private BillingWrapperMeizu startBilling() throws Exception {
        BillingWrapperMeizu billing = MeizuBillingStarter.start(game.get(),
                Map.of(1, new BillingPoint("Gold", "¥6.00", "m-gold"), 2, new BillingPoint("Gems", "¥1.00", null)));
        // Redirects mqttHost and the results URI to this test's server.
        TestSupport.pointAt(billing, server);
        return billing;
    }


    @Test
    public void startLogsInAndTheGameBarFollowsOnlyTheGameActivity() throws Exception {
        startBilling();
        assertTrue(TestSupport.logged("Login successful"));

        // Drops the login log lines, so the checks below see only what the pauses and resumes log.
        ShadowLog.clear();
        // Pausing an activity other than the game activity must log neither message.
        Robolectric.buildActivity(Activity.class).setup().pause();
        assertFalse(TestSupport.logged("shown over"));
        assertFalse(TestSupport.logged("hidden"));
        // Pausing the game is expected to log "hidden", and resuming it "shown over".
        game.pause().resume();
        assertTrue(TestSupport.logged("hidden"));
        assertTrue(TestSupport.logged("shown over"));
    }

    @Test
    public void paymentConfirmedByServerAndMeizuIsPaidOnce() throws Exception {
        BillingWrapperMeizu billing = startBilling();
        MzGameCenterPlatform.paid = true;
        server.setPaid("order-1");
        billing.doBilling(new PayInfo(game.get(), "order-1", 1), callback);
        assertEquals(1, TestSupport.awaitResult(results).getResultCode());
        // A further 300 ms with no second result shows the payment ended only once, although both
        // confirmations arrive.
        assertNull(results.poll(300, TimeUnit.MILLISECONDS));
    }

    @Test
    public void unpaidPaymentFailsOnce() throws Exception {
        BillingWrapperMeizu billing = startBilling();
        billing.doBilling(new PayInfo(game.get(), "order-2", 1), callback);
        assertEquals(2, TestSupport.awaitResult(results).getResultCode());
        // Nothing is set paid, so the payment is expected to fail exactly once.
        assertNull(results.poll(300, TimeUnit.MILLISECONDS));
    }

    @Test
    public void paymentFailsWhenOnlyOneSideConfirms() throws Exception {
        BillingWrapperMeizu billing = startBilling();
        MzGameCenterPlatform.paid = true;
        // Meizu reports paid but the server never marked order-3, so the failure message is
        // expected to say a side did not confirm.
        billing.doBilling(new PayInfo(game.get(), "order-3", 1), callback);
        BillingResult result = TestSupport.awaitResult(results);
        assertEquals(2, result.getResultCode());
        assertTrue(result.getMessage().contains("did not confirm"));
    }

    @Test
    public void cmccPaymentEndsAtOnceWithoutMeizu() throws Exception {
        BillingWrapperMeizu billing = startBilling();
        CMCCModuleSingleton.paid = true;
        billing.doBilling(new PayInfo(game.get(), "order-4", 1), callback);
        // poll() does not wait, so the CMCC result must already be in the queue when doBilling
        // returns.
        BillingResult result = results.poll();
        assertEquals(1, result.getResultCode());
        assertEquals("CMCC: paid", result.getMessage());
    }

    @Test
    public void billingPointWithoutMeizuIdFailsWithoutTheServer() throws Exception {
        BillingWrapperMeizu billing = startBilling();
        billing.doBilling(new PayInfo(game.get(), "order-5", 2), callback);
        // Index 2 maps to the point with a null Meizu id, so the failure is expected before
        // doBilling returns.
        BillingResult result = results.poll();
        assertEquals(2, result.getResultCode());
        assertTrue(result.getMessage().contains("No meizu ID"));
    }

    @Test
    public void serverErrorCodeFailsThePayment() throws Exception {
        // The empty meta-data before start leaves MEIZU_APP_ID out, and the failure message is
        // expected to carry the server's MISSING_FIELD error code.
        TestSupport.setMetaData(RuntimeEnvironment.getApplication(), new Bundle());
        BillingWrapperMeizu billing = startBilling();
        billing.doBilling(new PayInfo(game.get(), "order-6", 1), callback);
        BillingResult result = TestSupport.awaitResult(results);
        assertEquals(2, result.getResultCode());
        assertTrue(result.getMessage().contains("error code=MISSING_FIELD"));
    }

    @Test
    public void failedLoginShowsTheDialogAndFailsThePayment() throws Exception {
        MzGameCenterPlatform.loginFails = true;
        BillingWrapperMeizu billing = startBilling();
        // A failed login is expected to show an alert dialog during start.
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        billing.doBilling(new PayInfo(game.get(), "order-7", 1), callback);
        // The payment fails before doBilling returns, with the exact login message.
        BillingResult result = results.poll();
        assertEquals(2, result.getResultCode());
        assertEquals("Meizu: Login failed.", result.getMessage());
    }

    @Test
    public void checkOfAPaymentTheServerSawPaidIsPaid() throws Exception {
        BillingWrapperMeizu billing = startBilling();
        server.setPaid("order-8");
        PayInfo payInfo = new PayInfo(game.get(), "order-8", 1);
        billing.doBilling(payInfo, callback);
        // The server saw order-8 as paid but Meizu did not, so the payment itself fails.
        assertEquals(2, TestSupport.awaitResult(results).getResultCode());

        // An unforced check reports only a paid payment. The server's paid answer yields code 1
        // through CheckPayment on the main looper, which awaitResult runs.
        billing.checkUncompletedPayment(payInfo, callback, false);
        assertEquals(1, TestSupport.awaitResult(results).getResultCode());
    }

    @Test
    public void checkOfAnUnknownReceiptIsNotPaidAndReportedOnlyWhenForced() throws Exception {
        BillingWrapperMeizu billing = startBilling();
        PayInfo unknown = new PayInfo(game.get(), "order-9", 1);
        // A null PayInfo and a null callback are each expected to produce no result and no crash.
        billing.checkUncompletedPayment(null, callback, true);
        billing.checkUncompletedPayment(unknown, null, true);
        // An unforced check of an unknown order is not paid, so it is only logged.
        billing.checkUncompletedPayment(unknown, callback, false);
        // A forced check of the same order reports its failure with code 2.
        billing.checkUncompletedPayment(unknown, callback, true);
        // AsyncTasks run one after another, so the earlier checks are done when this one answers
        assertEquals(2, TestSupport.awaitResult(results).getResultCode());
        shadowOf(Looper.getMainLooper()).idle();
        // After the main looper runs again the queue stays empty, so none of the three earlier
        // calls reported anything.
        assertTrue(results.isEmpty());
    }

    @Test
    public void cancelledExitKeepsTheGameRunning() throws Exception {
        BillingWrapperMeizu billing = startBilling();
        boolean[] cancelled = {false};
        // The lambda records the call; exit is expected to run it before returning and to leave
        // the game activity unfinished.
        billing.exit(game.get(), () -> cancelled[0] = true);
        assertTrue(cancelled[0]);
        assertFalse(game.get().isFinishing());
    }
}
