/*
 * Reads the stored language choice, which also names the asset folder, and turns asset names into
 * display titles and back.
 */
package me.zenmeza.als;

import android.content.Context;

public class Utils {

	/**
	 * The language the user chose through the options menu, "en_US" until a choice is stored.
	 */
	public static String getLocale(Context context) {
		return context.getSharedPreferences("ALSPrefsFile", Context.MODE_PRIVATE)
				.getString("LangPrefsKey", "en_US");
	}

	/**
	 * The assets folder of the chosen language, named after its locale, e.g. "tl_PH".
	 */
	public static String getLocalePath(Context context) {
		return getLocale(context);
	}

	/**
	 * "BasicMath" gives "Basic Math".
	 */
	public static String splitCamelCase(String s) {
		// Splits between a lower and an upper case letter, and before a capital that starts a word
		// after other capitals, so "PDFViewer" gives "PDF Viewer".
		return s.replaceAll("(?<=[a-z])(?=[A-Z])|(?<=[A-Z])(?=[A-Z][a-z])", " ");
	}

	/**
	 * Undoes splitCamelCase: "Basic Math" gives "BasicMath".
	 */
	public static String mergeCamelCase(String s) {
		return s.replace(" ", "");
	}
}
