/*
 * Contract for writing a DOM node as XML to a stream, returning a long.
 */
package com.norritec.d1.domain.sgg;

import java.io.IOException;
import java.io.OutputStream;

import org.w3c.dom.Node;

public abstract interface OutputFormatter {
	public abstract long writeXMLToStream(OutputStream out, Node xmlNode) throws IOException;
}
