/*
 * Runs one job of each lifecycle batch class with a parameter it must refuse. Each run must fail
 * with its own message and, where one is given, with the offending value in brackets. All five
 * runs share one HostRun call after the partition configuration is loaded, so every failure
 * appears in one output and each job counts as run 1.
 */
package com.norritec.d1.domain.common.ilmAutomation.batch;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/**
 * The information lifecycle jobs from the d1 start check their parameters before they hand the work to the
 * database's lifecycle package: a wrong date, an unknown table or a number that is no number is refused.
 */
class IlmBatchParametersTest {

    @Test
    void wrongParametersAreRefusedWithTheJobsMessages() {
        // Each case has exactly one fault: a thirteenth month, an end date before the start, an
        // unknown table after a known one, and text given where dop and estimatedTimeLimit take
        // numbers.
        String out = HostRun.run("sql", "src/test/resources/jobs/ilm-partitions/config.sql",
                "batch", AddPartitionBatchProcess.class.getName(), "batchCode=D1-ADDPA", "tableOwner=CISADM", "startDate=2024-13-01",
                "batch", AddPartitionBatchProcess.class.getName(), "batchCode=D1-ADDPA", "tableOwner=CISADM", "startDate=2024-03-01", "endDate=2024-01-01",
                "batch", DropPartitionBatchProcess.class.getName(), "batchCode=D1-DRPPA", "tableOwner=CISADM", "startDate=2024-01-01", "tableNames=D1_MSRMT,NOSUCH",
                "batch", MeasurementCompressionBatchProcess.class.getName(), "batchCode=D1-MSCMP", "tableOwner=CISADM", "dop=four",
                "batch", NonMeasurementCompressionBatchProcess.class.getName(), "batchCode=D1-NMSCP", "tableOwner=CISADM", "moCodes=D1-IMD", "estimatedTimeLimit=an hour");
        assertTrue(out.contains("AddPartitionBatchProcess, batch D1-ADDPA run 1: failed: 11801-34700 [2024-13-01]"), out);
        // The reversed dates expect no bracketed value, unlike the impossible date above.
        assertTrue(out.contains("AddPartitionBatchProcess, batch D1-ADDPA run 1: failed: 11801-34701"), out);
        assertTrue(out.contains("DropPartitionBatchProcess, batch D1-DRPPA run 1: failed: 11801-34702 [NOSUCH]"), out);
        // Both non-numeric values fail with the same 90000-254 message, even though they come from
        // two different job classes.
        assertTrue(out.contains("MeasurementCompressionBatchProcess, batch D1-MSCMP run 1: failed: 90000-254 [four]"), out);
        assertTrue(out.contains("NonMeasurementCompressionBatchProcess, batch D1-NMSCP run 1: failed: 90000-254 [an hour]"), out);
    }
}
