/*
 * Implements the multi-item output interface with one private field for each property and a direct
 * getter and setter for each. Every field starts as null, and nothing is validated. The list and
 * entity setters keep the caller's references instead of copying them, so later changes a caller
 * makes to a stored list show through the getter.
 */
package com.norritec.d1.domain.usage.usageSubscription.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

import java.util.List;

import org.dom4j.Element;

public class RetrieveUSEffectiveMultiItemsOutputData_Impl extends GenericBusinessComponent implements RetrieveUSEffectiveMultiItemsOutputData {
	
    
	private com.norritec.base.api.datatypes.DateTime startDateTime;

	public com.norritec.base.api.datatypes.DateTime getStartDateTime() {
		return startDateTime;
	}

	public void setStartDateTime(com.norritec.base.api.datatypes.DateTime startDateTime) {
		// Nothing checks this against endDateTime.
		this.startDateTime = startDateTime;
	}

	private com.norritec.base.api.datatypes.DateTime endDateTime;
	
	public com.norritec.base.api.datatypes.DateTime getEndDateTime() {
		return endDateTime;
	}

	public void setEndDateTime(com.norritec.base.api.datatypes.DateTime endDateTime) {
		this.endDateTime = endDateTime;
	}
	
 // PROPERTY: UsspServicePoint
    private ServicePointD1 servicePoint;
    public ServicePointD1 getServicePoint() {
        return servicePoint;
    }
    public void setServicePoint(ServicePointD1 servicePoint) {
        this.servicePoint = servicePoint;
    }
    
 // PROPERTY: UsfwQSVOverrideQPB
    private BigDecimal installationOverrideQuantity;
    /**
     * Returns null when no override quantity was set, which is a different case from an override
     * of zero.
     */
    public BigDecimal getInstallationOverrideQuantity() {
        return installationOverrideQuantity;
    }
    public void setInstallationOverrideQuantity( BigDecimal installationOverrideQuantity) {
        // The ICU BigDecimal is immutable, so keeping the caller's reference cannot let it be
        // changed later.
        this.installationOverrideQuantity = installationOverrideQuantity;
    }
	
	 // PROPERTY: MultiItemCountList
	private List<Element> multiItemCountList;
	public List<Element> getMultiItemCountList()
	{
		return multiItemCountList;
	}
	public void setMultiItemCountList(List<Element> multiItemCountList)
	{
		// The list is stored by reference rather than copied. Elements a caller adds or removes
		// afterwards also appear in what getMultiItemCountList returns, and a null list is
		// accepted.
		this.multiItemCountList = multiItemCountList;
	}
	
	 // PROPERTY: USFWServiceQuantityIdentifier
	private ServiceQuantityIdentifierD1 sqi;
	public ServiceQuantityIdentifierD1 getSqi()
	{
		return sqi;
	}
	public void setSqi(ServiceQuantityIdentifierD1 sqi)
	{
		// Keeps the service quantity identifier entity exactly as passed.
		this.sqi = sqi;
	}
	
	 // PROPERTY: UsspUom
	private UnitOfMeasureD1 uom;
	public UnitOfMeasureD1 getUom()
	{
		return uom;
	}
	public void setUom(UnitOfMeasureD1 uom)
	{
		// Stores the unit-of-measure entity as passed. Nothing ties it to sqi or to the quantity
		// field.
		this.uom = uom;
	}
    
}
