/*
 * Runs the self-service and C2M services in one host run and compares the values of XML elements
 * gathered across all responses, in the order they appear in the output. matches collects regex
 * captures and values builds the pattern for one element. A second test checks that malformed
 * requests give the expected error numbers.
 */
package com.norritec.d1.domain.selfService;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.norritec.base.support.context.FlushAllCachesHelper;
import com.norritec.d1.HostRun;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.jupiter.api.Test;

/** The self-service and C2M services, run from the d1 start on stored usage, measurements and installed products. */
class SelfServiceAndC2MJobTest {

    private static final String JOB = "src/test/resources/jobs/selfservice-c2m/";

    /**
     * Collects the trimmed first capture group of every match in output order; the pattern must
     * have a group, or group(1) throws.
     */
    private static List<String> matches(String output, String pattern) {
        List<String> values = new ArrayList<>();
        Matcher m = Pattern.compile(pattern).matcher(output);
        while (m.find()) {
            values.add(m.group(1).trim());
        }
        return values;
    }

    private static List<String> values(String output, String element) {
        // [^<]* matches only text content, so an empty element gives "" and an element with child
        // elements is not matched at all.
        return matches(output, "<" + element + ">([^<]*)</" + element + ">");
    }

    @Test
    void servicesReturnWhatTheyComputeFromTheStore() {
        // the C2M mode is cached in the application; a new store starts from the installation again
        FlushAllCachesHelper.flushAll();
        // The order of the calls sets the order of every list asserted below; D1-C2MMODE runs
        // before and after D1-TURNOFFODM so both states are seen.
        String out = HostRun.run("sql", JOB + "config.sql",
                "service", "D2-DETUSWSS", JOB + "wss-any-group.xml",
                "service", "D2-DETUSWSS", JOB + "wss-all-groups.xml",
                "service", "D2-RETWSSTOU", JOB + "tou-usage.xml",
                "service", "D2-RETWSSTOU", JOB + "tou-unknown.xml",
                "service", "D1-C2MMODE", JOB + "c2m-mode.xml",
                "service", "D1-TURNOFFODM", JOB + "c2m-turn-off-odm.xml",
                "service", "D1-C2MMODE", JOB + "c2m-mode.xml");

        // Comparing against an empty list makes a failure show the error texts themselves.
        assertEquals(List.of(), matches(out, "error: (.*)"), out);
        // Jan-May the subscription had RES-FLAT, then RES-TOU: some of its groups are supported, not all
        assertEquals(List.of("true", "false"), values(out, "D2_US_SUPPORTS_WSS_SW"));
        // 15 April's hourly measurements summed per TOU of the map (peak 08-20)
        assertEquals(List.of("OFFPEAK", "PEAK"), values(out, "TOU_CD"));
        // Paired by position with TOU_CD: OFFPEAK sums to 8.5 and PEAK to 9.
        assertEquals(List.of("8.5", "9"), values(out, "QUANTITY"));
        assertEquals(List.of("Residential / 2023-01-01-00.00.00 CET / Active - 8100000001"), values(out, "US_INFORMATION"));
        // Because [^<]* accepts an empty body, one response has the element without a value and
        // shows up here as "".
        assertEquals(List.of("", "D2US"), values(out, "SKIP_REASON_FLG"));
        // C1 and D1 installed give C2M; turning ODM (W1) off is seen at once
        assertEquals(List.of("C2M", "C2M"), values(out, "D1_C2M_FLG"));
        // The first D1-C2MMODE reports ODM installed; the second, after the turn-off, reports it
        // no longer installed.
        assertEquals(List.of("true", "false"), values(out, "D1_ODM_INSTALLED_SW"));
    }

    @Test
    void aRequestWithoutSubscriptionOrGroupOrWithBackwardDatesIsRefused() {
        String out = HostRun.run("sql", JOB + "config.sql",
                "service", "D2-DETUSWSS", JOB + "wss-blank.xml",
                "service", "D2-RETWSSTOU", JOB + "tou-backwards.xml");

        // Each refused request prints one error line, in call order: the blank request first, then
        // the backward dates.
        assertEquals(List.of("11808-10005", "11808-10024"), matches(out, "error: (.*)"));
    }
}
