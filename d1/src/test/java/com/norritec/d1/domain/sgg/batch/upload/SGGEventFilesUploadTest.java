/*
 * Runs the head-end event upload batch once for each pair of processing configuration and file
 * mask, all over one shared input and error directory. It then checks the device event seeders
 * that the show scripts print, the per-file counts of transactions, and the payload error
 * notifications. Configuration comes first: the payload-upload and event SQL scripts, then two
 * site configuration business objects, one of which fails its validation. The batch runs follow,
 * and the show scripts read the stored rows last. Because each batch run's mask picks only its own
 * extension, the order of the formats does not matter; an empty input directory at the end shows
 * that every file was taken.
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

/** Head-end event files, exceptions, exported seeders and a site's format through user exits, uploaded from the d1 start (jobs/sgg-events). */
class SGGEventFilesUploadTest {

    private static final String JOBS = "src/test/resources/jobs/";
    private static final String JOB = JOBS + "sgg-events/";

    private static String line(List<String> out, String part) {
        return out.stream().filter(l -> l.contains(part)).findFirst().orElseThrow(() -> new AssertionError(part + " in " + out));
    }

    @Test
    void eachFormatsEventsBecomeDeviceEventSeedersAndBadRowsAreReported(@TempDir Path in, @TempDir Path err) throws IOException {
        // Copies the fixture files into the temporary input directory, because the batch removes
        // what it takes from there.
        try (Stream<Path> files = Files.list(Path.of(JOB, "in"))) {
            for (Path f : (Iterable<Path>) files::iterator) {
                Files.copy(f, in.resolve(f.getFileName()));
            }
        }
        List<String> args = new ArrayList<>(List.of("sql", JOBS + "payload-upload/config.sql", "sql", JOB + "config.sql",
            "bo", "add", JOB + "sensus-configuration.xml", "bo", "add", JOB + "sensus-configuration-wrong.xml"));
        // Holds pairs of a processing configuration code and the file mask it reads. An odd length
        // would make formats[i + 1] run past the end.
        String[] formats = {"LGEVENT", "*.lgevt", "LGCIM", "*.cim", "SENSUSEVT", "*.snsevt", "SSNCSV", "*.ssncsv", "ITRONEXC", "*.itronexc",
            "SEEDER", "*.seeder", "DUMMY", "*.dummy", "USEREXIT", "*.ux"};
        // Each pair adds one batch run with the same input and error locations, so all the runs
        // share one directory of files.
        for (int i = 0; i < formats.length; i += 2) {
            args.addAll(List.of("batch", SGGFileUploadProcess.class.getName(), "batchCode=D1-SGGUP", "fileLocation=" + in,
                "errorLocation=" + err, "processingConfiguration=" + formats[i], "includeFiles=" + formats[i + 1]));
        }
        args.addAll(List.of("sql", JOBS + "payload-upload/show.sql", "sql", JOB + "show.sql"));
        String text = HostRun.run(args.toArray(new String[0]));
        // The text is split on newlines so that line() can pick single rows, while checks that
        // span rows search the whole text.
        List<String> out = List.of(text.split("\n"));

        // the configuration's validation: a dynamic parameter that is not a boolean
        assertTrue(text.contains("error: 11801-12868 [dateTimeInUTC, yes]"), text);
        // The prefix shared by every device event seeder row; an event name and a date-time
        // appended to it select exactly one row.
        String event = "BUS_OBJ_CD=D1-DeviceEventSeeder EXT_EVT_NAME_FLG=";
        assertTrue(line(out, event + "PowerOutage DVC_EVT_DTTM=2024-01-01-00.10.00").contains("<deviceIdentifierNumber>LG-MTR-2<"));
        // CIM: the event type's reference without a category, the asset's name without its id, the status
        assertTrue(line(out, event + "3.12.1.38 DVC_EVT_DTTM=2024-01-01-00.20.00").contains("CIM-MTR-1"));
        assertTrue(line(out, event + "Tamper DVC_EVT_DTTM=2024-01-01-00.50.00").contains("<externalStatusDateTime>2024-01-01-00.49.00<"));
        // Sensus: one event a bit of each row's alarm mask, prefixed by a flag other than R0
        assertTrue(line(out, event + "2 DVC_EVT_DTTM=2024-01-01-00.10.00").contains("SNS-MTR-2"));
        assertTrue(line(out, event + "R90 DVC_EVT_DTTM=2024-01-01-00.40.00").contains("SNS-MTR-2"));
        assertTrue(line(out, event + "PowerFail DVC_EVT_DTTM=2024-01-01-01.30.00").contains("<externalServiceLocationId>LOC-2<"));
        assertTrue(line(out, event + "TamperAlert DVC_EVT_DTTM=2024-01-01-02.00.00").contains("<externalEventCategory>Security<"));
        // the exported seeders, their XSD date-times in internal form by their schema
        assertTrue(line(out, event + "PowerOutage DVC_EVT_DTTM=2024-01-01-03.00.00").contains("SEED-MTR-1"));
        assertTrue(line(out, "BUS_OBJ_CD=D1-IMDSeeder").contains("<dvcIdN>SEED-MTR-1</dvcIdN>"));
        assertTrue(line(out, event + "CoverOpen DVC_EVT_DTTM=2024-01-01-04.00.00").contains("UX-MTR-1"));
        // The show scripts must print twelve rows in one of their result sets.
        assertTrue(text.contains("(12 rows)"), text);

        // each file's transactions, processed and in error (the dummy payload's made-up error and failing portion)
        for (String file : new String[] {"events.cim 2 2 0", "events.lgevt 3 2 1", "events.snsevt 2 1 1", "events.ssncsv 2 1 1",
            "events.ux 2 1 1", "exceptions.itronexc 2 2 0", "export.seeder 2 2 0", "payload-error.dummy 3 1 2"}) {
            // Each entry is a file name followed by its counts of transactions, processed and in
            // error; for example, "events.lgevt 3 2 1" means 3 = 2 + 1.
            line(out, "FILE_TOTAL_PROCESSED_ERROR=" + file);
        }
        // N=6 is the sum of the error counts checked above: 0+1+1+1+1+0+0+2.
        assertEquals("BUS_OBJ_CD=D1-PayloadErrorNotif ACTIVITY_TYPE_CD=PAYLOAD-ERROR N=6", line(out, "D1-PayloadErrorNotif"));
        try (Stream<Path> left = Files.list(in)) {
            assertEquals(0, left.count());
        }
    }

