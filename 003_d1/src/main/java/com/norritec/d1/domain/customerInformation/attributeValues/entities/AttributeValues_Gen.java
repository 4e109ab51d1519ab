/*
 * Defines the abstract entity base for attributeValues records. Apart from thisEntity, every
 * method body only throws UnsupportedOperationException, and its message says generated
 * persistence code should override it. So a subclass gets working behaviour only for the methods
 * it overrides itself. The getters follow the fields of AttributeValues_DTO. The setDTO and getDTO
 * pair connects the entity to that DTO type. None of the methods keep state, and none depend on
 * the order in which they are called.
 */
package com.norritec.d1.domain.customerInformation.attributeValues.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup;
import com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup_Id;
import com.norritec.d1.domain.admin.division.entities.Division;
import com.norritec.d1.domain.admin.division.entities.Division_Id;
import com.norritec.d1.domain.admin.market.entities.Market;
import com.norritec.d1.domain.admin.market.entities.Market_Id;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;

/**
 * Generated base of the attributeValues entity; every accessor is overridden by
 * generated persistence code.
 */
public abstract class AttributeValues_Gen extends AbstractBusinessEntity<AttributeValues> 	{
	/**
	 * Casts this instance to the entity type. The cast throws ClassCastException when the runtime
	 * object does not implement AttributeValues, so it works only on concrete subclasses that do.
	 */
	protected AttributeValues thisEntity() {
		return (AttributeValues)this;
	}
	/**
	 * Returns the primary key.
	 */
	public AttributeValues_Id getId() {			
		// Throws instead of returning a key. A caller holding an instance whose class does not
		// override this gets the exception, not null and not an empty id.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Status
	 */
	public String getStatus() {
		// Unlike the DTO field, which starts as the empty string, there is no default here. A
		// value exists only if an override supplies one.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}	
	/**
	 * Attribute Value Field Value 20
	 */
	public String getAttributeValueFieldValue20() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * Attribute Value Field Value 13
	 */
	public String getAttributeValueFieldValue13() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * Rate Class Reference
	 */
	public String getRateClassCode() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * Attribute Value Field Value 11
	 */
	public String getAttributeValueFieldValue11() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * Attribute Value Field Value 3
	 */
	public String getAttributeValueFieldValue3() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * Attribute Value Field Value 14
	 */
	public String getAttributeValueFieldValue14() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * Attribute Value Field Value 1
	 */
	public String getAttributeValueFieldValue1() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * Attribute Value Field Value 7
	 */
	public String getAttributeValueFieldValue7() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * Attribute Value Field Value 8
	 */
	public String getAttributeValueFieldValue8() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * Attribute Value Field Value 16
	 */
	public String getAttributeValueFieldValue16() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * Attribute Value Field Value 17
	 */
	public String getAttributeValueFieldValue17() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * Attribute Value Field Value 12
	 */
	public String getAttributeValueFieldValue12() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * Attribute Value Field Value 5
	 */
	public String getAttributeValueFieldValue5() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * Attribute Value Field Value 6
	 */
	public String getAttributeValueFieldValue6() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * Attribute Value Field Value 10
	 */
	public String getAttributeValueFieldValue10() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * The date time the status changed to the current value.
	 */
	public DateTime getStatusDateTime() {
		// The DTO counterpart of this value starts as null, so an override that reads from a DTO
		// can hand back null until the value is set.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * Attribute Value Field Value 4
	 */
	public String getAttributeValueFieldValue4() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * Attribute Value Field Value 18
	 */
	public String getAttributeValueFieldValue18() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * Attribute Value Field Value 9
	 */
	public String getAttributeValueFieldValue9() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * Date and Time the attribute was created.
	 */
	public DateTime getCreationDateTime() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * Attribute Value Field Value 2
	 */
	public String getAttributeValueFieldValue2() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * Attribute Value Field Value 19
	 */
	public String getAttributeValueFieldValue19() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * Attribute Value Field Value 15
	 */
	public String getAttributeValueFieldValue15() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * Business Object
	 */
	public BusinessObject getBusinessObject() {
		// Returns the related entity itself rather than its key, while the DTO stores a
		// BusinessObject_Id. This class has no matching id getter.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * Business Object Status Reason
	 */
	public BusinessObjectStatusReason_Id getStatusReasonId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * The DTO version returns null when the id is null or reports isNull(). This one throws
	 * instead, so callers cannot rely on null meaning no related record unless a subclass
	 * overrides it.
	 */
	public BusinessObjectStatusReason fetchStatusReason() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * Service Provider
	 */
	public ServiceProviderD1_Id getServiceProviderId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * Throws like the other fetch methods here, with no null check on getServiceProviderId.
	 */
	public ServiceProviderD1 fetchServiceProvider() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * Market
	 */
	public Market_Id getMarketId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public Market fetchMarket() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * Division
	 */
	public Division_Id getDivisionId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public Division fetchDivision() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * Attribute group type
	 */
	public AttributeGroup_Id getAttributeGroupTypeId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * Throws like the fetch methods above, rather than following the DTO's null-on-missing-id
	 * lookup.
	 */
	public AttributeGroup fetchAttributeGroupType() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Overloads the generic setDTO below. Java picks an overload from the argument's static type
	 * at compile time. For example, a variable declared as AttributeValues_DTO binds here, while
	 * the same object held in a DataTransferObject<AttributeValues> variable binds to the generic
	 * version. An override must therefore cover both overloads to behave the same either way.
	 */
	public void setDTO(AttributeValues_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * The annotation makes the compiler confirm that a supertype declares this method. The return
	 * type is narrowed to AttributeValues_DTO, so callers get the concrete DTO without a cast.
	 */
	@Override
	public AttributeValues_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns an AttributeValuesLogs, a type that has no counterpart in the DTO. Like the other
	 * methods here, it throws unless overridden.
	 */
	public AttributeValuesLogs getLogs() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}	

	/**
	 * This overload is chosen only when the argument's static type is the generic
	 * DataTransferObject rather than AttributeValues_DTO.
	 */
	public void setDTO(DataTransferObject<AttributeValues> newDTO) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}	
	
	/**
	 * Throws before doing anything, so deleting through a subclass that does not override this has
	 * no effect other than the exception.
	 */
	public void delete() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
}
