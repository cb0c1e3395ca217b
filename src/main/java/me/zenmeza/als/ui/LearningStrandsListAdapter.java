/*
 * Feeds an ExpandableListView from the asset folder tree: folders under <locale path>/modules
 * become groups, and the files inside each folder become children. Group names and strand titles
 * are read once in the constructor. Each group's children are listed on first request and cached
 * in that group's slot. Every child accessor calls initChildren first, so the cache is checked
 * before it is indexed.
 */
package me.zenmeza.als.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;

import me.zenmeza.als.R;
import me.zenmeza.als.Utils;

public class LearningStrandsListAdapter extends BaseExpandableListAdapter {

	private Context mContext;
	private AssetManager assetMgr;
	/**
	 * Start as empty arrays so the group count is zero if the constructor's listing throws.
	 */
	private String[] groups = new String[0];
	/**
	 * One slot per group, null until initChildren fills it.
	 */
	private String[][] children = new String[0][];
	/**
	 * getGroupView pairs these with groups by index, so learning_strands needs one entry per
	 * module folder, in the order the asset listing returns the folders.
	 */
	private String[] strands = new String[0];

	public LearningStrandsListAdapter(Context context,
			AssetManager assetManager) {
		super();
		mContext = context;
		assetMgr = assetManager;
		try {
			String localePath = Utils.getLocalePath(context);
			this.groups = assetMgr.list(localePath + File.separator + "modules");
			this.children = new String[groups.length][];
			this.strands = context.getResources().getStringArray(R.array.learning_strands);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		initChildren(groupPosition);
		return this.children[groupPosition][childPosition];
	}

	private void initChildren(int groupPosition) {
		try {
			// A group is listed only once; later calls reuse the cached names.
			if (this.children[groupPosition] == null) {
				String group = this.groups[groupPosition];
				String locale = Utils.getLocalePath(mContext);
				locale += File.separator + "modules";
				this.children[groupPosition] = assetMgr.list(locale
						+ File.separator + group);
				
				for (int i = 0; i < this.children[groupPosition].length; i++) {
					String filename = this.children[groupPosition][i];
					// Cuts each name at .pdf, e.g. Reading.pdf becomes Reading; the click handler
					// appends .pdf again to reopen the asset.
					int end = filename.indexOf(".pdf");
					this.children[groupPosition][i] = filename.substring(0, end);
				}
			}
		} catch (Exception e) {
		}
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Ids are plain positions, which hasStableIds can report as stable because packaged assets
		// do not change while the app runs.
		return childPosition;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		initChildren(groupPosition);
		return this.children[groupPosition].length;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		initChildren(groupPosition);

		TextView tv = (TextView) convertView;
		if (tv == null) {
			tv = new TextView(mContext);
		}
		tv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		// These paddings are raw pixels, not dp.
		tv.setPadding(20, 5, 5, 5);
		tv.setTextColor(Color.BLACK);
		tv.setTextSize(15);
		tv.setText(this.children[groupPosition][childPosition]);
		return tv;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return this.groups[groupPosition];
	}

	@Override
	public int getGroupCount() {
		return this.groups.length;
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		TextView tv = (TextView) convertView;
		if (tv == null) {
			tv = new TextView(mContext);
		}
		tv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		tv.setTextColor(Color.BLACK);
		// Left padding is 35 dp converted to pixels for the screen density, e.g. 70 px at density
		// 2.0; the other sides are raw pixels.
		tv.setPadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				35, mContext.getResources().getDisplayMetrics()), 10, 10, 10);
		// Joins folder name and strand title, e.g. folder A with strand text B shows as A - B.
		tv.setText(this.groups[groupPosition] + " - " + this.strands[groupPosition]);
		tv.setTextSize(16);
		tv.setTypeface(Typeface.DEFAULT_BOLD);
		return tv;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

}
