/*
 * Wraps one asynchronous Paho MQTT client for a single payment. The payment's PayInfo and callback
 * are fixed at construction, so every incoming message and subscription outcome is handed on
 * together with them. The caller connects first and subscribes to the payer's topic once
 * connected. A successful subscription hands over to the IMyMqttActionListener, and each later
 * reply reaches the IMyMqttCallback. A failure anywhere on the subscription path ends in a code 2
 * result.
 */
package com.talrator.common;

import com.talrator.billing.AbstractChinaBillingPayCallback;
import com.talrator.billing.BillingResult;
import com.talrator.billing.IMyMqttActionListener;
import com.talrator.billing.IMyMqttCallback;
import com.talrator.billing.PayInfo;

import java.io.UnsupportedEncodingException;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/** The MQTT client of one payment: its events go to the billing wrapper's listeners. */
public class MyMqttConnector {

    /**
     * Values of the message_type field; the "init" of INIT goes into each payment's first message.
     */
    public enum MqttMessageTypes {
        INIT("init"),
        RESULT("result");

        private final String jsonKey;

        MqttMessageTypes(String jsonKey) {
            this.jsonKey = jsonKey;
        }

        /** The message_type value of this kind of message. */
        public String getJsonKey() {
            return jsonKey;
        }
    }

    /**
     * Finished marks an order as ended, so the billing wrapper sends no second result for it.
     */
    public enum MqttPaymentStatus {
        Initializing,
        Finished,
    }

    private final MqttAsyncClient client;
    private final PayInfo payInfo;
    private final AbstractChinaBillingPayCallback payCallback;
    private final IMyMqttActionListener subscriptionListener;

    public MyMqttConnector(String host, final PayInfo payInfo, final AbstractChinaBillingPayCallback payCallback,
                           IMyMqttActionListener subscriptionListener, final IMyMqttCallback callback) throws MqttException {
        this.payInfo = payInfo;
        this.payCallback = payCallback;
        this.subscriptionListener = subscriptionListener;
        // A generated client id keeps the clients of separate payments apart. MemoryPersistence
        // holds in-flight QoS 1 messages only in memory, so they are lost with the process.
        client = new MqttAsyncClient(host, MqttAsyncClient.generateClientId(), new MemoryPersistence());
        // Set before connect, so messages that arrive as soon as the subscription exists are
        // delivered.
        client.setCallback(new MqttCallback() {
            @Override
            public void connectionLost(Throwable cause) {
                // Only logged; no result is sent from here.
                Log.w("MySDK_Billing", "MQTT connection lost: " + cause);
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) throws Exception {
                callback.mqttMessageArrived(topic, message, payInfo, payCallback);
            }

            // Publish completion is not tracked.
            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
            }
        });
    }

    public void connect(IMqttActionListener connectionListener) throws MqttException {
        // Uses default options, so the session is clean and Paho's default keep-alive applies; the
        // call returns at once and reports the outcome to connectionListener.
        client.connect(new MqttConnectOptions(), null, connectionListener);
    }

    public void subscribeToTopic(String topic) {
        try {
            // QoS 1 delivers at least once, so a reply may arrive twice; the wrapper's
            // finishPayment lets only the first end of a payment report.
            client.subscribe(topic, 1, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken token) {
                    try {
                        // Runs on a Paho thread after the broker confirms the subscription.
                        subscriptionListener.onSuccess(token, payInfo, payCallback);
                    } catch (MqttException | UnsupportedEncodingException e) {
                        // Only these two checked exceptions are caught; a runtime exception from
                        // the listener escapes into Paho.
                        failed("Failed to publish the payment initialisation: " + e);
                    }
                }

                @Override
                public void onFailure(IMqttToken token, Throwable exception) {
                    failed("Failed to subscribe to MQTT topic: " + exception);
                }
            });
        } catch (MqttException e) {
            // subscribe throws at once, for example when the client is not connected yet, so
            // subscribing before connect completes ends here.
            failed("Failed to subscribe to MQTT topic: " + e);
        }
    }

    public void publishMessage(String json, String topic) throws MqttException, UnsupportedEncodingException {
        // Sent as UTF-8 bytes with QoS 1 and not retained, so the broker keeps no copy for later
        // subscribers.
        client.publish(topic, json.getBytes("UTF-8"), 1, false);
    }

    /**
     * Every failure on the subscription path ends here: the message is logged and code 2 goes
     * straight to this payment's callback.
     */
    private void failed(String message) {
        Log.e("MySDK_Billing", message);
        payCallback.launchResultReceived(new BillingResult(payInfo, 2, message));
    }
}
