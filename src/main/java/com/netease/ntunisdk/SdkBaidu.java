/*
 * Adapts the Baidu game SDK to the shared SdkBase contract. init sets capability props, optionally
 * turns on legacy compatibility, fills in credentials, domain and orientation, creates the
 * pause-page and analytics helpers, registers the account-switch and session-expiry listeners, and
 * then starts the Baidu SDK. Login, account switch and session expiry each end in loginDone with
 * their own codes, after the uid, session and login-state props are set or cleared. checkOrder
 * turns an OrderInfo into a Baidu payment and writes the outcome back onto the order before
 * checkOrderDone. setDebugMode must run before init and checkOrder for the debug domain and
 * callback URL to apply.
 */
package com.netease.ntunisdk;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.baidu.gamesdk.ActivityAdPage;
import com.baidu.gamesdk.ActivityAnalytics;
import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.BDGameSDKSetting;
import com.baidu.gamesdk.IResponse;
import com.baidu.platformsdk.PayOrderInfo;
import com.netease.ntunisdk.base.ConstProp;
import com.netease.ntunisdk.base.OnFinishInitListener;
import com.netease.ntunisdk.base.OrderInfo;
import com.netease.ntunisdk.base.SdkBase;

public class SdkBaidu extends SdkBase {

	private static final String TAG = "UniSDK baidu";
	private ActivityAdPage mActivityAdPage; // 暂停页
	private ActivityAnalytics mActivityAnalytics; // 运营统计接口
	/**
	 * Defaults to false, so init picks the release domain and checkOrder sends no callback URL
	 * unless setDebugMode was called earlier.
	 */
	private boolean isDebugMode; // debug模式标识
	/**
	 * Filled by init from props; appid falls back to 0 when the prop is absent.
	 */
	private int appid; // appid
	private String appkey; // appkey
	/**
	 * Holds a ConstProp orientation constant; only E_SO_LANDSCAPE maps to landscape, and every
	 * other value falls through to portrait.
	 */
	private int screen; // 屏幕方向
	
	public SdkBaidu(Context ctx) {
		super(ctx);
	}

	/**
	 * The outcome is asynchronous: finishInit is called only from the Baidu init callback, with 0
	 * for result code 0 and 1 for any other code. The listeners are registered before
	 * BDGameSDK.init is called.
	 */
	@Override
	public void init(final OnFinishInitListener initListener) {
		Log.i(TAG, "try init, debug_mode:" + isDebugMode);
        // 1、设置SDK的特性信息
        setPropInt(ConstProp.MODE_HAS_LOGOUT, 1);	//用户是否可以登出
        setPropInt(ConstProp.MODE_HAS_GUEST, 1); //用户是否可以游客登录

        // 2、兼容多酷SDK
        String dkAppId = getPropStr(ConstProp.DK_APPID);
        String dkAppKey = getPropStr(ConstProp.DK_APP_KEY);
        // Compatibility is enabled only when both values are non-empty; one missing value skips it
        // entirely.
        if (TextUtils.isEmpty(dkAppId) || TextUtils.isEmpty(dkAppKey)) {
        	Log.w(TAG, "DK_APPID或DK_APP_KEY为空，不能兼容多酷SDK");
        } else {
        	Log.i(TAG, "兼容多酷SDK");
        	BDGameSDK.oldDKSdkSetting(dkAppId, dkAppKey);
        }

        // 3、初始化设置
		// 取配置，填写到BDGameSDKSetting
		appid = getPropInt(ConstProp.APPID, 0);
		appkey = getPropStr(ConstProp.APP_KEY);
		screen = getPropInt(ConstProp.SCR_ORIENTATION, ConstProp.E_SO_PORTRAIT);
		BDGameSDKSetting appInfo = new BDGameSDKSetting();
		appInfo.setAppID(appid);
		appInfo.setAppKey(appkey);
		
		if (isDebugMode) {
			appInfo.setDomain(BDGameSDKSetting.Domain.DEBUG);
		} else {
			appInfo.setDomain(BDGameSDKSetting.Domain.RELEASE);
		}

		if (screen == ConstProp.E_SO_LANDSCAPE) {
			appInfo.setOrientation(BDGameSDKSetting.Orientation.LANDSCAPE);
		} else {
			appInfo.setOrientation(BDGameSDKSetting.Orientation.PORTRAIT);
		}
		
		// 4、初始化暂停页
		mActivityAdPage = new ActivityAdPage((Activity) myCtx, new ActivityAdPage.Listener() {
    	    // Closing the pause page is reported to the base class through continueDone.
    	    @Override
    	    public void onClose() {
    	    	Log.i(TAG, "ActivityAdPage onClose");
    	    	continueDone();
    	    }
    	});
		
		// 5、初始化运营统计接口
		mActivityAnalytics = new ActivityAnalytics((Activity) myCtx);

        // 6、设置悬浮窗切换账号回调接口
		BDGameSDK.setSuspendWindowChangeAccountListener(new IResponse<Void>() {
			// On code 0 the uid and session are read again from Baidu, so the props now describe
			// the newly switched account.
			@Override
			public void onResponse(int resultCode, String resultDesc,
					Void extraData) {
				Log.i(TAG, "SuspendWindowChangeAccountListener onResponse, resultCode=" + resultCode + ", resultDesc=" + resultDesc + ", extraData=" + extraData);
				switch (resultCode) {
				case 0:
					setPropStr(ConstProp.UID, getLoginUid());
					setPropStr(ConstProp.SESSION, getLoginSession());
					setPropInt(ConstProp.LOGIN_STAT, ConstProp.E_LS_LOGIN_OK);
					loginDone(0);
					break;
				// The mapping is the reverse of login(): here -21 gives 10 and any other failure
				// gives 1, while login gives 1 for -20 and 10 for the rest.
				case -21:
					resetCommonProp();
					loginDone(10);
					break;
				default:
					resetCommonProp();
					loginDone(1);
					break;
				}	
			}
		});

		// 7、设置会话过期回调接口
        BDGameSDK.setSessionInvalidListener(new IResponse<Void>() {
            @Override
            public void onResponse(int resultCode, String resultDesc,
                                   Void extraData) {
                Log.i(TAG, "SessionInvalidListener onResponse, resultCode=" + resultCode + ", resultDesc=" + resultDesc + ", extraData=" + extraData);
                // Only code 0 clears state and reports loginDone(12); other codes are just logged.
                // The toast uses the application context.
                if (resultCode == 0) {
                    Toast.makeText(myCtx.getApplicationContext(), "会话失效，请重新登录", Toast.LENGTH_LONG).show();
                    resetCommonProp();
    				loginDone(12);
                }
            }
        });

        // 8、初始化SDK
		BDGameSDK.init((Activity) myCtx, appInfo, new IResponse<Void>() {
			@Override
			public void onResponse(int resultCode, String resultDesc,
					Void extraData) {
				Log.i(TAG, "init onResponse, resultCode=" + resultCode + ", resultDesc=" + resultDesc + ", extraData=" + extraData);
				switch (resultCode) {
				case 0:
					initListener.finishInit(0);
					break;
				default:
					initListener.finishInit(1);
				}
			}
		});
	}

