/*
 * Both tests start from the same setup: a configuration script, then business object adds for a
 * VEE group, a spike rule, a usage group and a usage rule. Each test then appends its own update,
 * add and read steps. The printed output is cut at each step's command text with after and checked
 * for the fields read back or for the error that step gave.
 */
package com.norritec.d1.domain.admin;

import static com.norritec.d1.HostRun.after;
import static com.norritec.d1.HostRun.assertHas;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** VEE and usage groups and rules kept as business objects, through the d1 start on the inputs under jobs/admin-bo-rules. */
class RuleBusinessObjectsTest {

    private static final String J = "src/test/resources/jobs/admin-bo-rules/";

    private static String[] setUp(String... more) {
        String[] base = {"sql", J + "config.sql", "bo", "add", J + "vee-group.xml", "bo", "add", J + "spike-rule.xml",
            "bo", "add", J + "usage-group.xml", "bo", "add", J + "usage-rule.xml"};
        // copyOf pads the array with nulls past the base steps, and arraycopy fills that tail with
        // the extra steps; with none, the result is just a copy of the base.
        String[] all = java.util.Arrays.copyOf(base, base.length + more.length);
        System.arraycopy(more, 0, all, base.length, more.length);
        return all;
    }

    @Test
    void rulesAreAddedChangedAndReadBack() {
        String out = HostRun.run(setUp("bo", "update", J + "spike-rule-change.xml", "bo", "update", J + "usage-rule-change.xml",
            "bo", "read", J + "spike-rule-read.xml", "bo", "read", J + "usage-rule-read.xml"));
        // No step in this run may print an error.
        assertFalse(out.contains("error:"), out);
        // The read's reply is taken from the text after its own command, so the checks below see
        // that reply rather than anything printed earlier.
        String spike = after(out, "bo read " + J + "spike-rule-read.xml");
        assertHas(spike, "<startDate>2024-01-01</startDate>");
        assertHas(spike, "<endDate>2024-12-31</endDate>");
        // Six, not the four the setup stored, shows that the change file took effect.
        assertHas(spike, "<minimumNumberOfIntervals>6</minimumNumberOfIntervals>");
        assertHas(spike, "<spikeTolerance>300</spikeTolerance>");
        String usage = after(out, "bo read " + J + "usage-rule-read.xml");
        assertHas(usage, "<executionSequence>20</executionSequence>");
        assertHas(usage, "<simpleVectorFormula>IV1*1.05</simpleVectorFormula>");
        assertHas(usage, "<setFunctionAgainstDerivedVector>D2MX</setFunctionAgainstDerivedVector>");
    }

    @Test
    void mistakesAreRefusedByTheChangeHandlersAndTheRulesValidations() {
        String out = HostRun.run(setUp("bo", "update", J + "spike-rule-backwards.xml", "bo", "update", J + "spike-rule-few-intervals.xml",
            "bo", "update", J + "usage-rule-self-referred.xml", "bo", "add", J + "usage-rule-unsaved.xml",
            "bo", "read", J + "spike-rule-read.xml"));
        // end date before start date; fewer than three intervals; the rule's own group referred; no save derived vector flag
        assertHas(after(out, "bo update " + J + "spike-rule-backwards.xml"), "error: 11801-10002");
        // The bracketed 3 is the message's one parameter.
        assertHas(after(out, "bo update " + J + "spike-rule-few-intervals.xml"), "error: 11802-10003 [3]");
        assertHas(after(out, "bo update " + J + "usage-rule-self-referred.xml"), "error: 11801-11402");
        assertHas(after(out, "bo add " + J + "usage-rule-unsaved.xml"), "error: 11802-10776");
        // Four minimum intervals is still the value the setup stored, so the refused updates left
        // the stored spike rule unchanged.
        assertHas(after(out, "bo read " + J + "spike-rule-read.xml"), "<minimumNumberOfIntervals>4</minimumNumberOfIntervals>");
    }
}
