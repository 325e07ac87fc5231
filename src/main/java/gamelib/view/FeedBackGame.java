package gamelib.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Point;
import android.os.Handler;
import android.view.View;

import gamelib.GameConfig;
import gamelib.protocal.ProtocalApi;

/**
 * Keeps a single feedback icon that, when tapped, shows GameConfig.feed_back_email in a dialog.
 */
public class FeedBackGame {
	
	static DrawableViewHolder dvh;
	static boolean showWanted;
	public static void postShowFeedBackIcon(final Activity activity,long showDelay) {
		// The icon is created again for each new activity, so it never keeps a finished one; it is
		// placed 100dp from the top at the default x.
		if(dvh==null || dvh.mActivity!=activity) {
			dvh=new DrawableViewHolder(activity,new Point(-100,ProtocalApi.dip2px(activity, 100f)));
			dvh.setOnClick(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					new AlertDialog.Builder(activity)
							.setMessage(GameConfig.feed_back_email)
							.setPositiveButton("确定", null).show();
				}
			});
		}
		// new Handler() binds to the calling thread's looper, so this method must be called from a
		// thread that has a looper. A hide before the delay ends cancels the show.
		showWanted=true;
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if(showWanted) dvh.postShowView();
			}
		},showDelay);
	}
	/**
	 * Throws NullPointerException if postShowFeedBackIcon has never been called.
	 */
	public static void postHideFeedBackIcon() {
		showWanted=false;
		dvh.postHideView();
	}
}
