/*
 * Runs the D1-SCLADJPERD service against a daily register that SQL scripts set up, and checks the
 * date-times in its XML responses. Each test makes a single HostRun.run call. Its arguments are
 * command words, each followed by its inputs, and they run in the order given. Host and device
 * setup therefore come first, then the period (and mode) configuration, then the service requests.
 * Every assertion searches the one combined output string.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.services;

import static com.norritec.d1.HostRun.after;
import static com.norritec.d1.HostRun.has;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** A daily register's measurement date-times adjusted to their periods by the scalar adjusted period service. */
class ScalarAdjustedPeriodServiceTest {

    /**
     * Root of the job inputs, a relative path, so it resolves against the working directory the
     * tests run from.
     */
    private static final String JOB = "src/test/resources/jobs/";

    @Test
    void measurementsWithinTheThresholdsAreAdjusted() {
        // Three requests follow the setup in one run. adjust-no-mode.xml comes last, so its error
        // appears after both answered requests.
        String out = HostRun.run("sql", JOB + "imd-setup/host.sql", "sql", JOB + "imd-setup/devices.sql",
            "sql", JOB + "mc-scalar-periods/config.sql", "service", "D1-SCLADJPERD", JOB + "mc-scalar-periods/adjust.xml",
            "service", "D1-SCLADJPERD", JOB + "mc-scalar-periods/adjust-late.xml",
            "service", "D1-SCLADJPERD", JOB + "mc-scalar-periods/adjust-no-mode.xml");

        // Scoping with after ties the expected adjusted period to the adjust.xml request rather
        // than to any later response.
        has(after(out, "service D1-SCLADJPERD " + JOB + "mc-scalar-periods/adjust.xml"), "<ADJ_PERIOD_DTTM>2024-03-02-06.00.00</ADJ_PERIOD_DTTM>");
        // adjust-late.xml's request is answered with an empty ADJ_PERIOD_DTTM element rather than
        // an error.
        has(after(out, "service D1-SCLADJPERD " + JOB + "mc-scalar-periods/adjust-late.xml"), "<ADJ_PERIOD_DTTM></ADJ_PERIOD_DTTM>");
        // This error is matched anywhere in the output, so the assertion itself does not pin down
        // which request raised it.
        has(out, "error: 1-1 [SCALAR_ADJ_PERIOD_FLG]");
    }

    @Test
    void gapsMeasurementsAndTheLastContiguousPeriodAreFound() {
        // mc-scalar-modes/config.sql is loaded on top of the period configuration before any of
        // the three requests.
        String out = HostRun.run("sql", JOB + "imd-setup/host.sql", "sql", JOB + "imd-setup/devices.sql",
            "sql", JOB + "mc-scalar-periods/config.sql", "sql", JOB + "mc-scalar-modes/config.sql",
            "service", "D1-SCLADJPERD", JOB + "mc-scalar-modes/gaps.xml",
            "service", "D1-SCLADJPERD", JOB + "mc-scalar-modes/retrieve.xml",
            "service", "D1-SCLADJPERD", JOB + "mc-scalar-modes/contiguous.xml");

        // The last adjusted period and the three missing daily date-times between 2 and 6 March
        // must appear in one exact sequence, closing the response element.
        has(after(out, "service D1-SCLADJPERD " + JOB + "mc-scalar-modes/gaps.xml"),
            "<LAST_ADJUSTED_PERIOD_DTTM>2024-03-06-06.00.00</LAST_ADJUSTED_PERIOD_DTTM>"
            + "<MISSING_MSRMT_LIST><MISSING_MSRMT_DTTM>2024-03-03-06.00.00</MISSING_MSRMT_DTTM></MISSING_MSRMT_LIST>"
            + "<MISSING_MSRMT_LIST><MISSING_MSRMT_DTTM>2024-03-04-06.00.00</MISSING_MSRMT_DTTM></MISSING_MSRMT_LIST>"
            + "<MISSING_MSRMT_LIST><MISSING_MSRMT_DTTM>2024-03-05-06.00.00</MISSING_MSRMT_DTTM></MISSING_MSRMT_LIST></D1-SCLADJPERD>");
        has(after(out, "service D1-SCLADJPERD " + JOB + "mc-scalar-modes/retrieve.xml"), "<MSRMT_DTTM>2024-03-02-06.20.00</MSRMT_DTTM>");
        has(after(out, "service D1-SCLADJPERD " + JOB + "mc-scalar-modes/contiguous.xml"),
            "<MSRMT_DTTM>2024-03-02-06.20.00</MSRMT_DTTM><ADJ_PERIOD_DTTM>2024-03-02-06.00.00</ADJ_PERIOD_DTTM>");
    }
}
