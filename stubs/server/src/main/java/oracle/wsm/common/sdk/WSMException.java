// Stand-in for the policy SDK's exception: only what this project calls.
package oracle.wsm.common.sdk;

import javax.xml.namespace.QName;

public class WSMException extends Exception {
	private static final long serialVersionUID = 1L;

	/** The WS-Security fault code for a request whose credentials were refused. */
	public static final QName FAULTCODE_QNAME_FAILED_AUTHENTICATION = new QName(
			"http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd", "FailedAuthentication", "wsse");

	public WSMException(String message) {
		super(message);
	}

	public WSMException(Throwable cause) {
		super(cause);
	}

	public WSMException(QName faultCode, Throwable cause) {
		super(faultCode.getLocalPart() + ": " + cause.getMessage(), cause);
	}
}
