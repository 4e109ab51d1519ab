/*
 * Serializes a DOM node with an identity Transformer from SafeTransformerFactory, counting the
 * bytes through a CountedOutputStream wrapped around the caller's stream.
 */
package com.norritec.d1.domain.sgg;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.sgg.processing.SafeTransformerFactory;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.io.IOException;
import java.io.OutputStream;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Node;

public class GenericOutputFormatter_Impl extends GenericBusinessComponent implements GenericOutputFormatter, OutputFormatter {
	private final static Logger LOGGER = LoggerFactory.getLogger(GenericOutputFormatter.class);

	@Override
	public long writeXMLToStream(OutputStream target, Node node) throws IOException {
		try {
			// The wrapper buffers output and is neither flushed nor closed here, so the count
			// covers bytes handed to the buffer, which may not yet have reached target.
			CountedOutputStream out = new CountedOutputStream(target);
			Transformer tf = SafeTransformerFactory.newInstance().newTransformer();
			tf.transform(new DOMSource(node), new StreamResult(out));

			return out.getCount();
		} catch (TransformerException e) {
			LOGGER.error("Error creating transformation", e);
			// Transformer failures are logged and rethrown as IOException, the only checked
			// exception the interface declares.
			throw new IOException(e);
		}
	}

}
