/*
 * Runs the current, historical and initial measurement extracts through HostRun, each on its own
 * config, with a query appended when the export control or file lines are checked. Each test sets
 * the batch output directory to a fresh temporary directory and clears it afterwards. Expected
 * date times are built with utc from local times, so the CSV checks hold whatever the machine's
 * default time zone.
 */
package com.norritec.d1.domain.measurement.measurement.batch;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The measurement extracts (current, historical, initial) through the d1 start: each writes the measurements it
 * selects as CSV lines, date times in UTC, into the batch output directory; the current and initial extracts move
 * their data export control on to the run's extract date time.
 */
class MeasurementExtractBatchProcessesTest {

    private static final String JOBS = "src/test/resources/jobs/";

    /**
     * The current extract's query is shared by all the jobs that print the export control after
     * their run.
     */
    private static final String SHOW = JOBS + "meas-extract-current/show.sql";

    @TempDir
    Path output;

    @BeforeEach
    void outputDirectory() {
        System.setProperty("norritec.batch.output", output.toString());
    }

    @AfterEach
    void noOutputDirectory() {
        System.clearProperty("norritec.batch.output");
    }

    @Test
    void currentExtractWritesWhatChangedSinceTheLastExtract() {
        // processDate fixes the extract date, so the file name and the new through date are known
        // in advance.
        String out = HostRun.run("sql", JOBS + "meas-extract-current/config.sql",
                "batch", SpecializedMeasurementDataExtractCurrentBatchProcess.class.getName(), "batchCode=X-MSRCUR",
                "processDate=2024-01-05", "maintenanceObject=D1-MSRMT", "fileLocation=meas-extract", "fileNamePrefix=MSR",
                "includeHeader=Y", "sql", SHOW);

        // Two measurements changed since the last extract, which the config sets at 2024-01-03.
        assertTrue(out.contains("work units 1, units processed 2,"), out);
        // The date in the file name is processDate with its dashes removed: 2024-01-05 becomes
        // 20240105.
        assertTrue(out.contains("MSRMT_EXPORT_MSR_1_1_1_1_20240105"), out);
        assertTrue(out.contains("\nMEASR_COMP_ID,MSRMT_DTTM,PREV_MSRMT_DTTM,"), out);
        // Every date time column goes through utc. The closing newline pins this row to its last
        // field, which is empty.
        assertTrue(out.contains("\n100000000001," + utc("2024-01-03T00:15:00") + "," + utc("2024-01-03T00:00:00")
                + ",501000,,N,1012.5,501000,2,2.5,1.25,,,,,,,,,," + utc("2024-01-03T01:00:00") + ",\n"), out);
        // This row's last column is a date time followed directly by the newline.
        assertTrue(out.contains("\n100000000002," + utc("2024-01-02T23:45:00") + ",,301000,,Y,875,301000,1,4,,,,,,,,,,,"
                + utc("2024-01-02T23:50:00") + "," + utc("2024-01-04T08:00:00") + "\n"), out);
        // The through date time moves to the process date. The time part is not checked.
        assertTrue(out.contains("F1_DATA_EXPORT_CD=X-MSRMT F1_EXPORT_THRU_DTTM=2024-01-05-"), out);
    }

    @Test
    void currentExtractBeforeTheLastExtractIsRefused() {
        String out = HostRun.run("sql", JOBS + "meas-extract-current/config.sql",
                "batch", SpecializedMeasurementDataExtractCurrentBatchProcess.class.getName(), "batchCode=X-MSRCUR",
                "processDate=2024-01-02", "maintenanceObject=D1-MSRMT", "fileLocation=meas-extract", "sql", SHOW);

        // A processDate of 2024-01-02 lies before the stored 2024-01-03 through date, so the run
        // is refused. The message carries the process date.
        assertTrue(out.contains("failed: 11802-10977 [2024-01-02-"), out);
        // The refused run leaves the export control at its old value.
        assertTrue(out.contains("F1_EXPORT_THRU_DTTM=2024-01-03-00.00.00"), out);
    }

