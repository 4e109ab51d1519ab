/*
 * Calls the install event status to field task mapping page service twice and checks the algorithm
 * parameter rows that show.sql prints. CM-IEMAP1 already has a version on the default date, and
 * CM-IEMAP2 does not.
 */
package com.norritec.d1.domain.communications.activity;

import static com.norritec.d1.HostRun.has;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** The install event status to field task mapping of an algorithm put in its parameters by the page service. */
class FieldTaskMappingJobTest {

    private static final String JOB = "src/test/resources/jobs/comm-ie-task-mapping/";

    @Test
    void mappingOverlaysTheDefaultDatedVersionOrMakesItsParameters() {
        // The overlay runs before the new version request, and show.sql runs last so it sees the
        // result of both.
        String out = HostRun.run("sql", JOB + "config.sql", "service", "D1-IESTFTMAP", JOB + "overlay.xml",
                "service", "D1-IESTFTMAP", JOB + "new-version.xml", "sql", JOB + "show.sql");

        // a version on the characteristic default date: its parameters overlaid
        has(out, "ALG_CD=CM-IEMAP1 EFFDT=1900-01-01-00.00.00 VERSION=1900-01-01-00.00.00 SEQ_NUM=1 ALG_PARM_VAL=CM-FieldWork\n"
                + "ALG_CD=CM-IEMAP1 EFFDT=1900-01-01-00.00.00 VERSION=1900-01-01-00.00.00 SEQ_NUM=20 ALG_PARM_VAL=OFF\n"
                + "ALG_CD=CM-IEMAP1 EFFDT=1900-01-01-00.00.00 VERSION=1900-01-01-00.00.00 SEQ_NUM=30 ALG_PARM_VAL=DISCONNECT\n");
        // none: a version on that date with the screen's values, and the latest version's outside 20 to 90 carried over
        has(out, "ALG_CD=CM-IEMAP2 EFFDT=1900-01-01-00.00.00 VERSION=1900-01-01-00.00.00 SEQ_NUM=1 ALG_PARM_VAL=CM-FieldWork\n"
                + "ALG_CD=CM-IEMAP2 EFFDT=1900-01-01-00.00.00 VERSION=1900-01-01-00.00.00 SEQ_NUM=20 ALG_PARM_VAL=OFF\n"
                + "ALG_CD=CM-IEMAP2 EFFDT=1900-01-01-00.00.00 VERSION=1900-01-01-00.00.00 SEQ_NUM=40 ALG_PARM_VAL=DISCONNECT\n"
                + "ALG_CD=CM-IEMAP2 EFFDT=1900-01-01-00.00.00 VERSION=1900-01-01-00.00.00 SEQ_NUM=95 ALG_PARM_VAL=Y\n"
                + "ALG_CD=CM-IEMAP2 EFFDT=2000-01-01-00.00.00");
    }
}
