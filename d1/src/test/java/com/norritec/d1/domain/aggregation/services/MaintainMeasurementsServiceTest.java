/*
 * Calls the X-MAINTMSRMT service with measurements.xml after the host and maintain configuration
 * are loaded, then checks the stored rows and the service's reply.
 */
package com.norritec.d1.domain.aggregation.services;

import static com.norritec.d1.HostRun.after;
import static com.norritec.d1.HostRun.has;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** An aggregator's measurements merged into the store by the maintain measurements service, in batches. */
class MaintainMeasurementsServiceTest {

    private static final String JOB = "src/test/resources/jobs/";

    @Test
    void measurementsAreAddedOrUpdated() {
        String out = HostRun.run("sql", JOB + "imd-setup/host.sql", "sql", JOB + "agg-maintain/config.sql",
            "service", "X-MAINTMSRMT", JOB + "agg-maintain/measurements.xml", "sql", JOB + "agg-maintain/show.sql");

        // Only output after the show.sql header is searched, so the service's reply cannot match
        // these rows.
        String shown = after(out, "sql " + JOB + "agg-maintain/show.sql");
        // The first hour's row keeps condition 301000 while the other two carry 501000, and '(3
        // rows)' shows that only the three hours were stored.
        has(shown, "MSRMT_DTTM=2024-01-01-01.00.00 MSRMT_LOCAL_DTTM=2024-01-01-01.00.00 MSRMT_COND_FLG=301000 MSRMT_VAL=12.5 MSRMT_VAL1=3",
            "MSRMT_DTTM=2024-01-01-02.00.00 MSRMT_LOCAL_DTTM=2024-01-01-02.00.00 MSRMT_COND_FLG=501000 MSRMT_VAL=14 MSRMT_VAL1=4 MSRMT_VAL2=0 BUS_OBJ_CD=MSRMT BO_STATUS_CD=MEASURED",
            "MSRMT_DTTM=2024-01-01-03.00.00 MSRMT_LOCAL_DTTM=2024-01-01-03.00.00 MSRMT_COND_FLG=501000 MSRMT_VAL=9.25", "(3 rows)");
    }

    @Test
    void everyMergedRowCountsAsASuccess() {
        // There is no show step here: the count is read from the service's reply, which follows
        // its step header.
        String out = HostRun.run("sql", JOB + "imd-setup/host.sql", "sql", JOB + "agg-maintain/config.sql",
            "service", "X-MAINTMSRMT", JOB + "agg-maintain/measurements.xml");

        // the store reports each merged row's count (1), not SUCCESS_NO_INFO
        has(after(out, "service X-MAINTMSRMT"), "<SUCCESS_COUNT>3</SUCCESS_COUNT>");
    }
}
