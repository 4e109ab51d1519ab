package com.norritec.d1.sgg.soa.common.security;

import com.norritec.d1.sgg.soa.SOAMessages;

/**
 * Contains messages used by the security policies within the SGG
 * SOA Security implementation.
 * 
 **/
public class SecurityMessages extends SOAMessages {
	
	/**
	 * These values are keys in the soa bundle. Changing one without changing the properties file
	 * makes the message render as "[key]".
	 */
	public static final String
		CSF_POLICY_ERR_MISSING_ASSERTION 		= "policy.errorMissingAssertion",
		CSF_POLICY_ERR_MISSING_BINDINGS    		= "policy.errorMissingBindings",
		CSF_POLICY_ERR_MISSING_CSFPROPERTY 		= "policy.errorMissingCSFProperty", 
		CSF_POLICY_ERR_MISSING_PROPERTYSET		= "policy.errorMissingPropertySet", 
		CSF_POLICY_ERR_CRED_NOT_FOUND      		= "policy.errorCredentialNotFound",
		CSF_POLICY_ERR_CRED_STORE_ACCESS   		= "policy.errorCredentialStoreAccess",
		CSF_POLICY_ERR_EMPTY_XPATH_RESULT		= "policy.errorEmptyXPathResult",
		CSF_POLICY_ERR_INVALID_XPATH_RESULT		= "policy.errorInvalidXPathResult",
		CSF_POLICY_ERR_AUTHENTICATION_FAILED	= "policy.errorAuthenticationFailed",
		CSF_POLICY_ERR_BAD_XPATH				= "policy.errorBadXPath",
		SSL_ERROR_REQ_SSL						= "policy.errorRequiredSSL";
	/**
	 * These certificate keys are resolved the same way. A key absent from the bundle comes back
	 * bracketed instead of failing.
	 */
	public static final String
	X509_POLICY_CERT_AUTHENTICATE_FAILURE   = "policy.cert.authenticate.failure",
	X509_POLICY_CERT_AUTHENTICATE_SUCCESS   = "policy.cert.authenticate.success",
	X509_POLICY_CERT_EXPIRE_WARNING 		= "policy.cert.expiration.warning",
	X509_POLICY_CERT_ENFORCE_VALIDITY		= "policy.cert.enforceValidity",
	X509_POLICY_CERT_LOG_UNAUTHENTICATED_CERTS = "policy.cert.logUnauthenticatedCertificates",
	X509_POLICY_CERT_LOG_UPCOMING_EXPIRATIONS  = "policy.cert.logUpcomingCertificateExpiration",
	X509_POLICY_CERT_MISSING_ERROR         	= "policy.cert.missing.error",
	X509_POLICY_CERT_UNKNOWN_REMOTE_ADDRESS = "policy.cert.unknown.remoteAddress";
	
	/**
	 * The error message to output if the policy/assertion was not properly
	 * initialized.
	 * 
	 * @return the error message
	 */
	public static String missingPolicyAssertionError() {
		// getInstance returns the shared SOAMessages instance, not a SecurityMessages, so this
		// subclass contributes only key names and static helpers.
		return getInstance().getMessage(CSF_POLICY_ERR_MISSING_ASSERTION);
	}

	/**
	 * The error message to output if there was an error retrieving the bindings
	 * configuration for the policy.
	 * 
	 * @return the error message
	 */
	public static String missingPolicyBindingsError() {
		return getInstance().getMessage(CSF_POLICY_ERR_MISSING_BINDINGS);
	}

	/**
	 * This is the error message to use when the policy was not configured properly and
	 * is missing the configuration for the requested property set. 
	 * 
	 * @param set the name of the property set that was not found within the configuration
	 * @return the error message to output
	 */
	public static String missingPolicyPropertySet(String set) {
		// The set name fills placeholder {0} of the bundle pattern.
		return getInstance().getMessage(CSF_POLICY_ERR_MISSING_PROPERTYSET, set);
	}

	/**
	 * This is the error message to use when the policy was not configured properly and
	 * is missing the required configuration for the requested CSF property
	 * 
	 * @param property the name of the property that was not found within the property set
	 * @return the error message to output
	 */
	public static String missingCSFProperty(String property) {
		return getInstance().getMessage(CSF_POLICY_ERR_MISSING_CSFPROPERTY, property);
	}
	
	/**
	 * The error message for when the policy could not find the requested credential
	 * within the CSF.
	 * 
	 * @param mapName the name of the map that the policy was looking within to retrieve the credentials.
	 * @param keyName the key of the credential within the map.
	 * @return the error message formatted with the credential's map name and key
	 */
	public static String credentialNotFoundError(String mapName, String keyName) {
		// Argument order matters: mapName fills {0} and keyName fills {1}.
		return getInstance().getMessage(CSF_POLICY_ERR_CRED_NOT_FOUND, mapName, keyName);
	}
	
	/**
	 * The error message for when the policy had an error accessing the CSF. 
	 * 
	 * @return the error message indicating an error accessing the CSF.
	 */
	public static String credentialStoreAccessError() {
		return getInstance().getMessage(CSF_POLICY_ERR_CRED_STORE_ACCESS);
	}
	
