package com.talrator.billing;

import android.app.Activity;
import android.content.Context;

import com.talrator.common.Log;
import com.talrator.common.MyMqttConnector;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.MqttException;

/**
 * A payment runs over MQTT with the billing server: connect, subscribe to the payer's own topic,
 * publish the init message, then the server's replies go to getMyMqttCallback(). A payment is paid
 * once both the server and the vendor's SDK confirm it, and ends in exactly one BillingResult.
 */
public abstract class AbstractMqttBillingWrapper {

    /** The game's billing points, by billing index. */
    final Map<Integer, BillingPoint> billingPoints = new HashMap<>();
    String mqttHost;
    /** The payments under way and done, by order id. */
    final Map<String, IAPPaymentStatus> currentIaps = new ConcurrentHashMap<>();
    Timer timer;
    MyMqttConnector connector;
    String mqttPersonalTopic;
    String mqttPublishTopic;

    public void doBilling(final PayInfo payInfo, final AbstractChinaBillingPayCallback payCallback) {
        String requirementsError = checkIfOkToContinuePaymentPaymentSpecificRequirements();
        if (!requirementsError.isEmpty()) {
            paymentFailed(payInfo, payCallback, requirementsError);
            return;
        }
        currentIaps.put(payInfo.getOrderID(), new IAPPaymentStatus());
        mqttPublishTopic = "billing/" + getBillerName();
        mqttPersonalTopic = mqttPublishTopic + "/" + payInfo.getOrderID();
        try {
            connector = new MyMqttConnector(mqttHost, payInfo, payCallback, getMySubscriptionActionListener(), getMyMqttCallback());
            connector.connect(getConnectionActionListener(payInfo, payCallback));
        } catch (MqttException e) {
            paymentFailed(payInfo, payCallback, "Failed to connect to MQTT server: " + e);
        }
    }

    /** Ends the payment; false when it had ended already. */
    private synchronized boolean finishPayment(PayInfo payInfo) {
        IAPPaymentStatus paymentStatus = currentIaps.get(payInfo.getOrderID());
        if (paymentStatus == null)
            return true;
        if (paymentStatus.getPaymentStatus() == MyMqttConnector.MqttPaymentStatus.Finished)
            return false;
        paymentStatus.setPaymentStatus(MyMqttConnector.MqttPaymentStatus.Finished);
        return true;
    }

    void paymentFailed(PayInfo payInfo, AbstractChinaBillingPayCallback payCallback, String message) {
        Log.e("MySDK_Billing", "Payment " + payInfo.getOrderID() + " failed: " + message);
        if (finishPayment(payInfo))
            payCallback.launchResultReceived(new BillingResult(payInfo, 2, message));
    }

    BillingPoint getBillingPoint(int billingIndex) {
        return billingPoints.get(billingIndex);
    }

    /** Paid once both our server and the vendor's SDK have confirmed the payment. */
    void checkConfirmations(PayInfo payInfo, AbstractChinaBillingPayCallback payCallback) {
        IAPPaymentStatus paymentStatus = currentIaps.get(payInfo.getOrderID());
        if (paymentStatus.isTalraTorConfirmed() && paymentStatus.isVendorSDKConfirmed() && finishPayment(payInfo))
            payCallback.launchResultReceived(new BillingResult(payInfo, 1, "Payment completed."));
    }

    /** Fails the payment when it is still in the given status after the given time. */
    void startTimeOutCountdown(long milliseconds, final PayInfo payInfo, final AbstractChinaBillingPayCallback payCallback,
                               final MyMqttConnector.MqttPaymentStatus status) {
        timer = new Timer(true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                IAPPaymentStatus paymentStatus = currentIaps.get(payInfo.getOrderID());
                if (paymentStatus != null && paymentStatus.getPaymentStatus() == status)
                    paymentFailed(payInfo, payCallback, "Timed out, payment status: " + status);
            }
        }, milliseconds);
    }

    PaymentData getInitializationMessage(PayInfo payInfo) {
        return new PaymentData(payInfo.getOrderID(), MyMqttConnector.MqttMessageTypes.INIT.getJsonKey(), mqttPersonalTopic);
    }

    public abstract void exit(Context context, TalraTorExitCallback callback);

    public abstract void checkUncompletedPayment(PayInfo payInfo, AbstractChinaBillingPayCallback payCallback, boolean forceCheckPayment);

    abstract void initBilling(Activity activity);

    abstract Map<String, Object> getBillingInitialisationMessagePayload(PayInfo payInfo);

    abstract IMyMqttCallback getMyMqttCallback();

    abstract IMqttActionListener getConnectionActionListener(PayInfo payInfo, AbstractChinaBillingPayCallback payCallback);

    abstract IMyMqttActionListener getMySubscriptionActionListener();

    /** An error message when the payment can't go on, or "" when it can. */
    abstract String checkIfOkToContinuePaymentPaymentSpecificRequirements();

    abstract String getBillerName();
}
