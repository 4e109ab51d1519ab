/*
 * Adds and then changes a dynamic option, its event and a subscription's participation in that
 * event through their maintenance services, after the usage host, calculation and TOU data are
 * loaded. It then reads each one back. after() restricts each check to the output that follows its
 * own read request, so earlier responses cannot satisfy it.
 */
package com.norritec.d1.domain.usage.dynamicOption;

import static com.norritec.d1.HostRun.after;
import static com.norritec.d1.HostRun.has;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** A dynamic option, its event and a subscription's participation kept through their page maintenances from the d1 start. */
class DynamicOptionMaintenancesTest {

    private static final String JOBS = "src/test/resources/jobs/";
    private static final String JOB = JOBS + "usage-dyn-option/";

    @Test
    void optionEventAndParticipationAddedChangedAndReadBack() {
        // The setup scripts run in dependency order: the host, then the calculation configuration
        // and data, then the TOU configuration and data, and the option configuration last.
        String out = HostRun.run("sql", JOBS + "usage-host/host.sql", "sql", JOBS + "usage-calc/config.sql", "sql", JOBS + "usage-calc/data.sql",
                "sql", JOBS + "usage-tou/config.sql", "sql", JOBS + "usage-tou/data.sql", "sql", JOB + "config.sql",
                "service", "D1-DYNOPT", JOB + "option.xml", "service", "D1-DYNOPT", JOB + "option-change.xml",
                "service", "D1-DYNOPTEVT", JOB + "event.xml", "service", "D1-DYNOPTEVT", JOB + "event-change.xml",
                "service", "D1-DYNOPTEVT", JOB + "event-backwards.xml",
                "service", "D1-EVTPART", JOB + "participation.xml", "service", "D1-EVTPART", JOB + "participation-change.xml",
                "service", "D1-DYNOPT", JOB + "option-read.xml", "service", "D1-DYNOPTEVT", JOB + "event-read.xml",
                "service", "D1-EVTPART", JOB + "participation-read.xml");
        // The read shows the changed quantity and description, not the values that were first
        // added.
        has(after(out, "service D1-DYNOPT " + JOB + "option-read.xml"), "<QUANTITY>12</QUANTITY>", "<DESCR100>Summer critical peak days, up to 12</DESCR100>");
        has(after(out, "service D1-DYNOPTEVT " + JOB + "event-read.xml"), "<END_DTTM>2024-07-10-19.00.00</END_DTTM>", "<QUANTITY>1</QUANTITY>");
        has(after(out, "service D1-EVTPART " + JOB + "participation-read.xml"), "<US_ID>100000000001</US_ID>",
                "<PARTICIPATION_END_DTTM>2024-07-10-16.00.00</PARTICIPATION_END_DTTM>", "<DYN_OPT_EVENT_ID>520000000002</DYN_OPT_EVENT_ID>");
        // The event-backwards change is refused with an error, and the later reads still show the
        // valid change.
        assertTrue(after(out, "service D1-DYNOPTEVT " + JOB + "event-backwards.xml").contains("error: 11801-11803"), out);
    }
}
