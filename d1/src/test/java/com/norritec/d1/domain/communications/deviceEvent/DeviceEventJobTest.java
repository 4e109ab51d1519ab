/*
 * Adds, in two separate runs, one device event from a known head-end and one from the unknown
 * sender HES9, and reads result.sql after each.
 */
package com.norritec.d1.domain.communications.deviceEvent;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** The device event job through the d1 start: a power outage event from the head-end, identified by its algorithms. */
class DeviceEventJobTest {

  private static final String JOB = "src/test/resources/jobs/event-outage/";

  @Test
  void outageEventGetsItsSenderMeterTypeAndBusinessObject() {
    String out = HostRun.run("sql", JOB + "config.sql", "bo", "add", JOB + "event.xml", "sql", JOB + "result.sql");

    // The identification writes CM-PowerOutageEvent into the event's data, and the row then
    // carries the sender, device, type and date-time.
    assertTrue(out.contains("<bo>CM-PowerOutageEvent</bo>"), out);
    assertTrue(out.contains("DVC_EVT_ID=500000000001 BUS_OBJ_CD=CM-PowerOutageEvent BO_STATUS_CD=PENDING D1_SPR_CD=HES1 "
        + "D1_DEVICE_ID=400000000001 DVC_EVT_TYPE_CD=CM-OUTAGE DVC_EVT_DTTM=2024-03-05-02.14.00"), out);
  }

  @Test
  void unknownSenderIsRefusedWithItsMessage() {
    String out = HostRun.run("sql", JOB + "config.sql", "bo", "add", JOB + "wrong-sender.xml", "sql", JOB + "result.sql");

    // The refused add leaves nothing for result.sql, hence the expected "(0 rows)".
    assertTrue(out.contains("error: 11801-" + DeviceEventMessages.INVALID_SENDER + " [HES9]"), out);
    assertTrue(out.contains("(0 rows)"), out);
  }
}
