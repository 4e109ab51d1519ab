/*
 * Checks a measurement cycle route in d1 host runs. The first part covers the sequence numbers
 * kept by the renumber and transfer services, read between steps through show.sql. The second part
 * covers the usage transactions created when the create batch makes pending route records and the
 * process batch then processes them. process wraps both batches, with a fixed set-up before them.
 * Optional SQL steps can be slipped in between, so a scenario changes the data before any records
 * are created.
 */
package com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute;

import static com.norritec.d1.HostRun.after;
import static com.norritec.d1.HostRun.assertHas;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** A route's service point sequence kept by its services, and the usage transactions its processed records create (jobs/install-route-*). */
class RouteSequenceAndUsageTransactionsTest {

    private static final String JOBS = "src/test/resources/jobs/";
    private static final String S = JOBS + "install-route-sequence/";
    private static final String U = JOBS + "install-route-usage/";
    private static final String BATCH = "com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.batch.";

    @Test
    void routeIsRenumberedUpdatedByHandAndTransferred() {
        // show.sql runs three times: after the renumber, after the hand update and the warned
        // renumber, and after the two transfers.
        String out = HostRun.run("sql", JOBS + "install-route/config.sql", "sql", S + "config.sql",
            "service", "D1-RENUMRTE", S + "renumber.xml", "sql", S + "show.sql", "service", "D1-RENUMRTE", S + "update.xml",
            "service", "D1-RENUMRTE", S + "renumber-warning.xml", "sql", S + "show.sql",
            "service", "D1-TRANSFRTE", S + "transfer.xml", "service", "D1-TRANSFRTE", S + "transfer-same-route.xml", "sql", S + "show.sql");
        // Splitting on the show.sql heading leaves the earlier output in shows[0], so shows[1] to
        // shows[3] are the three listings in order.
        String[] shows = out.split("== sql " + S + "show.sql\n");
        // renumbered from 10 by 10 in the list's order
        assertHas(shows[1], "D1_SP_ID=200000000001 MSRMT_CYC_CD=MC1 MSRMT_CYC_RTE_CD=R1 MSRMT_CYC_RTE_SEQ=20");
        // 200000000002 gets 10 and 200000000001 gets 20, so the renumber request lists
        // 200000000002 first.
        assertHas(shows[1], "D1_SP_ID=200000000002 MSRMT_CYC_CD=MC1 MSRMT_CYC_RTE_CD=R1 MSRMT_CYC_RTE_SEQ=10");
        // the hand-changed sequence kept; renumbering it without bypassing the warning only warns
        assertHas(shows[2], "D1_SP_ID=200000000001 MSRMT_CYC_CD=MC1 MSRMT_CYC_RTE_CD=R1 MSRMT_CYC_RTE_SEQ=25");
        assertHas(after(out, "service D1-RENUMRTE " + S + "renumber-warning.xml"), "warning: 11801-13454");
        // moved to R2 from 100 by 5; a transfer onto the route it comes from is refused
        assertHas(shows[3], "D1_SP_ID=200000000001 MSRMT_CYC_CD=MC1 MSRMT_CYC_RTE_CD=R2 MSRMT_CYC_RTE_SEQ=105");
        // With start 100 and increment 5, 200000000002 gets 100 and 200000000001 gets 105.
        assertHas(shows[3], "D1_SP_ID=200000000002 MSRMT_CYC_CD=MC1 MSRMT_CYC_RTE_CD=R2 MSRMT_CYC_RTE_SEQ=100");
        assertHas(after(out, "service D1-TRANSFRTE " + S + "transfer-same-route.xml"), "error: 11801-13459");
    }

    @Test
    void aSequenceGivenByHandToAServicePointWithoutOneIsKept() {
        // A separate run, so the service point without a sequence is not renumbered by earlier
        // steps.
        String out = HostRun.run("sql", JOBS + "install-route/config.sql", "sql", S + "config.sql",
            "service", "D1-RENUMRTE", S + "update-unsequenced.xml", "sql", S + "show.sql");
        assertHas(out, "D1_SP_ID=200000000003 MSRMT_CYC_CD=MC1 MSRMT_CYC_RTE_CD=R2 MSRMT_CYC_RTE_SEQ=30");
    }

