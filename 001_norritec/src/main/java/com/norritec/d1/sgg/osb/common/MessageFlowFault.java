/*
 * Wraps a fault XML object from the message flow and pulls out its parts once, at construction.
 * The constructor rejects null, then parse reads the required errorCode child and the optional
 * reason, details and location siblings into fields that the getters and toString read. Missing
 * optional parts stay empty strings, or null for details.
 */
package com.norritec.d1.sgg.osb.common;

import java.security.InvalidParameterException;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

/**
 * This class encapsulates and decodes a fault received from an OSB Message Flow.
 *
 */
public class MessageFlowFault {
    private static final String FAULT_NAMESPACE = "http://www.bea.com/wli/sb/context";
    private static final String FAULT_ELM_ERRORCODE = "errorCode";
    private static final String FAULT_ELM_REASON = "reason";
    private static final String FAULT_ELM_DETAILS = "details";
    private static final String FAULT_ELM_LOCATION = "location";
    private static final String ERR_INVALID_STRUCTURE = "Invalid fault structure: %1$s";
    private static final String FORMAT_ERRORCODE = "errorCode:%1$s";
    private static final String FORMAT_REASON = "\nreason:%1$s";
    private static final String FORMAT_DETAILS = "\ndetails:%1$s";
    private static final String FORMAT_LOCATION = "\nlocation:%1$s";

    private XmlObject fault = null;
    private String errorCode = "";
    private String reason = "";
    private XmlObject details = null;
    private String location = "";

    /**
     * Parses OSB Message Flow Fault XML.
     *
     * @param xmlFault
     */
    public MessageFlowFault(XmlObject xmlFault) {
        // Null is rejected here because parse dereferences the object right away.
        if (xmlFault == null) {
            throw new InvalidParameterException();
        }
        parse(xmlFault);
    }

    /**
     * Returns the details.
     *
     * @return Details
     */
    public XmlObject getDetails() {
        return details;
    }

    /**
     * Returns the error code.
     *
     * @return Error Code
     */
    public String getErrorCode() {
        return errorCode;
    }

    /**
     * Returns the fault.
     *
     * @return Fault
     */
    public XmlObject getFault() {
        return fault;
    }

    /**
     * Returns the location.
     *
     * @return Location
     */
    public String getLocation() {
        return location;
    }

    /**
     * Returns the reason.
     *
     * @return Reason
     */
    public String getReason() {
        return reason;
    }

    private void parse(XmlObject xmlFault) {
        fault = xmlFault;

        XmlCursor cursor = fault.newCursor();
        // toChild looks only for an errorCode child in the fault namespace; without it the fault
        // counts as malformed, and the whole fault text goes into the exception message.
        if (!cursor.toChild(FAULT_NAMESPACE, FAULT_ELM_ERRORCODE)) {
            throw new InvalidParameterException(String.format(ERR_INVALID_STRUCTURE, fault.xmlText()));
        }
        errorCode = cursor.getTextValue();

        // Each optional element is looked for only after the cursor's current position, so the
        // order must be reason, details, location. If one is absent, the cursor stays put and the
        // next search starts from the same place.
        if (cursor.toNextSibling(FAULT_NAMESPACE, FAULT_ELM_REASON)) {
            reason = cursor.getTextValue();
        }

        if (cursor.toNextSibling(FAULT_NAMESPACE, FAULT_ELM_DETAILS)) {
            // Details keeps the whole element as an XmlObject rather than its text, so it can hold
            // nested markup.
            details = cursor.getObject();
        }

        if (cursor.toNextSibling(FAULT_NAMESPACE, FAULT_ELM_LOCATION)) {
            location = cursor.getTextValue();
        }
    }

    @Override
    public String toString() {
        // The error code is always written; the other parts are added on new lines only when
        // present, e.g. code "E1" with reason "R" and nothing else gives "errorCode:E1\nreason:R".
        StringBuilder retVal = new StringBuilder(String.format(FORMAT_ERRORCODE, errorCode));
        if (!reason.isEmpty()) {
            retVal.append(String.format(FORMAT_REASON, reason));
        }
        if (details != null) {
            retVal.append(String.format(FORMAT_DETAILS, details.xmlText()));
        }
        if (!location.isEmpty()) {
            retVal.append(String.format(FORMAT_LOCATION, location));
        }

        return retVal.toString();
    }
}
