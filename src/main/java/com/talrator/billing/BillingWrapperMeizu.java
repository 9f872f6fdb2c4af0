/*
 * Routes an in-app payment first to the CMCC module when its class is present, and otherwise, or
 * when that module reports certain failures, to a Meizu-login and MQTT-coordinated payment. After
 * an MQTT connection succeeds the wrapper subscribes to its personal topic; once subscribed, it
 * publishes an unsigned initialisation payload and starts a ten-second timeout. The MQTT message
 * callback handles the INIT reply by cancelling the timer, checking error fields and launching the
 * Meizu payment with the server's signature, and handles the RESULT reply by recording server
 * approval. Vendor and server confirmations meet on the shared IAPPaymentStatus in currentIaps.
 * The mzAccountInfo field, set by a successful login, must exist before any buy info is built.
 */
package com.talrator.billing;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.google.gson.GsonBuilder;
import com.meizu.gamesdk.model.callback.MzExitListener;
import com.meizu.gamesdk.model.callback.MzLoginListener;
import com.meizu.gamesdk.model.callback.MzPayListener;
import com.meizu.gamesdk.model.model.MzAccountInfo;
import com.meizu.gamesdk.model.model.MzBuyInfo;
import com.meizu.gamesdk.online.core.MzGameBarPlatform;
import com.meizu.gamesdk.online.core.MzGameCenterPlatform;
import com.talrator.common.Log;
import com.talrator.common.MyMqttConnector;
import com.talrator.common.Settings;
import com.talrator.modules.cmcc.CMCCModuleSingleton;
import com.talrator.services.utils;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONObject;

public class BillingWrapperMeizu extends AbstractMqttBillingWrapper {

	/**
	 * Stays null until a Meizu login returns code 0. doLoginBeforeBilling uses null to decide
	 * whether to log in first, and payInfoToMzBuyInfo reads its uid directly.
	 */
	private MzAccountInfo mzAccountInfo = null;
	/**
	 * Created in initBilling; the lifecycle callbacks registered there forward resume, pause and
	 * destroy events of the game activity to it.
	 */
	private MzGameBarPlatform mzGameBarPlatform = null;
	/**
	 * Endpoint handed to CheckPayment together with the receipt JSON in checkUncompletedPayment.
	 */
	private String checkUncompletedPaymentBaseURI = "https://billing.example/results";
	
    BillingWrapperMeizu() {
    	super();
        // Overrides the MQTT broker address held by the base class, so it must be set here before
        // any connection is made.
        mqttHost = "tcp://mqtt.example";
    }
    
    /**
     * Probes for the optional CMCC module by loading its class by name; a ClassNotFoundException
     * means the module is not bundled. The probe runs again on every call.
     */
    private static boolean isCMCCAvailable() {
    	boolean result = true;
    	
    	try {
			Class.forName("com.talrator.modules.cmcc.CMCCModuleSingleton");
    	} catch (ClassNotFoundException e) {
    		result = false;
    	}
    	
    	return result;
    }
    
