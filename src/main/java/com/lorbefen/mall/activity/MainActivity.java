/*
 * The main screen: a bottom NavigationGroup switches among the home, category, cart and mine
 * fragments, and all of them share one container. A tab is chosen from the launching intent (a
 * VIEW URI path or a "tag" extra), from LoginEvent, or from back-key handling. The cart and mine
 * tabs need a logged-in user; otherwise LoginActivity is started with the tag as loginContext. The
 * version check runs once, and ShopCartNotifyEvent updates the tab badge.
 */
package com.lorbefen.mall.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.mockuai.lib.business.user.MKUserCenter;
import com.mockuai.lib.foundation.storage.MKStorage;
import com.lorbefen.mall.R;
import com.lorbefen.mall.annotation.ViewInject;
import com.lorbefen.mall.custom.NavigationGroup;
import com.lorbefen.mall.event.LoginEvent;
import com.lorbefen.mall.event.ShopCartNotifyEvent;
import com.lorbefen.mall.fragment.ClassifyFragment;
import com.lorbefen.mall.fragment.MineFragment;
import com.lorbefen.mall.fragment.ShopCartFragment;
import com.lorbefen.mall.fragment.home.HomeFragment;
import com.lorbefen.mall.fragment.home.HomeFragment2;
import com.lorbefen.mall.model.Version;
import com.lorbefen.mall.service.UpdateService;
import com.lorbefen.mall.utils.InjectUtils;
import com.lorbefen.mall.utils.UpdateVersion;

import java.util.List;

/**
 * 类描述：首页界面
 */
public class MainActivity extends BaseFragmentActivity {

	@ViewInject(R.id.navigation)
	private NavigationGroup navigationGroup;

