/*
 * Seeds the IMD and VEE setup and adds an interval IMD, then calls the D1-VEEEXCP service three
 * times in order: add, close, then read. Only the read's response is checked, for the closed flag,
 * the severity, the owning IMD and the rule. Its creation date time is also compared with its ILM
 * date.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import static com.norritec.d1.HostRun.after;
import static com.norritec.d1.HostRun.has;
import static com.norritec.d1.HostRun.values;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** A VEE exception of an IMD added, closed and read back through its page maintenance, run from the d1 start. */
class VeeExceptionMaintenanceTest {

    private static final String JOBS = "src/test/resources/jobs/";

    @Test
    void addedClosedAndReadBack() {
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", JOBS + "vee-setup/vee.sql",
                "sql", JOBS + "imd-vee-exception/config.sql", "bo", "add", JOBS + "imd-interval/imd.xml",
                "service", "D1-VEEEXCP", JOBS + "imd-vee-exception/add.xml", "service", "D1-VEEEXCP", JOBS + "imd-vee-exception/close.xml",
                "service", "D1-VEEEXCP", JOBS + "imd-vee-exception/read.xml");

        // after keeps only the text following the read call, so the add and close responses cannot
        // satisfy the checks.
        String read = after(out, "service D1-VEEEXCP " + JOBS + "imd-vee-exception/read.xml");
        has(read, "<OPEN_CLOSE_FLG>D1CL</OPEN_CLOSE_FLG>", "<EXCP_SEVERITY_FLG>D1TM</EXCP_SEVERITY_FLG>",
                "<INIT_MSRMT_DATA_ID>400000000001</INIT_MSRMT_DATA_ID>", "<VEE_RULE_CD>15-SPIKE</VEE_RULE_CD>");
        // its change handler gives the exception its information lifecycle date: the day it is created
        assertEquals(values(read, "CRE_DTTM").get(0).substring(0, 10), values(read, "ILM_DT").get(0));
    }
}
