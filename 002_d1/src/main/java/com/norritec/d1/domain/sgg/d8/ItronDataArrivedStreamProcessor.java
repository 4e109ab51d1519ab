package com.norritec.d1.domain.sgg.d8;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

import java.io.IOException;

import org.w3c.dom.Node;

/**
 * Business component responsible to process the message from the Itron. 
 * This processor adapts the input message for the Oracle Utilities Service and Measurement Data Foundation accepted input format.
 */
public interface ItronDataArrivedStreamProcessor extends BusinessComponent {
	/**
	 * Adapts the Itron message in the node to the accepted input format; failures surface as
	 * IOException.
	 */
	public String processUsage(Node in, String fileProcCode, String msgCfgId) throws IOException;
	public String processUsage(Node in, String enp, String fileProcCode, String msgCfgId) throws IOException;

    public static class Factory {
        public static ItronDataArrivedStreamProcessor newInstance() {
            // Resolved through the session current on the calling thread, so one must be active.
            return SessionHolder.getSession().getBusinessComponent(ItronDataArrivedStreamProcessor.class);
        }
    }

}
