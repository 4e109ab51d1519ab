/*
 * Builds a binary MV90 file in memory and runs the MV90 usage parser on it. text fills
 * fixed-offset fields in a blank record body, and record prefixes a body with its length and type.
 * A stub processor keeps only the reasons of invalid rows. One test checks the message a valid
 * channel gives; the other checks that an unreadable channel header gives an invalid row and no
 * message.
 */
package com.norritec.d1.domain.sgg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.domain.sgg.d1.osb.common.FileProcessor2;
import com.norritec.d1.domain.sgg.d5.osb.usage.FileParserMV90Usage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * An MV90 file (customer, channel header, data and trailer records, each with a 2-byte length and
 * a 2-byte type) comes out as one XML message per channel, with decoded, scaled intervals and
 * their status bits.
 */
class MV90ParserTest {

    /** Blank body of a record with text written at the given offsets (offset, text, offset, text...). */
    private static byte[] text(Object... offsetsAndTexts) {
        // 212 bytes of spaces, so with the 4-byte prefix a record is 216 bytes long; each offset
        // plus its text length must stay within 212, or arraycopy throws.
        byte[] body = new byte[212];
        Arrays.fill(body, (byte) ' ');
        for (int i = 0; i < offsetsAndTexts.length; i += 2) {
            // ISO-8859-1 gives one byte per character, so the offsets are byte offsets.
            byte[] t = ((String) offsetsAndTexts[i + 1]).getBytes(StandardCharsets.ISO_8859_1);
            System.arraycopy(t, 0, body, (Integer) offsetsAndTexts[i], t.length);
        }
        return body;
    }

    /**
     * Length and type are each written as 2 big-endian bytes, with write(int) keeping the low 8
     * bits: length 216 gives 0x00 0xD8 and type 1001 gives 0x03 0xE9.
     */
    private static void record(ByteArrayOutputStream file, int type, byte[] body) {
        int len = body.length + 4;
        file.write(len >> 8);
        file.write(len);
        file.write(type >> 8);
        file.write(type);
        file.writeBytes(body);
    }

