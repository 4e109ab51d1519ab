/*
 * Runs installation batch jobs, services and business object actions through HostRun and checks
 * their output. The areas covered are install and removal history, network nodes, measurement
 * cycle schedule routes, snapshot downloads and fixed-position fact extracts. Tests build one
 * argument array, often through device, which prepends the device setup, and assert on the
 * combined text. Extract tests go through extract, which deletes earlier output files and sets the
 * output directory property only for the length of the run. Batch commands take the class name
 * followed by key=value parameters, and processDate fixes the date or week every asserted date
 * follows from.
 */
package com.norritec.d1.domain.installation;

import static com.norritec.d1.HostRun.after;
import static com.norritec.d1.HostRun.assertHas;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.base.domain.batch.pluginDriven.BatchExtractFileHelper;
import com.norritec.d1.HostRun;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.jupiter.api.Test;

/** The installation jobs run through the d1 start on the inputs under jobs/install-*. */
class InstallationJobsTest {

    private static final String JOBS = "src/test/resources/jobs/";
    /**
     * Package prefixes joined with a class name to form a batch command.
     */
    private static final String ROUTE_BATCH = "com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.batch.";
    private static final String SP_BATCH = "com.norritec.d1.domain.installation.servicePoint.batch.";
    /**
     * One download class, run with different batchCode and snapshotName values for the VEE
     * exception, consumption and usage aging facts.
     */
    private static final String SNAPSHOTS = SP_BATCH + "SnapshotDownloadBatchProcess";

    /**
     * Joins the fixed setup with the test's commands. It stops after the install event
     * configuration, so each test picks which install inputs follow.
     */
    private static String[] device(String... more) {
        String[] start = {"sql", JOBS + "device-add/config.sql", "bo", "add", JOBS + "device-add/device.xml",
            "bo", "add", JOBS + "device-add/configuration.xml", "sql", JOBS + "install-event/config.sql"};
        // Sized to hold both parts; an empty more leaves just the setup.
        String[] all = new String[start.length + more.length];
        System.arraycopy(start, 0, all, 0, start.length);
        // The second copy starts at start.length, so the test's commands follow the setup
        // unchanged and in order.
        System.arraycopy(more, 0, all, start.length, more.length);
        return all;
    }

    @Test
    void deviceIsInstalledAtTheServicePointUntilItsRemoval() {
        // Install, query in March, remove, query in July: this order puts the second query after
        // the removal date of 30 June.
        String out = HostRun.run(device("bo", "add", JOBS + "install-event/install.xml",
            "service", "D1-DVCINSTINFO", JOBS + "install-event/where-installed-march.xml",
            "bo", "update", JOBS + "install-event/remove.xml",
            "service", "D1-DVCINSTINFO", JOBS + "install-event/where-installed-july.xml"));
        // The install event is added in status ON.
        assertHas(after(out, "bo add " + JOBS + "install-event/install.xml"), "<boStatus>ON</boStatus>");
        String march = after(out, "service D1-DVCINSTINFO " + JOBS + "install-event/where-installed-march.xml");
        assertHas(march, "<INSTALL_EVT_ID>330000000001</INSTALL_EVT_ID>");
        assertHas(march, "<D1_SP_ID>200000000001</D1_SP_ID>");
        assertHas(after(out, "bo update " + JOBS + "install-event/remove.xml"), "<removalDateTime>2024-06-30-17.00.00</removalDateTime>");
        // An empty D1-DVCINSTINFO element: no installation is found after the removal.
        assertHas(after(out, "service D1-DVCINSTINFO " + JOBS + "install-event/where-installed-july.xml"), "<D1-DVCINSTINFO/>");
        // No command in the whole run may report an error.
        assertTrue(!out.contains("error:"), out);
    }

    @Test
    void onOffHistoryMistakesAreRefusedWithTheProjectsMessages() {
        // Both adds run in one sequence, and each is checked in the output after its own command.
        String out = HostRun.run(device("bo", "add", JOBS + "install-event/install-event-before.xml",
            "bo", "add", JOBS + "install-event/install-on-twice.xml"));
        // an on/off event before the install date-time; an ON event after an ON event
        assertHas(after(out, "bo add " + JOBS + "install-event/install-event-before.xml"), "error: 11801-10613");
        assertHas(after(out, "bo add " + JOBS + "install-event/install-on-twice.xml"), "error: 11801-10612");
    }

