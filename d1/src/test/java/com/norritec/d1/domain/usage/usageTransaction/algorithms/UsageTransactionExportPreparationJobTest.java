/*
 * Adds an export usage transaction on the d1 host, completes it with a business object update,
 * reads its sub-transaction and lists the log rows. It then checks the estimation flags set during
 * calculation, and the peaks and the dropped period set on completion, each in the output of the
 * step that produced it.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import static com.norritec.d1.HostRun.after;
import static com.norritec.d1.HostRun.has;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/**
 * A usage transaction prepared for export through its life cycle from the d1 start on jobs/usage-export: its service
 * quantities' estimation evaluated as it is calculated, its peaks added and empty periods dropped as it completes.
 */
class UsageTransactionExportPreparationJobTest {

    private static final String J = "src/test/resources/jobs/";
    private static final String E = J + "usage-export/";

    @Test
    void estimationIsEvaluatedThenPeaksAddedAndEmptyPeriodsDropped() {
        String out = HostRun.run("sql", J + "usage-host/host.sql", "sql", J + "usage-calc/config.sql", "sql", J + "usage-calc/data.sql",
                "sql", E + "config.sql", "bo", "add", E + "ut.xml", "bo", "update", E + "complete.xml", "bo", "read", E + "sub-key.xml",
                "sql", E + "show.sql");
        // 30 of 100 kWh estimated, over the 20 % threshold; a normal 120 kWh not; the maximum of 4.5 kW regular, the
        // maximum of 6 kW derived from an estimate; so the transaction's scalar data is an estimate, each logged
        String calculated = after(out, "bo add " + E + "ut.xml");
        // 30 of 100 kWh is 30 %, above the 20 % threshold, so that quantity is marked D2ES; the
        // 120 kWh has no estimate and is marked D2NE.
        has(calculated, "<uom>KWH</uom><quantity>100</quantity><dataQualityAssessment>D1NN</dataQualityAssessment>",
                "</sourceMeasurementQuality><estimationIndicator>D2ES</estimationIndicator>",
                "<quantity>4.5</quantity><highlightDateTimes>", "</highlightDateTimes><estimationIndicator>D2NE</estimationIndicator>",
                "<quantity>120</quantity><dataQualityAssessment>D1ND</dataQualityAssessment><sourceMeasurementQuality/>"
                        + "<estimationIndicator>D2NE</estimationIndicator>",
                "<sqsEstimationIndicators><sqsEstimationIndicatorList><uom>KWH</uom><estimationIndicator>D2ES</estimationIndicator>"
                        + "</sqsEstimationIndicatorList><sqsEstimationIndicatorList><uom>KW</uom><estimationIndicator>D2NE</estimationIndicator>",
                "<sqsEstimationIndicators><sqsEstimationIndicatorList><uom>KW</uom><estimationIndicator>D2ES</estimationIndicator>",
                "<scalarMC><isEstimate>D2YS</isEstimate></scalarMC>");
        // Each log row's message parameter names the unit it was logged for, KWH for one message
        // and KW for the other.
        has(after(out, "sql " + E + "show.sql"), "MESSAGE_NBR=10490 MSG_PARM_VAL=KWH/ /", "MESSAGE_NBR=10489 MSG_PARM_VAL=KW/ /");
        // completed: the highest kW of the usage type's periods (6) added to each period and to the sub-transaction;
        // the period without quantities dropped
        String complete = after(out, "bo update " + E + "complete.xml").replaceAll(">\\s+<", "><");
        // With limit -1, split keeps trailing empty parts, so the number of parts less one counts
        // every occurrence, even one at the very end; the count must be exactly two.
        assertEquals(2, complete.split("<SQsList><quantity>6</quantity><uom>KW</uom>", -1).length - 1, complete);
        // No period numbered 3 remains once the period without quantities is dropped.
        assertFalse(complete.contains("<sequence>3</sequence>"), complete);
        // The sub-transaction read shows the 6 kW peak right after a 2.5 quantity.
        has(after(out, "bo read " + E + "sub-key.xml"), "<quantity>2.5</quantity></SQsList><SQsList><quantity>6</quantity><uom>KW</uom>");
    }
}
