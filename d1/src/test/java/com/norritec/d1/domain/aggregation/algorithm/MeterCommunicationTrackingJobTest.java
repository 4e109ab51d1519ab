/*
 * Runs a scan activity, sets the scanned-on data, runs the D1 aggregation batch for communication
 * tracking aggregators, and then overrides one aggregator's outage. show.sql prints the activity,
 * the aggregators, their daily read figures and to do entries. A second test captures standard
 * error to check the failure of an aggregator with the wrong population method.
 */
package com.norritec.d1.domain.aggregation.algorithm;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import com.norritec.d1.domain.aggregation.batch.D1AggregationAutoTransitionBatchProcess;
import com.norritec.d1.domain.aggregation.mdmMessage.AggregationMessages;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import org.junit.jupiter.api.Test;

/**
 * Meter communication tracking through the d1 start: a scanner activity adds the aggregator of an area that has
 * none, the aggregation batch writes each aggregator's daily read percentage of its area's meters of its head-end, and
 * an overridden widespread outage completes the aggregator's to do entries.
 */
class MeterCommunicationTrackingJobTest {

  private static final String JOB = "src/test/resources/jobs/agg-comm-tracking/";

  /**
   * The batch step is kept as an array and passed one element at a time, so the same arguments can
   * sit among the other steps of either run.
   */
  private static final String[] BATCH = {"batch", D1AggregationAutoTransitionBatchProcess.class.getName(), "batchCode=X-D1AGAT",
      "processDate=2024-03-07", "restrictToBusinessObject=X-CommTrackAggregator"};

  @Test
  void scannedAreasAreTrackedDailyAndAnOutageIsOverridden() {
    String out = HostRun.run("sql", JOB + "config.sql", "bo", "add", JOB + "scan.xml", "sql", JOB + "scanned-on.sql",
        BATCH[0], BATCH[1], BATCH[2], BATCH[3], BATCH[4], "bo", "update", JOB + "override.xml", "sql", JOB + "show.sql");
    // Only the lines after show.sql starts are searched, so earlier step output cannot match.
    String shown = HostRun.after(out, "sql " + JOB + "show.sql");

    assertTrue(shown.contains("BO_STATUS_CD=SCANNED BO_DATA_AREA=<serviceType>E</serviceType><aggregatorMCType>X-COMMAGG"
        + "</aggregatorMCType><scanPerformed>true</scanPerformed>"), out);
    // one aggregator added (10115; 10117 had one, HES2 is not tracked)
    assertTrue(shown.contains("AREA=D2HEADED=HES1 D2POSTCD=10115 D2SVCTYP=E BUS_OBJ_CD=X-CommTrackAggregator BO_STATUS_CD=ACTIVE"
        + " TIME_ZONE_CD=UTC OUTAGE=null TRACKED_THROUGH=<consumptionAggregatedThroughDateTime>2024-03-06-00.00.00"), out);
    assertTrue(shown.contains("(2 rows)"), out);
    // three meters (the check meter left out), read through 6, 5 and 4 March
    assertTrue(shown.contains("POSTAL=10115 MSRMT_DTTM=2024-03-04-00.00.00 MSRMT_COND_FLG=501000 MSRMT_VAL=100 MSRMT_VAL1=3 MSRMT_VAL2=3"), out);
    // 2 / 3 is 66.67 when rounded to two places.
    assertTrue(shown.contains("POSTAL=10115 MSRMT_DTTM=2024-03-05-00.00.00 MSRMT_COND_FLG=501000 MSRMT_VAL=66.67 MSRMT_VAL1=2 MSRMT_VAL2=3"), out);
    // Only the meter read through 6 March counts on that day: 1 / 3 = 33.33.
    assertTrue(shown.contains("POSTAL=10115 MSRMT_DTTM=2024-03-06-00.00.00 MSRMT_COND_FLG=501000 MSRMT_VAL=33.33 MSRMT_VAL1=1 MSRMT_VAL2=3"), out);
    assertTrue(shown.contains("POSTAL=10117 MSRMT_DTTM=2024-03-06-00.00.00 MSRMT_COND_FLG=501000 MSRMT_VAL=100 MSRMT_VAL1=1 MSRMT_VAL2=1"), out);
    // override.xml moved this aggregator to OVERRIDDEN, with the outage indicator D1UO.
    assertTrue(shown.contains("D2POSTCD=10117 D2SVCTYP=E BUS_OBJ_CD=X-CommTrackAggregator BO_STATUS_CD=OVERRIDDEN TIME_ZONE_CD=UTC"
        + " OUTAGE=<widespreadOutageIndicator>D1UO"), out);
    // The override completes (status C) the widespread outage to do entry.
    assertTrue(shown.contains("TD_ENTRY_ID=TD0000000001 TD_TYPE_CD=CM-WSO ENTRY_STATUS_FLG=C"), out);
  }

  @Test
  void populationMethodThatIsNoTrackingFigureIsRefused() {
    // The failure is only written to standard error, so it is captured here and the stream
    // restored in finally.
    PrintStream err = System.err;
    ByteArrayOutputStream log = new ByteArrayOutputStream();
    String out;
    try {
      System.setErr(new PrintStream(log, true, StandardCharsets.UTF_8));
      out = HostRun.run("sql", JOB + "config.sql", "sql", JOB + "wrong-method.sql", BATCH[0], BATCH[1], BATCH[2], BATCH[3],
          BATCH[4], "sql", JOB + "show.sql");
    } finally {
      System.setErr(err);
    }

    String logged = log.toString(StandardCharsets.UTF_8);
    // The population method value 4 is named in the failure message.
    assertTrue(logged.contains("AGG-10117 failed: 11802-" + AggregationMessages.INVALID_POPULATION_METHOD + " [4]"), logged);
    // A failed aggregator keeps its earlier tracked-through date.
    assertTrue(out.contains("TRACKED_THROUGH=<consumptionAggregatedThroughDateTime>2024-03-03-00.00.00"), out);
  }
}
