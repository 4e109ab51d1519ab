/*
 * Runs two business object life cycles through HostRun and checks the printed rows. An error
 * seeder that is resolved must complete its own open to do entries, but it leaves open an entry of
 * the type marked to be kept and an entry of another seeder. A channel updated while change
 * capture is enabled is registered once, and a later change is not registered after capture is
 * disabled.
 */
package com.norritec.d1.domain.common.algorithms;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** Common business object algorithms from the d1 start, each run by the life cycle of the business object that has it. */
class CommonAlgorithmsTest {

    @Test
    void leavingErrorCompletesTheOpenToDoEntriesOfTheSeederNotMarkedToBeKept() {
        String todo = "src/test/resources/jobs/todo-seeder/";
        String job = "src/test/resources/jobs/common-todo-complete/";
        // The steps run in the order given: both configurations load before the seeder is added,
        // the resolve update moves the seeder out of its error state, and show.sql then prints the
        // seeder and its entries.
        String out = HostRun.run("sql", todo + "config.sql", "sql", job + "config.sql", "bo", "add", todo + "seeder.xml",
                "bo", "update", todo + "resolve.xml", "sql", job + "show.sql");
        assertTrue(out.contains("INIT_MSRMT_DATA_ID=400000000001 BO_STATUS_CD=RESOLVED\n(1 row)\n"
                + "TD_TYPE_CD=D1-IMDTD ENTRY_STATUS_FLG=C DRILL_KEY=400000000001\n"
                + "TD_TYPE_CD=D1-IMDTD ENTRY_STATUS_FLG=OPEN DRILL_KEY=400000000009\n"
                + "TD_TYPE_CD=X-KEEPTD ENTRY_STATUS_FLG=OPEN DRILL_KEY=400000000001\n(3 rows)"), out);
    }

    @Test
    void ongoingExportRegistersTheChangesOfTheExportedObjectWhileEnabled() {
        String job = "src/test/resources/jobs/common-cdc/";
        String out = HostRun.run("sql", job + "config.sql", "bo", "add", job + "enable.xml", "bo", "update", job + "channel.xml",
                "sql", job + "show.sql", "bo", "update", job + "disable.xml", "bo", "update", job + "channel-again.xml", "sql", job + "show.sql");
        // Splitting on the show.sql header leaves the text before the first show in element 0, so
        // the two shows land in elements 1 and 2; a missing header ends in an index error rather
        // than a failed assertion.
        String[] shown = out.split("== sql " + job + "show.sql");
        // enabled: only the instantiable channel without the algorithm marked inactive gets it, and its change is registered
        assertTrue(shown[1].contains("BUS_OBJ_CD=X-Channel BO_SEVT_FLG=F1AD SEQ_NUM=10 ALG_CD=D1-BO-REGCHN\n(1 row)\n"
                + "MAINT_OBJ_CD=D1-MEASRCOMP PK_VALUE1=100000000001 PK_VALUE2=null ENT_KEY_HASH=41\n(1 row)"), out);
        // disabled: the algorithm is taken out, a later change is not registered
        assertTrue(shown[2].contains("(0 rows)\nMAINT_OBJ_CD=D1-MEASRCOMP PK_VALUE1=100000000001 PK_VALUE2=null ENT_KEY_HASH=41\n(1 row)"), out);
    }
}
