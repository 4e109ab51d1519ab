/*
 * Drives head-end file parsers the way the message bus does. Processor is both the input stream
 * the parser reads and the FileProcessor2 callback it reports to. run wires both roles into a
 * parser and pulls streams until the parser stops, keeping each message and every invalid row with
 * its position, portion and reason. The tests feed a tilde-separated Landis+Gyr usage file and a
 * CSV event file, each with one good and one short record.
 */
package com.norritec.d1.domain.sgg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.domain.sgg.d1.osb.common.FileParser;
import com.norritec.d1.domain.sgg.d1.osb.common.FileProcessor;
import com.norritec.d1.domain.sgg.d1.osb.common.FileProcessor2;
import com.norritec.d1.domain.sgg.d3.osb.usage.FileParserLGUsage;
import com.norritec.d1.domain.sgg.d7.osb.csv.FileParserCSV;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Head-end file parsers run as the message bus runs them: the processor hands the parser the file
 * and takes streams until there are none; a record that can't be parsed goes back as invalid row.
 */
class HeadEndFileParsersTest {

    /** The bus side: counts the bytes the parser reads and keeps what it is handed. */
    static class Processor extends FilterInputStream implements FileProcessor2 {
        /**
         * Bytes delivered through the bulk read below; getCurrentInputPosition reports this value,
         * so invalid row positions come from it.
         */
        long consumed = 0;
        final List<String> messages = new ArrayList<>();
        final List<Long> invalidPositions = new ArrayList<>();
        final List<String> invalidPortions = new ArrayList<>();
        final List<String> invalidReasons = new ArrayList<>();

        Processor(String file) {
            super(new ByteArrayInputStream(file.getBytes(StandardCharsets.UTF_8)));
        }

        @Override
        public int read(byte[] b, int off, int len) throws IOException {
            int n = super.read(b, off, len);
            // Math.max keeps the -1 returned at end of stream from lowering the count.
            consumed += Math.max(n, 0);
            return n;
        }

        /** Takes streams until the parser gives none twice in a row (a rejected row gives one null). */
        Processor run(FileParser parser) throws IOException {
            parser.setProcessor(this);
            parser.setInputStream(this);
            // Reset on every message, so a rejected row between two good ones does not end the
            // loop early.
            int nulls = 0;
            while (nulls < 2) {
                InputStream next = parser.getNextStream();
                if (next == null) {
                    nulls++;
                } else {
                    nulls = 0;
                    // Each stream is read to its end before the next call to getNextStream.
                    messages.add(new String(next.readAllBytes(), StandardCharsets.UTF_8));
                }
            }
            return this;
        }

        /**
         * The fixed origin and service provider show up in the messages as Origin and
         * ServProvExtRefId.
         */
        @Override public String getOrigin() { return "HE1"; }
        @Override public long getCurrentInputPosition() { return consumed; }
        @Override public String getServiceProviderExternalReferenceId() { return "SP1"; }
        /**
         * Keeps the three parts in parallel lists, one entry per rejected row.
         */
        @Override public void saveInvalidRow(long pos, byte[] portion, String reason) {
            invalidPositions.add(pos);
            invalidPortions.add(new String(portion, StandardCharsets.UTF_8));
            invalidReasons.add(reason);
        }
        /**
         * Error reports and result and filter counters are ignored; the tests check the parser's
         * own counts instead.
         */
        @Override public void messageFlowErrorOccured(String code, String text, String description, String location) { }
        @Override public void messageFlowIncResultIMD(int count) { }
        @Override public void messageFlowIncResultEvent(int count) { }
        @Override public void messageFlowIncFilterIMD(int count) { }
        @Override public void messageFlowIncFilterEvent(int count) { }
    }

