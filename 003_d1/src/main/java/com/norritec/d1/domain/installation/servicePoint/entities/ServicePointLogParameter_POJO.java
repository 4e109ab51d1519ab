/*
 * Holds the stored column values of one service point log parameter: a composite id, a lookup for
 * the parameter type, the parameter's text value and a version counter. Each value has a plain
 * getter and setter with no checks or conversion, and toString describes the object by its id
 * alone.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;

/*-- POJO persistence object for the ServicePointLogParameter business entity. --*/
public class ServicePointLogParameter_POJO  {
	private ServicePointLogParameter_POJO_Id id;
	private HibernatePOJOLookup messageParameterType;
	private String messageParameterValue;

    public long version;

	public ServicePointLogParameter_POJO_Id getId() {
		return id;
	}

	public void setId(ServicePointLogParameter_POJO_Id newId) {
		id = newId;
	}

	public HibernatePOJOLookup getMessageParameterType() {
		return messageParameterType;
	}

	public void setMessageParameterType(HibernatePOJOLookup value) {
		this.messageParameterType = value;
	}

	public String getMessageParameterValue() {
		return messageParameterValue;
	}

	public void setMessageParameterValue(String value) {
		this.messageParameterValue = value;
	}

    public long getVersion() {
        return version;
    }
    
    public void setVersion(long newVersion) {
        version = newVersion;
    }
    
    /*-- POJO specific methods --*/
	public String toString() {
		// The text is built from id only, so setId must have been called first; with a null id
		// this throws NullPointerException.
		return "Entity: " + id.toString();
	}


}
