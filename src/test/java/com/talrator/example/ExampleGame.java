/*
 * Runs a game's ad and billing jobs once each inside Robolectric and prints each outcome.
 * Meta-data goes on the application first, then a local billing server starts, then an activity is
 * built. The rewarded video, the interstitial, the purchase, the check of the uncompleted payment
 * and the exit all run on that one activity, and the server is stopped at the end.
 */
package com.talrator.example;

import android.app.Activity;
import android.os.Bundle;

import com.talrator.TestSupport;
import com.talrator.advertising.AdSystemWrapper;
import com.talrator.advertising.InterstitialAd;
import com.talrator.advertising.InterstitialAdListener;
import com.talrator.advertising.RewardedVideoAd;
import com.talrator.advertising.RewardedVideoAdListener;
import com.talrator.billing.BillingPoint;
import com.talrator.billing.BillingResult;
import com.talrator.billing.BillingWrapperMeizu;
import com.talrator.billing.ChinaBillingPayCallback;
import com.talrator.billing.MeizuBillingStarter;
import com.talrator.billing.PayInfo;
import com.talrator.billingserver.BillingServerStandIn;

import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A game's part, in Robolectric: its manifest's meta-data, its activity, the billing server
 * stand-in on this machine, then each job called once. Run: see README.md.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleGame {
    /**
     * Static, so Robolectric can create it by reflection without an enclosing ExampleGame
     * instance.
     */
    public static class GameActivity extends Activity {
    }

    @Test
    public void play() throws Exception {
        Bundle metaData = new Bundle();
        metaData.putString("ads_app_id", "1001");
        metaData.putString("ads_app_key", "example-key");
        metaData.putBoolean("mintegral_debug", true);
        metaData.putString("ads_video_id", "2001");
        metaData.putString("ads_interstitial_video_id", "3002");
        metaData.putString("MEIZU_APP_ID", "4004");
        // This is set before anything is built, so any later step that reads the application's
        // meta-data sees these values.
        TestSupport.setMetaData(RuntimeEnvironment.getApplication(), metaData);
        // The constructor starts a broker on a free local port, an HTTP endpoint and a subscribed
        // responder. They stay up until stop() at the end.
        BillingServerStandIn server = new BillingServerStandIn();
        // setup() drives the activity through create, start and resume, so the jobs below run
        // against a resumed activity.
        Activity game = Robolectric.buildActivity(GameActivity.class).setup().get();

        AdSystemWrapper ads = new AdSystemWrapper();
        ads.initFromApplication(game.getApplication());
        System.out.println("ads set up");
        RewardedVideoAd video = ads.getRewardedVideoAdInstance(game);
        // The listener is set before show(), so any result that show() reports has a receiver.
        video.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onAdClosed(boolean rewarded) {
                System.out.println("rewarded video closed, reward earned: " + rewarded);
            }

            @Override
            public void onAdFailed(String reason) {
                System.out.println("rewarded video failed: " + reason);
            }
        });
        video.show();
        InterstitialAd interstitial = ads.getInterstitialAdInstance(game);
        interstitial.setInterstitialAdListener(new InterstitialAdListener() {
            @Override
            public void onAdClosed() {
                System.out.println("interstitial closed");
            }

            @Override
            public void onAdFailed(String reason) {
                System.out.println("interstitial failed: " + reason);
            }
        });
        interstitial.show();
        System.out.println("banners allowed: " + ads.isBannerAdAllowed());

        // The map holds exactly one billing point, under key 1.
        BillingWrapperMeizu billing = MeizuBillingStarter.start(game, Map.of(1, new BillingPoint("100 gold", "¥6.00", "gold100")));
        // setPaid is never called on this server, so it reports FAILED for every receipt it
        // answers.
        TestSupport.pointAt(billing, server);
        System.out.println("billing started");
        // The callbacks may add to this queue from another thread. The thread-safe queue hands
        // each result back to this test thread.
        BlockingQueue<BillingResult> results = new LinkedBlockingQueue<>();
        // The 1 is the single key of the billing point map given to start above.
        PayInfo payInfo = new PayInfo(game, "example-order-1", 1);
        billing.doBilling(payInfo, new ChinaBillingPayCallback(results::add));
        BillingResult bought = TestSupport.awaitResult(results);
        System.out.println("buy: result " + bought.getResultCode() + ", " + bought.getMessage());
        // The same queue is reused. The buy result was already taken, so the next result taken
        // belongs to this check.
        billing.checkUncompletedPayment(payInfo, new ChinaBillingPayCallback(results::add), true);
        BillingResult checked = TestSupport.awaitResult(results);
        System.out.println("check: result " + checked.getResultCode() + ", " + checked.getMessage());
        billing.exit(game, () -> System.out.println("exit cancelled, the game goes on"));
        // Disconnects and closes the responder, then stops the broker and the HTTP endpoint, so
        // their ports are released.
        server.stop();
    }
}
