/*
 * Maintains a usage subscription on the d1 host through its page service, its factor overrides
 * through business object updates, and its market participants and quantities through their own
 * pages, reading each one back after a change. Two updates must be refused, and their error lines
 * are matched directly after their step headers. A second test starts from a subscription with an
 * open-ended override and then adds a later one.
 */
package com.norritec.d1.domain.usage.usageSubscription.services;

import static com.norritec.d1.HostRun.after;
import static com.norritec.d1.HostRun.has;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** Subscriptions, their market participants and quantities kept by hand from the d1 start; factor overrides validated, a participant described. */
class SubscriptionMaintenanceTest {

    private static final String JOBS = "src/test/resources/jobs/";
    private static final String JOB = JOBS + "usage-us-maintenance/";

    @Test
    void keptThroughTheirPagesWithFactorOverridesCheckedAndAParticipantDescribed() {
        String out = HostRun.run("sql", JOBS + "usage-host/host.sql", "sql", JOBS + "usage-calc/config.sql", "sql", JOB + "config.sql",
                "service", "D1-US", JOB + "us.xml", "bo", "update", JOB + "fo.xml", "bo", "update", JOB + "fo-early.xml",
                "service", "D1-US", JOB + "us-change.xml", "bo", "update", JOB + "fo.xml", "service", "D1-US", JOB + "us-read.xml",
                "service", "D1-USMP", JOB + "mp.xml", "service", "D1-USMP", JOB + "mp-change.xml", "service", "D1-USMP", JOB + "mp-read.xml",
                "service", "X1-USMPInfo", JOB + "mp-info.xml",
                "service", "D1-USQTY", JOB + "qty.xml", "service", "D1-USQTY", JOB + "qty-change.xml", "service", "D1-USQTY", JOB + "qty-read.xml");
        // the subscription: its state condition from its status, its lists, its end and a second factor override read back
        has(after(out, "service D1-US " + JOB + "us-read.xml"), "<US_STAT_COND_FLG>D1AC</US_STAT_COND_FLG>", "<END_DTTM>2025-01-01-00.00.00</END_DTTM>",
                "<USG_GRP_CD>X1-KWH</USG_GRP_CD>", "<ID_VALUE>ACC-0005</ID_VALUE>",
                "<START_DTTM>2024-05-01-00.00.00</START_DTTM><VALUE>1.03</VALUE><END_DTTM></END_DTTM>");
        // its factor overrides: one starting before the subscription, then the stored ones overlapping, are refused
        has(after(out, "bo update " + JOB + "fo.xml"), "<factor>X1-LOSS</factor>");
        // The newline on each side ties the error to the line straight after the fo-early.xml
        // header, and the trailing newline means no parameters follow the number.
        assertTrue(out.contains("fo-early.xml\nerror: 11802-10913\n"), out);
        // fo-early.xml does not end in fo.xml, and the first fo.xml update passes without an error
        // line, so this can only match the second fo.xml update, the one made after us-change.xml.
        assertTrue(out.contains("fo.xml\nerror: 11802-10916 [Line loss]\n"), out);
        // the market participant: its provider, relationship and period in the subscription's time (New York)
        has(after(out, "service D1-USMP " + JOB + "mp-read.xml"), "<END_DTTM>2024-07-01-04.00.00</END_DTTM>");
        // The info line gives local times with their zone: EST for the January start and EDT for
        // the July end.
        has(out, "<info>Green Energy Retail / Supplier / Supplies from: 2024-01-01-00.00.00 EST - until: 2024-07-01-00.00.00 EDT</info>");
        has(after(out, "service D1-USQTY " + JOB + "qty-read.xml"), "<D1_QUANTITY1>45</D1_QUANTITY1>", "<D1_QUANTITY2>5</D1_QUANTITY2>");
    }

    @Test
    void anOverrideWithNoEndOverlapsALaterOneOfItsFactor() {
        // Only the subscription with the open override is set up, so the refusal can only come
        // from that stored override.
        String out = HostRun.run("sql", JOBS + "usage-host/host.sql", "sql", JOBS + "usage-calc/config.sql", "sql", JOB + "config.sql",
                "service", "D1-US", JOB + "us-open-fo.xml", "bo", "update", JOB + "fo-later.xml");
        assertTrue(out.contains("fo-later.xml\nerror: 11802-10916 [Line loss]\n"), out);
    }
}
