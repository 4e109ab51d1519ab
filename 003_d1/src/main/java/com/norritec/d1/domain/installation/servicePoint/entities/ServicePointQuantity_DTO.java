package com.norritec.d1.domain.installation.servicePoint.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.ServicePointQuantityUsageLookup;
import com.norritec.d1.domain.admin.servicePointQuantityType.entities.ServicePointQuantityType;
import com.norritec.d1.domain.admin.servicePointQuantityType.entities.ServicePointQuantityType_Id;

/**
 * This is the Data Transfer Object for the ServicePointQuantity entity.
 * The purpose of this class is to encapsulate the data structure state.
 *
 */
public class ServicePointQuantity_DTO extends AbstractDataTransferObject<ServicePointQuantity> implements Versioned {

	/**
	 * Version for the Versioned contract. It starts at zero in a new DTO.
	 */
	private long version;
	/**
	 * Defaults differ by type. Status is an empty string, while the dates and the XML data area
	 * are null. The five quantities start at zero, so reading one from a fresh DTO gives zero, not
	 * null.
	 */
	private String status = "";
	private DateTime statusDateTime = null;
	private BigDecimal quantity4 = BigDecimal.ZERO;
	private BigDecimal quantity3 = BigDecimal.ZERO;
	private BigDecimal quantity5 = BigDecimal.ZERO;
	private BigDecimal quantity1 = BigDecimal.ZERO;
	/**
	 * Usage starts as the lookup instance for the empty value, not null.
	 */
	private ServicePointQuantityUsageLookup servicePointQuantityUsage = LookupHelper.getLookupInstance(ServicePointQuantityUsageLookup.class, "");
	private DateTime startDateTime = null;
	private BigDecimal quantity2 = BigDecimal.ZERO;
	private DateTime creationDateTime = null;
	private org.w3c.dom.Document businessObjectXMLDataArea = null;
	private DateTime endDateTime = null;
	/**
	 * The three relationship IDs have no default and stay null until set. The fetch methods below
	 * allow for that.
	 */
	private BusinessObject_Id businessObjectId;
	private ServicePointQuantityType_Id servicePointQuantityTypeId;
	private ServicePointD1_Id servicePointId;

	/** Default constructor */
	public ServicePointQuantity_DTO() {

		/* Nothing to do. */ }

	/** Return the entity name */
	public String entityName() {

		// Must match the entity name returned by ServicePointQuantity_Id.getEntityName.
		return "servicePointQuantity";
	}

	/**
	* Returns the entity's id field.
	* @return the entity's id field as ServicePointQuantity_Id
	*/
	public ServicePointQuantity_Id getId() {

		// The ID is held by the abstract parent. The cast assumes it was set as a
		// ServicePointQuantity_Id.
		return (ServicePointQuantity_Id) getAbstractId();
	}

	public long getVersion() {

		return this.version;
	}

	public void setVersion(final long newVersion) {

		this.version = newVersion;

	}

	// Data Fields:

	/**
	* Gets value for field status.
	* Status
	* @return Returns the value of field status.
	*/
	public String getStatus() {

		return this.status;
	}

	/**
	* Sets the value of field status.
	* Status
	* @param value the value of field status.
	*/
	public void setStatus(final String value) {

		this.status = value;
	}

	/**
	* Gets value for field statusDateTime.
	* Status Date/Time
	* @return Returns the value of field statusDateTime.
	*/
	public DateTime getStatusDateTime() {

		return this.statusDateTime;
	}

	/**
	* Sets the value of field statusDateTime.
	* Status Date/Time
	* @param value the value of field statusDateTime.
	*/
	public void setStatusDateTime(final DateTime value) {

		this.statusDateTime = value;
	}

	/**
	* Gets value for field quantity4.
	* SP Quantity 4 
	* @return Returns the value of field quantity4.
	*/
	public BigDecimal getQuantity4() {

		return this.quantity4;
	}

	/**
	* Sets the value of field quantity4.
	* SP Quantity 4 
	* @param value the value of field quantity4.
	*/
	public void setQuantity4(final BigDecimal value) {

		this.quantity4 = value;
	}

	/**
	* Gets value for field quantity3.
	* SP Quantity 3 
	* @return Returns the value of field quantity3.
	*/
	public BigDecimal getQuantity3() {

		return this.quantity3;
	}

	/**
	* Sets the value of field quantity3.
	* SP Quantity 3 
	* @param value the value of field quantity3.
	*/
	public void setQuantity3(final BigDecimal value) {

		this.quantity3 = value;
	}

	/**
	* Gets value for field quantity5.
	* SP Quantity 5 
	* @return Returns the value of field quantity5.
	*/
	public BigDecimal getQuantity5() {

		return this.quantity5;
	}

	/**
	* Sets the value of field quantity5.
	* SP Quantity 5 
	* @param value the value of field quantity5.
	*/
	public void setQuantity5(final BigDecimal value) {

		this.quantity5 = value;
	}

	/**
	* Gets value for field quantity1.
	* SP Quantity 1
	* @return Returns the value of field quantity1.
	*/
	public BigDecimal getQuantity1() {

		return this.quantity1;
	}

	/**
	* Sets the value of field quantity1.
	* SP Quantity 1
	* @param value the value of field quantity1.
	*/
	public void setQuantity1(final BigDecimal value) {

		this.quantity1 = value;
	}

	/**
	* Gets value for field servicePointQuantityUsage.
	* SP Quantity Usage Type 
	* @return Returns the value of field servicePointQuantityUsage.
	*/
	public ServicePointQuantityUsageLookup getServicePointQuantityUsage() {

		return this.servicePointQuantityUsage;
	}

