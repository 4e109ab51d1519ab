/*
 * Builds a TransformerFactory with FEATURE_SECURE_PROCESSING turned on and the access attributes
 * for external DTDs and stylesheets set. It fails rather than return a factory without that
 * feature.
 */
package com.norritec.d1.domain.sgg.processing;

import javax.xml.XMLConstants;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerFactory;

/**
 * Creates transformer factories that process stylesheets securely: payloads and stylesheets may
 * not reach external DTDs or stylesheets.
 */
public final class SafeTransformerFactory {

    /**
     * Only the static method is meant to be used.
     */
    private SafeTransformerFactory() {
    }

    public static TransformerFactory newInstance() {
        TransformerFactory factory = TransformerFactory.newInstance();
        try {
            factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
        } catch (TransformerConfigurationException e) {
            // Wrapping the checked exception lets newInstance declare none.
            throw new IllegalStateException("Secure processing is not supported by " + factory.getClass().getName(), e);
        }
        factory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
        factory.setAttribute(XMLConstants.ACCESS_EXTERNAL_STYLESHEET, "");
        return factory;
    }
}
