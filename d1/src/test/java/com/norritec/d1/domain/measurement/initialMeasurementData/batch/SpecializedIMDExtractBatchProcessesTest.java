/*
 * Runs the three specialized IMD extract batch processes end to end through HostRun and searches
 * the text HostRun returns. Every test calls run, which seeds the same database, adds the interval
 * and scalar IMDs, applies the job's config, runs the batch with the test's parameters and then
 * runs a query whose output follows the batch's. Assertions then look for the run counters, the
 * file name, CSV rows and the export control row in that combined output. The batch output
 * directory is a system property that points at a fresh temporary directory before each test and
 * is cleared after it, so no run sees another run's files.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.batch;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The specialized IMD extracts (current, historical, header initial) through the d1 start, on IMDs the interval and
 * scalar life cycles add: each writes the IMDs it selects as CSV lines, date times in UTC (the base time zone of the
 * tests), into the batch output directory; the current and initial extracts move the IMD data export control on to
 * the run's extract date time.
 */
class SpecializedIMDExtractBatchProcessesTest {

    /**
     * Paths are relative to the working directory, so the tests expect to run from the module
     * root.
     */
    private static final String JOBS = "src/test/resources/jobs/";

    /**
     * The same query runs at the end of every job. Its rows follow the batch's own lines, so the
     * export control checks see the state after the run.
     */
    private static final String SHOW = JOBS + "imd-extract-current/show.sql";

    /**
     * JUnit creates a new directory for each test and hands it to outputDirectory before the test
     * body runs.
     */
    @TempDir
    Path output;

    @BeforeEach
    void outputDirectory() {
        System.setProperty("norritec.batch.output", output.toString());
    }

    @AfterEach
    void noOutputDirectory() {
        // The property is global to the JVM and is cleared so that it cannot carry over to tests
        // outside this class.
        System.clearProperty("norritec.batch.output");
    }

    @Test
    void currentExtractWritesTheImdsChangedSinceTheLastExtract() {
        // No processDate is passed, so the extract date is the current day. That is why the
        // expectations below are built from LocalDate.now.
        String out = run("imd-extract-current", SpecializedIMDDataExtractCurrentBatchProcess.class, "batchCode=X-IMDCUR",
                "fileLocation=imd-extract", "fileNamePrefix=IMD", "includeHeader=Y");

        assertTrue(out.contains("work units 1, units processed 4,"), out);
        // The file name ends in today's date with its dashes removed, for example 2024-03-05
        // becomes 20240305.
        assertTrue(out.contains("\nIMD_EXPORT_IMD_1_1_1_1_" + LocalDate.now().toString().replace("-", "")), out);
        // Because includeHeader=Y, the column header comes directly after a line ending in a
        // colon.
        assertTrue(out.contains(":\nINIT_MSRMT_DATA_ID,MEASR_COMP_ID,IMD_EXT_ID,BUS_OBJ_CD,BO_STATUS_CD,"), out);
        assertTrue(out.contains("\n400000000001,300000000001, ,IMD-INTERVAL,FINALIZED,,2024-03-04T00:00:00Z,2024-03-04T01:00:00Z,"), out);
        assertTrue(out.contains("\n400000000021,300000000002, ,IMD-SCALAR,FINALIZED,,,2024-03-01T00:00:00Z,"), out);
        // The trailing newline pins this row in full: its last date time is followed only by an
        // empty field.
        assertTrue(out.contains("\n400000000092,300000000001,HE-7731,IMD-INTERVAL,EXCEPTION,SPIKE,2023-12-31T23:00:00Z,"
                + "2024-01-01T00:00:00Z,2024-01-01T00:30:00Z,2024-01-01T00:45:00Z,\n"), out);
        // Both IMDs must be absent from the file while their neighbour 400000000092 is present.
        assertFalse(out.contains("\n400000000090,") || out.contains("\n400000000091,"), out);
        // The through date time moves to today. Only the date part and the separating dash are
        // checked, because the time of day varies between runs.
        assertTrue(out.contains("F1_DATA_EXPORT_CD=X-IMD F1_EXPORT_THRU_DTTM=" + LocalDate.now() + "-"), out);
    }

