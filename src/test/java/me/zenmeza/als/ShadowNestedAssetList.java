/*
 * Wraps the inherited native asset listing and cuts each name down to its first path segment,
 * sorted and without duplicates.
 */
package me.zenmeza.als;

import static android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE;

import android.content.res.AssetManager;

import java.io.IOException;
import java.util.TreeSet;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager10;
import org.robolectric.shadows.ShadowArscAssetManager14;

/**
 * Test side only: corrects a defect of Robolectric 4.18.1, whose AssetManager.list on the resource
 * apk returns nested files whole ("LS1/Lesson1.pdf") where a device returns the first segment
 * ("LS1"). The app lists its module folders and quizzes with AssetManager.list, so without this
 * the host, not the app, would show wrong lists.
 */
@Implements(value = AssetManager.class, minSdk = UPSIDE_DOWN_CAKE, isInAndroidSdk = false)
public class ShadowNestedAssetList extends ShadowArscAssetManager14 {

	@Implementation
	protected static String[] nativeList(long ptr, String path) throws IOException {
		// The raw names come from ShadowArscAssetManager10's listing. A null, meaning nothing to
		// list, is passed on unchanged.
		String[] names = ShadowArscAssetManager10.nativeList(ptr, path);
		if (names == null) {
			return null;
		}
		// The TreeSet keeps one "LS1" for the many files in that folder and returns the names in
		// sorted order.
		TreeSet<String> firstSegments = new TreeSet<String>();
		for (String name : names) {
			// The limit of 2 cuts only at the first slash: "LS1/Lesson1.pdf" gives "LS1", while a
			// plain "BasicMath.xml" stays whole.
			firstSegments.add(name.split("/", 2)[0]);
		}
		return firstSegments.toArray(new String[0]);
	}
}
