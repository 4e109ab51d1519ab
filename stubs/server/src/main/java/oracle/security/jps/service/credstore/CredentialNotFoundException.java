// Stand-in for the credential store's missing-credential exception: only what this project calls.
package oracle.security.jps.service.credstore;

public class CredentialNotFoundException extends CredStoreException {
	private static final long serialVersionUID = 1L;

	public CredentialNotFoundException() {
	}

	public CredentialNotFoundException(String message) {
		super(message);
	}
}
