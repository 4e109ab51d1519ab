/*
 * Loads subscription data on the d1 host, calls five read services in a row and checks each call's
 * part of the output: the service points, those for a period, the items for January, and the
 * device configuration periods, including a request that must be refused. Splitting on the service
 * header gives one part per call.
 */
package com.norritec.d1.domain.usage.usageSubscription.services;

import static com.norritec.d1.HostRun.has;
import static com.norritec.d1.HostRun.values;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import java.util.List;
import org.junit.jupiter.api.Test;

/** The usage subscription services, from the d1 start: its service points, items and device configuration periods. */
class SubscriptionServicesTest {

    private static final String JOBS = "src/test/resources/jobs/";
    private static final String JOB = JOBS + "usage-us-services/";

    @Test
    void servicePointsItemsAndDeviceConfigurationPeriodsOfASubscription() {
        String out = HostRun.run("sql", JOBS + "usage-host/host.sql", "sql", JOBS + "usage-calc/config.sql", "sql", JOB + "config.sql",
                "service", "D1-RetrieveUSSPs", JOB + "sps.xml",
                "service", "D1-RetrieveUSSPsForPeriod", JOB + "sps-january.xml",
                "service", "D1-RetrieveUSMultiItems", JOB + "items-january.xml",
                "service", "D1-DetermineUSDvcCfgPeriods", JOB + "device-periods.xml",
                "service", "D1-DetermineUSDvcCfgPeriods", JOB + "device-periods-backwards.xml");
        // Index 0 holds the sql scripts' output, so services[n] is the nth call and services[5]
        // runs to the end of the output.
        String[] services = out.split("== service ");
        // all linked service points, each parent followed by its children; for a period the children stand for the
        // parent and the one only checked is left out
        assertEquals(List.of("400000000010", "400000000011", "400000000012", "400000000013", "400000000014"), values(services[1], "SP_ID"));
        assertEquals(List.of("400000000011", "400000000012", "400000000013"), values(services[2], "SP_ID"));
        // the items in force in January, clipped to it, with their counts
        has(services[3], "<START_DTTM>2024-01-01-00.00.00</START_DTTM><END_DTTM>2024-01-20-00.00.00</END_DTTM><INSTALLATION_OVERRIDE_QUANTITY>12</INSTALLATION_OVERRIDE_QUANTITY>",
                "<ITEM_TYPE>LAMP-250W</ITEM_TYPE><COUNT>2</COUNT>",
                "<START_DTTM>2024-01-20-00.00.00</START_DTTM><END_DTTM>2024-02-01-00.00.00</END_DTTM><INSTALLATION_OVERRIDE_QUANTITY>15</INSTALLATION_OVERRIDE_QUANTITY>");
        // The size check rules out any further service point in the items' answer, which the has
        // check above cannot.
        assertEquals(2, values(services[3], "SP_ID").size());
        // the device configurations of the children, the exchanged meter's period broken on 10 January
        assertEquals(List.of("700000000011", "700000000012", "700000000013"), values(services[4], "DEVICE_CONFIG_ID"));
        // The two periods meet at 2024-01-10: the first runs from 1 January and carries the start
        // indicator, and the second starts there without it and runs to 1 February.
        has(services[4], "<DEVICE_CONFIG_START_DTTM>2024-01-01-00.00.00</DEVICE_CONFIG_START_DTTM><DEVICE_CONFIG_END_DTTM>2024-01-10-00.00.00</DEVICE_CONFIG_END_DTTM><USG_START_PERIOD_INDICATOR>true</USG_START_PERIOD_INDICATOR><USG_END_PERIOD_INDICATOR>false</USG_END_PERIOD_INDICATOR>",
                "<DEVICE_CONFIG_START_DTTM>2024-01-10-00.00.00</DEVICE_CONFIG_START_DTTM><DEVICE_CONFIG_END_DTTM>2024-02-01-00.00.00</DEVICE_CONFIG_END_DTTM><USG_START_PERIOD_INDICATOR>false</USG_START_PERIOD_INDICATOR>");
        assertTrue(services[5].contains("error: 11801-11803"), services[5]);
    }
}
