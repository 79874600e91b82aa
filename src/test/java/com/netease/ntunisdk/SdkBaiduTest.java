/*
 * Drives SdkBaidu against the BDGameSDK class on the test classpath, whose static hooks
 * (setNextLoginResult, setNextPayResult, changeAccountInSuspendWindow, expireSession) script each
 * outcome. setUp wires every listener to a list or counter, so each test can assert the exact
 * sequence of result codes along with the properties SdkBaidu writes. The SDK's calls are read
 * back from the log under the BDGameSDK tag. Robolectric supplies the Activity, toasts and package
 * manager.
 */
package com.netease.ntunisdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import com.baidu.gamesdk.BDGameSDK;
import com.netease.ntunisdk.base.OrderInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SdkBaiduTest {
    private SdkBaidu sdk;
    private final List<Integer> inits = new ArrayList<Integer>();
    private final List<Integer> logins = new ArrayList<Integer>();
    private final List<Integer> logouts = new ArrayList<Integer>();
    private final List<OrderInfo> orders = new ArrayList<OrderInfo>();
    private int continues;
    private int exits;

    @Before
    public void setUp() {
        // BDGameSDK keeps the signed-in account in static fields that outlive a test, so each test
        // must start signed out.
        BDGameSDK.destroy();
        sdk = new SdkBaidu(Robolectric.buildActivity(Activity.class).setup().get());
        // With both set, init succeeds; initWithoutAppKeyFails blanks the key to reach the failing
        // case.
        sdk.setPropInt("APPID", 1234);
        sdk.setPropStr("APP_KEY", "key");
        sdk.setLoginListener(code -> logins.add(code));
        sdk.setLogoutListener(code -> logouts.add(code));
        sdk.setOrderCheckListener(order -> orders.add(order));
        sdk.setContinueListener(() -> continues++);
        sdk.setExitListener(() -> exits++);
    }

    /**
     * Throws if nothing has been logged under the tag yet, so call it only after a BDGameSDK call.
     */
    private static String lastSdkLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("BDGameSDK");
        return logs.get(logs.size() - 1).msg;
    }

    private void assertLoggedOut() {
        assertEquals("", sdk.getPropStr("UIN"));
        assertEquals("not_login", sdk.getPropStr("SESSION"));
        assertEquals(0, sdk.getPropInt("LOGIN_STAT", -1));
        assertFalse(sdk.hasLogin());
    }

    /**
     * Three items at 0.99 each come to 2.97 in all, which the pay log shows as cents=297.
     */
    private OrderInfo order(String name) {
        OrderInfo order = new OrderInfo();
        order.setOrderId("order-7");
        order.setProductName(name);
        order.setCount(3);
        order.setProductCurrentPrice(0.99f);
        order.setProductExchangeRatio(10);
        return order;
    }

    @Test
    public void initSucceedsAndSetsFeatures() {
        sdk.init(code -> inits.add(code));
        assertEquals(List.of(0), inits);
        assertEquals(1, sdk.getPropInt("FEATURE_HAS_LOGOUT", 0));
        assertEquals(1, sdk.getPropInt("FEATURE_HAS_GUEST", 0));
        assertEquals("init appId=1234, domain=RELEASE, orientation=PORTRAIT", lastSdkLog());
    }

    @Test
    public void initWithoutAppKeyFails() {
        sdk.setPropStr("APP_KEY", "");
        sdk.init(code -> inits.add(code));
        // When the key is missing, init reports 1 rather than the SDK's own answer code.
        assertEquals(List.of(1), inits);
    }

    @Test
    public void initHandsOnDebugDomainLandscapeAndDuokuIds() {
        // Debug mode maps to the DEBUG domain, and SCR_ORIENTATION 2 maps to LANDSCAPE, as the
        // init log shows.
        sdk.setDebugMode(true);
        sdk.setPropInt("SCR_ORIENTATION", 2);
        sdk.setPropStr("DK_APPID", "dk1");
        sdk.setPropStr("DK_APP_KEY", "dkkey");
        sdk.init(code -> inits.add(code));
        assertEquals("init appId=1234, domain=DEBUG, orientation=LANDSCAPE", lastSdkLog());
        // The DK ids are logged before the init line, which stays last, so this searches all logs
        // instead.
        assertTrue(ShadowLog.getLogsForTag("BDGameSDK").stream()
                .anyMatch(log -> log.msg.equals("oldDKSdkSetting dkAppId=dk1, dkAppKey=dkkey")));
    }

    @Test
    public void loginStoresTheAccount() {
        sdk.init(code -> inits.add(code));
        sdk.login();
        assertEquals(List.of(0), logins);
        assertEquals(BDGameSDK.getLoginUid(), sdk.getPropStr("UIN"));
        assertEquals(BDGameSDK.getLoginAccessToken(), sdk.getPropStr("SESSION"));
        assertEquals(1, sdk.getPropInt("LOGIN_STAT", 0));
        assertEquals(BDGameSDK.getLoginUid(), sdk.getLoginUid());
        assertEquals(BDGameSDK.getLoginAccessToken(), sdk.getLoginSession());
        assertTrue(sdk.hasLogin());
    }

    @Test
    public void loginFailuresResetTheState() {
        sdk.init(code -> inits.add(code));
        // A login answer of -20 reaches the game as 1 and -50 as 10; both leave the signed-out
        // state.
        BDGameSDK.setNextLoginResult(-20);
        sdk.login();
        assertLoggedOut();
        assertEquals("", sdk.getLoginUid());
        assertEquals("not_login", sdk.getLoginSession());
        BDGameSDK.setNextLoginResult(-50);
        sdk.login();
        assertEquals(List.of(1, 10), logins);
        assertLoggedOut();
    }

    @Test
    public void accountSwitchInFloatingWindow() {
        sdk.init(code -> inits.add(code));
        sdk.login();
        String firstUid = sdk.getPropStr("UIN");
        // Trace: the login gives 0. A switch with 0 gives 0 and a new uid, -21 gives 10 and clears
        // the uid, and -1 gives 1 and the not_login session.
        BDGameSDK.changeAccountInSuspendWindow(0);
        assertEquals(BDGameSDK.getLoginUid(), sdk.getPropStr("UIN"));
        assertFalse(firstUid.equals(sdk.getPropStr("UIN")));
        assertEquals(BDGameSDK.getLoginAccessToken(), sdk.getPropStr("SESSION"));
        BDGameSDK.changeAccountInSuspendWindow(-21);
        assertEquals("", sdk.getPropStr("UIN"));
        BDGameSDK.changeAccountInSuspendWindow(-1);
        assertEquals(List.of(0, 0, 10, 1), logins);
        assertEquals("not_login", sdk.getPropStr("SESSION"));
    }

    @Test
    public void expiredSessionTellsTheUserAndLogsOut() {
        sdk.init(code -> inits.add(code));
        sdk.login();
        // After the toast and the reset, the expiry reports 12 to the login listener, not the
        // logout one.
        BDGameSDK.expireSession();
        assertEquals("会话失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertLoggedOut();
        assertEquals(List.of(0, 12), logins);
    }

    @Test
    public void checkOrderPaysInCentsAndReportsUnpaid() {
        sdk.init(code -> inits.add(code));
        OrderInfo order = order("gold");
        sdk.checkOrder(order);
        assertEquals("pay serial=order-7, product=gold, cents=297, ratio=10, extInfo=order-7, callbackUrl=null",
                lastSdkLog());
        assertEquals(List.of(order), orders);
        // By default the SDK answers unpaid, which maps to status 3 with the payment-failed
        // reason.
        assertEquals(3, order.getOrderStatus());
        assertEquals("订单支付失败", order.getOrderErrReason());
        order.setCount(1);
        // In float, 0.53 times 100 is just under 53, so seeing cents=53 rather than 52 shows
        // rounding, not truncation.
        order.setProductCurrentPrice(0.53f);
        sdk.checkOrder(order);
        assertTrue(lastSdkLog().contains(", cents=53,"));
    }

    @Test
    public void checkOrderMapsEachPayResult() {
        sdk.init(code -> inits.add(code));
        // Pay answers 0, -30 and -99 map to statuses 2, 3 and 1; -30 also sets the cancelled
        // reason.
        int[] codes = {0, -30, -99};
        int[] statuses = {2, 3, 1};
        for (int i = 0; i < codes.length; i++) {
            BDGameSDK.setNextPayResult(codes[i]);
            sdk.checkOrder(order("gold"));
            assertEquals(i + 1, orders.size());
            assertEquals(statuses[i], orders.get(i).getOrderStatus());
        }
        assertEquals("订单支付取消", orders.get(1).getOrderErrReason());
    }

    @Test
    public void checkOrderWithoutProductNameComesBackUnpaid() {
        sdk.init(code -> inits.add(code));
        // The log count staying the same shows pay was never called; the order still comes back,
        // with its status left at 0.
        int logs = ShadowLog.getLogsForTag("BDGameSDK").size();
        OrderInfo order = order("");
        sdk.checkOrder(order);
        assertEquals(List.of(order), orders);
        assertEquals(0, order.getOrderStatus());
        assertEquals(logs, ShadowLog.getLogsForTag("BDGameSDK").size());
    }

    @Test
    public void callbackUrlGoesToPayOnlyInDebugMode() {
        sdk.setPropStr("PAY_CB_URL", "http://localhost/cb");
        sdk.init(code -> inits.add(code));
        sdk.checkOrder(order("gold"));
        // In release mode the callback URL is withheld; it goes to pay only after
        // setDebugMode(true).
        assertTrue(lastSdkLog().endsWith("callbackUrl=null"));
        sdk.setDebugMode(true);
        sdk.checkOrder(order("gold"));
        assertTrue(lastSdkLog().endsWith("callbackUrl=http://localhost/cb"));
    }

    @Test
    public void logoutAndExitResetTheState() {
        sdk.init(code -> inits.add(code));
        sdk.login();
        sdk.logout();
        assertEquals(List.of(0), logouts);
        assertLoggedOut();
        sdk.login();
        // Exit both counts once and resets the signed-in state, unlike the base exit, which only
        // notifies.
        sdk.exit();
        assertEquals(1, exits);
        assertLoggedOut();
    }

    @Test
    public void pausePageAfterStopContinuesTheGame() {
        sdk.init(code -> inits.add(code));
        // Resuming without a prior stop shows no pause page. A stop followed by a resume shows it,
        // and closing it continues the game once.
        sdk.sdkOnResume();
        assertEquals(0, continues);
        sdk.sdkOnStop();
        sdk.sdkOnResume();
        assertEquals(1, continues);
    }

    @Test
    public void authTypeFollowsLoginAndManifest() {
        sdk.init(code -> inits.add(code));
        // The auth type is 0 before login and 9 after; removing the manifest metadata switches it
        // to 1, so getAuthType reads the metadata when called.
        assertEquals(0, sdk.getAuthType());
        sdk.login();
        assertEquals(9, sdk.getAuthType());
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData = null;
        assertEquals(1, sdk.getAuthType());
    }
}
