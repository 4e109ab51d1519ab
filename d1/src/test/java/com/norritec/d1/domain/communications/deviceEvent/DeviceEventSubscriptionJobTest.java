/*
 * Loads the outage and job configs and tries three default configurations, of which two are
 * refused. It then calls D1-SUBDVCEVT four times and prints the send processing method with its
 * categories.
 */
package com.norritec.d1.domain.communications.deviceEvent;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** Subscriptions to a head-end's device events by service from the d1 start, over its validated default configuration. */
class DeviceEventSubscriptionJobTest {

    private static final String JOBS = "src/test/resources/jobs/";

    private static final String JOB = JOBS + "event-subscribe/";

    @Test
    void subscribingMakesAndChangesTheSendMethodAndAnUnusedCategoryIsRefused() {
        // The two refused default configurations are added before default-config, so the
        // subscription calls run against the one added last.
        String out = HostRun.run("sql", JOBS + "event-outage/config.sql", "sql", JOB + "config.sql",
                "bo", "add", JOB + "default-config-two.xml", "bo", "add", JOB + "default-config-other.xml", "bo", "add", JOB + "default-config.xml",
                "service", "D1-SUBDVCEVT", JOB + "subscribe-outage.xml", "service", "D1-SUBDVCEVT", JOB + "subscribe-restore.xml",
                "service", "D1-SUBDVCEVT", JOB + "unsubscribe-outage.xml", "service", "D1-SUBDVCEVT", JOB + "subscribe-tamper.xml",
                "sql", JOB + "show.sql");

        // the default configuration names one category, the one its validation names
        assertTrue(out.contains("default-config-two.xml\nerror: 11801-" + DeviceEventMessages.MORE_DEVICE_EVENT_CATEGORY_FOUND), out);
        // A configuration naming a category other than the validated one is refused as having no
        // default category.
        assertTrue(out.contains("default-config-other.xml\nerror: 11801-" + DeviceEventMessages.NO_DEFAULT_DEVICE_EVENT_CATEGORY_FOUND), out);
        // subscribed to outages (the send method made), then restorations (added), outages unsubscribed (removed)
        assertTrue(out.contains("unsubscribe-outage.xml\n<D1-SUBDVCEVT>\n  <DVC_EVT_OUTCOME_FLG>D1US</DVC_EVT_OUTCOME_FLG>"), out);
        // After subscribing to outages, subscribing to restorations and unsubscribing from
        // outages, the one send method lists RESTORE alone: categories are added to and removed
        // from the same method.
        assertTrue(out.contains("PROC_ROLE_FLG=D1SD BUS_OBJ_CD=D1-HowToProcDvcEvtsInformation PROC_MTHD_STATUS_FLG=D1AC "
                + "BO_DATA_AREA=<description>Send Device Event Processing Method</description><deviceEventCategories><deviceEventCategoriesList>"
                + "<deviceEventCategory>RESTORE</deviceEventCategory></deviceEventCategoriesList></deviceEventCategories>\n"), out);
        // a category no longer in use is refused
        assertTrue(out.contains("subscribe-tamper.xml\nerror: 11801-" + DeviceEventMessages.DVC_EVT_NOT_RECOGNIZED), out);
    }
}
