/*
 * Opens the learning strands screen from the dashboard and checks the expandable list of strand
 * folders and module names. It also checks that tapping a module hands a copy of its PDF to a
 * viewer through the app's FileProvider. With no viewer a store offer appears, followed by an
 * error dialog when no store exists either.
 */
package me.zenmeza.als;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.common.io.ByteStreams;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LearningStrandsTest {

	/**
	 * JUnit builds fields anew for each test, so every test gets a freshly launched strands
	 * screen.
	 */
	private final Activity strands = TestApp.follow(TestApp.launch(), R.id.home_btn_learn);
	private final ExpandableListView list = strands.findViewById(R.id.learningStrandsListView);

	/**
	 * FileProvider keeps the roots it read in a static cache, as for one process; Robolectric
	 * gives each test a new data folder in the same process, so each test starts with it empty.
	 */
	@Before
	public void forgetFileProviderRootsOfEarlierTests() {
		// The field is private, so it is reached through reflection by name.
		ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
	}

	@Test
	public void listsStrandFoldersWithTheirModules() {
		ExpandableListAdapter adapter = list.getExpandableListAdapter();

		assertEquals(5, adapter.getGroupCount());
		assertEquals("LS1 - Communication Skills", groupText(0));
		assertEquals("LS5 - Expanding One's World Vision", groupText(4));
		assertEquals(2, adapter.getChildrenCount(0));
		assertEquals("Listening and Speaking", adapter.getChild(0, 0));
		assertEquals("Reading and Writing", adapter.getChild(0, 1));
		assertEquals("Seeing the World", adapter.getChild(4, 0));
	}

	@Test
	public void tappingAModuleHandsItsPdfToAViewer() throws Exception {
		list.expandGroup(0);
		// Flat positions count group rows too: with group 0 expanded, position 0 is the group, 1
		// its first module and 2 its second, "Reading and Writing".
		list.performItemClick(null, 2, 0);

		Intent view = shadowOf(strands).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("application/pdf", view.getType());
		Uri uri = view.getData();
		assertEquals("content", uri.getScheme());
		assertEquals("me.zenmeza.als.provider", uri.getAuthority());
		// The content URI ends in "als.pdf" rather than in the module's own name.
		assertEquals("als.pdf", uri.getLastPathSegment());
		assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
		// Comparing the bytes read through the content resolver with the asset shows the provider
		// serves an exact copy of the tapped module.
		try (InputStream asset = strands.getAssets().open("en_US/modules/LS1/Reading and Writing.pdf");
				InputStream shared = strands.getContentResolver().openInputStream(uri)) {
			assertArrayEquals(ByteStreams.toByteArray(asset), ByteStreams.toByteArray(shared));
		}
	}

	@Test
	public void withNoViewerTheStoreIsOfferedAndWithNoStoreTheErrorShows() {
		// checkActivities(true) makes startActivity throw ActivityNotFoundException when no
		// activity handles the intent, so the PDF viewer is not found.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		list.expandGroup(0);
		list.performItemClick(null, 1, 0);

		AlertDialog offer = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("No PDF viewer found", shadowOf(offer).getTitle().toString());
		// Accepting the offer tries the store, which has no handler here either, so a second,
		// distinct dialog titled "Error" must follow.
		offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();

		AlertDialog error = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertNotSame(offer, error);
		assertEquals("Error", shadowOf(error).getTitle().toString());
	}

	private String groupText(int group) {
		return ((TextView) list.getExpandableListAdapter().getGroupView(group, false, null, list))
				.getText().toString();
	}
}
