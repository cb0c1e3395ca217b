/*
 * Shows the learning strands layout after the base activity has applied the saved language.
 */
package me.zenmeza.als;

import android.os.Bundle;

public class LearningStrandsActivity extends BaseFragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_learning_strands);
	}

}
