/*
 * Declares a conversion of a W3C DOM node into an InputStream, given a logger, that may throw
 * IOException.
 */
package com.norritec.d1.domain.sgg.processing;

import com.norritec.shared.logging.Logger;

import java.io.IOException;
import java.io.InputStream;

import org.w3c.dom.Node;

public interface SerializeToInputStream {

	public InputStream toInputStream(Node node, Logger logger) throws IOException;

}
