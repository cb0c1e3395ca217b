/*
 * Shows a short-answer question as one line of text with a placeholder for each blank, and one
 * text field per blank below it. show rebuilds the field container on each display and refills the
 * fields from saved responses in blank order. respond reads the fields back in the same order, so
 * the nth field always maps to the nth blank, and hides the keyboard if a field had focus.
 */
package me.zenmeza.ui;

import android.app.Activity;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.zenmeza.als.R;
import me.zenmeza.exam.Item;
import me.zenmeza.exam.ShortAnswer;

public class ShortAnswerPrompt extends ExamItemPrompt {

	public ShortAnswerPrompt(Item item, int layout) {
		super(item, layout);
	}
	
	@Override
	public void show(Activity activity) {
		ShortAnswer question = (ShortAnswer) item.getQuestion();
		
		LinearLayout responses = (LinearLayout) activity.findViewById(R.id.responses);
		// Cleared first, so fields left from a previously shown item do not remain.
		responses.removeAllViews();
		
		StringBuilder prompt = new StringBuilder();
		int i = 0;
		for (ShortAnswer.Segment segment : question.getPrompt()) {
			if (segment.isOmitted()) {
				// The blank's own text, which is the expected answer, is never shown; only a
				// placeholder marks its place.
				prompt.append(" _____ ");
				EditText responseField = new EditText(activity);
				responseField.setMinWidth(500);
				responseField.setGravity(Gravity.CENTER);
				responseField.setTextSize(12);
				// Saved responses are indexed by the blank counter i, so the nth field gets the
				// nth saved answer; the saved list is expected to hold an entry for each blank.
				responseField.setText(item.getResponses() != null && item.getResponses().get(i) != null ? item.getResponses().get(i) : "");
				responses.addView(responseField);
				++i;
			} else {
				// Non-blank segments are appended without added spaces, so any spacing must come
				// from their own text.
				prompt.append(segment.getText());
			}
		}
		
		TextView questionText = (TextView) activity.findViewById(R.id.promptText);
		questionText.setText(prompt.toString());
	}

	@Override
	public void respond(Activity activity) {
		List<String> responses = new ArrayList<String>();
		
		LinearLayout inputfields = (LinearLayout) activity.findViewById(R.id.responses);
		
		boolean shouldHideKeyboard = false;
		for (int i = 0; i < inputfields.getChildCount(); i++) {
			// Every child is cast to EditText, which holds because show() adds only EditText
			// fields to this container.
			responses.add(((EditText) inputfields.getChildAt(i)).getText().toString());
			// hasFocus() on the container is true when it or any of its children has focus, so the
			// result does not depend on i.
			if (inputfields.hasFocus()) {
				shouldHideKeyboard = true;
			}
		}
		
		item.setResponses(responses);
		
		if (shouldHideKeyboard) {
			InputMethodManager inputMgr = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
			inputMgr.hideSoftInputFromWindow(inputfields.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

}