    @Test
    void networkNodesOfAFacilitysFeederTakeTheNextSequences() {
        // Facility, then feeder, then nodes through D1-NWLOCMAINT; result.sql lists what was
        // stored.
        String out = HostRun.run("sql", JOBS + "install-facility/config.sql", "bo", "add", JOBS + "install-facility/facility.xml",
            "bo", "add", JOBS + "install-facility/feeder.xml", "service", "D1-NWLOCMAINT", JOBS + "install-facility/nodes.xml",
            "sql", JOBS + "install-facility/result.sql");
        assertHas(out, "<facilityId>510000000001</facilityId>");
        // The two nodes get SEQ_NUM and NETWORK_NODE_SEQ_NUM 1 and 2, in the order of the request.
        assertHas(out, "NETWORK_LOCATION_ID=520000000001 SEQ_NUM=1 NETWORK_NODE_SEQ_NUM=1 NETWORK_NODE_TYPE_FLG=TRANSFORMER NETWORK_NODE=T-17");
        assertHas(out, "NETWORK_LOCATION_ID=520000000001 SEQ_NUM=2 NETWORK_NODE_SEQ_NUM=2 NETWORK_NODE_TYPE_FLG=SWITCH NETWORK_NODE=S-4");
    }

    @Test
    void dueRoutesMakeServicePointRecordsWhichAddMeterReadDownloads() {
        // The create batch makes D1-SPMCSchedRoute records in PENDING, and the process batch then
        // works them. Both run with processDate 2024-03-15.
        String out = HostRun.run("sql", JOBS + "install-route/config.sql",
            "batch", ROUTE_BATCH + "CreateSPMeasurementCycleScheduleRouteRecordsBatchProcess", "batchCode=D1-SPMCR",
            "processDate=2024-03-15", "businessObject=D1-SPMCSchedRoute", "status=PENDING",
            "batch", ROUTE_BATCH + "ProcessSPMeasurementCycleScheduleRouteRecordsBatchProcess", "batchCode=D1-SPMCP",
            "processDate=2024-03-15", "sql", JOBS + "install-route/result.sql");
        // All three service point records end PROCESSED: the first two on route R1, the third on
        // R2.
        for (String sp : new String[] {"200000000001 MSRMT_CYC_CD=MC1 SCHED_SELECTION_DT=2024-03-01-00.00.00 MSRMT_CYC_RTE_CD=R1",
            "200000000002 MSRMT_CYC_CD=MC1 SCHED_SELECTION_DT=2024-03-01-00.00.00 MSRMT_CYC_RTE_CD=R1",
            "200000000003 MSRMT_CYC_CD=MC1 SCHED_SELECTION_DT=2024-03-01-00.00.00 MSRMT_CYC_RTE_CD=R2"}) {
            assertHas(out, "D1_SP_ID=" + sp + " BUS_OBJ_CD=D1-SPMCSchedRoute BO_STATUS_CD=PROCESSED");
        }
        // Three records, then the schedule route listing begins.
        assertHas(out, "(3 rows)\nMSRMT_CYC_CD");
        // R2's schedule route of 1 March ends with flag D1CO.
        assertHas(out, "SCHED_SELECTION_DT=2024-03-01-00.00.00 MSRMT_CYC_RTE_CD=R2 SCHED_STAT_FLG=D1CO");
        // An R1 schedule route for 1 April stands at D1PE.
        assertHas(out, "SCHED_SELECTION_DT=2024-04-01-00.00.00 MSRMT_CYC_RTE_CD=R1 SCHED_STAT_FLG=D1PE");
        // Service point 200000000001 gets a pending meter read download that carries its install
        // event id.
        assertHas(out, "BUS_OBJ_CD=D1-MeterReadDownload ACTIVITY_TYPE_CD=MR-DOWNLOAD BO_STATUS_CD=PENDING START_DTTM=2024-03-04-00.00.00 "
            + "BO_DATA_AREA=<spId>200000000001</spId><installEventId>330000000001</installEventId>");
        // The output must end with this one-row result, so no further activity rows follow.
        assertTrue(out.endsWith("(1 row)\n"), out);
    }

