/*
 * Reads the csf-map and csf-key policy properties once, at construction, and turns them into a
 * password credential on request; getCSFCredential requires both to be non-empty before it builds
 * one.
 */
package com.norritec.d1.sgg.soa.common.security.policy.properties;

import com.norritec.d1.sgg.soa.common.security.SecurityMessages;
import com.norritec.d1.sgg.soa.common.security.policy.CSFPasswordCredential;

import oracle.security.jps.service.credstore.CredentialNotFoundException;
import oracle.wsm.policy.model.IProperty;
import oracle.wsm.policy.model.IPropertySet;

public class CSFKeyProperties extends WSMAssertionProperties 
{
	public static final String CSF_MAP_PROPERTY_NAME = "csf-map";
	
	public static final String CSF_KEY_PROPERTY_NAME = "csf-key";
	
	private final String csfMap;
	private final String csfKey;
	
	/**
	 * A property missing from the set leaves its field null instead of failing, so the check is
	 * left to getCSFCredential.
	 */
	public CSFKeyProperties( IPropertySet properties ) 
	{
		super( properties );

		IProperty csfMapProperty = properties.getPropertyByName( CSF_MAP_PROPERTY_NAME );
		if( csfMapProperty == null )
			csfMap = null;
		else
			csfMap = csfMapProperty.getValue();
		
		IProperty csfKeyProperty = properties.getPropertyByName( CSF_KEY_PROPERTY_NAME );
		if( csfKeyProperty == null )
			csfKey = null;
		else
			csfKey = csfKeyProperty.getValue();
	}

	public String getCsfMap() 
	{
		return csfMap;
	}
	
	public String getCsfKey() {
		return csfKey;
	}

	/**
	 * Checks the map before the key, so when both are missing the exception names only csf-map; an
	 * empty string counts as missing.
	 */
	public CSFPasswordCredential getCSFCredential() throws CredentialNotFoundException
	{
		if(( getCsfMap() == null ) || ( getCsfMap().length() == 0 ))
			throw new CredentialNotFoundException( SecurityMessages.missingCSFProperty( CSF_MAP_PROPERTY_NAME ));
		
		if(( getCsfKey() == null ) || ( getCsfKey().length() == 0 ))
			throw new CredentialNotFoundException( SecurityMessages.missingCSFProperty( CSF_KEY_PROPERTY_NAME ));
		
		return new CSFPasswordCredential( getCsfMap(), getCsfKey() );
	}
}
