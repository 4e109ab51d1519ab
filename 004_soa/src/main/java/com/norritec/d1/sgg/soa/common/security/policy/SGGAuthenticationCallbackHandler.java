/*
 * Holds a user name and password that callers set through the two setters before a JAAS
 * LoginContext invokes handle. Handle answers each NameCallback and PasswordCallback from those
 * fields.
 */
package com.norritec.d1.sgg.soa.common.security.policy;

import java.io.IOException;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;

/**
 * Hands the user name and password found in the SOAP message to the login modules. A value that
 * was not found fails the callback, so the login reports it.
 */
public class SGGAuthenticationCallbackHandler implements CallbackHandler {

	private String userName;
	private String password;

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	@Override
	public void handle(Callback[] callbacks) throws IOException, UnsupportedCallbackException {
		for (Callback callback : callbacks) {
			if (callback instanceof NameCallback) {
				// A null field means the setter was never called or was given null. The
				// IOException lets a login module such as the test's ServerLoginModule rethrow it
				// as a LoginException.
				if (userName == null) {
					throw new IOException("No user name found in the SOAP message");
				}
				((NameCallback) callback).setName(userName);
			} else if (callback instanceof PasswordCallback) {
				if (password == null) {
					throw new IOException("No password found in the SOAP message");
				}
				((PasswordCallback) callback).setPassword(password.toCharArray());
			} else {
				// Any other callback type ends the whole loop, even when the name and password
				// were already answered earlier in the same array.
				throw new UnsupportedCallbackException(callback);
			}
		}
	}
}
