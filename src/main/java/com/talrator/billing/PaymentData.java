package com.talrator.billing;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/** The init message of a payment, sent to the billing server as JSON. */
public class PaymentData {
    private final String receipt;
    @SerializedName("message_type")
    private final String messageType;
    /** The payer's topic, where the server answers. */
    @SerializedName("reply_topic")
    private final String replyTopic;
    private Map<String, Object> payload;

    public PaymentData(String receipt, String messageType, String replyTopic) {
        this.receipt = receipt;
        this.messageType = messageType;
        this.replyTopic = replyTopic;
    }

    public void setPayload(Map<String, Object> payload) {
        this.payload = payload;
    }
}
