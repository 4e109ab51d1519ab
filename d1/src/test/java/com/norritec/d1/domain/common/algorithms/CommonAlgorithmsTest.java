package com.norritec.d1.domain.common.algorithms;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** Common business object algorithms from the d1 start, each run by the life cycle of the business object that has it. */
class CommonAlgorithmsTest {

    @Test
    void leavingErrorCompletesTheOpenToDoEntriesOfTheSeederNotMarkedToBeKept() {
        String todo = "src/test/resources/jobs/todo-seeder/";
        String job = "src/test/resources/jobs/common2-todo-complete/";
        String out = HostRun.run("sql", todo + "config.sql", "sql", job + "config.sql", "bo", "add", todo + "seeder.xml",
                "bo", "update", todo + "resolve.xml", "sql", job + "show.sql");
        assertTrue(out.contains("INIT_MSRMT_DATA_ID=400000000001 BO_STATUS_CD=RESOLVED\n(1 row)\n"
                + "TD_TYPE_CD=D1-IMDTD ENTRY_STATUS_FLG=C DRILL_KEY=400000000001\n"
                + "TD_TYPE_CD=D1-IMDTD ENTRY_STATUS_FLG=OPEN DRILL_KEY=400000000009\n"
                + "TD_TYPE_CD=X-KEEPTD ENTRY_STATUS_FLG=OPEN DRILL_KEY=400000000001\n(3 rows)"), out);
    }
}
