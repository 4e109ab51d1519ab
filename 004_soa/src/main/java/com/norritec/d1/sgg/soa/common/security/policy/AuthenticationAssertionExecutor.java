package com.norritec.d1.sgg.soa.common.security.policy;

import com.norritec.d1.sgg.soa.common.security.SecurityMessages;
import com.norritec.d1.sgg.soa.common.security.policy.properties.XpathProperties;

import java.util.function.Consumer;

import javax.security.auth.Subject;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathException;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import oracle.wsm.common.sdk.IContext;
import oracle.wsm.common.sdk.SOAPBindingMessageContext;
import oracle.wsm.common.sdk.WSMException;
import oracle.wsm.policy.model.IAssertionBindings;
import oracle.wsm.policy.model.IConfig;
import oracle.wsm.policy.model.IPropertySet;
import oracle.wsm.policy.model.impl.SimpleAssertion;
import oracle.wsm.policyengine.IExecutionContext;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Authenticates a request using the username and password located in the
 * SOAP message by the configured XPath expressions.
 */
public class AuthenticationAssertionExecutor extends SGGAssertionExecutor {
    /*
     * This is the logger system's name for the policy for this
     * SGG Authentication Assertion Executor class.
     */
    public static final String LOG_SYSTEM_NAME = "com.norritec.d1.sgg.soa.common.security.policy";
    /**
     * This must name an entry in the JAAS login configuration, otherwise the LoginContext
     * constructor throws LoginException.
     */
    public static final String LOGIN_MODULE_NAME = "sgg.LoginModule";
	
	private static final String DEBUG_START = "<<<======== Authentication Assertion Executor =========>>>";
	private static final String DEBUG_END = "<<<===================================================>>>";
	
	private static final String PROPERTY_SET_XPATH = "XPathProperties";

	private XpathProperties xpathProperties;
	
	/**
	 * An XPath object is not thread-safe under the javax.xml.xpath contract. This one instance is
	 * reused for every request, and its namespace context is reset on each call.
	 */
	private final XPath xpath;

	    
	public AuthenticationAssertionExecutor() {
		super(LOG_SYSTEM_NAME);
		// Initialize the element finder that is used to parse the message contents in execute.
		XPathFactory xpathFact = XPathFactory.newInstance();
		xpath = xpathFact.newXPath();
	}
	
	  /* (non-Javadoc)
	   * @see oracle.wsm.policyengine.impl.AssertionExecutor#assertionInit(oracle.wsm.policy.model.impl.SimpleAssertion, oracle.wsm.policyengine.IExecutionContext, oracle.wsm.common.sdk.IContext, oracle.wsm.policy.model.IAssertionBindings)
	   */
	@Override
	public void assertionInit(SimpleAssertion iAssertion, IExecutionContext iExecutionContext, 
			IContext iContext, IAssertionBindings assertionBindings)	throws WSMException {
		try {
			@SuppressWarnings("rawtypes")
			IConfig config = (IConfig) assertionBindings.getConfigs().get(0);
			// This reset makes a repeated init fail when the new configuration lacks the property
			// set, instead of keeping the earlier one.
			xpathProperties = null;
			//Find the xpath configuration information - there should only
			//be one property set.
			for(@SuppressWarnings("rawtypes")
			IPropertySet properties : config.getPropertySets()) {

				// The name match is case-sensitive, and if several sets share the name, the last
				// one wins.
				if(properties.getName().equals(PROPERTY_SET_XPATH)) {
					xpathProperties = new XpathProperties(properties);
				}
			}
			if(xpathProperties == null) {
				throw new WSMException(SecurityMessages.missingPolicyPropertySet(PROPERTY_SET_XPATH));
			}

			log.trace("XPath Configuration Properties: " 
				+ xpathProperties.toString());
		} catch (WSMException e) 
		{
			log.error("Init WSMException: ", e);
			e.printStackTrace();
			// Both handlers log and rethrow the same exception, so the caller sees the original
			// type.
			throw e;
		} catch(RuntimeException e) {
			log.error("Init RuntimeException: ", e);
			e.printStackTrace();
			throw e;
		}
	}
    
    /* (non-Javadoc)
     * @see oracle.wsm.policyengine.impl.AssertionExecutor#executeRequestStage(oracle.wsm.common.sdk.IContext)
     */
    @Override
	public int executeRequestStage(IContext context)
			throws WSMException {
		SOAPMessage soapMessage;
    	log.trace(DEBUG_START);
    	log.trace("Assertion Executor - In execute Method");
		// 1 = failed, 0 = succeeded
		int result = 1;
		try 
		{
			SOAPBindingMessageContext soapMsgCtxt = (SOAPBindingMessageContext) context;

			soapMessage = soapMsgCtxt.getRequestMessage();

			// This requires a successful assertionInit first. Without it xpathProperties is null.
			if(xpathProperties.isConfirmSSL()) {
				if(!isSecureConnection(context)) {
					log.error("Unsecured connection detected.");
					// This is thrown before any credential is read, and it is not a
					// LoginException, so it propagates unchanged.
					throw new WSMException(SecurityMessages.requiredSLL());
				}
				log.info("Secured transport confirmed");
			} else {
				log.info("Secured transport not required");
			}

			SGGAuthenticationCallbackHandler callbackhandler = new SGGAuthenticationCallbackHandler();
			log.trace("Assertion Executor - Initialize CallbackHandler Initialize");
			// SOAP access failures inside this call are swallowed, so the handler may lack a
			// username or password, and login decides the outcome.
			initializeCallbackHandler(callbackhandler, soapMessage);
			Subject subject = new Subject();
			LoginContext lc;

			log.trace("Assertion Executor - Create Instance of LoginContext");
			lc = new LoginContext(LOGIN_MODULE_NAME, subject, callbackhandler);

			//Call the LoginContext's login method in order to authenticate the
			//requester based on the value of the credentials retrieved from the
			//soap message as set in the initialize callback handler, then retrieve
			//the subject.
			log.trace("Assertion Executor - LoginContext's login call");
			// Any authentication failure surfaces as LoginException and becomes a
			// FAILED_AUTHENTICATION fault below. In that case result 0 is never reached.
			lc.login();
			subject = lc.getSubject();
			log.trace("Authentication Successful");
			result = 0;
			if (subject != null)
			{
				log.debug(subject.toString());

				//Store the authenticated subject in the context.
				context.setProperty("oracle.integration.platform.common.subject", subject);

			}
		} 

		catch (LoginException e)
		{
			result = 1;
			log.trace("Authentication Failed.  Error: " + e.getMessage());
			// The LoginException is kept as the cause. The result assignment above has no effect
			// because the method exits by throwing.
			throw new WSMException(WSMException.FAULTCODE_QNAME_FAILED_AUTHENTICATION, e);
		}
		finally
		{
			log.trace(DEBUG_END);
		}
		return result;
    }
        
