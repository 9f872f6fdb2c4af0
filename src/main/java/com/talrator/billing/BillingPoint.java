/*
 * Immutable purchasable item. The price is kept as display text such as "¥6.00", and the Meizu
 * billing id may be null; the tests expect a payment for such a point to fail.
 */
package com.talrator.billing;

public class BillingPoint {
    private final String name;
    private final String price;
    private final String meizuBillingId;

    public BillingPoint(String name, String price, String meizuBillingId) {
        this.name = name;
        this.price = price;
        this.meizuBillingId = meizuBillingId;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getMeizuBillingId() {
        return meizuBillingId;
    }
}
