/*
 * Pairs a question with the taker's responses. An item counts as answered when any response holds
 * more than whitespace, whether or not it is right.
 */
package me.zenmeza.exam;

import java.util.List;

/**
 * One question of a session and the responses the taker gave to it.
 */
public class Item {
	private Question question;
	private List<String> responses;
	
	public Question getQuestion() {
		return question;
	}
	
	public void setQuestion(Question question) {
		this.question = question;
	}
	
	public List<String> getResponses() {
		return responses;
	}
	
	public void setResponses(List<String> responses) {
		this.responses = responses;
	}
	
	/**
	 * True once at least one response is not blank.
	 */
	public boolean isAnswered() {
		// Null responses, or a list of only null or blank entries such as " ", count as
		// unanswered.
		if (responses != null) {
			for (String response : responses) {
				if (response != null && !response.trim().isEmpty()) return true;
			}
		}
		return false;
	}
}
