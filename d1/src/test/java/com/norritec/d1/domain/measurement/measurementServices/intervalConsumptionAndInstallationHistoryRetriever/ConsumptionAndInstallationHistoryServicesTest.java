/*
 * Runs the interval and scalar consumption-history services by name through HostRun after three
 * setup scripts, then checks the amounts, conditions, dates and installation fields they print.
 * Each slice starts after a call's header, and a full path picks one call out of several to the
 * same service. A second test adds a script before the call and checks that the interval list
 * stops at the requested end.
 */
package com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever;

import static com.norritec.d1.HostRun.after;
import static com.norritec.d1.HostRun.has;
import static com.norritec.d1.HostRun.values;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.norritec.d1.HostRun;
import java.util.List;
import org.junit.jupiter.api.Test;

/** A channel's interval and a register's scalar consumption with their installation history, each service by name. */
class ConsumptionAndInstallationHistoryServicesTest {

    private static final String JOB = "src/test/resources/jobs/";

    @Test
    void consumptionWithInstallationHistory() {
        // The setup scripts run in the order given, host first, then devices, then the history
        // configuration, before any service call.
        String out = HostRun.run("sql", JOB + "imd-setup/host.sql", "sql", JOB + "imd-setup/devices.sql",
            "sql", JOB + "meas-history/config.sql", "service", "D1-INTCONSHIST", JOB + "meas-history/interval.xml",
            "service", "D1-INTCONSHIST", JOB + "meas-history/interval-unknown.xml",
            "service", "D1-SCLCONSHIST", JOB + "meas-history/scalar.xml", "service", "D1-SCLCONSHIST", JOB + "meas-history/scalar-one.xml");

        // The ".xml" in the marker matters: without it the text would also match the header of
        // interval-unknown.xml.
        String interval = after(out, "service D1-INTCONSHIST " + JOB + "meas-history/interval.xml");
        // the missing 00:30 padded with zero and the no read condition
        assertEquals(List.of("1.5", "0", "0.5", "3"), values(interval, "CONSUMPTION_AMT"), interval);
        // The conditions line up with the four amounts above, so the padded zero at index 1 is the
        // one carrying the distinct flag.
        assertEquals(List.of("501000", "100000", "301000", "501000"), values(interval, "MSRMT_COND_FLG"));
        has(interval, "<INSTALL_EVT_ID>600000000001</INSTALL_EVT_ID>", "<D1_INSTALL_DTTM>2024-03-01-00.00.00</D1_INSTALL_DTTM>");
        // Checked across the whole output; the brackets carry the field name MEASR_COMP_ID.
        has(out, "error: 1-2 [MEASR_COMP_ID]");
        // Two reads in order, 310 from 1 March and 290 from 1 April, as the start dates below
        // confirm.
        String scalar = after(out, "service D1-SCLCONSHIST " + JOB + "meas-history/scalar.xml");
        assertEquals(List.of("310", "290"), values(scalar, "CONSUMPTION_AMT"), scalar);
        assertEquals(List.of("2024-03-01-00.00.00", "2024-04-01-00.00.00"), values(scalar, "CONS_START_DTTM"));
        has(scalar, "<INSTMC_MEASR_COMP_ID>300000000002</INSTMC_MEASR_COMP_ID>");
        // scalar-one.xml gives just the second read, 290.
        assertEquals(List.of("290"), values(after(out, "service D1-SCLCONSHIST " + JOB + "meas-history/scalar-one.xml"), "CONSUMPTION_AMT"));
    }

    @Test
    void aServicePointsConsumptionEndsAtTheRequestedEnd() {
        // sp-removed.sql runs after the shared configuration, so it can change the data the
        // service call then reads.
        String out = HostRun.run("sql", JOB + "imd-setup/host.sql", "sql", JOB + "imd-setup/devices.sql",
            "sql", JOB + "meas-history/config.sql", "sql", JOB + "meas-history/sp-removed.sql",
            "service", "D1-INTCONSHIST", JOB + "meas-history/interval-sp.xml");

        // the meter removed only on 6 March: its 01:15 quarter hour is after the hour asked for
        String interval = after(out, "service D1-INTCONSHIST " + JOB + "meas-history/interval-sp.xml");
        // Three values here against four in the first test, so the request's end cuts the list
        // short.
        assertEquals(List.of("1.5", "0.5", "3"), values(interval, "CONSUMPTION_AMT"), interval);
    }
}
