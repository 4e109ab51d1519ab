package com.norritec.d1.sgg.soa.common.security.policy;

import java.io.IOException;

import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

import oracle.security.jps.service.credstore.PasswordCredential;
import oracle.wsm.common.sdk.IContext;
import oracle.wsm.common.sdk.WSMException;
import oracle.wsm.policy.model.IConfig;

/**
 * This is the contract for placing a password credential into a SOAP message, using settings taken
 * from the policy IConfig.
 */
public interface CredentialInjector {
	/**
	 * This passes the policy IConfig that the injector draws its settings from.
	 */
	public void receiveConfiguration(IConfig config) throws WSMException;
	public int write(IContext context, SOAPMessage soapMessage, 
			PasswordCredential pwdCredential) throws WSMException;
	/**
	 * Prints out a SOAPMessage Object into XML String 
	 * 
	 * @param message the SOAPMessage object
	 * @return String
	 */
	public String printSOAPMessage(SOAPMessage message) 
	        throws SOAPException, IOException;

}
