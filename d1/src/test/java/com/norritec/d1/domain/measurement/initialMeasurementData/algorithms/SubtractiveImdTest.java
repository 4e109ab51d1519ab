/*
 * Runs subtractive interval IMDs through add and update jobs in one sequence and checks the show
 * script's part of the output. The order carries the scenario. The configuration sets the
 * channel's last read, the backwards IMD is refused, and the spike IMD is added and then fixed by
 * an update. A later read is inserted by SQL, and only then is the IMD forced, so the
 * reconciliation IMD exists by the time the show runs. A second test stops after the backwards IMD
 * to read its error state.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import com.norritec.d1.domain.measurement.MeasurementMessages;
import org.junit.jupiter.api.Test;

/**
 * Subtractive interval IMDs: quantities calculated from the readings after the channel's last read (1000), a reading
 * going back refused into exception; a spike held by VEE, its last reading fixed by a user, force completed (its start
 * read unchanged) and stored, with a reconciliation IMD up to a later read stored meanwhile; the intervals of an IMD
 * without readings created at the last reading.
 */
class SubtractiveImdTest {

    private static final String JOBS = "src/test/resources/jobs/";

    @Test
    void calculatedForcedAndReconciled() {
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", JOBS + "vee-setup/vee.sql",
                "sql", JOBS + "imd-subtractive/config.sql", "bo", "add", JOBS + "imd-subtractive/backwards.xml",
                "bo", "add", JOBS + "imd-subtractive/spike.xml", "bo", "update", JOBS + "imd-subtractive/spike-fixed.xml",
                "sql", JOBS + "imd-subtractive/later-read.sql", "bo", "update", JOBS + "imd-subtractive/force.xml",
                "bo", "add", JOBS + "imd-subtractive/missing.xml", "sql", JOBS + "imd-subtractive/show.sql");
        String show = HostRun.after(out, "sql " + JOBS + "imd-subtractive/show.sql");

        // IMD 400000000093 is the backwards one, logged as an exception with the message for a
        // calculation that cannot use the prior read.
        HostRun.assertHas(show, "INIT_MSRMT_DATA_ID=400000000093 LOG_ENTRY_TYPE_FLG=EXCEPTION MESSAGE_CAT_NBR=11801 MESSAGE_NBR="
                + MeasurementMessages.NOT_CALCULATED_USING_PRIOR);
        // After forcing, the start read is still 1000 at 00:00; the user's fix to the last reading
        // did not move it.
        HostRun.assertHas(show, "IMD=400000000092 BO_STATUS_CD=FORCED DATA_SRC_FLG= D1_FROM_DTTM=2024-03-04-00.00.00 D1_TO_DTTM=2024-03-04-01.00.00 "
                + "START_READ=<startReadingDateTime>2024-03-04-00.00.00</startReadingDateTime><startReading>1000</startReading>");
        // Each quantity is the difference between consecutive readings starting from 1000: 1001.5
        // - 1000 = 1.5, 1003 - 1001.5 = 1.5, 1004.75 - 1003 = 1.75, and 1006.5 - 1004.75 = 1.75.
        // There is one measurement per 15-minute interval end.
        assertTrue(show.contains("MSRMT_DTTM=2024-03-04-00.15.00 MSRMT_VAL=1.5 MSRMT_COND_FLG=501000 READING_VAL=1001.5 ORIG_INIT_MSRMT_ID=400000000092\n"
                + "MEASR_COMP_ID=300000000005 MSRMT_DTTM=2024-03-04-00.30.00 MSRMT_VAL=1.5 MSRMT_COND_FLG=501000 READING_VAL=1003 ORIG_INIT_MSRMT_ID=400000000092\n"
                + "MEASR_COMP_ID=300000000005 MSRMT_DTTM=2024-03-04-00.45.00 MSRMT_VAL=1.75 MSRMT_COND_FLG=501000 READING_VAL=1004.75 ORIG_INIT_MSRMT_ID=400000000092\n"
                + "MEASR_COMP_ID=300000000005 MSRMT_DTTM=2024-03-04-01.00.00 MSRMT_VAL=1.75 MSRMT_COND_FLG=501000 READING_VAL=1006.5 ORIG_INIT_MSRMT_ID=400000000092"),
                show);
        // The generated IMD starts at the forced IMD's last reading, 1006.5 at 01:00. Its single
        // 15-minute interval up to the later read of 1008 gives 1008 - 1006.5 = 1.5.
        HostRun.assertHas(show, "IMD=generated BO_STATUS_CD=EXCEPTION DATA_SRC_FLG=D1RE D1_FROM_DTTM=2024-03-04-01.00.00 D1_TO_DTTM=2024-03-04-01.15.00 "
                + "START_READ=<startReadingDateTime>2024-03-04-01.00.00</startReadingDateTime><startReading>1006.5</startReading>"
                + "<startReadingCondition>501000</startReadingCondition> POST_VEE=<msrs><mL><s>1</s><r>1008</r><rc>501000</rc><q>1.5</q>");
        // IMD 400000000094 has no readings and covers 01:00 to 02:00. Its fourth interval holds
        // quantity 0 at reading 1006.5, the last known reading, with condition 001000 for both
        // quantity and reading.
        HostRun.assertHas(show, "IMD=400000000094 BO_STATUS_CD=EXCEPTION DATA_SRC_FLG= D1_FROM_DTTM=2024-03-04-01.00.00 D1_TO_DTTM=2024-03-04-02.00.00");
        HostRun.assertHas(show, "<mL><s>4</s><q>0</q><r>1006.5</r><fc>001000</fc><rc>001000</rc></mL>");
    }

    @Test
    void aRefusedPriorReadSearchKeepsTheErrorState() {
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", JOBS + "vee-setup/vee.sql",
                "sql", JOBS + "imd-subtractive/config.sql", "bo", "add", JOBS + "imd-subtractive/backwards.xml",
                "sql", JOBS + "imd-subtractive/show-error.sql");

        // The refused IMD is left in EXCEPTION with enteredErrorState Y recorded in its data.
        HostRun.assertHas(out, "INIT_MSRMT_DATA_ID=400000000093 BO_STATUS_CD=EXCEPTION ENTERED_ERROR=<enteredErrorState>Y</enteredErrorState>");
    }
}
