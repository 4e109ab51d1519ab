/*
 * Runs AuthenticationAssertionExecutor against SOAP requests that carry a WS-Security
 * UsernameToken and checks the login it drives. A JAAS Configuration installed once maps the
 * executor's login name to SGGLoginModule. It also maps the name of WebLogic's Authentication
 * class to ServerLoginModule, which plays the user store. A right password must give status 0 and
 * leave the user's principal in the context's subject property. A wrong one must surface as a
 * WSMException whose cause is a LoginException.
 */
package com.norritec.d1.sgg.soa.common.security.policy;

import static com.norritec.d1.sgg.soa.example.PolicyEngineExample.WSSE;
import static com.norritec.d1.sgg.soa.example.PolicyEngineExample.enforcedAssertion;
import static com.norritec.d1.sgg.soa.example.PolicyEngineExample.requestContext;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.util.Map;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.AppConfigurationEntry.LoginModuleControlFlag;
import javax.security.auth.login.Configuration;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPMessage;

import com.norritec.d1.sgg.soa.common.security.policy.loginmodule.SGGLoginModule;
import com.sun.security.auth.UserPrincipal;

import oracle.wsm.common.sdk.SOAPBindingMessageContext;
import oracle.wsm.common.sdk.WSMException;
import oracle.wsm.policy.model.IPropertySet;
import weblogic.security.services.Authentication;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AuthenticationAssertionExecutorTest {

	/** The server's user store: one user, "alice" with password "secret". */
	public static class ServerLoginModule implements LoginModule {
		/**
		 * Both fields are filled by initialize, which the LoginContext calls before login. Commit
		 * later adds the principal to this subject.
		 */
		private Subject subject;
		private CallbackHandler handler;
		/**
		 * Set only after both name and password matched; commit reads it.
		 */
		private String user;

		public void initialize(Subject subject, CallbackHandler handler, Map<String, ?> sharedState, Map<String, ?> options) {
			this.subject = subject;
			this.handler = handler;
		}

		public boolean login() throws LoginException {
			NameCallback name = new NameCallback("user");
			PasswordCallback password = new PasswordCallback("password", false);
			try {
				// Both callbacks go in one call, so a handler fills them in one pass. A handler's
				// IOException for a missing value becomes a LoginException carrying the same
				// message.
				handler.handle(new Callback[] { name, password });
			} catch (IOException | UnsupportedCallbackException e) {
				throw new LoginException(e.getMessage());
			}
			// A wrong value in either field fails with FailedLoginException. The test
			// refusesWrongPassword expects the executor to report this behind its "Authentication
			// failed : " prefix.
			if (!"alice".equals(name.getName()) || !"secret".equals(new String(password.getPassword()))) {
				throw new FailedLoginException("wrong user name or password");
			}
			user = name.getName();
			return true;
		}

		public boolean commit() {
			// Returns whether the principal was newly added to the subject's principal set.
			return subject.getPrincipals().add(new UserPrincipal(user));
		}

		public boolean abort() {
			return true;
		}

		public boolean logout() {
			return true;
		}
	}

	@BeforeAll
	static void configureLogins() {
		// Replaces the JVM-wide JAAS configuration, so from here on every LoginContext in this
		// JVM, including those of other test classes, resolves names through it.
		Configuration.setConfiguration(new Configuration() {
			public AppConfigurationEntry[] getAppConfigurationEntry(String name) {
				// Exact-name lookup. Any name other than these two gets null, which means the
				// configuration has no entry for it.
				Class<?> module = name.equals(AuthenticationAssertionExecutor.LOGIN_MODULE_NAME) ? SGGLoginModule.class
						: name.equals(Authentication.class.getName()) ? ServerLoginModule.class : null;
				return module == null ? null
						: new AppConfigurationEntry[] { new AppConfigurationEntry(module.getName(), LoginModuleControlFlag.REQUIRED, Map.of()) };
			}
		});
	}

	@Test
	void logsInUserNamedInMessage() throws Exception {
		SOAPBindingMessageContext context = requestContext("https://localhost/sgg", request("alice", "secret"));
		assertEquals(0, execute(context));
		// The executor is expected to store the logged-in Subject under this property. The check
		// reads only the first principal of its set.
		Subject subject = (Subject) context.getProperty("oracle.integration.platform.common.subject");
		assertEquals("alice", subject.getPrincipals().iterator().next().getName());
	}

	@Test
	void refusesWrongPassword() {
		WSMException fault = assertThrows(WSMException.class, () -> execute(requestContext("https://localhost/sgg", request("alice", "guess"))));
		// The login error travels as the fault's cause, not as the fault itself.
		assertInstanceOf(LoginException.class, fault.getCause());
		assertTrue(fault.getCause().getMessage().startsWith("Authentication failed : "));
	}

	private static int execute(SOAPBindingMessageContext context) throws Exception {
		AuthenticationAssertionExecutor executor = new AuthenticationAssertionExecutor();
		// Unlike the credential tests, these XPaths end in text() and select the text nodes to
		// read. Init gets a null execution context.
		executor.init(enforcedAssertion(IPropertySet.of("XPathProperties", Map.of("soapElement", "header", "namespaceDefinitions", "wsse=" + WSSE,
				"userid.xpath", "wsse:Security/wsse:UsernameToken/wsse:Username/text()",
				"password.xpath", "wsse:Security/wsse:UsernameToken/wsse:Password/text()"))), null, context);
		return executor.execute(context).getStatus();
	}

	private static SOAPMessage request(String user, String password) throws Exception {
		SOAPMessage message = MessageFactory.newInstance().createMessage();
		// Builds header/Security/UsernameToken in the WS-Security namespace, the exact shape the
		// reading XPaths above select.
		SOAPElement token = message.getSOAPHeader().addChildElement("Security", "wsse", WSSE).addChildElement("UsernameToken", "wsse");
		token.addChildElement("Username", "wsse").addTextNode(user);
		token.addChildElement("Password", "wsse").addTextNode(password);
		return message;
	}
}
