/*
 * Adds two device event seeders whose meters are not found, puts both in error and prints their
 * logs, statuses and To Dos. It then runs meter-known.sql, auto-transitions both and prints again.
 * The first test's assertions span both printouts, so each depends on the steps before it; the
 * second test refuses a seeder whose log entry has no type.
 */
package com.norritec.d1.domain.communications.deviceEvent;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/**
 * Device event seeders through their life cycle from the d1 start: the entries a seeder's identification logged are
 * written to its log; in error it raises a To Do of its exception entry and gets its retry times; monitored, it is
 * reprocessed while they last (its copy still carrying the error, refused, back to error with a new To Do) or
 * discarded past them, its To Do completed as it leaves error.
 */
class DeviceEventSeederLifecycleTest {

    private static final String JOBS = "src/test/resources/jobs/";

    private static final String SEEDER = JOBS + "event-seeder/";

    @Test
    void seedersInErrorRaiseAToDoAndAreReprocessedOrDiscarded() {
        // meter-known.sql runs between the two printouts and before the auto-transitions, and the
        // second printout shows the retried seeder with device 400000000001 while still in ERROR.
        String out = HostRun.run("sql", JOBS + "event-outage/config.sql", "sql", SEEDER + "config.sql",
                "bo", "add", SEEDER + "retried.xml", "bo", "add", SEEDER + "expired.xml",
                "bo", "update", SEEDER + "error-1.xml", "bo", "update", SEEDER + "error-2.xml", "sql", SEEDER + "show.sql",
                "sql", SEEDER + "meter-known.sql", "bo", "autotransition", SEEDER + "error-1.xml",
                "bo", "autotransition", SEEDER + "error-2.xml", "sql", SEEDER + "show.sql");

        // the meter not found by its serial number: logged as the seeder is added, then its To Do, the log entry referring to it
        assertTrue(out.contains("DVC_EVT_ID=510000000001 SEQNO=1 LOG_ENTRY_TYPE_FLG=EXCEPTION MESSAGE_CAT_NBR=11801 MESSAGE_NBR=12374 "
                + "PARMS=HES1/D1SN/SN-0815 CHAR_TYPE_CD=null TO_DO=null\n"
                + "DVC_EVT_ID=510000000001 SEQNO=2 LOG_ENTRY_TYPE_FLG=SYSTEM MESSAGE_CAT_NBR=11801 MESSAGE_NBR=12374 "
                + "PARMS=HES1/D1SN/SN-0815 CHAR_TYPE_CD=F1-TODO TO_DO=CM-DEVTE\n"), out);
        // "(2 rows)" holds exactly one To Do per seeder after the errors, the second drilling to
        // 510000000002 with its own serial SN-0999.
        assertTrue(out.contains("TD_TYPE_CD=CM-DEVTE ROLE_ID=CM-EVTROLE ENTRY_STATUS_FLG=OPEN MESSAGE_CAT_NBR=11801 MESSAGE_NBR=12374 "
                + "DRILL_KEY=510000000002 PARMS=HES1/D1SN/SN-0999\n(2 rows)"), out);
        // retried: reprocessed, its copy refused (12312, the error it carries keeps it the seeder), back in error with a
        // new To Do, the first one completed; past its retry time the other is discarded, its To Do completed
        assertTrue(out.contains("DVC_EVT_ID=510000000001 BO_STATUS_CD=ERROR D1_DEVICE_ID=400000000001 BO=CM-EventSeeder ERROR_FLAG=D1YS "
                + "PROCESS_MESSAGE=" + DeviceEventMessages.UNABLE_TO_DETERMINE_DVC_EVT + "\n"
                + "DVC_EVT_ID=510000000002 BO_STATUS_CD=DISCARDED"), out);
        // After the monitors run, the fragments, joined by newlines, expect in this order: the
        // first To Do completed, a new open one for 510000000001, and a completed one.
        assertTrue(out.contains("ENTRY_STATUS_FLG=C MESSAGE_CAT_NBR=11801 MESSAGE_NBR=12374 DRILL_KEY=510000000001 PARMS=HES1/D1SN/SN-0815\n"
                + "TD_TYPE_CD=CM-DEVTE ROLE_ID=CM-EVTROLE ENTRY_STATUS_FLG=OPEN MESSAGE_CAT_NBR=11801 MESSAGE_NBR=12374 DRILL_KEY=510000000001 "
                + "PARMS=HES1/D1SN/SN-0815\nTD_TYPE_CD=CM-DEVTE ROLE_ID=CM-EVTROLE ENTRY_STATUS_FLG=C"), out);
    }

    @Test
    void aSeederWhoseEntryHasNoTypeIsRefused() {
        String out = HostRun.run("sql", JOBS + "event-outage/config.sql", "sql", SEEDER + "config.sql",
                "bo", "add", SEEDER + "no-entry-type.xml", "sql", SEEDER + "show.sql");

        // The refused add prints its error right after the file name, on the next line.
        assertTrue(out.contains("no-entry-type.xml\nerror: 11801-" + DeviceEventMessages.UNABLE_TO_ADD_GENERIC_ADDER_MO_LOGS + "\n"), out);
        // All three queries of show.sql print "(0 rows)", so the refused add leaves no seeder, log
        // or To Do.
        assertTrue(out.contains("show.sql\n(0 rows)\n(0 rows)\n(0 rows)"), out);
    }
}
