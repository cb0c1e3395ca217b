/*
 * Launches the app and checks four things: the home activity shows four labelled buttons, each
 * click asks for the right activity and page extra, the web view loads that page from the English
 * asset folder, and three screen fragments can be added to a container.
 */
package me.zenmeza.als;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.zenmeza.als.ui.ALSWebViewFragment;
import me.zenmeza.als.ui.LearningStrandsFragment;
import me.zenmeza.als.ui.QuizzesFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {

	@Test
	public void launchIntentShowsDashboard() {
		// launch goes through the package's launch intent, so this also checks that
		// ALSHomeActivity is the activity the app launches with.
		Activity home = TestApp.launch();

		assertEquals(ALSHomeActivity.class, home.getClass());
		assertButton(home, R.id.home_btn_learn, "Learn");
		assertButton(home, R.id.home_btn_quizzes, "Quizzes");
		assertButton(home, R.id.home_btn_about, "About");
		assertButton(home, R.id.home_btn_support, "Support");
	}

	@Test
	public void eachButtonStartsItsScreen() {
		Activity home = TestApp.launch();

		// Learn and quizzes expect a null page, as these buttons carry no page extra.
		assertStarts(home, R.id.home_btn_learn, LearningStrandsActivity.class, null);
		assertStarts(home, R.id.home_btn_quizzes, QuizzesActivity.class, null);
		assertStarts(home, R.id.home_btn_about, ALSWebViewActivity.class, "about.html");
		assertStarts(home, R.id.home_btn_support, ALSWebViewActivity.class, "support.html");
	}

	@Test
	public void webViewLoadsTheBundledPageOfTheExtra() {
		Activity page = TestApp.start(new Intent(TestApp.launch(), ALSWebViewActivity.class)
				.putExtra("page", "support.html"));

		WebView webView = page.findViewById(R.id.baseWebView);
		// With no language stored the locale is "en_US", so the page resolves to the html
		// subfolder of that asset folder.
		assertEquals("file:///android_asset/en_US/html/support.html",
				shadowOf(webView).getLastLoadedUrl());
	}

	@Test
	public void screenFragmentsCanBeAddedToAContainer() {
		FragmentActivity page = (FragmentActivity) TestApp.start(new Intent(TestApp.launch(),
				ALSWebViewActivity.class).putExtra("page", "about.html"));

		for (Fragment fragment : new Fragment[] { new ALSWebViewFragment(),
				new LearningStrandsFragment(), new QuizzesFragment() }) {
			// commitNow runs the transaction at once, so each fragment's view exists before the
			// assertion reads its parent.
			page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment)
					.commitNow();
			assertSame(page.findViewById(android.R.id.content), fragment.getView().getParent());
		}
	}

	private static void assertButton(Activity activity, int id, String text) {
		Button button = activity.findViewById(id);
		assertEquals(View.VISIBLE, button.getVisibility());
		assertEquals(text, button.getText().toString());
	}

	/**
	 * getNextStartedActivity takes the started intent off Robolectric's queue, so each click is
	 * checked against its own intent.
	 */
	private static void assertStarts(Activity home, int buttonId, Class<?> screen, String page) {
		home.findViewById(buttonId).performClick();
		Intent started = shadowOf(home).getNextStartedActivity();
		assertEquals(screen.getName(), started.getComponent().getClassName());
		assertEquals(page, started.getStringExtra("page"));
	}
}
