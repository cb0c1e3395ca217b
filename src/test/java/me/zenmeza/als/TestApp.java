/*
 * Turns intents into running activities. launch uses the package's launch intent, start builds
 * whatever activity an intent names, and follow clicks a view and starts the intent that the click
 * queued.
 */
package me.zenmeza.als;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app's activities as the system would: from the package's launch intent, or from the
 * intent that the previous activity started.
 */
final class TestApp {

	static Activity launch() {
		Context app = RuntimeEnvironment.getApplication();
		return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
	}

	static Activity start(Intent intent) {
		try {
			// The class is taken from the intent's component, so the intent must be explicit; an
			// implicit one has no component to read.
			Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
					.asSubclass(Activity.class);
			// setup takes the activity through create, start and resume with the intent attached.
			return Robolectric.buildActivity(type, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Clicks the view with the given id and starts the activity that the click asked for. */
	static Activity follow(Activity from, int viewId) {
		from.findViewById(viewId).performClick();
		return start(shadowOf(from).getNextStartedActivity());
	}
}
