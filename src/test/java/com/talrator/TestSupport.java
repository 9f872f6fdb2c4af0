package com.talrator;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.talrator.billing.BillingResult;
import com.talrator.billing.BillingWrapperMeizu;
import com.talrator.billingserver.BillingServerStandIn;

import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/** What the tests and the example do in the game's place. */
public class TestSupport {
    /** The game manifest's meta-data, as the package manager hands it out. */
    public static void setMetaData(Application app, Bundle metaData) {
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
    }

    public static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains(text));
    }

    /** Points the billing at the billing server stand-in on this machine. */
    public static void pointAt(BillingWrapperMeizu billing, BillingServerStandIn server) throws Exception {
        setField(billing, "mqttHost", server.getMqttHost());
        setField(billing, "checkUncompletedPaymentBaseURI", server.getResultsUri());
    }

    private static void setField(Object target, String name, Object value) throws Exception {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                field.set(target, value);
                return;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** Runs the main looper until a result comes, for at most ten seconds. */
    public static BillingResult awaitResult(BlockingQueue<BillingResult> results) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            BillingResult result = results.poll(50, TimeUnit.MILLISECONDS);
            if (result != null)
                return result;
        }
        fail("No billing result came");
        return null;
    }
}
