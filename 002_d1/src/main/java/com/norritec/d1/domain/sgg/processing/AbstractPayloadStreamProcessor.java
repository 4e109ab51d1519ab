/*
 * Converts a DOM node to a byte stream through a subclass hook, then runs that stream through a
 * new StreamProcessor configured from a named PayloadProcessingConfiguration. The two overloads
 * differ only in whether an error location is passed to the processor. Each call builds its own
 * StreamProcessor, and the logger is the only instance field.
 */
package com.norritec.d1.domain.sgg.processing;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.io.IOException;
import java.io.InputStream;

import org.w3c.dom.Node;

public abstract class AbstractPayloadStreamProcessor extends GenericBusinessComponent {
	
	protected final Logger logger;
	
	public AbstractPayloadStreamProcessor(Class<?> loggerClass) {
		// The logger is keyed to the class the subclass passes in, not to this abstract class.
		this.logger = LoggerFactory.getLogger(loggerClass);
	}
	
	protected String processPayload(Node node,
									String payloadConfigurationExtendableLookupName,
									String errorLocation,
									String originReference) throws IOException {
		// Serialization runs before the configuration is looked up, so a serialization IOException
		// ends the call before any processing starts.
		InputStream nodeInStream = serializeXML(node);
		
		PayloadProcessingConfiguration processingConfig = PayloadProcessingConfiguration
				.getConfiguration(payloadConfigurationExtendableLookupName);
		
		StreamProcessor streamProcessor = new StreamProcessor();
		streamProcessor.setProcessingConfiguration(processingConfig);
		streamProcessor.setErrorLocation(errorLocation);
		streamProcessor.execute(nodeInStream, originReference);
				
		// The origin reference is returned exactly as passed in, not a value produced by the
		// processor.
		return originReference;
	}
	
	protected String processPayload(Node node,
									String payloadConfigurationExtendableLookupName,
									String originReference) throws IOException {
		InputStream nodeInStream = serializeXML(node);
		
		PayloadProcessingConfiguration processingConfig = PayloadProcessingConfiguration
				.getConfiguration(payloadConfigurationExtendableLookupName);
		
		StreamProcessor streamProcessor = new StreamProcessor();
		streamProcessor.setProcessingConfiguration(processingConfig);
		streamProcessor.execute(nodeInStream, originReference);
				
		return originReference;
	}

	/**
	 * Hook that both overloads call first to turn the node into the bytes the processor reads.
	 */
	protected abstract InputStream serializeXML(Node node) throws IOException;
}
