/*
 * Mutable data carrier for the entity: it holds the version, the XML data area and the measuring
 * component set key, while the composite id lives in the base class. fetchMeasuringComponentSet
 * turns the stored key into an entity, and newEntity builds an entity from this DTO.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet;
import com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet_Id;

import org.w3c.dom.Document;

public class UsageSubscriptionMeasuringComponentSet_DTO extends AbstractDataTransferObject<UsageSubscriptionMeasuringComponentSet> implements Versioned {

	private long version; 
	/**
	 * Stays null until setBusinessObjectXMLDataArea is called.
	 */
	private Document businessObjectXMLDataArea = null;
	private MeasuringComponentSet_Id measuringComponentSetId;
	
    /**
     *  Returns the name of the Entity.
     */    
    public String entityName() {
        return "usageSubscriptionMeasuringComponentSet";
    }
    
	public UsageSubscriptionMeasuringComponentSet_Id getId() {
		// The base class stores the id untyped; this cast narrows it to the composite key type.
		return (UsageSubscriptionMeasuringComponentSet_Id) getAbstractId();
	}

	/**
     * Returns the version of this instance.
     */
    public long getVersion() {
        return version;
    }

    /**
     * Set the version of this instance.
     */
    public void setVersion(long newVersion) {
        version = newVersion;
    }

	/**
	 *  Business object XML data area
	 */
	public Document getBusinessObjectXMLDataArea() {
		return businessObjectXMLDataArea;
	}
   
	/**
	 *  Business object XML data area
	 */
	public void setBusinessObjectXMLDataArea(Document value) {
		this.businessObjectXMLDataArea = value;
	}
    
	public MeasuringComponentSet_Id getMeasuringComponentSetId() {
		return this.measuringComponentSetId;
	}    

	public void setMeasuringComponentSetId(MeasuringComponentSet_Id theValue) {
		this.measuringComponentSetId = theValue;
	}	
	
    public MeasuringComponentSet fetchMeasuringComponentSet()
    {
      // Returns null both when no key is set and when the key reports isNull; otherwise the key
      // resolves the entity itself.
      MeasuringComponentSet_Id key = getMeasuringComponentSetId();
      return (
        key == null)||(key.isNull()) ? null : 
        (MeasuringComponentSet)key.getEntity();
    }
    
	public UsageSubscriptionMeasuringComponentSet newEntity() {
		// Delegates to the base class and narrows the result to this entity's interface.
		return (UsageSubscriptionMeasuringComponentSet) abstractNewEntity();
	}
	
}
