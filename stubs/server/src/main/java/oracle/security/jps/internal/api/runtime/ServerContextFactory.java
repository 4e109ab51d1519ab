// Stand-in for the security platform's server context factory: only what this project calls.
package oracle.security.jps.internal.api.runtime;

import java.util.EnumMap;
import java.util.Map;

import oracle.security.jps.JpsContext;
import oracle.security.jps.JpsContextFactory;
import oracle.security.jps.service.credstore.CredentialStore;

/** The server holds one credential store, in the system scope; the application scope brings none. */
public class ServerContextFactory extends JpsContextFactory {
	public enum Scope { SYSTEM, APPLICATION }

	private final Map<Scope, JpsContext> contexts = new EnumMap<>(Scope.class);

	public ServerContextFactory() {
		contexts.put(Scope.SYSTEM, new JpsContext(new CredentialStore()));
		contexts.put(Scope.APPLICATION, new JpsContext(null));
	}

	public JpsContext getContext(Scope scope) {
		return contexts.get(scope);
	}
}
