/*
 * Checks each interval estimation rule by adding one IMD per case in a single d1 start run, then
 * reading back the stored readings and the raised exceptions through show.sql. Cases that estimate
 * are checked by their filled readings. Cases that cannot estimate are checked by their exception
 * rows.
 */
package com.norritec.d1.domain.admin;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/**
 * The interval estimation VEE rules, each the rule of its channel's initial load VEE group applied as an IMD with
 * missing intervals goes through its life cycle from the d1 start: interpolation, averaging, profile, proxy day,
 * adjustment from scalar, replacement and subtractive adjustment compute the gaps' values; a gap past the rule's
 * hours, too many gaps, a day without profile data or comparison periods, an hour without a register read, a stored
 * hour edited by a user and gaps without a start reading raise their exceptions.
 */
class IntervalEstimationRulesTest {

    private static final String JOBS = "src/test/resources/jobs/";
    /**
     * Rule-specific jobs; the shared setup files sit under JOBS, and admin-alg-factor's config.sql
     * is reused here.
     */
    private static final String DIR = JOBS + "admin-alg-vee-est-interval/";

    @Test
    void eachRuleEstimatesTheGapsOrRaisesItsException() {
        // The setup SQL runs first, then one IMD add for each case in the listed order, then
        // show.sql, so every check below reads one combined output.
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", JOBS + "vee-setup/vee.sql",
                "sql", JOBS + "admin-alg-factor/config.sql", "sql", DIR + "config.sql",
                "bo", "add", DIR + "interpolation.xml", "bo", "add", DIR + "interpolation-long-gap.xml", "bo", "add", DIR + "averaging.xml",
                "bo", "add", DIR + "averaging-too-many-gaps.xml", "bo", "add", DIR + "profile.xml", "bo", "add", DIR + "profile-no-data.xml", "bo", "add", DIR + "proxy-day.xml", "bo", "add", DIR + "proxy-day-no-period.xml",
                "bo", "add", DIR + "adjust-from-scalar.xml", "bo", "add", DIR + "adjust-from-scalar-no-read.xml",
                "bo", "add", DIR + "replace.xml", "bo", "add", DIR + "replace-edited.xml", "bo", "add", DIR + "subtractive.xml",
                "bo", "add", DIR + "subtractive-no-start-read.xml",
                "sql", DIR + "show.sql");

        // Each reading prints as value/condition, and the five rows must appear one after another.
        // The leading "=" anchors the first id without fixing the key before it. Worked for the
        // first row: the two gaps between 1 and 4 get 2 and 3, and the gap between 4 and 2.5 gets
        // 3.25, each on a straight line between its neighbours.
        assertTrue(out.contains("=400000000101 READINGS=1/501000 2.000/401000 3.000/401000 4/501000 3.250/401000 2.5/501000 0/200000 3/501000\n"
                + "INIT_MSRMT_DATA_ID=400000000102 READINGS=1/501000 1.500/401000 2.500/401000 4/501000\n"
                + "INIT_MSRMT_DATA_ID=400000000103 READINGS=1/501000 1.2/401000 1.6/401000 4/501000\n"
                + "INIT_MSRMT_DATA_ID=400000000104 READINGS=1/501000 2/401000 2.8/401000 4/501000\n"
                + "INIT_MSRMT_DATA_ID=400000000105 READINGS=1.000/501000 2.800/401000 4.200/401000 4.000/501000\n"), out);
        // This row is checked on its own, so other rows printed between it and the block above do
        // not matter.
        assertTrue(out.contains("=400000000108 READINGS=1/501000 4.000/401000 6.000/401000 8.000/401000\n"), out);
        // Seven exception rows, each giving its IMD, rule, exception type and message. They must
        // print one after another in this order and end the listing.
        assertTrue(out.contains("=400000000107 VEE_RULE_CD=10-REPLACE EXCP_TYPE_CD=REPLACES-EDIT MESSAGE_CAT_NBR=11802 MESSAGE_NBR=10022\n"
                + "INIT_MSRMT_DATA_ID=400000000111 VEE_RULE_CD=10-INTERP EXCP_TYPE_CD=GAP-TOO-LONG MESSAGE_CAT_NBR=11802 MESSAGE_NBR=10206\n"
                + "INIT_MSRMT_DATA_ID=400000000112 VEE_RULE_CD=10-AVG EXCP_TYPE_CD=TOO-MANY-GAPS MESSAGE_CAT_NBR=11802 MESSAGE_NBR=10202\n"
                + "INIT_MSRMT_DATA_ID=400000000113 VEE_RULE_CD=10-PROFILE EXCP_TYPE_CD=INSUFFICIENT MESSAGE_CAT_NBR=11802 MESSAGE_NBR=10157\n"
                + "INIT_MSRMT_DATA_ID=400000000114 VEE_RULE_CD=10-PROXY EXCP_TYPE_CD=INSUFFICIENT MESSAGE_CAT_NBR=11802 MESSAGE_NBR=10234\n"
                + "INIT_MSRMT_DATA_ID=400000000115 VEE_RULE_CD=10-ADJSCALAR EXCP_TYPE_CD=ADJUSTMENT MESSAGE_CAT_NBR=11802 MESSAGE_NBR=10732\n"
                + "INIT_MSRMT_DATA_ID=400000000118 VEE_RULE_CD=10-SUBADJ EXCP_TYPE_CD=INSUFFICIENT MESSAGE_CAT_NBR=11802 MESSAGE_NBR=10508\n"
                + "(7 rows)"), out);
        // A stored measurement whose ORIG_INIT_MSRMT_ID is 400000000106, with value 2 and an empty
        // user-edited flag.
        assertTrue(out.contains("MSRMT_DTTM=2024-03-04-00.30.00 MSRMT_VAL=2 USER_EDITED_FLG= ORIG_INIT_MSRMT_ID=400000000106\n"), out);
    }

    @Test
    void adjustmentFromScalarWithNoRegisterReadAboveTheMinimumConditionRaisesItsException() {
        // The same setup as the first test plus adjust-from-scalar-low-read.sql, which runs before
        // this one IMD is added.
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", JOBS + "vee-setup/vee.sql",
                "sql", JOBS + "admin-alg-factor/config.sql", "sql", DIR + "config.sql", "sql", DIR + "adjust-from-scalar-low-read.sql",
                "bo", "add", DIR + "adjust-from-scalar-low-read.xml", "sql", DIR + "show.sql");

        // Same rule, exception type and message as the no-read case 400000000115, now raised for
        // 400000000119.
        assertTrue(out.contains("INIT_MSRMT_DATA_ID=400000000119 VEE_RULE_CD=10-ADJSCALAR EXCP_TYPE_CD=ADJUSTMENT MESSAGE_CAT_NBR=11802 MESSAGE_NBR=10732\n"), out);
    }
}