    @Test
    void dueScheduleRouteOfARouteTheCycleNoLongerHasIsCompleted() {
        // unknown-route.sql runs after config.sql and before the create batch. Only the create
        // batch runs here, and R9's schedule route still ends D1CO.
        String out = HostRun.run("sql", JOBS + "install-route/config.sql", "sql", JOBS + "install-route/unknown-route.sql",
            "batch", ROUTE_BATCH + "CreateSPMeasurementCycleScheduleRouteRecordsBatchProcess", "batchCode=D1-SPMCR",
            "processDate=2024-03-15", "businessObject=D1-SPMCSchedRoute", "status=PENDING", "sql", JOBS + "install-route/result.sql");
        assertHas(out, "SCHED_SELECTION_DT=2024-03-01-00.00.00 MSRMT_CYC_RTE_CD=R9 SCHED_STAT_FLG=D1CO");
    }

    @Test
    void scheduleBatchAddsTheMissingScheduleRouteOfItsRoutesScheduleType() {
        // With processDate 2024-04-15 the April schedule route is the one checked. R2's is added
        // with D1PE and schedule type D1CR.
        String out = HostRun.run("sql", JOBS + "install-route/config.sql", "sql", JOBS + "install-route/schedule.sql",
            "batch", SP_BATCH + "CreateMeasurementCycleSchedule", "batchCode=D1-CRMCS", "processDate=2024-04-15",
            "sql", JOBS + "install-route/schedule-show.sql");
        assertHas(out, "SCHED_SELECTION_DT=2024-04-01-00.00.00 MSRMT_CYC_RTE_CD=R2 SCHED_STAT_FLG=D1PE D1_SCHED_TYPE_FLG=D1CR");
    }

    @Test
    void stateMonitorRouteBatchRunUnrestrictedIsRefused() {
        // Run with isRestrictedByBatchCode=false and no processDate. The thread aborts with
        // message 4-1 naming D1-SPMCSR and D1-SPMCP.
        String out = HostRun.run("sql", JOBS + "install-route/config.sql",
            "batch", ROUTE_BATCH + "ProcessSPMeasurementCycleScheduleRouteRecordsBatchProcess", "batchCode=D1-SPMCP",
            "isRestrictedByBatchCode=false");
        assertHas(out, "thread 1 aborted: 4-1 [D1-SPMCSR, D1-SPMCP]");
    }

    @Test
    void weeklyServicePointSnapshotsAreDownloaded() {
        // A weekly snapshot (snapshotType=W) for 2024-03-15. The rows carry that day's last second
        // as their snapshot date-time.
        String out = HostRun.run("sql", JOBS + "install-snapshot/config.sql",
            "batch", SP_BATCH + "ServicePointSnapshotDownloadBatchProcess", "batchCode=D1-SPSDL", "processDate=2024-03-15",
            "snapshotType=W", "snapshotName=CF_SP_SNAP", "sql", JOBS + "install-snapshot/result.sql");
        // Prefix shared by every service point row of the week.
        String week = "SNAPSHOT_DTTM=2024-03-15-23.59.59 SNAPSHOT_TYPE_FLG=W SP_BUS_OBJ_CD=D1-ServicePoint ";
        // read regularly until 4 days before the week's end, switched off since
        assertHas(out, "D1_SP_ID=200000000001 " + week + "SP_BO_STATUS_CD=ACTIVE IE_BUS_OBJ_CD=D1-InstallEvent IE_BO_STATUS_CD=ON "
            + "D1_DEVICE_ID=300000000001 DAYS_LAST_NORMAL_MSRMT=4 DAYS_LAST_MSRMT_BKT_CD=UP-TO-30 NEVER_RCVD_MSRMT_IND=0 "
            + "ONOFF_HIST_FLG=D1OF ONOFF_HIST_DESCR=Off");
        // never read: the days since its install
        assertHas(out, "D1_SP_ID=200000000002 " + week + "SP_BO_STATUS_CD=ACTIVE IE_BUS_OBJ_CD=D1-InstallEvent IE_BO_STATUS_CD=ON "
            + "D1_DEVICE_ID=300000000002 DAYS_LAST_NORMAL_MSRMT=14 DAYS_LAST_MSRMT_BKT_CD=UP-TO-30 NEVER_RCVD_MSRMT_IND=1");
        // An inactive service point without an install event has empty install and device fields
        // and 0 days.
        assertHas(out, "D1_SP_ID=200000000003 " + week + "SP_BO_STATUS_CD=INACTIVE IE_BUS_OBJ_CD= IE_BO_STATUS_CD= "
            + "D1_DEVICE_ID= DAYS_LAST_NORMAL_MSRMT=0");
        // The run is recorded under snapshot name CF_SP_SNAP, type W, status D1RE.
        assertHas(out, "SNAPSHOT_FACT_NAME_CD=CF_SP_SNAP SNAPSHOT_DTTM=2024-03-15-23.59.59 SNAPSHOT_TYPE_FLG=W SNAPSHOT_STATUS_FLG=D1RE");
    }

