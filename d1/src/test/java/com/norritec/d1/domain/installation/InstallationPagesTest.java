/*
 * Runs the d1 host over shared set-up SQL and business objects, then runs each page's add, change
 * and read service files in that order, and checks what the read steps return. run builds a single
 * argument list, so every page starts from the same device, configuration, install-event and page
 * configuration. read picks a page's read step out of the combined output. A second host run,
 * without the device business objects, sends only requests that must be refused and checks their
 * error numbers.
 */
package com.norritec.d1.domain.installation;

import static com.norritec.d1.HostRun.after;
import static com.norritec.d1.HostRun.has;
import static com.norritec.d1.HostRun.values;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.norritec.d1.HostRun;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

/** Installation records and service point snapshot downloads kept through their pages from the d1 start (jobs/install-pages). */
class InstallationPagesTest {

    private static final String JOBS = "src/test/resources/jobs/";
    private static final String P = JOBS + "install-pages/";

    /** The set-up, then add, change and read of each page (service:file). */
    private static String run(String... pages) {
        // Fixed preamble shared by every page: the device and install-event SQL and business
        // objects, then this folder's config.sql. Pages are appended after it, so each page's
        // requests run against that set-up.
        List<String> args = new ArrayList<>(List.of("sql", JOBS + "device-add/config.sql", "bo", "add", JOBS + "device-add/device.xml",
            "bo", "add", JOBS + "device-add/configuration.xml", "sql", JOBS + "install-event/config.sql", "sql", P + "config.sql"));
        for (String page : pages) {
            // A page is written "service:file", so "D1-SP:sp" runs service D1-SP on sp.xml,
            // sp-change.xml and sp-read.xml. A file stem containing a colon would be cut at the
            // colon.
            String[] p = page.split(":");
            // The empty suffix is the add. Read comes last, so the read output shows the state
            // after the change.
            for (String step : new String[] {"", "-change", "-read"}) {
                args.addAll(List.of("service", p[0], P + p[1] + step + ".xml"));
            }
        }
        // All pages go into one host run, so records added by earlier pages are still there for
        // later ones.
        return HostRun.run(args.toArray(new String[0]));
    }

    /**
     * Matches the full step heading, such as "service D1-SP
     * src/test/resources/jobs/install-pages/sp-read.xml", so only the read step's output is
     * checked, not the add or change of the same service.
     */
    private static String read(String out, String service, String file) {
        return after(out, "service " + service + " " + P + file + "-read.xml");
    }

    @Test
    void facilityInstallEventServicePointQuantityAndRouteAreAddedChangedAndReadBack() {
        String out = run("D1-FACILITY:facility", "D1-SP:sp", "D1-INSTEVT:install-event", "D1-SPQTY:quantity", "D1-SPMCSR:route");
        // The first quantity is added so the overlapping one has a record to collide with. Each
        // refused request is a single step with no change or read.
        String refused = HostRun.run("sql", JOBS + "device-add/config.sql", "sql", JOBS + "install-event/config.sql", "sql", P + "config.sql",
            "service", "D1-SP", P + "sp.xml", "service", "D1-SPQTY", P + "quantity.xml", "service", "D1-SPQTY", P + "quantity-overlap.xml",
            "service", "D1-SP", P + "sp-route-no-cycle.xml");
        // characteristics newest first; the address's upper-case copy follows the change
        assertEquals(List.of("220 kV", "110 kV"), values(read(out, "D1-FACILITY", "facility"), "ADHOC_CHAR_VAL"));
        has(read(out, "D1-SP", "sp"), "<ADDRESS1>7 Elm Street</ADDRESS1><ADDRESS1_UPPER>7 ELM STREET</ADDRESS1_UPPER>", "<ID_VALUE>PREMISE-5</ID_VALUE>");
        // the off event of the change numbered after the on event of the add
        String event = read(out, "D1-INSTEVT", "install-event");
        // Expected value as the read service returns it after the change.
        assertEquals(List.of("2"), values(event, "INSTALLATION_CONST"));
        // The add's event gets SEQNO 1 and the change's gets 2, and ONOFF_HIST_FLG follows in the
        // same order.
        assertEquals(List.of("1", "2"), values(event, "SEQNO"));
        assertEquals(List.of("D1ON", "D1OF"), values(event, "ONOFF_HIST_FLG"));
        has(read(out, "D1-SPQTY", "quantity"), "<D1_QUANTITY1>15</D1_QUANTITY1>", "<END_DTTM>2024-12-31-00.00.00</END_DTTM>");
        has(read(out, "D1-SPMCSR", "route"), "<BO_STATUS_CD>PROCESSED</BO_STATUS_CD>");
        // a quantity of the type overlapping the first; a route without its measurement cycle
        has(after(refused, "service D1-SPQTY " + P + "quantity-overlap.xml"), "error: 11801-35003");
        has(after(refused, "service D1-SP " + P + "sp-route-no-cycle.xml"), "error: 11801-10603");
    }

    @Test
    void servicePointSnapshotDownloadsAreAddedChangedAndReadBackEligibleForArchiving() {
        String out = run("D1-SP:sp", "D1-SPSNAPDL:snapshot", "D1-SPUSGSNAPDL:usage-snapshot", "D1-SPUNRSNAPDL:unreported-snapshot",
            "D1-SPVEESNAPDL:vee-snapshot");
        has(read(out, "D1-SPSNAPDL", "snapshot"), "<DAYS_LAST_NORMAL_MSRMT>4</DAYS_LAST_NORMAL_MSRMT>", "<ILM_ARCH_SW>true</ILM_ARCH_SW>");
        has(read(out, "D1-SPUSGSNAPDL", "usage-snapshot"), "<MSRMT_VAL>31.5</MSRMT_VAL>", "<ILM_ARCH_SW>true</ILM_ARCH_SW>");
        has(read(out, "D1-SPUNRSNAPDL", "unreported-snapshot"), "<TOT_CONS_SINCE_LAST_UT>41</TOT_CONS_SINCE_LAST_UT>", "<ILM_ARCH_SW>true</ILM_ARCH_SW>");
        has(read(out, "D1-SPVEESNAPDL", "vee-snapshot"), "<NBR_IMDS_WITH_EXCP>3</NBR_IMDS_WITH_EXCP>", "<ILM_ARCH_SW>true</ILM_ARCH_SW>");
    }
}
