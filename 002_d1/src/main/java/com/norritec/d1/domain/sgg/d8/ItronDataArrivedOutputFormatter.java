/*
 * Contract for a session-provided business component that writes a node as XML to an output stream
 * and returns a long; Factory fetches the implementation from the current session.
 */
package com.norritec.d1.domain.sgg.d8;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.sgg.OutputFormatter;

import java.io.IOException;
import java.io.OutputStream;

import org.w3c.dom.Node;

public interface ItronDataArrivedOutputFormatter extends BusinessComponent, OutputFormatter {
	
	@Override
	public long writeXMLToStream(OutputStream os, Node node) throws IOException;

	static class Factory {
		public static ItronDataArrivedOutputFormatter newInstance() {
			return SessionHolder.getSession().getBusinessComponent(ItronDataArrivedOutputFormatter.class);
		}
	}

}
