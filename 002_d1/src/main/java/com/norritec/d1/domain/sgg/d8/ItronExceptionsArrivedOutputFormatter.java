package com.norritec.d1.domain.sgg.d8;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.sgg.OutputFormatter;

import java.io.IOException;
import java.io.OutputStream;

import org.w3c.dom.Node;

/**
 * Interface for the Itron Exceptions Arrived Output Formatter
 * 
 */
public interface ItronExceptionsArrivedOutputFormatter extends BusinessComponent, OutputFormatter {

	@Override
	long writeXMLToStream(OutputStream target, Node node) throws IOException;

	/**
	 * Factory for <code>ItronExceptionsArrivedOutputFormatter</code> implementations.
	 */
	class Factory {

		/**
		 * @return a new instance of ItronExceptionsArrivedOutputFormatter
		 */
		public static ItronExceptionsArrivedOutputFormatter newInstance() {
			// Resolved through the current session's business component lookup, like the other
			// formatter factories, rather than by constructing an implementation.
			return (ItronExceptionsArrivedOutputFormatter) SessionHolder.getSession()
					.getBusinessComponent(ItronExceptionsArrivedOutputFormatter.class);
		}
	}

}