    @Test
    void currentExtractBeforeTheLastExtractIsRefused() {
        String out = run("imd-extract-current", SpecializedIMDDataExtractCurrentBatchProcess.class, "batchCode=X-IMDCUR",
                "processDate=2023-12-31", "fileLocation=imd-extract");

        // A processDate of 2023-12-31 lies before the stored through date of 2024-01-01, so the
        // run fails with this message.
        assertTrue(out.contains("failed: 11802-10977 ["), out);
        // The newline after the value proves that the refused run left the export control exactly
        // at its old value.
        assertTrue(out.contains("F1_EXPORT_THRU_DTTM=2024-01-01-00.00.00\n"), out);
    }

    @Test
    void historicalExtractWritesTheImdsRegisteredForTheRun() {
        String out = run("imd-extract-historical", SpecializedIMDDataExtractHistoricalBatchProcess.class, "batchCode=X-IMDHIS",
                "fileLocation=imd-extract");

        // Only the two registered IMDs are processed.
        assertTrue(out.contains("work units 1, units processed 2,"), out);
        assertTrue(out.contains(":\n400000000001,300000000001, ,IMD-INTERVAL,FINALIZED,,2024-03-04T00:00:00Z,2024-03-04T01:00:00Z,"), out);
        assertTrue(out.contains("\n400000000022,300000000002, ,IMD-SCALAR,FINALIZED,,2024-03-01T00:00:00Z,2024-04-01T00:00:00Z,"), out);
        // IMD 400000000021 is written by the current extract but not here; only the IMDs
        // registered for the run are selected.
        assertFalse(out.contains("\n400000000021,"), out);
    }

    @Test
    void initialExtractWritesTheImdsEndingInThePeriod() {
        String out = run("imd-extract-initial", SpecializedIMDHeaderInitialExtractBatchProcess.class, "batchCode=X-IMDINI",
                "startDateTime=2024-03-01-00.00.00", "endDateTime=2024-03-31-00.00.00", "fileLocation=imd-extract");

        // In the period 2024-03-01 to 2024-03-31, only the interval IMD ending 2024-03-04T01:00
        // qualifies, giving one unit.
        assertTrue(out.contains("work units 1, units processed 1,"), out);
        assertTrue(out.contains(":\n400000000001,300000000001, ,IMD-INTERVAL,FINALIZED,,2024-03-04T00:00:00Z,2024-03-04T01:00:00Z,"), out);
        assertTrue(out.contains("F1_DATA_EXPORT_CD=X-IMD F1_EXPORT_THRU_DTTM=" + LocalDate.now() + "-"), out);
    }

    @Test
    void initialExtractEndingBeforeItStartsIsRefused() {
        String out = run("imd-extract-initial", SpecializedIMDHeaderInitialExtractBatchProcess.class, "batchCode=X-IMDINI",
                "startDateTime=2024-03-31-00.00.00", "endDateTime=2024-03-01-00.00.00", "fileLocation=imd-extract");

        // With the end before the start the run fails, and the export control keeps its earlier
        // value.
        assertTrue(out.contains("failed: 11801-10018"), out);
        assertTrue(out.contains("F1_EXPORT_THRU_DTTM=2024-01-01-00.00.00\n"), out);
    }

    /** The start on the IMD setup and the IMDs of the interval and scalar life cycles, the job's input, its run. */
    private static String run(String job, Class<?> batch, String... parameters) {
        // HostRun receives the steps in this order, so all seeding is done before the batch runs.
        List<String> args = new ArrayList<>(Arrays.asList("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql",
                "sql", JOBS + "vee-setup/vee.sql", "bo", "add", JOBS + "imd-interval/imd.xml",
                "bo", "add", JOBS + "imd-scalar/first-read.xml", "bo", "add", JOBS + "imd-scalar/read.xml",
                "sql", JOBS + job + "/config.sql", "batch", batch.getName()));
        // The parameters come straight after the batch class name, so they apply to that batch and
        // not to the query that follows.
        args.addAll(Arrays.asList(parameters));
        args.addAll(Arrays.asList("sql", SHOW));
        return HostRun.run(args.toArray(new String[0]));
    }
}
