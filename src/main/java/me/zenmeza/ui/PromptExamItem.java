/*
 * Activity that runs one exam attempt: it builds a session from the asset named in the launching
 * intent, shows one item at a time and scores the attempt. Each navigation first calls respond on
 * the current prompt, so answers on screen are saved into the item before the cursor moves. It
 * then dispatches a new prompt for the new item, swaps the content view and shows the prompt.
 * finish(View) scores the session and shows a dialog that cannot be cancelled, whose button closes
 * the activity.
 */
package me.zenmeza.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import me.zenmeza.als.R;
import me.zenmeza.als.ui.QuizzesFragment;
import me.zenmeza.exam.Item;
import me.zenmeza.exam.Session;
import me.zenmeza.exam.SessionFactory;

public class PromptExamItem extends Activity {
	private ExamItemDispatcher dispatcher;
	private ExamItemPrompt prompt;
	private Session session;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Log.i(getLocalClassName(), "selected asset: " + getIntent().getStringExtra(QuizzesFragment.EXTRA_SELECTED_ASSET));
		
		session = SessionFactory.create(getAssets(), getIntent().getStringExtra(QuizzesFragment.EXTRA_SELECTED_ASSET));
		session.setTaker("");
		session.setStartTimestamp(System.currentTimeMillis());
		
		super.onCreate(savedInstanceState);
		dispatcher = new ExamItemDispatcher();
		// The first forward() moves the cursor from before the start onto item 0.
		prompt = dispatcher.dispatch(session.forward());
		// The layout must be set before show(), because show() looks up views by id in the new
		// layout.
		setContentView(prompt.getLayout());
		prompt.show(PromptExamItem.this);
	}
	
	public void forward(View view) {
		prompt.respond(PromptExamItem.this);
		Item question = session.forward();
		// At the last item forward() returns null, so the current prompt and screen stay and only
		// the progress bar refreshes.
		if (question != null) {
			prompt = dispatcher.dispatch(question);
			setContentView(prompt.getLayout());
			prompt.show(PromptExamItem.this);
		}
		updateProgress();
	}
	
	public void back(View view) {
		prompt.respond(PromptExamItem.this);
		// At the first item back() returns null and the screen stays as it is.
		Item question = session.back();
		if (question != null) {
			prompt = dispatcher.dispatch(question);
			setContentView(prompt.getLayout());
			prompt.show(PromptExamItem.this);
		}
		updateProgress();
	}
	
	public void finish(View view) {
		prompt.respond(PromptExamItem.this);
		// The end time is taken before scoring; passed() below depends on finish() having already
		// run.
		session.setEndTimestamp(System.currentTimeMillis());
		session.finish();
		Log.i(getLocalClassName(), "Score: " + session.getScore());
		
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(session.passed() ? "Passed" : "Failed");
		builder.setMessage("Score: " + session.getScore() + "%")
				.setCancelable(false)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						// Calls the Activity's own finish(), not the finish(View) handler above.
						PromptExamItem.this.finish();
					}
				});
		AlertDialog alert = builder.create();
		alert.show();
	}
	
	/**
	 * The bar gets the percentage of answered items, truncated to an int.
	 */
	private void updateProgress() {
		((ProgressBar) findViewById(R.id.progressBar)).setProgress((int) session.getProgress());
		Log.i(getLocalClassName(), "Progress: " + session.getProgress());
	}
}
