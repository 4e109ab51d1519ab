package com.norritec.d1.domain.installation.facility.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.message.Message;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.security.user.User;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.LogEntryTypeLookup;

import java.util.List;

/**
 * Generated implementation for FacilityLog.
 * 
 */
public abstract class FacilityLog_Gen extends AbstractBusinessEntity<FacilityLog> {
	/**
	 * @see com.norritec.base.support.api.AbstractBusinessEntity#thisEntity()
	 */
	protected FacilityLog thisEntity() {
		// The cast relies on every concrete subclass also implementing FacilityLog.
		return (FacilityLog) this;
	}

	/**
	 * @see com.norritec.base.api.Entity#getId()
	 */
	public FacilityLog_Id getId() {
		// Every accessor in this class throws UnsupportedOperationException. FacilityLog_Impl
		// overrides none of them, so only a persistence subclass can make these calls work.
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * 
	 * Status
	 * 
	 */
	public String getStatus() {
		// The status is exposed as a plain string here, as in the DTO.
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * 
	 * Log Entry Type
	 * 
	 */
	public LogEntryTypeLookup getLogEntryType() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * 
	 * Adhoc Characteristic Value
	 * 
	 */
	public String getAdhocCharacteristicValue() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * 
	 * Characteristic Value
	 * 
	 */
	public String getCharacteristicValue() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * 
	 * Characteristic Value Foreign Key1
	 * 
	 */
	public String getCharacteristicValueForeignKey1() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * 
	 * Foreign Key 2
	 * 
	 */
	public String getCharacteristicValueFK2() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * 
	 * Foreign Key 3
	 * 
	 */
	public String getCharacteristicValueFK3() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * 
	 * Foreign Key 4
	 * 
	 */
	public String getCharacteristicValueFk4() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * 
	 * Foreign Key 5
	 * 
	 */
	public String getCharacteristicValueFK5() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * 
	 * Long Description
	 * 
	 */
	public String getLongDescription() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * 
	 * Log Date/Time
	 * 
	 */
	public DateTime getLogDateTime() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * 
	 * User
	 * 
	 */
	public User getUser() {
		// This returns the user entity, while the DTO holds only a User_Id. The other references
		// are exposed as an ID plus a fetch method.
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * 
	 * Message
	 * 
	 */
	public Message_Id getMessageId() {
		// The message is exposed as an ID. fetchMessage below gives the entity.
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Pairs with getMessageId. The DTO's version returns null for a missing or null-valued ID.
	 */
	public Message fetchMessage() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * 
	 * Status Reason
	 * 
	 */
	public BusinessObjectStatusReason_Id getStatusReasonId() {
		// The status reason follows the same ID-plus-fetch pattern.
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public BusinessObjectStatusReason fetchStatusReason() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * 
	 * Characteristic Type
	 * 
	 */
	public CharacteristicType_Id getCharacteristicTypeId() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Pairs with getCharacteristicTypeId, like the other fetch methods.
	 */
	public CharacteristicType fetchCharacteristicType() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Set the "bottom-up" DTO of this instance, including any DTOs of related entities. If the current entity is
	 * "persistent" (loaded from the DB) it (and its children) will be updated to reflect the content of the DTOs. If it
	 * is a new instance (not persisted) the DTO will be cloned.
	 * 
	 * @param lowestDto The lowest dto in the tree of DTOs to be assigned to this entity tree; if there is more than one
	 * in that tree, the ancestors of this one in the tree will be obtained transitively by calling
	 * getAncestorDTOinstance() on that DTO, etc.
	 * @see #getDTO()
	 */
	public void setDTO(FacilityLog_DTO lowestDto) {
		// This overload takes the concrete DTO type. The generic setDTO below is a separate
		// overload, and both must be overridden.
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Get this entity's "bottom-up" DTO instance: an instance of the "dto" class for the lowest superclass that is of
	 * any interest to clients.
	 * 
	 * @see #setDTO(FacilityLog_DTO)
	 */
	@Override
	public FacilityLog_DTO getDTO() {
		// The returned DTO is a copy. Changing it has no effect until it is passed back to setDTO.
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * This is the list that FacilityLogParameter_Per.getOwningLists reports as the parameter's
	 * owner.
	 */
	public FacilityLogParameters getParameters() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * This function provides access to the "DTO" (Data Transfer Object) class which contains the same data as
	 * instances. The DTO can be used as a serializable "transfer object" between applications but generally it is used
	 * "in memory" - if you retrieve a DTO it is a COPY of the instance. Modifying a DTO will not affect the instance or
	 * its underlying database record at all until the application calls the instance's "update" method. This method
	 * applies the attributes of the DTO to the proper instance fields, and attempts the appropriate INSERT or UPDATE
	 * transaction to the underlying DB record. Of course if you are a sub-type of FrameworkBusinessEntity you will have
	 * additional methods for manipulating the DTO of other entities related to this one.<br>
	 * To retrieve the DTO of an instance, call:<br>
	 * 
	 * <pre>
	 *  EntityName ent = EntityName.Factory.newInstance();
	 *  entityNameFields ef = ent.getDTO();   --- no longer concerned with the entity being Hibernate
	 * </pre>
	 * 
	 * @see FrameworkBusinessEntity#getDTO()
	 */
	public void setDTO(DataTransferObject<FacilityLog> dto) {
		// The generic overload, taken when the caller holds only a
		// DataTransferObject<FacilityLog>.
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Get the entity lists that contain this facility log
	 */
	public List<SimpleEntityList<FacilityLog>> getOwningLists() {
		// The owning lists of the log itself, as opposed to its parameter list.
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}
}
