package com.norritec.d1.sgg.soa.common.security.policy;

import com.norritec.d1.sgg.soa.common.security.SecurityMessages;
import com.norritec.d1.sgg.soa.common.security.policy.properties.CSFKeyProperties;
import com.norritec.d1.sgg.soa.common.security.policy.properties.CredentialInjectorProperties;
import com.norritec.d1.sgg.soa.common.security.policy.properties.DebugProperties;
import com.norritec.d1.sgg.soa.common.security.policy.properties.XpathProperties;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.security.PrivilegedActionException;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;

import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathException;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import oracle.security.jps.JpsException;
import oracle.security.jps.service.credstore.CredentialNotFoundException;
import oracle.security.jps.service.credstore.PasswordCredential;
import oracle.wsm.common.sdk.IContext;
import oracle.wsm.common.sdk.SOAPBindingMessageContext;
import oracle.wsm.common.sdk.WSMException;
import oracle.wsm.common.xml.DefaultNamespaceContext;
import oracle.wsm.policy.model.IAssertionBindings;
import oracle.wsm.policy.model.IConfig;
import oracle.wsm.policy.model.IPropertySet;
import oracle.wsm.policy.model.impl.SimpleAssertion;
import oracle.wsm.policyengine.IExecutionContext;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class CredentialStorageFacilityAccessAssertationExecutor extends SGGAssertionExecutor
				implements CredentialInjector
{
	private final static String PROPERTY_SET_DEBUG = "DebugProperties";
	private final static String PROPERTY_SET_CSFPROPS = "CSFKeyProperties";
	private final static String PROPERTY_SET_CREDINJECTOR = "CredentialInjector";
	private final static String PROPERTY_SET_XPATH = "XPathProperties";
	private final static String DEBUG_START = "=======================>>>";
	private final static String DEBUG_END = "<<<=========================";
	private final static String PWD_OVERWRITE = "######";
	// This string will be used to id messages by the sub-system
	private static final String LOG_SYSTEM_NAME = "com.norritec.d1.sgg.soa.common.security.policy";

	private final XPath xpath;

	// Properties
	private CSFKeyProperties csfProperties;
	private XpathProperties xpathProperties;
	private CredentialInjectorProperties credentialInjectorProperties;
	private CredentialInjector credentialInjector;
	private DebugProperties debugProperties;
	
	public CredentialStorageFacilityAccessAssertationExecutor()
	{
		super(LOG_SYSTEM_NAME);

		XPathFactory xpathFact = XPathFactory.newInstance();
		this.xpath = xpathFact.newXPath();
	}

	public void assertionInit(SimpleAssertion iAssertion, IExecutionContext iExecutionContext, IContext iContext, IAssertionBindings assertionBindings) throws WSMException
	{
		try {
			// NB: Assumes only one set of configs
			IConfig config = (IConfig)assertionBindings.getConfigs().get(0);
	
			// Setup "constants" to hand-off to the executeRequestStage() method
			// Determine the property-sets
			credentialInjectorProperties = null;
			// Resetting these fields makes sure a re-initialization does not keep property sets
			// from an earlier config.
			csfProperties = null;
			for (IPropertySet properties : config.getPropertySets())
			{
				if (properties.getName().equals(PROPERTY_SET_CREDINJECTOR))
				{
					credentialInjectorProperties = new CredentialInjectorProperties(properties);
				} else if (properties.getName().equals(PROPERTY_SET_CSFPROPS))
				{
					this.csfProperties = new CSFKeyProperties(properties);
				} else if (properties.getName().equals(PROPERTY_SET_DEBUG))
				{
					this.debugProperties = new DebugProperties(properties);
				}
			}

			// Load overriding class if defined
			this.credentialInjector = null;
			// A custom injector class is loaded only when the CredentialInjector property set is
			// present. Otherwise this executor injects itself.
			if (credentialInjectorProperties != null)
			{
				this.credentialInjector = instantiateInjector();
			}
			// Check for fatal errors & conflicts
			if (this.credentialInjector == null)
			{
				this.credentialInjector = this;
			}
			if (this.csfProperties == null)
			{
				// The CSF key property set is mandatory whichever injector is used.
				throw new WSMException(SecurityMessages.missingPolicyPropertySet(PROPERTY_SET_CSFPROPS));
			}
			log.trace("CSF Configuration Properties: " + csfProperties.toString());
			
			// Hand off configuration properties to injector implementation
			this.credentialInjector.receiveConfiguration(config);
		} catch (WSMException e)
		{
			log.error("init WSMException:", e);
			e.printStackTrace();
			throw e;
		} catch (RuntimeException e)
		{
			log.error("init RuntimeException:", e);
			e.printStackTrace();
			throw e;
		}
	}


	public void receiveConfiguration(IConfig config) throws WSMException
	{
		// Determine the property-sets
		xpathProperties = null;
		for (IPropertySet properties : config.getPropertySets())
		{
			if (properties.getName().equals(PROPERTY_SET_XPATH))
			{
				this.xpathProperties = new XpathProperties(properties);
			}
		}

		if (xpathProperties != null)
		{
			log.trace("Xpath Configuration properties: " + xpathProperties.toString());
	
			// Parse namespace and build importable namespace context
			NamespaceContext nsCtx = xpathProperties.parseNamespaceDefinitions();
			// Register NS context with XPath
			xpath.setNamespaceContext(nsCtx);
	
			StringBuilder sb = new StringBuilder();
			// This cast assumes parseNamespaceDefinitions returns a DefaultNamespaceContext.
			Iterator<String> prefixIterator = ((DefaultNamespaceContext)nsCtx).getPrefixes();
			while (prefixIterator.hasNext())
			{
				String prefix = prefixIterator.next();
				sb.append("[").append(prefix).append("] = ").append(nsCtx.getNamespaceURI(prefix)).append("; ");
			}
			log.info("NS context: " + sb.toString());
			log.info("Soap Element specified: \"" + String.valueOf(xpathProperties.getSOAPMessagePart()) + "\"");
	
			// An empty or missing XPath is logged as {none}. insertRequestValue skips that field.
			boolean hasUserXpath = (xpathProperties.getXPathUserId() != null && xpathProperties.getXPathUserId().length() > 0);
			log.info("Username XPath: \"" + (hasUserXpath ? xpathProperties.getXPathUserId() : "{none}") + "\""); 
			boolean hasPwdXpath = (xpathProperties.getXPathPwd() != null && xpathProperties.getXPathPwd().length() > 0);
			log.info("Password XPath: \"" + (hasPwdXpath ? xpathProperties.getXPathPwd() : "{none}") + "\"");
		} else
		{
			// For the built-in injector the XPath property set is mandatory, and initialization
			// fails without it.
			throw new WSMException(SecurityMessages.missingPolicyPropertySet(PROPERTY_SET_XPATH));
		}
	}


	public int executeRequestStage(IContext context) throws WSMException {
		int result;
		
		try {
			log.trace(DEBUG_START);
	
			PasswordCredential pwdCred = findCredentials();
			SOAPBindingMessageContext soapbindingmessagecontext = (SOAPBindingMessageContext)context;
			SOAPMessage soapMessage = soapbindingmessagecontext.getRequestMessage();
	
			// NB: findCredentials() will throw a CredentialNotFoundException if no credentials found.  
			if (pwdCred == null)
			{
				throw new CredentialNotFoundException();
			}
			// The password is never logged. Only whether one exists is shown, as PWD_OVERWRITE or
			// "null".
			log.info("Found Credentials: [" + pwdCred.getName() + " / " + (pwdCred.getPassword() != null ? PWD_OVERWRITE : "null") + "]");

			// Inspect SOAP msg			
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw, true);
			pw.println("----- Start ORIGINAL inbound message -----");
			pw.println(credentialInjector.printSOAPMessage(soapMessage));
			pw.println("-----  End ORIGINAL inbound message  -----");
	
			// Inject credentials
			result = credentialInjector.write(context, soapMessage, pwdCred);
	
			pw.println("----- Start MODIFIED inbound message -----");
			pw.println(credentialInjector.printSOAPMessage(soapMessage));
			pw.println("-----  End MODIFIED inbound message  -----");
			log.info(sw.toString());
		} catch (JpsException | PrivilegedActionException | SOAPException | IOException e) {
			// Checked failures are wrapped so the policy engine sees only WSMException.
			throw new WSMException(e);
		} finally {
			log.trace(DEBUG_END);
		}
		// This returns whatever the injector returned. The built-in write always returns 0.
		return result;
	}
	
	public int write(IContext context, SOAPMessage soapMessage, PasswordCredential pwdCred) throws WSMException
	{
			int result = 0;
	
			try {
				
				// When confirmSSL is set, an insecure transport fails the request before anything
				// is inserted.
				if (xpathProperties.isConfirmSSL())
				{
					// Check SSL
					if (!isSecureConnection(context))
					{
						log.error("Unsecured connection detected.");
						throw new WSMException(SecurityMessages.requiredSLL());
					} else
					{
						log.info("Secured transport confirmed");
					}
				} else
				{
					log.info("Secured transport not required");
				}
						
				// With no message part configured, nothing is inserted and 0 is returned.
				if (xpathProperties.getSOAPMessagePart() != null)
				{
					SOAPElement soapElement;
					if (xpathProperties.getSOAPMessagePart() == XpathProperties.SOAPMessagePart.HEADER)
					{
						soapElement = soapMessage.getSOAPHeader();
					} else
					{
						soapElement = soapMessage.getSOAPBody();
					}
					if (soapElement == null)
					{
						// A missing header or body is raised as a SOAPException, which is then
						// remapped to WSMException below.
						throw new SOAPException(new NullPointerException("soapElement"));
					} else
					{
						log.info("Xpath context: \"" + soapElement.getNodeName() + "\"");
					}
				
					// Insert username
					insertRequestValue(soapElement, xpathProperties.getXPathUserId(), pwdCred.getName());
					
					// Insert password
					StringBuilder sb = new StringBuilder();
					// The password is converted to a String here because insertRequestValue takes
					// string values.
					sb.append(pwdCred.getPassword());
					insertRequestValue(soapElement, xpathProperties.getXPathPwd(), sb.toString());
				}
				return result;
			} catch (SOAPException | XPathException e) {
				// Remap to WSM Exception
				throw new WSMException(e);
			}
	}

	
	public String printSOAPMessage(SOAPMessage soapMessage) throws SOAPException, IOException
	{
		StringWriter sw = new StringWriter();

		XMLDocument doc = new XMLDocument();

		// The copy of the envelope holds the copied parts, so a password XPath from the envelope
		// finds its node in the copy as it does in the message.
		XMLElement root = (XMLElement)doc.importNode(soapMessage.getSOAPPart().getEnvelope(), false);
		doc.appendChild(root);
		// importNode works on a deep copy, so the masking below changes only what is logged, never
		// the outgoing message.
		XMLElement header = (XMLElement)doc.importNode(soapMessage.getSOAPHeader(), true); 
		root.appendChild(header);
		// Mask header pwd
		try {
			// Only the configured part is masked. The password XPath is evaluated relative to that
			// part, the same as when inserting.
			if (xpathProperties.getXPathPwd() != null && xpathProperties.getSOAPMessagePart() == XpathProperties.SOAPMessagePart.HEADER)
			{
				// If user configured Header, then replace the pwd w/ overwrite string
				Node node = (Node)xpath.evaluate(xpathProperties.getXPathPwd(), header, XPathConstants.NODE);
				handleNodeValueReplacement(node, PWD_OVERWRITE);
			}
			// If the XPath fails, the whole part is left out of the printout rather than printed
			// unmasked.
			header.print(sw);
		} catch (XPathExpressionException e) {
			log.error(SecurityMessages.incorrectXPathError(xpathProperties.getXPathPwd()), e);
		}

		XMLElement body = (XMLElement)doc.importNode(soapMessage.getSOAPBody(), true); 
		root.appendChild(body);
		// Mask body pwd
		try {
			if (xpathProperties.getXPathPwd() != null && xpathProperties.getSOAPMessagePart() == XpathProperties.SOAPMessagePart.BODY)
			{
				// If user configured Body, then replace the pwd w/ overwrite string
				Node node = (Node)xpath.evaluate(xpathProperties.getXPathPwd(), body, XPathConstants.NODE);
				handleNodeValueReplacement(node, PWD_OVERWRITE);
			}
			body.print(sw);
		} catch (XPathExpressionException e) {
			log.error(SecurityMessages.incorrectXPathError(xpathProperties.getXPathPwd()), e);
		}

		return sw.toString();
	}

	private PasswordCredential findCredentials() throws JpsException, PrivilegedActionException 
	{
		// Use naked CSF credential
		// NB: Will throw a CredentialNotFoundException if no credentials found.  
		CSFPasswordCredential credential = csfProperties.getCSFCredential();
		// An unresolved credential raises CredentialNotFoundException naming the CSF map and key,
		// so the caller never receives null.
		if (credential.resolveCredential())
		{
			return credential;
		} else
		{
			String msg = SecurityMessages.credentialNotFoundError(csfProperties.getCsfMap(), csfProperties.getCsfKey());
			throw new CredentialNotFoundException(msg);
		}
	}
	
	private CredentialInjector instantiateInjector() throws WSMException
	{
		try
		{
		return credentialInjectorProperties.instantiateInjector();
		} catch (ClassNotFoundException | InstantiationException | IllegalAccessException e)
		{
			// Class loading and instantiation failures surface as WSMException during
			// initialization.
			throw new WSMException(e);
		}
	}
	// insertRequestValue(soap msg, xpath, value)
	private void insertRequestValue(SOAPElement soapElement, String xpathLocation, String value) throws XPathException
	{
		// NB: It is possible to get multiple nodes for some xpaths; only the first node 
		//     found is used.  Currently multiple pwd fields are not supported.
		// 		
		// NB: This funciton allows creation of both Elements and Attributes based on the 
		//     xpath expression.  Only a single node is permited.
		if (xpathLocation != null && xpathLocation.length() != 0)
		{
			// The node is either an existing match or one built to match the XPath, so null means
			// nothing could be found or built.
			Node node = buildNodeFromXPath(soapElement, xpathLocation);
			if (node == null)
			{
				String msg = SecurityMessages.noResultFoundForXPathError(xpathLocation);
				throw new XPathException(msg);
			} else
			{
				// Can assume node was created to match XPath if required
				switch (node.getNodeType())
				{
				case Node.ELEMENT_NODE:
					// Add value string if empty
					Element elem = (Element)node;
					// Existing non-empty content is never overwritten, so a value already present
					// in the message wins over the stored credential.
					if (elem.getTextContent() != null && elem.getTextContent().length() > 0)
					{
						log.info("Element already contains text content.  Skipping.");
					} else
					{
						log.info("Setting element content.");
						elem.setTextContent(value);
					}
					break;
				case Node.ATTRIBUTE_NODE:
				case Node.TEXT_NODE:
					// Add value string if empty
					if (node.getNodeValue() != null && node.getNodeValue().length() > 0)
					{
						log.info("Node already contains value.  Skipping.");
					} else
					{
						log.info("Setting node value.");
						node.setNodeValue(value);
					}
					break;
				// Any other node type, such as a comment, fails the request instead of being
				// written to.
				default:
					// Fail if returned anything else but element, attribute or text
					String msg = SecurityMessages.invalidResultFoundForXPathError(xpathLocation);
					throw new XPathException(msg);
				}
			}
		}
	}

	// buildNodeFromXPath(root node, xpathstring)
	private Node buildNodeFromXPath(Element root, String xpathString) throws XPathExpressionException
	{
		// The queue collects the unmatched steps as the recursion strips them from the path.
		Deque<String> axes = new ArrayDeque<String>();
		return buildNodeFromXPath(root, xpathString, axes);
	}
	// buildNodeFromXPath(root node, (shrinking) xpathstring, (growing) list of axes)
	private Node buildNodeFromXPath(Element root, String xpathString, Deque<String> axes) throws XPathExpressionException
	{
		// Building nodes to match a (hopefully) well formed xpath expression.  
		// Splitting the xpath path up into component axes via recursive calls to this method.  
		// Then rebuild the requested item starting from the deepest existing node
		// Example: /path1/path2/axis1/axis2/axis3/axis4 ->
		//          (/path1/path2/axis1/axis2/axis3/axis4 + [])  --split--> 
		//          (/path1/path2/axis1/axis2/axis3 + [axis4])  --split--> 
		//          (/path1/path2/axis1/axis2 + [axis3, axis4])  --split--> 
		//          (/path1/path2/axis1 + [axis2, axis3, axis4])  --split--> 
		//          (/path1/path2 + [axis1, axis2, axis3, axis4])  --split-->
		//          (/path1 + [path2, axis1, axis2, axis3, axis4])  --split--> ...
		//          (/ + [path1, path2, axis1, axis2, axis3, axis4])  ->
		//          ([path1, path2, axis1, axis2, axis3, axis4])
		// NB "@attribute1" as a text string, has a different path resolution from, 
		//     "attribute1" as a text string.  Former will eval to node @attribute1; 
		//     latter will eval to a child node beneath the root named 'attribute1'
		// ALSO: you can't simply create an attribute based on the xpath string, because 
		//       the node has to be included in some parent node, but the parent node may 
		//       not exist yet.  Which is why you have to do it bottom up.
		//
		// NB: For the write end of the xpath, the namespace prefix of each axis is resolved
		//     in order to build a new node.  (For both element and attribute creation)
		
		int pos = xpathString.lastIndexOf('/');
		// This evaluates to the first matching node, or null when there is none.
		Node node = (Node)xpath.evaluate(xpathString, root, XPathConstants.NODE);
		// When nothing matches and the path still has a '/', the last step is peeled off and the
		// shorter path is tried. A path with no '/' that finds nothing is built as-is under the
		// SOAP element.
		if (node == null && pos >= 0)
		{
			// Not found && there's at least one axis;  Continue recursive search from here
			// Take the last axis
			String axis = xpathString.substring(pos + 1);
			// Strip off axis from end of xpath and continue
			String newXpathString = xpathString.substring(0,pos);
			// Strip a trailing predicate (e.g. foo[bar]) from the remaining path w/ a message
			if (newXpathString.endsWith("]"))
			{
				// The predicate is dropped from the remaining path before the next lookup. For
				// example, "/a/b[c]/d" continues as "/a/b", so a newly built "b" is not made to
				// satisfy "[c]".
				pos = newXpathString.lastIndexOf('[');
				String predicate = newXpathString.substring(pos);
				newXpathString = newXpathString.substring(0,pos);
				log.info("Predicate detected in xpath (" + predicate + ".  Removing.");
			}
			// Root/document node will not have a node name; use '/' (or '//' as last resort) as detector &skip over it to avoid weird exceptions
			boolean topLevelReached = (newXpathString.startsWith("//") && newXpathString.length() == 2 ||
					newXpathString.startsWith("/") && newXpathString.length() == 1);
			// Pushing to the front keeps the queue ordered from shallowest to deepest, so
			// pollFirst below builds the tree top-down.
			axes.offerFirst(axis);
			if (!topLevelReached)
			{
				return buildNodeFromXPath(root, newXpathString, axes);
			}
		}
		else if (node == null)
		{
			// The first step of a relative path is built too
			axes.offerFirst(xpathString);
		}
		
		// Start from the node found, or from root if no node was found
		Element elem;
		if (node == null)
		{
			// No node found, just use root
			elem = root;
		} else if (node.getNodeType() != Node.ELEMENT_NODE)
		{
			// A matching attribute or text node is returned as-is, even if steps are still queued,
			// because nothing can be built beneath it.
			return node;
		} else
		{
			elem = (Element)node;
		}
		// Build the unmatched tree below it
		// NB: constructing from top-most invalid node downward
		for (String axis = axes.pollFirst(); axis != null; axis = axes.pollFirst())
		{
			// NB: createAttribute, createElement, etc. dont call node.appendChild automatically
			if (axis.startsWith("@"))
			{
				// An attribute step always ends the build, so any steps queued after it are
				// ignored.
				return createNamedAttribute(elem, axis.substring(1), xpath.getNamespaceContext());
			} else
			{
				// Each new element is appended to the one before it, so the chain hangs from the
				// deepest node that already existed.
				elem = createNamedElement(elem.getOwnerDocument(), elem, axis, xpath.getNamespaceContext());
			}
		}
		// Return the deepest created (or found) element
		return elem;
	}

	// str2QName(str, xNamespaceContext)
	private QName str2QName(String str, NamespaceContext nc)
	{
		int pos;
		QName qName;

		// A name without a prefix gets the empty namespace, never a default namespace from the
		// context.
		pos = str.indexOf(':');
		if (pos < 0)
		{
			// No namespace
			String ns = "";
			qName = new QName(ns, str);
		} else
		{
			// Split string
			String prefix = str.substring(0,pos);
			String ns = nc.getNamespaceURI(prefix);
			String localPart = str.substring(pos + 1);
			qName = new QName(ns, localPart, prefix);
		}
		return qName;
	}

	// createNamedAttribute(parentElement, attrName, namespaceContext)
	private Attr createNamedAttribute(Element parentElement, String attrName, NamespaceContext nc)
	{
		QName qname = str2QName(attrName, xpath.getNamespaceContext());
		// The attribute is created empty so that insertRequestValue sees no existing value and
		// fills it in.
		parentElement.setAttributeNS(qname.getNamespaceURI(), attrName, "");
		log.info("Creating attribute: " + qname.toString());
		return parentElement.getAttributeNodeNS(qname.getNamespaceURI(), qname.getLocalPart());
	}

	private Element createNamedElement(Document doc, Element parentElement, String axis, NamespaceContext nc)
	{
		QName qname = str2QName(axis, xpath.getNamespaceContext());
		// Create with the qualified name (including prefix)
		Element elem = doc.createElementNS(qname.getNamespaceURI(), axis);
		parentElement.appendChild(elem);
		log.info("Creating element: " + qname.toString());
		return elem;
	}

	private void handleNodeValueReplacement(Node node, String overwrite)
	{
		if (node != null)
		{
			// Replace values if found along the way
			switch (node.getNodeType())
			{
			case Node.ELEMENT_NODE:
				// Replace existing value string
				Element elem = (Element)node;
				// Empty values are left alone. A non-empty password is always shown as
				// PWD_OVERWRITE.
				if (elem.getTextContent() != null && elem.getTextContent().length() > 0)
				{
					elem.setTextContent(overwrite);
				}
				break;
			case Node.ATTRIBUTE_NODE:
			case Node.TEXT_NODE:
				// Replace existing value string
				if (node.getNodeValue() != null && node.getNodeValue().length() > 0)
				{
					node.setNodeValue(overwrite);
				}
				break;
			default:
				// Ignore other node types
				break;
			}
		}
	}
}