    @Test
    void snapshotOfAnUnknownNameOrTypeIsRefused() {
        // Two runs: one with an unknown snapshotName, then one with an unknown snapshotType. Each
        // aborts its thread with a message naming the bad value.
        String out = HostRun.run("sql", JOBS + "install-snapshot/config.sql",
            "batch", SP_BATCH + "ServicePointSnapshotDownloadBatchProcess", "batchCode=D1-SPSDL", "processDate=2024-03-15",
            "snapshotType=W", "snapshotName=CF_SP_SNAPSHOT",
            "batch", SP_BATCH + "ServicePointSnapshotDownloadBatchProcess", "batchCode=D1-SPSDL", "processDate=2024-03-15",
            "snapshotType=X", "snapshotName=CF_SP_SNAP");
        assertHas(out, "thread 1 aborted: 11801-20419 [CF_SP_SNAPSHOT]");
        assertHas(out, "thread 1 aborted: 11801-20418 [X]");
    }

    @Test
    void veeExceptionConsumptionAndUsageAgingFactsAreDownloaded() {
        // All four configurations load before the three download runs, and the three listings
        // follow them.
        String out = HostRun.run("sql", JOBS + "install-snapshot/config.sql", "sql", JOBS + "install-snapshot-vee/config.sql",
            "sql", JOBS + "install-snapshot-consumption/config.sql", "sql", JOBS + "install-snapshot-aging/config.sql",
            "batch", SNAPSHOTS, "batchCode=D1-SNAPDL", "processDate=2024-03-15", "snapshotType=W", "snapshotName=CF_VEE_EXCP",
            "batch", SNAPSHOTS, "batchCode=D1-CONSDL", "processDate=2024-03-15", "snapshotType=W", "snapshotName=CF_CONSUMPTION",
            "batch", SNAPSHOTS, "batchCode=D1-UTAGDL", "processDate=2024-03-15", "snapshotType=W", "snapshotName=CF_SP_UT_AGE",
            "sql", JOBS + "install-snapshot-vee/result.sql", "sql", JOBS + "install-snapshot-consumption/result.sql",
            "sql", JOBS + "install-snapshot-aging/result.sql");
        // (?s) lets .* span newlines, so any error, abort or nonzero in-error count anywhere fails
        // the test. [1-9] lets "in error 0" pass.
        assertTrue(!out.matches("(?s).*(error:|aborted|in error [1-9]).*"), out);
        // Suffix shared by the three fact name rows.
        String week = " SNAPSHOT_END=2024-03-15 23:59:59 SNAPSHOT_TYPE_FLG=W SNAPSHOT_STATUS_FLG=D1RE";

        // the week's initial measurements by type, and their exceptions by type, severity and rule
        String vee = after(out, "sql " + JOBS + "install-snapshot-vee/result.sql");
        String mc = "D1_SP_ID=200000000001 MEASR_COMP_ID=320000000001 D1_DEVICE_ID=300000000001 ";
        // D1MO: one initial measurement without exceptions.
        assertHas(vee, mc + "D1_IMD_TYPE_FLG=D1MO EXCP_TYPE_CD= EXCP_SEVERITY_FLG= VEE_GRP_CD= VEE_RULE_CD= "
            + "NBR_IMDS_WITH_NO_EXCP=1 NBR_OF_IMDS_MIN_ONE_EXCP=0 NBR_IMDS_WITH_EXCP=0");
        // D1SY: one without exceptions and two with at least one.
        assertHas(vee, mc + "D1_IMD_TYPE_FLG=D1SY EXCP_TYPE_CD= EXCP_SEVERITY_FLG= VEE_GRP_CD= VEE_RULE_CD= "
            + "NBR_IMDS_WITH_NO_EXCP=1 NBR_OF_IMDS_MIN_ONE_EXCP=2 NBR_IMDS_WITH_EXCP=0");
        // One row per exception type, severity and rule: two high-usage measurements here, one
        // zero-usage below.
        assertHas(vee, mc + "D1_IMD_TYPE_FLG=D1SY EXCP_TYPE_CD=HIGH-USAGE EXCP_SEVERITY_FLG=D1IS VEE_GRP_CD=RES-VEE "
            + "VEE_RULE_CD=HIGH-LOW NBR_IMDS_WITH_NO_EXCP=0 NBR_OF_IMDS_MIN_ONE_EXCP=0 NBR_IMDS_WITH_EXCP=2");
        assertHas(vee, mc + "D1_IMD_TYPE_FLG=D1SY EXCP_TYPE_CD=ZERO-USAGE EXCP_SEVERITY_FLG=D1IF VEE_GRP_CD=RES-VEE "
            + "VEE_RULE_CD=ZERO NBR_IMDS_WITH_NO_EXCP=0 NBR_OF_IMDS_MIN_ONE_EXCP=0 NBR_IMDS_WITH_EXCP=1");
        // Four fact rows, then the fact name row for CF_VEE_EXCP.
        assertHas(vee, "(4 rows)\nSNAPSHOT_FACT_NAME_CD=CF_VEE_EXCP" + week);

        // the week's hourly kWh by time of use and condition (the reading before the week left out)
        String consumption = after(out, "sql " + JOBS + "install-snapshot-consumption/result.sql");
        // Prefix of the hourly time-of-use rows. The time-of-use code follows it.
        String kwh = "D1_SP_ID=200000000002 MEASR_COMP_ID=320000000002 D1_DEVICE_ID=300000000002 SNAPSHOT_TYPE_FLG=W "
            + "USG_SNAPSHOT_TYPE_FLG=HOURLY-TOU D1_TOU_CD=";
        // Minutes are readings × 60: 4 readings give 240, 8 give 480, 2 give 120, 12 give 720.
        assertHas(consumption, kwh + "OFF MSRMT_COND_FLG=301000 D1_UOM_CD=KWH MSRMT_VAL=4 NBR_OF_MSRMTS=4 NBR_OF_MINS=240");
        assertHas(consumption, kwh + "OFF MSRMT_COND_FLG=501000 D1_UOM_CD=KWH MSRMT_VAL=8 NBR_OF_MSRMTS=8 NBR_OF_MINS=480");
        assertHas(consumption, kwh + "ON MSRMT_COND_FLG=301000 D1_UOM_CD=KWH MSRMT_VAL=4 NBR_OF_MSRMTS=2 NBR_OF_MINS=120");
        assertHas(consumption, kwh + "ON MSRMT_COND_FLG=501000 D1_UOM_CD=KWH MSRMT_VAL=30 NBR_OF_MSRMTS=12 NBR_OF_MINS=720");
        // Four rows, then the fact name row for CF_CONSUMPTION.
        assertHas(consumption, "(4 rows)\nSNAPSHOT_FACT_NAME_CD=CF_CONSUMPTION" + week);

        // 5 days since the last usage sent to billing (the later one not sent); the kWh since then in its buckets
        String aging = after(out, "sql " + JOBS + "install-snapshot-aging/result.sql");
        // Total 39 = 36 in the first bucket + 3 in the second. The 5 days fall in the "Up to a
        // week" day bucket.
        assertHas(aging, "D1_SP_ID=200000000002 UNR_USG_SNAPSHOT_TYPE_FLG=CIS-KWH SNAPSHOT_TYPE_FLG=W D1_DEVICE_ID=300000000002 "
            + "US_ID=800000000001 D1_UOM_CD=KWH TOT_DAYS_SINCE_LAST_UT=5 TOT_DAYS_SINCE_LAST_UT_BKT_CD=Up to a week "
            + "CONS_SINCE_LAST_UT_BKT1=36 CONS_SINCE_LAST_UT_BKT1_DESCR=Up to 3 days CONS_SINCE_LAST_UT_BKT2=3 "
            + "CONS_SINCE_LAST_UT_BKT2_DESCR=Up to a week CONS_SINCE_LAST_UT_BKT3=0 CONS_SINCE_LAST_UT_BKT4=0 TOT_CONS_SINCE_LAST_UT=39");
        assertHas(aging, "SNAPSHOT_FACT_NAME_CD=CF_SP_UT_AGE" + week);
    }

