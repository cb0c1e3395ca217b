/*
 * Shows a multiple-choice question as a list on which several choices can be checked, and stores
 * the checked texts as the item's responses. show fills in the stem and a freshly shuffled mix of
 * keys and distractors, then restores earlier selections by matching text. respond reads the
 * list's checked positions back into choice strings and replaces the item's responses.
 */
package me.zenmeza.ui;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.zenmeza.als.R;
import me.zenmeza.exam.Item;
import me.zenmeza.exam.MultipleChoice;

public class MultipleChoiceMultipleResponsePrompt extends ExamItemPrompt {

	public MultipleChoiceMultipleResponsePrompt(Item item, int layout) {
		super(item, layout);
	}

	@Override
	public void show(Activity activity) {
		MultipleChoice question = (MultipleChoice) item.getQuestion();
		
		TextView questionTextView = (TextView) activity.findViewById(R.id.questionText);
		questionTextView.setText(question.getStem());
		
		// Keys and distractors are merged and then shuffled, so a choice's position says nothing
		// about correctness and changes each time the item is shown.
		List<String> choices = new ArrayList<String>(question.getKeys());
		choices.addAll(question.getDistractors());
		Collections.shuffle(choices);
		
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, R.layout.multiple_choice_item, choices);
		
		ListView choicesView = (ListView) activity.findViewById(R.id.choices);
		choicesView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		choicesView.setAdapter(adapter);
		
		// Earlier selections are restored by text, because positions from a previous display no
		// longer match after the reshuffle.
		if (item.getResponses() != null && !item.getResponses().isEmpty()) {
			int i = 0;
			for (String choice : choices) {
				choicesView.setItemChecked(i++, item.getResponses().contains(choice));
			}
		}
		
		choicesView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
			}
		});
	}
	
	@Override
	public void respond(Activity activity) {
		List<String> responses = new ArrayList<String>();
		
		ListView choices = (ListView) activity.findViewById(R.id.choices);
		
		// The checked-position array can hold entries whose value is false after a choice is
		// unchecked, so each value is tested before its key is turned into choice text.
		for (int i = 0; i < choices.getCheckedItemPositions().size(); i++) {
			if (choices.getCheckedItemPositions().valueAt(i)) {
				responses.add(choices.getItemAtPosition(choices.getCheckedItemPositions().keyAt(i)).toString());
			}
		}
		
		// Replaces any previous responses; checking nothing stores an empty list.
		item.setResponses(responses);
	}

}