	/**
	* Sets the value of field servicePointQuantityUsage.
	* SP Quantity Usage Type 
	* @param value the value of field servicePointQuantityUsage.
	*/
	public void setServicePointQuantityUsage(final ServicePointQuantityUsageLookup value) {

		this.servicePointQuantityUsage = value;
	}

	/**
	* Gets value for field startDateTime.
	* Start Date/Time
	* @return Returns the value of field startDateTime.
	*/
	public DateTime getStartDateTime() {

		return this.startDateTime;
	}

	/**
	* Sets the value of field startDateTime.
	* Start Date/Time
	* @param value the value of field startDateTime.
	*/
	public void setStartDateTime(final DateTime value) {

		this.startDateTime = value;
	}

	/**
	* Gets value for field quantity2.
	* SP Quantity 2 
	* @return Returns the value of field quantity2.
	*/
	public BigDecimal getQuantity2() {

		return this.quantity2;
	}

	/**
	* Sets the value of field quantity2.
	* SP Quantity 2 
	* @param value the value of field quantity2.
	*/
	public void setQuantity2(final BigDecimal value) {

		this.quantity2 = value;
	}

	/**
	* Gets value for field creationDateTime.
	* Create Date/Time
	* @return Returns the value of field creationDateTime.
	*/
	public DateTime getCreationDateTime() {

		return this.creationDateTime;
	}

	/**
	* Sets the value of field creationDateTime.
	* Create Date/Time
	* @param value the value of field creationDateTime.
	*/
	public void setCreationDateTime(final DateTime value) {

		this.creationDateTime = value;
	}

	/**
	* Gets value for field businessObjectXMLDataArea.
	* Business Object XML Data Area
	* @return Returns the value of field businessObjectXMLDataArea.
	*/
	public org.w3c.dom.Document getBusinessObjectXMLDataArea() {

		return this.businessObjectXMLDataArea;
	}

	/**
	* Sets the value of field businessObjectXMLDataArea.
	* Business Object XML Data Area
	* @param value the value of field businessObjectXMLDataArea.
	*/
	public void setBusinessObjectXMLDataArea(final org.w3c.dom.Document value) {

		this.businessObjectXMLDataArea = value;
	}

	/**
	* Gets value for field endDateTime.
	* End Date/Time
	* @return Returns the value of field endDateTime.
	*/
	public DateTime getEndDateTime() {

		return this.endDateTime;
	}

	/**
	* Sets the value of field endDateTime.
	* End Date/Time
	* @param value the value of field endDateTime.
	*/
	public void setEndDateTime(final DateTime value) {

		this.endDateTime = value;
	}

	// Relationships:

	/**
	* Returns the value of field BusinessObjectId.
	* Business Object ID
	*/
	public BusinessObject_Id getBusinessObjectId() {

		return this.businessObjectId;
	}

	/**
	* Sets the value of field BusinessObjectId.
	* Business Object ID
	*/

	public void setBusinessObjectId(final BusinessObject_Id theValue) {

		businessObjectId = theValue;
	}

	/**
	 * Fetch the related entity for the field: BusinessObjectId.
	 * Business Object ID
	 */
	public BusinessObject fetchBusinessObject() {

		BusinessObject_Id id = getBusinessObjectId();
		// A missing ID and an ID holding the null value both return null without loading an
		// entity.
		if (id == null || id.isNull()) {
			return null;
		}

		// The cast assumes the ID resolves to a BusinessObject.
		return (BusinessObject) id.getEntity();
	}
	/**
	* Returns the value of field ServicePointQuantityTypeId.
	* SP Quantity Type
	*/
	public ServicePointQuantityType_Id getServicePointQuantityTypeId() {

		return this.servicePointQuantityTypeId;
	}

	/**
	* Sets the value of field ServicePointQuantityTypeId.
	* SP Quantity Type
	*/

	public void setServicePointQuantityTypeId(final ServicePointQuantityType_Id theValue) {

		servicePointQuantityTypeId = theValue;
	}

	/**
	 * Fetch the related entity for the field: ServicePointQuantityTypeId.
	 * SP Quantity Type
	 */
	public ServicePointQuantityType fetchServicePointQuantityType() {

		ServicePointQuantityType_Id id = getServicePointQuantityTypeId();
		// Same null handling as fetchBusinessObject: no ID or a null ID gives null.
		if (id == null || id.isNull()) {
			return null;
		}

		return (ServicePointQuantityType) id.getEntity();
	}
	/**
	* Returns the value of field ServicePointId.
	* Service Point
	*/
	public ServicePointD1_Id getServicePointId() {

		return this.servicePointId;
	}

	/**
	* Sets the value of field ServicePointId.
	* Service Point
	*/

	public void setServicePointId(final ServicePointD1_Id theValue) {

		servicePointId = theValue;
	}

	/**
	 * Fetch the related entity for the field: ServicePointId.
	 * Service Point
	 */
	public ServicePointD1 fetchServicePoint() {

		ServicePointD1_Id id = getServicePointId();
		// Same null handling as fetchBusinessObject: no ID or a null ID gives null.
		if (id == null || id.isNull()) {
			return null;
		}

		return (ServicePointD1) id.getEntity();
	}
	/**
	 * Return a new instance of this DTO's associated entity.
	 */
	public ServicePointQuantity newEntity() {

		// The parent builds the entity, and the cast assumes the result is a ServicePointQuantity.
		return (ServicePointQuantity) abstractNewEntity();
	}

}