    @Test
    void usageAgingWithoutTheSecondBucketsThresholdLeavesThatBucketEmpty() {
        // no-second-bucket.sql runs after the aging configuration and before the batch, so the
        // batch sees the changed thresholds.
        String out = HostRun.run("sql", JOBS + "install-snapshot/config.sql", "sql", JOBS + "install-snapshot-vee/config.sql",
            "sql", JOBS + "install-snapshot-consumption/config.sql", "sql", JOBS + "install-snapshot-aging/config.sql",
            "sql", JOBS + "install-snapshot-aging/no-second-bucket.sql",
            "batch", SNAPSHOTS, "batchCode=D1-UTAGDL", "processDate=2024-03-15", "snapshotType=W", "snapshotName=CF_SP_UT_AGE",
            "sql", JOBS + "install-snapshot-aging/result.sql");
        // The same 39 kWh, now 36 in bucket 1, 0 in bucket 2 and 3 in bucket 3; the 5 days fall in
        // "Up to a month".
        assertTrue(!out.matches("(?s).*(error:|aborted|in error [1-9]).*"), out);
        // the 3 kWh of the days before the last 3 in the third bucket, which starts where the first ends
        assertHas(out, "D1_SP_ID=200000000002 UNR_USG_SNAPSHOT_TYPE_FLG=CIS-KWH SNAPSHOT_TYPE_FLG=W D1_DEVICE_ID=300000000002 "
            + "US_ID=800000000001 D1_UOM_CD=KWH TOT_DAYS_SINCE_LAST_UT=5 TOT_DAYS_SINCE_LAST_UT_BKT_CD=Up to a month "
            + "CONS_SINCE_LAST_UT_BKT1=36 CONS_SINCE_LAST_UT_BKT1_DESCR=Up to 3 days CONS_SINCE_LAST_UT_BKT2=0 "
            + "CONS_SINCE_LAST_UT_BKT2_DESCR=Up to a week CONS_SINCE_LAST_UT_BKT3=3 CONS_SINCE_LAST_UT_BKT4=0 TOT_CONS_SINCE_LAST_UT=39");
    }

