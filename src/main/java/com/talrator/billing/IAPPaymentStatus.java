/*
 * One record is kept per order id in AbstractMqttBillingWrapper.currentIaps and changed in place,
 * so every holder of the record sees its updates.
 */
package com.talrator.billing;

import com.talrator.common.MyMqttConnector;

/** Where one in-app purchase stands, and which sides have confirmed it. */
public class IAPPaymentStatus {
    /**
     * Null on a new record; finishPayment sets Finished, and after that no further result is sent
     * for the order.
     */
    private MyMqttConnector.MqttPaymentStatus paymentStatus;
    private boolean talraTorConfirmed;
    /**
     * Both flags start false, and checkConfirmations pays only once both are true.
     */
    private boolean vendorSDKConfirmed;

    public MyMqttConnector.MqttPaymentStatus getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(MyMqttConnector.MqttPaymentStatus paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public boolean isTalraTorConfirmed() {
        return talraTorConfirmed;
    }

    public void setTalraTorConfirmed(boolean talraTorConfirmed) {
        this.talraTorConfirmed = talraTorConfirmed;
    }

    public boolean isVendorSDKConfirmed() {
        return vendorSDKConfirmed;
    }

    public void setVendorSDKConfirmed(boolean vendorSDKConfirmed) {
        this.vendorSDKConfirmed = vendorSDKConfirmed;
    }
}
