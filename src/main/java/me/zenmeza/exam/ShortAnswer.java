/*
 * Fill-in-the-blank question whose prompt is an ordered list of text segments, some of them
 * omitted. match takes the trimmed text of each omitted segment as an expected answer and requires
 * the responses to equal those answers one by one, ignoring case and surrounding whitespace.
 */
package me.zenmeza.exam;

import java.util.ArrayList;
import java.util.List;

public class ShortAnswer implements Question {
	private List<Segment> prompt;
	
	public static class Segment {
		private String text;
		/**
		 * True when this segment is a blank the taker must supply; its text is then the expected
		 * answer.
		 */
		private boolean omitted;
		
		public Segment(String text, boolean omitted) {
			this.text = text;
			this.omitted = omitted;
		}
		
		public String getText() {
			return text;
		}
		
		public void setText(String text) {
			this.text = text;
		}
		
		public boolean isOmitted() {
			return omitted;
		}
		
		public void setOmitted(boolean omitted) {
			this.omitted = omitted;
		}
	}
	
	public List<Segment> getPrompt() {
		return prompt;
	}
	
	public void setPrompt(List<Segment> prompt) {
		this.prompt = prompt;
	}

	@Override
	public boolean match(List<String> responses) {
		if (responses == null) return false;
		
		// Copied so that removing matched entries leaves the caller's list untouched.
		List<String> responseList = new ArrayList<String>(responses);
		List<String> keyList = new ArrayList<String>();
		
		for (Segment segment : prompt) {
			if (segment.isOmitted()) {
				keyList.add(segment.text.trim());
			}
		}
		
		// For example, two blanks with one response fail here before any text is compared.
		if (keyList.size() != responseList.size()) {
			return false;
		}
		
		// Each key is compared with the current head, which is then removed, so the nth response
		// pairs with the nth blank.
		for (String key : keyList) {
			if (!responseList.get(0).trim().equalsIgnoreCase(key)) {
				return false;
			}
			responseList.remove(0);
		}
		
		return responseList.isEmpty();
	}
}
