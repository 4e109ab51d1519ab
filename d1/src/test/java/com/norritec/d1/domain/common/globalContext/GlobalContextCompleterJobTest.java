/*
 * Runs the global context service three times on the same stored data: once from a service point,
 * once from a channel and once from a contact. Each run must reach the same five objects, and each
 * answer lists the starting object's id first. The self-service configuration is loaded ahead of
 * this job's own.
 */
package com.norritec.d1.domain.common.globalContext;

import static com.norritec.d1.HostRun.after;
import static com.norritec.d1.HostRun.has;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** The global context completed from a service point, a channel or a contact by its service, run from the d1 start. */
class GlobalContextCompleterJobTest {

    private static final String JOB = "src/test/resources/jobs/common-global-context/";

    @Test
    void contextCompletedFromEachKindOfObject() {
        String out = HostRun.run("sql", "src/test/resources/jobs/selfservice-c2m/config.sql", "sql", JOB + "config.sql",
                "service", "D1-MDMGlobalContext", JOB + "from-sp.xml",
                "service", "D1-MDMGlobalContext", JOB + "from-mc.xml",
                "service", "D1-MDMGlobalContext", JOB + "from-contact.xml");

        // The channel id is shared by all three expected answers. Each check looks only at the
        // output after its own service header, so one run's result cannot satisfy another run's
        // check.
        String all = "<MEASR_COMP_ID>8600000001</MEASR_COMP_ID>";
        // from the service point: its installed meter, the meter's channel, the active subscription and its main customer
        has(after(out, "service D1-MDMGlobalContext " + JOB + "from-sp.xml"), "<D1_SP_ID>8200000001</D1_SP_ID>" + all
                + "<D1_DEVICE_ID>8300000001</D1_DEVICE_ID><US_ID>8100000001</US_ID><CONTACT_ID>8700000001</CONTACT_ID>");
        // from the channel: its meter, where the meter is installed, that point's subscription and customer
        has(after(out, "service D1-MDMGlobalContext " + JOB + "from-mc.xml"), all
                + "<D1_DEVICE_ID>8300000001</D1_DEVICE_ID><D1_SP_ID>8200000001</D1_SP_ID><US_ID>8100000001</US_ID><CONTACT_ID>8700000001</CONTACT_ID>");
        // from the contact: the subscription it is main customer of, its service point, meter and channel
        has(after(out, "service D1-MDMGlobalContext " + JOB + "from-contact.xml"), "<CONTACT_ID>8700000001</CONTACT_ID>" + all
                + "<D1_DEVICE_ID>8300000001</D1_DEVICE_ID><D1_SP_ID>8200000001</D1_SP_ID><US_ID>8100000001</US_ID>");
    }
}
