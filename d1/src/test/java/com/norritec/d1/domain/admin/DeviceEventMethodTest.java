/*
 * Runs the service that determines a role's providers and processing methods for several stored
 * device events, and adds one event sent by its external name. All of it goes through the d1
 * start. run prepends the event-outage configuration and this directory's own before each test's
 * commands. part cuts out the printed answer for one request file and strips blanks, so assertions
 * can match the XML fragments directly.
 */
package com.norritec.d1.domain.admin;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/**
 * A head-end's processing method by device event type ({@code MethodDiffersByDeviceEventTypeAlgComp}), run by the
 * service that determines a role's service providers and methods through the d1 start, and as the device event
 * mapping that the device event's identification algorithm asks, for an event sent by its external name, with its device.
 */
class DeviceEventMethodTest {

    private static final String JOBS = "src/test/resources/jobs/";
    private static final String DIR = JOBS + "admin-alg-event-method/";
    /**
     * The one service under test; every call passes it a request file from DIR.
     */
    private static final String SERVICE = "D1-DetermineSPAndMethods";

    /**
     * Places the event-outage config.sql, then this directory's config.sql, ahead of the commands;
     * the four extra slots hold those two sql/file pairs.
     */
    private static String run(String... commands) {
        String[] args = new String[commands.length + 4];
        args[0] = "sql";
        args[1] = JOBS + "event-outage/config.sql";
        args[2] = "sql";
        args[3] = DIR + "config.sql";
        System.arraycopy(commands, 0, args, 4, commands.length);
        return HostRun.run(args);
    }

    /** What the start printed for the command on the file, without blanks. */
    private static String part(String out, String file) {
        // Matches the full path, so DIR + "outage.xml" cannot hit test-outage.xml, which has
        // "test-" before outage.xml. The file must appear in out: otherwise at is -1 and substring
        // throws.
        int at = out.indexOf(DIR + file);
        // The section stops at the next "== " after the path, or at the end of the output for the
        // last command.
        int end = out.indexOf("== ", at);
        // Removing all whitespace lets the fragments below match however the start indents or
        // wraps the XML.
        return out.substring(at, end < 0 ? out.length() : end).replaceAll("\\s+", "");
    }

    @Test
    void eachEventGetsTheBusinessObjectOfItsTypeOrCategory() {
        // Four requests in one run, each checked only within its own section.
        String out = run("service", SERVICE, DIR + "outage.xml", "service", SERVICE, DIR + "restore.xml",
                "service", SERVICE, DIR + "test-outage.xml", "service", SERVICE, DIR + "tamper.xml");

        assertTrue(part(out, "outage.xml").contains("<D1_SPR_CD>HES1</D1_SPR_CD><BUS_OBJ_CD>CM-OutageNotice</BUS_OBJ_CD>"), out);
        assertTrue(part(out, "restore.xml").contains("<D1_SPR_CD>HES1</D1_SPR_CD><BUS_OBJ_CD>CM-RestoreNotice</BUS_OBJ_CD>"), out);
        // a type its override does not process, a category the method does not list: no method
        assertTrue(!part(out, "test-outage.xml").contains("<PROCESSING_METHODS>") && !part(out, "tamper.xml").contains("<PROCESSING_METHODS>"), out);
    }

    @Test
    void anEventItCannotFindIsRefused() {
        // The expected error must sit on the line directly after the request path, with nothing
        // after its number.
        String out = run("service", SERVICE, DIR + "unknown-event.xml");

        // a device event that is not stored
        assertTrue(out.contains("unknown-event.xml\nerror: 11801-12315\n"), out);
    }

    @Test
    void anEventSentByItsExternalNameGetsItsTypeThroughTheMappingTheMethodGivesForItsDevice() {
        // Here the event goes through a business object add rather than the service, so its type
        // and business object come from the identification algorithm and the device's method.
        String out = run("bo", "add", DIR + "by-name.xml");

        // the identification algorithm hands the event's device; the method gives its first category's names
        assertTrue(part(out, "by-name.xml").contains("<deviceEventType>CM-OUTAGE</deviceEventType>"), out);
        assertTrue(part(out, "by-name.xml").contains("<bo>CM-PowerOutageEvent</bo>"), out);
    }
}
