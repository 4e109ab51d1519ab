package com.norritec.d1.domain.admin.timeOfUseGroup.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * This business entity manages the Time Of Use Group Table.
 * 
 * The additional properties are:<ul>
 * <li>Business Object Data Area<li>Business Object: reference of Business object.
 * <li>Description: English text(100)<li>Characteristics: List of Time Of Use Group Characteristic child
 * business entities
 * <li>Time-of-Use: List of Time Of Use Group TOU child business entities
 * <li>Time Of Use Group: String(30). Time of Use Group is the key of the business entity.
 * </ul>
 * 
 * 
 */
public class TimeOfUseGroupD1_DTO extends
	AbstractDataTransferObject<TimeOfUseGroupD1> implements Versioned {
	/**
	 * Stays 0 until set.
	 */
	private long version;

	/**
	 * Text fields start as empty strings rather than null, so their getters return "" until set.
	 */
	private String businessObjectDataArea = "";

	/**
	 * Null until set; fetchBusinessObject treats this the same as an id whose isNull is true.
	 */
	private BusinessObject_Id businessObjectId;

	private String language_description = "";

	public String entityName() {
		return "timeOfUseGroupD1";
	}

	/**
	 * This method returns the Time Of Use Group ID.
	 */
	public TimeOfUseGroupD1_Id getId() {
		return (TimeOfUseGroupD1_Id) getAbstractId();
	}

	/**
	 * This method returns version of Time Of Use Group object.
	 */
	public long getVersion() {
		return version;
	}

	/**
	 * This method sets the version of Time Of Use Group object.
	 */
	public void setVersion(long value) {
		version = value;
	}

	/**
	 * This method returns businessObjectDataArea.
	 */
	public String getBusinessObjectDataArea() {
		return businessObjectDataArea;
	}

	/**
	 * This method sets businessObjectDataArea.
	 */
	public void setBusinessObjectDataArea(String value) {
		businessObjectDataArea = value;
	}

	/**
	 * This method returns the id of the referenced Business object.
	 */
	public BusinessObject_Id getBusinessObjectId() {
		return businessObjectId;
	}

	/**
	 * This method sets businessObjectId.
	 */
	public void setBusinessObjectId(BusinessObject_Id value) {
		businessObjectId = value;
	}

	public BusinessObject fetchBusinessObject() {
		BusinessObject_Id entityId = getBusinessObjectId();
		// Returns null, with no lookup, when the reference is absent or holds a null id.
		if (entityId == null || entityId.isNull()) {
			return null;
		}
		return entityId.getEntity();
	}

	/**
	 * This method returns description of Time Of Use Group Table.
	 */
	public String getLanguageDescription() {
		return language_description;
	}

	/**
	 * This method sets the description of Time Of Use Group Table.
	 */
	public void setLanguageDescription(String value) {
		// The limit of 100 matches the length given in languageDescription's metadata. The name
		// passed here must match the field name.
		language_description = modifyVarCharString("language_description",
			value, 100);
	}

	@Override
	public TimeOfUseGroupD1 newEntity() {
		return (TimeOfUseGroupD1) abstractNewEntity();
	}
}
