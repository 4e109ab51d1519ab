/*
 * Feeds three scalar IMDs for one register through the host in order and checks the stored IMD and
 * its measurements. The order matters. The first read gives the register a previous read, the
 * refused IMD must leave it unchanged, and the later read's consumption is computed against the
 * first. The output is searched for exact text, so the show script's column order and line breaks
 * are part of the contract.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import com.norritec.d1.domain.measurement.MeasurementMessages;
import org.junit.jupiter.api.Test;

/**
 * Scalar IMDs of a five-dial register added through the d1 start: the first read is stored with no consumption; the
 * next one's consumption is its end read less the register's previous read, over the dials' rollover
 * (100000 - 99800 + 125), stored with its reading at the end read's date/time. An IMD without an end read is refused.
 */
class ScalarImdLifecycleTest {

    private static final String JOBS = "src/test/resources/jobs/";

    @Test
    void consumptionIsTheEndReadLessThePreviousRead() {
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", JOBS + "vee-setup/vee.sql",
                "bo", "add", JOBS + "imd-scalar/first-read.xml", "bo", "add", JOBS + "imd-scalar/no-end-read.xml",
                "bo", "add", JOBS + "imd-scalar/read.xml", "sql", JOBS + "imd-scalar/show.sql");

        // the IMD without an end read is refused with its message and stores nothing
        assertTrue(out.contains("no-end-read.xml\nerror: 11801-" + MeasurementMessages.END_DTTM_AND_END_QTY_REQUIRED), out);
        // The finalized IMD covers March, from the first read's date to its own end read's date.
        // START_READ 99800 comes from the first read.
        assertTrue(out.contains("INIT_MSRMT_DATA_ID=400000000022 BO_STATUS_CD=FINALIZED D1_FROM_DTTM=2024-03-01-00.00.00 "
                + "D1_TO_DTTM=2024-04-01-00.00.00 START_READ=99800 END_READ=125"), out);
        // The first read's measurement has no previous date/time and value 0. The second points
        // back to the first's 03-01 date and holds 325. (2 rows) confirms that the refused IMD
        // stored nothing.
        assertTrue(out.contains("MSRMT_DTTM=2024-03-01-00.00.00 PREV_MSRMT_DTTM=null MSRMT_VAL=0 ORIG_INIT_MSRMT_ID=400000000021\n"
                + "MEASR_COMP_ID=300000000002 MSRMT_DTTM=2024-04-01-00.00.00 PREV_MSRMT_DTTM=2024-03-01-00.00.00 MSRMT_VAL=325 "
                + "ORIG_INIT_MSRMT_ID=400000000022\n(2 rows)"), out);
    }
}
