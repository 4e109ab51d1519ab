/*
 * Drives the measuring component and comparison period page services and the Pearson service in
 * one run, then checks the reads, a refusal and log entries. The change requests come before the
 * reads, so the reads show changed values.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import static com.norritec.d1.HostRun.after;
import static com.norritec.d1.HostRun.has;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** Measuring components and their comparison periods through their page maintenances, and the Pearson correlation service. */
class MeasuringComponentPagesTest {

    /**
     * All requests and SQL for this test.
     */
    private static final String JOB = "src/test/resources/jobs/mc-pages/";

    @Test
    void addedChangedAndReadBack() {
        // The wrong VEE group request runs between the change and the read, and the read still
        // shows KWH-CHECKS after it.
        String out = HostRun.run("sql", JOB + "config.sql", "service", "D1-MEASRCOMP", JOB + "mc.xml",
            "service", "D1-MEASRCOMP", JOB + "mc-change.xml", "service", "D1-MEASRCOMP", JOB + "mc-wrong-vee-group.xml",
            "service", "D1-MEASRCOMP", JOB + "mc-read.xml", "service", "D1-MCCMPPERD", JOB + "period.xml",
            "service", "D1-MCCMPPERD", JOB + "period-change.xml", "service", "D1-MCCMPPERD", JOB + "period-read.xml",
            "sql", JOB + "show.sql", "service", "D1-PEARSONCOEFF", JOB + "pearson.xml");

        // the channel read back with its changed multiplier, identifier, VEE group and both characteristics
        has(after(out, "service D1-MEASRCOMP " + JOB + "mc-read.xml"), "<MEASR_COMP_MULTIPLIER>40</MEASR_COMP_MULTIPLIER>",
            "<VEE_GRP_CD>KWH-CHECKS</VEE_GRP_CD>", "<ID_VALUE>CH-1</ID_VALUE>",
            "<ADHOC_CHAR_VAL>200</ADHOC_CHAR_VAL>",
            "<ADHOC_CHAR_VAL>400</ADHOC_CHAR_VAL>");
        // a VEE group the measuring component type does not list is refused, naming the type
        has(out, "error: 11801-10418 [KWH-15]");
        // the comparison period's log entries numbered as they are added
        has(after(out, "service D1-MCCMPPERD " + JOB + "period-read.xml"), "<COMPAR_RES>0.93</COMPAR_RES>", "<SEQNO>2</SEQNO>");
        // the Pearson correlation of two curves of four values
        has(out, "<PEARSON_CORR_COEFF>0.987763</PEARSON_CORR_COEFF>");
        // show.sql lists two comparison period log entries: sequence 1 on 2024-02-09 and sequence
        // 2 on 2024-02-10.
        has(out, "SEQNO=1 LOG_DTTM=2024-02-09-00.00.00\nSEQNO=2 LOG_DTTM=2024-02-10-00.00.00\n(2 rows)");
    }
}
