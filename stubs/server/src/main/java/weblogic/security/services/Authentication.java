// Stand-in for the server's authentication service: only what this project calls.
package weblogic.security.services;

import javax.security.auth.Subject;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

/**
 * Authenticates through the server's login modules: the JAAS entry named after this class, or the
 * JAAS "other" entry when that one is missing.
 */
public final class Authentication {
	private Authentication() {
	}

	/** Runs the JAAS login, getting the credentials from the caller's handler, and gives the authenticated subject. */
	public static Subject login(CallbackHandler handler) throws LoginException {
		LoginContext context = new LoginContext(Authentication.class.getName(), new Subject(), handler);
		context.login();
		return context.getSubject();
	}
}
