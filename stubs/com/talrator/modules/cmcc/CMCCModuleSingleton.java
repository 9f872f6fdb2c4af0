// Stand-in for the optional CMCC billing module, which no registry serves: a billing service that
// answers unpaid. Only tests set it paid.
package com.talrator.modules.cmcc;

import com.talrator.billing.AbstractChinaBillingPayCallback;
import com.talrator.billing.BillingPoint;
import com.talrator.billing.BillingResult;
import com.talrator.billing.PayInfo;

import java.util.Map;

public class CMCCModuleSingleton {
    private static final CMCCModuleSingleton module = new CMCCModuleSingleton();
    public static boolean paid = false;

    public static CMCCModuleSingleton getModule() {
        return module;
    }

    public void doBilling(PayInfo payInfo, Map<Integer, BillingPoint> billingPoints, AbstractChinaBillingPayCallback callback) {
        if (paid)
            callback.launchResultReceived(new BillingResult(payInfo, 1, "CMCC: paid"));
        else
            callback.launchResultReceived(new BillingResult(payInfo, 2, "CMCC: not paid"));
    }
}
