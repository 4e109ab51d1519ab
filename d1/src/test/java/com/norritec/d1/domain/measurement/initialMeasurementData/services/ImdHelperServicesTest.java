/*
 * Seeds the IMD setup and the helper services' config, then makes seven named service calls in one
 * HostRun. Assertions read field values across the whole output in order of appearance. For
 * example, the BYPASS_INTERVAL list holds bypass.xml's answer first and bypass-regular.xml's
 * second, so reordering the calls changes what each position means.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.services;

import static com.norritec.d1.HostRun.after;
import static com.norritec.d1.HostRun.assertHas;
import static com.norritec.d1.HostRun.values;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.norritec.d1.HostRun;
import java.util.List;
import org.junit.jupiter.api.Test;

/**
 * IMD helper services by name: an interval whose reading condition ranks below the initiating one is bypassed (a
 * regular one, ranked as the regular range's bottom, is not); interval date/times derived from the start and the
 * channel's 15 minutes up to the end; a head-end's channel found by its identifier, and an IMD that names neither
 * identifier nor unit given 11801-11130; dates past the master configuration's future bound refused, old ones within
 * its bound accepted.
 */
class ImdHelperServicesTest {

    private static final String JOBS = "src/test/resources/jobs/";
    private static final String S = JOBS + "imd-helper-services/";

    @Test
    void servicesComputeFromTheirInputs() {
        // The order is fixed: two bypass checks, one derivation, two filters and two bounds
        // checks.
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", S + "config.sql",
                "service", "D1-IntervalBypassValidation", S + "bypass.xml", "service", "D1-IntervalBypassValidation", S + "bypass-regular.xml",
                "service", "D1-IntervalDateTimeDeriver", S + "derive.xml", "service", "D1-IMDFilter", S + "filter.xml",
                "service", "D1-IMDFilter", S + "filter-nothing.xml", "service", "D2-ChkMsrmtDtOutOfBounds", S + "bounds-future.xml",
                "service", "D2-ChkMsrmtDtOutOfBounds", S + "bounds-past.xml");

        assertEquals(List.of("true", "false"), values(out, "BYPASS_INTERVAL"));
        // The derived list comes back escaped inside a field. Row 3 receives the date time 00:45,
        // the last one up to the end, while row 4 receives none.
        assertHas(out, "&lt;s&gt;3&lt;/s&gt;&lt;q&gt;1.6&lt;/q&gt;&lt;dt&gt;2024-03-04-00.45.00&lt;/dt&gt;&lt;/mL&gt;"
                + "&lt;mL&gt;&lt;s&gt;4&lt;/s&gt;&lt;q&gt;1.8&lt;/q&gt;&lt;/mL&gt;");
        // The first MEASR_COMP_ID in the output is skipped. The next two, in call order, are
        // filter.xml's channel and filter-nothing.xml's empty value.
        assertEquals(List.of("300000000001", ""), values(out, "MEASR_COMP_ID").subList(1, 3));
        // The message number is looked for only in the text after the second filter call.
        assertHas(after(out, "service D1-IMDFilter " + S + "filter-nothing.xml"), "<D1_MESSAGE_NBR>11130</D1_MESSAGE_NBR>");
        // The future date gives true and the past date within bound gives false, in call order.
        assertEquals(List.of("true", "false"), values(out, "IS_ERROR"));
    }
}
