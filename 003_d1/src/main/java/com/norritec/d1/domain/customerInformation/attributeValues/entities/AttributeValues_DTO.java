package com.norritec.d1.domain.customerInformation.attributeValues.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup;
import com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup_Id;
import com.norritec.d1.domain.admin.division.entities.Division;
import com.norritec.d1.domain.admin.division.entities.Division_Id;
import com.norritec.d1.domain.admin.market.entities.Market;
import com.norritec.d1.domain.admin.market.entities.Market_Id;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;

/**
 * Data transfer object for the attributeValues entity.
 */
public class AttributeValues_DTO extends AbstractDataTransferObject<AttributeValues>
	implements Versioned 
{
	public String entityName() {
		// Must equal the entity name returned by AttributeValues_Id.getEntityName, since both name
		// the same entity.
		return "attributeValues";	
	}
	/**
	 * Returns the primary key.
	 */
	public AttributeValues_Id getId() {
		// The key is held by the superclass, so this cast holds only while that key is always an
		// AttributeValues_Id.
		return (AttributeValues_Id)getAbstractId();
	}
	/**
	 * Returns the version.
	 */
	public long getVersion() {
		// Starts at 0 on a new DTO because no initializer is given.
		return version;
	}
	/**
	 * Sets the version.
	 */
	public void setVersion(long version) {
		this.version = version;
	}
	/**
	 * Status
	 */
	public String getStatus() {
		return status;
	}
	/**
	 * Status
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	/**
	 * Attribute Value Field Value 20
	 */
	public String getAttributeValueFieldValue20() {
		return attributeValueFieldValue20;
	}
	/**
	 * Attribute Value Field Value 20
	 */
	public void setAttributeValueFieldValue20(String attributeValueFieldValue20) {
		this.attributeValueFieldValue20 = attributeValueFieldValue20;
	}
	/**
	 * Attribute Value Field Value 13
	 */
	public String getAttributeValueFieldValue13() {
		return attributeValueFieldValue13;
	}
	/**
	 * Attribute Value Field Value 13
	 */
	public void setAttributeValueFieldValue13(String attributeValueFieldValue13) {
		this.attributeValueFieldValue13 = attributeValueFieldValue13;
	}
	/**
	 * Rate Class Reference
	 */
	public String getRateClassCode() {
		return rateClassCode;
	}
	/**
	 * Rate Class Reference
	 */
	public void setRateClassCode(String rateClassCode) {
		this.rateClassCode = rateClassCode;
	}
	/**
	 * Attribute Value Field Value 11
	 */
	public String getAttributeValueFieldValue11() {
		return attributeValueFieldValue11;
	}
	/**
	 * Attribute Value Field Value 11
	 */
	public void setAttributeValueFieldValue11(String attributeValueFieldValue11) {
		this.attributeValueFieldValue11 = attributeValueFieldValue11;
	}
	/**
	 * Attribute Value Field Value 3
	 */
	public String getAttributeValueFieldValue3() {
		return attributeValueFieldValue3;
	}
	/**
	 * Attribute Value Field Value 3
	 */
	public void setAttributeValueFieldValue3(String attributeValueFieldValue3) {
		this.attributeValueFieldValue3 = attributeValueFieldValue3;
	}
	/**
	 * Attribute Value Field Value 14
	 */
	public String getAttributeValueFieldValue14() {
		return attributeValueFieldValue14;
	}
	/**
	 * Attribute Value Field Value 14
	 */
	public void setAttributeValueFieldValue14(String attributeValueFieldValue14) {
		this.attributeValueFieldValue14 = attributeValueFieldValue14;
	}
	/**
	 * Attribute Value Field Value 1
	 */
	public String getAttributeValueFieldValue1() {
		return attributeValueFieldValue1;
	}
	/**
	 * Attribute Value Field Value 1
	 */
	public void setAttributeValueFieldValue1(String attributeValueFieldValue1) {
		this.attributeValueFieldValue1 = attributeValueFieldValue1;
	}
	/**
	 * Attribute Value Field Value 7
	 */
	public String getAttributeValueFieldValue7() {
		return attributeValueFieldValue7;
	}
	/**
	 * Attribute Value Field Value 7
	 */
	public void setAttributeValueFieldValue7(String attributeValueFieldValue7) {
		this.attributeValueFieldValue7 = attributeValueFieldValue7;
	}
	/**
	 * Attribute Value Field Value 8
	 */
	public String getAttributeValueFieldValue8() {
		return attributeValueFieldValue8;
	}
	/**
	 * Attribute Value Field Value 8
	 */
	public void setAttributeValueFieldValue8(String attributeValueFieldValue8) {
		this.attributeValueFieldValue8 = attributeValueFieldValue8;
	}
	/**
	 * Attribute Value Field Value 16
	 */
	public String getAttributeValueFieldValue16() {
		return attributeValueFieldValue16;
	}
	/**
	 * Attribute Value Field Value 16
	 */
	public void setAttributeValueFieldValue16(String attributeValueFieldValue16) {
		this.attributeValueFieldValue16 = attributeValueFieldValue16;
	}
	/**
	 * Attribute Value Field Value 17
	 */
	public String getAttributeValueFieldValue17() {
		return attributeValueFieldValue17;
	}
	/**
	 * Attribute Value Field Value 17
	 */
	public void setAttributeValueFieldValue17(String attributeValueFieldValue17) {
		this.attributeValueFieldValue17 = attributeValueFieldValue17;
	}
	/**
	 * Attribute Value Field Value 12
	 */
	public String getAttributeValueFieldValue12() {
		return attributeValueFieldValue12;
	}
	/**
	 * Attribute Value Field Value 12
	 */
	public void setAttributeValueFieldValue12(String attributeValueFieldValue12) {
		this.attributeValueFieldValue12 = attributeValueFieldValue12;
	}
	/**
	 * Attribute Value Field Value 5
	 */
	public String getAttributeValueFieldValue5() {
		return attributeValueFieldValue5;
	}
	/**
	 * Attribute Value Field Value 5
	 */
	public void setAttributeValueFieldValue5(String attributeValueFieldValue5) {
		this.attributeValueFieldValue5 = attributeValueFieldValue5;
	}
	/**
	 * Attribute Value Field Value 6
	 */
	public String getAttributeValueFieldValue6() {
		return attributeValueFieldValue6;
	}
	/**
	 * Attribute Value Field Value 6
	 */
	public void setAttributeValueFieldValue6(String attributeValueFieldValue6) {
		this.attributeValueFieldValue6 = attributeValueFieldValue6;
	}
	/**
	 * Attribute Value Field Value 10
	 */
	public String getAttributeValueFieldValue10() {
		return attributeValueFieldValue10;
	}
	/**
	 * Attribute Value Field Value 10
	 */
	public void setAttributeValueFieldValue10(String attributeValueFieldValue10) {
		this.attributeValueFieldValue10 = attributeValueFieldValue10;
	}
	/**
	 * The date time the status changed to the current value.
	 */
	public DateTime getStatusDateTime() {
		return statusDateTime;
	}
	/**
	 * The date time the status changed to the current value.
	 */
	public void setStatusDateTime(DateTime statusDateTime) {
		this.statusDateTime = statusDateTime;
	}
	/**
	 * Attribute Value Field Value 4
	 */
	public String getAttributeValueFieldValue4() {
		return attributeValueFieldValue4;
	}
	/**
	 * Attribute Value Field Value 4
	 */
	public void setAttributeValueFieldValue4(String attributeValueFieldValue4) {
		this.attributeValueFieldValue4 = attributeValueFieldValue4;
	}
	/**
	 * Attribute Value Field Value 18
	 */
	public String getAttributeValueFieldValue18() {
		return attributeValueFieldValue18;
	}
	/**
	 * Attribute Value Field Value 18
	 */
	public void setAttributeValueFieldValue18(String attributeValueFieldValue18) {
		this.attributeValueFieldValue18 = attributeValueFieldValue18;
	}
	/**
	 * Attribute Value Field Value 9
	 */
	public String getAttributeValueFieldValue9() {
		return attributeValueFieldValue9;
	}
	/**
	 * Attribute Value Field Value 9
	 */
	public void setAttributeValueFieldValue9(String attributeValueFieldValue9) {
		this.attributeValueFieldValue9 = attributeValueFieldValue9;
	}
	/**
	 * Date and Time the attribute was created.
	 */
	public DateTime getCreationDateTime() {
		return creationDateTime;
	}
	/**
	 * Date and Time the attribute was created.
	 */
	public void setCreationDateTime(DateTime creationDateTime) {
		this.creationDateTime = creationDateTime;
	}
	/**
	 * Attribute Value Field Value 2
	 */
	public String getAttributeValueFieldValue2() {
		return attributeValueFieldValue2;
	}
	/**
	 * Attribute Value Field Value 2
	 */
	public void setAttributeValueFieldValue2(String attributeValueFieldValue2) {
		this.attributeValueFieldValue2 = attributeValueFieldValue2;
	}
	/**
	 * Attribute Value Field Value 19
	 */
	public String getAttributeValueFieldValue19() {
		return attributeValueFieldValue19;
	}
	/**
	 * Attribute Value Field Value 19
	 */
	public void setAttributeValueFieldValue19(String attributeValueFieldValue19) {
		this.attributeValueFieldValue19 = attributeValueFieldValue19;
	}
	/**
	 * Attribute Value Field Value 15
	 */
	public String getAttributeValueFieldValue15() {
		return attributeValueFieldValue15;
	}
	/**
	 * Attribute Value Field Value 15
	 */
	public void setAttributeValueFieldValue15(String attributeValueFieldValue15) {
		this.attributeValueFieldValue15 = attributeValueFieldValue15;
	}
	/**
	 * Business Object
	 */
	public BusinessObject_Id getBusinessObjectId() {
		return businessObjectId;
	}
	/**
	 * Business Object
	 */
	public void setBusinessObjectId(BusinessObject_Id theValue) {
		// Stored as given with no check, so null is accepted and fetchBusinessObject then returns
		// null.
		businessObjectId = theValue;
	}
	/**
	 * Business Object
	 */
	public BusinessObject fetchBusinessObject() {
		BusinessObject_Id thisId = getBusinessObjectId();
		// An unset reference and an id that reports itself null both give null, so callers need
		// only one null check before using the result.
		if (thisId == null || thisId.isNull()) {
			return null;
		}
		// Only reached with a non-null id; the entity is resolved through the id, and the cast
		// assumes it matches the id's type.
		return (BusinessObject)thisId.getEntity();
	}
	/**
	 * Business Object Status Reason
	 */
	public BusinessObjectStatusReason_Id getStatusReasonId() {
		return statusReasonId;
	}
	/**
	 * Business Object Status Reason
	 */
	public void setStatusReasonId(BusinessObjectStatusReason_Id theValue) {
		statusReasonId = theValue;
	}
	/**
	 * Business Object Status Reason
	 */
	public BusinessObjectStatusReason fetchStatusReason() {
		BusinessObjectStatusReason_Id thisId = getStatusReasonId();
		if (thisId == null || thisId.isNull()) {
			return null;
		}
		return (BusinessObjectStatusReason)thisId.getEntity();
	}
	/**
	 * Service Provider
	 */
	public ServiceProviderD1_Id getServiceProviderId() {
		return serviceProviderId;
	}
	/**
	 * Service Provider
	 */
	public void setServiceProviderId(ServiceProviderD1_Id theValue) {
		serviceProviderId = theValue;
	}
	/**
	 * Service Provider
	 */
	public ServiceProviderD1 fetchServiceProvider() {
		ServiceProviderD1_Id thisId = getServiceProviderId();
		if (thisId == null || thisId.isNull()) {
			return null;
		}
		return (ServiceProviderD1)thisId.getEntity();
	}
	/**
	 * Market
	 */
	public Market_Id getMarketId() {
		return marketId;
	}
	/**
	 * Market
	 */
	public void setMarketId(Market_Id theValue) {
		marketId = theValue;
	}
	/**
	 * Market
	 */
	public Market fetchMarket() {
		Market_Id thisId = getMarketId();
		if (thisId == null || thisId.isNull()) {
			return null;
		}
		return (Market)thisId.getEntity();
	}
	/**
	 * Division
	 */
	public Division_Id getDivisionId() {
		return divisionId;
	}
	/**
	 * Division
	 */
	public void setDivisionId(Division_Id theValue) {
		divisionId = theValue;
	}
	/**
	 * Division
	 */
	public Division fetchDivision() {
		Division_Id thisId = getDivisionId();
		if (thisId == null || thisId.isNull()) {
			return null;
		}
		return (Division)thisId.getEntity();
	}
	/**
	 * Attribute group type
	 */
	public AttributeGroup_Id getAttributeGroupTypeId() {
		return attributeGroupTypeId;
	}
	/**
	 * Attribute group type
	 */
	public void setAttributeGroupTypeId(AttributeGroup_Id theValue) {
		attributeGroupTypeId = theValue;
	}
	/**
	 * Attribute group type
	 */
	public AttributeGroup fetchAttributeGroupType() {
		AttributeGroup_Id thisId = getAttributeGroupTypeId();
		if (thisId == null || thisId.isNull()) {
			return null;
		}
		return (AttributeGroup)thisId.getEntity();
	}
	
	/**
	 * Returns a new entity instance.
	 */
	public AttributeValues newEntity() {
		// The cast assumes the superclass always builds an AttributeValues for this DTO type.
		return (AttributeValues)abstractNewEntity();
	}
	/**
	 * Version is kept with the data so the DTO satisfies Versioned.
	 */
	private long version;
	/**
	 * String fields start as empty strings, not null, so a fresh DTO reads "" until a setter
	 * stores something else, including null.
	 */
	private String status = "";
	private String attributeValueFieldValue20 = "";
	private String attributeValueFieldValue13 = "";
	private String rateClassCode = "";
	private String attributeValueFieldValue11 = "";
	private String attributeValueFieldValue3 = "";
	private String attributeValueFieldValue14 = "";
	private String attributeValueFieldValue1 = "";
	private String attributeValueFieldValue7 = "";
	private String attributeValueFieldValue8 = "";
	private String attributeValueFieldValue16 = "";
	private String attributeValueFieldValue17 = "";
	private String attributeValueFieldValue12 = "";
	private String attributeValueFieldValue5 = "";
	private String attributeValueFieldValue6 = "";
	private String attributeValueFieldValue10 = "";
	/**
	 * Date-time fields start as null, unlike the string fields, so callers must check before use.
	 */
	private DateTime statusDateTime = null;
	private String attributeValueFieldValue4 = "";
	private String attributeValueFieldValue18 = "";
	private String attributeValueFieldValue9 = "";
	private DateTime creationDateTime = null;
	private String attributeValueFieldValue2 = "";
	private String attributeValueFieldValue19 = "";
	private String attributeValueFieldValue15 = "";
	/**
	 * Reference ids have no initializer and stay null until set; the matching fetch methods treat
	 * that as no reference.
	 */
	private BusinessObject_Id businessObjectId;

	private BusinessObjectStatusReason_Id statusReasonId;

	private ServiceProviderD1_Id serviceProviderId;

	private Market_Id marketId;

	private Division_Id divisionId;

	private AttributeGroup_Id attributeGroupTypeId;

}
