/*
 * One long job runs before any test: shared IMD, device and VEE setup scripts, this job's
 * configuration, a series of IMD adds, a replacement script, and a final script that prints the
 * resulting IMDs, exceptions and seeders. The adds put the history first: the January to March
 * reads come before the estimate, the profile register's reads before the profiled ones, and the
 * interval IMD before the calculated reads. Each test then only searches the one shared output for
 * the row lines it expects.
 */
package com.norritec.d1.domain.admin;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The scalar VEE rules, each applied by the VEE group of an IMD added through the d1 start: scalar estimation from the
 * register's history, profile estimation from the profile register its factor names, calculation from the related
 * interval channel, proration of a late read, replacement of a read the register already has, and estimation IMDs
 * created for a channel's gap; with the exceptions and the refusal they give.
 */
class ScalarVeeRulesTest {

    private static final String JOBS = "src/test/resources/jobs/";
    private static final String DIR = JOBS + "admin-alg-vee-est-scalar/";

    /**
     * Filled once by the static setup and only read by the tests, so the tests' order does not
     * matter.
     */
    private static String out;

    @BeforeAll
    static void runJob() {
        // An add that VEE refuses or flags does not stop the job, since the later adds and the
        // show script still print the rows the tests check.
        out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", JOBS + "vee-setup/vee.sql",
                "sql", DIR + "config.sql", "bo", "add", DIR + "read-jan.xml", "bo", "add", DIR + "read-feb.xml",
                "bo", "add", DIR + "read-mar.xml", "bo", "add", DIR + "estimate.xml", "bo", "add", DIR + "read-mar-again.xml",
                "bo", "add", DIR + "nohist-first.xml", "bo", "add", DIR + "nohist-estimate.xml",
                "bo", "add", DIR + "profile-mar.xml", "bo", "add", DIR + "profile-apr.xml",
                "bo", "add", DIR + "profiled-mar.xml", "bo", "add", DIR + "profiled-apr.xml",
                "bo", "add", JOBS + "imd-interval/imd.xml", "bo", "add", DIR + "calc-first.xml", "bo", "add", DIR + "calc-read.xml",
                "bo", "add", DIR + "prorate-jan.xml", "bo", "add", DIR + "prorate-mar.xml",
                "bo", "add", DIR + "prorate-feb.xml", "bo", "add", DIR + "prorate-apr.xml",
                "bo", "add", DIR + "stream-first.xml", "bo", "add", DIR + "stream-after-gap.xml",
                "bo", "add", DIR + "stream-after-long-gap.xml", "sql", DIR + "replacement-on-channel.sql",
                "bo", "add", DIR + "stream-replace-rule.xml", "sql", DIR + "show.sql");
    }

    private static void has(String text) {
        // The whole output is passed as the failure message, so a miss shows every printed row.
        assertTrue(out.contains(text), out);
    }

    @Test
    void scalarEstimationUsesTheAverageDailyUseOfTheHistory() {
        // Consumption is end read minus start read: 1910 - 1600 = 310 over the March period.
        has("INIT_MSRMT_DATA_ID=400000000034 MEASR_COMP_ID=300000000003 BO_STATUS_CD=FINALIZED D1_FROM_DTTM=2024-03-01-00.00.00 "
                + "D1_TO_DTTM=2024-04-01-00.00.00 START_READ=1600 END_READ=1910 CONSUMPTION=310 CONDITION=201000");
        has("INIT_MSRMT_DATA_ID=400000000092 VEE_RULE_CD=10-ESTIMATE EXCP_TYPE_CD=INSUFFICIENT MESSAGE_CAT_NBR=11802 MESSAGE_NBR=10108");
    }

    @Test
    void profileEstimationUsesTheProfileRegister() {
        // 1320 - 700 = 620 over the same March period, estimated from the profile register's data.
        has("INIT_MSRMT_DATA_ID=400000000052 MEASR_COMP_ID=300000000005 BO_STATUS_CD=FINALIZED D1_FROM_DTTM=2024-03-01-00.00.00 "
                + "D1_TO_DTTM=2024-04-01-00.00.00 START_READ=700 END_READ=1320 CONSUMPTION=620 CONDITION=201000");
    }

    @Test
    void calculationFromIntervalSumsTheRelatedChannel() {
        // One hour, 00:00 to 01:00 on March 4, adds 6.6 to the start read of 2000, giving 2006.6.
        has("INIT_MSRMT_DATA_ID=400000000062 MEASR_COMP_ID=300000000006 BO_STATUS_CD=FINALIZED D1_FROM_DTTM=2024-03-04-00.00.00 "
                + "D1_TO_DTTM=2024-03-04-01.00.00 START_READ=2000 END_READ=2006.6 CONSUMPTION=6.6 CONDITION=401000");
    }

    @Test
    void prorationSharesTheNextMeasurementByDuration() {
        // 1310 - 1000 = 310 for January, with a condition value that differs from the scalar
        // estimate's.
        has("INIT_MSRMT_DATA_ID=400000000073 MEASR_COMP_ID=300000000007 BO_STATUS_CD=FINALIZED D1_FROM_DTTM=2024-01-01-00.00.00 "
                + "D1_TO_DTTM=2024-02-01-00.00.00 START_READ=1000 END_READ=1310 CONSUMPTION=310 CONDITION=211000");
        has("INIT_MSRMT_DATA_ID=400000000074 VEE_RULE_CD=10-PRORATE EXCP_TYPE_CD=INSUFFICIENT MESSAGE_CAT_NBR=11802 MESSAGE_NBR=10852");
    }

    @Test
    void replacementRejectsAReadTheRegisterHasAndRefusesAChannel() {
        has("INIT_MSRMT_DATA_ID=400000000035 VEE_RULE_CD=05-REPLACE EXCP_TYPE_CD=REPLACEMENT MESSAGE_CAT_NBR=11802 MESSAGE_NBR=10008");
        // This IMD gets no exception row; it stays in VEE status and carries the message instead.
        has("INIT_MSRMT_DATA_ID=400000000084 BO_STATUS_CD=VEE MESSAGE_CAT_NBR=11802 MESSAGE_NBR=10032");
    }

    @Test
    void estimationImdIsCreatedForTheGapUpToTheMaximumHours() {
        // The row count right after the data area means only one estimation seeder exists,
        // covering the two hours from 01:00 to 03:00 on March 5.
        has("BUS_OBJ_CD=IMD-EST-SEEDER BO_STATUS_CD=PENDING ESTIMATION_IMD=<preVEE><imdType>D1ES</imdType>"
                + "<stDt>2024-03-05-01.00.00</stDt><enDt>2024-03-05-03.00.00</enDt><inShift>D1NS</inShift><mcId>300000000008</mcId></preVEE>\n(1 row)");
        // The other gap gets this exception instead of a seeder.
        has("INIT_MSRMT_DATA_ID=400000000083 VEE_RULE_CD=10-CREATE-EST EXCP_TYPE_CD=MAX-HOURS MESSAGE_CAT_NBR=11802 MESSAGE_NBR=10185");
    }
}
