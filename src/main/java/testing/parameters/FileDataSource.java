/*
 * Loads a sequence of numbers from a text file, one per line, and replays them in order as an
 * iterative data source. Each constructor reads the whole file into a list up front, so later
 * iteration never touches the file. reset restarts the replay from the first value and notifies
 * observers. main reads a file named on the command line, or a built-in path, and prints how many
 * values it holds.
 */
package testing.parameters;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Iterator;

import jsl.utilities.IdentityIfc;

import jslx.forecasting.IterativeDataSource;

public class FileDataSource extends IterativeDataSource

implements IdentityIfc {
	private ArrayList<Double> values;
	private Iterator<Double> iterator;
	String filename;

	public FileDataSource(String filename) {
		this.filename = filename;
		setName(filename);
		BufferedReader input = null;
		values = new ArrayList<Double>();
		// Any failure, such as a missing file or a line that is not a number, is printed and
		// rethrown as an IllegalArgumentException, so no partly filled source is returned.
		try {
			FileReader fr = new FileReader(new File(filename));
			input = new BufferedReader(fr);
			String line = null;
			int lineNumber = 0;
			while ((line = input.readLine()) != null) {
				line.matches("0.0");
				// parseDouble ignores surrounding whitespace, but a blank line throws and aborts
				// the whole load.
				double value = Double.parseDouble(line);
				lineNumber++;
				values.add(value);
			}
		} catch (Exception e) {
			System.err.println(e.toString());
			throw new IllegalArgumentException(e.toString(), e);
		} finally {
			// Runs whether or not reading succeeded; a failure while closing is only printed.
			closeQuietly(input);
		}

		iterator = values.iterator();
	}

	/**
	 * Reads the same format as the path constructor.
	 */
	public FileDataSource(File f) {
		this.filename = f.toString();
		setName(f.toString());
		BufferedReader input = null;
		values = new ArrayList<Double>();
		try {
			FileReader fr = new FileReader(f);
			input = new BufferedReader(fr);
			String line = null;
			int lineNumber = 0;
			while ((line = input.readLine()) != null) {
				double value = Double.parseDouble(line);
				lineNumber++;
				values.add(value);
			}
		} catch (Exception e) {
			System.err.println(e.toString());
			throw new IllegalArgumentException(e.toString(), e);
		} finally {
			closeQuietly(input);
		}

		iterator = values.iterator();
	}

	public boolean hasNext() {
		iterator.hasNext();
		return iterator.hasNext();
	}

	public double next() {
		// Past the end this throws NoSuchElementException, so callers such as DataDemandGenerator
		// check hasNext first.
		double value = iterator.next();
		setValue(value);
		return value;
	}

	public void reset() {
		// Observers are notified before the iterator restarts.
		notifyObservers(RESET);
		iterator = values.iterator();
	}

	/**
	 * Counts every value read, however many have been replayed.
	 */
	public int size() {
		return values.size();
	}

	private static void closeQuietly(BufferedReader input) {
		if (input != null) {
			try {
				input.close();
			} catch (Exception e) {
				System.err.println(e.toString());
			}
		}
	}
	
	

	/**
	 * @param args an optional demand file (one number a line) to read instead of the default
	 */
	public static void main(String[] args) {
		// Falls back to a fixed path when no argument is given.
		FileDataSource ds = new FileDataSource(args.length > 0 ? args[0] : "R:/Data/Croston1972.txt");
		System.out.println(ds.getName() + ": " + ds.size() + " values read");
		
	}
}
