/*
 * Exercises the device and configuration page services with XML requests, then the information
 * services and a meter's eligible command list. All requests run in order within one HostRun, so
 * the read requests see the add and the change before them, and each check is scoped with after to
 * one request's output.
 */
package com.norritec.d1.domain.deviceManagement.device;

import static com.norritec.d1.HostRun.after;
import static com.norritec.d1.HostRun.has;
import static com.norritec.d1.HostRun.values;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.norritec.d1.HostRun;
import java.util.List;
import org.junit.jupiter.api.Test;

/** Devices and configurations kept through their pages, their information and a meter's eligible commands, run from the d1 start (jobs/device-*). */
class DevicePagesAndInformationTest {

    private static final String JOBS = "src/test/resources/jobs/";
    /**
     * The folder of the page requests and their setup.
     */
    private static final String P = JOBS + "device-pages/";

    @Test
    void deviceAndConfigurationAreAddedChangedAndReadBackThroughTheirPages() {
        // The wrong-model and same-time requests come after the valid ones, so their refusals are
        // checked against a device and configuration already stored.
        String out = HostRun.run("sql", JOBS + "device-add/config.sql", "sql", P + "config.sql",
            "service", "D1-DEVICE", P + "device.xml", "service", "D1-DEVICE", P + "device-change.xml",
            "service", "D1-DEVICE", P + "device-read.xml", "service", "D1-DEVICE", P + "device-wrong-model.xml",
            "service", "D1-DVCCFG", P + "configuration.xml", "service", "D1-DVCCFG", P + "configuration-change.xml",
            "service", "D1-DVCCFG", P + "configuration-same-time.xml", "service", "D1-DVCCFG", P + "configuration-read.xml");
        String device = after(out, "service D1-DEVICE " + P + "device-read.xml");
        // the head-end and the badge number of the change kept with the serial number of the add
        assertEquals(List.of("HES1"), values(device, "D1_SPR_CD"));
        assertEquals(List.of("BADGE-7", "SN-0002"), values(device, "ID_VALUE"));
        // One search characteristic value, 2S, is kept on the device.
        assertEquals(List.of("2S"), values(device, "SRCH_CHAR_VAL"));
        // The configuration read returns effective time 2024-02-15 00:00 and characteristic 12S.
        has(after(out, "service D1-DVCCFG " + P + "configuration-read.xml"), "<EFF_DTTM>2024-02-15-00.00.00</EFF_DTTM>",
            "<SRCH_CHAR_VAL>12S</SRCH_CHAR_VAL>");
        // a gas model on an electric meter type; a configuration effective when another of the device is
        has(after(out, "service D1-DEVICE " + P + "device-wrong-model.xml"), "error: 11801-10416");
        has(after(out, "service D1-DVCCFG " + P + "configuration-same-time.xml"), "error: 11801-10419");
    }

    @Test
    void meterConfigurationInstallEventAndServicePointAreDescribedByTheirInformationAlgorithms() {
        // Builds a device, its configuration, a measuring component and an install event, then
        // asks the CM-Info service for the information strings of each object in one request.
        String out = HostRun.run("sql", JOBS + "device-add/config.sql", "bo", "add", JOBS + "device-add/device.xml",
            "bo", "add", JOBS + "device-add/configuration.xml", "bo", "add", JOBS + "device-add/mc.xml",
            "sql", JOBS + "install-event/config.sql", "bo", "add", JOBS + "install-event/install.xml",
            "sql", JOBS + "device-info/config.sql", "service", "CM-Info", JOBS + "device-info/info.xml");
        // The device's string joins its serial number, its install event's text and its status
        // with " / ".
        assertEquals(List.of("SN-0001 / Installed: 2024-02-01-08.00.00 CET / Installed, on / Active"), values(out, "deviceInfo"));
        // device type (no information of its own), effective message and date-time, configuration type, one channel, status
        assertEquals(List.of("/ 11801-104652024-01-01-00.00.00 CET / / 11801-10424 [1] / Pending"), values(out, "deviceConfigurationInfo"));
        // The install event alone gives the same text that appears inside the device's string.
        assertEquals(List.of("Installed: 2024-02-01-08.00.00 CET / Installed, on"), values(out, "installEventInfo"));
        // The service point's string joins its address, a description and its status with " / ".
        assertEquals(List.of("1 Main Street, Springfield, 12345 / Residential electric / Active"), values(out, "spInfo"));
    }

    @Test
    void meterIsEligibleForTheValidCommandsItsHeadEndServesLessItsModelsCommandSet() {
        // Only the device is added, without its configuration, before the command setup and the
        // two command requests.
        String out = HostRun.run("sql", JOBS + "device-add/config.sql", "bo", "add", JOBS + "device-add/device.xml",
            "sql", JOBS + "device-commands/config.sql", "service", "D1-DVCCMDS", JOBS + "device-commands/commands.xml",
            "service", "D1-DVCCMDS", JOBS + "device-commands/commands-no-device.xml");
        // the read request is in the model's command set, the ping request has no activity type
        has(out, "<ELIGIBLE_COMMANDS><D1_CMD_REQ_BO>CM-ConnectRequest</D1_CMD_REQ_BO><ACTIVITY_TYPE_CD>CM-CONNECT</ACTIVITY_TYPE_CD>"
            + "<BUS_OBJ_DESCR>Remote connect the meter</BUS_OBJ_DESCR></ELIGIBLE_COMMANDS></D1-DVCCMDS>");
        // neither a device nor its external id
        has(after(out, "service D1-DVCCMDS " + JOBS + "device-commands/commands-no-device.xml"), "error: 11801-12501");
    }
}
