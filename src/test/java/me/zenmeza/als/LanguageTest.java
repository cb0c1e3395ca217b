/*
 * Drives the language option from the options menu through its confirm dialog and checks both
 * outcomes. Confirming stores "tl_PH" and restarts the home activity as a new task with a cleared
 * top; the restarted screens then show Filipino labels, quiz titles and strand names. Cancelling
 * stores nothing, starts nothing and keeps English checked.
 */
package me.zenmeza.als;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.internal.view.menu.MenuBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

	@Test
	public void choosingFilipinoSavesItAndRestartsTheAppInFilipino() {
		Activity home = TestApp.launch();
		// No preference is stored yet, so the English item starts checked.
		assertTrue(optionsMenu(home).findItem(R.id.english).isChecked());

		chooseFilipino(home, DialogInterface.BUTTON_POSITIVE);

		assertEquals("tl_PH", prefs(home).getString("LangPrefsKey", null));
		Intent restart = shadowOf(home).getNextStartedActivity();
		assertEquals(ALSHomeActivity.class.getName(), restart.getComponent().getClassName());
		int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK;
		// Masking with the two flags checks that both are set while allowing other flags on the
		// intent.
		assertEquals(flags, restart.getFlags() & flags);
		// The new activity is built after the preference is saved, so it is the one expected to
		// come up in Filipino.
		Activity filipinoHome = TestApp.start(restart);
		assertEquals("Matuto", ((Button) filipinoHome.findViewById(R.id.home_btn_learn)).getText().toString());
		assertTrue(optionsMenu(filipinoHome).findItem(R.id.filipino).isChecked());

		// The quiz and strand lists are read after the switch to confirm that assets, not only
		// string resources, follow the language.
		ListView quizzes = TestApp.follow(filipinoHome, R.id.home_btn_quizzes).findViewById(R.id.quizzes);
		assertEquals("Ating Bansa", quizzes.getItemAtPosition(0));
		ExpandableListView strands = TestApp.follow(filipinoHome, R.id.home_btn_learn)
				.findViewById(R.id.learningStrandsListView);
		assertEquals("LS1 - Kasanayan sa Pakikipagtalastasan", ((TextView) strands.getExpandableListAdapter()
				.getGroupView(0, false, null, strands)).getText().toString());
		assertEquals("Pagbasa at Pagsulat", strands.getExpandableListAdapter().getChild(0, 0));
	}

	@Test
	public void cancelChangesNothing() {
		Activity home = TestApp.launch();

		chooseFilipino(home, DialogInterface.BUTTON_NEGATIVE);

		assertNull(prefs(home).getString("LangPrefsKey", null));
		assertNull(shadowOf(home).getNextStartedActivity());
		assertTrue(optionsMenu(home).findItem(R.id.english).isChecked());
	}

	/** A real menu, as the action bar builds it; Robolectric's own does not search submenus. */
	private static MenuBuilder optionsMenu(Activity activity) {
		// Both callbacks run, in the order the action bar calls them, so the menu carries any
		// state either one sets.
		MenuBuilder menu = new MenuBuilder(activity);
		activity.onCreateOptionsMenu(menu);
		activity.onPrepareOptionsMenu(menu);
		return menu;
	}

	private static void chooseFilipino(Activity activity, int button) {
		activity.onOptionsItemSelected(optionsMenu(activity).findItem(R.id.filipino));
		AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		// idleMainLooper runs whatever the click posted to the main thread before the test reads
		// preferences and started intents.
		confirm.getButton(button).performClick();
		ShadowLooper.idleMainLooper();
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("ALSPrefsFile", Context.MODE_PRIVATE);
	}
}
