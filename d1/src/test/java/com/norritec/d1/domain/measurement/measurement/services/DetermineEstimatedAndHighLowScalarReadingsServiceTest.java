/*
 * Seeds the setup and the estimation VEE group, adds an interval IMD and a first calculation,
 * applies the job config, then calls X-ESTHILOREAD twice. One request is answerable; the other
 * returns a message in its response. Each response is cut out with after before it is checked.
 */
package com.norritec.d1.domain.measurement.measurement.services;

import static com.norritec.d1.HostRun.after;
import static com.norritec.d1.HostRun.has;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** A register's estimated reading and its boundaries, by its estimation VEE group and the master configuration's tolerances. */
class DetermineEstimatedAndHighLowScalarReadingsServiceTest {

    private static final String JOB = "src/test/resources/jobs/";

    @Test
    void theEstimateAndItsBoundariesAreBackedIntoReadings() {
        String est = JOB + "admin-alg-vee-est-scalar/";
        String out = HostRun.run("sql", JOB + "imd-setup/host.sql", "sql", JOB + "imd-setup/devices.sql",
            "sql", JOB + "vee-setup/vee.sql", "sql", est + "config.sql", "bo", "add", JOB + "imd-interval/imd.xml",
            "bo", "add", est + "calc-first.xml", "sql", JOB + "meas-est-highlow/config.sql",
            "service", "X-ESTHILOREAD", JOB + "meas-est-highlow/readings.xml",
            "service", "X-ESTHILOREAD", JOB + "meas-est-highlow/readings-unknown.xml");

        // Each reading is the previous reading of 2000 plus the matching consumption: 2000 + 6.6 =
        // 2006.6, 2000 + 5.3 = 2005.3 and 2000 + 7.9 = 2007.9. The boundaries lie 1.3 either side
        // of the estimate.
        has(after(out, "service X-ESTHILOREAD " + JOB + "meas-est-highlow/readings.xml"),
            "<ESTIMATED_READING>2006.6</ESTIMATED_READING><LOW_BOUNDARY_READING>2005.3</LOW_BOUNDARY_READING>"
            + "<HIGH_BOUNDARY_READING>2007.9</HIGH_BOUNDARY_READING><PREVIOUS_READING_DTTM>2024-03-04-00.00.00</PREVIOUS_READING_DTTM>"
            + "<PREVIOUS_READING>2000</PREVIOUS_READING><ESTIMATED_CONSUMPTION>6.6</ESTIMATED_CONSUMPTION>"
            + "<LOW_BOUNDARY_CONSUMPTION>5.3</LOW_BOUNDARY_CONSUMPTION><HIGH_BOUNDARY_CONSUMPTION>7.9</HIGH_BOUNDARY_CONSUMPTION>");
        // The unknown request is answered with a message category and number in the response, not
        // with a failed run.
        has(after(out, "service X-ESTHILOREAD " + JOB + "meas-est-highlow/readings-unknown.xml"),
            "<MESSAGE_CAT_NBR>11802</MESSAGE_CAT_NBR><MESSAGE_NBR>10033</MESSAGE_NBR>");
    }
}
