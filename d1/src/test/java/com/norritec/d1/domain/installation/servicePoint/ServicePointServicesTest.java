/*
 * Runs the service point services in one d1 host run, on a meter installed by the device,
 * configuration and install-event set-up. Each assertion looks only at the output of one service
 * step. Some steps depend on earlier ones in the same run: chars-read.xml reads back what
 * chars.xml replaced. The second test swaps in a request that contains a blank row and checks that
 * the read-back is the same.
 */
package com.norritec.d1.domain.installation.servicePoint;

import static com.norritec.d1.HostRun.after;
import static com.norritec.d1.HostRun.has;
import static com.norritec.d1.HostRun.values;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import java.util.List;
import org.junit.jupiter.api.Test;

/** The service point services run from the d1 start on the installed meter (jobs/install-services). */
class ServicePointServicesTest {

    private static final String JOBS = "src/test/resources/jobs/";
    private static final String S = JOBS + "install-services/";

    @Test
    void servicePointIsDescribedFromItsInstallationRelationsIdentifiersAndCharacteristics() {
        // The install-event business object and the device-info config come before this folder's
        // config.sql, so the service point has an installation to describe.
        String out = HostRun.run("sql", JOBS + "device-add/config.sql", "bo", "add", JOBS + "device-add/device.xml",
            "bo", "add", JOBS + "device-add/configuration.xml", "sql", JOBS + "install-event/config.sql",
            "bo", "add", JOBS + "install-event/install.xml", "sql", JOBS + "device-info/config.sql", "sql", S + "config.sql",
            "service", "D1-SPINSTINFO", S + "spinst.xml", "service", "D1-SPCHILDREN", S + "children.xml",
            "service", "D1-SPBIINFO", S + "bi-info.xml", "service", "D1-SPSTATE", S + "sp-state.xml",
            "service", "D1-LOCKDVC", S + "lock.xml", "service", "D1-SPCHARS", S + "chars.xml",
            "service", "D1-SPCHARS", S + "chars-read.xml", "service", "D1-SPFROMEXTID", S + "ext-id.xml",
            "service", "D1-SPFROMEXTID", S + "ext-id-twice.xml", "service", "D1-SPFROMEXTID", S + "ext-id-unknown.xml",
            "service", "D1-SPFROMEXTID", S + "ext-id-no-type.xml");
        // Asserts that no step failed, including the external-id lookups that are meant to be
        // refused. Those report their message number inside the response (MESSAGE_NBR), not as an
        // "error:" line.
        assertTrue(!out.contains("error:"), out);
        has(after(out, "service D1-SPINSTINFO"), "<INSTALL_EVT_ID>330000000001</INSTALL_EVT_ID>",
            "<DEVICE_CONFIG_ID>310000000001</DEVICE_CONFIG_ID><D1_DEVICE_ID>300000000001</D1_DEVICE_ID>");
        // All three child service point ids come back, in this order.
        assertEquals(List.of("200000000001", "200000000002", "200000000003"), values(after(out, "service D1-SPCHILDREN"), "D1_SP_ID"));
        // the child's parent, external premise id and energy supplier (market participant of the master configuration's type)
        has(after(out, "service D1-SPBIINFO"), "<BI_CCB_PREMISE_ID>PREMISE-0002</BI_CCB_PREMISE_ID>",
            "<PARENT_SP_ID>200000000001</PARENT_SP_ID>", "<BI_SPR_CD1>SUPPLIER-1</BI_SPR_CD1>");
        has(after(out, "service D1-SPSTATE"), "<D1_DEVICE_ID>300000000001</D1_DEVICE_ID><D1_SPR_CD>HES1</D1_SPR_CD>",
            "<DISCONN_LOC_FLG>D1DV</DISCONN_LOC_FLG>", "<SP_CONNECTED_SW>false</SP_CONNECTED_SW><SP_CATEGORY_FLG>D1MT</SP_CATEGORY_FLG>");
        // the characteristics replaced, read back newest first
        assertEquals(List.of("F-14", "F-12"), values(after(out, "service D1-SPCHARS " + S + "chars-read.xml"), "ADHOC_CHAR_VAL"));
        // A single match returns the service point with MESSAGE_CAT_NBR 0.
        has(after(out, "service D1-SPFROMEXTID " + S + "ext-id.xml"), "<D1_SP_ID>200000000001</D1_SP_ID><MESSAGE_CAT_NBR>0</MESSAGE_CAT_NBR>");
        // two service points with the id, none with it, an application without an identifier type
        has(after(out, "service D1-SPFROMEXTID " + S + "ext-id-twice.xml"), "<MESSAGE_NBR>15004</MESSAGE_NBR>");
        // Each refused lookup is picked out by its full step heading, because D1-SPFROMEXTID runs
        // four times.
        has(after(out, "service D1-SPFROMEXTID " + S + "ext-id-unknown.xml"), "<MESSAGE_NBR>15110</MESSAGE_NBR>");
        has(after(out, "service D1-SPFROMEXTID " + S + "ext-id-no-type.xml"), "<MESSAGE_NBR>15003</MESSAGE_NBR>");
    }

    @Test
    void characteristicRowsAfterAnIncompleteOneAreStillKept() {
        // The same set-up as the first test, but only the request with the blank row and the read.
        String out = HostRun.run("sql", JOBS + "device-add/config.sql", "bo", "add", JOBS + "device-add/device.xml",
            "bo", "add", JOBS + "device-add/configuration.xml", "sql", JOBS + "install-event/config.sql",
            "bo", "add", JOBS + "install-event/install.xml", "sql", JOBS + "device-info/config.sql", "sql", S + "config.sql",
            "service", "D1-SPCHARS", S + "chars-blank-row.xml", "service", "D1-SPCHARS", S + "chars-read.xml");
        // The read-back matches the full request's result, so the rows after the incomplete one
        // were stored.
        assertEquals(List.of("F-14", "F-12"), values(after(out, "service D1-SPCHARS " + S + "chars-read.xml"), "ADHOC_CHAR_VAL"));
    }
}
