package com.norritec.d1.domain.aggregation.algorithm;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import com.norritec.d1.domain.aggregation.batch.D1AggregationAutoTransitionBatchProcess;
import org.junit.jupiter.api.Test;

/**
 * The upload statistics aggregation through the d1 start: the statistics aggregator of a head-end gets its next days
 * and sums, per day, the payload statistics of that head-end's activities of its valid type.
 */
class UploadStatisticsAggregatorJobTest {

  private static final String JOB = "src/test/resources/jobs/agg-upload-stats/";

  @Test
  void headEndsPayloadStatisticsAreSummedPerDay() {
    String out = HostRun.run("sql", JOB + "config.sql", "batch", D1AggregationAutoTransitionBatchProcess.class.getName(),
        "batchCode=X-D1AGAT", "processDate=2024-03-07", "sql", JOB + "show.sql");
    String shown = HostRun.after(out, "sql " + JOB + "show.sql");

    // aggregated 4 and 5 March; the horizon moved on a day as the next one
    assertTrue(shown.contains("<nextAggregationHorizon><fromDTTM>2024-03-05-00.00.00</fromDTTM><throughDTTM>2024-03-07-00.00.00"
        + "</throughDTTM></nextAggregationHorizon><statisticsAggregatedThroughDateTime>2024-03-06-00.00.00"), out);
    // HES1's activities of 4 March (100 + 50, 3 + 1) and 5 March; HES2's, another type's and 6 March's left out
    assertTrue(shown.contains("MSRMT_DTTM=2024-03-04-00.00.00 MSRMT_LOCAL_DTTM=2024-03-04-00.00.00 MSRMT_COND_FLG=501000"
        + " BUS_OBJ_CD=D1-Measurement BO_STATUS_CD=FINAL MSRMT_VAL=150 MSRMT_VAL1=4"), out);
    assertTrue(shown.contains("MSRMT_DTTM=2024-03-05-00.00.00 MSRMT_LOCAL_DTTM=2024-03-05-00.00.00 MSRMT_COND_FLG=501000"
        + " BUS_OBJ_CD=D1-Measurement BO_STATUS_CD=FINAL MSRMT_VAL=70 MSRMT_VAL1=2\n(2 rows)"), out);
  }

  @Test
  void aStoredNextHorizonMovesOnADayWithEachAggregation() {
    String out = HostRun.run("sql", JOB + "config.sql", "sql", JOB + "stored-horizon.sql", "bo", "update", JOB + "aggregate.xml",
        "bo", "update", JOB + "aggregate.xml", "sql", JOB + "show.sql");
    String shown = HostRun.after(out, "sql " + JOB + "show.sql");

    // the first aggregation takes the stored 4 March, the second the 5 March it stored as the next one
    assertTrue(shown.contains("<nextAggregationHorizon><fromDTTM>2024-03-06-00.00.00</fromDTTM><throughDTTM>2024-03-07-00.00.00"
        + "</throughDTTM></nextAggregationHorizon><statisticsAggregatedThroughDateTime>2024-03-06-00.00.00"), out);
    assertTrue(shown.contains("MSRMT_DTTM=2024-03-04-00.00.00 MSRMT_LOCAL_DTTM=2024-03-04-00.00.00 MSRMT_COND_FLG=501000"
        + " BUS_OBJ_CD=D1-Measurement BO_STATUS_CD=FINAL MSRMT_VAL=150 MSRMT_VAL1=4\n"
        + "MSRMT_DTTM=2024-03-05-00.00.00 MSRMT_LOCAL_DTTM=2024-03-05-00.00.00 MSRMT_COND_FLG=501000"
        + " BUS_OBJ_CD=D1-Measurement BO_STATUS_CD=FINAL MSRMT_VAL=70 MSRMT_VAL1=2\n(2 rows)"), out);
  }
}