    @Test
    void eventFilesWhoseXmlDeclarationLacksItsVersionAreReportedAsBadRows(@TempDir Path in, @TempDir Path err) throws IOException {
        // Two files whose XML declaration has an encoding but no version, one per XML format, each
        // with an empty root element.
        Files.writeString(in.resolve("noversion.cim"), "<?xml encoding=\"UTF-8\"?><EndDeviceEvents/>");
        Files.writeString(in.resolve("noversion.itronexc"), "<?xml encoding=\"UTF-8\"?><ExceptionsArrived/>");
        // Neither site configuration is added here; only the payload-upload show script runs after
        // the two batch runs.
        String out = HostRun.run("sql", JOBS + "payload-upload/config.sql", "sql", JOB + "config.sql",
            "batch", SGGFileUploadProcess.class.getName(), "batchCode=D1-SGGUP", "fileLocation=" + in, "errorLocation=" + err,
            "processingConfiguration=LGCIM", "includeFiles=*.cim",
            "batch", SGGFileUploadProcess.class.getName(), "batchCode=D1-SGGUP", "fileLocation=" + in, "errorLocation=" + err,
            "processingConfiguration=ITRONEXC", "includeFiles=*.itronexc", "sql", JOBS + "payload-upload/show.sql");

        // One notification per unreadable file gives N=2, and both files still leave the input
        // directory.
        assertTrue(out.contains("BUS_OBJ_CD=D1-PayloadErrorNotif ACTIVITY_TYPE_CD=PAYLOAD-ERROR N=2"), out);
        try (Stream<Path> left = Files.list(in)) {
            assertEquals(0, left.count());
        }
    }
}
