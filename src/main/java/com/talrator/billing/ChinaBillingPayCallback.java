/*
 * Forwards each BillingResult unchanged to the IChinaBillingListener given at construction; a null
 * listener makes every report throw NullPointerException.
 */
package com.talrator.billing;

public class ChinaBillingPayCallback extends AbstractChinaBillingPayCallback {
    private final IChinaBillingListener listener;

    public ChinaBillingPayCallback(IChinaBillingListener listener) {
        this.listener = listener;
    }

    @Override
    public void launchResultReceived(BillingResult result) {
        listener.onChinaBillingResult(result);
    }
}
