/*
 * Plain data holder for a multi variable factor row: id, XML data area, factor class lookup,
 * business object, version and the set of language entities. Each getter returns its field as
 * stored, and each setter replaces it with no validation, freshness check or dirty marking.
 */
package com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities;

import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.support.api.HibernatePOJOLookup;

import java.util.Set;

import org.w3c.dom.Document;

public class MultiVariableFactor_POJO {
	
	// ========================= Attributes =========================
	
	/**
	 * Id
	**/
	private MultiVariableFactor_POJO_Id id;
	
	/**
	 * XML that contains the input parameters and values
	**/
	private Document businessObjectXMLDataArea;
	
	/**
	 * Abstract Class
	**/
	private HibernatePOJOLookup multiVariableFactorClass;
	
	/**
	 * Business Object
	**/
	private BusinessObject_POJO businessObject;
	
	public long version;
	
	/**
	 * Untyped set of language entities, reachable both directly through the public field and
	 * through the accessors below.
	 */
	public Set languageEntities;
	
	public MultiVariableFactor_POJO_Id getId() {
		return id;
	}
	
	public void setId(MultiVariableFactor_POJO_Id newId) {
		id = newId;
	}
	
	public Document getBusinessObjectXMLDataArea() {
		return businessObjectXMLDataArea;
	}
	
	public void setBusinessObjectXMLDataArea(Document value) {
		businessObjectXMLDataArea = value;
	}
	
	public HibernatePOJOLookup getMultiVariableFactorClass() {
		return multiVariableFactorClass;
	}
	
	public void setMultiVariableFactorClass(HibernatePOJOLookup value) {
		multiVariableFactorClass = value;
	}
	
	public BusinessObject_POJO getBusinessObject() {
		return businessObject;
	}
	
	public void setBusinessObject(BusinessObject_POJO theValue) {
		businessObject = theValue;
	}	

	public long getVersion() {
		return version;
	}
	
	public void setVersion(long newVersion) {
		version = newVersion;
	}
	
	public Set getLanguageEntities() {
		return languageEntities;
	}
	
	public void setLanguageEntities(Set newLanguageEntities) {
		languageEntities = newLanguageEntities;
	}
	
    /**
     * Builds the text from the id, so the id must be set before this is called or the call throws
     * a NullPointerException.
     */
    public String toString() {
        return "Entity: " + id.toString();
    }
}
