// Stand-in for the TalraTor billing server, which can't be had here; the tests and the example
// start it on this machine. An MQTT broker (Moquette) with a responder that answers each payment's
// init message on the payer's topic, then sends the payment's result (SUCCESS only for an order a
// test sets paid), and an HTTP endpoint that answers a receipt's status from what it saw.
package com.talrator.billingserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.json.JSONObject;

public class BillingServerStandIn {
    /** What the signature needs from a payment's payload. */
    private static final String[] SIGNED_FIELDS = {"app_id", "cp_order_id", "uid", "product_id", "total_price"};

    private final Server broker = new Server();
    private final HttpServer http;
    private final MqttAsyncClient responder;
    private final int mqttPort;
    private final String signingKey = UUID.randomUUID().toString();
    private final Set<String> paidOrders = ConcurrentHashMap.newKeySet();
    /** tx_status of each receipt seen. */
    private final Map<String, String> seen = new ConcurrentHashMap<>();

    public BillingServerStandIn() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            mqttPort = socket.getLocalPort();
        }
        Properties config = new Properties();
        config.setProperty("host", "127.0.0.1");
        config.setProperty("port", String.valueOf(mqttPort));
        config.setProperty("allow_anonymous", "true");
        config.setProperty("persistence_enabled", "false");
        config.setProperty("telemetry_enabled", "false");
        broker.startServer(new MemoryConfig(config));

        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/results", this::answerStatus);
        http.start();

        responder = new MqttAsyncClient(getMqttHost(), "billing-server", new MemoryPersistence());
        responder.setCallback(new MqttCallback() {
            @Override
            public void connectionLost(Throwable cause) {
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) throws Exception {
                answerInit(new JSONObject(new String(message.getPayload(), StandardCharsets.UTF_8)));
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
            }
        });
        responder.connect().waitForCompletion();
        responder.subscribe("billing/+", 1).waitForCompletion();
    }

    public String getMqttHost() {
        return "tcp://127.0.0.1:" + mqttPort;
    }

    public String getResultsUri() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/results";
    }

    /** The vendor has told the server that this order is paid. */
    public void setPaid(String orderId) {
        paidOrders.add(orderId);
    }

    public void stop() throws Exception {
        responder.disconnect().waitForCompletion();
        responder.close();
        broker.stopServer();
        http.stop(0);
    }

    private void answerInit(JSONObject init) throws Exception {
        String receipt = init.getString("receipt");
        String replyTopic = init.getString("reply_topic");
        JSONObject payload = init.optJSONObject("payload");
        JSONObject reply = new JSONObject().put("receipt", receipt).put("return_code", 0).put("message_type", "init");
        String missing = null;
        for (String field : SIGNED_FIELDS) {
            if (payload == null || payload.optString(field).isEmpty())
                missing = field;
        }
        if (missing != null) {
            seen.put(receipt, "FAILED");
            reply.put("talrator_error_code", "MISSING_FIELD").put("talrator_error_message", "The payload lacks " + missing);
            publish(replyTopic, reply);
            return;
        }
        reply.put("vendor_api_payload", new JSONObject().put("signature", sign(payload)));
        publish(replyTopic, reply);

        String txStatus = paidOrders.contains(receipt) ? "SUCCESS" : "FAILED";
        seen.put(receipt, txStatus);
        publish(replyTopic, new JSONObject().put("receipt", receipt).put("return_code", 0)
                .put("message_type", "result").put("tx_status", txStatus));
    }

    /** md5 of the payload's fields sorted by name as k=v&..., then ":" and the server's key. */
    private String sign(JSONObject payload) throws Exception {
        Map<String, String> fields = new TreeMap<>();
        for (Iterator<String> keys = payload.keys(); keys.hasNext(); ) {
            String key = keys.next();
            fields.put(key, payload.get(key).toString());
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> field : fields.entrySet())
            text.append(text.length() == 0 ? "" : "&").append(field.getKey()).append('=').append(field.getValue());
        text.append(':').append(signingKey);
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }

    private void publish(String topic, JSONObject message) throws Exception {
        responder.publish(topic, message.toString().getBytes(StandardCharsets.UTF_8), 1, false);
    }

    private void answerStatus(HttpExchange exchange) throws IOException {
        try {
            String receipt = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getString("receipt");
            byte[] answer = new JSONObject().put("receipt", receipt).put("tx_status", seen.getOrDefault(receipt, "UNKNOWN"))
                    .toString().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        } catch (Exception e) {
            exchange.sendResponseHeaders(400, -1);
        } finally {
            exchange.close();
        }
    }
}
