/*
 * Receives the BillingResult that ends or reports on a payment.
 */
package com.talrator.billing;

public abstract class AbstractChinaBillingPayCallback {
    public abstract void launchResultReceived(BillingResult result);
}
