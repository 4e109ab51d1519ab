/*
 * Reads two certificate-check settings at construction: how many days before expiry to warn, and
 * whether to log unauthenticated certificates. These default to 30 and true.
 */
package com.norritec.d1.sgg.soa.common.security.policy.properties;

import oracle.wsm.policy.model.IPropertySet;

/**
 * Represents the configuration properties required by a filter interceptor
 * that checks an incoming certificate. 
 */
public class X509CertificateProperties extends WSMAssertionProperties {
    
    public static final String APPROACHING_EXPIRATION_WARNING_DAYS = "approachingExpirationWarningDays";
    public static final String LOG_UNAUTHENTICATED_CERTIFICATES = "logUnauthenticatedCertificates";
    
    private static final int DEFAULT_EXPIRATION_WARNING_DAYS = 30;
    private static final boolean DEFAULT_LOG_INCOMING_CERTS = true;
    
    private final int approachingExpirationWarningDays;
    private final boolean logUnauthenticatedCertificates;

    
    public X509CertificateProperties( IPropertySet properties ) {
        super( properties );
        
        // The Integer is unboxed into an int; the non-null default keeps that safe when the
        // property is absent, but a non-numeric value throws NumberFormatException while this
        // object is being built.
        approachingExpirationWarningDays = getIntegerProperty( APPROACHING_EXPIRATION_WARNING_DAYS
                ,DEFAULT_EXPIRATION_WARNING_DAYS );
                
        // Any present value other than "true" in some letter case turns logging off, even though
        // the default is on.
        logUnauthenticatedCertificates = getBooleanProperty( LOG_UNAUTHENTICATED_CERTIFICATES
                ,DEFAULT_LOG_INCOMING_CERTS );
    }


    public int getApproachingExpirationWarningDays() {
        return approachingExpirationWarningDays;
    }

    public boolean isLoggingUnauthenticatedCertificates() {
        return logUnauthenticatedCertificates;
    }
}
