/*
 * Chooses the screen prompt for an item from its question type. A multiple-choice question with
 * exactly one key gets a single-selection list, any other multiple-choice question a
 * multi-selection list, and a short-answer question a fill-in layout.
 */
package me.zenmeza.ui;

import me.zenmeza.als.R;
import me.zenmeza.exam.Item;
import me.zenmeza.exam.MultipleChoice;
import me.zenmeza.exam.ShortAnswer;

public class ExamItemDispatcher {
	public ExamItemPrompt dispatch(Item item) {
		if (item.getQuestion() instanceof MultipleChoice) {
			// A question with zero keys also takes the multiple-response branch.
			if (((MultipleChoice) item.getQuestion()).getKeys().size() == 1) {
				return new MultipleChoiceSingleResponsePrompt(item, R.layout.multiple_choice);
			} else {
				return new MultipleChoiceMultipleResponsePrompt(item, R.layout.multiple_choice);
			}
		} else if (item.getQuestion() instanceof ShortAnswer) {
			return new ShortAnswerPrompt(item, R.layout.short_answer_response);
		} else {
			return null;
		}
	}
}