    /**
     * Builds start, then mistake, then rest in one argument array. Any extra steps run after the
     * configuration and before the create batch, so they shape which records get processed.
     */
    private static String process(String... mistake) {
        String[] start = {"sql", JOBS + "install-route/config.sql", "sql", U + "config.sql"};
        // Both batches use the same processDate. The create batch makes D1-SPMCSchedRoute records
        // in PENDING status, and the process batch then works them.
        String[] rest = {"batch", BATCH + "CreateSPMeasurementCycleScheduleRouteRecordsBatchProcess", "batchCode=D1-SPMCR",
            "processDate=2024-03-15", "businessObject=D1-SPMCSchedRoute", "status=PENDING",
            "batch", BATCH + "ProcessSPMeasurementCycleScheduleRouteRecordsBatchProcess", "batchCode=D1-SPMCP", "processDate=2024-03-15",
            "sql", JOBS + "install-route/result.sql", "sql", U + "show.sql"};
        // Array size is the sum of the three parts, filled in order by the three copies below.
        String[] all = new String[start.length + mistake.length + rest.length];
        System.arraycopy(start, 0, all, 0, start.length);
        System.arraycopy(mistake, 0, all, start.length, mistake.length);
        System.arraycopy(rest, 0, all, start.length + mistake.length, rest.length);
        return HostRun.run(all);
    }

    @Test
    void processedRouteRecordsCreateUsageTransactionsOfTheSubscriptionsWhereADeviceIsInstalled() {
        String out = process();
        // Columns shared by both expected usage transactions, padded with spaces so they sit
        // between US_ID and BO_DATA_AREA.
        String common = " BUS_OBJ_CD=D2-UsgTranSeeder BO_STATUS_CD=PENDING MSRMT_CYC_CD=MC1 SCH_SELECTION_DT=2024-03-01-00.00.00 MSRMT_CYC_RTE_CD=R1 ";
        // from the archived usage transaction's end, and from the subscription's start, up to the expected work date
        assertHas(out, "US_ID=800000000001" + common + "BO_DATA_AREA=<intervalMC><startDateTime>2024-02-01-00.00.00</startDateTime>"
            + "<endDateTimeFrom>2024-03-04-00.00.00</endDateTimeFrom><endDateTimeTo>2024-03-04-00.00.00</endDateTimeTo></intervalMC>"
            + "<scalarMC><startDateTime>2024-02-01-00.00.00</startDateTime><endRangeOption>D2SP</endRangeOption>"
            + "<endDateTimeFrom>2024-03-04-00.00.00</endDateTimeFrom><endDateTimeTo>2024-03-04-23.59.59</endDateTimeTo></scalarMC>");
        // The second transaction starts on 2024-01-15, so its interval is measured from its
        // subscription's start.
        assertHas(out, "US_ID=800000000002" + common + "BO_DATA_AREA=<intervalMC><startDateTime>2024-01-15-00.00.00</startDateTime>");
        // Exactly two usage transactions are listed, one per processed route record.
        assertHas(out, "(2 rows)");

        // a subscription already billed beyond the schedule date keeps its service point's record pending
        String refused = process("sql", U + "billed-ahead.sql");
        assertHas(refused, "D1_SP_ID=200000000001 MSRMT_CYC_CD=MC1 SCHED_SELECTION_DT=2024-03-01-00.00.00 MSRMT_CYC_RTE_CD=R1 "
            + "BUS_OBJ_CD=D1-SPMCSchedRoute BO_STATUS_CD=PENDING");
        assertHas(refused, "D1_SP_ID=200000000002 MSRMT_CYC_CD=MC1 SCHED_SELECTION_DT=2024-03-01-00.00.00 MSRMT_CYC_RTE_CD=R1 "
            + "BUS_OBJ_CD=D1-SPMCSchedRoute BO_STATUS_CD=PROCESSED");
        // In this run the usage transaction 800000000002 is listed with no measurement cycle code.
        assertHas(refused, "US_ID=800000000002 BUS_OBJ_CD=D2-UsgTranSeeder BO_STATUS_CD=PENDING MSRMT_CYC_CD=null");
    }
}
