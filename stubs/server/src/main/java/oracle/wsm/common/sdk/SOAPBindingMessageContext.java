// Stand-in for the policy SDK's SOAP message context: only what this project calls.
package oracle.wsm.common.sdk;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.xml.soap.SOAPMessage;

/** One SOAP message at one stage of its processing, with the transport it came on. */
public class SOAPBindingMessageContext implements IMessageContext {
	private final STAGE stage;
	private final String serviceURL;
	private final ITransportContext transportContext;
	private final SOAPMessage requestMessage;
	private final Map<String, Object> properties = new HashMap<>();

	public SOAPBindingMessageContext(STAGE stage, String serviceURL, ITransportContext transportContext, SOAPMessage requestMessage) {
		this.stage = stage;
		this.serviceURL = serviceURL;
		this.transportContext = transportContext;
		this.requestMessage = requestMessage;
	}

	public STAGE getStage() {
		return stage;
	}

	public String getServiceURL() {
		return serviceURL;
	}

	/**
	 * This stub always throws UnsupportedOperationException here, unlike the policy SDK, where the
	 * call gives the identifier of the service the message is for.
	 */
	public String getServiceID() {
		throw new UnsupportedOperationException("SOAPBindingMessageContext.getServiceID");
	}

	public ITransportContext getTransportContext() {
		return transportContext;
	}

	public SOAPMessage getRequestMessage() {
		return requestMessage;
	}

	public String getRemoteAddr() {
		return transportContext instanceof HttpTransportContext ? ((HttpTransportContext) transportContext).getRemoteAddr() : null;
	}

	public Map<String, String> getAllTransportHeaders() {
		return transportContext instanceof HttpTransportContext ? ((HttpTransportContext) transportContext).getAllHeaders()
				: Collections.emptyMap();
	}

	public Object getProperty(String name) {
		return properties.get(name);
	}

	public void setProperty(String name, Object value) {
		properties.put(name, value);
	}

	public Map<String, Object> getAllProperties() {
		return Collections.unmodifiableMap(properties);
	}
}