	/**
	 * The error message for when the Xpath expression returned an empty result list.
	 * 
	 * @return the error message with the xpath formatted within.
	 */
	public static String noResultFoundForXPathError(String xpath) {
		return getInstance().getMessage(CSF_POLICY_ERR_EMPTY_XPATH_RESULT, xpath);
	}

	/**
	 * The error message for when the Xpath expression returned
	 * the wrong type of object (e.g. nodelist)
	 * 
	 * @return the error message with the xpath formatted within.
	 */
	public static String invalidResultFoundForXPathError(String xpath) {
		return getInstance().getMessage(CSF_POLICY_ERR_INVALID_XPATH_RESULT, xpath);
	}

	/**
	 * The error message for when the Xpath expression was not properly
	 * constructed.
	 * 
	 * @return the error message with the xpath formatted within.
	 */
	public static String incorrectXPathError(String xpath) {
		return getInstance().getMessage(CSF_POLICY_ERR_BAD_XPATH, xpath);
	}
	
	/**
	 * The error message for when the policy enforcement point detected that the request
	 * arrived over a non-secure connection.
	 * 
	 * @return the error message.
	 */
	public static String requiredSLL() {
		// No arguments are passed, so the bundle text is returned without MessageFormat
		// processing.
		return getInstance().getMessage(SSL_ERROR_REQ_SSL);
	}

	/**
	 * The error message for when the username token authentication failed
	 * 
	 * @return the error message.
	 */
	public static String authenticationFailedError() {
		return getInstance().getMessage(CSF_POLICY_ERR_AUTHENTICATION_FAILED);
	}
	
	/**
	 * The message to output when the server failed to authenticate a client certificate.
	 * 
	 * @param dn The DN (Distinguished Name) of the certificate.
	 * @return the message describing that the authentication failed.
	 */
	public static String certAuthenticationFailure(String dn, String remoteAddr) {
		// dn fills {0} and remoteAddr fills {1}, so swapping them swaps their places in the logged
		// text.
		return getInstance().getMessage(X509_POLICY_CERT_AUTHENTICATE_FAILURE, dn, remoteAddr);
	}

	/**
	 * The message to output when the server successfully authenticated a client certificate.
	 * 
	 * @param dn The DN (Distinguished Name) of the certificate.
	 * @return the message describing that the authentication was successful.
	 */
	public static String certAuthenticationSuccess(String dn, String remoteAddr) {
		return getInstance().getMessage(X509_POLICY_CERT_AUTHENTICATE_SUCCESS, dn, remoteAddr);
	}

	/**
	 * Returns the message indicating that the policy will enforce certificate expiration dates
	 * 
	 * @return the message to log.
	 */
	public static String certEnforceValidity() {
		return getInstance().getMessage(X509_POLICY_CERT_ENFORCE_VALIDITY);
	}
	
	/**
	 * Returns the message for indicating that the certificate will expire within the provided warning period.
	 * 
	 * @param dn the DN of the certificate
	 * @param daysLeft the number of days left until the certificate expires.
	 * @return the formatted message for logging.
	 */
	public static String certExpirationWarning(String dn, long daysLeft) {
		// daysLeft is boxed to a Long and goes through MessageFormat's number formatting, so with
		// an English default locale 1500 appears as "1,500" unless the pattern sets a format.
		return getInstance().getMessage(X509_POLICY_CERT_EXPIRE_WARNING, dn, daysLeft);
	}

	/**
	 * Returns the message indicating that the policy will also log failed certificates.
	 * 
	 * @return the message.
	 */
	public static String certLoggingUnauthenticatedCertificates() {
		return getInstance().getMessage(X509_POLICY_CERT_LOG_UNAUTHENTICATED_CERTS);
	}
	
	/**
	 * Returns the message indicating that the policy will also log certificates that expire in the provided number of days.
	 * 
	 * @param days the number of days.
	 * @return the formatted message for logging.
	 */
	public static String certLoggingUpcomingCertificateExpirations(int days) {
		// days is boxed to an Integer and is number-formatted the same way as daysLeft.
		return getInstance().getMessage(X509_POLICY_CERT_LOG_UPCOMING_EXPIRATIONS, days);
	}

	/**
	 * Returns the message indicating that the policy did not detect certificates being passed along on the request
	 * 
	 * @param remoteAddr the remote address detected as originating the request. 
	 * @return the formatted message for logging.
	 */
	public static String certsNotDetected(String remoteAddr) {
		return getInstance().getMessage(X509_POLICY_CERT_MISSING_ERROR, remoteAddr);
	}
	
	/**
	 * Returns the label for the remote's IP address when it cannot be resolved to
	 * its host name.
	 * 
	 * @return the formatted message for logging.
	 */
	public static String unknownRemoteAddress() {
		// This has no arguments, so the label comes back exactly as it is stored in the bundle.
		return getInstance().getMessage(X509_POLICY_CERT_UNKNOWN_REMOTE_ADDRESS);
	}
}
