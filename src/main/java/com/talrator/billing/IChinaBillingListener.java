/*
 * Receives each billing result that a ChinaBillingPayCallback forwards.
 */
package com.talrator.billing;

public interface IChinaBillingListener {
    void onChinaBillingResult(BillingResult result);
}