    @Test
    void snapshotDownloadOfAnUnknownFactOrMeasurementConditionIsRefused() {
        // The first run's snapshotName CF_CONSUMPTIONS is unknown. wrong-condition.sql then
        // changes the configuration before a run under the right name.
        String out = HostRun.run("sql", JOBS + "install-snapshot/config.sql", "sql", JOBS + "install-snapshot-consumption/config.sql",
            "batch", SNAPSHOTS, "batchCode=D1-CONSDL", "processDate=2024-03-15", "snapshotType=W", "snapshotName=CF_CONSUMPTIONS",
            "sql", JOBS + "install-snapshot-consumption/wrong-condition.sql",
            "batch", SNAPSHOTS, "batchCode=D1-CONSDL", "processDate=2024-03-15", "snapshotType=W", "snapshotName=CF_CONSUMPTION");
        assertHas(out, "thread 1 aborted: 11801-20419 [CF_CONSUMPTIONS]");
        // each service point's unit stops at the algorithm's check of its default measurement condition
        String wrongCondition = after(out, "batch " + SNAPSHOTS + " batchCode=D1-CONSDL processDate=2024-03-15 snapshotType=W "
            + "snapshotName=CF_CONSUMPTION\n");
        // The marker ends with \n, so after starts at the second run's own echo. Three units are
        // in error and none processed.
        assertHas(wrongCondition, "units processed 0, not processed 0, in error 3");
        // Only the start and end of the unit's error line are checked: the unit with its To Do,
        // and the message 11802-20110.
        assertHas(wrongCondition, "unit 200000000002, To Do 200000000002 [");
        assertHas(wrongCondition, "]: 11802-20110\n");
    }

