// Stand-in for the security platform's context of services: only what this project calls.
package oracle.security.jps;

import oracle.security.jps.service.credstore.CredentialStore;

/** The services of one scope; here that is at most a credential store. */
public class JpsContext {
	private final CredentialStore credentialStore;

	public JpsContext(CredentialStore credentialStore) {
		this.credentialStore = credentialStore;
	}

	/** The scope's service of that type, or null when it has none. */
	public <T> T getServiceInstance(Class<T> type) {
		return type.isInstance(credentialStore) ? type.cast(credentialStore) : null;
	}
}
