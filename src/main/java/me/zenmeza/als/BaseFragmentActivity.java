/*
 * Applies a saved language choice to each activity built on it and lets the user switch between
 * Filipino and English from the options menu. onCreate restores the locale first. The menu marks
 * the current language as checked. Picking a language asks for confirmation, then stores the code
 * in shared preferences, applies it to the resources and relaunches the app's launch activity.
 */
package me.zenmeza.als;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;

import java.util.Locale;

public abstract class BaseFragmentActivity extends FragmentActivity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before a subclass calls setContentView, so layouts are inflated with the chosen
		// language's strings.
		this.restoreSelectedLocale();
	}
	
	private void restoreSelectedLocale() {
		String langPref = Utils.getLocale(this);
		this.setLocale(langPref);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_alshome, menu);
		return true;
	}
	
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Only "tl_PH" checks Filipino; any other value, null included, checks English.
		if ("tl_PH".equals(Utils.getLocale(this))) {
			menu.findItem(R.id.filipino).setChecked(true);
		} else {
			menu.findItem(R.id.english).setChecked(true);
		}
		return super.onPrepareOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		if (item.getGroupId() == R.id.language) {
			DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// The cancel button shares this listener, so it falls through and changes
					// nothing.
					if (which == DialogInterface.BUTTON_POSITIVE) {
						if (item.getItemId() == R.id.filipino) {
							saveLocale("tl_PH");
							setLocale("tl_PH");
						} else if (item.getItemId() == R.id.english) {
							saveLocale("en_US");
							setLocale("en_US");
						}
						// Runs after the preference is committed, so the relaunched activities
						// restore the new language.
						restartFirstActivity();
					}
				}
			};
			
			new AlertDialog.Builder(this)
					.setMessage(R.string.dlg_close_app)
					.setPositiveButton(R.string.dlg_continue, dialogClickListener)
					.setNegativeButton(R.string.dlg_cancel, dialogClickListener)
					.show();
		} 
		return super.onOptionsItemSelected(item);
	}
	
	private void restartFirstActivity() {
	    Intent i = getApplicationContext().getPackageManager()
	            .getLaunchIntentForPackage(getApplicationContext().getPackageName());
	    // NEW_TASK allows starting from the application context's intent; CLEAR_TOP drops
	    // activities stacked above an existing instance.
	    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
	    startActivity(i);
	}

	private void saveLocale(String lang) {
		SharedPreferences prefs = getSharedPreferences(
				"ALSPrefsFile", MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("LangPrefsKey", lang);
		// commit writes synchronously, so the value is stored before the restart reads it.
		editor.commit();	
	}

	private void setLocale(String lang) {
		// Expects "language_COUNTRY", e.g. "tl_PH" gives "tl" and "PH"; without an underscore
		// indexOf is -1 and substring throws.
		int underscoreIdx = lang.indexOf("_");
		String language = lang.substring(0, underscoreIdx);
		String country = lang.substring(underscoreIdx + 1);

		Locale locale = new Locale(language, country);
		// Changes the process default and this context's resources; other activities pick it up
		// when they run restoreSelectedLocale.
		Locale.setDefault(locale);
		Configuration config = new Configuration();
		config.locale = locale;
		getBaseContext().getResources().updateConfiguration(config,
				getBaseContext().getResources().getDisplayMetrics());
	}
	
}
