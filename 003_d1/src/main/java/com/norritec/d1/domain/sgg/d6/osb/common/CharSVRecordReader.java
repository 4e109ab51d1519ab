package com.norritec.d1.domain.sgg.d6.osb.common;

import com.norritec.d3.osb.common.BufferedReaderEx;

import java.io.EOFException;
import java.io.IOException;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads character-separated lines and returns each record as a String array. Quoted values may span
 * several physical lines.
 */
public final class CharSVRecordReader {
    /**
     * Parse state lives in these fields and carries over between the physical lines of one record,
     * so one instance must not serve concurrent reads.
     */
    private char columnDelimiter;
    private char quote;
    private BufferedReaderEx inputReader;
    private StringBuilder currentString;
    private boolean isInQuote;
    private boolean columnStarted;
    private boolean wasQuoted;

    public CharSVRecordReader(char columnDelimiter, char quote){
        this.columnDelimiter = columnDelimiter;
        this.quote =  quote;
    }

    private void initializeColumnData(){
        currentString = new StringBuilder();

        isInQuote = false;
        columnStarted = false;
        wasQuoted = false;
    }

    /**
     * Read a generic DSV/CSV/TSV record from the reader, which advances the reader to the next character
     * position.
     *
     * Note: if only whitespace follows a terminal quote, that is valid.
     * Ex. "abc" , ignores that whitespace between the end quote and delimiter.
     * Ex. "abc"  2, throws exception since it was quoted, then two followed as a string.
     * Ex. "abc", "abc2", "2abc" is allowed along with:
     * "abc"," abc2","2abc  "
     *
     * Multi-line wrapped records will be continuously combined into a multi line return value, using
     * internally stored state at the time.
     *
     * @return a String[] delimiter separated data value fields (including empty fields), or <code>null</code>
     * if the line could not be read because EOF was reached.
     *
     * @throws IOException
     * @throws EOFException
     */
    public String[] read(BufferedReaderEx reader) throws IOException{
        return read(reader, null);
    }

    /**
     * Read a generic DSV/CSV/TSV record from the reader, which advances the reader to the next character
     * position. this is similar to {@link #read(BufferedReaderEx)} with the additional capability of copying
     * the raw input lines of the record into the provided buffer.
     *
     *
     * @return a String[] delimiter separated data value fields (including empty fields), or <code>null</code>
     * if the line could not be read because EOF was reached.
     *
     * @throws IOException
     * @throws EOFException
     */
    public String[] read(BufferedReaderEx reader, StringBuilder inputPortion) throws IOException{
        this.inputReader = reader;
        // A null first line means EOF and yields null. EOF after a quote has opened throws
        // EOFException below instead.
        String nextLine = inputReader.readLine();
        if (nextLine == null){
            return null;
        }
        if (inputPortion != null) {
            // clear buffer and add in first row, currently read:
            inputPortion.setLength(0);
            inputPortion.append(nextLine);
        }
        // Add one line of input data and parse it:
        initializeColumnData();
        List<String> result = new ArrayList<>();
        parse(nextLine, result);

        while (isInQuote) {
            // The line break inside a quoted value is put back into the value as \n.
            currentString.append("\n");
            String continuedRecordLine = inputReader.readLine();
            if (continuedRecordLine == null) {
                throw new EOFException("Unterminated wrapped column with values " + result + " and final unterminated wrapped column value " + currentString.toString());
            }
            if (inputPortion != null) {
                // The raw copy joins the record's physical lines with \n, the same way as the
                // value.
                inputPortion.append("\n");
                inputPortion.append(continuedRecordLine);
            }
            parse(continuedRecordLine, result);
        }
        return result.toArray(new String[0]);
    }

    /**
     * Process one physical line, adding finished columns to the result. A column still inside a quote
     * at the end of the line stays open for the next line.
     * @param nextLine
     * @param result
     * @throws StreamCorruptedException
     */
    private void parse(String nextLine, List<String> result) throws StreamCorruptedException {

        int max = nextLine.length();

        for (int i = 0; i < max; i++) {
            char nextChar = nextLine.charAt(i);
            // 0 marks the end of the line, so a quote that is the last character of a line always
            // closes the quote rather than starting an escaped pair.
            char nextNextChar = (i + 1 < max) ? nextLine.charAt(i+1) : 0;

            if (isInQuote) {
                // The returned index is the last character consumed, so the second half of a
                // doubled quote is skipped.
                i = processQuotedChar(i, nextChar, nextNextChar);
            } else{
                processUnquotedChar(nextChar, result);
            }
        }

        if (! isInQuote) {
            // add the column to the list
            addResult(result);
            // Only a line that ends outside a quote closes its last column. With ',' as delimiter,
            // a,b, gives three fields, the last one empty, and an empty line gives one empty
            // field. The flags are not reset here; the next read resets them through
            // initializeColumnData.
            currentString = new StringBuilder();
        }
    }

    /**
     * Process a quoted character, having already determined that the current reading place is within a quote
     * @param i
     * @param nextChar
     * @param nextNextChar
     * @return the index of the last character consumed
     */
    private int processQuotedChar(int i, char nextChar, char nextNextChar) {
        if (nextChar == quote) { // end or in-value double quote
            // Example: "a""b" yields a"b.
            if (nextNextChar == quote) { // rarer in-value double quote
                i++;
                currentString.append(nextChar);
            } else { // usual single quote ending the column
                isInQuote = false;
            }
        } else {// just continue
            currentString.append(nextChar);
        }
        return i;
    }

    private void addResult(List<String> result) {
        result.add(currentString.toString());
    }

    /**
     * Process a character that is NOT inside a quote.
     *
     * A quote is only allowed before any column data; after a closed quote only whitespace is allowed
     * until the delimiter. Other characters are added to the column once it has started (leading whitespace
     * is skipped).
     *
     * @param nextChar
     * @param result
     *
     * @throws StreamCorruptedException
     */
    private void processUnquotedChar(char nextChar, List<String> result) throws StreamCorruptedException {
        if (nextChar == quote) {
            /*
             * a quote is not allowed once column data has already started
             */
            if (columnStarted) {
                // Example: ab"c fails here because 'a' already started the column. Whitespace
                // before a quote is fine because it never starts a column.
                throw new StreamCorruptedException("Column data already started without delimiting quote '" + currentString + "'. Cannot place a quote now.");
            }
            isInQuote = true;
            columnStarted = true;
            wasQuoted = true;
        } else if (nextChar == columnDelimiter) {
            // finish the current column and start a new one
            addResult(result);
            initializeColumnData();
        } else {
            // anything other than a quote or delimiter
            boolean isWhitespace = Character.isWhitespace(nextChar);

            // Example: "abc" x fails here, while "abc" followed by spaces and then the delimiter
            // is accepted.
            if (wasQuoted) {
                if (isWhitespace) {
                    // ignore
                } else {
                    throw new StreamCorruptedException("Continuation of previously terminally quoted value disallowed '" + currentString);
                }
            } else {
                // Leading whitespace of an unquoted value is dropped, but trailing whitespace is
                // kept, so " ab  " gives "ab  ". Whitespace inside quotes is always kept.
                if (! columnStarted && ! isWhitespace) {
                    columnStarted = true; // ignore whitespace before printable characters as column start
                }

                if (columnStarted) {
                    currentString.append(nextChar);
                }
            }
        }
    }
}