    @Test
    void landisGyrScalarReadsBecomeMeterReadsAndAShortRecordIsRejected() throws IOException {
        // Eighteen tilde-separated field names, each line ending in CRLF.
        String header = "Record Type~Premise~ESIID~Provisioned~MeterID~kWh~TimeStamp~Peak~PeakDateTime~Dmd~TouA~TouB~TouC~TouD~TouE~Volts~PF~Temp\r\n";
        String good = "EMED01~P1~E1~Y~M1~12.5~202401010000~3~202401011200~4~1~2~3~4~5~240~0.9~21\r\n";
        // Only three fields, too few for a record.
        String bad = "EMED01~P2~E2\r\n";
        FileParserLGUsage parser = new FileParserLGUsage();
        Processor p = new Processor(header + good + bad).run(parser);

        // One message only: the short record produced no stream.
        assertEquals(1, p.messages.size());
        String read = p.messages.get(0);
        assertTrue(read.contains("<MeterID>M1</MeterID>"), read);
        assertTrue(read.contains("<kWh>12.5</kWh>"), read);
        assertTrue(read.contains("<ServProvExtRefId>SP1</ServProvExtRefId>"), read);
        assertTrue(read.contains("<FieldName>Temp</FieldName><FieldValue>21</FieldValue>"), read);
        assertEquals(1, parser.getTransactionCount(FileProcessor.TransactionType.USAGE));

        assertEquals(List.of("Invalid input record"), p.invalidReasons);
        // The file is ASCII, so characters equal bytes, and header plus good row is exactly what
        // had been read when the bad row was saved.
        assertEquals(List.of((long) (header + good).length()), p.invalidPositions);
        // The saved portion is the header followed by the rejected row.
        assertEquals("Record Type~Premise~ESIID~Provisioned~MeterID~kWh~TimeStamp~Peak~PeakDateTime~Dmd~TouA~TouB~TouC~TouD~TouE~Volts~PF~Temp\r\nEMED01~P2~E2\r\n",
                p.invalidPortions.get(0));
    }

    @Test
    void silverSpringEventsBecomeDeviceEventsAndAShortRecordIsRejected() throws IOException {
        // Forty-three empty fields, of which only the id, event name, device and event text are
        // set.
        List<String> fields = new ArrayList<>(Collections.nCopies(43, ""));
        fields.set(0, "101");
        fields.set(2, "PowerOutage");
        fields.set(8, "DEV-7");
        fields.set(42, "power lost, restored");
        StringBuilder good = new StringBuilder();
        for (String f : fields) {
            // Fields holding a comma are quoted, so the event text stays one field; the length
            // test skips the separator only before field 0, which works because field 0 is not
            // empty.
            good.append(good.length() == 0 ? "" : ",").append(f.contains(",") ? "\"" + f + "\"" : f);
        }
        String header = "event_log_id,event_id,event_name\r\n";
        String bad = "102,7,Tamper\r\n";
        FileParserCSV parser = new FileParserCSV();
        // Two blank lines separate the good row from the bad one.
        Processor p = new Processor(header + good + "\r\n\r\n" + bad).run(parser);

        assertEquals(1, p.messages.size());
        String event = p.messages.get(0);
        assertTrue(event.contains("<DeviceEvent><event_log_id>101</event_log_id>"), event);
        assertTrue(event.contains("<src_util_id>DEV-7</src_util_id>"), event);
        assertTrue(event.contains("<event_text>power lost, restored</event_text>"), event);
        assertTrue(event.contains("<Origin>HE1</Origin>"), event);
        assertEquals(1, parser.getTransactionCount(FileProcessor.TransactionType.EVENT));

        assertEquals(List.of("Invalid input record"), p.invalidReasons);
        // The position counts through the two blank lines, up to the start of the bad row.
        assertEquals(List.of((long) (header + good + "\r\n\r\n").length()), p.invalidPositions);
        assertNotNull(p.invalidPortions.get(0));
        // Only the end of the portion is fixed; it closes with the rejected row.
        assertTrue(p.invalidPortions.get(0).endsWith("102,7,Tamper\r\n"), p.invalidPortions.get(0));
        // Once exhausted, the parser keeps returning null.
        assertNull(parser.getNextStream());
    }
}
