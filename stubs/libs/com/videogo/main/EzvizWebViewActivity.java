/*
 * Stand-in for the EZVIZ camera SDK (EzvizWebViewActivity, its account login page), written for
 * this project from its callers; not the vendor's code. A plain sign-in stand-in: it contacts no
 * address; its one button (登录) gives EZOpenSDK an access token made locally and closes the page.
 */
package com.videogo.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bm.ymqy.R;
import com.videogo.openapi.EZOpenSDK;

import java.util.UUID;

public class EzvizWebViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.ezviz_stub_login_title);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(R.string.ezviz_stub_login_title);
        page.addView(title);
        Button login = new Button(this);
        login.setText(R.string.ezviz_stub_login);
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EZOpenSDK.getInstance().setAccessToken(UUID.randomUUID().toString().replace("-", ""));
                finish();
            }
        });
        page.addView(login);
        setContentView(page);
    }
}
