/*
 * Shows a multiple-choice question on which only one choice can be selected, and stores the chosen
 * text as the single response. show shuffles keys and distractors afresh and re-checks the earlier
 * answer by text. respond reads the checked position back.
 */
package me.zenmeza.ui;

import android.app.Activity;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.zenmeza.als.R;
import me.zenmeza.exam.Item;
import me.zenmeza.exam.MultipleChoice;

public class MultipleChoiceSingleResponsePrompt extends ExamItemPrompt {
	public MultipleChoiceSingleResponsePrompt(Item item, int layout) {
		super(item, layout);
	}

	@Override
	public void show(Activity activity) {
		MultipleChoice question = (MultipleChoice) item.getQuestion();
		
		TextView questionTextView = (TextView) activity.findViewById(R.id.questionText);
		questionTextView.setText(question.getStem());
		
		List<String> choices = new ArrayList<String>(question.getKeys());
		choices.addAll(question.getDistractors());
		Collections.shuffle(choices);
		
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, R.layout.multiple_choice_item, choices);
		
		ListView choicesView = (ListView) activity.findViewById(R.id.choices);
		// Single choice mode keeps at most one item checked, so respond needs to read only one
		// position.
		choicesView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		choicesView.setAdapter(adapter);
		
		if (item.getResponses() != null && !item.getResponses().isEmpty()) {
			int i = 0;
			for (String choice : choices) {
				// Restored by text, since the shuffle above gives each choice a new position on
				// every display.
				choicesView.setItemChecked(i++, item.getResponses().contains(choice));
			}
		}
	}
	
	@Override
	public void respond(Activity activity) {
		ListView choices = (ListView) activity.findViewById(R.id.choices);
		int selectedChoicePosition = choices.getCheckedItemPosition();
		
		// With nothing selected, the item keeps whatever responses it already had, which may be
		// none at all.
		if (selectedChoicePosition != ListView.INVALID_POSITION) {
			// Stored as a one-element immutable list holding the choice text.
			item.setResponses(Collections.singletonList(choices.getItemAtPosition(selectedChoicePosition).toString()));
		}
	}

}
