/*
 * Declares a business component that writes an XML body node to an output stream and returns a
 * long. A nested factory looks up the implementation registered with the current session.
 */
package com.norritec.d1.domain.sgg.d8;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.sgg.OutputFormatter;

import java.io.IOException;
import java.io.OutputStream;

import org.w3c.dom.Node;

public interface ItronEventsArrivedOutputFormatter  extends BusinessComponent, OutputFormatter{

    @Override
    long writeXMLToStream( OutputStream out, Node body ) throws IOException;
    
    static class Factory {

		public static ItronEventsArrivedOutputFormatter newInstance() {
	
			// Each call makes a new lookup keyed by this interface and casts the result to it.
			return (ItronEventsArrivedOutputFormatter) SessionHolder.getSession().getBusinessComponent(ItronEventsArrivedOutputFormatter.class);
		}
    }
}
