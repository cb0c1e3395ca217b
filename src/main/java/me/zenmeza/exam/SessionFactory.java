/*
 * Builds a Session from an XML exam asset by running one XPath query for multiple-choice elements
 * and one for short-answer elements under the exam root. The asset is opened and parsed once per
 * query, and each stream is closed in a finally block right after evaluation. Each multiple-choice
 * element yields a question with a stem and its choice children split into keys and distractors.
 * Each short-answer element yields a prompt of ordered segments, some marked as blanks. All items
 * are wrapped, shuffled together and given to a new Session with a passing rate of one half.
 */
package me.zenmeza.exam;

import android.content.res.AssetManager;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import me.zenmeza.exam.ShortAnswer.Segment;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class SessionFactory {
	/**
	 * Absolute paths, so only elements directly under a root element named exam are selected.
	 */
	private static final String MULTIPLE_CHOICE_ITEMS = "/exam/multiple-choice";
	private static final String SHORT_ANSWER_ITEMS = "/exam/short-answer";
	
	public static Session create(AssetManager amanager, String fileName) {
		List<Item> items = new ArrayList<Item>();
		
		XPath path = XPathFactory.newInstance().newXPath();
		
		
		// multiple choice items

		try {
			InputStream mcStream = amanager.open(fileName);
			NodeList mcItems;
			try {
				// Evaluation consumes the stream, which is why the asset is opened again for the
				// short-answer query below.
				mcItems = (NodeList) path.evaluate(MULTIPLE_CHOICE_ITEMS, new InputSource(mcStream), XPathConstants.NODESET);
			} finally {
				mcStream.close();
			}
			for (int i = 0; i < mcItems.getLength(); i++) {
				Node current = mcItems.item(i);
				
				MultipleChoice question = new MultipleChoice();
				// Each multiple-choice element is expected to carry a stem attribute.
				question.setStem(current.getAttributes().getNamedItem("stem").getNodeValue());
				
				NodeList choices = current.getChildNodes();
				
				// Sets drop duplicate choice texts, so two identical choices appear once, and
				// choice order from the file is not kept.
				Set<String> keys = new HashSet<String>();
				Set<String> distractors = new HashSet<String>();
						
				for (int j = 0; j < choices.getLength(); j++) {
					Node choice = choices.item(j);
					
					// Whitespace text nodes between choice elements take the else branch and are
					// only logged.
					if (choice.getNodeType() == Node.ELEMENT_NODE && choice.getLocalName().equals("choice")) {
						Node key = null;
						if (choice.getAttributes() != null) {
							key = choice.getAttributes().getNamedItem("key");
						}
						// Only a key attribute equal to exactly "true" marks a correct choice; any
						// other value, or no attribute, makes it a distractor.
						if (key != null && key.getNodeValue().equals("true")) {
							// Text content is stored as written, surrounding whitespace included,
							// so choices are later compared by exact text.
							keys.add(choice.getTextContent());
						} else {
							distractors.add(choice.getTextContent());
						}
					} else {
						Log.i("SessionFactory", "non-element node: " + choice.getNodeName() + "=" + choice.getNodeValue());
					}
				}
				
				question.setKeys(keys);
				question.setDistractors(distractors);
				
				Item item = new Item();
				item.setQuestion(question);
				
				items.add(item);
			}
			
			
			// short answer items
			
			InputStream saStream = amanager.open(fileName);
			NodeList saItems;
			try {
				// Same pattern as the multiple-choice query: the stream is read once by this
				// evaluation and then closed.
				saItems = (NodeList) path.evaluate(SHORT_ANSWER_ITEMS, new InputSource(saStream), XPathConstants.NODESET);
			} finally {
				saStream.close();
			}
			for (int i = 0; i < saItems.getLength(); i++) {
				Node current = saItems.item(i);
				ShortAnswer shortAnswer = new ShortAnswer();
				
				NodeList segments = current.getChildNodes();
				List<Segment> shortAnswerPromptSegments = new ArrayList<Segment>();
						
				for (int j = 0; j < segments.getLength(); j++) {
					Node segment = segments.item(j);
					
					if (segment.getNodeType() == Node.ELEMENT_NODE && segment.getLocalName().equals("segment")) {
						Node blank = null;
						if (segment.getAttributes() != null) {
							blank = segment.getAttributes().getNamedItem("blank");
						}
						// A blank segment's text becomes an expected answer, which the taker must
						// type instead of seeing it.
						if (blank != null && blank.getNodeValue().equals("true")) {
							shortAnswerPromptSegments.add(new Segment(segment.getTextContent(), true));
						} else {
							shortAnswerPromptSegments.add(new Segment(segment.getTextContent(), false));
						}
					} else {
						Log.i("SessionFactory", "non-element node: " + segment.getNodeName() + "=" + segment.getNodeValue());
					}
				}
				
				// Segments keep document order, which fixes the order of blanks and therefore the
				// order expected for responses.
				shortAnswer.setPrompt(shortAnswerPromptSegments);
				
				Item item = new Item();
				item.setQuestion(shortAnswer);
				
				items.add(item);
			}
		} catch (XPathExpressionException e) {
			e.printStackTrace();
			// Both checked exceptions are wrapped, so callers get an unchecked failure and no
			// partially filled session.
			throw new RuntimeException(e);
		} catch (IOException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		
		// Without the shuffle every multiple-choice item would come before every short-answer
		// item.
		Collections.shuffle(items);
		Session session = new Session(items);
		
		// Fraction form: 0.5 means a score of 50 or more passes.
		session.setPassingRate(0.5f);
		
		return session;
	}
}
