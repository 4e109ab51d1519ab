/*
 * Each test loads the monitor config, adds a service issue monitor, updates it to check it, and
 * prints result.sql; extra SQL varies the criteria or the seeder.
 */
package com.norritec.d1.domain.communications.sio.algorithms;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import com.norritec.d1.domain.communications.sio.SIOMessages;
import org.junit.jupiter.api.Test;

/** The service issue monitor job through the d1 start: a monitor checks its type's criteria against its point's device events. */
class ServiceIssueMonitorJobTest {

  private static final String JOB = "src/test/resources/jobs/sio-monitor/";

  @Test
  void repeatedOutagesAreKeptForInvestigationAndASingleOneIsDiscarded() {
    // Monitor 1 at one service point sees repeated outages and is held for investigation; monitor
    // 2 at another sees one and is discarded.
    String out = HostRun.run("sql", JOB + "config.sql", "bo", "add", JOB + "monitor-1.xml", "bo", "update", JOB + "check-1.xml",
        "bo", "add", JOB + "monitor-2.xml", "bo", "update", JOB + "check-2.xml", "sql", JOB + "result.sql");

    // Event times vary, so each <dt> is matched by a pattern of digits, dots and dashes.
    String dt = "<dt>[0-9.-]+</dt>";
    // matches() needs the whole output to match, hence the leading and trailing (?s).*, where
    // DOTALL lets . span newlines; the three events are expected in sequence 1 to 3.
    assertTrue(out.matches("(?s).*SVC_TASK_ID=900000000001 BUS_OBJ_CD=CM-ServiceIssueMonitor BO_STATUS_CD=INVESTIGATE BO_DATA_AREA="
        + "<spId>710000000001</spId><deviceEventId>510000000005</deviceEventId><events>"
        + "<eventsList><sequence>1</sequence><simEvaluationType>D1DE</simEvaluationType>" + dt + "<deviceEventId>510000000002</deviceEventId></eventsList>"
        + "<eventsList><sequence>2</sequence><simEvaluationType>D1DE</simEvaluationType>" + dt + "<deviceEventId>510000000004</deviceEventId></eventsList>"
        + "<eventsList><sequence>3</sequence><simEvaluationType>D1DE</simEvaluationType>" + dt + "<deviceEventId>510000000005</deviceEventId></eventsList>"
        + "</events>\n.*"), out);
    assertTrue(out.contains("SVC_TASK_ID=900000000002 BUS_OBJ_CD=CM-ServiceIssueMonitor BO_STATUS_CD=DISCARDED BO_DATA_AREA="
        + "<spId>710000000002</spId><deviceEventId>510000000006</deviceEventId>\n"), out);
  }

  @Test
  void criteriaAreCombinedLeftToRightPastAnOr() {
    // Combined left to right, (3 outages OR cover open) AND 10 outages fails at the AND, so the
    // monitor is discarded even when the OR holds.
    String out = HostRun.run("sql", JOB + "config.sql", "sql", JOB + "or-and.sql", "bo", "add", JOB + "monitor-3.xml",
        "bo", "update", JOB + "check-3.xml", "sql", JOB + "result.sql");

    // (3 outages OR a cover open) AND 10 outages: no investigation needed
    assertTrue(out.contains("SVC_TASK_ID=900000000003 BUS_OBJ_CD=CM-ServiceIssueMonitor BO_STATUS_CD=DISCARDED"), out);
  }

  @Test
  void deviceEventSeederIsRefusedWithItsMessage() {
    String out = HostRun.run("sql", JOB + "config.sql", "sql", JOB + "wrong-seeder.sql", "bo", "add", JOB + "monitor-1.xml",
        "bo", "update", JOB + "check-1.xml", "sql", JOB + "result.sql");

    // The refused seeder leaves the monitor PENDING, as the next line expects.
    assertTrue(out.contains("error: 11801-" + SIOMessages.INVALID_DEVICE_EVENT_SEEDER), out);
    assertTrue(out.contains("SVC_TASK_ID=900000000001 BUS_OBJ_CD=CM-ServiceIssueMonitor BO_STATUS_CD=PENDING"), out);
  }
}
