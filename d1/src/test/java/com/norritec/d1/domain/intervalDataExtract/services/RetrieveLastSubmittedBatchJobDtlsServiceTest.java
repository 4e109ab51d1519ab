/*
 * Loads config.sql, calls D2-RETLSTBJ for a submitted job and then for an unknown one, and checks
 * each reply on its own part of the shared output.
 */
package com.norritec.d1.domain.intervalDataExtract.services;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** The interval data extract's last submitted batch job through the d1 start: the job's batch control, status, run and rerun. */
class RetrieveLastSubmittedBatchJobDtlsServiceTest {

    /**
     * Ends in a slash because the setup and request file names are appended to it directly.
     */
    private static final String JOB = "src/test/resources/jobs/extract-last-job/";

    @Test
    void submittedJobIsDescribedAndAnUnknownOneGivesNothing() {
        String out = HostRun.run("sql", JOB + "config.sql", "service", "D2-RETLSTBJ", JOB + "last-job.xml",
                "service", "D2-RETLSTBJ", JOB + "unknown-job.xml");

        // The four batch control, status, run and rerun values are matched as one string, so the
        // reply must list them in this order.
        HostRun.has(HostRun.after(out, "service D2-RETLSTBJ " + JOB + "last-job.xml"),
                "<BATCH_CD>D2-IDEPR</BATCH_CD><BATCH_JOB_STAT_FLG>ED</BATCH_JOB_STAT_FLG><BATCH_NBR>3</BATCH_NBR><BATCH_RERUN_NBR>1</BATCH_RERUN_NBR>");
        // For the unknown job the reply is an empty element. The whole output is the failure
        // message, so a failing run can be read in full.
        assertTrue(HostRun.after(out, "service D2-RETLSTBJ " + JOB + "unknown-job.xml").contains("<D2-RETLSTBJ/>"), out);
    }
}
