package com.norritec.d1.domain.market.marketAward.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.AwardClassLookup;
import com.norritec.d1.api.lookup.AwardSourceLookup;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.factor.entities.Factor_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.market.marketProduct.entities.MarketProduct;
import com.norritec.d1.domain.market.marketProduct.entities.MarketProduct_Id;

import org.w3c.dom.Document;

/**
 * Data transfer object for market awards.
 *
 */
public class MarketAward_DTO extends com.norritec.base.support.impl.AbstractDataTransferObject<MarketAward> implements
		com.norritec.base.api.Versioned
{
	/** Used for concurrency control */
	private long version;
  	/** The date and time of the record creation. */
	private DateTime creationDateTime = null;
  	/** A snapshot of the record data in XML format. */
	private org.w3c.dom.Document businessObjectXMLDataArea = null;
  	/** Market award description. */
	private String description = "";
  	/** Market award classification. */
	private AwardClassLookup awardClass = (AwardClassLookup) LookupHelper.getLookupInstance(AwardClassLookup.class, "");
  	/** Long description of market award. */
	private String longDescription = "";
  	/** Record the source of the market award.  */
	private AwardSourceLookup awardSource = (AwardSourceLookup) LookupHelper.getLookupInstance(AwardSourceLookup.class, "");
  	/** Indicates the status for  Market Award.  */
	private String status = "";
  	/** The date and time of the status of the Market Award. */
	private DateTime statusDateTime = null;
  	/** The start date and time of the award period. */
	private DateTime startDateTime = null;
  	/** The end date and time of the award period. */
	private DateTime endDateTime = null;
  	/** The total quantity for the market award.  */
	private com.ibm.icu.math.BigDecimal awardQuantity = com.ibm.icu.math.BigDecimal.ZERO;
  	/** The business object of the market award.  */
	private BusinessObject_Id businessObjectId;
	
  	/** Optional market product the award is associated to. */
	private MarketProduct_Id marketProductId;
	
  	/** Optional status reason. */
	private BusinessObjectStatusReason_Id statusReasonId;
	
  	/** Optional measuring component. */
	private MeasuringComponent_Id measuringComponentId;

  	/** Optional factor id. */
	private Factor_Id factorId;
  	

	/**
	 * Returns the name of the entity or DTO.
	 * 
	 * @return The name of the entity or DTO.
	 */
	public String entityName()
	{
		return "marketAward";
	}

	/**
	 * Returns the entity ID for this DTO. If this DTO represents a new entity (i.e. an unsaved entity), then the ID might be an empty ID (i.e. ID.isNull() returns true).
	 * 
	 * @return An Id for the entity that this DTO represents.
	 */
	@Override
	public MarketAward_Id getId()
	{
		return (MarketAward_Id) getAbstractId();
	}

	/**
	 * Retrieves the "Version" attribute.
	 * @return the "Version" attribute.
	 */
	public long getVersion()
	{
		// Starts at 0 for a fresh DTO until set.
		return version;
	}

	/**
	 * Sets the "Version" attribute.
	 * @param newVersion the version used for concurrency control
	 */
	public void setVersion(long newVersion)
	{
		this.version = newVersion;
	}

	/**
	 * Retrieves the "Creation Date Time" attribute.
	 * @return the "Creation Date Time" attribute.
	 */
	public DateTime getCreationDateTime()
	{
		return creationDateTime;
	}

	/**
	 * Sets the "Creation Date Time" attribute.
	 * @param value the date and time of the record creation.
	 */
	public void setCreationDateTime(DateTime value)
	{
		this.creationDateTime = value;
	}

	/**
	 * Retrieves the "Object XML Data" attribute.
	 * @return the "Object XML Data" attribute.
	 */
	public org.w3c.dom.Document getBusinessObjectXMLDataArea()
	{
		return businessObjectXMLDataArea;
	}

	/**
	 * Sets the "Object XML Data" attribute.
	 * @param value a snapshot of the record data in XML format.
	 */
	public void setBusinessObjectXMLDataArea(org.w3c.dom.Document value)
	{
		this.businessObjectXMLDataArea = value;
	}

	/**
	 * Retrieves the "Description" attribute.
	 * @return the "Description" attribute.
	 */
	public String getDescription()
	{
		return description;
	}

	/**
	 * Sets the "Description" attribute.
	 * @param value Market award description.
	 */
	public void setDescription(String value)
	{
		// Of the string setters, only this one and setLongDescription go through
		// modifyVarCharString; this one uses a limit of 100.
		this.description = modifyVarCharString("description", value, 100);
	}

	/**
	 * Retrieves the "Award Class Flag" attribute.
	 * @return the "Award Class Flag" attribute.
	 */
	public AwardClassLookup getAwardClass()
	{
		return awardClass;
	}

	/**
	 * Sets the "Award Class Flag" attribute.
	 * @param value Market award classification.
	 */
	public void setAwardClass(AwardClassLookup value)
	{
		// A null here replaces the default, which is a lookup instance rather than null.
		this.awardClass = value;
	}

	/**
	 * Retrieves the "Long Description" attribute.
	 * @return the "Long Description" attribute.
	 */
	public String getLongDescription()
	{
		return longDescription;
	}

	/**
	 * Sets the "Long Description" attribute.
	 * @param value Long description of market award.
	 */
	public void setLongDescription(String value)
	{
		// The limit here is 4000, against 100 for description.
		this.longDescription = modifyVarCharString("longDescription", value, 4000);
	}

	/**
	 * Retrieves the "Award Source Flag" attribute.
	 * @return the "Award Source Flag" attribute.
	 */
	public AwardSourceLookup getAwardSource()
	{
		return awardSource;
	}

	/**
	 * Sets the "Award Source Flag" attribute.
	 * @param value the source of the market award. 
	 */
	public void setAwardSource(AwardSourceLookup value)
	{
		// A null here replaces the default, which is a lookup instance rather than null.
		this.awardSource = value;
	}

	/**
	 * Retrieves the "Status" attribute.
	 * @return the "Status" attribute.
	 */
	public String getStatus()
	{
		return status;
	}

	/**
	 * Sets the "Status" attribute.
	 * @param value the status for Market Award. 
	 */
	public void setStatus(String value)
	{
		// Stored as given, with no length limit applied here, unlike description and
		// longDescription.
		this.status = value;
	}

	/**
	 * Retrieves the "Audit Status Date and Time" attribute.
	 * @return the "Audit Status Date and Time" attribute.
	 */
	public DateTime getStatusDateTime()
	{
		return statusDateTime;
	}

	/**
	 * Sets the "Audit Status Date and Time" attribute.
	 * @param value the date and time of the status of the Market Award.
	 */
	public void setStatusDateTime(DateTime value)
	{
		this.statusDateTime = value;
	}

	/**
	 * Retrieves the "Award Start Date Time" attribute.
	 * @return the "Award Start Date Time" attribute.
	 */
	public DateTime getStartDateTime()
	{
		return startDateTime;
	}

	/**
	 * Sets the "Award Start Date Time" attribute.
	 * @param value the start date and time of the award period.
	 */
	public void setStartDateTime(DateTime value)
	{
		this.startDateTime = value;
	}

	/**
	 * Retrieves the "Award End Date Time" attribute.
	 * @return the "Award End Date Time" attribute.
	 */
	public DateTime getEndDateTime()
	{
		return endDateTime;
	}

	/**
	 * Sets the "Award End Date Time" attribute.
	 * @param value the end date and time of the award period.
	 */
	public void setEndDateTime(DateTime value)
	{
		// Stored as given; this DTO does not compare it with startDateTime.
		this.endDateTime = value;
	}

	/**
	 * Retrieves the "Award Quantity" attribute.
	 * @return the "Award Quantity" attribute.
	 */
	public com.ibm.icu.math.BigDecimal getAwardQuantity()
	{
		// This is the ICU BigDecimal, not java.math.BigDecimal. It starts at ZERO, so an unset
		// quantity reads as zero, not null.
		return awardQuantity;
	}

	/**
	 * Sets the "Award Quantity" attribute.
	 * @param value The total quantity for the market award. 
	 */
	public void setAwardQuantity(com.ibm.icu.math.BigDecimal value)
	{
		// Accepts null, which replaces the ZERO default.
		this.awardQuantity = value;
	}

	/**
	 * Retrieves the "Business Object" association.
	 * @return the "Business Object" association.
	 */
	public BusinessObject_Id getBusinessObjectId()
	{
		return businessObjectId;
	}

	/** 
	 * Sets the "Business Object" association.
	 * @param theValue The reference id for business occurrence.
	 */
	public void setBusinessObjectId(BusinessObject_Id theValue)
	{
		// Stored as given, even when empty; fetchBusinessObject treats null and empty ids alike.
		this.businessObjectId = theValue;
	}
	
	/**
	 * Gets the object referenced by the "Business Object" association.
	 * @return The object instance representing the "Business Object", or null when the id is empty.
	 */
	public BusinessObject fetchBusinessObject()
	{
		BusinessObject_Id id = this.getBusinessObjectId();
		// Null and empty ids both give null, so getEntity is only called with a real id. Nothing
		// is cached, and each call looks the entity up again.
		if (id == null || id.isNull()) {
			return null;
		}
		return (BusinessObject) id.getEntity();
	}

	/**
	 * Retrieves the "Product Type" association.
	 * @return the "Product Type" association.
	 */
	public MarketProduct_Id getMarketProductId()
	{
		return marketProductId;
	}

	/** 
	 * Sets the "Product Type" association.
	 * @param theValue the market product the award is associated to.
	 */
	public void setMarketProductId(MarketProduct_Id theValue)
	{
		this.marketProductId = theValue;
	}
	
	/**
	 * Gets the object referenced by the "Product Type" association.
	 * @return The object instance representing the "Product Type", or null when the id is empty.
	 */
	public MarketProduct fetchMarketProduct()
	{
		MarketProduct_Id id = this.getMarketProductId();
		// Same rule as fetchBusinessObject: a null or empty id gives null, with no caching.
		if (id == null || id.isNull()) {
			return null;
		}
		return (MarketProduct) id.getEntity();
	}

	/**
	 * Retrieves the "Audit Status Reason" association.
	 * @return the "Audit Status Reason" association.
	 */
	public BusinessObjectStatusReason_Id getStatusReasonId()
	{
		return statusReasonId;
	}

	/** 
	 * Sets the "Audit Status Reason" association.
	 * @param theValue the status reason.
	 */
	public void setStatusReasonId(BusinessObjectStatusReason_Id theValue)
	{
		this.statusReasonId = theValue;
	}
	
	/**
	 * Gets the object referenced by the "Audit Status Reason" association.
	 * @return The object instance representing the "Audit Status Reason", or null when the id is empty.
	 */
	public BusinessObjectStatusReason fetchStatusReason()
	{
		BusinessObjectStatusReason_Id id = this.getStatusReasonId();
		// Same rule as fetchBusinessObject: a null or empty id gives null, with no caching.
		if (id == null || id.isNull()) {
			return null;
		}
		return (BusinessObjectStatusReason) id.getEntity();
	}

	/**
	 * Retrieves the "Measuring Component" association.
	 * @return the "Measuring Component" association.
	 */
	public MeasuringComponent_Id getMeasuringComponentId()
	{
		return measuringComponentId;
	}

	/** 
	 * Sets the "Measuring Component" association.
	 * @param theValue the measuring component.
	 */
	public void setMeasuringComponentId(MeasuringComponent_Id theValue)
	{
		this.measuringComponentId = theValue;
	}
	
	/**
	 * Gets the object referenced by the "Measuring Component" association.
	 * @return The object instance representing the "Measuring Component", or null when the id is empty.
	 */
	public MeasuringComponent fetchMeasuringComponent()
	{
		MeasuringComponent_Id id = this.getMeasuringComponentId();
		// Same rule as fetchBusinessObject: a null or empty id gives null, with no caching.
		if (id == null || id.isNull()) {
			return null;
		}
		return (MeasuringComponent) id.getEntity();
	}
	
	/**
	 * Retrieves the "Factor" association.
	 * @return the "Factor" association.
	 */
	public Factor_Id getFactorId()
	{
		return factorId;
	}

	/** 
	 * Sets the "Factor" association.
	 * @param theValue the factor id.
	 */
	public void setFactorId(Factor_Id theValue)
	{
		this.factorId = theValue;
	}
	
	/**
	 * Gets the object referenced by the "Factor" association.
	 * @return The object instance representing the "Factor", or null when the id is empty.
	 */
	public Factor fetchFactor()
	{
		Factor_Id id = this.getFactorId();
		// Same rule as fetchBusinessObject: a null or empty id gives null, with no caching.
		if (id == null || id.isNull()) {
			return null;
		}
		return (Factor) id.getEntity();
	}

	/**
	 * Creates a new MarketAward entity from this DTO using the standard creation.
	 * 
	 * @return a new MarketAward entity object
	 */
	@Override
	public MarketAward newEntity() {

		// Built through abstractNewEntity from this DTO's values; the cast expects that call to
		// return a MarketAward.
		return (MarketAward) abstractNewEntity(); 
	}

}
