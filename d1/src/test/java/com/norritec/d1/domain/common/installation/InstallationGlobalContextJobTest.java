/*
 * Loads four configurations in order, then updates a business object into an error that raises a
 * to do entry drilled to a channel. It checks the characteristics written on that entry and the
 * global contexts the UI service returns for the contact.
 */
package com.norritec.d1.domain.common.installation;

import static com.norritec.d1.HostRun.after;
import static com.norritec.d1.HostRun.has;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/**
 * The installation's algorithms complete the global context, run from the d1 start: a to do entry drilled to a channel
 * gets a characteristic for each object of the channel's context; the UI's global contexts are read from a contact.
 */
class InstallationGlobalContextJobTest {

    private static final String JOBS = "src/test/resources/jobs/";
    private static final String JOB = JOBS + "common-installation/";

    @Test
    void theInstallationCompletesAToDoEntrysAndTheUisGlobalContext() {
        String out = HostRun.run("sql", JOBS + "selfservice-c2m/config.sql", "sql", JOBS + "common-global-context/config.sql",
                "sql", JOBS + "common-todo-retry/config.sql", "sql", JOB + "config.sql", "bo", "update", JOB + "error.xml",
                "sql", JOB + "show.sql", "service", "D1-RetrieveGlobalContexts", JOB + "contexts-of-contact.xml");

        // This prefix is common to every expected row: the same open entry, drilled to the
        // channel, repeated once for each characteristic.
        String entry = "TD_TYPE_CD=X-MCERR ENTRY_STATUS_FLG=OPEN DRILL_KEY=8600000001 ";
        // The characteristics are numbered from 0 in a fixed order, device first and subscription
        // last, and there are exactly five; an extra or reordered one fails the match.
        assertTrue(after(out, "sql " + JOB + "show.sql").contains(entry + "SEQ=0 CHAR_TYPE_CD=CM-DEVIC CHAR_VAL_FK1=8300000001\n"
                + entry + "SEQ=1 CHAR_TYPE_CD=CM-MC CHAR_VAL_FK1=8600000001\n" + entry + "SEQ=2 CHAR_TYPE_CD=CM-SP CHAR_VAL_FK1=8200000001\n"
                + entry + "SEQ=3 CHAR_TYPE_CD=CM-CONT CHAR_VAL_FK1=8700000001\n" + entry + "SEQ=4 CHAR_TYPE_CD=CM-US CHAR_VAL_FK1=8100000001\n"
                + "(5 rows)"), out);
        // Starting from the contact, the UI's answer lists the same five ids the entry got, in a
        // different order.
        has(after(out, "service D1-RetrieveGlobalContexts"), "<CONTACT_ID>8700000001</CONTACT_ID><D1_DEVICE_ID>8300000001</D1_DEVICE_ID>"
                + "<MEASR_COMP_ID>8600000001</MEASR_COMP_ID><D1_SP_ID>8200000001</D1_SP_ID><US_ID>8100000001</US_ID>");
    }
}
