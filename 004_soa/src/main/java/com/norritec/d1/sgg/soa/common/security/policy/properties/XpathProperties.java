/*
 * Reads the settings for taking a user id and password out of a SOAP message by XPath: which
 * message part to search, the two expressions, space-separated namespace prefix definitions and an
 * SSL confirmation flag. parseNamespaceDefinitions turns the definitions into a namespace context
 * for evaluating those expressions.
 */
package com.norritec.d1.sgg.soa.common.security.policy.properties;

import javax.xml.namespace.NamespaceContext;

import oracle.wsm.common.xml.DefaultNamespaceContext;
import oracle.wsm.policy.model.IPropertySet;

public class XpathProperties extends WSMAssertionProperties {
    
    /**
     * Enumeration representing the possible parent elements for the xpaths
     * found in this assertion.
     */
    public enum SOAPMessagePart { HEADER, BODY };

    // property keys
    private static final String PROP_SOAP_LOCATION = "soapElement";
    private static final String PROP_NAMESPACES = "namespaceDefinitions";
    private static final String PROP_USERID_XPATH = "userid.xpath";
    private static final String PROP_PASSWORD_XPATH = "password.xpath";
    private static final String PROP_CONFIRM_SSL = "confirmSSL";

    // property values
    private final SOAPMessagePart soapPart;
    private final String namespaces;
    private final String xPathUserId;
    private final String xPathPwd;
    private final boolean confirmSSL;


    public XpathProperties( IPropertySet properties ) {
        super( properties );

        String soapElement = getStringProperty( PROP_SOAP_LOCATION );
        SOAPMessagePart soapElem;
        // The value is upper-cased so that "body" or "Header" match the enum constants; any other
        // name makes valueOf throw IllegalArgumentException, while a missing or empty value leaves
        // the part null.
        if( (soapElement != null) && (soapElement.length() > 0) ){
            soapElement = soapElement.toUpperCase();
            soapElem = SOAPMessagePart.valueOf( soapElement );
        } else {
            soapElem = null;
        }
        this.soapPart = soapElem;

        this.namespaces = getStringProperty( PROP_NAMESPACES );
        this.xPathUserId = getStringProperty( PROP_USERID_XPATH );
        this.xPathPwd = getStringProperty( PROP_PASSWORD_XPATH );
        this.confirmSSL = getBooleanProperty( PROP_CONFIRM_SSL, Boolean.FALSE );
    }

    public SOAPMessagePart getSOAPMessagePart() {
        return soapPart;
    }

    public String getXPathUserId() {
        return xPathUserId;
    }

    public String getXPathPwd() {
        return xPathPwd;
    }

    public boolean isConfirmSSL() {
        return confirmSSL;
    }
    
    public String getNamespaces() {
        return namespaces;
    }

    /**
     * Parses the namespace definitions, which should be of the form
     * "prefix=xmlns pref2=xmlnsB pref3=second_ns", into a canonical
     * namespace context.
     */
    public NamespaceContext parseNamespaceDefinitions() {
        // When no definitions are configured, an empty context is returned, so callers always get
        // a non-null result.
        DefaultNamespaceContext nsCtx = new DefaultNamespaceContext();

        if( (namespaces != null) && (namespaces.length() > 0) ) {
            String[] definitions = namespaces.split( " " );

            for( String pair : definitions ) {
                // Splits at the first '=', so the namespace may itself contain '='; for example
                // "s=urn:a b=urn:b=2" maps s to urn:a and b to urn:b=2.
                int pos = pair.indexOf( '=' );
                String prefix = pair.substring( 0, pos );
                String ns = pair.substring( pos + 1 );

                nsCtx.addEntry( prefix, ns );
            }
        }

        return nsCtx;
    }

}
