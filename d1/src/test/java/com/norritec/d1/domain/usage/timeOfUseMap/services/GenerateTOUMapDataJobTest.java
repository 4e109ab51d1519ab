/*
 * Generates a TOU map's data from its template in a host run, also for a critical-peak event, and
 * then auto-transitions a usage transaction so that it splits an hourly curve into TOU quantities.
 * The second test checks that a start off the map's intervals and an event that ends before it
 * starts are both refused.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.services;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** Time of use through the d1 start: a TOU map's data from its template, and the map with its dynamic option's event applied to an interval curve. */
class GenerateTOUMapDataJobTest {

    private static final String JOBS = "src/test/resources/jobs/";

    @Test
    void theMapsDataSplitsTheCurveOfAWorkingDayIntoItsOnAndOffPeakQuantities() {
        String out = HostRun.run("sql", JOBS + "usage-host/host.sql", "sql", JOBS + "usage-calc/config.sql",
                "sql", JOBS + "usage-calc/data.sql", "sql", JOBS + "usage-tou/config.sql", "sql", JOBS + "usage-tou/data.sql",
                "bo", "add", JOBS + "usage-tou/event.xml", "service", "D1-GENTOUMAPDATA", JOBS + "usage-tou/generate.xml",
                "service", "D1-GENTOUMAPDATA", JOBS + "usage-tou/generate-critical.xml", "bo", "add", JOBS + "usage-tou/ut.xml",
                "batch", "com.norritec.d1.domain.usage.usageTransaction.batch.UsageTransactionAutoTransitionBatchProcess",
                "batchCode=UTAT", "bo", "read", JOBS + "usage-tou/ut-key.xml", "sql", JOBS + "usage-tou/result.sql");

        // Friday 5 January: 08:00-20:00 on-peak; Saturday off-peak all day
        assertTrue(out.contains("MAP_DAY=2024-01-05-00.00.00 D1_TOU_CD=OFF HOURS=12"), out);
        // Twelve on-peak hours, whose interval ends run from 09:00 to 20:00.
        assertTrue(out.contains("MAP_DAY=2024-01-05-00.00.00 D1_TOU_CD=ON HOURS=12 FIRST_END=2024-01-05-09.00.00 LAST_END=2024-01-05-20.00.00"), out);
        assertTrue(out.contains("MAP_DAY=2024-01-06-00.00.00 D1_TOU_CD=OFF HOURS=24"), out);
        // hour h measures h/10 kWh: 30 in all; the hours ending 09:00 to 20:00 are on-peak, except those of the
        // critical-peak event from 14:00 to 16:00 (1.5 + 1.6), which take the event map's TOU
        String read = out.substring(out.lastIndexOf("== bo read")).replaceAll("\\s+", "");
        // The hours 1 to 24 measure 1/10 to 24/10, and (1+...+24)/10 = 300/10 = 30.
        assertTrue(read.contains("<quantity>30</quantity><usageGroup>X1-TOU</usageGroup>"), read);
        // Off-peak is 30 minus the hours ending 9 to 20: 30 - 17.4 = 12.6.
        assertTrue(read.contains("<quantity>12.6</quantity><uom>KWH</uom><tou>OFF</tou>"), read);
        // The hours ending 9 to 20 add up to 17.4, and taking away the 3.1 of the critical peak
        // leaves 14.3.
        assertTrue(read.contains("<quantity>14.3</quantity><uom>KWH</uom><tou>ON</tou>"), read);
        assertTrue(read.contains("<quantity>3.1</quantity><uom>KWH</uom><tou>CPP</tou>"), read);
    }

    @Test
    void refusesAStartOffTheMapsIntervalsAndAnEventEndingBeforeItStarts() {
        String out = HostRun.run("sql", JOBS + "usage-host/host.sql", "sql", JOBS + "usage-tou/config.sql",
                "sql", JOBS + "usage-tou/data.sql", "service", "D1-GENTOUMAPDATA", JOBS + "usage-tou/generate-off-interval.xml",
                "bo", "add", JOBS + "usage-tou/event-ends-early.xml");

        // The generate service itself reports the error right after its request file.
        assertTrue(out.contains("generate-off-interval.xml\nerror: 11802-10624"), out);
        assertTrue(out.contains("event-ends-early.xml\nerror: 11801-11803"), out);
    }
}
