/*
 * Loads the consumption and condition-mapping config and the job's subtractive channel data, then
 * calls two services in turn. D1-CalcReadingForUpdQty recalculates readings after a quantity
 * update. D1-ChkSubsqReadValExcp finds the subsequent read after a corrected start read. Each
 * service's response is cut out with after before it is checked.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.services;

import static com.norritec.d1.HostRun.after;
import static com.norritec.d1.HostRun.values;
import static com.norritec.d1.HostRun.has;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.norritec.d1.HostRun;
import java.util.List;
import org.junit.jupiter.api.Test;

/**
 * Subtractive interval IMD services on a subtractive channel: an interval's quantity raised from 1 to 2 recalculates its
 * reading (103) and leaves the next interval its reading (103.5) with the quantity that is left (0.5); a corrected
 * start read (102.2 at 00:30) makes the next stored reading (103.5 at 00:45) the subsequent read, its quantity 1.3.
 */
class SubtractiveIntervalServicesTest {

    private static final String JOBS = "src/test/resources/jobs/";
    private static final String DIR = JOBS + "imd-subtractive-services/";

    @Test
    void readingsFollowTheQuantities() {
        String out = HostRun.run("sql", JOBS + "admin-svc-consumption/config.sql", "sql", JOBS + "admin-alg-condition-mapping/config.sql",
                "sql", DIR + "config.sql", "service", "D1-CalcReadingForUpdQty", DIR + "updated.xml",
                "service", "D1-ChkSubsqReadValExcp", DIR + "subsequent.xml");

        String updated = after(out, "service D1-CalcReadingForUpdQty");
        // Each reading rises by its interval's quantity: 101 + 2 = 103, then 103 + 0.5 = 103.5.
        assertEquals(List.of("101.000000", "103.000000", "103.500000"), values(updated, "SUBTR_READING_VAL"));
        // The quantity taken by the raised interval is removed from the next one, so the later
        // reading can stay at 103.5.
        assertEquals(List.of("1.000000", "2.000000", "0.500000"), values(updated, "SUBTR_QUANTITY"));
        // The quantity is the later stored reading minus the corrected start read: 103.5 - 102.2 =
        // 1.3.
        has(after(out, "service D1-ChkSubsqReadValExcp"), "<TEMP_SUBSQ_READ_DTTM>2024-03-01-00.45.00</TEMP_SUBSQ_READ_DTTM>"
                + "<TEMP_SUBSQ_READ>103.5</TEMP_SUBSQ_READ>", "<TEMP_SUBSQ_READ_QTY>1.3</TEMP_SUBSQ_READ_QTY>");
    }
}
