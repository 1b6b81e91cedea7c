package com.lorbefen.mall.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorbefen.mall.R;
import com.lorbefen.mall.event.ShopCartNotifyEvent;
import com.lorbefen.mall.fragment.home.HomeFragment2;
import com.mockuai.lib.business.user.MKUserCenter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import de.greenrobot.event.EventBus;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private ActivityController<MainActivity> controller;

	MainActivity start(Intent intent) {
		if (controller != null) {
			controller.destroy();
		}
		if (intent == null) {
			intent = RuntimeEnvironment.getApplication().getPackageManager()
					.getLaunchIntentForPackage("com.lorbefen.mall");
		}
		controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
		return controller.get();
	}

	@After
	public void destroy() {
		if (controller != null && !controller.get().isDestroyed()) {
			controller.destroy();
		}
	}

	static Fragment shown(MainActivity activity) {
		for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
			if (fragment != null && fragment.isVisible()) {
				return fragment;
			}
		}
		return null;
	}

	static void tap(MainActivity activity, String tag) {
		activity.findViewById(R.id.navigation).findViewWithTag(tag).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void back(MainActivity activity) {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startsOnHomeTabAndStoresNoWelcome() {
		MainActivity activity = start(null);
		assertTrue(shown(activity) instanceof HomeFragment2);
		assertTrue(activity.findViewById(R.id.navigation).findViewWithTag("home").isSelected());
		assertFalse(activity.getSharedPreferences("mk_storage", Context.MODE_PRIVATE)
				.getBoolean(StartActivity.IS_NEED_WELCOME, true));
	}

	@Test
	public void tabsHideAndShowTheSameFragment() {
		MainActivity activity = start(null);
		Fragment home = shown(activity);
		tap(activity, "classify");
		assertEquals("classify", shown(activity).getTag());
		assertTrue(home.isHidden());
		tap(activity, "home");
		assertSame(home, shown(activity));
	}

	@Test
	public void cartAndMineNeedLogin() {
		MainActivity activity = start(null);
		for (String tag : new String[] {"cart", "mine"}) {
			tap(activity, tag);
			assertEquals("home", shown(activity).getTag());
			assertTrue(activity.findViewById(R.id.navigation).findViewWithTag("home").isSelected());
			Intent login = shadowOf(activity).getNextStartedActivity();
			assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
			assertEquals(tag, login.getStringExtra("loginContext"));
		}
		MKUserCenter.login("buyer", "secret");
		tap(activity, "mine");
		assertEquals("mine", shown(activity).getTag());
	}

	@Test
	public void cartEventShowsAndHidesTheBadge() {
		MainActivity activity = start(null);
		ViewGroup cart = (ViewGroup) activity.findViewById(R.id.navigation).findViewWithTag("cart");
		EventBus.getDefault().post(new ShopCartNotifyEvent("cart", 3));
		TextView badge = (TextView) cart.getChildAt(1);
		assertEquals(View.VISIBLE, badge.getVisibility());
		assertEquals("3", badge.getText().toString());
		EventBus.getDefault().post(new ShopCartNotifyEvent("cart", 0));
		assertEquals(View.GONE, badge.getVisibility());
	}

	@Test
	public void deepLinksAndTagExtraSelectTabs() {
		MKUserCenter.login("buyer", "secret");
		String[][] links = {{"/index.html", "home"}, {"/m/categories.html", "classify"},
				{"/cart.html", "cart"}, {"/mine.html", "mine"}, {"/other.html", "home"}};
		for (String[] link : links) {
			MainActivity activity = start(new Intent(Intent.ACTION_VIEW, Uri.parse("lorbefenmall://mall" + link[0])));
			assertEquals(link[0], link[1], shown(activity).getTag());
		}
		MainActivity activity = start(new Intent().putExtra("tag", "cart"));
		assertEquals("cart", shown(activity).getTag());
		controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("lorbefenmall://mall/categories.html")));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("classify", shown(activity).getTag());
		controller.newIntent(new Intent().putExtra("tag", "mine"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("mine", shown(activity).getTag());
	}

	@Test
	public void backRemovesPopupThenShowsHomeThenExitsOnSecondPress() {
		MainActivity activity = start(null);
		activity.getSupportFragmentManager().beginTransaction().add(R.id.popup, new Fragment()).commit();
		activity.findViewById(R.id.mask).setVisibility(View.VISIBLE);
		tap(activity, "classify");
		back(activity);
		assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.popup));
		assertEquals(View.GONE, activity.findViewById(R.id.mask).getVisibility());
		assertEquals("classify", shown(activity).getTag());
		back(activity);
		assertEquals("home", shown(activity).getTag());
		back(activity);
		assertEquals("再按一次返回键退出", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		back(activity);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void leavingRemovesTabsAndClearsPreCode() {
		MainActivity activity = start(null);
		tap(activity, "classify");
		controller.destroy();
		shadowOf(Looper.getMainLooper()).idle();
		for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
			assertTrue(fragment == null || !fragment.isAdded());
		}
		assertEquals("", activity.getSharedPreferences("mk_storage", Context.MODE_PRIVATE)
				.getString("preCode", null));
	}
}
