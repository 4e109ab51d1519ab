/*
 * Runs device jobs end to end through HostRun: SQL setup, business object adds and updates, and
 * batches, with the combined output searched afterwards. Checks use after to look only at the
 * output of the named step, so a status printed by an earlier step cannot satisfy them. Each test
 * starts from device-add/config.sql, so that setup precedes every other step.
 */
package com.norritec.d1.domain.deviceManagement.device;

import static com.norritec.d1.HostRun.after;
import static com.norritec.d1.HostRun.assertHas;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** The device jobs run through the d1 start on the inputs under jobs/device-*. */
class DeviceJobsTest {

    private static final String JOBS = "src/test/resources/jobs/";

    @Test
    void deviceConfigurationAndMeasuringComponentAreAddedAndTheConfigurationActivated() {
        String out = HostRun.run("sql", JOBS + "device-add/config.sql", "bo", "add", JOBS + "device-add/device.xml",
            "bo", "add", JOBS + "device-add/configuration.xml", "bo", "add", JOBS + "device-add/mc.xml",
            "bo", "add", JOBS + "device-add/later-configuration.xml", "bo", "update", JOBS + "device-add/activate.xml");
        // The device is ACTIVE as soon as it is added, while its configuration starts PENDING.
        assertHas(after(out, "bo add " + JOBS + "device-add/device.xml"), "<boStatus>ACTIVE</boStatus>");
        assertHas(after(out, "bo add " + JOBS + "device-add/configuration.xml"), "<boStatus>PENDING</boStatus>");
        // The component refers to configuration 310000000001, which exists only because
        // configuration.xml was added first.
        assertHas(after(out, "bo add " + JOBS + "device-add/mc.xml"), "<deviceConfigurationId>310000000001</deviceConfigurationId>");
        // changed while a later configuration exists: a warning, and the change goes through
        assertHas(after(out, "bo update " + JOBS + "device-add/activate.xml"), "<boStatus>ACTIVE</boStatus>");
        // 11801-10419 is only a warning on this update; the same number is an error when a
        // configuration predates the latest one.
        assertHas(after(out, "bo update " + JOBS + "device-add/activate.xml"), "warning: 11801-10419");
        assertTrue(!out.contains("error:"), out);
    }

    @Test
    void mistakesAreRefusedWithTheProjectsMessages() {
        // Here activate.xml runs without mc.xml, and each later add is still checked, so a refusal
        // does not end the run.
        String out = HostRun.run("sql", JOBS + "device-add/config.sql", "bo", "add", JOBS + "device-add/device.xml",
            "bo", "add", JOBS + "device-add/configuration.xml",
            // activated without its required kWh register
            "bo", "update", JOBS + "device-add/activate.xml",
            // a gas model on an electric meter type
            "bo", "add", JOBS + "device-add/wrong-model.xml",
            // a configuration effective before the device's latest one
            "bo", "add", JOBS + "device-add/earlier-configuration.xml");
        assertHas(after(out, "bo update " + JOBS + "device-add/activate.xml"), "error: 11801-10423 [E-KWH]");
        assertHas(after(out, "bo add " + JOBS + "device-add/wrong-model.xml"), "error: 11801-10416");
        assertHas(after(out, "bo add " + JOBS + "device-add/earlier-configuration.xml"), "error: 11801-10419");
    }

    @Test
    void autoTransitionEstimatesTheActiveMetersMissingIntervals() {
        // The batch runs for 2024-03-15 and only on ACTIVE D1-Meter objects.
        String out = HostRun.run("sql", JOBS + "device-add/config.sql", "sql", JOBS + "device-autotransition/config.sql",
            "batch", "com.norritec.d1.domain.deviceManagement.device.batch.DeviceAutoTransitionBatchProcess", "batchCode=D1-DVCAT",
            "processDate=2024-03-15", "restrictToBusinessObject=D1-Meter", "restrictToBOStatus=ACTIVE",
            "sql", JOBS + "device-autotransition/result.sql");
        assertHas(out, "work units 2, units processed 2, not processed 0, in error 0");
        // The latest measurement, 2024-03-10 00:15, is where the estimation IMD starts.
        assertHas(out, "MEASR_COMP_ID=420000000001 LATEST_MSRMT_DTTM=2024-03-10-00.15.00");
        // the end is a day after the run's time of day, rounded up to the quarter hour: after 23:45 the next midnight
        String imd = "MEASR_COMP_ID=420000000001 BUS_OBJ_CD=D1-EstimationIMD BO_STATUS_CD=PENDING "
            + "D1_FROM_DTTM=2024-03-10-00.15.00 D1_TO_DTTM=";
        // A run at 10:07 ends at 2024-03-16-10.15.00 and one at 23:50 at 2024-03-17-00.00.00, so
        // both shapes are accepted.
        assertTrue(out.contains(imd + "2024-03-16-") || out.contains(imd + "2024-03-17-00.00.00"), out);
        // The output must end with the final query's single row of results.
        assertTrue(out.endsWith("(1 row)\n"), out);
    }

    @Test
    void headEndRegistrationStatusFollowsTheLatestInstallEvent() {
        // The batch work is split over two threads.
        String out = HostRun.run("sql", JOBS + "device-headend/input.sql",
            "batch", "com.norritec.d1.domain.deviceManagement.device.batch.PopulateHeadendRegistrationStatusBatchProcess",
            "batchCode=D1-HERSP", "threadCount=2", "sql", JOBS + "device-headend/result.sql");
        assertHas(out, "D1_DEVICE_ID=100000000001 BUS_OBJ_CD=D1-SmartMeter HEAD_END_REGISTR_STATUS_FLG=D1NR");
        assertHas(out, "D1_DEVICE_ID=100000000002 BUS_OBJ_CD=D1-SmartMeter HEAD_END_REGISTR_STATUS_FLG=D1NR");
        assertHas(out, "D1_DEVICE_ID=100000000006 BUS_OBJ_CD=D1-OtherDevice HEAD_END_REGISTR_STATUS_FLG=null");
        assertHas(out, "D1_DEVICE_ID=100000000007 BUS_OBJ_CD=D1-SmartMeter HEAD_END_REGISTR_STATUS_FLG=D1RE");
        assertHas(out, "D1_DEVICE_ID=500000000003 BUS_OBJ_CD=D1-SmartMeter HEAD_END_REGISTR_STATUS_FLG=D1RE");
        assertHas(out, "D1_DEVICE_ID=900000000004 BUS_OBJ_CD=D1-SmartMeter HEAD_END_REGISTR_STATUS_FLG=D1DR");
        assertHas(out, "D1_DEVICE_ID=900000000005 BUS_OBJ_CD=D1-SmartMeter HEAD_END_REGISTR_STATUS_FLG=null");
        // After the run the batch control's next batch number reads 8.
        assertHas(out, "BATCH_CD=D1-HERSP NEXT_BATCH_NBR=8");
    }
}
