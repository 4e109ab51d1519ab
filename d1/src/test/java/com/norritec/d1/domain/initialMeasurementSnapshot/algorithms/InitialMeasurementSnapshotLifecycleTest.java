/*
 * Drives initial measurement snapshots through add, update and autotransition of their business
 * object, and checks the log, status and To Do rows that show.sql prints. The main test adds two
 * snapshots, puts both in error, lists them, auto-transitions both and lists again. Each
 * assertTrue passes out as its failure message, so a mismatch shows the whole run.
 */
package com.norritec.d1.domain.initialMeasurementSnapshot.algorithms;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/**
 * Initial measurement snapshots through their import business object's life cycle from the d1 start: the entries an
 * IMS comes with are logged as it is added; in error it raises a To Do from its exception entry (its message and
 * parameters, the entry referring to the To Do) and is given its retry times; monitored, it is retried while its
 * retry time lasts, else discarded, its To Do completed as it leaves error.
 */
class InitialMeasurementSnapshotLifecycleTest {

    private static final String JOBS = "src/test/resources/jobs/";

    /**
     * IMS is built from JOBS, so it must be declared after it for the static initialisation to see
     * a value.
     */
    private static final String IMS = JOBS + "imd-snapshot-lifecycle/";

    @Test
    void snapshotsInErrorRaiseAToDoAndAreRetriedOrDiscarded() {
        // show.sql runs twice, so both the state after the error updates and the state after the
        // autotransitions appear in out.
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", IMS + "host.sql",
                "bo", "add", IMS + "retried.xml", "bo", "add", IMS + "expired.xml",
                "bo", "update", IMS + "retried-error.xml", "bo", "update", IMS + "expired-error.xml", "sql", IMS + "show.sql",
                "bo", "autotransition", IMS + "retried-error.xml", "bo", "autotransition", IMS + "expired-error.xml", "sql", IMS + "show.sql");

        assertTrue(out.contains("INIT_MSRMT_SNAP_ID=500000000001 SEQNO=1 LOG_ENTRY_TYPE_FLG=SYSTEM DESCRLONG=Snapshot received from the head-end "
                + "MESSAGE_CAT_NBR=90000 MESSAGE_NBR=100 PARMS=HE-EAST CHAR_TYPE_CD=null TO_DO=null\n"
                + "INIT_MSRMT_SNAP_ID=500000000001 SEQNO=2 LOG_ENTRY_TYPE_FLG=EXCEPTION DESCRLONG= MESSAGE_CAT_NBR=11801 MESSAGE_NBR=13033 "
                + "PARMS=D1SN/SN-4471 CHAR_TYPE_CD=F1-TODO TO_DO=IMS-EXCP\n"), out);
        // in error: a To Do each, of the exception entry's message, the IMS its drill and sort key; retried automatically
        assertTrue(out.contains("INIT_MSRMT_SNAP_ID=500000000001 BO_STATUS_CD=ERROR ILM_DT=2024-03-04-00.00.00 AUTOMATED_RETRY=D1YS\n"), out);
        // The OPEN row comes from the first listing. After autotransition the same To Do is
        // expected with ENTRY_STATUS_FLG=C.
        assertTrue(out.contains("TD_TYPE_CD=IMS-EXCP ROLE_ID=IMS-ROLE ENTRY_STATUS_FLG=OPEN MESSAGE_CAT_NBR=11801 MESSAGE_NBR=13033 "
                + "DRILL_KEY=500000000001 SORT_KEY=500000000001 PARMS=D1SN/SN-4471\n"), out);
        // monitored: retried within its retry time, discarded past it; the To Do entries completed
        assertTrue(out.contains("INIT_MSRMT_SNAP_ID=500000000001 BO_STATUS_CD=REPROCESS ILM_DT=2024-03-04-00.00.00 AUTOMATED_RETRY=D1YS\n"
                + "INIT_MSRMT_SNAP_ID=500000000002 BO_STATUS_CD=DISCARDED ILM_DT=2024-01-10-00.00.00 AUTOMATED_RETRY=D1YS\n"), out);
        // Both completed To Do rows must appear adjacent and in this order, each with drill and
        // sort key equal to its snapshot id.
        assertTrue(out.contains("TD_TYPE_CD=IMS-EXCP ROLE_ID=IMS-ROLE ENTRY_STATUS_FLG=C MESSAGE_CAT_NBR=11801 MESSAGE_NBR=13033 "
                + "DRILL_KEY=500000000001 SORT_KEY=500000000001 PARMS=D1SN/SN-4471\n"
                + "TD_TYPE_CD=IMS-EXCP ROLE_ID=IMS-ROLE ENTRY_STATUS_FLG=C MESSAGE_CAT_NBR=11801 MESSAGE_NBR=13033 "
                + "DRILL_KEY=500000000002 SORT_KEY=500000000002 PARMS=D1SN/SN-0815\n"), out);
    }

    @Test
    void aSnapshotWhoseEntryHasOnlyItsTextIsLogged() {
        // Only the add and one listing run, so the log shows just the entry given on add.
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", IMS + "host.sql",
                "bo", "add", IMS + "text-entry.xml", "sql", IMS + "show.sql");

        // An entry that gives only its text leaves the message number, parameters and
        // characteristic columns null.
        assertTrue(out.contains("INIT_MSRMT_SNAP_ID=500000000004 SEQNO=1 LOG_ENTRY_TYPE_FLG=SYSTEM DESCRLONG=Snapshot received from the head-end "
                + "MESSAGE_CAT_NBR=null MESSAGE_NBR=null PARMS=null CHAR_TYPE_CD=null TO_DO=null\n"), out);
    }

    @Test
    void aSnapshotWhoseEntryHasNoTypeIsRefused() {
        // The add of an entry without a type is expected to fail before anything is stored.
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", IMS + "host.sql",
                "bo", "add", IMS + "no-entry-type.xml", "sql", IMS + "show.sql");

        // The refused add echoes its error on the line right after the input file name.
        assertTrue(out.contains("no-entry-type.xml\nerror: 11801-10933\n"), out);
        // show.sql's three queries all come back empty, so the refused add left no rows behind.
        assertTrue(out.contains("show.sql\n(0 rows)\n(0 rows)\n(0 rows)"), out);
    }
}
