/*
 * Home screen that shows the activity_alshome layout, with the saved language and language menu
 * supplied by the base activity.
 */
package me.zenmeza.als;

import android.os.Bundle;

public class ALSHomeActivity extends BaseFragmentActivity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_alshome);
	}
	
}
