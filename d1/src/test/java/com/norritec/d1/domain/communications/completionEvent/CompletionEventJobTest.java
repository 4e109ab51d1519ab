/*
 * Drives the d1 host through HostRun with one ordered chain of sql and bo steps per test, then
 * checks the text it prints. The first test sets up a device, its configuration and measuring
 * component. It then adds and completes the install, two disconnects, a connect, reads and a stop,
 * and checks one refused read and the rows show.sql prints. The second test repeats the setup with
 * one extra sql step and expects the install's completion to be refused. Each step works on the
 * rows the steps before it left, so the order of arguments matters.
 */
package com.norritec.d1.domain.communications.completionEvent;

import static com.norritec.d1.HostRun.after;
import static com.norritec.d1.HostRun.has;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** Completion events of field activities from the d1 start: install, disconnect and connect a meter, check a read, prorate a stop. */
class CompletionEventJobTest {

    /**
     * Shared setup jobs, such as device-add and install-event, live here; JOB is built from it.
     */
    private static final String JOBS = "src/test/resources/jobs/";

    private static final String JOB = JOBS + "comm-completion/";

    /**
     * Runs the whole install, disconnect, connect, read and stop sequence in a single host run, so
     * the later checks see every earlier event's effects.
     */
    @Test
    void completionEventsInstallAndSwitchTheMeterAndProrateItsConsumption() {
        // A "sql" step takes one file, a "bo" step an action and a file. Device setup must come
        // before this job's config, and each activity before the event added and completed for it.
        String out = HostRun.run("sql", JOBS + "device-add/config.sql", "bo", "add", JOBS + "device-add/device.xml",
                "bo", "add", JOBS + "device-add/configuration.xml", "bo", "add", JOBS + "device-add/mc.xml",
                "bo", "update", JOBS + "device-add/activate.xml", "sql", JOBS + "install-event/config.sql", "sql", JOB + "config.sql",
                "bo", "add", JOB + "install-activity.xml", "bo", "add", JOB + "install.xml", "bo", "update", JOB + "install-complete.xml",
                "bo", "add", JOB + "disconnect-activity.xml", "bo", "add", JOB + "disconnect.xml", "bo", "update", JOB + "disconnect-complete.xml",
                "bo", "add", JOB + "disconnect-again.xml", "bo", "update", JOB + "disconnect-again-complete.xml",
                "bo", "add", JOB + "connect.xml", "bo", "update", JOB + "connect-complete.xml",
                "bo", "add", JOB + "read.xml", "bo", "add", JOB + "read-other-meter.xml",
                "bo", "add", JOB + "stop-activity.xml", "bo", "add", JOB + "stop.xml", "bo", "update", JOB + "stop-complete.xml",
                "sql", JOB + "show.sql");
        // Only the output after that step's echo is searched, so the expected error must come from
        // that add and not from another step.
        assertTrue(after(out, "bo add " + JOB + "read-other-meter.xml").contains("error: 11801-12102 [320000000009, 300000000001]"), out);
        // The expected rows are matched only in the output of the final show.sql step.
        String shown = after(out, "sql " + JOB + "show.sql");
        has(shown,
                // installed at the activity's event time in the active configuration, with the event's constant; back on
                "BO_STATUS_CD=ON D1_SP_ID=200000000001 DEVICE_CONFIG_ID=310000000001 D1_INSTALL_DTTM=2024-03-01-10.15.00 INSTALLATION_CONST=2 "
                        + "ACTIVITY=570000000001 COMPLETION_EVENT=580000000001",
                "COMPL_EVT_ID=580000000005 BUS_OBJ_CD=CM-ReadComplete BO_STATUS_CD=PENDING",
                "COMPL_EVT_ID=580000000001 LOG_ENTRY_TYPE_FLG=SYSTEM MESSAGE_CAT_NBR=11801 MESSAGE_NBR=12101 PARM=the install event",
                // off by the disconnect, already off for the second one, on again by the connect
                "COMPL_EVT_ID=580000000002 LOG_ENTRY_TYPE_FLG=SYSTEM MESSAGE_CAT_NBR=11801 MESSAGE_NBR=12124 PARM=Installed, off",
                "COMPL_EVT_ID=580000000003 LOG_ENTRY_TYPE_FLG=SYSTEM MESSAGE_CAT_NBR=11801 MESSAGE_NBR=12123",
                "COMPL_EVT_ID=580000000004 LOG_ENTRY_TYPE_FLG=SYSTEM MESSAGE_CAT_NBR=11801 MESSAGE_NBR=12124 PARM=Installed, on",
                // 300 kWh read for November, 20 of its 30 days before the stop: 200 kWh as a finalized manual IMD
                "BO_STATUS_CD=FINALIZED IMD_BO_DATA_AREA=<bo>CM-ManualIMD</bo>",
                "<imdType>D1MO</imdType><mcId>320000000001</mcId><msrs><mL><s>1</s><q>200.0</q><fc>501000</fc><dt>2024-11-21-00.00.00</dt></mL>",
                "COMPL_EVT_ID=580000000007 BO_STATUS_CD=COMPLETE NAMES_THE_IMD=Y", "<eventDateTime>2024-11-21-00.00.00</eventDateTime>");
    }

    /**
     * Uses the same setup as the first test, then changes its configuration before the install.
     */
    @Test
    void anInstallWhoseMeterNamesNoInstallEventBusinessObjectIsRefused() {
        // no-install-event-bo.sql runs after the job's config.sql, so it changes that
        // configuration before the install activity is added.
        String out = HostRun.run("sql", JOBS + "device-add/config.sql", "bo", "add", JOBS + "device-add/device.xml",
                "bo", "add", JOBS + "device-add/configuration.xml", "bo", "add", JOBS + "device-add/mc.xml",
                "bo", "update", JOBS + "device-add/activate.xml", "sql", JOBS + "install-event/config.sql", "sql", JOB + "config.sql",
                "sql", JOB + "no-install-event-bo.sql", "bo", "add", JOB + "install-activity.xml", "bo", "add", JOB + "install.xml",
                "bo", "update", JOB + "install-complete.xml");
        // The error names 570000000001, the ACTIVITY that the install carries in the first test.
        assertTrue(after(out, "bo update " + JOB + "install-complete.xml").contains("error: 11801-12117 [570000000001]"), out);
    }
}