    @Test
    void historicalExtractWritesTheRegisteredMeasurementsOnce() {
        String out = HostRun.run("sql", JOBS + "meas-extract-historical/config.sql",
                "batch", SpecializedMeasurementDataExtractHistoricalBatchProcess.class.getName(), "batchCode=X-MSRHIS",
                "processDate=2024-01-05", "fileLocation=meas-extract", "sql", SHOW);

        // Three registered measurements are processed, one per row checked below.
        assertTrue(out.contains("work units 1, units processed 3,"), out);
        // Without includeHeader, the first data row follows the colon line directly.
        assertTrue(out.contains(":\n300000000001," + utc("2023-11-01T00:30:00") + ",,501000,,N,,,,2.5,"), out);
        assertTrue(out.contains("\n300000000001," + utc("2023-11-01T01:00:00") + ",,501000,,N,,,,3.5,"), out);
        assertTrue(out.contains("\n300000000002," + utc("2023-11-15T00:00:00") + ",,501000,,Y,1234.5,501000,1,12.5,"), out);
    }

    @Test
    void initialExtractOfAggregatedMeasurementsWritesThePeriod() {
        // The window runs from 2024-01-01 to 2024-01-03 on the D1-AGGMSRMT maintenance object.
        String out = HostRun.run("sql", JOBS + "meas-extract-initial/config.sql",
                "batch", SpecializedMeasurementInitialExtractBatchProcess.class.getName(), "batchCode=X-MSRINI",
                "processDate=2024-01-05", "maintenanceObject=D1-AGGMSRMT", "startDateTime=2024-01-01-00.00.00",
                "endDateTime=2024-01-03-00.00.00", "fileLocation=meas-extract", "sql", SHOW);

        assertTrue(out.contains("work units 1, units processed 2,"), out);
        // The aggregated value fields are written with a leading space, as in " 42.5".
        assertTrue(out.contains(":\n200000000001," + utc("2024-01-02T00:00:00") + "," + utc("2024-01-01T00:00:00")
                + ",501000,,N,,,, 42.5,17,"), out);
        assertTrue(out.contains("\n200000000001," + utc("2024-01-03T00:00:00") + ",,501000,,N,,,, 44.25,"), out);
        // For the D1-AGGMSRMT maintenance object, the export control row checked is X-AGGMSRMT.
        assertTrue(out.contains("F1_DATA_EXPORT_CD=X-AGGMSRMT F1_EXPORT_THRU_DTTM=2024-01-05-"), out);
    }

    @Test
    void initialExtractEndingBeforeItStartsIsRefused() {
        // No query is appended because only the failure is checked.
        String out = HostRun.run("sql", JOBS + "meas-extract-initial/config.sql",
                "batch", SpecializedMeasurementInitialExtractBatchProcess.class.getName(), "batchCode=X-MSRINI",
                "processDate=2024-01-05", "maintenanceObject=D1-AGGMSRMT", "startDateTime=2024-01-03-00.00.00",
                "endDateTime=2024-01-01-00.00.00", "fileLocation=meas-extract");

        assertTrue(out.contains("failed: 11801-10018"), out);
    }

    /** A date time of the base time zone's standard time as the extract writes it: in UTC. */
    private static String utc(String baseStandardTime) {
        // Uses the zone's standard offset in force now, never a daylight offset, so the result
        // does not depend on whether a given date falls in daylight time.
        ZoneOffset base = ZoneId.systemDefault().getRules().getStandardOffset(Instant.now());
        // For example, with a standard offset of -05:00, 2024-01-03T00:15:00 becomes
        // 2024-01-03T05:15:00Z.
        return LocalDateTime.parse(baseStandardTime).atOffset(base).withOffsetSameInstant(ZoneOffset.UTC)
                .format(DateTimeFormatter.ISO_LOCAL_DATE_TIME) + "Z";
    }
}
