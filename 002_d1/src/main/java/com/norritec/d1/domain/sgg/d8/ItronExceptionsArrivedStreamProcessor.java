/*
 * Declares the business component that processes an ExceptionsArrived DOM node as a payload, with
 * two overloads that differ only by an error-location argument. The nested Factory gets the
 * implementation from the current session's component lookup instead of constructing it.
 */
package com.norritec.d1.domain.sgg.d8;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

import java.io.IOException;

import org.w3c.dom.Node;

/**
 * 
 * Processes payloads for Exceptions Arrived
 *
 */
public interface ItronExceptionsArrivedStreamProcessor extends BusinessComponent {
    public String processExceptions(Node node, String payloadConfigurationExtendableLookupName,
            String errorLocation, String payloadID) throws IOException;
    
    public String processExceptions(Node node, String payloadConfigurationExtendableLookupName,
            String payloadID) throws IOException;

    class Factory {
        public static ItronExceptionsArrivedStreamProcessor newInstance() {
            return (ItronExceptionsArrivedStreamProcessor)SessionHolder.getSession()
                .getBusinessComponent(ItronExceptionsArrivedStreamProcessor.class);
        }
    }
}
