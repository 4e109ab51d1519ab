/*
 * Composite key for the attribute-values log holder: the parent attribute value, held both as an
 * object and as its id, plus a sequence number.
 */
package com.norritec.d1.domain.customerInformation.attributeValues.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

public class AttributeValuesLog_POJO_Id extends HibernatePOJOCompositeId {

	private AttributeValues_POJO _attributeValue;
	private AttributeValues_POJO_Id _attributeValueId;
	private BigInteger _sequence;

	public AttributeValues_POJO getAttributeValue()
    {
    	return this._attributeValue;
    }
	
	/**
	 * Keeps the parent object and its id in step, and clears the id when given null.
	 * setAttributeValueId below changes only the id and leaves any stored object as it was.
	 */
	protected void setAttributeValue(AttributeValues_POJO aValue)
    {
    	this._attributeValue = aValue;
    	if(aValue == null)
    	{
    		this._attributeValueId = null;
    	}
    	else
    	{
			this._attributeValueId = aValue.getId();
    	}
    }
    
	protected void setAttributeValueId(AttributeValues_POJO_Id anId)
    {
    	this._attributeValueId = anId;
    }
    
	public AttributeValues_POJO_Id getAttributeValueId()
	{
		return this._attributeValueId;
	}
	
	public BigInteger getSequence() {
		return this._sequence;
	}

	protected void setSequence(BigInteger value) {
		this._sequence = value;
	}

	public String getEntityName() {
		return "attributeValuesLog";
	}

	/**
	 * These names match the attributeValueId and sequence getters, and they are the same values
	 * that AttributeValuesLog_Id returns.
	 */
	public String[] getManyToOneProperties() {
		return new String[] {"attributeValueId"};
	}
	
	public String[] getSimpleProperties() {
		return new String[] {"sequence"};
	}

}
