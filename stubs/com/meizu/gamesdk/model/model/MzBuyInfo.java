// Stand-in for the Meizu game SDK, which no registry serves: only the members this library calls.
package com.meizu.gamesdk.model.model;

import android.os.Bundle;

/** An order for payOnline, kept in the Bundle that toBundle() hands on. */
public class MzBuyInfo {
    private final Bundle bundle = new Bundle();

    public MzBuyInfo setAppid(String appId) { bundle.putString("app_id", appId); return this; }
    public MzBuyInfo setOrderId(String orderId) { bundle.putString("cp_order_id", orderId); return this; }
    public MzBuyInfo setUserUid(String uid) { bundle.putString("uid", uid); return this; }
    public MzBuyInfo setProductId(String productId) { bundle.putString("product_id", productId); return this; }
    public MzBuyInfo setProductSubject(String subject) { bundle.putString("product_subject", subject); return this; }
    public MzBuyInfo setProductBody(String body) { bundle.putString("product_body", body); return this; }
    public MzBuyInfo setProductUnit(String unit) { bundle.putString("product_unit", unit); return this; }
    public MzBuyInfo setBuyCount(int count) { bundle.putInt("buy_amount", count); return this; }
    public MzBuyInfo setPerPrice(String price) { bundle.putString("product_per_price", price); return this; }
    public MzBuyInfo setOrderAmount(String amount) { bundle.putString("total_price", amount); return this; }
    public MzBuyInfo setCreateTime(long time) { bundle.putLong("create_time", time); return this; }
    public MzBuyInfo setPayType(int payType) { bundle.putInt("pay_type", payType); return this; }
    public MzBuyInfo setCpUserInfo(String userInfo) { bundle.putString("user_info", userInfo); return this; }
    public MzBuyInfo setSign(String sign) { bundle.putString("sign", sign); return this; }
    public MzBuyInfo setSignType(String signType) { bundle.putString("sign_type", signType); return this; }

    public String getAppid() { return bundle.getString("app_id"); }
    public String getOrderId() { return bundle.getString("cp_order_id"); }
    public String getUserUid() { return bundle.getString("uid"); }
    public String getProductId() { return bundle.getString("product_id"); }
    public String getProductSubject() { return bundle.getString("product_subject"); }
    public String getProductBody() { return bundle.getString("product_body"); }
    public String getProductUnit() { return bundle.getString("product_unit"); }
    public int getBuyCount() { return bundle.getInt("buy_amount"); }
    public String getPerPrice() { return bundle.getString("product_per_price"); }
    public String getOrderAmount() { return bundle.getString("total_price"); }
    public long getCreateTime() { return bundle.getLong("create_time"); }
    public int getPayType() { return bundle.getInt("pay_type"); }
    public String getCpUserInfo() { return bundle.getString("user_info"); }
    public String getSign() { return bundle.getString("sign"); }
    public String getSignType() { return bundle.getString("sign_type"); }

    public Bundle toBundle() {
        return new Bundle(bundle);
    }
}
