/*
 * Drives the widespread outage check on one area aggregator, AGG-10115, by updating it with
 * check.xml and reading the outcome with result.sql. The main test runs the check twice. In the
 * first pass, reads below the norm open the outage. recovered.sql and next-horizon.xml then set up
 * a second pass that closes it. The other tests change the configuration first, to show a refused
 * to do type, a check that is turned off, and a missing day's read.
 */
package com.norritec.d1.domain.aggregation.algorithm;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import com.norritec.d1.domain.aggregation.mdmMessage.AggregationMessages;
import org.junit.jupiter.api.Test;

/** The widespread outage job through the d1 start: an area's aggregator checked for an outage, then for its end. */
class WidespreadOutageJobTest {

  private static final String JOB = "src/test/resources/jobs/outage-widespread/";

  @Test
  void readsDroppingFromTheNormActivateTheOutageAndReadsBackWithinItDeactivateIt() {
    String out = HostRun.run("sql", JOB + "config.sql", "bo", "update", JOB + "check.xml", "sql", JOB + "result.sql",
        "sql", JOB + "recovered.sql", "bo", "update", JOB + "next-horizon.xml", "bo", "update", JOB + "check.xml",
        "sql", JOB + "result.sql");
    // The last result.sql header splits the output: the activation pass comes before it and the
    // deactivation pass starts at it, so each group of assertions sees only its own pass.
    int end = out.lastIndexOf("== sql " + JOB + "result.sql");
    String activated = out.substring(0, end);
    String deactivated = out.substring(end);

    assertTrue(activated.contains("<widespreadOutageIndicator>D1AO</widespreadOutageIndicator>"), out);
    // The message number is built from the AggregationMessages constant rather than written out,
    // so the expected text follows that constant.
    assertTrue(activated.contains("TD_TYPE_CD=CM-WSO ROLE_ID=CM-OPS ENTRY_STATUS_FLG=OPEN MESSAGE_CAT_NBR=11802 MESSAGE_NBR="
        + AggregationMessages.WIDE_SPREAD_OUTAGE_IS_ACTIVATED + " SEQ_NUM=10 KEY_VALUE=AGG-10115"), out);
    assertTrue(activated.contains("MEASR_COMP_ID=AGG-10115 SEQNO=1 BO_STATUS_CD=CHKOUTAGE LOG_ENTRY_TYPE_FLG=SYSTEM "
        + "MESSAGE_CAT_NBR=11802 MESSAGE_NBR=" + AggregationMessages.WIDE_SPREAD_OUTAGE_IS_ACTIVATED + " CHAR_TYPE_CD=F1-TODO"), out);
    // ACTIVE with an empty indicator element means the second check turned the outage off.
    assertTrue(deactivated.contains("BO_STATUS_CD=ACTIVE BO_DATA_AREA=<serviceType>E</serviceType><postal>10115</postal>"
        + "<headEndSystem>HES1</headEndSystem><outageControls><widespreadOutageIndicator></widespreadOutageIndicator>"), out);
    // C here, against OPEN in the first pass, shows that the category's to do entry was closed.
    assertTrue(deactivated.contains("ENTRY_STATUS_FLG=C MESSAGE_CAT_NBR=11802"), out);
  }

  @Test
  void toDoTypeNotDefinedIsRefusedWithItsMessage() {
    String out = HostRun.run("sql", JOB + "config.sql", "sql", JOB + "wrong-todo-type.sql", "bo", "update", JOB + "check.xml",
        "sql", JOB + "result.sql");

    assertTrue(out.contains("error: 11802-" + AggregationMessages.INVALID_TO_DO_TYPE), out);
    // After the refusal the aggregator is still ACTIVE, with its horizon starting 4 March, so the
    // failed check left it unchanged.
    assertTrue(out.contains("BO_STATUS_CD=ACTIVE BO_DATA_AREA=<serviceType>E</serviceType><postal>10115</postal><headEndSystem>HES1"
        + "</headEndSystem><nextAggregationHorizon><fromDateTime>2024-03-04-00.00.00</fromDateTime>"), out);
  }

  @Test
  void outageCheckTurnedOffMovesTheAggregatorOnAndClearsItsHorizon() {
    String out = HostRun.run("sql", JOB + "config.sql", "sql", JOB + "check-off.sql", "bo", "update", JOB + "check.xml",
        "sql", JOB + "result.sql");

    // With the check turned off, the aggregator goes back to ACTIVE and both horizon elements are
    // emptied.
    assertTrue(out.contains("BO_STATUS_CD=ACTIVE BO_DATA_AREA=<serviceType>E</serviceType><postal>10115</postal><headEndSystem>HES1"
        + "</headEndSystem><nextAggregationHorizon><fromDateTime></fromDateTime><throughDateTime></throughDateTime>"), out);
  }

  @Test
  void outageIsKeptWhileTheDaysReadIsMissing() {
    String out = HostRun.run("sql", JOB + "config.sql", "bo", "update", JOB + "check.xml", "sql", JOB + "no-day-read.sql",
        "bo", "update", JOB + "next-horizon.xml", "bo", "update", JOB + "check.xml", "sql", JOB + "result.sql");
    // check runs from the last check.xml header to the last result.sql header, which is the output
    // of the second check alone.
    String check = out.substring(out.lastIndexOf("== bo update " + JOB + "check.xml"), out.lastIndexOf("== sql " + JOB + "result.sql"));
    String deactivation = out.substring(out.lastIndexOf("== sql " + JOB + "result.sql"));

    // the deactivation check moves on without comparing, the outage kept
    assertFalse(check.contains("error:"), out);
    assertTrue(deactivation.contains("BO_STATUS_CD=ACTIVE BO_DATA_AREA=<serviceType>E</serviceType><postal>10115</postal>"
        + "<headEndSystem>HES1</headEndSystem><outageControls><widespreadOutageIndicator>D1AO</widespreadOutageIndicator>"), out);
    // The to do entry stays OPEN, in line with the indicator still set to D1AO.
    assertTrue(deactivation.contains("ENTRY_STATUS_FLG=OPEN MESSAGE_CAT_NBR=11802"), out);
  }
}
