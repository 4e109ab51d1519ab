/*
 * Tests X509HTTPHeaderAuthenticationAssertionExecutor on client certificates placed on the HTTP
 * transport under the servlet certificate attribute. Each run builds a fresh request context,
 * optionally attaches certificates loaded from PEM test resources, and executes inside
 * Subject.doAs with a chosen caller. This lets the executor see the current subject. Status 0 with
 * the caller's own subject stored in the context means acceptance. Status 1, or a WSMException
 * caused by a LoginException, means refusal.
 */
package com.norritec.d1.sgg.soa.common.security.policy;

import static com.norritec.d1.sgg.soa.example.PolicyEngineExample.enforcedAssertion;
import static com.norritec.d1.sgg.soa.example.PolicyEngineExample.requestContext;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.InputStream;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Map;

import javax.security.auth.Subject;
import javax.security.auth.login.LoginException;
import javax.security.auth.x500.X500Principal;
import javax.xml.soap.MessageFactory;

import oracle.wsm.common.sdk.HttpTransportContext;
import oracle.wsm.common.sdk.IResult;
import oracle.wsm.common.sdk.SOAPBindingMessageContext;
import oracle.wsm.common.sdk.WSMException;
import oracle.wsm.policy.model.IAssertion;
import oracle.wsm.policy.model.IPropertySet;

import org.junit.jupiter.api.Test;

class X509HTTPHeaderAuthenticationAssertionExecutorTest {

	/**
	 * The authenticated caller holds one X500 principal; an empty new Subject is the
	 * unauthenticated case.
	 */
	private final Subject authenticated = new Subject();
	/**
	 * Set by each run, so a test can inspect the context the executor worked on after execute
	 * returns.
	 */
	private SOAPBindingMessageContext context;

	X509HTTPHeaderAuthenticationAssertionExecutorTest() {
		authenticated.getPrincipals().add(new X500Principal("CN=Valid Client,O=Test"));
	}

	@Test
	void acceptsValidCertificateOfAuthenticatedCaller() throws Exception {
		assertEquals(0, run(authenticated, certificate("valid")).getStatus());
		// assertSame requires the executor to store the very Subject it ran under.
		assertSame(authenticated, context.getProperty("oracle.integration.platform.common.subject"));
	}

	@Test
	void refusesExpiredCertificate() {
		WSMException fault = assertThrows(WSMException.class, () -> run(authenticated, certificate("expired")));
		assertInstanceOf(LoginException.class, fault.getCause());
	}

	@Test
	void refusesRequestWithoutCertificate() throws Exception {
		// With no certificate attribute at all, the result is status 1 rather than an exception.
		assertEquals(1, run(authenticated).getStatus());
	}

	@Test
	void refusesCallerNotAuthenticated() throws Exception {
		assertEquals(1, run(new Subject(), certificate("valid")).getStatus());
	}

	@Test
	void refusesRequestUnderAssertionThatIsNoSimpleAssertion() throws Exception {
		context = requestContext("https://localhost:8443/sgg/meter", MessageFactory.newInstance().createMessage());
		X509HTTPHeaderAuthenticationAssertionExecutor executor = new X509HTTPHeaderAuthenticationAssertionExecutor();
		executor.init(enforcedAssertion(IPropertySet.of("X509CertificateProperties", Map.of())), null, context);
		// The second init replaces the valid assertion with a bare IAssertion, so execute must
		// fail on an assertion that is not a SimpleAssertion.
		executor.init(new IAssertion() {}, null, context);
		assertThrows(WSMException.class, () -> executor.execute(context));
	}

	private IResult run(Subject caller, X509Certificate... certificates) throws Exception {
		context = requestContext("https://localhost:8443/sgg/meter", MessageFactory.newInstance().createMessage());
		// With no certificates the attribute is left unset, not set to an empty array.
		if (certificates.length > 0) {
			((HttpTransportContext) context.getTransportContext()).setAttribute("javax.servlet.request.X509Certificate", certificates);
		}
		X509HTTPHeaderAuthenticationAssertionExecutor executor = new X509HTTPHeaderAuthenticationAssertionExecutor();
		executor.init(enforcedAssertion(IPropertySet.of("X509CertificateProperties", Map.of())), null, context);
		try {
			// doAs makes caller the current subject during execute. A checked exception comes back
			// wrapped in PrivilegedActionException, and the catch unwraps it so tests see the
			// WSMException itself.
			return Subject.doAs(caller, (PrivilegedExceptionAction<IResult>) () -> executor.execute(context));
		} catch (PrivilegedActionException e) {
			throw e.getException();
		}
	}

	private static X509Certificate certificate(String name) throws Exception {
		// Loads /certs/NAME.pem from the test classpath; try-with-resources closes the stream
		// after parsing.
		try (InputStream in = X509HTTPHeaderAuthenticationAssertionExecutorTest.class.getResourceAsStream("/certs/" + name + ".pem")) {
			return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
		}
	}
}
