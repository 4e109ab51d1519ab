// Stand-in for the security platform's context factory: only what this project calls.
package oracle.security.jps;

import oracle.security.jps.internal.api.runtime.ServerContextFactory;

public abstract class JpsContextFactory {
	private static final JpsContextFactory SERVER = new ServerContextFactory();

	/** The running server's factory; the same one on every call. */
	public static JpsContextFactory getContextFactory() throws JpsException {
		return SERVER;
	}
}
