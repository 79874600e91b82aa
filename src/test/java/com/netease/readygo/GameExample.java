/*
 * Runs the game's whole flow in one test and prints each callback instead of asserting. The flow
 * covers Baidu init, login, two purchases, the pause page, logout and exit, then sharing through
 * SinaWeibo and YiXin. The game Activity forwards activity results to its SinaWeibo instance, so
 * Robolectric's receiveResult completes the Weibo SSO along the normal Activity path. Each share
 * app is installed in the shadow package manager before its register call.
 */
package com.netease.readygo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.netease.ntunisdk.SdkBaidu;
import com.netease.ntunisdk.base.OrderInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;

/**
 * The game's side, end to end on the stand-ins: run with `mvn -q test -Dtest=GameExample`.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    /** The game's Activity: it forwards SSO results to the Weibo helper. */
    public static class GameActivity extends Activity {
        final SinaWeibo weibo = new SinaWeibo();

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Forwarding after super lets the Weibo helper see the SSO answer that its register
            // call asked for.
            weibo.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Adds the package to Robolectric's package manager so the share helpers find the app
     * installed.
     */
    private static void installApp(Activity game, String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        shadowOf(game.getPackageManager()).installPackage(info);
    }

    /**
     * Buys two items at 6.0 each, 12.0 in all; the result comes back through the order listener.
     */
    private static void buy(SdkBaidu sdk, String productName) {
        OrderInfo order = new OrderInfo();
        order.setOrderId("order-" + productName);
        order.setProductName(productName);
        order.setCount(2);
        order.setProductCurrentPrice(6.0f);
        order.setProductExchangeRatio(10);
        sdk.checkOrder(order);
    }

    @Test
    public void run() throws Exception {
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();

        SdkBaidu sdk = new SdkBaidu(game);
        sdk.setPropInt("APPID", 1234);
        sdk.setPropStr("APP_KEY", "example-key");
        // The lambda reads the uid and session when it runs, so it prints the account that login
        // has just signed in.
        sdk.setLoginListener(code -> System.out.println("login: " + code + ", uid " + sdk.getLoginUid()
                + ", session " + sdk.getLoginSession()));
        sdk.setOrderCheckListener(order -> System.out.println("order " + order.getProductName() + ": status "
                + order.getOrderStatus() + ", reason " + order.getOrderErrReason()));
        sdk.setContinueListener(() -> System.out.println("pause page closed: continue"));
        sdk.setLogoutListener(code -> System.out.println("logout: " + code));
        sdk.setExitListener(() -> System.out.println("exit done"));

        sdk.init(code -> System.out.println("init: " + code));
        sdk.login();
        buy(sdk, "gems");
        // An order with an empty product name comes back through the listener with no pay call and
        // status 0.
        buy(sdk, "");
        // A stop followed by a resume shows the pause page once, which prints the continue line.
        sdk.sdkOnStop();
        sdk.sdkOnResume();
        System.out.println("auth type: " + sdk.getAuthType());
        sdk.logout();
        sdk.exit();

        installApp(game, "com.sina.weibo");
        System.out.println("weibo register: " + game.weibo.register(game, "weibo-key"));
        // register started the SSO request; answering it OK with a token is what makes
        // isRegistered true.
        ShadowActivity.IntentForResult sso = shadowOf(game).getNextStartedActivityForResult();
        shadowOf(game).receiveResult(sso.intent, Activity.RESULT_OK, new Intent()
                .putExtra("access_token", "weibo-token").putExtra("expires_in", "3600").putExtra("uid", "42"));
        System.out.println("weibo registered: " + game.weibo.isRegistered());
        System.out.println("weibo text sent: " + game.weibo.sendText("Come play with me"));

        installApp(game, "im.yixin");
        YiXin yixin = new YiXin();
        System.out.println("yixin register: " + yixin.register(game, "yixin-id"));
        // With moments on, sendText goes to scene 1 instead of chat.
        yixin.enableMoments(true);
        System.out.println("yixin text to moments sent: " + yixin.sendText("Come play with me"));
        File png = File.createTempFile("screenshot", ".png");
        png.deleteOnExit();
        // At 1600×900 the image is wider than 1280, so YiXin scales it by 0.8 and sends 1280×720.
        ImageIO.write(new BufferedImage(1600, 900, BufferedImage.TYPE_INT_RGB), "png", png);
        System.out.println("yixin image sent: " + yixin.sendImage(png.getPath()));
    }
}
