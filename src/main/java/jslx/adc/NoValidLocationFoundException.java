package jslx.adc;

/** Thrown when a worker's search finds no equipment location to look at */
public class NoValidLocationFoundException extends RuntimeException {

	public NoValidLocationFoundException(String msg) {
		super(msg);
	}
}
