/*
 * Runs the head-end upload batch end to end through HostRun and checks what it stores and where
 * its files go. Each test puts files in a JUnit temporary input directory, loads config.sql and
 * sometimes options.sql, runs SGGFileUploadProcess once per processing configuration and file
 * mask, then runs show.sql. The test then checks the printed output and counts what is left in the
 * input and error directories. upload copies every sample file before any run, so each run sees
 * all formats and only its mask selects its files; line picks one stored record out of the output.
 */
package com.norritec.d1.domain.sgg.batch.upload;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Head-end files of each format uploaded by the batch job from the d1 start: readings and events stored, bad rows reported. */
class SGGFileUploadProcessTest {

    /**
     * Holds config.sql, show.sql, options.sql and the in directory of sample files, resolved
     * against the working directory.
     */
    private static final String JOB = "src/test/resources/jobs/payload-upload/";

    /**
     * The trailing arguments must come in pairs of configuration and mask; the loop reads i and i
     * + 1, so an odd count fails with an index error after the files are copied.
     */
    private static List<String> upload(Path in, Path err, String... configurationsAndMasks) throws IOException {
        // The stream from Files.list must be closed, hence the try; casting its iterator to
        // Iterable lets a plain for loop copy, so an IOException from copy propagates unwrapped.
        try (Stream<Path> files = Files.list(Path.of(JOB, "in"))) {
            for (Path f : (Iterable<Path>) files::iterator) {
                // Copies keep their names, so masks such as *.lg match by extension, and the batch
                // empties only the temporary directory, never the samples.
                Files.copy(f, in.resolve(f.getFileName()));
            }
        }
        // config.sql runs once, before every batch run, so all runs share one setup.
        List<String> args = new ArrayList<>(List.of("sql", JOB + "config.sql"));
        // Example: ("LG", "*.lg", "MV90", "*.mv90") gives i = 0 and 2, so two batch runs in that
        // order with the same batch code and directories.
        for (int i = 0; i < configurationsAndMasks.length; i += 2) {
            args.addAll(List.of("batch", SGGFileUploadProcess.class.getName(), "batchCode=D1-SGGUP", "fileLocation=" + in,
                    "errorLocation=" + err, "processingConfiguration=" + configurationsAndMasks[i], "includeFiles=" + configurationsAndMasks[i + 1]));
        }
        // show.sql runs after the last batch, so it sees the records of every run.
        args.addAll(List.of("sql", JOB + "show.sql"));
        // Splitting on newlines lets line match one output line at a time.
        return List.of(HostRun.run(args.toArray(new String[0])).split("\n"));
    }

    /**
     * Only the first match is returned, so a fragment must be specific enough to land on the
     * intended record; a miss fails with the whole output.
     */
    private static String line(List<String> out, String part) {
        return out.stream().filter(l -> l.contains(part)).findFirst().orElseThrow(() -> new AssertionError(part + " in " + out));
    }

    @Test
    void eachFormatBecomesMeasurementDataAndEventsAndBadRowsAreReported(@TempDir Path in, @TempDir Path err) throws IOException {
        // Seven configurations and masks, so seven batch runs over the same input directory.
        List<String> out = upload(in, err, "LG", "*.lg", "MV90", "*.mv90", "SENSUS", "*.sensus", "SSN", "*.ssn",
                "ITRON", "*.itron", "CSV", "*.csv", "XML", "*.xml");

        // interval starts one interval before the first interval's end; values scaled, rounded, statuses decoded
        assertTrue(line(out, "LG-MTR-1").contains("<stDt>2024-01-01-00.00.00</stDt><spi>900</spi>"));
        // In the MV90 record, the third interval carries a status list while the first two carry
        // only quantities.
        assertTrue(line(out, "MV90-MTR-1").contains("<q>5</q></mL><mL><s>2</s><q>6</q></mL><mL><s>3</s><q>7</q><sts><stsL><s>1</s><st>1</st>"));
        assertTrue(line(out, "SNS-MTR-1").contains("<enDt>2024-01-01-00.30.00</enDt>"));
        // Each Sensus interval keeps its own status code: R, 0 and 2.
        assertTrue(line(out, "SNS-MTR-1").contains("<q>2.5</q><sts><stsL><s>1</s><st>R</st></stsL><stsL><s>2</s><st>0</st></stsL><stsL><s>3</s><st>2</st>"));
        assertTrue(line(out, "ITR-MTR-1").contains("<stDt>2024-01-01-00.00.00</stDt><enDt>2024-01-01-00.30.00</enDt><msrs><mL><s>1</s><q>1.25</q>"));
        // The fragment joins device, channel and seconds per interval because the event line
        // checked below also contains SSN-MTR-1.
        assertTrue(line(out, "<dvcIdN>SSN-MTR-1</dvcIdN><mcIdN>1</mcIdN><spi>3600</spi>").contains("<q>3.5</q><sts><stsL><s>1</s><st>7</st>"));
        // Ending the fragment with the closing dvcIdN tag matches the stored record's device
        // element.
        assertTrue(line(out, "MTR-CSV-1</dvcIdN>").contains("<q>1.5</q><sts><stsL><s>1</s><st>A</st></stsL></sts></mL><mL><s>2</s><q>2.25</q>"));
        assertTrue(line(out, "XML-MTR-1").contains("<q>4.5</q>"));
        // Events are found by name and time, then checked for the device they belong to.
        assertTrue(line(out, "EXT_EVT_NAME_FLG=TamperDetected DVC_EVT_DTTM=2024-01-01-00.20.00").contains("ITR-MTR-1"));
        assertTrue(line(out, "EXT_EVT_NAME_FLG=PowerOutage DVC_EVT_DTTM=2024-01-01-01.30.00").contains("SSN-MTR-1"));
        // Both row counts must appear; which query printed which is not checked.
        assertTrue(out.contains("(7 rows)") && out.contains("(3 rows)"), String.join("\n", out));

        // one bad row in each file: reported as a payload error, saved in the error location; processed files are gone
        assertEquals("BUS_OBJ_CD=D1-PayloadErrorNotif ACTIVITY_TYPE_CD=PAYLOAD-ERROR N=7", line(out, "D1-PayloadErrorNotif"));
        try (Stream<Path> saved = Files.list(err); Stream<Path> left = Files.list(in)) {
            // Two entries per rejected file, fourteen for seven files; the single-file tests below
            // expect the same two.
            assertEquals(14, saved.count());
            assertEquals(0, left.count());
        }
    }

