/*
 * Runs the d1 start end to end through HostRun and checks the printed rows: two seeders are added,
 * one for a device the head end does not know and one for a known device, then one is resolved.
 * The same show query runs before and after the resolve, so each state can be checked on its own.
 */
package com.norritec.d1.domain.common.toDo.algorithms;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/**
 * From the d1 start: a seeder of a device the head end does not know goes to Error, which raises a to do entry
 * drilled to the seeder; resolving the seeder completes it. A seeder of a known device raises none.
 */
class SeederToDoEntryTest {

    private static final String JOB = "src/test/resources/jobs/todo-seeder/";

    @Test
    void aSeederInErrorRaisesAToDoEntryThatResolvingCompletes() {
        String out = HostRun.run("sql", JOB + "config.sql", "bo", "add", JOB + "seeder.xml", "bo", "add", JOB + "seeder-known.xml",
                "sql", JOB + "show.sql", "bo", "update", JOB + "resolve.xml", "sql", JOB + "show.sql");
        // Two show.sql runs split the output into three pieces: shown[1] holds the rows printed
        // after the adds and shown[2] those printed after the resolve.
        String[] shown = out.split("== sql " + JOB + "show.sql");
        assertTrue(shown[1].contains("INIT_MSRMT_DATA_ID=400000000001 BUS_OBJ_CD=D1-IMDSeeder BO_STATUS_CD=ERROR"), out);
        assertTrue(shown[1].contains("INIT_MSRMT_DATA_ID=400000000002 BUS_OBJ_CD=D1-IMDSeeder BO_STATUS_CD=PENDING"), out);
        // The trailing "(1 row)" proves that the known device's seeder, still PENDING, raised no
        // entry of its own.
        assertTrue(shown[1].contains("TD_TYPE_CD=D1-IMDTD ROLE_ID=IMDOPS ENTRY_STATUS_FLG=OPEN MESSAGE_CAT_NBR=11801 MESSAGE_NBR=10945 "
                + "DRILL_SEQ=10 DRILL_KEY=400000000001 SORT_KEY=400000000001\n(1 row)"), out);
        assertTrue(shown[2].contains("TD_TYPE_CD=D1-IMDTD ROLE_ID=IMDOPS ENTRY_STATUS_FLG=C "), out);
    }

    @Test
    void aCompletionThatCannotCompareItsCharacteristicTypeIsRefused() {
        // wrong-parameter.sql runs after config.sql and before the seeder is added, so the
        // configuration it changes is in place when the resolve is attempted.
        String out = HostRun.run("sql", JOB + "config.sql", "sql", JOB + "wrong-parameter.sql", "bo", "add", JOB + "seeder.xml",
                "bo", "update", JOB + "resolve.xml");
        // The error line follows the step's header directly, which shows that the update itself
        // was refused with 11801-11794.
        assertTrue(out.contains("== bo update " + JOB + "resolve.xml\nerror: 11801-11794"), out);
    }
}
