/*
 * Tests the executor that reads a password credential from a credential store and puts it into an
 * outgoing SOAP request. A new request and a stored credential under map "test.map", key "meter",
 * are prepared before each test. The two run helpers build a request context, initialise the
 * executor with an enforced assertion made from property sets, execute it and return the status,
 * which is 0 when it succeeds. The tests read the header back through XPath, check that
 * printSOAPMessage hides the password, and cover a missing credential, a refused plain-HTTP URL, a
 * policy with no soapElement, an attribute path and a configured injector class.
 */
package com.norritec.d1.sgg.soa.common.security.policy;

import static com.norritec.d1.sgg.soa.example.PolicyEngineExample.WSSE;
import static com.norritec.d1.sgg.soa.example.PolicyEngineExample.enforcedAssertion;
import static com.norritec.d1.sgg.soa.example.PolicyEngineExample.requestContext;
import static com.norritec.d1.sgg.soa.example.PolicyEngineExample.systemCredentialStore;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathFactory;

import oracle.security.jps.service.credstore.CredentialNotFoundException;
import oracle.security.jps.service.credstore.PasswordCredential;
import oracle.wsm.common.sdk.IContext;
import oracle.wsm.common.sdk.SOAPBindingMessageContext;
import oracle.wsm.common.sdk.WSMException;
import oracle.wsm.policy.model.IConfig;
import oracle.wsm.policy.model.IPropertySet;

import org.junit.jupiter.api.Test;

class CredentialStorageFacilityAccessAssertationExecutorTest {

	/**
	 * One executor serves every run call of a test; JUnit's default per-method lifecycle builds a
	 * fresh instance of this class, and so a fresh executor and request, for each test.
	 */
	private final CredentialStorageFacilityAccessAssertationExecutor executor = new CredentialStorageFacilityAccessAssertationExecutor();
	private final SOAPMessage request;

	CredentialStorageFacilityAccessAssertationExecutorTest() throws Exception {
		// Both run helpers read map "test.map", so key "meter" resolves to this credential while
		// "unknown" finds nothing.
		systemCredentialStore().setCredential("test.map", "meter", PasswordCredential.of("meter-user", "s3cret".toCharArray()));
		// The new message's header has no children, so a header child count of 0 after a run shows
		// that nothing was inserted.
		request = MessageFactory.newInstance().createMessage();
	}

	@Test
	void injectsStoredCredentialIntoRequest() throws Exception {
		assertEquals(0, run("meter", "https://localhost/sgg", "false"));
		XPath xpath = XPathFactory.newInstance().newXPath();
		// Matching on local-name() lets the XPath find the elements without a NamespaceContext,
		// whatever prefixes the executor chose.
		String token = "/*[local-name()='Envelope']/*[local-name()='Header']/*[local-name()='Security']/*[local-name()='UsernameToken']";
		assertEquals("meter-user", xpath.evaluate(token + "/*[local-name()='Username']", request.getSOAPPart()));
		assertEquals("s3cret", xpath.evaluate(token + "/*[local-name()='Password']", request.getSOAPPart()));
		// The printed form must still show the user name but never the stored password "s3cret".
		String printed = executor.printSOAPMessage(request);
		assertFalse(printed.contains("s3cret"));
		assertTrue(printed.contains("meter-user"));
	}

	@Test
	void masksPasswordFoundByPathFromEnvelope() throws Exception {
		// Absolute paths from the Envelope, with env bound to the SOAP 1.1 envelope namespace,
		// must also locate the password so that printing can mask it.
		assertEquals(0, run(IPropertySet.of("XPathProperties", Map.of("soapElement", "header",
				"namespaceDefinitions", "env=http://schemas.xmlsoap.org/soap/envelope/ wsse=" + WSSE,
				"userid.xpath", "/env:Envelope/env:Header/wsse:Security/wsse:UsernameToken/wsse:Username",
				"password.xpath", "/env:Envelope/env:Header/wsse:Security/wsse:UsernameToken/wsse:Password"))));
		String printed = executor.printSOAPMessage(request);
		assertTrue(printed.contains("meter-user"));
		assertFalse(printed.contains("s3cret"));
	}

	@Test
	void failsWhenStoreHoldsNoCredential() {
		// The store's CredentialNotFoundException reaches the caller wrapped as the cause of a
		// WSMException.
		WSMException e = assertThrows(WSMException.class, () -> run("unknown", "https://localhost/sgg", "false"));
		assertInstanceOf(CredentialNotFoundException.class, e.getCause());
	}