    @Test
    void anSsnFileWhoseXmlDeclarationLacksItsVersionIsReportedAsABadRow(@TempDir Path in, @TempDir Path err) throws IOException {
        // Written directly, not through upload, so this file is the only one in the input
        // directory.
        Files.writeString(in.resolve("noversion.ssn"), "<?xml encoding=\"UTF-8\"?><MeterDataExport/>");
        String out = HostRun.run("sql", JOB + "config.sql", "batch", SGGFileUploadProcess.class.getName(), "batchCode=D1-SGGUP",
                "fileLocation=" + in, "errorLocation=" + err, "processingConfiguration=SSN", "includeFiles=*.ssn", "sql", JOB + "show.sql");
        assertTrue(out.contains("BUS_OBJ_CD=D1-PayloadErrorNotif ACTIVITY_TYPE_CD=PAYLOAD-ERROR N=1"), out);
        try (Stream<Path> saved = Files.list(err)) {
            assertEquals(2, saved.count());
        }
    }

    @Test
    void readsDecimalsTextsAndRowsComeThroughAsTheFilesGiveThem(@TempDir Path in, @TempDir Path err) throws IOException {
        // MV90DEC, CSVQUIET and LGCHUNK appear only in runs that also load options.sql.
        Files.copy(Path.of(JOB, "in", "usage.mv90"), in.resolve("usage.mv90"));
        Files.writeString(in.resolve("accents.csv"), "U,1704067200,1704078000,MTR-CSV-\u00c9,3600,KWH,1.5:A,2.25,3.0\nT,1704100000,1\n");
        // The last interval has a date and a status but no value, and lines end in CRLF.
        Files.writeString(in.resolve("short.sensus"), "MEPMD01,19970819,SENSUS,ID:341,SNS-MTR-1,CH1,202401010000,FN1,OK,E,KWH,1,00000015,2,"
                + "202401010015,R0,1.5,202401010030,R5\r\nMLA01,19970819\r\n");
        List<String> out = List.of(HostRun.run("sql", JOB + "config.sql", "sql", JOB + "options.sql",
                "batch", SGGFileUploadProcess.class.getName(), "batchCode=D1-SGGUP", "fileLocation=" + in, "errorLocation=" + err,
                "processingConfiguration=MV90DEC", "includeFiles=*.mv90",
                "batch", SGGFileUploadProcess.class.getName(), "batchCode=D1-SGGUP", "fileLocation=" + in, "errorLocation=" + err,
                "processingConfiguration=CSV", "includeFiles=*.csv",
                "batch", SGGFileUploadProcess.class.getName(), "batchCode=D1-SGGUP", "fileLocation=" + in, "errorLocation=" + err,
                "processingConfiguration=SENSUS", "includeFiles=*.sensus", "sql", JOB + "show.sql").split("\n"));

        // start and stop reads 1000 and 1010 with two decimal places
        assertTrue(line(out, "MV90-MTR-1").contains("<stQty>10.00</stQty><enQty>10.10</enQty>"));
        // a UTF-8 device id
        assertTrue(line(out, "<dvcIdN>MTR-CSV-\u00c9</dvcIdN>").contains("<q>1.5</q>"));
        // the last interval has its date and status but no value: the record is kept
        assertTrue(line(out, "SNS-MTR-1").contains("<mL><s>1</s><q>1.5</q>"));
    }

