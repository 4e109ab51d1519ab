/*
 * Runs the sync request services and batches through HostRun against the sync-requests setup, and
 * checks the printed output. The main test chains its services, an inbound batch restricted to
 * PENDING and an ongoing batch, each batch followed by show.sql. It then splits the output on
 * show.sql's echoed header to compare request states before and after each batch. The dimension
 * test points the extract output at target through a system property, which it clears in a finally
 * block, and reads the files written there through the same run's SQL.
 */
package com.norritec.d1.domain.syncRequest;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.base.domain.batch.pluginDriven.BatchExtractFileHelper;
import com.norritec.d1.HostRun;
import com.norritec.d1.domain.syncRequest.batch.OngoingSyncRequestAutoTransitionByChangeDateTimeBatchProcess;
import com.norritec.d1.domain.syncRequest.batch.UomTouDimensionInitialLoadProcess;
import com.norritec.d1.domain.syncRequest.batch.UomTouSqiDimensionInitialLoadProcess;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.jupiter.api.Test;

/** The sync request job through the d1 start: its services, the inbound sync request batch and the dimension loads. */
class SyncRequestJobTest {

  private static final String JOB = "src/test/resources/jobs/sync-requests/";

  @Test
  void relatedRequestsProductionKeyMergedElementAndInboundBatch() {
    // Order matters: the services create the requests the inbound batch moves on, and each
    // show.sql snapshot must follow the batch it checks.
    String out = HostRun.run("sql", JOB + "config.sql", "service", "D1-RELSYNC", JOB + "related.xml",
        "service", "D1-PRODPK", JOB + "production-key.xml", "service", "D1-MERGERAW", JOB + "merge.xml",
        "batch", SyncReqInboundAutoTransitionBatchProcess.class.getName(), "batchCode=CM-SRIAT", "restrictToBOStatus=PENDING",
        "sql", JOB + "show.sql",
        "batch", OngoingSyncRequestAutoTransitionByChangeDateTimeBatchProcess.class.getName(), "batchCode=CM-SRIAT",
        "isRestrictedByBatchCode=false", "cisChangeDateTimeCharType=D1-CHDTM", "sql", JOB + "show.sql");

    assertTrue(out.contains("<F1_SYNC_REQ_ID>600000000002</F1_SYNC_REQ_ID>\n    <BO_STATUS_DESCR>Pending</BO_STATUS_DESCR>"), out);
    // Related requests 3 and 4 must not appear anywhere in the output.
    assertFalse(out.contains("600000000003") || out.contains("600000000004"), out);
    assertTrue(out.contains("<PK_VALUE1>400000000002</PK_VALUE1>"), out);
    assertTrue(out.contains("&lt;mergedRawElement&gt;&lt;serialNumber&gt;SN-7731&lt;/serialNumber&gt;&lt;manufacturer&gt;ACME"
        + "&lt;/manufacturer&gt;&lt;model&gt;M-200&lt;/model&gt;"), out);
    // the inbound batch moves the pending requests on; the ongoing one moves each key's on in change order, up to one in
    // error (EXT-2's older update error holds its newer change)
    String[] shown = out.split("== sql " + JOB + "show.sql");
    // shown[0] is everything before the first show.sql, so it holds the inbound batch's summary:
    // three units, none in error.
    assertTrue(shown[0].contains("work units 3, units processed 3, not processed 0, in error 0"), out);
    // Example: (4, 2, "VALIDATED") gives "F1_SYNC_REQ_IN_ID=700000000004 EXT_PK_VALUE1=EXT-2
    // BO_STATUS_CD=VALIDATED" and a newline.
    String state = "F1_SYNC_REQ_IN_ID=70000000000%s EXT_PK_VALUE1=EXT-%s BO_STATUS_CD=%s\n";
    // Concatenating the lines requires all four to appear consecutively, in id order.
    assertTrue(shown[1].contains(String.format(state, 1, 1, "VALIDATED") + String.format(state, 2, 2, "ERROR")
        + String.format(state, 3, 3, "VALIDATED") + String.format(state, 4, 2, "VALIDATED")), out);
    // After the ongoing batch, 1 and 3 are complete, while 4, sharing key EXT-2 with the request
    // in error, stays validated.
    assertTrue(shown[2].contains(String.format(state, 1, 1, "COMPLETE") + String.format(state, 2, 2, "ERROR")
        + String.format(state, 3, 3, "COMPLETE") + String.format(state, 4, 2, "VALIDATED")), out);
  }

