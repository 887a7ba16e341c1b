/*
 * Shows the privacy policy page in a WebView inside the app's panorama layout.
 */
package info.syviren.tarot;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.shared.PanoramaActivity;

public class PrivacyPolicyActivity extends PanoramaActivity
{

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_privacy_policy, true);
		
		//Loads the privacy policy from its url
		WebView wv = findViewById(R.id.wv);
		wv.setVisibility(View.VISIBLE);
		// A plain WebViewClient keeps link clicks inside this WebView instead of handing them to a
		// browser app.
		wv.setWebViewClient(new WebViewClient());
		String url = "https://sites.google.com/view/example-privacy";
		wv.loadUrl(url);
	}
}
