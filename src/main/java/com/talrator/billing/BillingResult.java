package com.talrator.billing;

public class BillingResult {
    private final PayInfo payInfo;
    private final int resultCode;
    private final String message;

    /** resultCode: 1 paid, 2 failed, 3 cancelled; 0 and 4 also tell that CMCC could not bill. */
    public BillingResult(PayInfo payInfo, int resultCode, String message) {
        this.payInfo = payInfo;
        this.resultCode = resultCode;
        this.message = message;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getMessage() {
        return message;
    }
}
