/*
 * Tests FileParserLGGeneric through a subclass that turns each record into one portion, and tests
 * the quoting rules of CharSVRecordReader. Driver acts both as the input stream and as the file
 * processor. It hands out at most three bytes per read, counts what was taken, and records each
 * invalid row with its position and portion. The parser helper wires a parser to a driver and a
 * start position, and next turns each returned stream into text, or null.
 */
package com.norritec.d3.osb.common;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.norritec.d1.sgg.osb.common.FileProcessor;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class FileParserLGGenericTest {
    private static final String HEADER = "Record Type~Meter~Value\r\n";
    /**
     * The quoted third field holds the separator, so the joined portion is "MEPMD01|M1|1~5".
     */
    private static final String GOOD = "MEPMD01~M1~\"1~5\"\r\n";
    /**
     * Has a quote inside an unquoted field, which quotingRules shows fails with
     * StreamCorruptedException.
     */
    private static final String BAD = "MEPMD01~M2\"x~3\r\n";

    /** Parser as the subclasses build it: one record per portion, a failing record saved as invalid row. */
    static class JoiningParser extends FileParserLGGeneric {
        @Override
        protected void loadNextPortion() throws IOException {
            lastPortion = null;
            BufferedReaderEx reader = getInputReader();
            curPortionStart = getPosition();
            try {
                String[] fields = tildeReader.read(reader, currentInputPortion);
                if (fields == null) {
                    eof = true;
                } else {
                    lastPortion = String.join("|", fields).getBytes();
                    recordCount++;
                }
            } catch (IOException ex) {
                fileProcessor.saveInvalidRow(curPortionStart, getCurrentInputPortion(), ex.getMessage());
            }
        }

        @Override
        public FileProcessor.TransactionType getCurrentTransactionType() {
            return FileProcessor.TransactionType.USAGE;
        }

        @Override
        public int getTransactionCount(FileProcessor.TransactionType transactionType) {
            return recordCount;
        }
    }

    /** Driver side: counts the bytes the parser takes from the file, handed out a few at a time. */
    static class Driver extends FilterInputStream implements FileProcessor {
        long consumed = 0;
        final List<Long> invalidPositions = new ArrayList<>();
        final List<String> invalidPortions = new ArrayList<>();

        Driver(String file) {
            super(new ByteArrayInputStream(file.getBytes()));
        }

        @Override
        public int read(byte[] b, int off, int len) throws IOException {
            // Capping reads at 3 bytes makes every record span several reads.
            int n = super.read(b, off, Math.min(len, 3));
            consumed += Math.max(n, 0);
            return n;
        }

        @Override
        public String getOrigin() {
            return "LG";
        }

        @Override
        public void saveInvalidRow(long inputPos, byte[] inputPortion, String errorDescription) {
            invalidPositions.add(inputPos);
            // Kept as text so tests can compare it with the input strings.
            invalidPortions.add(new String(inputPortion));
        }

        @Override
        public void messageFlowErrorOccured(String errorCode, String reason, String location, String details) {
        }

        @Override
        public void setParseFinishNote(String note) {
        }

        @Override
        public long getCurrentInputPosition() {
            return consumed;
        }
    }

    private static JoiningParser parser(Driver driver, long startPosition) {
        JoiningParser parser = new JoiningParser();
        parser.setInputStream(driver);
        parser.setProcessor(driver);
        parser.setStartPosition(startPosition);
        return parser;
    }

    private static String next(JoiningParser parser) throws IOException {
        InputStream stream = parser.getNextStream();
        return stream == null ? null : new String(stream.readAllBytes());
    }

    @Test
    void parsesRecordsAndReportsMalformedRow() throws IOException {
        // The last record has a quoted field that holds a CRLF line break.
        Driver driver = new Driver(HEADER + GOOD + BAD + "MEPMD01~\"M3\r\nsecond\"~4\r\n");
        JoiningParser parser = parser(driver, 0);

        assertEquals("MEPMD01|M1|1~5", next(parser));
        // The bad record yields no stream, yet the parser has not reached the end.
        assertNull(next(parser));
        assertFalse(parser.eof);
        // HEADER is 25 bytes and GOOD is 18, so the bad row is reported at byte 43.
        assertEquals(List.of((long) (HEADER + GOOD).length()), driver.invalidPositions);
        assertEquals(List.of(HEADER + BAD), driver.invalidPortions);
        // The CRLF inside quotes comes back as a single "\n".
        assertEquals("MEPMD01|M3\nsecond|4", next(parser));
        assertNull(next(parser));
        // Only the two records read without error are counted.
        assertEquals(2, parser.getRecordCountUsage());
    }

    @Test
    void readerPositioning() throws IOException {
        // Without a header line the first line is data.
        JoiningParser noHeader = parser(new Driver(GOOD + BAD), 0);
        assertEquals("MEPMD01|M1|1~5", next(noHeader));

        // A start position resumes there, and positions stay absolute.
        long start = (HEADER + GOOD).length();
        Driver driver = new Driver(HEADER + GOOD + BAD);
        JoiningParser resumed = parser(driver, start);
        assertNull(next(resumed));
        assertEquals(List.of(start), driver.invalidPositions);
    }

    private static String[] read(String line) throws IOException {
        return new CharSVRecordReader('~', '"').read(new BufferedReaderEx(new ByteArrayInputStream(line.getBytes())));
    }

    @Test
    void quotingRules() throws IOException {
        // A doubled quote inside quotes stands for one quote, and a separator inside quotes is
        // data.
        assertArrayEquals(new String[] {"a\"b", "c~d"}, read("\"a\"\"b\"~\"c~d\""));
        // Leading blanks of an unquoted field are dropped, and trailing ones are kept.
        assertArrayEquals(new String[] {"ab  ", "x"}, read("  ab  ~x"));
        // Blanks between a closing quote and the separator are dropped, and a trailing separator
        // adds an empty field.
        assertArrayEquals(new String[] {"ab", "x", ""}, read("\"ab\"  ~x~"));
        // An empty line reads as one empty field.
        assertArrayEquals(new String[] {""}, read("\n"));

        // A character other than the separator after a closing quote fails.
        assertThrows(StreamCorruptedException.class, () -> read("\"ab\"x~y"));
        assertThrows(StreamCorruptedException.class, () -> read("ab\"c~y"));
        // A quoted field still open at the end of the input fails with EOFException.
        assertThrows(EOFException.class, () -> read("a~\"open\nstill open"));
    }
}
