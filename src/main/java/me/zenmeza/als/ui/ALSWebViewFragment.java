/*
 * Shows one bundled HTML page: the fragment inflates a layout holding a WebView and loads an asset
 * file chosen by the host activity's "page" intent extra.
 */
package me.zenmeza.als.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.io.File;

import me.zenmeza.als.R;
import me.zenmeza.als.Utils;

public class ALSWebViewFragment extends Fragment {

	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		View v = inflater.inflate(R.layout.fragment_webview, container, false);
		WebView wv = (WebView) v.findViewById(R.id.baseWebView);
		
		String localePath = Utils.getLocalePath(getActivity());
		localePath += File.separator + "html" + File.separator;
		String file = localePath + getActivity().getIntent().getStringExtra("page");
		wv.loadUrl("file:///android_asset/" + file);
		
		return v;
	}

	public void fireTrackerEvent(String screenName) { }
	
}