	private void initializeCallbackHandler(SGGAuthenticationCallbackHandler callbackhandler,
			SOAPMessage soapMessage) throws WSMException {
		// SOAPException is swallowed so that login reports the missing credentials. XPath errors
		// mean the policy is misconfigured, so they abort as WSMException.
		try {
			//Register the namespaces defined in the policy with the XPath.
			xpath.setNamespaceContext(xpathProperties.parseNamespaceDefinitions());

			//Get the SOAP Header and retrieve the passed in Subject (username).

			log.info("Soap Element specified: \"" + xpathProperties.getSOAPMessagePart() 
					+ "\"");

			// With no message part configured, nothing is extracted and the callback handler is
			// left unset.
			if(xpathProperties.getSOAPMessagePart() != null) {

				SOAPElement soapElement;
				// Any value other than HEADER reads from the SOAP body.
				if(xpathProperties.getSOAPMessagePart() == XpathProperties.SOAPMessagePart.HEADER) {
					soapElement = soapMessage.getSOAPHeader();
				} else {
					soapElement = soapMessage.getSOAPBody();
				}
				if(soapElement == null) {
					// A missing header or body is turned into a SOAPException so it follows the
					// same swallowed path as other SOAP errors.
					throw new SOAPException(new NullPointerException("soapElement"));
				}
				log.info("Xpath context: \"" + soapElement.getNodeName() + "\"");
				//First, retrieve the Xpath expression that will locate the username 
				//from the SOAP message.
				String xpathLocation = xpathProperties.getXPathUserId();
				log.info("Username Xpath: \"" + xpathLocation + "\"");

				// Each expression is evaluated with the chosen header or body as its context node,
				// so relative paths start there.
				setCallbackElementValue(soapElement, xpathLocation, callbackhandler::setUserName);

				//Next, retrieve the Xpath expression that will locate the password 
				//from the SOAP message.
				xpathLocation = xpathProperties.getXPathPwd();
				log.info("Password Xpath: \"" + xpathLocation + "\"");
				
				setCallbackElementValue(soapElement, xpathLocation, callbackhandler::setPassword);
			}
		}
		//If we couldn't get the header or the Subject ID, log that fact!
		//If there was a problem accessing or parsing the soap header
		//to get the subject, it should be caught by the LoginContext.login.
		catch (SOAPException se){
			log.trace("Caught SOAPException: " + se.getMessage());
			//Do not allow the policy to throw a WSMException here if there is
			//no header.  The callbackhandler will get called and it can throw an
			//error indicating that the username & password were not found.
		} catch (XPathException e) {
			//If we have an error using the Xpath while extracting the username & password, throw
			//an exception to quit executing here as the configuration is incorrect!
			throw new WSMException(e);
		}
	}
	
	private void 
	setCallbackElementValue(SOAPElement soapElement, String xpathLocation, Consumer<String> callbackHandlerMethod)  throws XPathExpressionException {
		// First try with the xpath getNode method - returns Element or null
		Node node = getNodeFromXPath(soapElement, xpathLocation);
		//If we had an element, and we did not get an XPathException, then
		//we found it.  We don't want to use the xpath as it will get the
		//element's current name or parent name, or concatenation of text and elements.
		// We need to regard as optional so we don't have to throw an error for a missing node
		if(node != null) {
			// XMLNode text content concatenates all descendant text. For a plain DOM element,
			// getNodeValue is null, while for an attribute it is the attribute value.
			if(node instanceof XMLNode) {
				callbackHandlerMethod.accept(((XMLNode) node).getTextContent());
			} else {
				callbackHandlerMethod.accept(node.getNodeValue());
			}
		} else {
			// If it wasn't a node, try to get String from the xpath expression, which 
			// will return a value even for an attribute.
			String s = getStringFromXPath(soapElement, xpathLocation);
			// The fallback evaluates the same expression again, as an XPath string result.
			if(s != null) {
				callbackHandlerMethod.accept(s);
			}
		}
	}
	
	//
	//Helper method to retrieve a node which may or may not exist within the provided XPath expression.
	//
	private Node getNodeFromXPath(Element root, String xpathString) throws XPathExpressionException {
		// This returns the first matching node in document order, or null when nothing matches.
		return (Node)xpath.evaluate(xpathString, root, XPathConstants.NODE);
	}

	//
	//Helper method to retrieve a string representing a node's value which may or may not exist within the provided XPath expression.
	//
	private String getStringFromXPath(Element root, String xpathString) throws XPathExpressionException {
		return (String) xpath.evaluate(xpathString, root, XPathConstants.STRING);
	}

}
