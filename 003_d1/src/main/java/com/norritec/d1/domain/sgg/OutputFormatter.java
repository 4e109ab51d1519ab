package com.norritec.d1.domain.sgg;

import java.io.IOException;
import java.io.OutputStream;

import org.w3c.dom.Node;

/**
 * Functional interface used to provide the rendering facility for DOM Nodes that must
 * be written to OutputStreams.
 *
 */
public interface OutputFormatter {

	/**
	 * The caller owns target. storeXML flushes and closes it after this method returns or throws.
	 */
	void writeXMLToStream(OutputStream target, Node node) throws IOException;

}
