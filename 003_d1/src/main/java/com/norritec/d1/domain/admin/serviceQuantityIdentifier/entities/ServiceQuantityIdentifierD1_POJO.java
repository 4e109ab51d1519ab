/*
 * Plain mutable holder for one service quantity identifier, carrying its id, decimal positions, a
 * business object reference with its data area text, a version and a raw set of language entities.
 * Each value has a getter and a public setter that stores it without checks.
 */
package com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities;

import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;

import java.math.BigInteger;
import java.util.Set;

public class ServiceQuantityIdentifierD1_POJO {

	private ServiceQuantityIdentifierD1_POJO_Id    id;
	private BigInteger                             decimalPositions;
	private String                                 businessObjectDataArea;
	private BusinessObject_POJO                    businessObject;
	public long                                    version;
	public Set                                     languageEntities;

	public ServiceQuantityIdentifierD1_POJO_Id getId() {
		return id;
	}

	public void setId(ServiceQuantityIdentifierD1_POJO_Id newId) {
		id = newId;
	}

	public BigInteger getDecimalPositions() {
		return decimalPositions;
	}

	public void setDecimalPositions(BigInteger value) {
		this.decimalPositions = value;
	}

	public String getBusinessObjectDataArea() {
		return businessObjectDataArea;
	}

	public void setBusinessObjectDataArea(String value) {
		this.businessObjectDataArea = value;
	}

	public BusinessObject_POJO getBusinessObject() {
		return businessObject;
	}

	public void setBusinessObject(BusinessObject_POJO theValue) {
		businessObject = theValue;
	}

	public long getVersion() {
		return this.version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	public Set getLanguageEntities() {
		return languageEntities;
	}

	public void setLanguageEntities(Set newLanguageEntities) {
		languageEntities = newLanguageEntities;
	}

	@Override
	public String toString() {
		// Reads id directly, so calling toString before setId throws a NullPointerException; once
		// an id is set it yields "Entity: " followed by the id's own text.
		return "Entity: " + id.toString();
	}
}
