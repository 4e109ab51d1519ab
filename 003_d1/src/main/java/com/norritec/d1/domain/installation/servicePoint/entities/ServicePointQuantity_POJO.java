package com.norritec.d1.domain.installation.servicePoint.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO_Id;
import com.norritec.d1.domain.admin.servicePointQuantityType.entities.ServicePointQuantityType_POJO_Id;

import java.util.HashSet;
import java.util.Set;

/**
 * This is the POJO for the <code>ServicePointQuantity</code> table's 
 * Hibernate Entity.
 *
 */
public class ServicePointQuantity_POJO {

	/**
	 * These are the Hibernate-side types. IDs are POJO ID types and usage is a
	 * HibernatePOJOLookup, whereas the DTO uses the typed IDs and ServicePointQuantityUsageLookup.
	 */
	private ServicePointQuantity_POJO_Id id;
	/**
	 * Unlike in the DTO, no field here has a default. Status, dates, quantities and IDs stay null
	 * until Hibernate or a setter fills them, so quantities are not zero on a new POJO.
	 */
	private String status;
	private DateTime statusDateTime;
	private BigDecimal quantity4;
	private BigDecimal quantity3;
	private BigDecimal quantity5;
	private BigDecimal quantity1;
	private com.norritec.base.support.api.HibernatePOJOLookup servicePointQuantityUsage;
	private DateTime startDateTime;
	private BigDecimal quantity2;
	private DateTime creationDateTime;
	private org.w3c.dom.Document businessObjectXMLDataArea;
	private DateTime endDateTime;
	private BusinessObject_POJO_Id businessObjectId;
	private ServicePointQuantityType_POJO_Id servicePointQuantityTypeId;
	private ServicePointD1_POJO_Id servicePointId;

	/** Log entries of this entity */
	private Set logs = new HashSet();

	/**
	 * Version is public, unlike the other fields, and starts at zero.
	 */
	public long version;

	/** Constructors for POJO Entity */
	public ServicePointQuantity_POJO() {

	}

	public ServicePointQuantity_POJO_Id getId() {

		return this.id;
	}

	public void setId(final ServicePointQuantity_POJO_Id newId) {

		this.id = newId;

	}

	// Data Fields:

	/**
	 * Returns the Hibernate Type value of field status.
	 * Status
	 * @return Returns the value of field status.
	 */
	public String getStatus() {

		return this.status;
	}

	/**
	 * Sets the Hibernate Type value for field status.
	 * Status
	 * @param value Sets the field status.
	 */
	public void setStatus(final String value) {

		this.status = value;

	}

	/**
	 * Returns the value of field statusDateTime.
	 * Status Date/Time
	 * @return Returns the value of field statusDateTime.
	 */
	public DateTime getStatusDateTime() {

		return this.statusDateTime;
	}

	/**
	 * Sets the value for field statusDateTime.
	 * Status Date/Time
	 * @param value Sets the field statusDateTime.
	 */
	public void setStatusDateTime(final DateTime value) {

		this.statusDateTime = value;

	}

	/**
	 * Returns the Hibernate Type value of field quantity4.
	 * SP Quantity 4 
	 * @return Returns the value of field quantity4.
	 */
	public BigDecimal getQuantity4() {

		return this.quantity4;
	}

	/**
	 * Sets the Hibernate Type value for field quantity4.
	 * SP Quantity 4 
	 * @param value Sets the field quantity4.
	 */
	public void setQuantity4(final BigDecimal value) {

		this.quantity4 = value;

	}

	/**
	 * Returns the Hibernate Type value of field quantity3.
	 * SP Quantity 3 
	 * @return Returns the value of field quantity3.
	 */
	public BigDecimal getQuantity3() {

		return this.quantity3;
	}

	/**
	 * Sets the Hibernate Type value for field quantity3.
	 * SP Quantity 3 
	 * @param value Sets the field quantity3.
	 */
	public void setQuantity3(final BigDecimal value) {

		this.quantity3 = value;

	}

	/**
	 * Returns the Hibernate Type value of field quantity5.
	 * SP Quantity 5 
	 * @return Returns the value of field quantity5.
	 */
	public BigDecimal getQuantity5() {

		return this.quantity5;
	}

	/**
	 * Sets the Hibernate Type value for field quantity5.
	 * SP Quantity 5 
	 * @param value Sets the field quantity5.
	 */
	public void setQuantity5(final BigDecimal value) {

		this.quantity5 = value;

	}

	/**
	 * Returns the Hibernate Type value of field quantity1.
	 * SP Quantity 1
	 * @return Returns the value of field quantity1.
	 */
	public BigDecimal getQuantity1() {

		return this.quantity1;
	}