    /** The extract runs of the week of 2024-03-15 (flat files under target/install-extract), then the commands given. */
    private static String extract(String... runs) throws IOException {
        // Deletes each extract's .dat and .ctl, both suffixed -1-1, so a run starts without files
        // left from an earlier one.
        for (String file : new String[] {"sp-snapshot", "vee-exceptions", "ut-aging", "consumption"}) {
            Files.deleteIfExists(Paths.get("target/install-extract", file + "-1-1.dat"));
            Files.deleteIfExists(Paths.get("target/install-extract", file + "-1-1.ctl"));
        }
        // Output root target, matching the target/install-extract paths deleted above for the
        // flatFileName values under install-extract/.
        System.setProperty(BatchExtractFileHelper.OUTPUT_PROPERTY, "target");
        try {
            return HostRun.run(runs);
        } finally {
            // Cleared in finally, so even when run throws, later tests do not inherit the
            // property.
            System.clearProperty(BatchExtractFileHelper.OUTPUT_PROPERTY);
        }
    }

    @Test
    void servicePointVeeExceptionAndUsageAgingFactsAreExtractedAsFixedPositionRecords() throws IOException {
        String week = "processDate=2024-03-15";
        // The snapshot download configurations load together with each extract's own configuration
        // before the three extract batches.
        String out = extract("sql", JOBS + "install-snapshot/config.sql", "sql", JOBS + "install-snapshot-vee/config.sql",
            "sql", JOBS + "install-snapshot-consumption/config.sql", "sql", JOBS + "install-snapshot-aging/config.sql",
            "sql", JOBS + "install-extract-sp/config.sql", "sql", JOBS + "install-extract-vee/config.sql",
            "sql", JOBS + "install-extract-aging/config.sql",
            "batch", SP_BATCH + "ServicePointSnapshotExtractProcess", "batchCode=D1-SPSEX", week, "snapshotType=W",
            "flatFileName=install-extract/sp-snapshot.dat", "isControlRecordNeeded=Y",
            "batch", SP_BATCH + "SPVEEExceptionFactExtractBatchProcess", "batchCode=D1-VEEEX", week, "snapshotType=W",
            "flatFileName=install-extract/vee-exceptions.dat", "isControlRecordNeeded=Y",
            "batch", SP_BATCH + "SPUTAgingFactExtractBatchProcess", "batchCode=D1-UTAGEX", week, "snapshotType=W",
            "flatFileName=install-extract/ut-aging.dat", "isControlRecordNeeded=Y",
            "sql", JOBS + "install-extract-sp/show.sql", "sql", JOBS + "install-extract-vee/show.sql",
            "sql", JOBS + "install-extract-aging/show.sql");
        // Same check as in the download tests: no error, abort or nonzero in-error count.
        assertTrue(!out.matches("(?s).*(error:|aborted|in error [1-9]).*"), out);
        // Tail every record line ends with: the week-end timestamp, 708915 and UPDATE_OR_INSERT.
        String bi = "20240315235959000000 708915 UPDATE_OR_INSERT\n";

        // status as of the week's end (3 deactivated since), connection, meter, on/off, days since the last regular read
        // (3 for 1: the first bucket's limit, in that bucket)
        assertHas(out, "SP_SNAPSHOTS=200000000001 20240315 W ACTIVE   *** Connected     D1-InstallEvent ON       *** 300000000001 "
            + "Off           3  UP-TO-3  0         200000000001    " + bi
            + "200000000002 20240315 W ACTIVE   *** Connected     D1-InstallEvent ON       *** 300000000002               "
            + "1  UP-TO-3  0         200000000002    " + bi
            + "200000000003 20240315 W ACTIVE   *** Disconnected                                                          "
            + "0           1         200000000003    " + bi + "\n");
        // In each control record the fourth and fifth counts equal the extract's record lines: 3
        // here, 4 for VEE, 2 for aging and 4 for consumption.
        assertHas(out, "SP_SNAPSHOT_CONTROL=Service point snapshot extract,1,1,3,3,0\n");

        // initial measurements by type without / with exceptions, then the exceptions by type, severity and rule (the
        // seeder's left out)
        String mc = "200000000001 300000000001 320000000001 20240315 W ";
        // Fixed positions pad each field with spaces. *** fills the columns where the matching
        // download rows are empty.
        assertHas(out, "VEE_EXCEPTIONS=" + mc + "D1MO ***             ***  ***      ***      1  0  0         200000000001    " + bi
            + mc + "D1SY ***             ***  ***      ***      1  2  0         200000000001    " + bi
            + mc + "D1SY HIGH-USAGE      D1IS RES-VEE  HIGH-LOW 0  0  2         200000000001    " + bi
            + mc + "D1SY ZERO-USAGE      D1IF RES-VEE  ZERO     0  0  1         200000000001    " + bi + "\n");
        // Control record for the four VEE exception lines.
        assertHas(out, "VEE_EXCEPTION_CONTROL=VEE exception fact extract,1,1,4,4,0\n");

        // 5 days since the last usage sent to billing, the kWh since in their buckets; 3 has no subscription
        assertHas(out, "UT_AGING=200000000002 300000000002 800000000001 20240315 W CIS-KWH  KWH      *** *** 5  Up to a week  "
            + "36 Up to 3 days  3  Up to a week  0  Up to a month 0  Over a month  39       200000000002    " + bi
            + "200000000003                           20240315 W CIS-KWH  KWH      *** ***                     Up to 3 days     "
            + "Up to a week     Up to a month    Over a month           200000000003    " + bi + "\n");
        // Service point 200000000003 has no subscription. Its line leaves device, subscription and
        // values blank but keeps the bucket descriptions.
        assertHas(out, "UT_AGING_CONTROL=Usage transaction aging fact extract,1,1,2,2,0\n");
    }

