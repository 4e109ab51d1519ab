/*
 * Loads the job's configuration script, then calls the processing-method service once per request
 * file and reads all the XML replies from one combined output. The first test flattens that output
 * so each expected fragment can be matched as one unbroken run of tags. Each fragment ties a
 * processing role's code to the business object, batch control or outbound message type chosen for
 * it. The second test sends two requests that lack or misname the related object and checks the
 * error line each one prints in the same run.
 */
package com.norritec.d1.domain.admin;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/**
 * Processing methods through the service that determines the service providers and methods of a processing role:
 * each active method's business object runs its determine processing method algorithm on the request's related
 * objects (an activity and its meter, a register and a service point, a usage subscription, a business flag and an
 * extendable lookup value), which picks a business object, batch control, outbound message type or the message
 * types by the object's type; a request without the object a method needs, or naming none stored, is refused.
 */
class ProcessingMethodAlgorithmsTest {

    /**
     * Every script and request file the tests use sits under this one job directory.
     */
    private static final String J = "src/test/resources/jobs/admin-alg-procmethod/";
    /**
     * The same service code comes before each request file, so every step calls this one service.
     */
    private static final String SERVICE = "D1-DetermineSPAndMethods";

    @Test
    void eachMethodPicksByTheRelatedObjectsType() {
        // The first replaceAll drops empty message number and category elements along with the
        // whitespace before them, and the second removes whitespace between tags, so "<A>\n
        // <B>" becomes "<A><B>"; without both, the one-line fragments below would not match the
        // indented reply.
        String out = HostRun.run("sql", J + "config.sql", "service", SERVICE, J + "remote-connect.xml",
                "service", SERVICE, J + "mc-request.xml", "service", SERVICE, J + "usage.xml", "service", SERVICE, J + "flag.xml")
                .replaceAll("\\s*<MESSAGE_(CAT_)?NBR></MESSAGE_(CAT_)?NBR>", "").replaceAll(">\\s+<", "><");

        // the smart meter's device type, the connect activity's type and its reconnect field task
        assertTrue(out.contains("<D1_SPR_CD>HE-DVCTYPE</D1_SPR_CD><BUS_OBJ_CD>CM-SmartCommand</BUS_OBJ_CD></PROCESSING_METHODS>"), out);
        assertTrue(out.contains("<D1_SPR_CD>HE-COMM</D1_SPR_CD><BUS_OBJ_CD>CM-SmartCommand</BUS_OBJ_CD><OUTMSG_TYPE_CD>CM-SMARTCMD</OUTMSG_TYPE_CD>"), out);
        assertTrue(out.contains("<D1_SPR_CD>HE-ACTMSG</D1_SPR_CD><OUTMSG_TYPE_CD>CM-CONNMSG</OUTMSG_TYPE_CD>"), out);
        assertTrue(out.contains("<D1_SPR_CD>HE-TASKMSG</D1_SPR_CD><OUTMSG_TYPE_CD>CM-FIELDMSG</OUTMSG_TYPE_CD>"), out);
        // The message types are repeated elements, so this fragment also fixes their order:
        // CM-CONNMSG before CM-RESPONSE.
        assertTrue(out.contains("<D1_SPR_CD>HE-MSGTYPES</D1_SPR_CD><BUS_OBJ_CD>CM-Notify</BUS_OBJ_CD><OUTBOUND_MESSAGE_TYPES>"
                + "<OUTBOUND_MESSAGE_TYPE_CD>CM-CONNMSG</OUTBOUND_MESSAGE_TYPE_CD></OUTBOUND_MESSAGE_TYPES><OUTBOUND_MESSAGE_TYPES>"
                + "<OUTBOUND_MESSAGE_TYPE_CD>CM-RESPONSE</OUTBOUND_MESSAGE_TYPE_CD>"), out);
        // the register's type and the residential service point's
        assertTrue(out.contains("<D1_SPR_CD>HE-MCTYPE</D1_SPR_CD><BUS_OBJ_CD>CM-RegisterRead</BUS_OBJ_CD>"), out);
        assertTrue(out.contains("<D1_SPR_CD>HE-MCCOMM</D1_SPR_CD><BUS_OBJ_CD>CM-RegisterRead</BUS_OBJ_CD>"), out);
        assertTrue(out.contains("<D1_SPR_CD>EXT-SPTYPE</D1_SPR_CD><BUS_OBJ_CD>CM-ResidentialRequest</BUS_OBJ_CD>"), out);
        // the billed subscription's type: a transaction, a batch run (the control's next number) or a message type
        assertTrue(out.contains("<D1_SPR_CD>EXT-USTYPE</D1_SPR_CD><BUS_OBJ_CD>CM-BilledUsageTxn</BUS_OBJ_CD>"), out);
        // Batch code, batch number and message type are matched as one contiguous run, so all
        // three must come from the same method entry.
        assertTrue(out.contains("<D1_SPR_CD>EXT-USBATCH</D1_SPR_CD><BATCH_CD>CM-BILLEX</BATCH_CD><BATCH_NBR>42</BATCH_NBR>"
                + "<OUTMSG_TYPE_CD>CM-BILLMSG</OUTMSG_TYPE_CD>"), out);
        assertTrue(out.contains("<D1_SPR_CD>EXT-SETTLE</D1_SPR_CD><OUTMSG_TYPE_CD>CM-SETTLEBL</OUTMSG_TYPE_CD>"), out);
        // the outage flag's type and the lookup value
        assertTrue(out.contains("<D1_SPR_CD>EXT-FLAG</D1_SPR_CD><BUS_OBJ_CD>CM-Notify</BUS_OBJ_CD><OUTMSG_TYPE_CD>CM-OUTAGE</OUTMSG_TYPE_CD>"), out);
        assertTrue(out.contains("<D1_SPR_CD>EXT-LOOKUP</D1_SPR_CD><OUTMSG_TYPE_CD>CM-CONTACT</OUTMSG_TYPE_CD>"), out);
    }

    @Test
    void aMissingOrUnknownRelatedObjectIsRefused() {
        // Both refused requests share one run, and both checks pass on the same output, so the
        // second request is still handled after the first fails.
        String out = HostRun.run("sql", J + "config.sql", "service", SERVICE, J + "remote-connect-no-device.xml",
                "service", SERVICE, J + "mc-request-unknown.xml");

        // The newline right after the message number shows this error has no bracketed parameters,
        // unlike the next one, which names the unknown identifier.
        assertTrue(out.contains("error: 11801-" + AdminMessages.INPUT_PARAMETER_DEVICE_IS_MISSING + "\n"), out);
        assertTrue(out.contains("error: 11801-" + AdminMessages.NO_VALID_MEASURING_COMPONENT_WAS_FOUND + " [399999999999]"), out);
    }
}
