/*
 * Robolectric tests of the main screen through an ActivityController, covering launcher, deep-link
 * and tag-extra launches, tab taps, back presses, EventBus events, and an update check served by a
 * local HTTP server. Helpers drain the main looper after each action so posted work runs before
 * the assertions. Each start destroys the earlier activity, and the After hook destroys the last
 * one.
 */
package com.lorbefen.mall.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lorbefen.mall.R;
import com.lorbefen.mall.event.LoginEvent;
import com.lorbefen.mall.event.ShopCartNotifyEvent;
import com.lorbefen.mall.utils.UpdateVersion;
import com.mockuai.lib.business.user.MKUserCenter;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.net.InetSocketAddress;

import de.greenrobot.event.EventBus;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@After
	public void destroy() {
		if (controller != null) {
			controller.destroy();
		}
	}

	private void start(Intent intent) {
		// Keeps earlier activities from staying alive and subscribed when one test starts several
		// times.
		destroy();
		controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
		activity = controller.get();
	}

	private void start() {
		start(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.lorbefen.mall"));
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void settle() throws InterruptedException {
		// Twenty rounds of 100 ms, about two seconds, let background work such as the update fetch
		// finish and post back to the main looper.
		for (int i = 0; i < 20; i++) {
			Thread.sleep(100);
			idle();
		}
	}

	private String shown() {
		for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
			if (fragment != null && fragment.isVisible()) {
				return fragment.getTag();
			}
		}
		return null;
	}

	private View item(String tag) {
		return activity.findViewById(R.id.navigation).findViewWithTag(tag);
	}

	private void tap(String tag) {
		// performClick reaches NavigationGroup.onClick, which runs select with the item's tag.
		item(tag).performClick();
		idle();
	}

	private void back() {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle();
	}

	/** Also the README's start: prints the screen and writes target/screen.png. */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void startsOnHomeTab() throws Exception {
		start();
		settle();
		assertEquals("home", shown());
		assertTrue(item("home").isSelected());
		// The default true makes a missing welcome key fail, so startup must have stored false in
		// the mk_storage file that MKStorage uses.
		assertFalse(activity.getSharedPreferences("mk_storage", 0).getBoolean(StartActivity.IS_NEED_WELCOME, true));

		View screen = activity.getWindow().getDecorView();
		// NATIVE graphics mode makes this drawing produce real pixels for the saved image.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		screen.draw(canvas);
		System.out.println("选中: 首页, 显示: " + activity.getSupportFragmentManager().findFragmentByTag("home"));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// A dialog is present when the update check found a newer version, and it is drawn a third
		// of the way down the same bitmap.
		if (dialog != null) {
			System.out.println("对话框: " + shadowOf(dialog).getTitle() + " " + shadowOf(dialog).getMessage());
			canvas.translate(0, screen.getHeight() / 3f);
			dialog.getWindow().getDecorView().draw(canvas);
		}
		// The target folder must already exist, or FileOutputStream throws and the test fails.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	@Test
	public void loginGateOpensLoginThenSwitchesToItsTab() {
		start();
		tap("cart");
		tap("mine");
		assertEquals("home", shown());
		assertTrue(item("home").isSelected());
		// getNextStartedActivity returns the most recently started intent first, so this is the
		// one from the mine tap, and the next call gives the one from the cart tap.
		assertEquals("mine", shadowOf(activity).getNextStartedActivity().getStringExtra("loginContext"));
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());

		// Replaying the cart intent makes the LoginEvent carry cart, so the main screen must
		// switch to the cart tab.
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
		((EditText) login.findViewById(R.id.account)).setText("buyer");
		// With only the account filled, login stops at the toast and neither signs in nor
		// finishes.
		login.findViewById(R.id.login).performClick();
		assertEquals("请输入账号和密码", ShadowToast.getTextOfLatestToast());
		assertFalse(login.isFinishing() || MKUserCenter.isLogin());
		((EditText) login.findViewById(R.id.password)).setText("secret");
		login.findViewById(R.id.login).performClick();
		idle();
		assertTrue(login.isFinishing() && MKUserCenter.isLogin());
		assertEquals("cart", shown());

		EventBus.getDefault().post(new LoginEvent("nowhere"));
		idle();
		assertEquals("cart", shown());
	}

	@Test
	public void cartEventShowsAndHidesTheBadge() {
		start();
		// Checked with no idle, so the badge must update during the post itself.
		EventBus.getDefault().post(new ShopCartNotifyEvent("cart", 3));
		TextView badge = (TextView) ((ViewGroup) item("cart")).getChildAt(1);
		assertEquals("3", badge.getText().toString());
		assertEquals(View.VISIBLE, badge.getVisibility());
		EventBus.getDefault().post(new ShopCartNotifyEvent("cart", 0));
		assertEquals(View.GONE, badge.getVisibility());
	}

	@Test
	public void deepLinksAndTagExtraSelectTabs() {
		MKUserCenter.login("buyer", "secret");
		// Each entry is a path and the expected tab, and an unknown path falls back to home.
		String[] links = {"index.html home", "m/categories.html classify", "cart.html cart", "mine.html mine",
				"other.html home"};
		for (String link : links) {
			String[] pathAndTab = link.split(" ");
			start(new Intent(Intent.ACTION_VIEW, Uri.parse("lorbefenmall://mall/" + pathAndTab[0])));
			assertEquals(link, pathAndTab[1], shown());
		}
		start(new Intent().putExtra("tag", "cart"));
		assertEquals("cart", shown());
		// newIntent hands a deep link to the running activity, which must switch tabs without a
		// restart.
		controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("lorbefenmall://mall/categories.html")));
		idle();
		assertEquals("classify", shown());
	}

	@Test
	public void tabsSwitchAndBackRemovesPopupThenShowsHomeThenExits() {
		start();
		FragmentManager fm = activity.getSupportFragmentManager();
		Fragment home = fm.findFragmentByTag("home");
		tap("classify");
		assertEquals("classify", shown());
		// Switching hides the old page rather than removing it, so the same home instance returns
		// later.
		assertTrue(home.isHidden());
		// Simulates an open popup: a fragment in the popup container plus a visible mask.
		fm.beginTransaction().add(R.id.popup, new Fragment()).commit();
		activity.findViewById(R.id.mask).setVisibility(View.VISIBLE);
		idle();
		back();
		assertNull(fm.findFragmentById(R.id.popup));
		assertEquals(View.GONE, activity.findViewById(R.id.mask).getVisibility());
		assertEquals("classify", shown());
		back();
		assertSame(home, fm.findFragmentByTag(shown()));
		// On home the first back only warns with a toast, and a second press right after finishes
		// the activity.
		back();
		assertEquals("再按一次返回键退出", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		back();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void leavingUnregistersAndClearsPreCode() {
		start();
		destroy();
		// Cleared so the After hook does not destroy the same activity twice.
		controller = null;
		assertFalse(EventBus.getDefault().isRegistered(activity));
		// Leaving stores an empty preCode rather than removing it, because a missing key would
		// read as null here.
		assertEquals("", activity.getSharedPreferences("mk_storage", 0).getString("preCode", null));
	}

	@Test
	public void updateOffersOnlyANewerVersion() throws Exception {
		assertTrue(UpdateVersion.compareVersion("1.0.10", "1.0.9") > 0);
		assertEquals(0, UpdateVersion.compareVersion("1.0", "1.0.0"));
		// With no server running yet, the fetch fails and is only logged, so no dialog appears.
		start();
		settle();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// 1.0.0 must give no dialog and 1.0.10 one, which assumes the build's own version is at
		// least 1.0.0 and below 1.0.10.
		for (String version : new String[] {"1.0.0", "1.0.10"}) {
			byte[] record = ("{versionName:'" + version + "',downloadUrl:'http://127.0.0.1/mall.apk'}").getBytes();
			// The fixed port the update address must point to; each server stops before the next
			// one binds.
			HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
			server.createContext("/", exchange -> {
				exchange.sendResponseHeaders(200, record.length);
				exchange.getResponseBody().write(record);
				exchange.close();
			});
			server.start();
			start();
			settle();
			server.stop(0);
			assertEquals(version, version.equals("1.0.10"), ShadowAlertDialog.getLatestAlertDialog() != null);
		}
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("http://127.0.0.1/mall.apk", shadowOf(activity).getNextStartedActivity().getDataString());
	}
}
