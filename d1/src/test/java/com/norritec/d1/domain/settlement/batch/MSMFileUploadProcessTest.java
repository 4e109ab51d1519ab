/*
 * Checks the settlement file upload batch, which turns a CSV file into daily interval snapshots.
 * run copies the CSV into an input directory and loads the SQL setup. It then adds the processing
 * configuration business object, runs the batch with location, file pattern, configuration and
 * error location parameters, and queries the stored snapshots. The tests check the stored rows and
 * the batch counts, that the processed file is deleted, and that an already processed file takes
 * no unit of the raise size. They also call the snapshot service directly and check that an
 * unknown configuration code is refused.
 */
package com.norritec.d1.domain.settlement.batch;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import com.norritec.d1.domain.common.MessageRepository;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

/**
 * The upload of a settlement file through the user exits of a payload processing configuration (added, and so
 * validated, as the run's first business object), run from the d1 start on the input of jobs/settlement-upload:
 * the CSV file's intervals become daily interval snapshots.
 */
class MSMFileUploadProcessTest {

    private static final String DIR = "src/test/resources/jobs/settlement-upload/";
    /**
     * Input directory under target; the batch's fileLocation parameter in run names the same path.
     */
    private static final Path IN = Path.of("target/settlement-upload/in");

    /** The run on a copy of the file (the upload deletes the files it processed). */
    private static String run(String processingConfiguration) throws IOException {
        // Both directories must exist before the copy and before the batch looks for its input and
        // error locations.
        Files.createDirectories(IN);
        Files.createDirectories(Path.of("target/settlement-upload/error"));
        // REPLACE_EXISTING keeps the copy from failing with FileAlreadyExistsException when an
        // earlier run left the file behind.
        Files.copy(Path.of(DIR + "readings.csv"), IN.resolve("readings.csv"), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        // Steps run in argument order: setup SQL, the configuration add, the batch, then show.sql,
        // so the query sees what the batch stored.
        return HostRun.run("sql", DIR + "upload.sql", "bo", "add", DIR + "config.xml", "batch", MSMFileUploadProcess.class.getName(), "batchCode=D1-SMUPL",
                "fileLocation=target/settlement-upload/in", "includeFiles=*.csv", "processingConfiguration=" + processingConfiguration,
                "errorLocation=target/settlement-upload/error", "sql", DIR + "show.sql");
    }

    @Test
    void storesTheDailySnapshotsOfTheFilesIntervals() throws IOException {
        String out = run("CM-SNAPSHOTS");
        assertTrue(out.contains("units processed 1, not processed 0, in error 0"), out);
        // the interval ending 18:00 is missing (filled with 0); the day's least condition is an irregular one
        assertTrue(out.contains("US_ID=800000000001 MSRMT_DATA_SNAP_TYPE_CD=CM-6H D1_LOCAL_DT=2024-03-01 START_DTTM=2024-03-01-00.00.00 "
                + "MISS_INTV_FLG=D1MS IRREGULAR_DATA_FLG=D1IR MSRMT_VAL1=10.5 MSRMT_VAL2=12 MSRMT_VAL3=0 MSRMT_VAL4=9"), out);
        // the day after holds the first interval only
        assertTrue(out.contains("US_ID=800000000001 MSRMT_DATA_SNAP_TYPE_CD=CM-6H D1_LOCAL_DT=2024-03-02 START_DTTM=2024-03-02-00.00.00 "
                + "MISS_INTV_FLG=D1MS IRREGULAR_DATA_FLG=D1RG MSRMT_VAL1=7.25 MSRMT_VAL2=0 MSRMT_VAL3=0 MSRMT_VAL4=0"), out);
        assertTrue(out.contains("US_ID=800000000002 MSRMT_DATA_SNAP_TYPE_CD=CM-6H D1_LOCAL_DT=2024-03-01 START_DTTM=2024-03-01-00.00.00 "
                + "MISS_INTV_FLG= IRREGULAR_DATA_FLG=D1RG MSRMT_VAL1=4 MSRMT_VAL2=5 MSRMT_VAL3=6 MSRMT_VAL4=3"), out);
        // Three rows in all: two days for 800000000001 and one for 800000000002.
        assertTrue(out.contains("(3 rows)"), out);
        assertFalse(Files.exists(IN.resolve("readings.csv")), "the processed file is deleted");
    }

    @Test
    void aFileAlreadyProcessedTakesNoPlaceOfTheMaximumRaiseSize() throws IOException {
        // A separate input directory keeps this run from seeing the files of the other tests.
        Path in = Path.of("target/settlement-upload/in-processed");
        Files.createDirectories(in);
        Files.createDirectories(Path.of("target/settlement-upload/error"));
        // a file an earlier run processed (renamed with the processed extension) sorts ahead of the new one
        Files.copy(Path.of(DIR + "readings.csv"), in.resolve("a.csv.PROCESSED"), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        Files.copy(Path.of(DIR + "readings.csv"), in.resolve("readings.csv"), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        // includeFiles=* matches the .PROCESSED file as well; with maxRaiseSize=1, the new file is
        // still processed only if the old one takes no place.
        String out = HostRun.run("sql", DIR + "upload.sql", "bo", "add", DIR + "config.xml", "batch", MSMFileUploadProcess.class.getName(),
                "batchCode=D1-SMUPL", "fileLocation=" + in, "includeFiles=*", "maxRaiseSize=1", "processingConfiguration=CM-SNAPSHOTS",
                "errorLocation=target/settlement-upload/error", "sql", DIR + "show.sql");
        // Removed before the assertions so that a failing assertion does not leave the file for
        // the next run.
        Files.deleteIfExists(in.resolve("a.csv.PROCESSED"));
        assertTrue(out.contains("units processed 1, not processed 0, in error 0"), out);
        assertTrue(out.contains("(3 rows)"), out);
        assertFalse(Files.exists(in.resolve("readings.csv")), "the new file is processed and deleted");
    }

    /** The interval snapshot service the transformer asks, on a day's only interval (06:00-12:00) of a 6-hour type. */
    @Test
    void aDaysOnlyIntervalIsFilledToTheDaysEndOnly() {
        // Calls the snapshot service directly after only the SQL setup, with no batch.
        String out = HostRun.run("sql", DIR + "upload.sql", "service", "CM-CreateIntervalSnapshot", DIR + "one-interval.xml");
        // the slot before it and the day's two after it are 0; no slot beyond the day's four
        assertTrue(out.contains("<MSRMT_STVAL1>0</MSRMT_STVAL1>"), out);
        // Of the day's four 6-hour slots, 06:00-12:00 is the second, so the interval's value 8
        // lands in MSRMT_STVAL2.
        assertTrue(out.contains("<MSRMT_STVAL2>8</MSRMT_STVAL2>"), out);
        assertTrue(out.contains("<MSRMT_STVAL4>0</MSRMT_STVAL4>"), out);
        // Four slots fill the day, so no fifth value may be produced.
        assertFalse(out.contains("MSRMT_STVAL5"), out);
    }

    @Test
    void anUnknownProcessingConfigurationIsRefused() throws IOException {
        // CM-SNAPSHOT differs by one letter from the CM-SNAPSHOTS code the other runs use.
        String out = run("CM-SNAPSHOT");
        // The expected text comes from the same message method the code uses, so rewording the
        // message does not break this check.
        assertTrue(out.contains("failed: " + MessageRepository.processingConfigurationExtLookupNotFound("CM-SNAPSHOT")), out);
        // A refused configuration stores no snapshots.
        assertTrue(out.contains("(0 rows)"), out);
    }
}
