/*
 * Authenticates inbound HTTP requests that carry client X.509 certificates by relying on the
 * subject the container has already authenticated. assertionInit reads the
 * X509CertificateProperties and DebugProperties sets from the first binding config.
 * executeRequestStage, which the base class runs under its lock, takes the certificate chain from
 * the servlet request and fails when none is present. For an authenticated subject it checks each
 * certificate's validity, warns about certificates close to expiry and stores the subject in the
 * context. For an unauthenticated subject it fails and can log the certificates.
 */
package com.norritec.d1.sgg.soa.common.security.policy;

import com.norritec.d1.sgg.soa.common.security.SecurityMessages;
import com.norritec.d1.sgg.soa.common.security.policy.properties.DebugProperties;
import com.norritec.d1.sgg.soa.common.security.policy.properties.X509CertificateProperties;

import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.time.Instant;
import java.time.Period;
import java.time.temporal.ChronoUnit;
import java.util.Date;

import javax.security.auth.Subject;
import javax.security.auth.login.LoginException;

import oracle.security.jps.util.JpsBundle;
import oracle.security.jps.util.JpsBundleType;
import oracle.security.jps.util.SubjectUtil;
import oracle.wsm.common.sdk.HttpTransportContext;
import oracle.wsm.common.sdk.IContext;
import oracle.wsm.common.sdk.ITransportContext;
import oracle.wsm.common.sdk.SOAPBindingMessageContext;
import oracle.wsm.common.sdk.WSMException;
import oracle.wsm.policy.model.IAssertionBindings;
import oracle.wsm.policy.model.IConfig;
import oracle.wsm.policy.model.IPropertySet;
import oracle.wsm.policy.model.impl.SimpleAssertion;
import oracle.wsm.policyengine.IExecutionContext;

public class X509HTTPHeaderAuthenticationAssertionExecutor extends SGGAssertionExecutor
{
	/**
	 * Logger name passed to the base constructor.
	 */
	public static final String LOG_SYSTEM_NAME = "com.norritec.d1.sgg.soa.common.security.policy";
	
	private static final String DEBUG_START = "<<<======== X509 Header Authentication Assertion Executor =========>>>";
	private static final String DEBUG_END = "<<<===================================================>>>";
	
	private static final String X509_CERT_PROPERTIES = "X509CertificateProperties";
	private static final String DEBUG_PROPERTIES = "DebugProperties";
	
	/**
	 * Set from the X509CertificateProperties set in assertionInit; executeRequestStage reads it on
	 * both authentication paths, so that set must be present in the config.
	 */
	private X509CertificateProperties x509Properties;
	private DebugProperties debugProperties;

	public X509HTTPHeaderAuthenticationAssertionExecutor()
	{
		super(LOG_SYSTEM_NAME);
	}
	
	//##	Initialize the assertion executor from the first binding config's property sets
	@Override
	public void assertionInit(SimpleAssertion iAssertion, IExecutionContext iExecutionContext, IContext iContext, IAssertionBindings assertionBindings) throws WSMException
	{
		log.trace("Assertion Init");
		// Only the first config of the bindings is read; if two property sets share a name, the
		// later one replaces the earlier.
		IConfig config = (IConfig) assertionBindings.getConfigs().get(0);
		for (IPropertySet properties : config.getPropertySets()) {
			if (properties.getName().equals(X509_CERT_PROPERTIES)){
				x509Properties = new X509CertificateProperties(properties);
				if (x509Properties.isLoggingUnauthenticatedCertificates()) {
					log.debug(SecurityMessages.certLoggingUnauthenticatedCertificates());
				}
				// A warning-day value of zero or less turns the expiry warnings off.
				if (x509Properties.getApproachingExpirationWarningDays() > 0) {
					log.debug(SecurityMessages.certLoggingUpcomingCertificateExpirations(x509Properties.getApproachingExpirationWarningDays()));
				}
			} else if (properties.getName().equals(DEBUG_PROPERTIES)) {
				debugProperties = new DebugProperties(properties);
			}
		}
	}

