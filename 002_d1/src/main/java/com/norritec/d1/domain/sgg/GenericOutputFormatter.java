/*
 * Declares an output formatter business component that serializes a DOM node to a stream and
 * returns the byte count; Factory fetches an instance from the session.
 */
package com.norritec.d1.domain.sgg;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

import java.io.IOException;
import java.io.OutputStream;

import org.w3c.dom.Node;

public interface GenericOutputFormatter extends BusinessComponent, OutputFormatter {

	@Override
	public long writeXMLToStream(OutputStream outputStream, Node node) throws IOException;

	public class Factory {
		public static GenericOutputFormatter newInstance() {
			return (GenericOutputFormatter) SessionHolder.getSession()
					.getBusinessComponent(GenericOutputFormatter.class);
		}
	}

}
