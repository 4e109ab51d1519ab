package com.norritec.d1.domain.syncRequest;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** The sync request job through the d1 start: its services and the inbound sync request batch. */
class SyncRequestJobTest {

  private static final String JOB = "src/test/resources/jobs/sync-requests/";

  @Test
  void relatedRequestsProductionKeyMergedElementAndInboundBatch() {
    String out = HostRun.run("sql", JOB + "config.sql", "service", "D1-RELSYNC", JOB + "related.xml",
        "service", "D1-PRODPK", JOB + "production-key.xml", "service", "D1-MERGERAW", JOB + "merge.xml",
        "batch", SyncReqInboundAutoTransitionBatchProcess.class.getName(), "batchCode=CM-SRIAT", "restrictToBOStatus=PENDING");

    assertTrue(out.contains("<F1_SYNC_REQ_ID>600000000002</F1_SYNC_REQ_ID>\n    <BO_STATUS_DESCR>Pending</BO_STATUS_DESCR>"), out);
    assertFalse(out.contains("600000000003") || out.contains("600000000004"), out);
    assertTrue(out.contains("<PK_VALUE1>400000000002</PK_VALUE1>"), out);
    assertTrue(out.contains("&lt;mergedRawElement&gt;&lt;serialNumber&gt;SN-7731&lt;/serialNumber&gt;&lt;manufacturer&gt;ACME"
        + "&lt;/manufacturer&gt;&lt;model&gt;M-200&lt;/model&gt;"), out);
    assertTrue(out.contains("work units 2, units processed 2, not processed 0, in error 0"), out);
  }

  @Test
  void productionKeyOfATableNotDefinedIsAnError() {
    String out = HostRun.run("sql", JOB + "config.sql", "service", "D1-PRODPK", JOB + "wrong-table.xml");

    assertTrue(out.contains("<F1_HAD_ERROR_SW>true</F1_HAD_ERROR_SW>"), out);
    assertFalse(out.contains("PK_VALUE1"), out);
  }
}