    /**
     * Result codes 0, 2, 3 and 4 from CMCC fall back to Meizu, code 1 is forwarded unchanged, and
     * any other code leaves payCallback uncalled.
     */
    @Override
    public void doBilling(final PayInfo payInfo, final AbstractChinaBillingPayCallback payCallback) {
    	
    	// First, we need to carry out an attempt to connect to CMCC and check if it is successful
    	if (isCMCCAvailable()) {
	    	CMCCModuleSingleton.getModule().doBilling(payInfo, billingPoints, new ChinaBillingPayCallback(new IChinaBillingListener() {
	
				@Override
				public void onChinaBillingResult(BillingResult result) {
					// For example, a CMCC result of 3 sends the same PayInfo into
					// doLoginBeforeBilling, while a result of 1 goes straight to payCallback.
					switch (result.getResultCode()) {
					case 0:
					case 2:
					case 3:
					case 4:
						// The CMCC module was unable to carry out it's task -> check if Meizu billing is possible
						doLoginBeforeBilling(payInfo, payCallback);
						break;
					case 1:
						// The CMCC module was able to carry out its task
						payCallback.launchResultReceived(result);
						break;
					default:
						break;
					}
						
				}
	    		
	    	}));
    	} else {
    		// The CMCC module is not available -> check if Meizu billing is possible
    		doLoginBeforeBilling(payInfo, payCallback);
    	}
    }
    
    
    /**
     * Logs in at start-up without starting a payment, so a later purchase can skip the login step.
     * The call is posted to the UI thread so it runs there whatever thread initBilling was called
     * from.
     */
    private void doLogin(final Activity activity) {
    	
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				MzGameCenterPlatform.login(activity, new MzLoginListener() {
					@Override
					public void onLoginResult(int code, MzAccountInfo accountInfo, String s) {
		                // Code 0 stores the account, code 2 is only logged as a cancellation, and
		                // any other code shows the SDK message in a dialog.
		                if(code == 0){
		                    // Login succeeded
		                    mzAccountInfo = accountInfo;
		                    Log.i("MySDK_Billing", "Login successful!\r\nUsername: " + accountInfo.getName() + 
		                    		"\r\nUid: " + accountInfo.getUid());
		                } else if (code != 2){
		                    // Process login failure
		                	StaticHelper.showInfoDialog(activity, s, "问题");
		                    Log.e("MySDK_Billing", "Login failed: " + 
		                    		s + " , code = " + code);
		                } else {
		                	Log.w("MySDK_Billing", "User cancelled login.");
		                }
					}
				});
			}
		});
    }
    
    /**
     * Looks up the Meizu product id for the billing index and fails the payment if it is missing
     * or empty. If an account is already stored, it goes straight to the base billing flow.
     * Otherwise it logs in first and continues from the login callback, reporting code 2 for a
     * failed login and code 3 for a cancelled one.
     */
    private void doLoginBeforeBilling(final PayInfo payInfo, final AbstractChinaBillingPayCallback payCallback) {
    	// Let's try to connect to Meizu and start the payment flow
		String meizuBillingId = "";
		// An index missing from billingPoints leaves the id empty, so the payment fails instead of
		// dereferencing a null billing point.
		if (billingPoints.containsKey(payInfo.getBillingIndex())) {
			meizuBillingId = billingPoints.get(payInfo.getBillingIndex()).getMeizuBillingId();
		}
    	if (meizuBillingId != null && !meizuBillingId.isEmpty()) {
    		// Is the user already logged in?
    		if (mzAccountInfo != null) {
    			// All set up for billing
		    	super.doBilling(payInfo, payCallback);
    		}
    		else {
    			// Let's try to login first
    			final Activity activity = (Activity) payInfo.getContext();
    			activity.runOnUiThread(new Runnable() {
    				@Override
    				public void run() {
    					MzGameCenterPlatform.login(activity, new MzLoginListener() {
    						@Override
    						public void onLoginResult(int code, MzAccountInfo accountInfo, String s) {
    			                if(code == 0){
    			                    // Login succeeded
    			                    mzAccountInfo = accountInfo;
    			                    Log.i("MySDK_Billing", "Login successful!\r\nUsername: " + accountInfo.getName() + 
    			                    		"\r\nUid: " + accountInfo.getUid());
    			            		// Everything set up, let's proceed with payment
    			        	    	BillingWrapperMeizu.super.doBilling(payInfo, payCallback);
    			        	    	
    			                } else if (code != 2){
    			                    // Process login failure
    			                	StaticHelper.showInfoDialog(activity, s, "问题");
    			                    Log.e("MySDK_Billing", "Login failed: " + 
    			                    		s + " , code = " + code);
    			                    payCallback.launchResultReceived(new BillingResult(payInfo, 2,
    		        	    				"Meizu: Login failed."));
    			                } else {
    			                	Log.w("MySDK_Billing", "User cancelled login.");
    			                    payCallback.launchResultReceived(new BillingResult(payInfo, 3,
    		        	    				"Meizu: Login cancelled."));
    			                }
    						}
    					});
    				}
    			});
    			// The payment continues asynchronously from the login callback, so nothing more is
    			// done on this path.
    			return;
    		}
    	} else {
    		// Payment failed
    		paymentFailed(payInfo, payCallback, "No meizu ID set for billing point " + payInfo.getBillingIndex());
    	}
    }
    
    /**
     * Builds the Meizu buy request from the billing point, the app id in the manifest meta-data,
     * the logged-in uid and the Android ID. The buy count is fixed at 1, so the per-unit price and
     * the order amount are the same string.
     */
    private MzBuyInfo payInfoToMzBuyInfo(final PayInfo payInfo) {
		BillingPoint billingPoint = getBillingPoint(payInfo.getBillingIndex());
		// Keeps only digits and dots, so a price of "¥6.00" becomes "6.00" and "1,000" becomes
		// "1000".
		String price = billingPoint.getPrice().replaceAll("[^0-9.]", "");
		
		String appKey = utils.getMetaData(payInfo.getContext(), "MEIZU_APP_ID");
		String cpOrderId = payInfo.getOrderID();
		String uIdStr = mzAccountInfo.getUid();
		String productIdStr = billingPoint.getMeizuBillingId();
		String productSubject = billingPoint.getName();
		long createTimeStamp = payInfo.getCreateTime();
		// The Android ID is sent as CP user info and also appears as user_info in the
		// initialisation payload.
		String androidID = Settings.Instance.getAndroidID();
		
		return new MzBuyInfo().setAppid(appKey)
				    .setOrderId(cpOrderId)
				    .setUserUid(uIdStr)
				    .setProductId(productIdStr)
				    .setProductSubject(productSubject)
				    .setProductBody(" ")
				    .setProductUnit(" ")
				    .setBuyCount(1)
				    .setPerPrice(price)
				    .setOrderAmount(price)
				    .setCreateTime(createTimeStamp)
				    .setPayType(0)
				    .setCpUserInfo(androidID);
    }
    
    /**
     * Sends the same fields as mzBuyInfoToString except sign and sign_type. The payload goes out
     * unsigned, and the signature comes back in the INIT reply. The key names are the ones the
     * server reads.
     */
    @Override
	Map<String, Object> getBillingInitialisationMessagePayload(PayInfo payInfo) {
		getBillingPoint(payInfo.getBillingIndex());
		
		MzBuyInfo mzBuyInfo = payInfoToMzBuyInfo(payInfo);
		
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("app_id", mzBuyInfo.getAppid());
        param.put("cp_order_id", mzBuyInfo.getOrderId());
        param.put("uid", mzBuyInfo.getUserUid()); //用户在应用内的唯一标识
        param.put("product_id", mzBuyInfo.getProductId());
        param.put("product_subject", mzBuyInfo.getProductSubject());
        param.put("product_body", mzBuyInfo.getProductBody());
        param.put("product_unit", mzBuyInfo.getProductUnit());
        param.put("buy_amount", mzBuyInfo.getBuyCount());
        param.put("product_per_price", mzBuyInfo.getPerPrice());
        param.put("total_price", mzBuyInfo.getOrderAmount());
        param.put("create_time", mzBuyInfo.getCreateTime());
        param.put("pay_type", mzBuyInfo.getPayType());
        param.put("user_info", mzBuyInfo.getCpUserInfo());

		return param;
	}

	/**
	 * Creates the game bar and calls its create hook at once, because the game activity is already
	 * running. It then registers application-wide lifecycle callbacks and finally starts the
	 * login.
	 */
	@Override
	void initBilling(final Activity activity) {
		/* Initialize the GameBar */
        mzGameBarPlatform = new MzGameBarPlatform(activity, 0);
        mzGameBarPlatform.onActivityCreate();
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
			
			@Override
			public void onActivityStopped(Activity lifeCycleActivity) {
			}
			
			@Override
			public void onActivityStarted(Activity lifeCycleActivity) {
			}
			
			@Override
			public void onActivitySaveInstanceState(Activity lifeCycleActivity, Bundle bundle) {
			}
			
			@Override
			public void onActivityResumed(Activity lifeCycleActivity) {
                // Matches on the fully qualified class name, so events from every other activity
                // are ignored.
                if(lifeCycleActivity.getClass().getName().equals(Settings.Instance.getGameActivityName())) {
                	mzGameBarPlatform.onActivityResume();
                }
			}
			
			@Override
			public void onActivityPaused(Activity lifeCycleActivity) {
                if(lifeCycleActivity.getClass().getName().equals(Settings.Instance.getGameActivityName())) {
                	mzGameBarPlatform.onActivityPause();
                }
			}
			
			@Override
			public void onActivityDestroyed(Activity lifeCycleActivity) {
                if(lifeCycleActivity.getClass().getName().equals(Settings.Instance.getGameActivityName())) {
                	mzGameBarPlatform.onActivityDestroy();
                }
			}
			
			@Override
			public void onActivityCreated(Activity lifeCycleActivity, Bundle bundle) {
			}
		});
		
		// Time to do login
		doLogin(activity);
	}

	/**
	 * Used only for logging. HashMap.toString gives "{key=value, ...}" in no fixed order, and
	 * unlike the init payload it includes the signature fields.
	 */
	private String mzBuyInfoToString(MzBuyInfo mzBuyInfo) {
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("app_id", mzBuyInfo.getAppid());
        param.put("cp_order_id", mzBuyInfo.getOrderId());
        param.put("uid", mzBuyInfo.getUserUid());
        param.put("product_id", mzBuyInfo.getProductId());
        param.put("product_subject", mzBuyInfo.getProductSubject());
        param.put("product_body", mzBuyInfo.getProductBody());
        param.put("product_unit", mzBuyInfo.getProductUnit());
        param.put("buy_amount", mzBuyInfo.getBuyCount());
        param.put("product_per_price", mzBuyInfo.getPerPrice());
        param.put("total_price", mzBuyInfo.getOrderAmount());
        param.put("create_time", mzBuyInfo.getCreateTime());
        param.put("pay_type", mzBuyInfo.getPayType());
        param.put("user_info", mzBuyInfo.getCpUserInfo());
        param.put("sign", mzBuyInfo.getSign());
        param.put("sign_type", mzBuyInfo.getSignType());
        
        return param.toString();
	}
	
	/**
	 * The callback acts only on messages whose receipt equals this order ID. With return_code 0,
	 * only the INIT and RESULT message types are handled, and any other type is silently ignored.
	 */
	@Override
	IMyMqttCallback getMyMqttCallback() {
		return new IMyMqttCallback() {
	    	@Override
	    	public void mqttMessageArrived(String topic, final MqttMessage mqttMessage, final PayInfo payInfo, final AbstractChinaBillingPayCallback payCallback) throws Exception {
	    		Log.i("MySDK_Billing", "Meizu Mqtt callback: messageArrived");
	            Log.i("MySDK_Billing", "Meizu Mqtt callback, messageArrived: topic is '" + topic + "'");
	            Log.i("MySDK_Billing", "Meizu Mqtt callback, messageArrived: mqttMessage = '" + new String(mqttMessage.getPayload()) + "'");

	            // Decodes the payload with the platform default charset. A malformed payload
	            // throws JSONException out of the callback, which is declared to throw Exception.
	            JSONObject obj = new JSONObject(new String(mqttMessage.getPayload()));
	            if (payInfo.getOrderID().equals(obj.getString("receipt"))) {
		            // A missing return_code defaults to -1, so it is treated as a server-side
		            // failure.
		            int return_code = -1;
		            if (obj.has("return_code"))
		            	return_code = obj.getInt("return_code");
		            if (return_code == 0) {
	            		if (MyMqttConnector.MqttMessageTypes.INIT.getJsonKey().equals(obj.getString("message_type"))) {
	            			// We have received the Init message
	            			// Stop the time-out timer
	        	            timer.cancel();
	        	            timer = null;	
	        	            
	            			// See if we have errors
	            			if (obj.has("vendor_error_code")) {
	            				String errorCode = obj.getString("vendor_error_code");
	            				String errorMsg = "";
	            				if (obj.has("vendor_error_message"))
	            					errorMsg = obj.getString("vendor_error_message");
	            			
			            		// org.json's getString returns the text "null" for a JSON null, so
			            		// a reply such as {"vendor_error_code": null} counts as no error.
			            		if ((errorCode != null && !errorCode.isEmpty() && !errorCode.equals("null")) ||
			            			(errorMsg != null && !errorMsg.isEmpty() && !errorMsg.equals("null"))) {
			            			
			            			// We have errors -> cancel the IAP
		        	            	paymentFailed(payInfo, payCallback, "Initialization failed, error code=" + errorCode + " errorMsg=" + errorMsg);
		        	            	return;
			            		}
	            			}

	            			// See if we have errors
	            			if (obj.has("talrator_error_code")) {
	            				String errorCode = obj.getString("talrator_error_code");
	            				String errorMsg = "";
	            				if (obj.has("talrator_error_message"))
	            					errorMsg = obj.getString("talrator_error_message");
	            			
			            		if ((errorCode != null && !errorCode.isEmpty() && !errorCode.equals("null")) ||
			            			(errorMsg != null && !errorMsg.isEmpty() && !errorMsg.equals("null"))) {
			            			
			            			// We have errors -> cancel the IAP
		        	            	paymentFailed(payInfo, payCallback, "Initialization failed, error code=" + errorCode + " errorMsg=" + errorMsg);
		        	            	return;
			            		}
	            			}

	            			// Extract the sign from the payload
		            		JSONObject jsonVendorPayload = obj.getJSONObject("vendor_api_payload");
	            			String sign = jsonVendorPayload.getString("signature");
	            			
	            			// Continue creating the MzBuyInfo object using both original data and new sign
		            		final MzBuyInfo mzBuyInfo = payInfoToMzBuyInfo(payInfo);
		            		mzBuyInfo.setSignType("md5");
		            		mzBuyInfo.setSign(sign);
		            		
                            Log.i("MySDK_Billing", "Going to do Meizu billing with MzBuyInfo: " + mzBuyInfoToString(mzBuyInfo));
		             		MzGameCenterPlatform.payOnline((Activity)payInfo.getContext(), mzBuyInfo.toBundle(), new MzPayListener() {
		
		        	            @Override
		        	            public void onPayResult(int code, Bundle bundle, String s) {
		        	                // Code 0 marks the vendor confirmation, code 2 is reported as
		        	                // a cancellation with result code 3, and any other code fails
		        	                // the payment with the SDK's code and message.
		        	                if(code == 0) {
		        	                    // Purchase successful
		        	                	IAPPaymentStatus paymentStatus = currentIaps.get(payInfo.getOrderID());
		        	                    if (paymentStatus != null) {
		        	                    	paymentStatus.setVendorSDKConfirmed(true);
		        	                        // Let's see if we have done everything
		        	                    	checkConfirmations(payInfo, payCallback);
		        	                    }
		        	                    else {
		        	    	            	paymentFailed(payInfo, payCallback, "paymentStatus was null");
		        	                    }
		        	                } else if (code != 2) {
		        	                    // Purchase failed
	        	                		Log.e("MySDK_Billing", "Payment failed, code: " + code + " error: " + s);
		        	    	            paymentFailed(payInfo, payCallback, code + " " + s);
		        	                } else {
		        	        	    	// Payment cancelled
		        	        	    	payCallback.launchResultReceived(new BillingResult(payInfo, 3, "Payment cancelled."));
		        	                }
		        	            }
		        	        });
	            		} else if (MyMqttConnector.MqttMessageTypes.RESULT.getJsonKey().equals(obj.getString("message_type"))) {
	                		// Defaults to the text "null" when tx_status is absent. Only an exact
	                		// "SUCCESS" counts, so "FAILED" or a missing field fails the payment
	                		// with that status in the message.
	                		String txStatus = "null";
	            			if (obj.has("tx_status"))
	            				txStatus = obj.getString("tx_status");
	                		if (txStatus != null && txStatus.equals("SUCCESS")) {
	    	                    // Let's see if we have received payment approval from our server
	    	                    IAPPaymentStatus paymentStatus = currentIaps.get(payInfo.getOrderID());
	    	                    if (paymentStatus != null) {
	    	                    	// checkConfirmations is called after each confirmation flag is
	    	                    	// set, so it runs whichever of the vendor result and the
	    	                    	// server RESULT arrives second.
	    	                    	paymentStatus.setTalraTorConfirmed(true);
	    	                    	// Let's see if we have done everything
	    	                    	checkConfirmations(payInfo, payCallback);
	    	                    }
	    	                    else {
	    	    	            	paymentFailed(payInfo, payCallback, "paymentStatus was null");
	    	                    }
	            			} else {
	            				// Payment failed according to TalraTor server
	            				paymentFailed(payInfo, payCallback, "TalraTor server did not confirm payment. Payment status: " + txStatus);
	            			}
	            		}
		            } else {
		            	// Something failed on server side
		            	paymentFailed(payInfo, payCallback, "Something failed on server side.");
		            }
	            }
	            else {
	            	// The topic can carry replies for other orders, so those are only logged.
	            	Log.i("MySDK_Billing", "Received message from other IAP. This IAP orderID is " + payInfo.getOrderID() + ", other IAP orderID is " + obj.getString("receipt"));
	            }
	            
	    	}						
		};
	}

	/**
	 * A successful connection only subscribes; publishing waits for the subscription listener. A
	 * failed connection fails the payment at once.
	 */
	@Override
	IMqttActionListener getConnectionActionListener(final PayInfo payInfo, final AbstractChinaBillingPayCallback payCallback) {
		return new IMqttActionListener() {
			@Override
			public void onSuccess(IMqttToken token) {
	            Log.i("MySDK_Billing", "Connect to MQTT server successful!");
	            connector.subscribeToTopic(mqttPersonalTopic);
			}
			
			@Override
			public void onFailure(IMqttToken token, Throwable exception) {
	            paymentFailed(payInfo, payCallback, "Failed to connect to MQTT server");
			}
		};
	}

	@Override
	IMyMqttActionListener getMySubscriptionActionListener() {
		// Builds the initialisation message and attaches the unsigned Meizu payload to it. It
		// publishes only when a status entry for the order exists; otherwise nothing is sent and
		// payCallback is not called.
		return new IMyMqttActionListener() {

			@Override
			public void onSuccess(IMqttToken token, PayInfo payInfo, AbstractChinaBillingPayCallback payCallback) throws MqttException, UnsupportedEncodingException {
	            PaymentData paymentData = getInitializationMessage(payInfo);
	            paymentData.setPayload(getBillingInitialisationMessagePayload(payInfo));
	            Log.i("MySDK_Billing", "Payment initialisation JSON: " + new GsonBuilder().create().toJson(paymentData, PaymentData.class));
	            
	            IAPPaymentStatus paymentStatus = currentIaps.get(payInfo.getOrderID());
	            if (paymentStatus != null) {
	            	paymentStatus.setPaymentStatus(MyMqttConnector.MqttPaymentStatus.Initializing);
	            	connector.publishMessage(new GsonBuilder().create().toJson(paymentData, PaymentData.class), mqttPublishTopic);
	            	// The 10000 ms window is cancelled by the INIT reply in the message callback.
	            	startTimeOutCountdown(10000, payInfo, payCallback, MyMqttConnector.MqttPaymentStatus.Initializing);
	            }
			}
		};
	}
	
	
	/**
	 * Exit code 1 logs out, then finishes every activity in the task and ends the process whatever
	 * the logout result is. Code 2 reports a cancelled exit, and any other code does nothing. The
	 * context must be an Activity.
	 */
	@Override
    public void exit(final Context context, final TalraTorExitCallback callback) {
		final Activity activity = (Activity)context;
        
	    MzGameCenterPlatform.exitSDK(activity, new MzExitListener() {
	        @Override
	        public void callback(int code, String msg) {
	            if(code == 1) {
	            	MzGameCenterPlatform.logout(context, new MzLoginListener() {

						@Override
						public void onLoginResult(int code, MzAccountInfo accountInfo, String msg) {
							activity.finishAffinity();
							System.exit(0);
						}
					});
	            } else if(code == 2) {
	            	callback.launchOnCancelExit();
	            } 
	        }
	    });
    }
	
	/**
	 * A null callback or PayInfo is only logged and no result is reported. Otherwise an order ID
	 * of "A1" is posted as {"receipt": "A1"} to the results endpoint.
	 */
	@Override
	public void checkUncompletedPayment(PayInfo payInfo, AbstractChinaBillingPayCallback payCallback, boolean forceCheckPayment) {
    	// Check that we actually have callback and PayInfo
    	if (payCallback== null) {
			Log.e("MySDK_Billing", "BillingWrapperMeizu: callback was null!!!");
			return;
    	}
    	if (payInfo == null) {
			Log.e("MySDK_Billing", "BillingWrapperMeizu: PayInfo was null!!!");
			return;
    	}

		// Construct http JSON data string
		String httpPostData = "{\"receipt\": \"" + payInfo.getOrderID() + "\"}";
		
		// Start the asynctask
		new CheckPayment(payCallback, payInfo, forceCheckPayment).execute(new String[]{
				httpPostData,
				checkUncompletedPaymentBaseURI});
	}

	@Override
	String checkIfOkToContinuePaymentPaymentSpecificRequirements() {
		// No specific requirements for meizu to continue
		return "";
	}
	
	@Override
	String getBillerName() {
		// Identifies this wrapper to the shared billing code.
		return "meizu";
	}
}
