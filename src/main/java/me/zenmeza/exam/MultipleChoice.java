/*
 * Holds a stem with right keys and wrong distractors. match compares the responses to the keys as
 * sets, so order and repeated picks do not matter, but every key and nothing else must be chosen.
 */
package me.zenmeza.exam;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A question with a stem and choices; the keys are the right ones, the distractors the wrong ones.
 */
public class MultipleChoice implements Question {
	private String stem;
	private Set<String> keys;
	private Set<String> distractors;
	
	public String getStem() {
		return stem;
	}
	
	public void setStem(String stem) {
		this.stem = stem;
	}
	
	public Set<String> getKeys() {
		return keys;
	}
	
	public void setKeys(Set<String> keys) {
		this.keys = keys;
	}
	
	public Set<String> getDistractors() {
		return distractors;
	}
	
	public void setDistractors(Set<String> distractors) {
		this.distractors = distractors;
	}

	/**
	 * True when the responses, taken as a set, are exactly the keys.
	 */
	@Override
	public boolean match(List<String> responses) {
		if (responses == null) return false;
		// With keys {4, 10}, the responses ["10", "4"] match, while ["4"] and ["4", "10", "7"] do
		// not.
		return new HashSet<String>(responses).equals(keys);
	}
}
