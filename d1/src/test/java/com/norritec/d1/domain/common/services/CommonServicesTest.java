package com.norritec.d1.domain.common.services;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** Common services from the d1 start, on the measuring components of the portal job and the seeders of the to do job. */
class CommonServicesTest {

    private static final String JOB = "src/test/resources/jobs/common-services/";

    private static void has(String out, String... parts) {
        for (String part : parts) {
            assertTrue(out.replaceAll(">\\s+<", "><").contains(part), part + " in\n" + out);
        }
    }

    @Test
    void commonServicesComputeOnStoredObjects() {
        String out = HostRun.run("sql", "src/test/resources/jobs/portal-display/config.sql", "sql", "src/test/resources/jobs/todo-seeder/config.sql",
                "sql", JOB + "config.sql", "bo", "add", "src/test/resources/jobs/todo-seeder/seeder.xml",
                "service", "D1-RoundDateTime", JOB + "round.xml",
                "service", "D1-ShiftDateTime", JOB + "shift.xml",
                "service", "D1-TimeZoneDeriver", JOB + "derive.xml",
                "service", "D1-BOHasOption", JOB + "has-option.xml",
                "service", "D1-StatusByCondition", JOB + "status-condition.xml",
                "service", "D1-StatusByOption", JOB + "status-option.xml",
                "service", "D1-ValidateXPath", JOB + "xpath.xml",
                "service", "D1-MCByIdentifier", JOB + "mc-identifier.xml",
                "service", "D1-UpdateStatus", JOB + "update-status.xml",
                "service", "D1-UTCOffsetDeriver", JOB + "utc-offset.xml",
                "sql", "src/test/resources/jobs/todo-seeder/show.sql");
        has(out, "<ROUNDED_DTTM>2024-03-10-01.15.00</ROUNDED_DTTM>",
                "<F1_OUT_DTTM>2024-07-01-07.00.00</F1_OUT_DTTM><LABEL_LONG>CDT</LABEL_LONG><OUT_IS_IN_SEAS_SHIFT_SW>true</OUT_IS_IN_SEAS_SHIFT_SW>",
                "<MEASR_COMP_ID>100000000001</MEASR_COMP_ID><TIME_ZONE_CD>UTC</TIME_ZONE_CD>",
                "<BO_OPTION_FOUND>true</BO_OPTION_FOUND>",
                "<D1-StatusByCondition><BO_STATUSES><BO_STATUS_CD>ERROR</BO_STATUS_CD></BO_STATUSES></D1-StatusByCondition>",
                "<D1-StatusByOption><RESULTS_LIST><BO_STATUS_CD>RESOLVED</BO_STATUS_CD></RESULTS_LIST></D1-StatusByOption>",
                "<F1_VALID_SW>true</F1_VALID_SW>",
                "<MC_ID_LIST><MEASR_COMP_ID>100000000001</MEASR_COMP_ID></MC_ID_LIST>");
        // the repeated hour of Chicago's return to standard time, flagged as still in the seasonal shift: daylight offset
        has(out, "<OUT_IS_IN_SEAS_SHIFT_SW>true</OUT_IS_IN_SEAS_SHIFT_SW><UTC_TIME_OFFSET>-0500</UTC_TIME_OFFSET>");
        // the seeder moved on by its transition condition, which also completed its to do entry
        has(out.substring(out.lastIndexOf("show.sql")), "INIT_MSRMT_DATA_ID=400000000001 BUS_OBJ_CD=D1-IMDSeeder BO_STATUS_CD=RESOLVED",
                "ENTRY_STATUS_FLG=C ");
    }

    @Test
    void aTimeShiftForAnUnknownMaintenanceObjectIsRefused() {
        String out = HostRun.run("sql", "src/test/resources/jobs/portal-display/config.sql", "sql", JOB + "config.sql",
                "service", "D1-ShiftDateTime", JOB + "shift-wrong-mo.xml");
        assertTrue(out.contains("error: 11801-20010"), out);
    }
}
