package com.norritec.d1.domain.admin;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/**
 * The VEE check rules applied by the VEE groups of IMDs added through the d1 start: high/low against the channel's
 * history, the TOU map check, the sum against a related channel, negative consumption, unit of measure, inactive
 * measurement (no usage subscription), prolonged estimation and register multiplier. A regular IMD and a register read
 * pass every check; the others raise each check's exception; the TOU map check on a register and the high/low check
 * by average on a unit measuring peak are refused. Measurements of a meter removed at the IMD's start are found on a
 * disconnected device. The TOU map service given measurement condition bounds leaves out the measurements within them
 * and finds no map data missing.
 */
class VeeCheckRulesTest {

    private static final String JOBS = "src/test/resources/jobs/";
    private static final String CHECK = JOBS + "admin-alg-vee-check/";

    private static String setUp(String... commands) {
        String[] all = new String[8 + commands.length];
        String[] head = {"sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", JOBS + "vee-setup/vee.sql",
                "sql", CHECK + "config.sql"};
        System.arraycopy(head, 0, all, 0, 8);
        System.arraycopy(commands, 0, all, 8, commands.length);
        return HostRun.run(all);
    }

    @Test
    void eachCheckPassesRegularDataAndRaisesItsException() {
        String out = setUp("bo", "add", CHECK + "regular.xml", "bo", "add", CHECK + "high.xml", "bo", "add", CHECK + "negative.xml",
                "bo", "add", CHECK + "register.xml", "bo", "add", CHECK + "register-multiplied.xml", "sql", CHECK + "show.sql");

        assertTrue(out.contains("INIT_MSRMT_DATA_ID=400000000031 BO_STATUS_CD=FINALIZED\n"), out);
        assertTrue(out.contains("INIT_MSRMT_DATA_ID=400000000041 BO_STATUS_CD=FINALIZED\n"), out);
        assertTrue(out.contains(
                "INIT_MSRMT_DATA_ID=400000000032 VEE_RULE_CD=10-HILO EXCP_TYPE_CD=HIGH-USAGE MESSAGE_CAT_NBR=11802 MESSAGE_NBR=10109 PARAMETERS=10.0;6;2024-03-06-00.00.00;2024-03-06-01.00.00;\n"
                + "INIT_MSRMT_DATA_ID=400000000032 VEE_RULE_CD=30-SUM EXCP_TYPE_CD=SUM-DIFFERS MESSAGE_CAT_NBR=11802 MESSAGE_NBR=10113 PARAMETERS=300000000001;\n"
                + "INIT_MSRMT_DATA_ID=400000000032 VEE_RULE_CD=60-UOM EXCP_TYPE_CD=WRONG-UOM MESSAGE_CAT_NBR=11802 MESSAGE_NBR=10011 PARAMETERS=KVARH;KWH;\n"
                + "INIT_MSRMT_DATA_ID=400000000032 VEE_RULE_CD=70-INACTIVE EXCP_TYPE_CD=NO-USAGE-SUB MESSAGE_CAT_NBR=11802 MESSAGE_NBR=10172 PARAMETERS=300000000001;\n"
                + "INIT_MSRMT_DATA_ID=400000000032 VEE_RULE_CD=80-PROLEST EXCP_TYPE_CD=PROLONGED-EST MESSAGE_CAT_NBR=11802 MESSAGE_NBR=10062 PARAMETERS=1;2024-03-06-01.00.00;300000000001;\n"
                + "INIT_MSRMT_DATA_ID=400000000033 VEE_RULE_CD=10-HILO EXCP_TYPE_CD=LOW-USAGE MESSAGE_CAT_NBR=11802 MESSAGE_NBR=10111 PARAMETERS=-3.5;3;2024-03-04-00.00.00;2024-03-04-01.00.00;\n"
                + "INIT_MSRMT_DATA_ID=400000000033 VEE_RULE_CD=40-NEGCONS EXCP_TYPE_CD=NEGATIVE MESSAGE_CAT_NBR=11802 MESSAGE_NBR=10114 PARAMETERS=300000000001;2024-03-04-00.00.00 UTC;2024-03-04-01.00.00 UTC;\n"
                + "INIT_MSRMT_DATA_ID=400000000042 VEE_RULE_CD=50-REGMULT EXCP_TYPE_CD=MULTIPLIER MESSAGE_CAT_NBR=11802 MESSAGE_NBR=10010 PARAMETERS=10;1;\n"
                + "(8 rows)"), out);
    }

    @Test
    void measurementsAfterTheMetersRemovalAreFoundOnADisconnectedDevice() {
        String out = setUp("sql", CHECK + "removed.sql", "bo", "add", CHECK + "removed.xml", "sql", CHECK + "show.sql");

        assertTrue(out.contains("INIT_MSRMT_DATA_ID=400000000035 VEE_RULE_CD=70-INACTIVE EXCP_TYPE_CD=DISCONNECTED MESSAGE_CAT_NBR=11802 MESSAGE_NBR=10170"
                + " PARAMETERS=300000000001;0;\n"), out);
    }

    @Test
    void touMapCheckOfARegisterAndAverageOfAPeakUnitAreRefused() {
        String out = setUp("bo", "add", CHECK + "register-tou.xml", "sql", CHECK + "average.sql", "bo", "add", CHECK + "next-day.xml",
                "sql", CHECK + "show.sql");

        assertTrue(out.contains("INIT_MSRMT_DATA_ID=400000000034 MESSAGE_CAT_NBR=11802 MESSAGE_NBR=10101 MSG_PARM_VAL=\n"
                + "INIT_MSRMT_DATA_ID=400000000043 MESSAGE_CAT_NBR=11801 MESSAGE_NBR=20001 MSG_PARM_VAL=null\n(2 rows)"), out);
    }

    @Test
    void touMapWithConditionBoundsLeavesOutTheMeasurementsInThemWithoutAnError() {
        String out = setUp("sql", CHECK + "tou-condition.sql", "service", "D1LAPPTMPTOINTP", CHECK + "tou-condition.xml");

        // the estimated 00:30 (1.5 on-peak) is within the bounds and left out; the three others are mapped, no map data missing
        assertTrue(out.contains("<TOU_CONSUMPTION_LIST>\n    <TC_TOU_CD>OFF</TC_TOU_CD>\n    <TC_MSRMT_VAL>2.125</TC_MSRMT_VAL>\n"
                + "    <MSRMT_COUNT>2</MSRMT_COUNT>\n  </TOU_CONSUMPTION_LIST>\n  <TOU_CONSUMPTION_LIST>\n    <TC_TOU_CD>ON</TC_TOU_CD>\n"
                + "    <TC_MSRMT_VAL>1.25</TC_MSRMT_VAL>\n    <MSRMT_COUNT>1</MSRMT_COUNT>\n"), out);
    }
}
