package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id;
import com.norritec.d1.domain.communications.activity.data.OverrideDeviceTaskInputData;
import com.norritec.d1.domain.communications.activity.data.OverrideDeviceTaskOutputData;

import java.math.BigInteger;
import java.util.List;

/**
 * Generated base for Activity. Nearly every accessor here throws UnsupportedOperationException and
 * only works once persistence code overrides it. thisEntity and getSortedCharacteristicsOfType
 * have real bodies, and getInfo and overrideDeviceTask are left to Activity_Impl.
 */
@SuppressWarnings("all")
public abstract class Activity_Gen extends AbstractBusinessEntity<Activity> {

	/**
	 * The cast assumes the concrete subclass implements Activity.
	 */
	protected Activity thisEntity() {
		return (Activity) this;
	}

	public Activity_Id getId() {
		// This method should be overridden by generated persistence code
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}


	public String getStatus() {
		// This method should be overridden by generated persistence code
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getBusinessObjectDataArea() {
		// This method should be overridden by generated persistence code
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public DateTime getStartDateTime() {
		// This method should be overridden by generated persistence code
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public DateTime getEndDateTime() {
		// This method should be overridden by generated persistence code
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public DateTime getCreationDateTime() {
		// This method should be overridden by generated persistence code
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public DateTime getStatusDateTime() {
		// This method should be overridden by generated persistence code
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public DateTime getEffectiveDateTime() {
		// This method should be overridden by generated persistence code
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getFieldTaskType() {
		// This method should be overridden by generated persistence code
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getCancelReason() {
		// This method should be overridden by generated persistence code
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public Date getIlmDate() {
		// This method should be overridden by generated persistence code
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public Bool getIsEligibleForArchiving() {
		// This method should be overridden by generated persistence code
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public BigInteger getRetentionPeriod() {
		// This method should be overridden by generated persistence code
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Activity_Impl.getInfo starts from this business object to reach the maintenance object.
	 */
	public BusinessObject getBusinessObject() {
		// This method should be overridden by generated persistence code
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public BusinessObjectStatusReason_Id getStatusReasonId() {
		// This method should be overridden by generated persistence code
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public BusinessObjectStatusReason fetchStatusReason() {
		// This method should be overridden by generated persistence code
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public ActivityType_Id getActivityTypeId() {
		// This method should be overridden by generated persistence code
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public ActivityType fetchActivityType() {
		// This method should be overridden by generated persistence code
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Overload taking the typed Activity_DTO; a generic DataTransferObject overload follows
	 * further down.
	 */
	public void setDTO(Activity_DTO lowestDto) {
		// This method should be overridden by generated persistence code
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	@Override
	public Activity_DTO getDTO() {
		// This method should be overridden by generated persistence code
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public ActivityRelationships getRelationships() {
		// This method should be overridden by generated persistence code
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public ActivityCharacteristics getCharacteristics() {
		// This method should be overridden by generated persistence code
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns a raw List of this activity's characteristics of one type.
	 */
	public List getSortedCharacteristicsOfType(CharacteristicType charType) {
		// Results are limited to the given characteristic type and ordered by sequence, ascending
		// by default.
		ListFilter charFilter = getCharacteristics().createFilter("where this.id.characteristicType = :charType order by this.id.sequence", "Activity_Gen");

		// charType must also be a SimpleKeyedBusinessEntity, or this cast throws
		// ClassCastException.
		charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
		return charFilter.list();
	}

	public ActivityIdentifiers getIdentifiers() {
		// This method should be overridden by generated persistence code
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public ActivityLogs getLogs() {
		// This method should be overridden by generated persistence code
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public ActivityRelatedObjects getRelatedObjects() {
		// This method should be overridden by generated persistence code
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Implemented in Activity_Impl from the maintenance object's foreign key reference.
	 */
	public abstract String getInfo();

	/**
	 * Implemented in Activity_Impl by handing off to the OverrideDeviceTask business component.
	 */
	public abstract OverrideDeviceTaskOutputData overrideDeviceTask(OverrideDeviceTaskInputData inputData, String algorithm);

	public void setDTO(DataTransferObject<Activity> dto) {
		// This method should be overridden by generated persistence code
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public void delete() {
		// This method should be overridden by generated persistence code
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
}
