/*
 * Carries the editable values of a device type service quantity between pages and the entity.
 * These are the business object data area, the service quantity, the business object id and a
 * version number used through Versioned. The id comes from the abstract parent, and newEntity
 * creates the matching entity from these values.
 */
package com.norritec.d1.domain.admin.deviceTypeServiceQuanttiy.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Versioned;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class DeviceTypeServiceQuantity_DTO
		extends
			AbstractDataTransferObject<DeviceTypeServiceQuantity>
		implements
			Versioned {

	/**
	 * Defaults to an empty string and ICU BigDecimal zero rather than null, so a fresh DTO starts
	 * with values already set. The setters accept null, though, so null is still possible.
	 */
	private String businessObjectDataArea = "";
	private BigDecimal serviceQuantity = BigDecimal.ZERO;
	private BusinessObject_Id businessObjectId;
	private long version;

	public DeviceTypeServiceQuantity_DTO() {
		super();
	}

	/**
	 * The entity name reported to the framework for this DTO.
	 */
	public String entityName() {
		return "deviceTypeServiceQuantity";
	}

	/**
	 * The cast assumes the abstract id is a DeviceTypeServiceQuantity_Id.
	 */
	public DeviceTypeServiceQuantity_Id getId() {
		return ((DeviceTypeServiceQuantity_Id) super.getAbstractId());
	}

	public long getVersion() {
		return this.version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	public String getBusinessObjectDataArea() {
		return this.businessObjectDataArea;
	}

	public void setBusinessObjectDataArea(String value) {
		this.businessObjectDataArea = value;
	}

	public BigDecimal getServiceQuantity() {
		return this.serviceQuantity;
	}

	public void setServiceQuantity(BigDecimal value) {
		this.serviceQuantity = value;
	}

	public BusinessObject_Id getBusinessObjectId() {
		return this.businessObjectId;
	}

	public void setBusinessObjectId(BusinessObject_Id theValue) {
		this.businessObjectId = theValue;
	}

	/**
	 * Returns null both when no id is set and when the id reports isNull(), so callers need only a
	 * single null check. Otherwise it loads the entity through the id.
	 */
	public BusinessObject fetchBusinessObject() {
		BusinessObject_Id id = this.getBusinessObjectId();
		return ((id == null) || id.isNull()) ? null : ((BusinessObject) id
				.getEntity());
	}

	public DeviceTypeServiceQuantity newEntity() {
		return ((DeviceTypeServiceQuantity) this.abstractNewEntity());
	}

}
