package com.norritec.d1.domain.installation.servicePoint.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.ServicePointQuantityUsageLookup;
import com.norritec.d1.domain.admin.servicePointQuantityType.entities.ServicePointQuantityType;
import com.norritec.d1.domain.admin.servicePointQuantityType.entities.ServicePointQuantityType_Id;

/**
 * This is the base class for the ServicePointQuantity entity.
 * Contains the business methods and fields of the object.
 *
 * 
 */

public abstract class ServicePointQuantity_Gen extends AbstractBusinessEntity<ServicePointQuantity> {

	/* Convenience method to return a typed version of this. */
	protected ServicePointQuantity thisEntity() {

		// The cast only succeeds when the runtime object also implements ServicePointQuantity. It
		// saves subclasses from repeating the cast.
		return (ServicePointQuantity) this;
	}

	/**
	 * Gets the entity's ID.
	 * @return the ID
	*/
	public ServicePointQuantity_Id getId() {

		// Every method in this class throws until a subclass overrides it.
		// ServicePointQuantity_Impl adds no overrides, so a call that lands on one of these bodies
		// fails at run time instead of returning a default.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	* Gets value for field status.
	* Status
	* @return Returns the value of field status.
	*/
	public String getStatus() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	* Gets value for field statusDateTime.
	* Status Date/Time
	* @return Returns the value of field statusDateTime.
	*/
	public DateTime getStatusDateTime() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	* Gets value for field quantity4.
	* SP Quantity 4 
	* @return Returns the value of field quantity4.
	*/
	public BigDecimal getQuantity4() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	* Gets value for field quantity3.
	* SP Quantity 3 
	* @return Returns the value of field quantity3.
	*/
	public BigDecimal getQuantity3() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	* Gets value for field quantity5.
	* SP Quantity 5 
	* @return Returns the value of field quantity5.
	*/
	public BigDecimal getQuantity5() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	* Gets value for field quantity1.
	* SP Quantity 1
	* @return Returns the value of field quantity1.
	*/
	public BigDecimal getQuantity1() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	* Gets value for field servicePointQuantityUsage.
	* SP Quantity Usage Type 
	* @return Returns the value of field servicePointQuantityUsage.
	*/
	public ServicePointQuantityUsageLookup getServicePointQuantityUsage() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	* Gets value for field startDateTime.
	* Start Date/Time
	* @return Returns the value of field startDateTime.
	*/
	public DateTime getStartDateTime() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	* Gets value for field quantity2.
	* SP Quantity 2 
	* @return Returns the value of field quantity2.
	*/
	public BigDecimal getQuantity2() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	* Gets value for field creationDateTime.
	* Create Date/Time
	* @return Returns the value of field creationDateTime.
	*/
	public DateTime getCreationDateTime() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	* Gets value for field businessObjectXMLDataArea.
	* Business Object XML Data Area
	* @return Returns the value of field businessObjectXMLDataArea.
	*/
	public org.w3c.dom.Document getBusinessObjectXMLDataArea() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	* Gets value for field endDateTime.
	* End Date/Time
	* @return Returns the value of field endDateTime.
	*/
	public DateTime getEndDateTime() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	* Returns the value of field BusinessObjectId.
	* Business Object ID
	* @see  ServicePointQuantity_DTO#getBusinessObjectId()
	*/
	public BusinessObject_Id getBusinessObjectId() {

		// Relationship getters return only IDs, and the matching fetch methods return the related
		// entity.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Fetch the related entity for the field: BusinessObjectId.
	 * Business Object ID
	 */
	public BusinessObject fetchBusinessObject() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	* Returns the value of field ServicePointQuantityTypeId.
	* SP Quantity Type
	* @see  ServicePointQuantity_DTO#getServicePointQuantityTypeId()
	*/
	public ServicePointQuantityType_Id getServicePointQuantityTypeId() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Fetch the related entity for the field: ServicePointQuantityTypeId.
	 * SP Quantity Type
	 */
	public ServicePointQuantityType fetchServicePointQuantityType() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	* Returns the value of field ServicePointId.
	* Service Point
	* @see  ServicePointQuantity_DTO#getServicePointId()
	*/
	public ServicePointD1_Id getServicePointId() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Fetch the related entity for the field: ServicePointId.
	 * Service Point
	 */
	public ServicePointD1 fetchServicePoint() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * Sets the internal state of the entity from the given DTO.
	 * @param lowestDto - the ServicePointQuantity_DTO
	 */
	public void setDTO(final ServicePointQuantity_DTO lowestDto) {

		// Two setDTO overloads exist: a typed one for ServicePointQuantity_DTO and a generic one
		// for DataTransferObject. Both throw here.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the DTO of this entity.
	 */
	@Override
	public ServicePointQuantity_DTO getDTO() {

		// Narrows the parent's return type to ServicePointQuantity_DTO.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the logs of this entity.
	 */
	public ServicePointQuantityLogs getLogs() {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Sets the internal state of the entity using the DTO.
	 * @param dto 
	 */
	public void setDTO(final DataTransferObject<ServicePointQuantity> dto) {

		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}

	/** 
	 *  Deletes the entity.
	 */
	public void delete() {

		// Delete also throws here, so removing the entity depends on an override.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

}