	@Test
	void refusesInsecureConnectionWhenSSLRequired() throws Exception {
		// An http URL with confirmSSL "true" is refused, and the empty header afterwards shows the
		// refusal came before any insertion.
		assertThrows(WSMException.class, () -> run("meter", "http://localhost/sgg", "true"));
		assertEquals(0, request.getSOAPHeader().getChildNodes().getLength());
	}

	@Test
	void loadsPolicyWithoutSoapElementAndInsertsNothing() throws Exception {
		// Without soapElement the run still returns 0 but adds nothing to the header.
		assertEquals(0, run(IPropertySet.of("XPathProperties", Map.of("namespaceDefinitions", "wsse=" + WSSE,
				"userid.xpath", "wsse:Security/wsse:UsernameToken/wsse:Username"))));
		assertEquals(0, request.getSOAPHeader().getChildNodes().getLength());
	}

	@Test
	void createsPrefixedAttributeForUsername() throws Exception {
		// The user id path ends in @wsse:Username, so the user name must be written as an
		// attribute of UsernameToken, not as an element.
		assertEquals(0, run(IPropertySet.of("XPathProperties", Map.of("soapElement", "header", "namespaceDefinitions", "wsse=" + WSSE,
				"userid.xpath", "wsse:Security/wsse:UsernameToken/@wsse:Username", "password.xpath", "wsse:Security/wsse:UsernameToken/wsse:Password"))));
		String token = "/*[local-name()='Envelope']/*[local-name()='Header']/*[local-name()='Security']/*[local-name()='UsernameToken']";
		assertEquals("meter-user", XPathFactory.newInstance().newXPath().evaluate(token + "/@*[local-name()='Username']", request.getSOAPPart()));
	}

	@Test
	void usesConfiguredCredentialInjector() throws Exception {
		// The class named by classnameForCredentialWriter takes over the writing, so the body, not
		// the header, receives the user name.
		assertEquals(0, run(IPropertySet.of("CredentialInjector", Map.of("classnameForCredentialWriter", BodyInjector.class.getName()))));
		assertEquals("meter-user", request.getSOAPBody().getTextContent());
	}

	/** A site's injector: writes the user name into the body. */
	public static class BodyInjector implements CredentialInjector {
		/**
		 * Takes no settings from the configuration.
		 */
		public void receiveConfiguration(IConfig config) {
		}

		/**
		 * Adds the credential's user name as body text and returns 0; a SOAPException is rethrown
		 * wrapped in a WSMException.
		 */
		public int write(IContext context, SOAPMessage soapMessage, PasswordCredential pwdCredential) throws WSMException {
			try {
				soapMessage.getSOAPBody().addTextNode(pwdCredential.getName());
			} catch (SOAPException e) {
				throw new WSMException(e);
			}
			return 0;
		}

		public String printSOAPMessage(SOAPMessage message) {
			// Returns a fixed text whatever the message holds.
			return "(body injector)";
		}
	}

	/** Runs the request stage with the credential of key "meter" and the given property sets. */
	private int run(IPropertySet... propertySets) throws Exception {
		SOAPBindingMessageContext context = requestContext("https://localhost/sgg", request);
		// One extra slot keeps the credential-key set last: with two sets given, the array has
		// length 3 and index 2 holds CSFKeyProperties.
		IPropertySet[] sets = java.util.Arrays.copyOf(propertySets, propertySets.length + 1);
		sets[propertySets.length] = IPropertySet.of("CSFKeyProperties", Map.of("csf-map", "test.map", "csf-key", "meter"));
		executor.init(enforcedAssertion(sets), null, context);
		return executor.execute(context).getStatus();
	}

	/**
	 * Runs with a header-inserting XPath policy whose key, target URL and confirmSSL flag (as a
	 * string) come from the caller.
	 */
	private int run(String csfKey, String url, String confirmSSL) throws Exception {
		SOAPBindingMessageContext context = requestContext(url, request);
		executor.init(enforcedAssertion(IPropertySet.of("CSFKeyProperties", Map.of("csf-map", "test.map", "csf-key", csfKey)),
				IPropertySet.of("XPathProperties", Map.of("soapElement", "header", "namespaceDefinitions", "wsse=" + WSSE, "confirmSSL", confirmSSL,
						"userid.xpath", "wsse:Security/wsse:UsernameToken/wsse:Username",
						"password.xpath", "wsse:Security/wsse:UsernameToken/wsse:Password"))), null, context);
		return executor.execute(context).getStatus();
	}
}
