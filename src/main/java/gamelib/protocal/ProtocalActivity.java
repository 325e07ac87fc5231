package gamelib.protocal;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.synevik.zh.R;

/**
 * Shows a policy page from the assets: the one that the xml_path extra names, else the privacy
 * policy.
 */
public class ProtocalActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.protocal_activity);
		String page = getIntent().getStringExtra("xml_path");
		// Callers that want the privacy policy send no extra; other pages are named by their file
		// name under the assets.
		if (page == null) {
			page = "privacy_policy.html";
		}
		WebView webView = findViewById(R.id.webview_compontent);
		webView.loadUrl("file:///android_asset/" + page);
		findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
