/*
 * Plain persistence-side bean for a registration point log parameter. It holds the composite key
 * object, the parameter value and type, and a version number, each exposed through a getter and
 * setter.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;

public class D1RegistrationPointLogParameter_POJO {

	private D1RegistrationPointLogParameter_POJO_Id id;

	private String messageParameterValue;

	/**
	 * Held as a generic HibernatePOJOLookup, unlike the typed MessageParameterTypeLookup the
	 * persistent entity uses.
	 */
	private HibernatePOJOLookup messageParameterType;

	/**
	 * Public as well as reachable through getVersion and setVersion.
	 */
	public long version;

	public D1RegistrationPointLogParameter_POJO_Id getId() {
		return id;
	}

	public void setId(D1RegistrationPointLogParameter_POJO_Id newId) {
		this.id = newId;
	}

	public String getMessageParameterValue() {
		return this.messageParameterValue;
	}

	public void setMessageParameterValue(String value) {
		messageParameterValue = value;
	}

	public HibernatePOJOLookup getMessageParameterType() {
		return this.messageParameterType;
	}

	public void setMessageParameterType(HibernatePOJOLookup value) {
		this.messageParameterType = value;
	}

    public long getVersion() {
        return version;
    }
	
	public void setVersion(long newVersion) {
        version = newVersion;
    }
	
    /**
     * Prints only the composite key, so id must be set before this is called.
     */
    public String toString() {
        StringBuilder valBuf = new StringBuilder();
        valBuf.append("Entity: ");
        valBuf.append(id.toString());
        return valBuf.toString();
    }
}
