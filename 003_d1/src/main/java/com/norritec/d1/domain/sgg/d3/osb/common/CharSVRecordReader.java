/*
 * Splits delimited text into column values one record at a time, where a quoted value may span
 * several physical lines. read takes one line, passes it to parse, and keeps reading lines while a
 * quote is still open, joining them with "\n". currentString and the flags isInQuote,
 * columnStarted and wasQuoted carry over between parse calls within one record.
 * initializeColumnData resets them at the start of each record and after each delimiter.
 */
package com.norritec.d1.domain.sgg.d3.osb.common;

import com.norritec.d3.osb.common.BufferedReaderEx;

import java.io.EOFException;
import java.io.IOException;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.List;

/**
 * Determines the collection of values that are delimited by a specific delimiter character from a stream of
 * characters. A value does not need to be quoted, but if it is quoted it may contain delimiter characters,
 * line breaks or any other character. An embedded quote must be doubled.
 */
final public class CharSVRecordReader {

	private char columnDelimiter;
	private char quote;
	private BufferedReaderEx inputReader;
	private StringBuilder currentString;
	private boolean isInQuote;
	private boolean columnStarted;
	private boolean wasQuoted;

	public CharSVRecordReader(char columnDelimiter, char quote) {
		this.columnDelimiter = columnDelimiter;
		this.quote = quote;
	}

	private void initializeColumnData() {
		currentString = new StringBuilder();
		isInQuote = false;
		columnStarted = false;
		wasQuoted = false;
	}

	public String[] read(BufferedReaderEx reader) throws IOException {

		return read(reader, null);
	}

	/**
	 * Returns null at end of input. When inputPortion is given, it is cleared and then filled with
	 * the raw lines this record used, joined by "\n".
	 */
	public String[] read(BufferedReaderEx reader, StringBuilder inputPortion) throws IOException {
		inputReader = reader;
		String nextLine = inputReader.readLine();

		if (nextLine == null) {
			return null;
		}

		if (inputPortion != null) {
			inputPortion.setLength(0);
			inputPortion.append(nextLine);
		}

		initializeColumnData();
		List<String> result = new ArrayList<>();

		parse(nextLine, result);

		// A quote still open at the end of a line means the value contains a line break, which is
		// restored as "\n" before the next line is parsed. End of input at this point throws
		// EOFException.
		while (isInQuote) {
			currentString.append("\n");
			String continuedRecordLine = inputReader.readLine();
			if (continuedRecordLine == null) {
				throw new EOFException("Unterminated wrapped column with values " + result
						+ " and final unterminated wrapped column value " + currentString.toString());
			}

			if (inputPortion != null) {
				inputPortion.append("\n");
				inputPortion.append(continuedRecordLine);
			}

			parse(continuedRecordLine, result);

		}

		return result.toArray(new String[0]);
	}

	private void parse(String nextLine, List<String> result) throws StreamCorruptedException {
		int max = nextLine.length();

		for (int i = 0; i < max; i++) {

			char nextChar = nextLine.charAt(i);
			// At the end of a line the lookahead is '\0', so a quote there closes the value
			// instead of being taken as a doubled quote.
			char nextNextChar = (((i + 1) < max) ? nextLine.charAt(i + 1) : '\0');
			if (isInQuote) {
				i = processQuotedChar(i, nextChar, nextNextChar);
			} else {
				processUnquotedChar(nextChar, result);
			}
		}

		// The end of a line outside quotes closes the last column, so "a~" yields ["a", ""] and an
		// empty line yields [""].
		if (!isInQuote) {
			addResult(result);
			currentString = new StringBuilder();
		}

	}

	private void addResult(List<String> result) {
		result.add(currentString.toString());
	}

	/**
	 * Leading whitespace is skipped until content starts, while trailing whitespace stays in an
	 * unquoted value. After a closing quote, only whitespace may come before the next delimiter.
	 */
	private void processUnquotedChar(char nextChar, List<String> result) throws StreamCorruptedException {
		if (nextChar == quote) {
			if (columnStarted) {
				throw new StreamCorruptedException(
						"Column data already started without delimiting quote '" + currentString + "'. Cannot place a quote now.");
			} else {
				isInQuote = true;
				columnStarted = true;
				wasQuoted = true;
			}
		} else if (nextChar == columnDelimiter) {
			addResult(result);
			initializeColumnData();
		} else {
			boolean isWhitespace = Character.isWhitespace(nextChar);
			if (wasQuoted) {
				// short circuit. Only whitespace after quoted column.
				if (!isWhitespace) {
					throw new StreamCorruptedException(
							"Continuation of previously terminally quoted value disallowed '" + currentString);
				}
				return;
			}

			if (!columnStarted && !isWhitespace) {
				columnStarted = true;
			}

			if (columnStarted) {
				currentString.append(nextChar);
			}
		}
	}

	/**
	 * The returned index skips the second quote of a doubled pair, so a""b inside quotes yields
	 * a"b.
	 */
	private int processQuotedChar(int index, char nextChar, char nextNextChar) {
		int i = index;
		if (nextChar == quote) {
			if (nextNextChar == quote) {
				i++;
				currentString.append(nextChar);
			} else {
				isInQuote = false;
			}
		} else {
			currentString.append(nextChar);
		}
		return i;
	}

}
