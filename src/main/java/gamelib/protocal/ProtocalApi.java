/*
 * Shows the consent dialogs a player must answer before entering the game, and provides small
 * resource and screen-size helpers used by the overlay views. showProtocalDialog builds a plain
 * alert whose privacy button reopens the alert and opens ProtocalActivity. showProtocalDialog2
 * inflates a custom layout with policy links and agree and exit buttons, and keeps the shown
 * dialog in the static dialog field so its button handlers can dismiss it. The caller's listener
 * runs only after the player agrees.
 */
package gamelib.protocal;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.synevik.zh.R;

import gamelib.GameApi;
import gamelib.GameConfig;
import gamelib.api.Channel;
import gamelib.util.Contants;

public class ProtocalApi {
	
	/**
	 * Looks up a resource by name in the app package; Resources.getIdentifier returns 0 when no
	 * id, layout or style of that name exists.
	 */
	public static int getIdResourceId(Context context, String id){
		return context.getResources().getIdentifier(id,"id",context.getPackageName());
	}
	public static int getLayoutResourceId(Context context, String id){
		return context.getResources().getIdentifier(id,"layout",context.getPackageName());
	}
	public static int getStyleResourceId(Context context, String id) {
		return context.getResources().getIdentifier(id, "style", context.getPackageName());
	}
	/**
	 * Converts dp to pixels, rounding to the nearest pixel: 40dp at density 2.75 gives 110 + 0.5 =
	 * 110.5, which is cut to 110.
	 */
	public static int dip2px(Context context, float dp) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		return (int) (dp * dm.density + 0.5f);
	}
	public static int getScreenWidth(Context context) {
		return getDisplayMetrics(context).widthPixels;
	}
	/**
	 * With a null context or no window service, the returned metrics stay unfilled, so widthPixels
	 * is 0.
	 */
	public static DisplayMetrics getDisplayMetrics(Context context) {
		DisplayMetrics dm = new DisplayMetrics();
		if (context != null) {
			WindowManager wm = (WindowManager) context
					.getSystemService(Context.WINDOW_SERVICE);
			if (wm != null)
				wm.getDefaultDisplay().getMetrics(dm);
		}
		return dm;
	}
	
	/**
	 * Holds the dialog from the latest showProtocalDialog2 call; its buttons dismiss whatever this
	 * field refers to at the moment they are clicked.
	 */
	static Dialog dialog;
	private static final String Tag="ProtocalApi";
	

	static private String msg="《%s》是一款单机游戏。点击确定接受我们的条款和隐私保护政策。";
	public static void showProtocalDialog(final Activity act, final DialogInterface.OnClickListener listener){
		Log.e(Tag, "showProtocalDialog ");

		AlertDialog.Builder builder=new AlertDialog.Builder(act)
				.setMessage(msg=String.format(msg, GameApi.getAppName(act)))
				.setPositiveButton("隐私政策", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Clicking an alert button closes the dialog, so the dialog is shown again
						// before the policy page opens, and consent is still required when the
						// player returns.
						showProtocalDialog(act,listener);
						Intent i=new Intent(act, ProtocalActivity.class);
						act.startActivity(i);
					}
				})
				.setCancelable(false)
				.setNegativeButton("确定", listener);
		builder.show();
	}
	static private String msg2="欢迎来到《%s》。我们非常重视您的个人信息保护,在您进入游戏之前,请阅读并同意我们的%s《隐私政策》说明,同意才可进入游戏哦。";

	static private String patch="《服务条款》和";
	public static void showProtocalDialog2(final Activity act, final DialogInterface.OnClickListener listener){
		AlertDialog.Builder builder=new AlertDialog.Builder(act, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
		LayoutInflater inflater = LayoutInflater.from(act);
		View view=inflater.inflate(R.layout.dynamic_permissions_layout, null);

		// Only the Huawei channel keeps the service-terms link and its wording; other channels
		// clear the inserted text and hide that link.
		boolean is_hua_wei = (GameConfig.channel== Channel.Huawei);
		if (!is_hua_wei) {
			patch="";
			view.findViewById(R.id.permissions_2).setVisibility(View.GONE);
		}
		((TextView)view.findViewById(R.id.tv_msg)).setText(String.format(msg2,GameApi.getAppName(act),patch));
		view.findViewById(R.id.permissions_1).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i=new Intent(act, ProtocalActivity.class);
				act.startActivity(i);
			}
		});
		view.findViewById(R.id.permissions_2).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i=new Intent(act, ProtocalActivity.class);
				i.putExtra("xml_path","service_policy.html");
				act.startActivity(i);
			}
		});
		view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener runs one second after the dialog closes, on the main thread, and
				// gets a null dialog with which set to 0.
				dialog.dismiss();
				new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
					@Override
					public void run() {
						listener.onClick(null,0);
					}
				},Contants.one_secend);
			}
		});
		view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				System.exit(0);
				act.finish();
			}
		});

		builder.setView(view);
		builder.setCancelable(false);
		dialog=builder.show();
	}
	
	public static boolean getIsAgreeProtocol(Context context){
		return SharedInfoService.getInstance(context).getIsAgreeProtocol();
	}
	
}