    @Test
    void aRejectedRowWithoutErrorNotificationLeavesTheRowsAfterItToBeStored(@TempDir Path in, @TempDir Path err) throws IOException {
        // The first row is not a record; under CSVQUIET it raises no notification, yet the
        // following row must still be stored.
        Files.writeString(in.resolve("quiet.csv"), "X,not a record\nU,1704067200,1704078000,MTR-CSV-1,3600,KWH,1.5:A,2.25,3.0\nT,1704100000,1\n");
        List<String> out = List.of(HostRun.run("sql", JOB + "config.sql", "sql", JOB + "options.sql",
                "batch", SGGFileUploadProcess.class.getName(), "batchCode=D1-SGGUP", "fileLocation=" + in, "errorLocation=" + err,
                "processingConfiguration=CSVQUIET", "includeFiles=*.csv", "sql", JOB + "show.sql").split("\n"));

        assertTrue(line(out, "MTR-CSV-1</dvcIdN>").contains("<q>2.25</q>"));
        assertTrue(out.stream().noneMatch(l -> l.contains("D1-PayloadErrorNotif")), String.join("\n", out));
        try (Stream<Path> saved = Files.list(err)) {
            // The rejected row still leaves two entries in the error location.
            assertEquals(2, saved.count());
        }
    }

    @Test
    void xmlFilesThatCannotBeReadAreReportedAsBadRows(@TempDir Path in, @TempDir Path err) throws IOException {
        Files.writeString(in.resolve("noversion.xml"), "<?xml encoding=\"UTF-8\"?><deviceList/>");
        // Removing the root element's two attributes turns the SSN sample into an export the
        // reader cannot take.
        Files.writeString(in.resolve("noattributes.ssn"), Files.readString(Path.of(JOB, "in", "export.ssn"))
                .replace(" Version=\"3.5\" DocumentID=\"EXPORT-1\"", ""));
        String out = HostRun.run("sql", JOB + "config.sql",
                "batch", SGGFileUploadProcess.class.getName(), "batchCode=D1-SGGUP", "fileLocation=" + in, "errorLocation=" + err,
                "processingConfiguration=XML", "includeFiles=*.xml",
                "batch", SGGFileUploadProcess.class.getName(), "batchCode=D1-SGGUP", "fileLocation=" + in, "errorLocation=" + err,
                "processingConfiguration=SSN", "includeFiles=*.ssn", "sql", JOB + "show.sql");

        // an XML declaration without its version; an export document without its attributes, whose records are not read
        assertTrue(out.contains("BUS_OBJ_CD=D1-PayloadErrorNotif ACTIVITY_TYPE_CD=PAYLOAD-ERROR N=2"), out);
        // No SSN reading or event is stored from that export.
        assertTrue(!out.contains("SSN-MTR-1"), out);
        try (Stream<Path> left = Files.list(in)) {
            assertEquals(0, left.count());
        }
    }

    @Test
    void aFileAlreadyProcessedTakesNoPlaceOfTheMaximumRaiseSize(@TempDir Path in, @TempDir Path err) throws IOException {
        // The .PROCESSED copy is matched by the * mask alongside usage.lg; with maxRaiseSize=1 the
        // live file must still be uploaded.
        Files.copy(Path.of(JOB, "in", "usage.lg"), in.resolve("a.lg.PROCESSED"));
        Files.copy(Path.of(JOB, "in", "usage.lg"), in.resolve("usage.lg"));
        String out = HostRun.run("sql", JOB + "config.sql", "batch", SGGFileUploadProcess.class.getName(), "batchCode=D1-SGGUP",
                "fileLocation=" + in, "errorLocation=" + err, "processingConfiguration=LG", "includeFiles=*", "maxRaiseSize=1",
                "sql", JOB + "show.sql");
        assertTrue(out.contains("LG-MTR-1"), out);
    }

    @Test
    void anEmptyFileIsUploadedAlsoWhenFilesAreReadInChunks(@TempDir Path in, @TempDir Path err) throws IOException {
        // A zero-byte file; under LGCHUNK it must still count as one unit and leave the input
        // directory.
        Files.writeString(in.resolve("empty.lg"), "");
        String out = HostRun.run("sql", JOB + "config.sql", "sql", JOB + "options.sql", "batch", SGGFileUploadProcess.class.getName(),
                "batchCode=D1-SGGUP", "fileLocation=" + in, "errorLocation=" + err, "processingConfiguration=LGCHUNK", "includeFiles=*.lg");
        assertTrue(out.contains("work units 1, units processed 1,"), out);
        try (Stream<Path> left = Files.list(in)) {
            assertEquals(0, left.count());
        }
    }

    @Test
    void anUnknownPostProcessingActionIsRefused(@TempDir Path in, @TempDir Path err) {
        String out = HostRun.run("sql", JOB + "config.sql", "batch", SGGFileUploadProcess.class.getName(), "batchCode=D1-SGGUP",
                "fileLocation=" + in, "errorLocation=" + err, "processingConfiguration=LG", "includeFiles=*.lg", "postProcessingAction=move");
        // The refused action is named in the failure message, and the run fails before any file is
        // needed.
        assertTrue(out.contains("run 1: failed: 11801-12854 [move]"), out);
    }
}