	/**
	 * The result arrives only through the callback, and every code clears state or sets it before
	 * loginDone.
	 */
	@Override
	public void login() {
		Log.i(TAG, "try login, current thread:" + Thread.currentThread().getId());
        BDGameSDK.login(new IResponse<Void>() {
        	@Override
        	public void onResponse(int resultCode, String resultDesc,
        			Void extraData) {
        		Log.i(TAG, "login onResponse, resultCode=" + resultCode + ", resultDesc=" + resultDesc + ", extraData=" + extraData);
        		switch (resultCode) {
        		case 0:
        			setPropStr(ConstProp.UID, getLoginUid());
                    setPropStr(ConstProp.SESSION, getLoginSession());
                    setPropInt(ConstProp.LOGIN_STAT, ConstProp.E_LS_LOGIN_OK);
        			loginDone(0);
        			break;
        		// Any code other than 0 and -20, including ones not listed, clears the login props
        		// and reports 10.
        		case -20:
        			resetCommonProp();
                    loginDone(1);
                    break;
        		default:
                    resetCommonProp();
                    loginDone(10);
        		}
        	}
        });
	}

	@Override
	public String getLoginSession() {
		// When not logged in, returns the ConstProp placeholder session instead of asking Baidu
		// for a token.
		return (hasLogin())? BDGameSDK.getLoginAccessToken() : ConstProp.S_NOT_LOGIN_SESSION;
	}

	@Override
	public String getLoginUid() {
		// Returns an empty string rather than null while logged out.
		return (!hasLogin())? "" : BDGameSDK.getLoginUid();
	}
	
