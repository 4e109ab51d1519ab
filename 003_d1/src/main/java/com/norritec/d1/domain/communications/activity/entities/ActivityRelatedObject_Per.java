/*
 * Concrete persistent entity for an activity related object. It stores the five key strings itself
 * and keeps its id through the base class's private id. Getters call verifyFreshState before
 * reading, while setters write directly. getDTO copies the state into a new DTO.
 * setAbstractDTOValues applies an incoming DTO and returns a snapshot of the state before the
 * change, if one was taken. The entity's owning list is its activity's related objects, reached
 * through the id.
 */
package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.ActivityRelatedObjectTypeLookup;

import java.util.ArrayList;
import java.util.List;

public class ActivityRelatedObject_Per extends ActivityRelatedObject_Impl
		implements
			ActivityRelatedObject,
			FrameworkBusinessEntity<ActivityRelatedObject> {

	private String primaryKeyValue1;

	private String primaryKeyValue2;

	private String primaryKeyValue3;

	private String primaryKeyValue4;

	private String primaryKeyValue5;

	public ActivityRelatedObject_Per() {

		// Records freshness information at construction so that later verifyFreshState calls have
		// a baseline to check against.
		storePersistentFreshnessInfo(this);
	}

	public ActivityRelatedObject_Id getId() {

		return (ActivityRelatedObject_Id) getPrivateId();
	}

	public void setId(ActivityRelatedObject_Id newId) {

		setPrivateId(newId);
	}

	public String getPrimaryKeyValue1() {

		this.verifyFreshState();

		return this.primaryKeyValue1;
	}

	public void setPrimaryKeyValue1(String value) {

		// Setters skip both verifyFreshState and the DTO's modifyVarCharString handling.
		this.primaryKeyValue1 = value;
	}

	public String getPrimaryKeyValue2() {

		this.verifyFreshState();

		return this.primaryKeyValue2;
	}

	public void setPrimaryKeyValue2(String value) {

		this.primaryKeyValue2 = value;
	}

	public String getPrimaryKeyValue3() {

		this.verifyFreshState();

		return this.primaryKeyValue3;
	}

	public void setPrimaryKeyValue3(String value) {

		this.primaryKeyValue3 = value;
	}

	public String getPrimaryKeyValue4() {

		this.verifyFreshState();

		return this.primaryKeyValue4;
	}

	public void setPrimaryKeyValue4(String value) {

		this.primaryKeyValue4 = value;
	}

	public String getPrimaryKeyValue5() {

		this.verifyFreshState();

		return this.primaryKeyValue5;
	}

	public void setPrimaryKeyValue5(String value) {

		this.primaryKeyValue5 = value;
	}

	public void setDTO(DataTransferObject<ActivityRelatedObject> dto) {

		setDTOEtc(dto);
	}

	/**
	 * The snapshot goes through the DTO's setters, so each key value passes through
	 * modifyVarCharString with a length of 254 on the way out.
	 */
	public ActivityRelatedObject_DTO getDTO() {

		this.verifyFreshState();
		ActivityRelatedObject_DTO dto = new ActivityRelatedObject_DTO();
		dto.setId(this.getId());
		dto.setPrimaryKeyValue1(this.primaryKeyValue1);
		dto.setPrimaryKeyValue2(this.primaryKeyValue2);
		dto.setPrimaryKeyValue3(this.primaryKeyValue3);
		dto.setPrimaryKeyValue4(this.primaryKeyValue4);
		dto.setPrimaryKeyValue5(this.primaryKeyValue5);
		dto.setVersion(this.getVersion());

		return dto;
	}

	public String entityName() {

		return "activityRelatedObject";
	}

	public Activity fetchIdActivity() {

		// Delegates to the id, which loads and caches the activity on first call.
		return getId().getActivity();
	}

	public MaintenanceObject fetchIdMaintenanceObject() {

		return getId().getMaintenanceObject();
	}

	public ActivityRelatedObjectTypeLookup fetchIdActivityRelatedObjectType() {

		return getId().getActivityRelatedObjectType();
	}

	@Override
	public final List<SimpleEntityList<ActivityRelatedObject>> getOwningLists() {

		List<SimpleEntityList<ActivityRelatedObject>> owners = new ArrayList<SimpleEntityList<ActivityRelatedObject>>();
		Activity myActivity = this.getId().getActivity();
		if (myActivity != null) {
			owners.add(myActivity.getRelatedObjects());
		}

		return owners;
	}

	@Override
	public DataTransferObject<ActivityRelatedObject> setAbstractDTOValues(
		DataTransferObject<ActivityRelatedObject> newDto) {

		ActivityRelatedObject_DTO dto = (ActivityRelatedObject_DTO) newDto;

		Id id = getPrivateId();
		// A missing or null id marks a new entity; for example, a fresh entity whose id was never
		// set has id == null, so beingAdded is true and null is returned.
		boolean beingAdded = id == null || id.isNull();

		this.verifyFreshState();
		ActivityRelatedObject_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// The old snapshot is taken before the middle step changes anything, and only for an
		// existing entity while change handling is enabled.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = this.getDTO();
		}

		PersistenceStrategy persistenceStrategy = this
			.getPersistenceStrategy();
		this.privateSetAbstractDTOValuesMiddle(beingAdded,
			ActivityRelatedObject_Id.NULL, dto, persistenceStrategy);

		Id proposedId = dto.getId();
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {

			// A null-valued proposed id is stored as null rather than as the null key.
			id = proposedId != null && !proposedId.isNull() ? proposedId
				: null;
			setPrivateId((Id) id);

			this.primaryKeyValue1 = dto.getPrimaryKeyValue1();
			this.primaryKeyValue2 = dto.getPrimaryKeyValue2();
			this.primaryKeyValue3 = dto.getPrimaryKeyValue3();
			this.primaryKeyValue4 = dto.getPrimaryKeyValue4();
			this.primaryKeyValue5 = dto.getPrimaryKeyValue5();
			// Version goes through touchVersion rather than being assigned directly.
			touchVersion(dto.getVersion());

		}

		return oldDTO;
	}
}