    @Test
    void consumptionFactsAreExtractedAsFixedPositionRecords() throws IOException {
        // Only the service point snapshot and consumption configurations, plus the two extract
        // configurations, load before the consumption extract.
        String out = extract("sql", JOBS + "install-snapshot/config.sql", "sql", JOBS + "install-snapshot-consumption/config.sql",
            "sql", JOBS + "install-extract-sp/config.sql", "sql", JOBS + "install-extract-consumption/config.sql",
            "batch", SP_BATCH + "SPConsumptionFactExtractBatchProcess", "batchCode=D1-CONSEX", "processDate=2024-03-15",
            "snapshotType=W", "flatFileName=install-extract/consumption.dat", "isControlRecordNeeded=Y",
            "sql", JOBS + "install-extract-consumption/show.sql");
        // the week's hourly kWh by time of use and condition, as the consumption fact download sums them (the reading
        // without a condition a regular one)
        String kwh = "200000000002 300000000002 320000000002 20240315 W HOURLY-TOU      ";
        // Space padding, the service point id and the shared tail close each consumption line.
        String bi = "       200000000002    20240315235959000000 708915 UPDATE_OR_INSERT\n";
        // The last line has 38.5 kWh over 13 readings, not the download's 30 over 12, because the
        // reading without a condition is counted as regular; 13 × 60 = 780 minutes.
        assertHas(out, "CONSUMPTION=" + kwh + "OFF 301000   KWH      4         4    240   " + bi
            + kwh + "OFF 501000   KWH      8         8    480   " + bi + kwh + "ON  301000   KWH      4         2    120   " + bi
            + kwh + "ON  501000   KWH      38.5      13   780   " + bi + "\n");
        // Control record for the four consumption lines.
        assertHas(out, "CONSUMPTION_CONTROL=SP consumption fact extract,1,1,4,4,0\n");
    }

    @Test
    void servicePointSnapshotExtractOfAnUnknownDataAreaIsRefused() throws IOException {
        // wrong-data-area.sql changes the extract configuration after config.sql. Then every one
        // of the three units fails with 11801-20404 naming CM-SPSnapshots.
        String out = extract("sql", JOBS + "install-snapshot/config.sql", "sql", JOBS + "install-extract-sp/config.sql",
            "sql", JOBS + "install-extract-sp/wrong-data-area.sql",
            "batch", SP_BATCH + "ServicePointSnapshotExtractProcess", "batchCode=D1-SPSEX", "processDate=2024-03-15",
            "snapshotType=W", "flatFileName=install-extract/sp-snapshot.dat", "isControlRecordNeeded=Y");
        // No unit processed: the failure stops each unit rather than the whole thread.
        assertHas(out, "units processed 0, not processed 0, in error 3");
        assertHas(out, "unit 200000000002, To Do 200000000002 [");
        assertHas(out, "]: 11801-20404 [CM-SPSnapshots]\n");
    }
}
