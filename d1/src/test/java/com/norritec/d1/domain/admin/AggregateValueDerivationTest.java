/*
 * Checks that an aggregate value derivation writes derived values into stored interval
 * measurements. It runs the d1 start over SQL setup and IMD adds, then searches the printed
 * output. setup puts the shared host, device, VEE and derivation SQL ahead of each test's own
 * commands. hour builds the exact rows show.sql should print for one hour. Each assertion joins
 * several hours into one expected string, so those rows must appear in that order with nothing
 * between them.
 */
package com.norritec.d1.domain.admin;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/**
 * The measuring component type's aggregate value derivation (a formula over the measurements, a loss factor and a
 * condition, written by one SQL update over a horizon), run by an IMD's normalization; through the d1 start.
 */
class AggregateValueDerivationTest {

    private static final String JOBS = "src/test/resources/jobs/";
    /**
     * Files for this derivation only; the shared setup and IMD files sit directly under JOBS.
     */
    private static final String AGG = JOBS + "admin-alg-agg-derive/";

    /**
     * The base scripts run first, so the extra commands see the host, the devices, the VEE setup
     * and the derivation configuration; more is copied after them as given, so it must already be
     * in command/file order.
     */
    private static String setup(String... more) {
        String[] base = {"sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", JOBS + "vee-setup/vee.sql",
                "sql", AGG + "config.sql"};
        String[] args = new String[base.length + more.length];
        System.arraycopy(base, 0, args, 0, base.length);
        System.arraycopy(more, 0, args, base.length, more.length);
        return HostRun.run(args);
    }

    /**
     * Builds four rows, one for each 15-minute interval ending in hour h. For h=1 the endings are
     * 01.15, 01.30, 01.45 and 02.00; the last is 60+60=120 minutes. values must hold at least four
     * entries, or values[i] throws.
     */
    private static String hour(int h, String... values) {
        StringBuilder sb = new StringBuilder();
        // Every IMD here carries these same quantities, so only the derived value differs from
        // hour to hour.
        String[] quantities = {"1.5", "1.7", "1.6", "1.8"};
        for (int i = 0; i < 4; i++) {
            int minutes = h * 60 + (i + 1) * 15;
            sb.append(String.format("MEASR_COMP_ID=300000000001 MSRMT_DTTM=2024-03-04-%02d.%02d.00 MSRMT_VAL=%s MSRMT_VAL1=%s\n",
                    minutes / 60, minutes % 60, quantities[i], values[i]));
        }
        return sb.toString();
    }

    @Test
    void theMeasurementsOfEachHorizonGetTheirDerivedValue() {
        // The commands run in this order: two IMDs, group-run.sql, a third IMD, no-horizon.sql, a
        // fourth IMD, then show.sql. The 16 rows are four hours of four intervals each. Worked:
        // 1.7 × 1.02 = 1.734 and 1.8 × 1.02 = 1.836; 1.5 and 1.6 are not over 1.6, so they keep
        // their quantity.
        String out = setup("bo", "add", JOBS + "imd-interval/imd.xml", "bo", "add", JOBS + "admin-alg-value-derivation/imd-next-hour.xml",
                "sql", AGG + "group-run.sql", "bo", "add", AGG + "imd-third-hour.xml", "sql", AGG + "no-horizon.sql",
                "bo", "add", AGG + "imd-fourth-hour.xml", "sql", AGG + "show.sql");

        // the business object's from/through (hour 0), the group run in progress (hour 1), the interval ending at the
        // effective date time (03:00 only): over 1.6 kWh times the loss factor 1.02, else the quantity
        assertTrue(out.contains(hour(0, "1.5", "1.734", "1.6", "1.836") + hour(1, "1.5", "1.734", "1.6", "1.836")
                + hour(2, "0", "0", "0", "1.836") + hour(3, "0", "0", "0", "0") + "(16 rows)"), out);
    }

    @Test
    void aFactorNamedByTwoVariablesKeepsItsOwnValues() {
        // repeated-factor.sql runs before either IMD is added, so both adds see it; the 8 rows are
        // two hours of four, and only hour 0 gets derived values.
        String out = setup("sql", AGG + "repeated-factor.sql", "bo", "add", JOBS + "imd-interval/imd.xml",
                "bo", "add", JOBS + "admin-alg-value-derivation/imd-next-hour.xml", "sql", AGG + "show.sql");

        // the loss factor by its second variable, after the gain factor: still 1.02, not the gain's 2
        assertTrue(out.contains(hour(0, "1.5", "1.734", "1.6", "1.836") + hour(1, "0", "0", "0", "0") + "(8 rows)"), out);
    }

    @Test
    void anUndefinedFactorIsRefused() {
        // The fifth-hour IMD is added under no-factor.sql; the expected error together with "(0
        // rows)" means show.sql prints no measurement for it.
        String out = setup("sql", AGG + "no-factor.sql", "bo", "add", AGG + "imd-fifth-hour.xml", "sql", AGG + "show.sql");
        assertTrue(out.contains("error: 11801-34666 [X-NONE]"), out);
        assertTrue(out.contains("(0 rows)"), out);
    }
}
