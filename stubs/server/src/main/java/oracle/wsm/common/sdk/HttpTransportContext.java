// Stand-in for the policy SDK's HTTP transport context: only what this project calls.
package oracle.wsm.common.sdk;

import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The HTTP request a message came in on: its URL, client address, headers and the attributes the
 * servlet container set (such as the client certificates).
 */
public class HttpTransportContext implements ITransportContext {
	private final URI requestURL;
	private final String remoteAddr;
	private final Map<String, String> headers;
	private final Map<String, Object> attributes = new HashMap<>();

	public HttpTransportContext(String requestURL, String remoteAddr, Map<String, String> headers) {
		this.requestURL = URI.create(requestURL);
		this.remoteAddr = remoteAddr;
		this.headers = headers;
	}

	public Object getAttribute(String name) {
		return attributes.get(name);
	}

	public void setAttribute(String name, Object value) {
		attributes.put(name, value);
	}

	public Map<String, String> getAllHeaders() {
		return Collections.unmodifiableMap(headers);
	}

	public String getRemoteAddr() {
		return remoteAddr;
	}

	public String getRequestURI() {
		return requestURL.getRawPath();
	}

	public String getPathInfo() {
		throw new UnsupportedOperationException("HttpTransportContext.getPathInfo");
	}

	public String getScheme() {
		return requestURL.getScheme();
	}

	public boolean isSecure() {
		return "https".equalsIgnoreCase(getScheme());
	}

	/** This context is built from a request and carries no response. */
	public boolean hasRequest() {
		return true;
	}

	public boolean hasResponse() {
		return false;
	}
}
