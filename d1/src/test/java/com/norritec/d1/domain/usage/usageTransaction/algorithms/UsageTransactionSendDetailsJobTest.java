/*
 * Adds an outbound message for usage send details on the d1 host, with the export configuration
 * loaded first. It checks the summarized scalar details, the service point summary with its
 * highlights, and the added time zone. A second add names no subscription and must be refused.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import static com.norritec.d1.HostRun.after;
import static com.norritec.d1.HostRun.has;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/**
 * A usage transaction's outbound message from the d1 start on jobs/usage-send-details: its pre-processing summarizes
 * the send details' scalar details, marks their estimation and moves them to the installation's standard time.
 */
class UsageTransactionSendDetailsJobTest {

    private static final String J = "src/test/resources/jobs/";
    private static final String M = J + "usage-send-details/";

    @Test
    void sendDetailsAreSummarizedMarkedAndInStandardTime() {
        // usage-export/config.sql is loaded before this job's own configuration, so both sets of
        // settings are in place for the adds.
        String out = HostRun.run("sql", J + "usage-host/host.sql", "sql", J + "usage-calc/config.sql", "sql", J + "usage-calc/data.sql",
                "sql", J + "usage-export/config.sql", "sql", M + "config.sql", "bo", "add", M + "message.xml", "bo", "add", M + "no-subscription.xml");
        // The service point's 250 kWh is the joined register detail's 200 plus its last 50; 80 of
        // 250 is 32 %, above 20 %, so the total is marked D2ES.
        String message = after(out, "bo add " + M + "message.xml");
        // the register's two reads in a row as one (120 + 80, up to the estimated end read), the channel's as it is,
        // the register's last on its own; each end marked by its condition; New York's summer time an hour back
        has(message, "<scalarDetailsList><sequence>1</sequence><spId>400000000001</spId><measuringComponentId>200000000003</measuringComponentId>"
                + "<uom>KWH</uom><startDateTime>2024-06-30-23.00.00</startDateTime><endDateTime>2024-07-19-23.00.00</endDateTime>"
                + "<startMeasurement>1200</startMeasurement><endMeasurement>1400</endMeasurement><startMeasurementCondition>501000</startMeasurementCondition>"
                + "<endMeasurementCondition>301000</endMeasurementCondition><quantity>200</quantity><finalQuantity>200</finalQuantity>"
                + "<startEstimationIndicator>D2NE</startEstimationIndicator><endEstimationIndicator>D2ES</endEstimationIndicator>",
                "<sequence>2</sequence><spId>400000000001</spId><measuringComponentId>200000000005</measuringComponentId>",
                "<sequence>3</sequence><spId>400000000001</spId><measuringComponentId>200000000003</measuringComponentId>",
                "<quantity>50</quantity><finalQuantity>50</finalQuantity><startEstimationIndicator>D2ES</startEstimationIndicator>");
        // the service point's kWh, 80 of 250 estimated (over 20 %), estimated; its regular kW maximum not; the summary's
        // highlights by their derived condition; the subscription's time zone added
        has(message, "<spId>SP-EXT-1</spId><uom>KWH</uom><quantity>250</quantity><estimationIndicator>D2ES</estimationIndicator>",
                "<highlightCondition>501000</highlightCondition><highlightEstimationIndicator>D2NE</highlightEstimationIndicator>"
                        + "</highlightDateTimesList></highlightDateTimes><estimationIndicator>D2NE</estimationIndicator>",
                "<highlightDateTime>2024-07-15-11.00.00</highlightDateTime><highlightDerivedCondition>301000</highlightDerivedCondition>"
                        + "<highlightEstimationIndicator>D2ES</highlightEstimationIndicator>",
                "<highlightDerivedCondition>501000</highlightDerivedCondition><highlightEstimationIndicator>D2NE</highlightEstimationIndicator>",
                "<timeZone>X1-NY</timeZone></sendDetails>");
        // send details naming no subscription (nor its time zone) are refused
        assertTrue(out.contains("no-subscription.xml\nerror: 11802-10487"), out);
    }
}