    @Test
    void channelBecomesMessageWithScaledIntervalsAndStatuses() throws Exception {
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        // Type 1 is the customer record, holding the customer id, name and a start and stop time.
        record(file, 1, text(0, "CUST1", 20, "ACME", 115, "0315241400", 125, "0315241500"));
        // channel and interval status on, pulse multiplier 0.50000, 4 intervals an hour, 2-byte values
        record(file, 10, text(0, "CUST1", 40, "M1", 52, "0315241400", 62, "0315241500", 83, "01", 85, "01",
                87, "01", 89, "YY", 132, "0000050000", 173, "04"));
        // short last data record: two slots of value, channel status, interval status
        byte[] data = new byte[32];
        // The first 20 bytes carry the customer id; the remaining 12 hold two 6-byte slots.
        System.arraycopy(text(0, "CUST1"), 0, data, 0, 20);
        // Read as 2-byte big-endian words: slot one has value 10, channel status 0 and interval
        // status 9; slot two has value 7, channel status 2 and interval status 0.
        byte[] slots = { 0, 10, 0, 0, 0, 9, 0, 7, 0, 2, 0, 0 };
        System.arraycopy(slots, 0, data, 20, slots.length);
        record(file, 1001, data);
        // Type 9999 is the trailer record.
        record(file, 9999, text(0, "CUST1", 20, "0000000001", 30, "0000000003", 200, "031524150000"));

        List<String> invalid = new ArrayList<>();
        FileParserMV90Usage parser = new FileParserMV90Usage();
        // Only the invalid reasons are kept; the input position is always 0.
        parser.setProcessor(new FileProcessor2() {
            @Override public String getOrigin() { return "HE1"; }
            @Override public long getCurrentInputPosition() { return 0; }
            @Override public void saveInvalidRow(long pos, byte[] portion, String reason) { invalid.add(reason); }
            @Override public void messageFlowErrorOccured(String code, String text, String description, String location) { }
            @Override public String getServiceProviderExternalReferenceId() { return "SP1"; }
            @Override public void messageFlowIncResultIMD(int count) { }
            @Override public void messageFlowIncResultEvent(int count) { }
            @Override public void messageFlowIncFilterIMD(int count) { }
            @Override public void messageFlowIncFilterEvent(int count) { }
        });
        parser.setInputStream(new ByteArrayInputStream(file.toByteArray()));

        InputStream message = parser.getNextStream();
        String xml = new String(message.readAllBytes(), StandardCharsets.UTF_8);
        // The file has one channel, so one message and then null.
        assertNull(parser.getNextStream());
        assertEquals(List.of(), invalid);

        // From the first <INTERVAL> up to, but not including, </INTERVAL>.
        String recordings = xml.substring(xml.indexOf("<INTERVAL>"), xml.indexOf("</INTERVAL>"));
        // Values are scaled by the pulse multiplier: 10 × 0.5 = 5 and 7 × 0.5 = 3.5. A zero status
        // gives no element, so slot one has no CHANNEL_STATUS and slot two no INTERVAL_STATUS.
        assertEquals("<INTERVAL><RECORDING><VALUE>5</VALUE>"
                + "<INTERVAL_STATUS><STATUS>9</STATUS><STATUS>0</STATUS><STATUS>3</STATUS></INTERVAL_STATUS></RECORDING>"
                + "<RECORDING><VALUE>3.5</VALUE>"
                + "<CHANNEL_STATUS><STATUS>2</STATUS><STATUS>C1</STATUS></CHANNEL_STATUS></RECORDING>", recordings);
        assertTrue(xml.contains("<CM_NAME>ACME</CM_NAME>"), xml);
        assertTrue(xml.contains("<TA_START>0315241400</TA_START>"), xml);
        // The multiplier field 0000050000 comes out as 0.5.
        assertTrue(xml.contains("<DC_PMULT>0.5</DC_PMULT>"), xml);
        // Intervals per hour are passed through as their text, leading zero included.
        assertTrue(xml.contains("<DR_INPHR>04</DR_INPHR>"), xml);
        // raw data: the customer record's length 216 (0x00D8) and type 1, then its body
        assertTrue(xml.contains("<RawData>00D8000143555354"), xml);
        // One message expected and one usage record counted for the single channel.
        assertEquals(1, parser.getTotalExpected());
        assertEquals(1, parser.getRecordCountUsage());
    }

    @Test
    void unreadableChannelHeaderIsSavedAsInvalidRowInsteadOfAMessage() throws Exception {
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        record(file, 1, text(0, "CUST1", 20, "ACME", 115, "0315241400", 125, "0315241500"));
        // pulse multiplier not a number
        record(file, 10, text(0, "CUST1", 40, "M1", 52, "0315241400", 62, "0315241500", 83, "01", 85, "01",
                87, "01", 89, "YY", 132, "N/A", 173, "04"));
        byte[] data = new byte[32];
        System.arraycopy(text(0, "CUST1"), 0, data, 0, 20);
        record(file, 1001, data);
        record(file, 9999, text(0, "CUST1", 20, "0000000001", 30, "0000000003", 200, "031524150000"));

        List<String> invalid = new ArrayList<>();
        FileParserMV90Usage parser = new FileParserMV90Usage();
        parser.setProcessor(new FileProcessor2() {
            @Override public String getOrigin() { return "HE1"; }
            @Override public long getCurrentInputPosition() { return 0; }
            @Override public void saveInvalidRow(long pos, byte[] portion, String reason) { invalid.add(reason); }
            @Override public void messageFlowErrorOccured(String code, String text, String description, String location) { }
            @Override public String getServiceProviderExternalReferenceId() { return "SP1"; }
            @Override public void messageFlowIncResultIMD(int count) { }
            @Override public void messageFlowIncResultEvent(int count) { }
            @Override public void messageFlowIncFilterIMD(int count) { }
            @Override public void messageFlowIncFilterEvent(int count) { }
        });
        parser.setInputStream(new ByteArrayInputStream(file.toByteArray()));

        // The only channel's header is refused, so the parser returns no message at all.
        assertNull(parser.getNextStream());
        // Exactly one invalid row is saved, and its reason names the header record.
        assertEquals(List.of("Invalid input record : Incorrect Header Record at byte 0"), invalid);
    }
}
