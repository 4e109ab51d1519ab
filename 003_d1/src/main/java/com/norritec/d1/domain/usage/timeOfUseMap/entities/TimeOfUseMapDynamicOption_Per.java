/*
 * Working persistent form of the link entity. It keeps the sequence and the extra map reference
 * both as an entity and as its id, with the key held by the base class. getDTO copies that state
 * out; setAbstractDTOValues copies it back in, capturing the earlier DTO first when the entity
 * already exists and change handling is on. Getters check freshness before reading state.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption;
import com.norritec.shared.common.EntityIsArchivedError;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class TimeOfUseMapDynamicOption_Per extends TimeOfUseMapDynamicOption_Impl
		implements TimeOfUseMapDynamicOption,
		FrameworkBusinessEntity<TimeOfUseMapDynamicOption> {
	private BigInteger sequence;
	private TimeOfUseMapD1_Id _id_dynamicTimeOfUseMap;
	/**
	 * Loaded from _id_dynamicTimeOfUseMap; the setter keeps both in step.
	 */
	private TimeOfUseMapD1 dynamicTimeOfUseMap;

	public TimeOfUseMapDynamicOption_Per() {
		// Records freshness at creation so later verifyFreshState calls have a baseline.
		storePersistentFreshnessInfo(this);
	}

	public TimeOfUseMapDynamicOption_Id getId() {
		return (TimeOfUseMapDynamicOption_Id) getPrivateId();
	}

	public void setId(TimeOfUseMapDynamicOption_Id newId) {
		setPrivateId(newId);
	}

	public BigInteger getSequence() {
		verifyFreshState();
		return this.sequence;
	}

	/**
	 * Unlike getSequence, this does not check freshness first.
	 */
	public void setSequence(BigInteger value) {
		this.sequence = value;
	}

	public TimeOfUseMapD1 getDynamicTimeOfUseMap() {
		verifyFreshState();
		return this.dynamicTimeOfUseMap;
	}

	public void setDynamicTimeOfUseMap(TimeOfUseMapD1 theValue) {
		this.dynamicTimeOfUseMap = theValue;
		if (theValue == null)
			this._id_dynamicTimeOfUseMap = null;
		else
			this._id_dynamicTimeOfUseMap = theValue.getId();
	}

	/**
	 * Delegates to the base class, which is expected to reach setAbstractDTOValues below.
	 */
	public void setDTO(DataTransferObject<TimeOfUseMapDynamicOption> dto) {
		setDTOEtc(dto);
	}

	public TimeOfUseMapDynamicOption_DTO getDTO() {
		verifyFreshState();

		// Copies the stored id, not the loaded entity, so building a DTO never loads the
		// referenced map.
		TimeOfUseMapDynamicOption_DTO dto = new TimeOfUseMapDynamicOption_DTO();
		dto.setId(getId());
		dto.setSequence(this.sequence);
		dto.setVersion(getVersion());
		dto.setDynamicTimeOfUseMapId(this._id_dynamicTimeOfUseMap);
		return dto;
	}

	public String entityName() {
		return "timeOfUseMapDynamicOption";
	}

	public TimeOfUseMapD1 fetchIdTimeOfUseMap() {
		return getId().getTimeOfUseMap();
	}

	public DynamicOption fetchIdDynamicOption() {
		return getId().getDynamicOption();
	}

	/**
	 * The only owner is the owning map's list; when that map cannot be loaded the list is empty.
	 */
	public final List<SimpleEntityList<TimeOfUseMapDynamicOption>> getOwningLists() {
		List owners = new ArrayList();

		TimeOfUseMapD1 myTimeOfUseMapD1 = getId().getTimeOfUseMap();
		if (myTimeOfUseMapD1 != null)
			owners.add(myTimeOfUseMapD1.getTimeOfUseMapDynamicOptions());
		return owners;
	}

	public DataTransferObject<TimeOfUseMapDynamicOption> setAbstractDTOValues(
			DataTransferObject<TimeOfUseMapDynamicOption> newDto) {
		TimeOfUseMapDynamicOption_DTO dto = (TimeOfUseMapDynamicOption_DTO) newDto;
		Id id = getPrivateId();
		// A missing or null-marker key means the entity is new, so there is no earlier state to
		// capture.
		boolean beingAdded = (id == null) || (id.isNull());
		verifyFreshState();

		TimeOfUseMapDynamicOption_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession();

		// The old DTO is built before any field changes so that it still holds the earlier values.
		if ((!beingAdded) && (!frameworkSession.isChangeHandlingDisabled())) {
			oldDTO = getDTO();
		}

		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

		// Passes the NULL key so the base class can tell new entities from existing ones.
		privateSetAbstractDTOValuesMiddle(beingAdded,
				TimeOfUseMapDynamicOption_Id.NULL, dto, persistenceStrategy);

		Id proposedId = dto.getId();

		// The strategy decides whether fields are copied here; when it does not, only the earlier
		// DTO is returned.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A null-marker key from the DTO is stored as null, so a later call still treats the
			// entity as new.
			id = ((proposedId != null) && (!proposedId.isNull())) ? proposedId
					: null;
			setPrivateId(id);

			this.sequence = dto.getSequence();

			this._id_dynamicTimeOfUseMap = dto.getDynamicTimeOfUseMapId();

			// The foreign key is checked before the map is loaded.
			validateForeignKeyExists(this._id_dynamicTimeOfUseMap);
			try {
				this.dynamicTimeOfUseMap = dto.fetchDynamicTimeOfUseMap();
			} catch (EntityIsArchivedError error) {
				this.dynamicTimeOfUseMap = null;
			}

			// Takes the version from the DTO, so a stale DTO carries its old version into the
			// entity.
			touchVersion(dto.getVersion());
		}

		// Null for new entities or when change handling is off; otherwise the state before this
		// call.
		return oldDTO;
	}
}
