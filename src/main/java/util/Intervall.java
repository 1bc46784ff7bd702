/*
 * Holds a start and end hour; Calculator doubles them into half-hour indices.
 */
package util;

public class Intervall {
	private int start;
	private int end;

	public Intervall(int start, int end) {
		this.start = start;
		this.end = end;
	}

	/**
	 * With -1 and -1, Calculator's loop runs from -2 to -2 and marks nothing.
	 */
	public Intervall() {
		this.start = -1;
		this.end = -1;
	}

	public int getEnd() {
		return this.end;
	}

	public int getStart() {
		return this.start;
	}
}