	@Override
	public void checkOrder(final OrderInfo order) {
		// 1、检测游戏是否设置商品名
		if (TextUtils.isEmpty(order.getProductName())) {
			Log.e(TAG, "商品名为空");
			checkOrderDone(order);
			return;
		}
		
		// 2、支付回调地址，debug模式下有效
		String callbackUrl = null;
		if (isDebugMode) {
			callbackUrl = getPropStr(ConstProp.PAY_CB_URL);
		}

		// The logged price uses the same formula as the one sent; for example, count 3 at price
		// 0.99 gives 297 cents.
		Log.i(TAG, String.format("try checkOrder, orderid=%s, productName=%s, price=%d, ratio=%d", 
				order.getOrderId(), 
				order.getProductName(), 
				Math.round(order.getCount() * order.getProductCurrentPrice() * 100), // 商品价格(单位:分)
				order.getProductExchangeRatio()));  // 比率
		
		PayOrderInfo payOrderInfo = new PayOrderInfo();		
		payOrderInfo.setCooperatorOrderSerial(order.getOrderId());
		payOrderInfo.setProductName(order.getProductName());
		// Price is in yuan-style units times count, scaled by 100 to cents and rounded, so a
		// product like 0.53 times 100 that lands just under the integer keeps its last cent.
		payOrderInfo.setTotalPriceCent(Math.round(order.getCount() * order.getProductCurrentPrice() * 100));			
		payOrderInfo.setRatio(order.getProductExchangeRatio());
		// The order id is sent both as the cooperator serial and as the ext info.
		payOrderInfo.setExtInfo(order.getOrderId());
		
		BDGameSDK.pay(payOrderInfo, callbackUrl, new IResponse<PayOrderInfo>() {

			@Override
			public void onResponse(int resultCode, String resultDesc,
					PayOrderInfo extraData) {
				Log.i(TAG, "pay onResponse, resultCode=" + resultCode + ", resultDesc=" + resultDesc + ", extraData=" + extraData);
				// Code 0 sets status 2, while -31 (failed) and -30 (cancelled) set status 3 with a
				// reason. Any other code sets status 1, and checkOrderDone follows in every case.
				switch (resultCode) {
				case 0:
					order.setOrderStatus(2);
					break;
				case -31:
					order.setOrderStatus(3);
					order.setOrderErrReason("订单支付失败");
					break;
				case -30:
					order.setOrderStatus(3);
					order.setOrderErrReason("订单支付取消");
					break;
				default:
					order.setOrderStatus(1);
				}
				checkOrderDone(order);
			}
		});
	}

	/**
	 * Completes at once: logoutDone(0) is reported without waiting for any Baidu callback.
	 */
	@Override
	public void logout() {
		Log.i(TAG, "try logout");
        BDGameSDK.logout();
        resetCommonProp();
        logoutDone(0);
	}

	@Override
	public void openManager() {
	}

	@Override
	public String getChannel() {
		return getChannelSts();
	}

	/**
	 * Static, so the channel name can be read without an instance; getChannel delegates here.
	 */
	public static String getChannelSts() {
		return "baidu";
	}

	@Override
	public void upLoadUserInfo() {
	}

	/**
	 * The Baidu SDK is destroyed and the login props cleared before the base exit runs.
	 */
	@Override
	public void exit() {
		Log.i(TAG, "try exit");
        BDGameSDK.destroy();
        resetCommonProp();
		super.exit();
	}

	@Override
	public String getSDKVersion() {
		return "3.1.3";
	}

	@Override
	public String getUniSDKVersion() {
		return "3.1.3";
	}

	@Override
	public void setDebugMode(boolean debugMode) {
		isDebugMode = debugMode;
	}

	/**
	 * Login state comes from Baidu directly, not from the LOGIN_STAT prop, so getLoginUid,
	 * getLoginSession and getAuthType follow Baidu's view.
	 */
	@Override
	public boolean hasLogin() {
		return BDGameSDK.isLogined();
	}
	
	/**
	 * The null checks matter because lifecycle hooks can run before init has created the helpers.
	 */
	@Override
	public void sdkOnResume() {
		// 恢复暂停页和运营统计
		if (mActivityAdPage != null) {
			Log.i(TAG, "暂停页onResume");
			mActivityAdPage.onResume();
		}
		if (mActivityAnalytics != null) {
			mActivityAnalytics.onResume();
		}	
	}

	/**
	 * Only the pause page receives onStop; analytics is forwarded just resume and pause.
	 */
	@Override
	public void sdkOnStop() {
		// 停止暂停页
		if (mActivityAdPage != null) {
			Log.i(TAG, "暂停页onStop");
			mActivityAdPage.onStop();
		}
	}
	
	@Override
	public void sdkOnPause() {
		if (mActivityAnalytics != null) {
			mActivityAnalytics.onPause();
		}
	}
	
	/**
	 * A logged-out user returns AUTH_UNLOGIN early. Otherwise the result is AUTH_NATIVE unless the
	 * BDPlatformType meta-data is 1 (AUTH_DUOKU) or 2 (AUTH_91); other values keep native.
	 */
	@Override
	public int getAuthType() {
		int res = ConstProp.AUTH_UNLOGIN;
		
		if (!hasLogin()) {
			return res;
		} else {
			res = ConstProp.AUTH_NATIVE;
		}

		// 根据meta-data中的BDPlatformType确定认证类型
		try {
			ApplicationInfo appInfo = myCtx.getPackageManager()
					.getApplicationInfo(myCtx.getPackageName(), 
							PackageManager.GET_META_DATA);
			// getInt yields 0 when the key is missing, keeping res at 1, as does a manifest with no
			// meta-data, where metaData itself is null.
			int platformType = appInfo.metaData == null ? 0 : appInfo.metaData.getInt("BDPlatformType"); 
			if (platformType == 1) {
				res = ConstProp.AUTH_DUOKU;
			} else if (platformType == 2) {
				res = ConstProp.AUTH_91;
			}
		} catch (PackageManager.NameNotFoundException e) {
			// If the package lookup fails, the logged-in default AUTH_NATIVE is returned.
			e.printStackTrace();
		}

		return res;
	}

}
