/*
 * Holds an ordered list of exam items, a cursor for stepping through them, and the result of the
 * attempt. The cursor starts before the first item, so the first forward() returns item 0.
 * forward() and back() return null without moving when the step would leave the list. finish()
 * marks the session finished and sets the score to the percentage of items whose question matches
 * its responses. passed() may only be called after that and compares the score with a passing rate
 * given as a fraction.
 */
package me.zenmeza.exam;

import java.util.List;

public class Session {
	private List<Item> items;
	private int cursorPosition;
	private String taker;
	private float score;
	private long startTimestamp;
	private long endTimestamp;
	private float passingRate;
	private boolean finished;
	
	public Session(List<Item> items) {
		this.items = items;
		// -1 means no item is current yet; forward() must be called before any item is shown.
		cursorPosition = -1;
	}
	
	public Item forward() {
		if (cursorPosition + 1 < items.size()) {
			return items.get(++cursorPosition);
		} else {
			return null;
		}
	}
	
	public Item back() {
		if (cursorPosition - 1 > -1) {
			return items.get(--cursorPosition);
		} else {
			return null;
		}
	}
	
	public float getProgress() {
		float total = items.size();
		float progress = 0;
		
		if (items != null) {
			for (Item item : items) {
				if (item.isAnswered()) progress++;
			}
		}
		
		return (progress / total) * 100;
	}
	
	public void finish() {
		finished = true;
		
		int correct = 0;
		for (Item item : items) {
			if (item.getQuestion().match(item.getResponses()))
				correct++;
		}
		
		// The float cast avoids integer division: 3 correct of 4 items gives 75.0, and an empty
		// list gives NaN.
		score = (correct / ((float) items.size())) * 100;
	}
	
	public void setItems(List<Item> items) {
		this.items = items;
	}
	
	public float getPassingRate() {
		return passingRate;
	}
	
	public void setPassingRate(float passingRate) {
		this.passingRate = passingRate;
	}

	public String getTaker() {
		return taker;
	}
	
	public void setTaker(String taker) {
		this.taker = taker;
	}
	
	public float getScore() {
		return score;
	}
	
	public void setScore(float score) {
		this.score = score;
	}

	public long getStartTimestamp() {
		return startTimestamp;
	}

	public void setStartTimestamp(long startTimestamp) {
		this.startTimestamp = startTimestamp;
	}

	public long getEndTimestamp() {
		return endTimestamp;
	}

	public void setEndTimestamp(long endTimestamp) {
		this.endTimestamp = endTimestamp;
	}
	
	public boolean isFinished() {
		return finished;
	}
	
	public boolean passed() {
		if (!finished) {
			throw new IllegalStateException("Session not finished");
		}
		// passingRate is a fraction and score a percentage, so a rate of 0.5 needs a score of at
		// least 50.
		return (score >= (passingRate * 100));
	}
}
