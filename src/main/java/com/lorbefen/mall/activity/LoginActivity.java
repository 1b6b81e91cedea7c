/*
 * Login screen that fills its two text fields by injection. The login button checks that both
 * fields hold text, then signs in through MKUserCenter, posts a LoginEvent with the loginContext
 * extra the screen was started with, and closes.
 */
package com.lorbefen.mall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.lorbefen.mall.R;
import com.lorbefen.mall.annotation.ViewInject;
import com.lorbefen.mall.event.LoginEvent;
import com.lorbefen.mall.utils.InjectUtils;
import com.mockuai.lib.business.user.MKUserCenter;

import de.greenrobot.event.EventBus;

/**
 * 类描述：登录界面
 */
public class LoginActivity extends BaseFragmentActivity {

	@ViewInject(R.id.account)
	private EditText accountEdit;
	@ViewInject(R.id.password)
	private EditText passwordEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_login);
		// Must follow setContentView, because injection looks up each field's view by id in the
		// layout just set.
		InjectUtils.injectViews(this);
	}

	/** 登录按钮 */
	public void login(View view) {
		// The account is trimmed, so spaces alone count as empty, while the password is taken
		// exactly as typed.
		String account = accountEdit.getText().toString().trim();
		String password = passwordEdit.getText().toString();
		if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
			Toast.makeText(this, "请输入账号和密码", Toast.LENGTH_SHORT).show();
			return;
		}
		MKUserCenter.login(account, password);
		// A missing extra gives a null loginContext in the event.
		EventBus.getDefault().post(new LoginEvent(getIntent().getStringExtra("loginContext")));
		finish();
	}
}
