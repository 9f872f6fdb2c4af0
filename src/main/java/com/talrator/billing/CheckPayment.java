/*
 * Posts a JSON body to a URI on a background thread, reads the whole reply and maps its tx_status
 * to a BillingResult; onPostExecute then decides on the main thread whether the callback hears it.
 */
package com.talrator.billing;

import android.os.AsyncTask;

import com.talrator.common.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * Asks the results server how an unfinished payment ended: run with {jsonBody, uri}. The callback
 * hears paid only when the server says SUCCESS. A forced check always reports; an unforced one
 * reports only a paid payment.
 */
public class CheckPayment extends AsyncTask<String, Void, BillingResult> {
    private final AbstractChinaBillingPayCallback payCallback;
    private final PayInfo payInfo;
    private final boolean forceCheckPayment;

    public CheckPayment(AbstractChinaBillingPayCallback payCallback, PayInfo payInfo, boolean forceCheckPayment) {
        this.payCallback = payCallback;
        this.payInfo = payInfo;
        this.forceCheckPayment = forceCheckPayment;
    }

    @Override
    protected BillingResult doInBackground(String... params) {
        try {
            // params[0] is the JSON body and params[1] is the URI; with fewer than two params the
            // access throws, and the catch turns that into a code 2 result.
            HttpURLConnection connection = (HttpURLConnection) new URL(params[1]).openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setDoOutput(true);
            // Closing the stream sends the body before the response is read.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(params[0].getBytes("UTF-8"));
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // getInputStream throws for an HTTP status of 400 or above, so an error status also
            // ends in the catch.
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; )
                    body.write(buffer, 0, n);
            }
            JSONObject answer = new JSONObject(body.toString("UTF-8"));
            // A missing tx_status becomes the text "null". For example, {} gives "status: null"
            // and {"tx_status":"PENDING"} gives "status: PENDING", both with code 2.
            String txStatus = answer.optString("tx_status", "null");
            // The match is case-sensitive, so "success" counts as not paid.
            if ("SUCCESS".equals(txStatus))
                return new BillingResult(payInfo, 1, "Payment completed.");
            return new BillingResult(payInfo, 2, "Payment not completed, status: " + txStatus);
        } catch (Exception e) {
            Log.e("MySDK_Billing", "CheckPayment failed: " + e);
            return new BillingResult(payInfo, 2, "Unable to check the payment: " + e);
        }
    }

    @Override
    protected void onPostExecute(BillingResult result) {
        if (forceCheckPayment || result.getResultCode() == 1)
            payCallback.launchResultReceived(result);
        else
            Log.i("MySDK_Billing", "Payment " + payInfo.getOrderID() + " is not paid: " + result.getMessage());
    }
}
