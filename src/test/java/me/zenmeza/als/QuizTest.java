/*
 * Opens the quizzes screen, starts the first quiz and answers each item right or wrong from a
 * table of right answers. It checks the list titles and the asset path passed to the quiz
 * activity. It also checks progress as items are answered, that going back shows earlier answers
 * again, and the result dialog that closes the quiz.
 */
package me.zenmeza.als;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.SparseBooleanArray;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import me.zenmeza.ui.PromptExamItem;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

	/** The right answers of BasicMath.xml, by the question text on the screen. */
	private static final Map<String, List<String>> BASIC_MATH = new HashMap<String, List<String>>();
	static {
		BASIC_MATH.put("What is 7 + 5?", Arrays.asList("12"));
		BASIC_MATH.put("Which of these numbers are even?", Arrays.asList("4", "10"));
		BASIC_MATH.put("Half of 10 is _____ and 10 times 2 is _____ .", Arrays.asList("5", "20"));
	}

	private final Activity quizzes = TestApp.follow(TestApp.launch(), R.id.home_btn_quizzes);

	@Test
	public void rightAnswersPassAndStepsBackShowThemAgain() {
		ListView list = quizzes.findViewById(R.id.quizzes);
		// Titles are the split forms of the asset names, such as BasicMath.xml shown as "Basic
		// Math".
		assertEquals("Basic Math", list.getItemAtPosition(0));
		assertEquals("Our Country", list.getItemAtPosition(1));
		Activity quiz = startQuiz(0);
		assertEquals(PromptExamItem.class, quiz.getClass());
		// The extra carries the path inside the assets, under the default en_US folder.
		assertEquals("en_US/quizzes/BasicMath.xml", quiz.getIntent().getStringExtra("me.zenmeza.SELECTED_ASSET"));

		List<String> first = answer(quiz, true);
		quiz.findViewById(R.id.next).performClick();
		// After one answer and a step forward, one of three items is answered: 33.3 percent, shown
		// as 33.
		assertEquals(33, progress(quiz));
		answer(quiz, true);
		quiz.findViewById(R.id.back).performClick();
		// Going back still keeps the second answer, so two of three items count: 66.7 percent
		// shown as 66, which means the fraction is dropped, not rounded.
		assertEquals(66, progress(quiz));
		// Compared as sets, since checked choices are read back in position order, not in the
		// order they were clicked.
		assertEquals(new HashSet<String>(first), new HashSet<String>(shownAnswers(quiz)));
		quiz.findViewById(R.id.next).performClick();
		// Two steps forward pass the second item, already answered, and reach the third.
		quiz.findViewById(R.id.next).performClick();
		answer(quiz, true);
		quiz.findViewById(R.id.finish).performClick();

		assertResult(quiz, "Passed", "Score: 100.0%");
	}

	@Test
	public void wrongAnswersFail() {
		Activity quiz = startQuiz(0);
		// Each wrong answer picks a single distractor or types "wrong" into every blank, so no
		// item matches and the score is 0.
		for (int i = 0; i < 3; i++) {
			answer(quiz, false);
			quiz.findViewById(R.id.next).performClick();
		}
		quiz.findViewById(R.id.finish).performClick();

		assertResult(quiz, "Failed", "Score: 0.0%");
	}

	private Activity startQuiz(int position) {
		ListView list = quizzes.findViewById(R.id.quizzes);
		// A row view from the adapter is passed so the click listener receives a real view, as on
		// a device.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		return TestApp.start(shadowOf(quizzes).getNextStartedActivity());
	}

	/** Answers the item on the screen, right or wrong, and returns the answers given. */
	private static List<String> answer(Activity quiz, boolean right) {
		List<String> given = new ArrayList<String>();
		TextView question = quiz.findViewById(R.id.questionText);
		// Multiple choice items show questionText. Its absence means a short answer item with
		// promptText and one field per blank.
		if (question != null) {
			List<String> keys = BASIC_MATH.get(question.getText().toString());
			ListView choices = quiz.findViewById(R.id.choices);
			// When right, every key is clicked; when wrong, the loop stops after the first
			// distractor. For "Which of these numbers are even?" the right run clicks both 4 and
			// 10.
			for (int i = 0; i < choices.getCount() && (right || given.isEmpty()); i++) {
				String choice = choices.getItemAtPosition(i).toString();
				if (keys.contains(choice) == right) {
					choices.performItemClick(choices.getAdapter().getView(i, null, choices), i, i);
					given.add(choice);
				}
			}
		} else {
			TextView prompt = quiz.findViewById(R.id.promptText);
			List<String> blanks = BASIC_MATH.get(prompt.getText().toString());
			LinearLayout fields = quiz.findViewById(R.id.responses);
			// The screen must have one field per blank; "Half of 10 is ..." has two.
			assertEquals(blanks.size(), fields.getChildCount());
			for (int i = 0; i < blanks.size(); i++) {
				given.add(right ? blanks.get(i) : "wrong");
				((EditText) fields.getChildAt(i)).setText(given.get(i));
			}
		}
		return given;
	}

	private static List<String> shownAnswers(Activity quiz) {
		List<String> shown = new ArrayList<String>();
		ListView choices = quiz.findViewById(R.id.choices);
		if (choices != null) {
			// The checked positions can hold false entries for unchecked rows, so each value is
			// tested, not just its key.
			SparseBooleanArray checked = choices.getCheckedItemPositions();
			for (int i = 0; i < checked.size(); i++) {
				if (checked.valueAt(i)) {
					shown.add(choices.getItemAtPosition(checked.keyAt(i)).toString());
				}
			}
		} else {
			LinearLayout fields = quiz.findViewById(R.id.responses);
			for (int i = 0; i < fields.getChildCount(); i++) {
				shown.add(((EditText) fields.getChildAt(i)).getText().toString());
			}
		}
		return shown;
	}

	private static int progress(Activity quiz) {
		return ((ProgressBar) quiz.findViewById(R.id.progressBar)).getProgress();
	}

	private static void assertResult(Activity quiz, String title, String message) {
		AlertDialog result = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(title, shadowOf(result).getTitle().toString());
		assertEquals(message, shadowOf(result).getMessage().toString());
		result.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		// Confirming the result dialog must finish the quiz activity.
		assertTrue(quiz.isFinishing());
	}
}