  @Test
  void ongoingBatchRestrictedByItsBatchCodeTakesNoRequestInAStatusOfAnotherBatch() {
    // Only the config script is loaded, so this batch code finds nothing to process.
    String out = HostRun.run("sql", JOB + "config.sql",
        "batch", OngoingSyncRequestAutoTransitionByChangeDateTimeBatchProcess.class.getName(), "batchCode=CM-SRCHG",
        "isRestrictedByBatchCode=true", "cisChangeDateTimeCharType=D1-CHDTM");

    // Zero units: restricted by its batch code, the batch selects no request.
    assertTrue(out.contains("work units 0, units processed 0"), out);
  }

  @Test
  void productionKeyOfATableNotDefinedIsAnError() {
    String out = HostRun.run("sql", JOB + "config.sql", "service", "D1-PRODPK", JOB + "wrong-table.xml");

    assertTrue(out.contains("<F1_HAD_ERROR_SW>true</F1_HAD_ERROR_SW>"), out);
    // The error response carries no key value.
    assertFalse(out.contains("PK_VALUE1"), out);
  }

  @Test
  void dimensionLoadsWriteEachCombinationOnceAsAFixedPositionRecordWithTheirControlFiles() throws IOException {
    String dir = "src/test/resources/jobs/sync-dimension-uom-tou/";
    for (String file : new String[] {"uom-tou-1-1.dat", "uom-tou-1-1.ctl", "uom-tou-sqi-1-1.dat", "uom-tou-sqi-1-1.ctl"}) {
      // Old output is deleted first, so files from an earlier run cannot satisfy the assertions.
      Files.deleteIfExists(Paths.get("target/sync-dimension", file));
    }
    // With the property set to target, the relative flatFileName values resolve under
    // target/sync-dimension, the same paths deleted above.
    System.setProperty(BatchExtractFileHelper.OUTPUT_PROPERTY, "target");
    String out;
    try {
      out = HostRun.run("sql", dir + "config.sql",
          "batch", UomTouDimensionInitialLoadProcess.class.getName(), "batchCode=CM-UTDIM", "processDate=2024-03-31",
          "snapshotDA=CM-UomTouDimension", "flatFileName=sync-dimension/uom-tou.dat", "isControlRecordNeeded=Y",
          "batch", UomTouSqiDimensionInitialLoadProcess.class.getName(), "batchCode=CM-UTSDIM", "processDate=2024-03-31",
          "snapshotDA=CM-UomTouSqiDimension", "flatFileName=sync-dimension/uom-tou-sqi.dat", "isControlRecordNeeded=Y",
          "sql", dir + "show.sql");
    } finally {
      // Cleared in finally, so later tests in the same JVM do not inherit the output directory.
      System.clearProperty(BatchExtractFileHelper.OUTPUT_PROPERTY);
    }

    // (?s) lets .* span lines; \d{12} accepts whatever twelve digits follow the process date, and
    // the padded columns must match exactly, row by row.
    assertTrue(out.matches("(?s).*UOM_TOU=KVARH Kilovar hours   OFF   Off-peak        E     Electric        20240331\\d{12}708915  UPDATE_OR_INSERT\n"
        + "KVARH Kilovar hours   ON    On-peak         E     Electric        20240331\\d{12}708915  UPDATE_OR_INSERT\n"
        + "KWH   Kilowatt hours  OFF   Off-peak        E     Electric        20240331\\d{12}708915  UPDATE_OR_INSERT\n"
        + "KWH   Kilowatt hours  ON    On-peak         E     Electric        20240331\\d{12}708915  UPDATE_OR_INSERT\n\n.*"), out);
    // The control record must end in 4,4,0, agreeing with the four data rows above.
    assertTrue(out.contains("UOM_TOU_CONTROL=UOM TOU dimension load,1,1,4,4,0"), out);
    // The asterisks are escaped because they are regex metacharacters; this row has *** where the
    // TOU and SQI columns would be.
    assertTrue(out.matches("(?s).*UOM_TOU_SQI=KWH   Kilowatt hours  ON    On-peak         IMP   Import          E     Electric        "
        + "20240331\\d{12}708915  UPDATE_OR_INSERT\n"
        + "KWH   Kilowatt hours  \\*\\*\\*   \\*\\*\\*             \\*\\*\\*   \\*\\*\\*             E     Electric        "
        + "20240331\\d{12}708915  UPDATE_OR_INSERT\n\n.*"), out);
    // Two data rows, so the SQI control record ends in 2,2,0.
    assertTrue(out.contains("UOM_TOU_SQI_CONTROL=UOM TOU SQI dimension load,1,1,2,2,0"), out);
  }
}
