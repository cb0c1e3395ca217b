/*
 * Contract for a question that decides whether a list of responses answers it.
 */
package me.zenmeza.exam;

import java.util.List;

public interface Question {
	boolean match(List<String> responses);
}