	/**
	 * Sets the Hibernate Type value for field quantity1.
	 * SP Quantity 1
	 * @param value Sets the field quantity1.
	 */
	public void setQuantity1(final BigDecimal value) {

		this.quantity1 = value;

	}

	/**
	 * Returns the Hibernate Type value of field servicePointQuantityUsage.
	 * SP Quantity Usage Type 
	 * @return Returns the value of field servicePointQuantityUsage.
	 */
	public com.norritec.base.support.api.HibernatePOJOLookup getServicePointQuantityUsage() {

		return this.servicePointQuantityUsage;
	}

	/**
	 * Sets the Hibernate Type value for field servicePointQuantityUsage.
	 * SP Quantity Usage Type 
	 * @param value Sets the field servicePointQuantityUsage.
	 */
	public void setServicePointQuantityUsage(final com.norritec.base.support.api.HibernatePOJOLookup value) {

		this.servicePointQuantityUsage = value;

	}

	/**
	 * Returns the value of field startDateTime.
	 * Start Date/Time
	 * @return Returns the value of field startDateTime.
	 */
	public DateTime getStartDateTime() {

		return this.startDateTime;
	}

	/**
	 * Sets the value for field startDateTime.
	 * Start Date/Time
	 * @param value Sets the field startDateTime.
	 */
	public void setStartDateTime(final DateTime value) {

		this.startDateTime = value;

	}

	/**
	 * Returns the Hibernate Type value of field quantity2.
	 * SP Quantity 2 
	 * @return Returns the value of field quantity2.
	 */
	public BigDecimal getQuantity2() {

		return this.quantity2;
	}

	/**
	 * Sets the Hibernate Type value for field quantity2.
	 * SP Quantity 2 
	 * @param value Sets the field quantity2.
	 */
	public void setQuantity2(final BigDecimal value) {

		this.quantity2 = value;

	}

	/**
	 * Returns the value of field creationDateTime.
	 * Create Date/Time
	 * @return Returns the value of field creationDateTime.
	 */
	public DateTime getCreationDateTime() {

		return this.creationDateTime;
	}

	/**
	 * Sets the value for field creationDateTime.
	 * Create Date/Time
	 * @param value Sets the field creationDateTime.
	 */
	public void setCreationDateTime(final DateTime value) {

		this.creationDateTime = value;

	}

	/**
	 * Returns the value of field businessObjectXMLDataArea.
	 * Business Object XML Data Area
	 * @return Returns the value of field businessObjectXMLDataArea.
	 */
	public org.w3c.dom.Document getBusinessObjectXMLDataArea() {

		return this.businessObjectXMLDataArea;
	}

	/**
	 * Sets the value for field businessObjectXMLDataArea.
	 * Business Object XML Data Area
	 * @param value Sets the field businessObjectXMLDataArea.
	 */
	public void setBusinessObjectXMLDataArea(final org.w3c.dom.Document value) {

		this.businessObjectXMLDataArea = value;

	}

	/**
	 * Returns the value of field endDateTime.
	 * End Date/Time
	 * @return Returns the value of field endDateTime.
	 */
	public DateTime getEndDateTime() {

		return this.endDateTime;
	}

	/**
	 * Sets the value for field endDateTime.
	 * End Date/Time
	 * @param value Sets the field endDateTime.
	 */
	public void setEndDateTime(final DateTime value) {

		this.endDateTime = value;

	}

	// Relationships:

	public BusinessObject_POJO_Id getBusinessObjectId() {

		return this.businessObjectId;
	}

	public void setBusinessObjectId(final BusinessObject_POJO_Id newId) {

		this.businessObjectId = newId;

	}
	public ServicePointQuantityType_POJO_Id getServicePointQuantityTypeId() {

		return this.servicePointQuantityTypeId;
	}

	public void setServicePointQuantityTypeId(final ServicePointQuantityType_POJO_Id newId) {

		this.servicePointQuantityTypeId = newId;

	}
	public ServicePointD1_POJO_Id getServicePointId() {

		return this.servicePointId;
	}

	public void setServicePointId(final ServicePointD1_POJO_Id newId) {

		this.servicePointId = newId;

	}
	// Child Relationships:

	public Set getLogs() {

		// Returns the held set itself, not a copy, so changes to it change this entity's logs.
		return logs;
	}

	public void setLogs(final Set newSet) {

		// Replaces the reference, and the previous set is no longer held by this POJO.
		logs = newSet;

	}
	public long getVersion() {

		return this.version;
	}

	public void setVersion(final long newVersion) {

		this.version = newVersion;

	}

	// toString:

	@Override
	public String toString() {

		// Requires the ID to be set. With a null ID, getId().toString() throws
		// NullPointerException.
		return "Entity: " + getId().toString();
	}

}
