package com.norritec.d3.osb.common;

import java.io.EOFException;
import java.io.IOException;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reader for Character Separated Values records with a configurable column delimiter and quote character.
 * It allows the following:
 * <ul>
 * 	<li>Any single character as column separator character</li>
 * 	<li>Quoted and unquoted column values</li>
 * 	<li>Line breaks as quoted column data (multi line records)</li>
 * 	<li>Doubled quote characters to indicate a quote in quoted column data</li>
 * </ul>
 * Leading white-space of an unquoted column is skipped. After a quoted column value only white-space
 * may follow until the next column delimiter, otherwise an error occurs. A quote inside an already
 * started unquoted column value is an error as well.
 */
public final class CharSVRecordReader {
    private char columnDelimiter;
    private char quote;

    private BufferedReaderEx inputReader;

    /**
     * Per-column state is kept in fields so parsing can continue on the next physical line when a
     * quoted value spans a line break.
     */
    private StringBuilder currentString;
    private boolean isInQuote;
    private boolean columnStarted;
    private boolean wasQuoted;

    /**
     * Constructor.
     *
     * @param columnDelimiter The character used to separate columns
     * @param quote The character used to quote/enclose
     */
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

    /**
     * Reads the next record from the input.
     *
     * @param reader Input with current position pointing to the record to be read next if parsing without errors
     * @return The record or null if the input is exhausted
     * @throws IOException Thrown by underlying implementation
     */
    public String[] read(BufferedReaderEx reader) throws IOException {
        return read(reader, null);
    }

    /**
     * Reads the next record from the input and optionally provides the control output of the record.
     *
     * @param reader Input with current position pointing to the record to be read next if parsing without errors
     * @param inputPortion Control output for the parsed record or null if not needed
     * @return The record or null if the input is exhausted
     * @throws IOException Thrown by underlying implementation
     */
    public String[] read(BufferedReaderEx reader, StringBuilder inputPortion) throws IOException {
        inputReader = reader;

        // Check input - which may be null if there is nothing to be read
        String nextLine = inputReader.readLine();
        // Null is returned only when the reader has no more lines. An empty line gives a record
        // with one empty column.
        if (nextLine == null) {
            return null;
        }
        if (inputPortion != null) {
            // Reset on every call, so it holds only the physical lines of this record.
            inputPortion.setLength(0);
            inputPortion.append(nextLine);
        }

        // Use internal attributes in the following - record data states
        initializeColumnData();
        List<String> result = new ArrayList<>();

        // First parsing
        parse(nextLine, result);

        // Check for the special case - line breaks as column data
        // Note that we have to leave the object in a re-usable state,
        // since it may be used again to read another record

        while (isInQuote) {
            // The break between physical lines is stored inside the value as a single "\n".
            currentString.append("\n");

            // Read next line
            String continuedRecordLine = inputReader.readLine();
            if (continuedRecordLine == null) {
                // Reaching the end of input inside a quoted value is an error, not the end of the
                // record.
                throw new EOFException("Unterminated wrapped column with values "
                        + result + " and final unterminated wrapped column value " + currentString.toString());
            }
            if (inputPortion != null) {
                inputPortion.append("\n");
                inputPortion.append(continuedRecordLine);
            }

            // Continue parsing
            parse(continuedRecordLine, result);
        }

        // Return result
        return result.toArray(new String[0]);
    }

    private void parse(String nextLine, List<String> result) throws StreamCorruptedException {
        int max = nextLine.length();
        // Need to use control over index for some cases
        for (int i = 0; i < max; i++) {
            char nextChar = nextLine.charAt(i);
            // 0 means there is no next character. A quote at the end of the line therefore closes
            // the quoted value.
            char nextNextChar = i + 1 < max ? nextLine.charAt(i+1) : 0;

            if (isInQuote) {
                // We are beyond the starting quote until the ending quote and thus in quoted text
                i = processQuotedChar(i, nextChar, nextNextChar);
            } else {
                processUnquotedChar(nextChar, result);
            }
        }

        // If we're not in quote, the column value is fine.
        // Otherwise keep the buffer and read the next line.
        if (!isInQuote) {
            // The end of the line outside quotes finishes the last column. "a~b" gives [a, b] and
            // "a~" gives [a, ""].
            addResult(result);
            currentString = new StringBuilder();
        }
    }

    private void addResult(List<String> result) {
        result.add(currentString.toString());
    }

    private void processUnquotedChar(char nextChar, List<String> result) throws StreamCorruptedException {
        // Leading white-space does not start a column, so a quote may still follow it.
        if (nextChar == quote) {
            if (columnStarted) {
                throw new StreamCorruptedException("Column data already started without delimiting quote '"
                        + currentString + "'. Cannot place a quote now.");
            }
            // We start a wrapped column value
            isInQuote = true;
            // We masked both "column starts" and "inside quote"
            columnStarted = true;
            // Marks the column as quoted, so that after the closing quote no more text is
            // accepted.
            wasQuoted = true;
        } else if (nextChar == columnDelimiter) {
            // When column delimiter is hit, the current column value is fine.
            addResult(result);
            // A delimiter inside quotes never gets here, because quoted characters go to
            // processQuotedChar.
            initializeColumnData();
        } else {
            // Here we have anything else than quote or column delimiter
            // We have to check characters following a quoted column
            boolean isWhitespace = Character.isWhitespace(nextChar);
            // White-space after a closing quote is dropped. For example, "ab"  ~x gives [ab, x].
            if (wasQuoted) {
                // Only allow white space and nothing else when previously terminally quoted
                if (!isWhitespace) {
                    throw new StreamCorruptedException("Continuation of previously terminally quoted value disallowed '" + currentString);
                }
            } else {
                // Otherwise we have to decide if we are about to start a column value now.
                if (!columnStarted && !isWhitespace) {
                    // When we're not masked for "column starts" yet then mask it.
                    columnStarted = true;
                }
                // If we're masked for "column value already started" yet, then we simply start reading columns.
                if (columnStarted) {
                    // Only leading white-space is skipped; trailing white-space stays. For
                    // example, "  ab  " gives "ab  ".
                    currentString.append(nextChar);
                }
            }
        }
    }

    private int processQuotedChar(int index, char nextChar, char nextNextChar) {
        int i = index;
        // A doubled quote adds one quote. For example, "a""b" gives a"b.
        if (nextChar == quote) {
            // Look ahead one character
            if (nextNextChar == quote) {
                // Add the quote to the currently built column value
                // And make index proceed an extra step, since we'll read a quote now.
                i++;
                currentString.append(nextChar);
            } else {
                // End the quote, but not adding the quote.
                // Next char can/should be column delimiter.
                isInQuote = false;
            }
        } else {
            // In quote means that each character is part of the expected output.
            currentString.append(nextChar);
        }

        return i;
    }
}
