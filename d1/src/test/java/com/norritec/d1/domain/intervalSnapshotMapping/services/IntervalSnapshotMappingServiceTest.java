/*
 * Loads config.sql, sends change.xml to CM-IntervalSnapshotMapping, then prints the mappings with
 * show.sql. It checks the per-day counts and the local day and number given to each hourly
 * interval around the daylight saving change.
 */
package com.norritec.d1.domain.intervalSnapshotMapping.services;

import static com.norritec.d1.HostRun.assertHas;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** The interval snapshot mapping service from the start: hourly intervals over the day daylight saving time begins. */
class IntervalSnapshotMappingServiceTest {

    private static final String JOB = "src/test/resources/jobs/snapshot-mapping-service/";

    @Test
    void mapsEachIntervalToItsLocalDayAndNumber() {
        String out = HostRun.run("sql", JOB + "config.sql", "service", "CM-IntervalSnapshotMapping", JOB + "change.xml",
            "sql", JOB + "show.sql");

        // The first day has 24 hourly intervals. On 2024-03-10 the local clock skips an hour, so
        // that day has 23 intervals, and its last number is 23.
        assertHas(out, "D1_LOCAL_DT=2024-03-09-00.00.00 INTERVALS=24 LAST_NUMBER=24 PER_DAY=24\n"
            + "D1_LOCAL_DT=2024-03-10-00.00.00 INTERVALS=23 LAST_NUMBER=23 PER_DAY=23\n");
        // A measurement at 00:00 on the 10th still belongs to the 9th, as that day's 24th
        // interval. The 02:00 measurement shows local 03:00 and is interval 2, because local 02:00
        // never occurs that day.
        assertHas(out, "MSRMT_DTTM=2024-03-10-00.00.00 MSRMT_LOCAL_DTTM=2024-03-10-00.00.00 D1_LOCAL_DT=2024-03-09-00.00.00 INTERVAL_NUMBER=24\n"
            + "MSRMT_DTTM=2024-03-10-01.00.00 MSRMT_LOCAL_DTTM=2024-03-10-01.00.00 D1_LOCAL_DT=2024-03-10-00.00.00 INTERVAL_NUMBER=1\n"
            + "MSRMT_DTTM=2024-03-10-02.00.00 MSRMT_LOCAL_DTTM=2024-03-10-03.00.00 D1_LOCAL_DT=2024-03-10-00.00.00 INTERVAL_NUMBER=2\n");
    }
}
