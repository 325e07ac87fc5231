/*
 * Shows a non-cancelable, light-themed dialog from re_apply_layout with a message and two text
 * buttons, either directly through show or by collecting the same values in Builder first. The
 * buttons do not dismiss the dialog themselves, so listeners that need to close it must use the
 * returned Dialog.
 */
package gamelib.protocal;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.synevik.zh.R;

public class ReApply {
	public static Dialog show(Activity act, String msg, String ok_text, String cancel_text, View.OnClickListener listener, View.OnClickListener listener1) {
		AlertDialog.Builder builder = new AlertDialog.Builder(act, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
		LayoutInflater inflater = LayoutInflater.from(act);
		View view = inflater.inflate(R.layout.re_apply_layout, null);
		((TextView) view.findViewById(R.id.tv_msg)).setText(msg);
		TextView tv_ok = view.findViewById(R.id.btn_ok);
		tv_ok.setText(ok_text);
		tv_ok.setOnClickListener(listener);
		TextView tv_cancel = view.findViewById(R.id.btn_cancel);
		tv_cancel.setText(cancel_text);
		tv_cancel.setOnClickListener(listener1);
		builder.setView(view);
		builder.setCancelable(false);
		return builder.show();
	}
	/**
	 * Setters return the builder for chaining; any value left unset is passed to show as null.
	 */
	public static class Builder {
		Activity mActivity;
		public Builder(Activity act) {
			mActivity = act;
		}
		String msg;
		public Builder setMessage(String msg) {
			this.msg = msg;
			return this;
		}
		String ok_text;
		View.OnClickListener okListener;
		public Builder setPositiveButton(String text, View.OnClickListener listener) {
			this.ok_text = text;
			this.okListener=listener;
			return this;
		}
		String cancel_text;
		View.OnClickListener cancelListener;
		public Builder setNegativeButton(String text, View.OnClickListener listener) {
			this.cancel_text = text;
			this.cancelListener=listener;
			return this;
		}

		/**
		 * Each call creates and shows a new dialog from the current values.
		 */
		public Dialog show() {
			return ReApply.show(mActivity, msg, ok_text, cancel_text, okListener, cancelListener );
		}
	}
}
