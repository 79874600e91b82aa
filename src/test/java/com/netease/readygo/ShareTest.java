/*
 * Checks SinaWeibo and YiXin under Robolectric. install adds a share app to the shadow package
 * manager, and the intents the helpers start are read back from the ShadowActivity. Weibo's SSO
 * answer is handed straight to weibo.onActivityResult. Images are real PNGs written with ImageIO
 * into a temporary folder and decoded with BitmapFactory to check the sizes sent.
 */
package com.netease.readygo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowLog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.List;
import javax.imageio.ImageIO;

/** The test plays the game's Activity, forwarding results and new intents, and the other app. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    /**
     * Gives each test a fresh folder that is deleted afterwards, so png file names cannot clash
     * across tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Activity activity;
    private ShadowActivity game;
    private final SinaWeibo weibo = new SinaWeibo();
    private final YiXin yixin = new YiXin();

    @Before
    public void setUp() {
        // With this off, bytes that are not an image decode to null instead of a placeholder
        // bitmap, so the decoded sizes are real.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        game = shadowOf(activity);
    }

    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(activity.getPackageManager()).installPackage(info);
    }

    /** The Weibo app answers the SSO request that register started. */
    private void answerSso(int resultCode, String accessToken) {
        // Fails with a NullPointerException when register started no for-result intent; the answer
        // reuses the request's code, as a real result would.
        ShadowActivity.IntentForResult request = game.getNextStartedActivityForResult();
        assertEquals("com.sina.weibo", request.intent.getPackage());
        Intent answer = new Intent().putExtra("access_token", accessToken)
                .putExtra("expires_in", "3600").putExtra("uid", "42");
        weibo.onActivityResult(request.requestCode, resultCode, answer);
    }

    private void registerWeibo() {
        install("com.sina.weibo");
        assertTrue(weibo.register(activity, "weibo-key"));
        answerSso(Activity.RESULT_OK, "token");
    }

    /**
     * TemporaryFolder.newFile throws if the file already exists, so a test can write each size
     * only once.
     */
    private String png(int width, int height) throws IOException {
        File file = folder.newFile(width + "x" + height + ".png");
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return file.getPath();
    }

    /**
     * Comparing "WxH" strings puts both dimensions in the failure message.
     */
    private static void assertSize(int width, int height, byte[] png) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertEquals(width + "x" + height, bitmap.getWidth() + "x" + bitmap.getHeight());
    }

    @Test
    public void weiboRegistersOnceSsoAnswers() {
        install("com.sina.weibo");
        assertTrue(weibo.register(activity, "weibo-key"));
        // register returns true as soon as the SSO request starts; the helper counts as registered
        // only after the answer arrives.
        assertFalse(weibo.isRegistered());
        answerSso(Activity.RESULT_OK, "token");
        assertTrue(weibo.isRegistered());
    }

    @Test
    public void weiboStaysUnregisteredWhenSsoFails() {
        install("com.sina.weibo");
        weibo.register(activity, "weibo-key");
        // A cancel, an empty token and RESULT_FIRST_USER each leave the helper unregistered.
        answerSso(Activity.RESULT_CANCELED, "token");
        weibo.register(activity, "weibo-key");
        answerSso(Activity.RESULT_OK, "");
        weibo.register(activity, "weibo-key");
        answerSso(Activity.RESULT_FIRST_USER, "token");
        assertFalse(weibo.isRegistered());
    }

    @Test
    public void weiboWithValidTokenRegistersAtOnce() {
        // Without the app, the OK answer is accepted but does not register. Once the app is
        // installed, the kept token registers at once with no new request.
        weibo.register(activity, "weibo-key");
        answerSso(Activity.RESULT_OK, "token");
        assertFalse(weibo.isRegistered());
        install("com.sina.weibo");
        assertTrue(weibo.register(activity, "weibo-key"));
        assertTrue(weibo.isRegistered());
        assertNull(game.getNextStartedActivityForResult());
    }

    @Test
    public void weiboUnregisterDropsTheToken() {
        registerWeibo();
        // unRegister drops the token, so the next register waits for a new SSO answer.
        weibo.unRegister();
        assertFalse(weibo.isRegistered());
        weibo.register(activity, "weibo-key");
        assertFalse(weibo.isRegistered());
        answerSso(Activity.RESULT_OK, "token");
        assertTrue(weibo.isRegistered());
    }

    @Test
    public void weiboInstalledOnlyAfterRegister() {
        install("com.sina.weibo");
        // The install check needs the context from register, then follows the device, including
        // removal.
        assertFalse(weibo.isSinaWeiboInstalled());
        weibo.register(activity, "weibo-key");
        assertTrue(weibo.isSinaWeiboInstalled());
        shadowOf(activity.getPackageManager()).removePackage("com.sina.weibo");
        assertFalse(weibo.isSinaWeiboInstalled());
    }

    @Test
    public void weiboSendsText() {
        // Text goes nowhere before register. Afterwards it is sent as an intent to the Weibo
        // package with a text extra.
        assertFalse(weibo.sendText("hello"));
        registerWeibo();
        assertTrue(weibo.sendText("hello"));
        Intent sent = game.getNextStartedActivity();
        assertEquals("com.sina.weibo", sent.getPackage());
        assertEquals("hello", sent.getStringExtra("text"));
    }

    @Test
    public void weiboSendsImage() throws IOException {
        registerWeibo();
        // Missing and empty files are refused; a 64×48 image is sent at its own size.
        assertFalse(weibo.sendImage(new File(folder.getRoot(), "missing.png").getPath()));
        assertFalse(weibo.sendImage(folder.newFile("empty.png").getPath()));
        assertTrue(weibo.sendImage(png(64, 48)));
        assertSize(64, 48, game.getNextStartedActivity().getByteArrayExtra("image"));
    }

    @Test
    public void weiboAnswerReachesOnResponse() {
        registerWeibo();
        String[] expected = {"Succeed to share", "Cancel sharing", "Failed to share"};
        // errCode 0, 1 and 2 each log a different outcome under the NeoX tag.
        for (int errCode = 0; errCode < 3; errCode++) {
            weibo.onNewIntent(new Intent().putExtra("errCode", errCode));
            List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("NeoX");
            assertTrue(logs.get(logs.size() - 1).msg.startsWith(expected[errCode]));
        }
    }

    @Test
    public void yixinRegistersWhenTheAppIsThere() {
        // register fails while the app is absent; unRegister also switches moments off.
        assertFalse(yixin.register(activity, "yx-id"));
        install("im.yixin");
        assertTrue(yixin.register(activity, "yx-id"));
        assertTrue(yixin.isRegistered());
        yixin.enableMoments(true);
        yixin.unRegister();
        assertFalse(yixin.isRegistered());
        assertFalse(yixin.isMomentsEnabled());
    }

    @Test
    public void yixinInstalledFollowsTheDevice() {
        // YiXin's install check follows the device even after a register that failed.
        yixin.register(activity, "yx-id");
        assertFalse(yixin.isYXInstalled());
        install("im.yixin");
        assertTrue(yixin.isYXInstalled());
    }

    @Test
    public void yixinSendsTextToChatOrMoments() {
        install("im.yixin");
        yixin.register(activity, "yx-id");
        // Null and empty text are refused without starting any intent; the scene is 0 for chat and
        // 1 once moments are on.
        assertFalse(yixin.sendText(null));
        assertFalse(yixin.sendText(""));
        assertNull(game.getNextStartedActivity());
        assertTrue(yixin.sendText("hi"));
        Intent sent = game.getNextStartedActivity();
        assertEquals("hi", sent.getStringExtra("text"));
        assertEquals(0, sent.getIntExtra("scene", -1));
        yixin.enableMoments(true);
        yixin.sendText("hi");
        assertEquals(1, game.getNextStartedActivity().getIntExtra("scene", -1));
    }

    @Test
    public void yixinSendsImagesScaledToAtMost1280() throws IOException {
        install("im.yixin");
        yixin.register(activity, "yx-id");
        assertFalse(yixin.sendImage(new File(folder.getRoot(), "missing.png").getPath()));
        assertFalse(yixin.sendImage(folder.newFile("empty.png").getPath()));
        // Each row gives the source width and height, then the expected sent size. The longer side
        // is scaled down to 1280 keeping the ratio: 2560×1600 by 0.5 gives 1280×800, and 1000×2000
        // by 0.64 gives 640×1280. A smaller image such as 300×200 stays as it is, and every thumb
        // is 200×200.
        int[][] sizes = {{2560, 1600, 1280, 800}, {1000, 2000, 640, 1280}, {300, 200, 300, 200}};
        for (int[] size : sizes) {
            assertTrue(yixin.sendImage(png(size[0], size[1])));
            Intent sent = game.getNextStartedActivity();
            assertSize(size[2], size[3], sent.getByteArrayExtra("image"));
            assertSize(200, 200, sent.getByteArrayExtra("thumb"));
        }
    }
}
