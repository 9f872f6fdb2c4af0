/*
 * Receives each MQTT message together with the PayInfo and callback of its payment.
 */
package com.talrator.billing;

import org.eclipse.paho.client.mqttv3.MqttMessage;

public interface IMyMqttCallback {
    void mqttMessageArrived(String topic, MqttMessage mqttMessage, PayInfo payInfo, AbstractChinaBillingPayCallback payCallback) throws Exception;
}
