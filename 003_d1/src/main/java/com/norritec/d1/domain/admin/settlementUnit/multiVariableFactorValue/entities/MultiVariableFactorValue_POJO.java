/*
 * Plain mutable bean that holds the same state as the entity in mapping-friendly types: the lookup
 * as a HibernatePOJOLookup, the business object as its POJO, the vee group only by POJO id, the
 * characteristics as a raw Set, plus a version number. Its getters and setters only store and
 * return references, with no checks or copying.
 */
package com.norritec.d1.domain.admin.settlementUnit.multiVariableFactorValue.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup_POJO_Id;

import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Document;

/**Generated
  */
public class MultiVariableFactorValue_POJO  {

	private MultiVariableFactorValue_POJO_Id id;
	private String measuringComponent;
	private Document businessObjectXMLDataArea;
	private String measuringComponentIdentifierValue;
	private BigDecimal numericValue;
	private HibernatePOJOLookup measuringComponentIdentifierType;
	private BusinessObject_POJO businessObject;
	/**
	 * Holds only the vee group's id, unlike the business object, which is held as a whole POJO.
	 */
	private VeeGroup_POJO_Id veeGroupId;
	/**
	 * Starts as an empty set, so the getter returns a set until setCharacteristics replaces it;
	 * that setter stores the given reference, null included.
	 */
	private Set characteristics = new HashSet();
	/**
	 * Public, yet also exposed through getVersion and setVersion.
	 */
	public long version;

	public MultiVariableFactorValue_POJO_Id getId() {
		return id;
	}
	public void setId(MultiVariableFactorValue_POJO_Id newId) {
		this.id = newId;
	}
	public String getMeasuringComponent() {
		return measuringComponent;
	}
	public void setMeasuringComponent(String value) {
		this.measuringComponent = value;
	}
	public Document getBusinessObjectXMLDataArea() {
		return businessObjectXMLDataArea;
	}
	public void setBusinessObjectXMLDataArea(Document value) {
		this.businessObjectXMLDataArea = value;
	}
	public String getMeasuringComponentIdentifierValue() {
		return measuringComponentIdentifierValue;
	}
	public void setMeasuringComponentIdentifierValue(String value) {
		this.measuringComponentIdentifierValue = value;
	}
	public BigDecimal getNumericValue() {
		return numericValue;
	}
	public void setNumericValue(BigDecimal value) {
		this.numericValue = value;
	}
	public HibernatePOJOLookup getMeasuringComponentIdentifierType() {
		return measuringComponentIdentifierType;
	}
	public void setMeasuringComponentIdentifierType(HibernatePOJOLookup value) {
		this.measuringComponentIdentifierType = value;
	}
	public BusinessObject_POJO getBusinessObject() {
		return businessObject;
	}
	public void setBusinessObject(BusinessObject_POJO theValue) {
		this.businessObject = theValue;
	}
	public VeeGroup_POJO_Id getVeeGroupId() {
		return veeGroupId;
	}
	public void setVeeGroupId(VeeGroup_POJO_Id newId) {
		this.veeGroupId = newId;
	}
	public Set getCharacteristics() {
		return characteristics;
	}
	public void setCharacteristics(Set newSet) {
		characteristics = newSet;
	}
	public long getVersion() {
		return version;
	}
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}
	
	@Override
	public String toString()
	{
		// Needs a non-null id; if none is set, this throws NullPointerException.
		return "Entity: " + id.toString();
		}
}
