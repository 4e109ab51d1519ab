/*
 * Runs five D1-USERDIV requests in sequence against one store (two adds, a change, a delete and a
 * read), then a result query. It checks both the read's response and the final table row: only
 * SOUTH is left, primary, at version 2, with no step reporting an error.
 */
package com.norritec.d1.domain.security.service;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** A user's divisions kept through their maintenance, run through the d1 start on jobs/security-division. */
class UserMiscellaneousMaintenanceJobTest {

    @Test
    void divisionsAreAddedChangedDeletedAndRead() {
        String j = "src/test/resources/jobs/security-division/";
        String out = HostRun.run("sql", j + "config.sql", "service", "D1-USERDIV", j + "add-north.xml",
            "service", "D1-USERDIV", j + "add-south.xml", "service", "D1-USERDIV", j + "change-south.xml",
            "service", "D1-USERDIV", j + "delete-north.xml", "service", "D1-USERDIV", j + "read-south.xml", "sql", j + "result.sql");
        // Cutting the output at the read's header keeps the assertion below off the earlier add
        // and change responses; if the header were missing, indexOf would give -1 and substring
        // would throw.
        String read = out.substring(out.indexOf("== service D1-USERDIV " + j + "read-south.xml"));
        assertTrue(read.contains("<PRIM_DIV_SW>true</PRIM_DIV_SW>\n  <VERSION>2</VERSION>"), out);
        // endsWith works only because result.sql is the last step of the run; adding a step after
        // it would break this check.
        assertTrue(out.endsWith("USER_ID=JSMITH DIVISION_CD=SOUTH PRIM_DIV_SW=Y VERSION=2\n(1 row)\n"), out);
        assertTrue(!out.contains("error:"), out);
    }
}
