// Plays the policy engine's part (and the server's credential store): builds the context of one request and runs an executor on it.
package com.norritec.d1.sgg.soa.example;

import com.norritec.d1.sgg.soa.common.security.policy.CredentialStorageFacilityAccessAssertationExecutor;

import java.util.List;
import java.util.Map;

import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPMessage;

import oracle.security.jps.JpsContextFactory;
import oracle.security.jps.internal.api.runtime.ServerContextFactory;
import oracle.security.jps.service.credstore.CredentialStore;
import oracle.security.jps.service.credstore.PasswordCredential;
import oracle.wsm.common.sdk.HttpTransportContext;
import oracle.wsm.common.sdk.IMessageContext;
import oracle.wsm.common.sdk.IResult;
import oracle.wsm.common.sdk.SOAPBindingMessageContext;
import oracle.wsm.policy.model.IConfig;
import oracle.wsm.policy.model.IPropertySet;
import oracle.wsm.policy.model.impl.SimpleAssertion;
import oracle.wsm.policyengine.IExecutionContext;

/**
 * Injects the credential stored under the policy's CSF map and key into an outgoing request's
 * WS-Security header, then prints the result status and the message.
 */
public class PolicyEngineExample {
	/**
	 * The WS-Security extension namespace, bound to the prefix wsse through the
	 * namespaceDefinitions property so that the wsse: steps in the XPaths resolve.
	 */
	public static final String WSSE = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd";

	public static void main(String[] args) throws Exception {
		// Seeds the entry that the assertion's csf-map and csf-key name below. Without it the
		// executor's lookup fails, which the credential test expects to surface as a
		// CredentialNotFoundException cause.
		systemCredentialStore().setCredential("sgg.credentials", "billing", PasswordCredential.of("billing-user", "changeit".toCharArray()));
		// These XPaths carry no text() step. The injection test checks that the executor creates
		// the Username and Password elements under header/Security/UsernameToken and fills them.
		SimpleAssertion assertion = enforcedAssertion(
				IPropertySet.of("CSFKeyProperties", Map.of("csf-map", "sgg.credentials", "csf-key", "billing")),
				IPropertySet.of("XPathProperties", Map.of("soapElement", "header", "namespaceDefinitions", "wsse=" + WSSE,
						"userid.xpath", "wsse:Security/wsse:UsernameToken/wsse:Username",
						"password.xpath", "wsse:Security/wsse:UsernameToken/wsse:Password")));
		SOAPMessage request = MessageFactory.newInstance().createMessage();
		request.getSOAPBody().addChildElement("getBalance", "m", "urn:example:billing");
		// The context wraps the message itself, so the executor edits request in place and writeTo
		// below prints the changed header.
		SOAPBindingMessageContext context = requestContext("https://localhost:8443/sgg/billing", request);

		CredentialStorageFacilityAccessAssertationExecutor executor = new CredentialStorageFacilityAccessAssertationExecutor();
		// The engine's lifecycle order: init hands over the assertion and context, execute does
		// the work, then postExecute and destroy run.
		executor.init(assertion, new IExecutionContext() {}, context);
		IResult result = executor.execute(context);
		executor.postExecute(context);
		executor.destroy();

		System.out.println(result);
		request.writeTo(System.out);
		System.out.println();
	}

	public static CredentialStore systemCredentialStore() throws Exception {
		// The cast reaches the SYSTEM scope, which holds the same store that the tests seed. A
		// factory of another type makes this a ClassCastException.
		return ((ServerContextFactory) JpsContextFactory.getContextFactory()).getContext(ServerContextFactory.Scope.SYSTEM)
				.getServiceInstance(CredentialStore.class);
	}

	/** An enforced assertion with one configuration holding the given property sets. */
	public static SimpleAssertion enforcedAssertion(IPropertySet... propertySets) {
		// List.of wraps the varargs as an immutable list and rejects null elements. Both IConfig
		// and the assertion's config source are lambdas here.
		IConfig config = () -> List.of(propertySets);
		return new SimpleAssertion(true, () -> List.of(config));
	}

	/** The request stage of a SOAP message that came over HTTP to the given URL. */
	public static SOAPBindingMessageContext requestContext(String url, SOAPMessage request) {
		// The transport context records the URL whose scheme the SSL test varies, plus a fixed
		// remote address and a single Content-Type header.
		HttpTransportContext http = new HttpTransportContext(url, "127.0.0.1", Map.of("Content-Type", "text/xml"));
		return new SOAPBindingMessageContext(IMessageContext.STAGE.request, url, http, request);
	}
}
