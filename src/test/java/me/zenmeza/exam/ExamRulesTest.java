/*
 * Checks the exam model without screens. It covers how short answer and multiple choice questions
 * match responses, how a session's cursor moves and stops, and how progress and the pass mark are
 * computed. It also checks that a shipped quiz parses into the expected questions and that the
 * dispatcher picks a prompt class for each kind of question.
 */
package me.zenmeza.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.zenmeza.exam.ShortAnswer.Segment;
import me.zenmeza.ui.ExamItemDispatcher;
import me.zenmeza.ui.MultipleChoiceMultipleResponsePrompt;
import me.zenmeza.ui.MultipleChoiceSingleResponsePrompt;
import me.zenmeza.ui.ShortAnswerPrompt;

@RunWith(RobolectricTestRunner.class)
public class ExamRulesTest {

	@Test
	public void shortAnswerMatchesBlanksInOrderTrimmedAndIgnoringCase() {
		ShortAnswer question = shortAnswer("Paris", "France");

		// Blanks are compared in order after trimming and ignoring case, so " paris " matches
		// "Paris", while swapped order or a missing blank fails.
		assertTrue(question.match(Arrays.asList(" paris ", "FRANCE")));
		assertFalse(question.match(Arrays.asList("France", "Paris")));
		assertFalse(question.match(Arrays.asList("Paris")));
		assertFalse(question.match(null));
	}

	@Test
	public void multipleChoiceMatchesExactlyTheKeys() {
		MultipleChoice question = multipleChoice("4", "10");

		assertTrue(question.match(Arrays.asList("10", "4")));
		assertFalse(question.match(Arrays.asList("4")));
		// An extra choice fails as surely as a missing one, since the sets must be equal.
		assertFalse(question.match(Arrays.asList("4", "10", "7")));
		assertFalse(question.match(null));
	}

	@Test
	public void sessionCursorStopsAtBothEnds() {
		Item first = item(multipleChoice("a"));
		Item last = item(multipleChoice("b"));
		Session session = new Session(Arrays.asList(first, last));

		// A step off either end returns null and leaves the cursor in place. Back from first stays
		// on first, so the next forward gives last, and back after overrunning the end gives
		// first.
		assertEquals(first, session.forward());
		assertEquals(null, session.back());
		assertEquals(last, session.forward());
		assertEquals(null, session.forward());
		assertEquals(first, session.back());
	}

	@Test
	public void progressIsThePercentOfItemsWithAnAnswer() {
		List<Item> items = Arrays.asList(item(shortAnswer("a", "b")), item(shortAnswer("a")), item(shortAnswer("a")),
				item(shortAnswer("a")));
		// Item 0 has the nonblank "b", item 1 only a space, item 2 "a" and item 3 nothing, so two
		// of four count: 50 percent. Item 0 counts although its answer does not match.
		items.get(0).setResponses(Arrays.asList("", "b"));
		items.get(1).setResponses(Arrays.asList(" "));
		items.get(2).setResponses(Arrays.asList("a"));

		assertEquals(50f, new Session(items).getProgress(), 0.001f);
	}

	@Test(expected = IllegalStateException.class)
	public void passedBeforeFinishThrows() {
		// passed throws until finish has been called.
		new Session(Collections.singletonList(item(multipleChoice("a")))).passed();
	}

	@Test
	public void aScoreOfExactlyHalfPasses() {
		Item right = item(multipleChoice("a"));
		right.setResponses(Arrays.asList("a"));
		Session session = new Session(Arrays.asList(right, item(multipleChoice("a"))));
		// One right of two gives a score of 50, exactly the 0.5 rate expressed as a percent, and
		// it passes, so the pass test includes its bound.
		session.setPassingRate(0.5f);
		session.finish();

		assertEquals(50f, session.getScore(), 0.001f);
		assertTrue(session.passed());
	}

	@Test
	public void sessionFactoryReadsAShippedQuiz() {
		Session session = SessionFactory.create(RuntimeEnvironment.getApplication().getAssets(),
				"en_US/quizzes/BasicMath.xml");

		MultipleChoice oneKey = null;
		MultipleChoice twoKeys = null;
		ShortAnswer blanks = null;
		// Items are sorted by kind and key count rather than by position, so the test does not
		// depend on their order in the file.
		for (Item item = session.forward(); item != null; item = session.forward()) {
			if (item.getQuestion() instanceof ShortAnswer) {
				blanks = (ShortAnswer) item.getQuestion();
			} else if (((MultipleChoice) item.getQuestion()).getKeys().size() == 1) {
				oneKey = (MultipleChoice) item.getQuestion();
			} else {
				twoKeys = (MultipleChoice) item.getQuestion();
			}
		}

		assertEquals("What is 7 + 5?", oneKey.getStem());
		assertEquals(new HashSet<String>(Arrays.asList("12")), oneKey.getKeys());
		assertEquals(new HashSet<String>(Arrays.asList("11", "13", "75")), oneKey.getDistractors());
		assertEquals(new HashSet<String>(Arrays.asList("4", "10")), twoKeys.getKeys());
		assertTrue(blanks.match(Arrays.asList("5", "20")));
		// Five segments for "Half of 10 is _____ and 10 times 2 is _____ .": three text pieces
		// around two blanks.
		assertEquals(5, blanks.getPrompt().size());
	}

	@Test
	public void dispatcherPicksThePromptOfTheQuestion() {
		ExamItemDispatcher dispatcher = new ExamItemDispatcher();

		// One key selects the single response prompt and two keys the multiple response one, both
		// for MultipleChoice.
		assertEquals(MultipleChoiceSingleResponsePrompt.class,
				dispatcher.dispatch(item(multipleChoice("a"))).getClass());
		assertEquals(MultipleChoiceMultipleResponsePrompt.class,
				dispatcher.dispatch(item(multipleChoice("a", "b"))).getClass());
		assertEquals(ShortAnswerPrompt.class, dispatcher.dispatch(item(shortAnswer("a"))).getClass());
	}

	private static MultipleChoice multipleChoice(String... keys) {
		MultipleChoice question = new MultipleChoice();
		question.setKeys(new HashSet<String>(Arrays.asList(keys)));
		question.setDistractors(new HashSet<String>(Arrays.asList("7")));
		return question;
	}

	/**
	 * Each blank gets a text segment before it, so n blanks give 2n segments, with the blanks at
	 * odd positions.
	 */
	private static ShortAnswer shortAnswer(String... blanks) {
		List<Segment> segments = new ArrayList<Segment>();
		for (String blank : blanks) {
			segments.add(new Segment("The answer is", false));
			segments.add(new Segment(blank, true));
		}
		ShortAnswer question = new ShortAnswer();
		question.setPrompt(segments);
		return question;
	}

	private static Item item(Question question) {
		Item item = new Item();
		item.setQuestion(question);
		return item;
	}
}
