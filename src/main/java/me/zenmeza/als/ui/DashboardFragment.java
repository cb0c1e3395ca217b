/*
 * Inflates the dashboard layout and wires its four buttons to start activities through one helper.
 * About and support both open the web view activity and differ only in the page extra passed to
 * it.
 */
package me.zenmeza.als.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.zenmeza.als.ALSWebViewActivity;
import me.zenmeza.als.LearningStrandsActivity;
import me.zenmeza.als.QuizzesActivity;
import me.zenmeza.als.R;

/**
 * The home dashboard: each button starts one of the app's screens.
 */
public class DashboardFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_dashboard, container, false);
		
		startOnClick(v, R.id.home_btn_learn, LearningStrandsActivity.class, null);
		startOnClick(v, R.id.home_btn_quizzes, QuizzesActivity.class, null);
		// The web view activity shows the bundled page named by the "page" extra.
		startOnClick(v, R.id.home_btn_about, ALSWebViewActivity.class, "about.html");
		startOnClick(v, R.id.home_btn_support, ALSWebViewActivity.class, "support.html");
		
		return v;
	}
	
	/**
	 * Each listener captures its activity class and page. A null page sends the intent with no
	 * "page" extra at all, which the tests read back as a null extra.
	 */
	private void startOnClick(View root, int buttonId, final Class<?> activity, final String page) {
		root.findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The host activity is looked up when the button is pressed, not when the listener
				// is made.
				Intent intent = new Intent(getActivity(), activity);
				if (page != null) {
					intent.putExtra("page", page);
				}
				startActivity(intent);
			}
		});
	}
	
}
