/*
 * Asks the host's script text service for a library script, a plain script and an unknown script,
 * and checks the single text each is rendered to, or the error it raises.
 */
package com.norritec.d1.domain.common.script;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** Scripts shown as one text by the application's viewer, from the d1 start through the host's script text service. */
class ScriptAsTextViewerTest {

    private static final String JOB = "src/test/resources/jobs/common-script/";

    @Test
    void aScriptsStepsAreShownAsOneGroovyText() {
        // Both scripts are requested in one run after the configuration, so both texts appear in
        // the same output.
        String out = HostRun.run("sql", JOB + "config.sql", "service", "F1-ScriptText", JOB + "library.xml",
                "service", "F1-ScriptText", JOB + "plain.xml");
        // imports first, then the interface, data steps before Groovy members; the assistant's step left out
        assertTrue(out.contains("<SCRIPT_TEXT>package cm import com.norritec.base.api.serviceScript.GenericGroovyObject "
                + "import java.math.BigDecimal /** Rates of a tariff */ interface CM-RATES { BigDecimal rate(String tariff) } "
                + "class CM-RATES_Impl extends GenericGroovyObject implements CM-RATES { /* 40: Default rate move \"0.25\" to \"rate\"; */ "
                + "// 30: Rates by tariff // the rates BigDecimal rate(String tariff) { tariff == 'NIGHT' ? 0.12 : 0.25 } }</SCRIPT_TEXT>"), out);
        // The plain script's step comes back as it is, with no package, interface or class around
        // it.
        assertTrue(out.contains("<SCRIPT_TEXT>def rate = 0.25</SCRIPT_TEXT>"), out);
    }

    @Test
    void anUnknownScriptIsRefused() {
        String out = HostRun.run("sql", JOB + "config.sql", "service", "F1-ScriptText", JOB + "unknown.xml");
        // The unknown code is reported as message 8-1 with the code in brackets, not as an empty
        // text.
        assertTrue(out.contains("error: 8-1 [CM-NOSUCH]"), out);
    }
}