	@Override
	public int executeRequestStage(IContext context) throws WSMException
	{
		log.trace(DEBUG_START);
		log.trace("X509HTTPHeaderAuthenticationAssertionExecutor.executeRequestStage(IContext)");
		
		//## 	Default result completed with faults until proven otherwise
		int result = 1;
		
		try
		{
			//## 	Extract the client certs from the request context
			SOAPBindingMessageContext soapMsgCtxt = (SOAPBindingMessageContext) context;
			HttpTransportContext httpCtx = null;
			X509Certificate[] certificates = null;
			ITransportContext transCtx = soapMsgCtxt.getTransportContext();
			String remoteAddr = SecurityMessages.unknownRemoteAddress();

			//##	Test if the context we have is HTTP.
			if (transCtx instanceof HttpTransportContext)
			{
				httpCtx = (HttpTransportContext) transCtx;
				// The servlet container exposes the client chain under this request attribute; a
				// non-HTTP transport leaves certificates null and remoteAddr at the unknown
				// placeholder.
				certificates = (X509Certificate[]) httpCtx.getAttribute("javax.servlet.request.X509Certificate");
				remoteAddr = httpCtx.getRemoteAddr();
			}
			
			//##	Test if any certificates exist before trying to authenticate
			if (null == certificates || certificates.length == 0)
			{
				log.info(SecurityMessages.certsNotDetected(remoteAddr));
				// Returns failure without throwing; the finally block still logs DEBUG_END.
				return 1;
			}

			//##	Check whether the current subject is authenticated
			Subject subject = SubjectUtil.getCurrentSubject();
			boolean subjectIsAuthentic = SubjectUtil.isUserAuthenticated(subject);
			
			//##	Print some certain info for debugging purposes depending on what we got from the subject authentication process above
			if (subjectIsAuthentic)
			{
				log.debug(SecurityMessages.certAuthenticationSuccess(certificates[0].getIssuerX500Principal().toString(),remoteAddr));
				// An expired or not-yet-valid certificate throws LoginException, which skips the
				// rest of this branch and ends as a failed-authentication WSMException.
				checkValidity(certificates);
				if (x509Properties.getApproachingExpirationWarningDays() > 0) {
					checkForApproachingInvalidDate(certificates, x509Properties.getApproachingExpirationWarningDays());
				}
				// An existing subject property is kept, not overwritten.
				if (context.getProperty("oracle.integration.platform.common.subject") == null)
				{
					context.setProperty("oracle.integration.platform.common.subject", subject);
				}
					
				result = 0;
			}
			else
			{
				// Only the first certificate's issuer is logged.
				log.warning(SecurityMessages.certAuthenticationFailure(certificates[0].getIssuerX500Principal().toString(),remoteAddr));
				if (x509Properties.isLoggingUnauthenticatedCertificates()) {
					logX509Certs(certificates);
				}
				result = 1;
			}						
		}
		catch (LoginException e)
		{
			result = 1;
			log.info("Authentication Failed.  Error: " + e.getMessage(), e);
			// The rethrown WSMException carries the failed-authentication fault code; the base
			// execute catches it, sets status 1 and passes it to generateFault, so the result
			// assigned above is never returned.
			throw new WSMException(WSMException.FAULTCODE_QNAME_FAILED_AUTHENTICATION, e);
		}
		finally
		{
			log.trace(DEBUG_END);
		}

		return result;
	}
	
	/**
	 * Checks every certificate in the chain against the current time; the first failure stops the
	 * loop, and both failure kinds give the same JPS-02039 message with the exception as its
	 * argument.
	 */
	private void checkValidity(X509Certificate[] certificates) throws LoginException
	{
		if(certificates != null && certificates.length > 0)
		{
			for (X509Certificate x509 : certificates)
			{
				try
				{
					x509.checkValidity();
				}
				catch (CertificateNotYetValidException e)
				{
					log.warning("JPS-02039", e);
					throw new LoginException(JpsBundle.getResourceBundle(JpsBundleType.IDSTORE)
							.getString("JPS-02039", new Object[] { e }));
				}
				catch (CertificateExpiredException e)
				{
					log.warning("JPS-02039", e);
					throw new LoginException(JpsBundle.getResourceBundle(JpsBundleType.IDSTORE)
							.getString("JPS-02039", new Object[] { e }));
				}
			}
		}
	}
	
	/**
	 * Warns once for each certificate whose notAfter falls within the given number of days from
	 * now. For example, with days 30 and a certificate expiring 10.5 days from now, the expiry is
	 * before now plus 30 days, and the warning reports 10 because ChronoUnit.DAYS counts whole
	 * days only.
	 */
	private void checkForApproachingInvalidDate(X509Certificate[] certificates, int days) 
	{
		if(certificates != null && certificates.length > 0)
		{
			for (X509Certificate x509 : certificates)
			{
				Date expirationDate = x509.getNotAfter();
				Instant expirationInstant = expirationDate.toInstant();
				Instant now = Instant.now();
				Period specifiedDays = Period.ofDays(days);
				Instant specifiedDaysFromNow = now.plus(specifiedDays);
				if (expirationInstant.isBefore(specifiedDaysFromNow)) {
					long daysUntilExpiration = now.until(expirationInstant,ChronoUnit.DAYS);
					log.warning(SecurityMessages.certExpirationWarning(x509.getIssuerX500Principal().toString(),daysUntilExpiration));
				}
			}
		}
	}
	
	/**
	 * Logs the whole chain in one info entry, each certificate's full toString prefixed with its
	 * index and separated by CRLF.
	 */
	private void logX509Certs(X509Certificate[] certificates) {
		if (null != log && certificates != null && certificates.length > 0)
		{
			final String NL = "\r\n";
			StringBuilder sb = new StringBuilder(NL);
			
			for (int i = 0; i < certificates.length; i++)
			{
				X509Certificate cert = certificates[i];
				
				sb.append("[Cert ")
				  .append( i )
				  .append( "] = " )
				  .append( cert.toString() )
				  .append( NL );
			}

			log.info( sb.toString() );
		}
	}
}
