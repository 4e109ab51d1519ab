package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/**
 * IMD seeders as a head-end sends them: one naming the meter by its serial number and the channel by its identifier
 * gets its channel derived, its dates rounded to the channel's intervals (00:05 to 00:00, 00:58 to 01:00) and is added
 * as the manual IMD its channel's business object names, which is finalized; one naming an unknown channel identifier
 * stays a seeder in error with the derivation's exception logged (11801-10987), noted in the seeder control table until
 * it is discarded.
 */
class ImdSeederIntakeTest {

    private static final String JOBS = "src/test/resources/jobs/";
    private static final String SEEDER = JOBS + "imd-seeder-intake/";

    @Test
    void seedersBecomeImdsOrWaitInError() {
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", JOBS + "vee-setup/vee.sql",
                "sql", JOBS + "imd-snapshot-lifecycle/host.sql", "sql", JOBS + "imd-seeder-lifecycle/config.sql", "sql", SEEDER + "config.sql",
                "bo", "add", SEEDER + "seeder.xml", "bo", "add", SEEDER + "unknown-channel.xml", "sql", SEEDER + "show.sql",
                "bo", "update", SEEDER + "discard.xml", "sql", SEEDER + "show.sql");

        String added = HostRun.after(out, "sql " + SEEDER + "show.sql");
        HostRun.assertHas(added, "INIT_MSRMT_DATA_ID=400000000201 BUS_OBJ_CD=IMD-SEEDED BO_STATUS_CD=FINALIZED MEASR_COMP_ID=300000000001 "
                + "D1_FROM_DTTM=2024-03-04-00.00.00 D1_TO_DTTM=2024-03-04-01.00.00");
        HostRun.assertHas(added, "<mcId>300000000001</mcId><tz>UTC</tz>");
        HostRun.assertHas(added, "INIT_MSRMT_DATA_ID=400000000202 BUS_OBJ_CD=IMD-INTAKE BO_STATUS_CD=ERROR MEASR_COMP_ID= D1_FROM_DTTM=null "
                + "D1_TO_DTTM=null LOGS=<logs><logsList><logsEntry><sequence>1</sequence><mo>D1-IMD</mo><logEntryType>EXCEPTION</logEntryType>"
                + "<boStatus></boStatus><messageCategory>11801</messageCategory><messageNumber>10987</messageNumber>");
        HostRun.assertHas(added, "INIT_MSRMT_DATA_ID=400000000202 BUS_OBJ_CD=IMD-INTAKE BO_STATUS_CD=ERROR\n(1 row)");
        String discarded = out.substring(out.lastIndexOf("== sql " + SEEDER + "show.sql"));
        HostRun.assertHas(discarded, "INIT_MSRMT_DATA_ID=400000000202 BUS_OBJ_CD=IMD-INTAKE BO_STATUS_CD=DISCARDED");
        HostRun.assertHas(discarded, "(2 rows)\n(0 rows)");
    }

    @Test
    void seederWithoutTheShiftFlagIsTakenAsNotShifted() {
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", JOBS + "vee-setup/vee.sql",
                "sql", JOBS + "imd-snapshot-lifecycle/host.sql", "sql", JOBS + "imd-seeder-lifecycle/config.sql", "sql", SEEDER + "config.sql",
                "bo", "add", SEEDER + "no-shift-flag.xml", "sql", SEEDER + "show.sql");

        HostRun.assertHas(HostRun.after(out, "sql " + SEEDER + "show.sql"), "INIT_MSRMT_DATA_ID=400000000203 BUS_OBJ_CD=IMD-SEEDED "
                + "BO_STATUS_CD=FINALIZED MEASR_COMP_ID=300000000001 D1_FROM_DTTM=2024-03-05-00.00.00 D1_TO_DTTM=2024-03-05-01.00.00");
    }

    @Test
    void seederNamingAMissingMeasuringComponentIsInErrorWithTheInvalidMeasuringComponentMessage() {
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", JOBS + "vee-setup/vee.sql",
                "sql", JOBS + "imd-snapshot-lifecycle/host.sql", "sql", JOBS + "imd-seeder-lifecycle/config.sql", "sql", SEEDER + "config.sql",
                "bo", "add", SEEDER + "unknown-mc.xml", "sql", SEEDER + "show.sql");

        // not 10976, the message of a consumption exceeded within the condition range
        HostRun.assertHas(HostRun.after(out, "sql " + SEEDER + "show.sql"), "INIT_MSRMT_DATA_ID=400000000204 BUS_OBJ_CD=IMD-INTAKE BO_STATUS_CD=ERROR "
                + "MEASR_COMP_ID= D1_FROM_DTTM=null D1_TO_DTTM=null LOGS=<logs><logsList><logsEntry><sequence>1</sequence><mo>D1-IMD</mo>"
                + "<logEntryType>EXCEPTION</logEntryType><boStatus></boStatus><messageCategory>11801</messageCategory><messageNumber>10977</messageNumber>");
    }
}
