package com.norritec.d1.domain.sgg.io;

import java.io.OutputStream;

import org.w3c.dom.Node;

/**
 * Interface to support XML Serialization (DOM to OutputStream) using different implementations.
 *
 */
public interface NodeSerializationStrategy {

	/**
	 * Serialize the given node to the given stream.
	 * @param node Node to serialize
	 * @param os OutputStream to use to persist the node.
	 * @throws Exception If any issues with the given objects prevent serialization
	 */
	void serialize(Node node, OutputStream os) throws Exception;
	
}//end NodeSerializationStrategy
