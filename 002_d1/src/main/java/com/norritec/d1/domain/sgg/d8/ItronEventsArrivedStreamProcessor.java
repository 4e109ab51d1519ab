package com.norritec.d1.domain.sgg.d8;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

import java.io.IOException;

import org.w3c.dom.Node;

/**
 * This interface defines the processEvents service available to consume an inbound Itron EventsArrived message. It
 * composes a pipeline involving:
 * <ul>
 * <li>A stylesheet transformation that reformats the inbound xml as an Itron DataArrived document</li>
 * <li>Serialization of the xml Payload into an InputStream</li>
 * <li>Processing of the serialized payload as configured by a lookup.</li>
 * </ul>
 * 
 *
 */
public interface ItronEventsArrivedStreamProcessor extends BusinessComponent {

	/**
	 *
	 * @param node xml Payload to process.
	 * @param payloadConfigurationExtendableLookupName An extendable lookup holding the payload configuration
	 *
	 * @param errorLocation Location into which errored payload files are written
	 * @param payloadID Caller-specified ID of the payload; generated when null or blank.
	 * @return String Token returned by the payload processing
	 * @throws IOException Indicates an error during processing of the payload
	 */
	String processEvents(Node node, String payloadConfigurationExtendableLookupName, String errorLocation,
			String payloadID) throws IOException;

	/**
	 *
	 * Process an Itron EventsArrived payload in xml Node format.
	 * 
	 * @param node xml content to process
	 * @param payloadConfigurationExtendableLookupName An extendable lookup holding the payload configuration
	 * @param payloadID Caller-specified ID of the payload; generated when null or blank.
	 * @return String Token returned by the payload processing
	 * @throws IOException Indicates an error during processing or conversion of the inbound payload.
	 * @see ItronEventsArrivedStreamProcessor#processEvents(Node, String, String, String)
	 */
	String processEvents(Node node, String payloadConfigurationExtendableLookupName, String payloadID)
			throws IOException;

	/**
	 * Factory for <code>ItronEventsArrivedStreamProcessor</code> implementations.
	 */
	class Factory {

		/**
		 * @return a new instance of ItronEventsArrivedStreamProcessor
		 */
		public static ItronEventsArrivedStreamProcessor newInstance() {
			// The implementation is looked up through the current session's business component
			// registry and cast to this interface, so callers never construct the implementation
			// directly.
			return (ItronEventsArrivedStreamProcessor) SessionHolder.getSession()
					.getBusinessComponent(ItronEventsArrivedStreamProcessor.class);
		}
	}
}
