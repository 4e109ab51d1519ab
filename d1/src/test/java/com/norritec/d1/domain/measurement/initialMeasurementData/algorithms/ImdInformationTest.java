/*
 * Loads IMDs and the information configuration, then asks the X-IMDInfo service to describe them.
 * The replies are compared as whole info strings, so field order, separators and time zone labels
 * are all fixed.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/**
 * IMDs described by their maintenance object's information algorithm: a manual IMD by its period in its own time zone
 * (New York: stored 05:00 UTC, shown 00:00), its type, status and data source, and the type of its earliest reader
 * remark with their count; an initial load one without a start by its end, status and data source.
 */
class ImdInformationTest {

    private static final String JOBS = "src/test/resources/jobs/";

    @Test
    void imdsDescribed() {
        // No VEE setup is loaded, because the IMDs come from the SQL setup and are only described
        // here.
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", JOBS + "imd-info/config.sql",
                "service", "X-IMDInfo", JOBS + "imd-info/info.xml");

        // The manual IMD (message 10946) shows start and end in EST, type, status and source, then
        // its earliest remark type with a count of 2. The initial load IMD (10961) shows only its
        // end, in UTC.
        HostRun.has(out, "<info>11801-10946 [2024-03-04-00.00.00 EST, 2024-03-04-01.00.00 EST, Manual, Finalized / Self service] / Dogs on premises (2)</info>"
                + "<info>11801-10961 [2024-03-04-06.00.00 UTC, Pending / Data conversion]</info>");
    }

    @Test
    void imdOfNoTypeDescribed() {
        // untyped.sql stores an IMD without a type before the service describes it.
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", JOBS + "imd-info/config.sql",
                "sql", JOBS + "imd-info/untyped.sql", "service", "X-IMDInfo", JOBS + "imd-info/untyped.xml");

        // The missing type leaves an empty slot between the period and the status, so the comma
        // layout is kept. This IMD is shown in UTC.
        HostRun.assertHas(out, "<info>11801-10946 [2024-03-04-06.00.00 UTC, 2024-03-04-07.00.00 UTC, , Pending / Self service]</info>");
    }
}
