/*
 * Immutable payment request: the paying activity, the order id that keys currentIaps and names the
 * MQTT reply topic, and the billing index that is looked up in billingPoints.
 */
package com.talrator.billing;

import android.content.Context;

public class PayInfo {
    private final Context context;
    private final String orderID;
    private final int billingIndex;
    private final long createTime;

    /** context is the game activity that pays. */
    public PayInfo(Context context, String orderID, int billingIndex) {
        this.context = context;
        this.orderID = orderID;
        this.billingIndex = billingIndex;
        // Wall-clock milliseconds since the epoch, taken at construction.
        this.createTime = System.currentTimeMillis();
    }

    public Context getContext() {
        return context;
    }

    public String getOrderID() {
        return orderID;
    }

    public int getBillingIndex() {
        return billingIndex;
    }

    public long getCreateTime() {
        return createTime;
    }
}