	/**
	 * Time in milliseconds of the last back press that showed the exit toast; 0 means none yet.
	 */
	private long exitTime = 0;
	/**
	 * Makes initUpdate run its version check only once for each activity instance.
	 */
	private boolean isFirst = true;
	/**
	 * The intent that initData reads; onNewIntent replaces it.
	 */
	private Intent exIntent;
	/**
	 * The fragment now shown, which checkFragment hides before it shows the next one.
	 */
	private Fragment currentFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// initView must come before initListener and initData, because both use navigationGroup
		// and exIntent, which initView sets.
		setContentView(R.layout.activity_main);
		initEventBus(this);
		initView();
		initListener();
		initData();
		initUpdate();
		MKStorage.setBooleanValue(StartActivity.IS_NEED_WELCOME, false);

	}

	private void initView() {

		InjectUtils.injectViews(this);
		navigationGroup.setDebug(false);
		exIntent = getIntent();

	}

	private void initData() {
		if (exIntent != null) {
			String action = exIntent.getAction();

			if (Intent.ACTION_VIEW.equals(action)) {
				Uri uri = exIntent.getData();
				if (uri != null) {
					String path = uri.getPath();
					// opaque URIs have no path
					if (path == null) {
						return;
					}
					// The first match wins, so a path such as "/m/cart.html" selects the cart tab;
					// paths that match none of the four names leave the tab unchanged.
					if (path.contains("index.html")) {
						setNavigationItem(HomeFragment.TAG);
					} else if (path.contains("categories.html")) {
						setNavigationItem(ClassifyFragment.TAG);
					} else if (path.contains("cart.html")) {
						setNavigationItem(ShopCartFragment.TAG);
					} else if (path.contains("mine.html")) {
						setNavigationItem(MineFragment.TAG);
					}
				}
			}else{

				// Intents that are not VIEW intents may name a tab directly; a null or empty extra
				// is ignored.
				String tag = exIntent.getStringExtra("tag");
				if (!TextUtils.isEmpty(tag)) {
					setNavigationItem(tag);
				}

			}

		}

	}

	private void initUpdate() {
		if (isFirst) {
			final UpdateVersion updateVersion = new UpdateVersion(this);
			try {
				UpdateService.updateVersion(this, updateVersion.getVersionName(),
						new UpdateService.VersionListener() {

							@Override
							public void getVersion(Version version) {

								updateVersion.update(version);
							}
						});
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Cleared even when updateVersion throws, so a failed check is not retried in this
			// instance.
			isFirst = false;
		}

	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// Replacing exIntent and rerunning initData lets a new deep link switch the tab of a
		// running activity.
		exIntent = intent;
		initData();
	}

	public void onEventMainThread(LoginEvent event) {
		// Only the four tab tags switch tabs; any other loginContext is ignored here.
		if (HomeFragment.TAG.equals(event.loginContext)
				|| ShopCartFragment.TAG.equals(event.loginContext)
				|| ClassifyFragment.TAG.equals(event.loginContext)
				|| MineFragment.TAG.equals(event.loginContext)) {

			setNavigationItem(event.loginContext);

		}
	}

	@Override
	protected void onDestroy() {
		destroyEventBus(this);
		FragmentManager fm = getSupportFragmentManager();
		List<Fragment> fragments = fm.getFragments();
		FragmentTransaction ft = fm.beginTransaction();
		// Every added fragment is removed in one transaction; commitAllowingStateLoss avoids the
		// exception a normal commit throws once state has been saved.
		for (Fragment item : fragments) {
			if (item != null && item.isAdded()) {
				ft.remove(item);
			}
		}
		ft.commitAllowingStateLoss();
		MKStorage.setStringValue("preCode", "");
		super.onDestroy();
	}

	private void initListener() {
		navigationGroup
				.setOnNavigationItemSelectedTagListener(new NavigationGroup.OnNavigationItemSelectedTagListener() {
					@Override
					public boolean onSelected(String tag) {
						boolean result = true;
						// Home, category and any other tag switch at once; only the cart and mine
						// tabs check login.
						if (!TextUtils.equals(tag, ShopCartFragment.TAG)
								&& !TextUtils.equals(tag, MineFragment.TAG)) {

							checkFragment(tag);

							return result;

						}

						if (MKUserCenter.isLogin()) {

							checkFragment(tag);

						} else {

							// Returns false after starting LoginActivity; the tag goes out as
							// loginContext, the same string that the LoginEvent handler checks.
							result = false;
							Intent intent = new Intent(MainActivity.this,
									LoginActivity.class);
							intent.putExtra("loginContext", tag);
							startActivity(intent);

						}

						return result;
					}
				});

	}

	public void onEventMainThread(ShopCartNotifyEvent event) {
		if (event != null) {
			navigationGroup.notify(event.tag, event.num);
		}
	}

	private void checkFragment(String tag) {
		FragmentManager fm = getSupportFragmentManager();
		Fragment target = fm.findFragmentByTag(tag);
		// Reuses a fragment the FragmentManager already holds under this tag, so each tab is
		// created once and then only hidden or shown.
		if (target == null) {
			target = getFragmentByTag(tag);
		}
		FragmentTransaction ft = fm.beginTransaction();
		if (currentFragment != null) {
			ft.hide(currentFragment);
		}
		if (target.isAdded()) {
			ft.show(target);
		} else {

			ft.add(R.id.fragment, target, tag);
		}
		ft.commitAllowingStateLoss();
		currentFragment = target;
	}

	private Fragment getFragmentByTag(String tag) {

		if (TextUtils.equals(tag, ClassifyFragment.TAG)) {
			return ClassifyFragment.newInstance();
		}

		if (TextUtils.equals(tag, ShopCartFragment.TAG)) {
			return ShopCartFragment.newInstance();
		}

		if (TextUtils.equals(tag, MineFragment.TAG)) {
			return MineFragment.newInstance();
		}

		// Fallback for every other tag, including HomeFragment.TAG, so the home tab shows
		// HomeFragment2.
		return HomeFragment2.newInstance();
	}

	public void setNavigationItem(String tag) {
		navigationGroup.select(tag);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			FragmentManager fm = getSupportFragmentManager();
			// First, an open popup fragment is closed with a slide animation and its mask hidden.
			if (fm.findFragmentById(R.id.popup) != null) {
				Fragment popupFragment = fm
						.findFragmentById(R.id.popup);
				fm.beginTransaction()
						.setCustomAnimations(R.anim.push_bottom_in, R.anim.push_bottom_out)
						.remove(popupFragment).commit();
				findViewById(R.id.mask).setVisibility(View.GONE);
			} else {
				// Next, if the home fragment exists but is hidden, back goes to the home tab.
				if ((fm.findFragmentByTag(HomeFragment.TAG) != null)
						&& (!fm.findFragmentByTag(HomeFragment.TAG)
								.isVisible())) {
					navigationGroup.select(HomeFragment.TAG);
				} else if ((System.currentTimeMillis() - exitTime) > 2000) {
					Toast.makeText(getApplicationContext(), "再按一次返回键退出",
							Toast.LENGTH_SHORT).show();
					exitTime = System.currentTimeMillis();
					return false;
				} else {
					finish();
				}
			}

			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

}
