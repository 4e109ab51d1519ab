// Stand-in for the credential store's exception: only what this project calls.
package oracle.security.jps.service.credstore;

import oracle.security.jps.JpsException;

public class CredStoreException extends JpsException {
	private static final long serialVersionUID = 1L;

	public CredStoreException() {
	}

	public CredStoreException(String message) {
		super(message);
	}

	public CredStoreException(Throwable cause) {
		super(cause);
	}
}
