/*
 * Lists bundled PDF modules in an expandable list and opens a tapped one in an external viewer.
 * The adapter supplies module folder names as groups and PDF names as children. The click handler
 * rebuilds the asset path from those two names, copies the PDF into a storage directory as
 * als.pdf, and hands it to another app through a FileProvider content URI. A failed copy shows an
 * error dialog. If no PDF viewer is installed, a dialog offers the store page of a reader app.
 */
package me.zenmeza.als.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnChildClickListener;

import com.google.common.io.ByteStreams;
import com.google.common.io.Files;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import me.zenmeza.als.BaseFragmentActivity;
import me.zenmeza.als.R;
import me.zenmeza.als.Utils;

public class LearningStrandsFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		BaseFragmentActivity activity = (BaseFragmentActivity) getActivity();

		View v = inflater.inflate(R.layout.fragment_learning_strands, container, false);

		final ExpandableListView alsListView = (ExpandableListView) v
				.findViewById(R.id.learningStrandsListView);
		// The adapter builds its labels from the asset listing, so the group and child strings it
		// returns are the folder and file names used to rebuild the path below.
		alsListView
				.setAdapter(new LearningStrandsListAdapter(getActivity().getBaseContext(), getActivity()
						.getAssets()));

		alsListView
				.setOnChildClickListener(new OnChildClickListener() {
					@Override
					public boolean onChildClick(ExpandableListView parent,
							View v, int groupPosition, int childPosition,
							long id) {

						// Declared outside the try so the catch block can log the target file and
						// the finally block can close the stream.
						File f = null;
						InputStream is = null;

						try {
							ExpandableListAdapter adapter = parent
									.getExpandableListAdapter();
							// Groups are module folder names and children are PDF names with the
							// extension cut off by the adapter, which is why .pdf is appended
							// again when the asset path is built.
							String module = (String) adapter.getGroup(groupPosition);
							String item = (String) adapter.getChild(groupPosition,
									childPosition);

							Log.d("cache",
									"" + getActivity().getExternalCacheDir());
							Log.d("ext files",
									""
											+ getActivity().getExternalFilesDir(
													null));
							Log.d("storage",
									""
											+ Environment
													.getExternalStorageDirectory()
													.getPath());
							Log.d("dloads",
									""
											+ Environment
													.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
							Log.d("data", ""
									+ Environment.getDataDirectory());
							Log.d("files", "" + getActivity().getFilesDir());

							// Copy the bundled PDF to a file location so an external viewer can open it
							File p = null;
							// Preference order is external cache dir, then external files dir,
							// both only when media is mounted, then the internal files dir. Either
							// external call may return null, so each step checks for null before
							// falling back.
							if (externalStorageAvailable()) {
								p = getActivity().getExternalCacheDir();
								if (p == null) {
									p = getActivity().getExternalFilesDir(null);
								}
							}
							if (p == null) {
								p = getActivity().getFilesDir();
							}

							Log.d("using path", "" + p);
							// One fixed file name is used, so each tap overwrites the previous
							// copy, e.g. <external cache>/als.pdf.
							f = new File(p, "als.pdf");

							String lang = Utils.getLocalePath(getActivity());
							String assetFile = lang + File.separator + "modules";
							assetFile += File.separator + module
									+ File.separator + item + ".pdf";
							is = getActivity().getAssets().open(assetFile);

							// The whole PDF is read into memory before it is written; a failure in
							// open, read or write ends up in the catch below.
							byte[] buffer = ByteStreams.toByteArray(is);

							Files.write(buffer, f);

						} catch (IOException e) {
							Log.w("ExternalStorage", "Error writing " + f, e);
							showError(getActivity());
							// Returning false reports the click as not handled, and the viewer
							// step is skipped.
							return false;
						} finally {
							if (is != null) {
								try {
									is.close();
								} catch (IOException ex) {
									Log.w("ExternalStorage",
											"Error closing is.", ex);
								}
							}
						}

						try {

							Intent intent = new Intent(Intent.ACTION_VIEW);
							Context context = getActivity().getBaseContext();
							// The authority must match a FileProvider registered under the package
							// name plus .provider, and its paths must cover the chosen directory,
							// otherwise getUriForFile throws IllegalArgumentException.
							Uri pdfURI = FileProvider.getUriForFile(
									context,
									context.getApplicationContext()
											.getPackageName() + ".provider", f);
							// Without this grant the receiving app could not read the content URI.
							intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
							intent.setDataAndType(pdfURI, "application/pdf");
							startActivity(intent);

						} catch (ActivityNotFoundException e) {

							// Reached when no installed app handles ACTION_VIEW for
							// application/pdf; the positive button opens the store listing of a
							// PDF reader, and the negative button only dismisses.
							AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
							Resources res = getActivity().getResources();
							builder.setTitle(res.getString(R.string.no_app_found));
							builder.setMessage(res.getString(R.string.download_app));
							builder.setPositiveButton(res.getString(R.string.download_app_yes), new DialogInterface.OnClickListener() {
								
								@Override
								public void onClick(DialogInterface dialog, int which) {
									
									Intent intent = new Intent(Intent.ACTION_VIEW);
									intent.setData(Uri.parse("market://details?id=com.adobe.reader"));
									// Any exception, such as no app handling market: links, falls
									// back to the generic error dialog.
									try {
										startActivity(intent);
									} catch (Exception ex) {
										showError(getActivity());
									}
								}
							});
							
							builder.setNegativeButton(res.getString(R.string.download_app_no), null);
							AlertDialog dlg = builder.create();
							dlg.show();

						}

						// True marks the click as consumed, even when the missing-viewer dialog
						// was shown instead.
						return true;
					}
				});

		return v;
	}

	/**
	 * Shows a cancel-only dialog with the write-error text; it is used for copy failures and for a
	 * failed store launch.
	 */
	private void showError(Activity activity) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		Resources res = activity.getResources();
		builder.setTitle(res.getString(R.string.dlg_error));
		builder.setMessage(res.getString(R.string.dlg_write_error));
		builder.setNegativeButton(res.getString(R.string.dlg_cancel), null);
		AlertDialog dlg = builder.create();
		dlg.show();
	}

	/**
	 * Only MEDIA_MOUNTED counts as available, so read-only or removed media sends the copy to
	 * internal storage.
	 */
	private boolean externalStorageAvailable() {
		String state = Environment.getExternalStorageState();

		if (Environment.MEDIA_MOUNTED.equals(state)) {
			return true;
		}
		return false;
	}

	public void fireTrackerEvent(String screenName) {
	}

}
