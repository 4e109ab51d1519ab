/*
 * Applies the meas-edit config, runs a business object update that changes nothing and then one
 * that does, and finally queries the logs. The stored measurement must carry the edited values,
 * and there must be exactly one log entry of type D1AU. That entry's XML must carry the message,
 * the original business object, the original condition and value, and the changed ones.
 */
package com.norritec.d1.domain.measurement.measurement.algorithms;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** A measurement edited through the d1 start: its audit algorithm logs the original measurement and the changed values, an update without changes not at all. */
class AuditAddMeasurementLogAlgCompTest {

    private static final String JOB = "src/test/resources/jobs/meas-edit/";

    @Test
    void editIsLoggedWithTheOriginalAndTheChanges() {
        // The unchanged update runs first, so a log entry with SEQNO=1 can only come from the
        // edit.
        String out = HostRun.run("sql", JOB + "config.sql", "bo", "update", JOB + "unchanged.xml", "bo", "update", JOB + "edit.xml",
            "sql", JOB + "logs.sql");

        // The stored row now holds the edit's value and condition.
        assertTrue(out.contains("MSRMT_VAL=14 MSRMT_COND_FLG=401000"), out);
        assertTrue(out.contains("SEQNO=1 MSRMT_LOG_ENTRY_TYPE_FLG=D1AU"), out);
        // the update that changed nothing is not logged
        assertTrue(!out.contains("SEQNO=2"), out);
        assertTrue(out.contains("<messageCategory>11801</messageCategory><messageNumber>11040</messageNumber>"), out);
        assertTrue(out.contains("<originalMeasurementBO>X-Measurement</originalMeasurementBO>"), out);
        // The original values, 501000 and 12.5, are kept beside the changed ones, 401000 and 14.
        assertTrue(out.contains("<measurementCondition>501000</measurementCondition><measurementValue>12.5</measurementValue>"), out);
        assertTrue(out.contains("<changedValues><measurementCondition>401000</measurementCondition><measurementValue>14</measurementValue>"), out);
    }
}
