/*
 * Runs once a payment's subscription succeeds; MyMqttConnector turns either declared exception
 * into a failed result.
 */
package com.talrator.billing;

import java.io.UnsupportedEncodingException;

import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttException;

public interface IMyMqttActionListener {
    void onSuccess(IMqttToken token, PayInfo payInfo, AbstractChinaBillingPayCallback payCallback) throws MqttException, UnsupportedEncodingException;
}
