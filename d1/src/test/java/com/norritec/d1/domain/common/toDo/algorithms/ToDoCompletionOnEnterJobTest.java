/*
 * Adds a seeder, moves it to Resolved and reads back its status and its to do entries through one
 * show query. The entries are told apart by their type and drill key, so one query covers both
 * completion paths.
 */
package com.norritec.d1.domain.common.toDo.algorithms;

import static com.norritec.d1.HostRun.after;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/**
 * A seeder entering its Resolved status completes the open to do entries drilled to it and the previous to do entry
 * it names, run from the d1 start; a type or an entry marked to be kept stays open.
 */
class ToDoCompletionOnEnterJobTest {

    private static final String JOB = "src/test/resources/jobs/common-todo-lifecycle/";

    @Test
    void enteringResolvedCompletesTheSeedersToDos() {
        // The to do seeder job's config.sql loads first and this job's config.sql runs after it.
        // Both complete before the seeder is added.
        String out = HostRun.run("sql", "src/test/resources/jobs/todo-seeder/config.sql", "sql", JOB + "config.sql",
                "bo", "add", JOB + "seeder.xml", "bo", "update", JOB + "resolve.xml", "sql", JOB + "show.sql");

        // after cuts the output at the show header, so the checks below see only the rows that
        // query printed.
        String rows = after(out, "sql " + JOB + "show.sql");
        assertTrue(rows.contains("BO_STATUS_CD=RESOLVED"), out);
        // the entry its error raised, drilled to the seeder, is completed; the one of a type marked to be kept is not
        assertTrue(rows.contains("TD_TYPE_CD=D1-IMDTD ENTRY_STATUS_FLG=C DRILL_KEY=400000000011"), rows);
        // An X-KEEPTD entry with the same drill key stays OPEN, so only the type decides which of
        // the two entries drilled to 400000000011 is completed.
        assertTrue(rows.contains("TD_TYPE_CD=X-KEEPTD ENTRY_STATUS_FLG=OPEN DRILL_KEY=400000000011"), rows);
        // the previous entry it names is completed, the current one, marked on the entry to be kept, is not
        assertTrue(rows.contains("TD_TYPE_CD=X-REVIEW ENTRY_STATUS_FLG=C DRILL_KEY=400000000099"), rows);
        // 400000000099 and 400000000098 share the X-REVIEW type, so the kept one is told apart
        // from the completed one only by what the entry itself carries.
        assertTrue(rows.contains("TD_TYPE_CD=X-REVIEW ENTRY_STATUS_FLG=OPEN DRILL_KEY=400000000098"), rows);
    }
}
