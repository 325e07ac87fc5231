/*
 * Shows the health advice as centred text as soon as it is created, then takes one of two paths.
 * If the agreement is already stored, it waits two Contants.one_secend units and moves on.
 * Otherwise it shows the agreement dialog, whose confirm button stores the agreement and moves on.
 * Both paths end in goOn, which starts the main activity and finishes this one, so Back does not
 * return here.
 */
package gamelib.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.TextView;

import gamelib.protocal.ProtocalApi;
import gamelib.protocal.SharedInfoService;
import gamelib.util.Contants;

import huawei.HwMainActivity;

/**
 * Shows the health-game advice, then the main activity; until the privacy terms are agreed, the
 * agreement dialog comes first.
 */
public class HealthGameAnnouncementActivity extends Activity {

	private static final String advice = "健康游戏忠告\n\n抵制不良游戏，拒绝盗版游戏。\n注意自我保护，谨防受骗上当。\n适度游戏益脑，沉迷游戏伤身。\n合理安排时间，享受健康生活。";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView tv = new TextView(this);
		tv.setGravity(Gravity.CENTER);
		tv.setTextSize(20);
		tv.setText(advice);
		setContentView(tv);
		if (ProtocalApi.getIsAgreeProtocol(this)) {
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					goOn();
				}
			}, 2 * Contants.one_secend);
		} else {
			ProtocalApi.showProtocalDialog2(this, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// The agreement is stored before leaving, so the next launch takes the timed
					// path instead of the dialog.
					SharedInfoService.getInstance(HealthGameAnnouncementActivity.this).setIsAgreeProtocol(true);
					goOn();
				}
			});
		}
	}

	private void goOn() {
		startActivity(new Intent(this, HwMainActivity.class));
		finish();
	}
}
