/*
 * Shows the account settings screen, with entries for service terms, privacy policy, authorization
 * cancellation and back, all handled by one click listener. The terms and privacy entries open the
 * same protocol viewer, the cancellation entry asks for confirmation first, and back closes this
 * screen.
 */
package huawei.auth;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.njly.xlcc.huawei.R;

import gamelib.GameApi;
import gamelib.protocal.ProtocalActivity;

import huawei.CancellationAuth;

public class AuthActivity extends Activity implements View.OnClickListener
{
    View btnService, btnPrivacy, btnCancellation, btnBack;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_auth);
        btnService = findViewById(R.id.ll_service);
        btnPrivacy = findViewById(R.id.ll_privacy);
        btnCancellation = findViewById(R.id.ll_cancellation);
        btnService.setOnClickListener(this);
        btnPrivacy.setOnClickListener(this);
        btnCancellation.setOnClickListener(this);
        btnBack = findViewById(R.id.ll_back);
        btnBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        // Branches compare view identity, so each field must hold the exact view registered in
        // onCreate.
        if (v == btnService)
        {
            Intent intent = new Intent(this, ProtocalActivity.class);
            intent.putExtra("xml_path", "service_policy.html");
            startActivity(intent);
        }
        else if (v == btnPrivacy)
        {
            // Started without the xml_path extra, unlike the service entry above.
            Intent intent = new Intent(this, ProtocalActivity.class);
            startActivity(intent);
        }
        else if (v == btnCancellation)
        {
            // Only the positive button acts, through CancellationAuth. The negative button has no
            // listener, so it just closes the dialog.
            new AlertDialog.Builder(this).setTitle("注销帐号授权")
                    .setMessage("根据健康系统限制，您必须使用实名认证的华为帐号登陆才能进行游戏。\n《" +
                            GameApi.getAppName(this) + "》为单机游戏，您的授权信息只保存在本机，不会被应用收集和记录。\n点击\"继续注销\"将删除您对本游戏的授权信息并退出游戏！")
                    .setPositiveButton("继续注销", new CancellationAuth())
                    .setNegativeButton("取消", null).show();
        }
        else if (v == btnBack)
        {
            finish();
        }
    }
}
