/*
 * Loads the IMD host, the devices and the VEE setup, then adds initial measurements through
 * business object calls. Adding an IMD runs its VEE group, and show.sql prints the resulting
 * statuses, exceptions and readings as plain lines. Each test checks those lines: the rule that
 * raised each exception, its message and its parameters, the readings the spike rule left, an
 * outage exception, and a fixed IMD that reaches FINALIZED.
 */
package com.norritec.d1.domain.admin.veeGroup.routines;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import com.norritec.d1.domain.admin.mdmMessage.AdminMessages;
import org.junit.jupiter.api.Test;

/**
 * The initial load VEE group of an interval measuring component applied to IMDs added through the d1 start: its
 * interval size, spike and zero consumption rules give VEE exceptions for readings that break them, which hold the
 * IMD in exception; the spike rule's eligibility criterion keeps it off data that is not in kWh, which passes. An IMD
 * held in exception whose readings a user fixes goes through VEE again and passes. Zero consumption during an outage
 * activity of the meter raises the outage exception.
 */
class VeeProcessorTest {

    private static final String JOBS = "src/test/resources/jobs/";

    @Test
    void readingsThatBreakARuleGiveExceptionsAndOthersPass() {
        // Four IMDs are added in turn, so their IDs run 400000000011 to 400000000014 in the order
        // of the XML files.
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", JOBS + "vee-setup/vee.sql",
                "bo", "add", JOBS + "vee-rules/spike.xml", "bo", "add", JOBS + "vee-rules/kvarh-spike.xml",
                "bo", "add", JOBS + "vee-rules/zero.xml", "bo", "add", JOBS + "vee-rules/half-hourly.xml", "sql", JOBS + "vee-rules/show.sql");

        // The kvarh IMD (…012) is finalized because the spike rule's unit-of-measure criterion
        // skips it; the other three are held in EXCEPTION.
        assertTrue(out.contains("400000000011 BO_STATUS_CD=EXCEPTION\nINIT_MSRMT_DATA_ID=400000000012 BO_STATUS_CD=FINALIZED\n"
                + "INIT_MSRMT_DATA_ID=400000000013 BO_STATUS_CD=EXCEPTION\nINIT_MSRMT_DATA_ID=400000000014 BO_STATUS_CD=EXCEPTION"), out);
        // the spike is 493.75 % above the average of the other intervals, over the rule's 200 % tolerance
        assertTrue(out.contains("400000000011 VEE_RULE_CD=15-SPIKE EXCP_TYPE_CD=SPIKE EXCP_SEVERITY_FLG=D1IS OPEN_CLOSE_FLG=D1OP MESSAGE_CAT_NBR=11802 "
                + "MESSAGE_NBR=" + AdminMessages.SPIKE_DETECTED_IN_ENTIRE_INTERVAL + " PARAMETERS=493.75;Entire interval;200;"), out);
        // The other intervals average (1.5 + 1.7 + 1.6) / 3 = 1.6, and 9.5 / 1.6 = 5.9375, which
        // is 493.75 % above. The fourth reading keeps 9.5 and takes condition 301000.
        assertTrue(out.contains("400000000011 READINGS=1.5/ 1.7/ 1.6/ 9.5/301000"), out);
        assertTrue(out.contains("400000000013 VEE_RULE_CD=20-ZERO EXCP_TYPE_CD=ZERO-USAGE EXCP_SEVERITY_FLG=D1IS OPEN_CLOSE_FLG=D1OP "
                + "MESSAGE_CAT_NBR=11802 MESSAGE_NBR=" + AdminMessages.ZERO_CONSUMPTION_FOUND_EXCEPTION), out);
        // The half-hourly IMD's 00:30:00 interval is reported against the 00:15:00 size the rule
        // expects. This breach carries severity D1TM, unlike the D1IS of the other two.
        assertTrue(out.contains("400000000014 VEE_RULE_CD=10-SIZE EXCP_TYPE_CD=INTERVAL-SIZE EXCP_SEVERITY_FLG=D1TM OPEN_CLOSE_FLG=D1OP "
                + "MESSAGE_CAT_NBR=11802 MESSAGE_NBR=" + AdminMessages.SECONDS_PER_INTERVAL_DOES_NOT_MATCH + " PARAMETERS=00:30:00;00:15:00;"), out);
        // One exception row for each held IMD: spike, zero and size.
        assertTrue(out.contains("(3 rows)"), out);
    }

    @Test
    void zeroConsumptionDuringAnOutageActivityThatEndsInsideThePeriodRaisesTheOutageException() {
        // outage.sql adds the meter's outage activity before the zero-consumption IMD is added, so
        // the rule finds the activity when it runs.
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", JOBS + "vee-setup/vee.sql",
                "sql", JOBS + "vee-rules/outage.sql", "bo", "add", JOBS + "vee-rules/zero.xml", "sql", JOBS + "vee-rules/show.sql");

        // the meter's outage activity from 23:00 the day before to 00:30 overlaps the IMD's hour
        assertTrue(out.contains("400000000013 VEE_RULE_CD=20-ZERO EXCP_TYPE_CD=OUTAGE EXCP_SEVERITY_FLG=D1IS OPEN_CLOSE_FLG=D1OP MESSAGE_CAT_NBR=11802 "
                + "MESSAGE_NBR=" + AdminMessages.OUTAGE_FOUND_EXCEPTION + " PARAMETERS=2024-03-04-00.00.00 UTC;2024-03-04-01.00.00 UTC;\n(1 row"), out);
    }

    @Test
    void anImdHeldInExceptionAndFixedPassesVeeAgain() {
        // The update with corrected readings sends the held IMD through VEE again; no other rule
        // is added, so only the zero rule decides.
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", JOBS + "vee-setup/vee.sql",
                "bo", "add", JOBS + "vee-rules/zero.xml", "bo", "update", JOBS + "vee-rules/zero-fixed.xml", "sql", JOBS + "vee-rules/show.sql");

        // its readings fixed by a user, the IMD held by the zero consumption rule goes through VEE again and is finalized
        assertTrue(out.contains("INIT_MSRMT_DATA_ID=400000000013 BO_STATUS_CD=FINALIZED\n"), out);
    }
}
