/*
 * Persistent activity adjustment type entity that holds the field task type and the service point
 * reference. It calls verifyFreshState before any read of that state and caches the resolved
 * service point entity. getDTO copies the state out. setAbstractDTOValues takes an old snapshot
 * when change handling needs one, then applies the incoming DTO's id, values and version.
 * getOwningLists links the entity to its parent activity type's list.
 */
package com.norritec.d1.domain.admin.activityType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1_Id;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class ActivityAdjustmentType_Per extends ActivityAdjustmentType_Impl implements ActivityAdjustmentType,
		FrameworkBusinessEntity<ActivityAdjustmentType> {
	public ActivityAdjustmentType_Per() {
		super();
		// Records freshness information at construction; the getters below call verifyFreshState
		// before returning fields, but the setters do not.
		storePersistentFreshnessInfo(this);
	}

	public ActivityAdjustmentType_Id getId() {
		return (ActivityAdjustmentType_Id) getPrivateId();
	}

	public void setId(ActivityAdjustmentType_Id id) {
		setPrivateId(id);
	}

	public String getFieldTaskType() {
		verifyFreshState();
		return fieldTaskType;
	}

	public void setFieldTaskType(String fieldTaskType) {
		this.fieldTaskType = fieldTaskType;
	}

	public ServicePointTypeD1_Id getServicePointTypeId() {
		verifyFreshState();
		return servicePointTypeId;
	}

	public void setServicePointTypeId(ServicePointTypeD1_Id oid) {
		// A null-valued id is stored as null, so later code sees a single empty form. The cached
		// entity is cleared so that the next fetch resolves the new reference.
		if ((oid != null) && oid.isNull()) {
			servicePointTypeId = null;
		} else {
			servicePointTypeId = oid;
		}

		_opt_servicePointType = null;
	}

	public ServicePointTypeD1 fetchServicePointType() {
		verifyFreshState();
		// Resolves the reference only once and reuses the cached entity until
		// setServicePointTypeId resets it; with no reference it returns null.
		if ((_opt_servicePointType == null) && (servicePointTypeId != null)) {
			_opt_servicePointType = (ServicePointTypeD1) servicePointTypeId.getEntity();
		}

		return _opt_servicePointType;
	}

	public void setDTO(DataTransferObject<ActivityAdjustmentType> dto) {
		setDTOEtc(dto);
	}

	public ActivityAdjustmentType_DTO getDTO() {
		verifyFreshState();
		ActivityAdjustmentType_DTO dto = new ActivityAdjustmentType_DTO();
		dto.setId(getId());
		// Reads the field directly; the getDTO call has already checked freshness, and the DTO
		// setter applies the 254 limit.
		dto.setFieldTaskType(fieldTaskType);
		dto.setVersion(getVersion());
		dto.setServicePointTypeId(getServicePointTypeId());
		return dto;
	}

	public String entityName() {
		return "activityAdjustmentType";
	}

	public ActivityType fetchIdActivityType() {
		return getId().getActivityType();
	}

	public String fetchIdAdjustmentType() {
		return getId().getAdjustmentType();
	}

	public BigInteger fetchIdSequence() {
		return getId().getSequence();
	}

	public final List<SimpleEntityList<ActivityAdjustmentType>> getOwningLists() {
		// The owning list of this entity is the parent activity type's
		// list of activity adjustment types.
		List<SimpleEntityList<ActivityAdjustmentType>> owningLists = new ArrayList<SimpleEntityList<ActivityAdjustmentType>>();
		// If the id has no parent activity type, the result is an empty list.
		ActivityType myActivityType = getId().getActivityType();

		if (myActivityType != null) {
			owningLists.add(myActivityType.getActivityAdjustmentTypes());
		}

		return owningLists;
	}

	public DataTransferObject<ActivityAdjustmentType> setAbstractDTOValues(
			DataTransferObject<ActivityAdjustmentType> dto) {
		ActivityAdjustmentType_DTO typedDTO = (ActivityAdjustmentType_DTO) dto;
		Id key = getPrivateId();
		// An entity with no key, or with a null-valued key, counts as newly added.
		boolean added = (key == null) || key.isNull();
		verifyFreshState();
		ActivityAdjustmentType_DTO oldDTO = null;
		FrameworkSession session = (FrameworkSession) getSession();

		// An old snapshot is taken only for an existing entity while change handling is enabled;
		// in every other case null is returned.
		if (!added && !session.isChangeHandlingDisabled()) {
			oldDTO = getDTO();
		}

		PersistenceStrategy strategy = getPersistenceStrategy();
		privateSetAbstractDTOValuesMiddle(added, ActivityAdjustmentType_Id.NULL, typedDTO, strategy);

		Id proposedKey = typedDTO.getId();

		if (strategy.shouldSetInternalValuesFromSetDto()) {
			// A missing or null-valued proposed id clears the key; for example, a DTO holding a
			// null-valued id leaves the entity with a null private id.
			key = ((proposedKey != null) && !proposedKey.isNull()) ? proposedKey : null;
			setPrivateId(key);
			fieldTaskType = typedDTO.getFieldTaskType();
			// Goes through the setter so that null-valued ids are normalized and the cached
			// service point entity is reset.
			setServicePointTypeId(typedDTO.getServicePointTypeId());
			touchVersion(typedDTO.getVersion());
		}

		// Returns the state from before the change, or null when none was captured.
		return oldDTO;
	}

	private String fieldTaskType;
	private ServicePointTypeD1_Id servicePointTypeId;
	private ServicePointTypeD1 _opt_servicePointType;
}
