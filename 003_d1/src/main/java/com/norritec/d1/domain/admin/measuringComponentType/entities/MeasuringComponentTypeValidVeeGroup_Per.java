/*
 * Persistence-backed link entity that stores its composite id privately, builds DTOs from that id
 * and its version, and applies incoming DTOs through setDTOEtc. Related entities are reached
 * through the id's lazy lookups, and its owning list is the validVeeGroups list of the measuring
 * component type. Freshness info is recorded at construction and checked before DTOs are read or
 * written.
 */
package com.norritec.d1.domain.admin.measuringComponentType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({ "unchecked", "unused", "rawtypes" })
public class MeasuringComponentTypeValidVeeGroup_Per extends
		MeasuringComponentTypeValidVeeGroup_Impl implements
		MeasuringComponentTypeValidVeeGroup,
		FrameworkBusinessEntity<MeasuringComponentTypeValidVeeGroup> {
	public MeasuringComponentTypeValidVeeGroup_Per() {
		storePersistentFreshnessInfo(this);
	}

	@Override
	public MeasuringComponentTypeValidVeeGroup_Id getId() {
		return (MeasuringComponentTypeValidVeeGroup_Id) getPrivateId();
	}

	public void setId(MeasuringComponentTypeValidVeeGroup_Id newId) {
		setPrivateId(newId);
	}

	@Override
	public void setDTO(DataTransferObject<MeasuringComponentTypeValidVeeGroup> lowestDto) {
		setDTOEtc(lowestDto);
	}

	@Override
	public MeasuringComponentTypeValidVeeGroup_DTO getDTO() {
		// Stale state is rejected before the id and version are copied into a new DTO.
		verifyFreshState();

		MeasuringComponentTypeValidVeeGroup_DTO dto = new MeasuringComponentTypeValidVeeGroup_DTO();
		dto.setId(getId());
		dto.setVersion(getVersion());

		return dto;
	}

	public String entityName() {
		return "measuringComponentTypeValidVeeGroup";
	}

	@Override
	public VeeGroup fetchIdVeeGroup() {
		return ((MeasuringComponentTypeValidVeeGroup_Id) this.getId())
				.getVeeGroup();
	}

	@Override
	public MeasuringComponentType fetchIdMeasuringComponentType() {
		return ((MeasuringComponentTypeValidVeeGroup_Id) this.getId())
				.getMeasuringComponentType();
	}

	@Override
	public final List<SimpleEntityList<MeasuringComponentTypeValidVeeGroup>> getOwningLists() {
		// Returns an empty list when the type cannot be resolved, and otherwise the single list of
		// that type's valid VEE groups.
		List owners = new ArrayList();
		MeasuringComponentType myMeasuringComponentType = ((MeasuringComponentTypeValidVeeGroup_Id) getId())
				.getMeasuringComponentType();
		if (myMeasuringComponentType != null)
			owners.add(myMeasuringComponentType.getValidVeeGroups());
		return owners;
	}

	public DataTransferObject<MeasuringComponentTypeValidVeeGroup> setAbstractDTOValues(DataTransferObject<MeasuringComponentTypeValidVeeGroup> dto) {
		MeasuringComponentTypeValidVeeGroup_DTO measuringComponentTypeValidVeeGroupDTO = (MeasuringComponentTypeValidVeeGroup_DTO) dto;
		Id id = getPrivateId();
		// The entity counts as new when it has no id yet or its id is a null id.
		boolean beingAdded = (id == null) || (id.isNull());

		verifyFreshState();

		MeasuringComponentTypeValidVeeGroup_DTO oldDTO = null;
		FrameworkSession fwsess = (FrameworkSession) getSession();
		// The pre-change DTO is captured only for an existing entity with change handling on; in
		// every other case the method returns null.
		if ((!beingAdded) && (!fwsess.isChangeHandlingDisabled()))
			oldDTO = getDTO();

		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

		privateSetAbstractDTOValuesMiddle(beingAdded, MeasuringComponentTypeValidVeeGroup_Id.NULL, measuringComponentTypeValidVeeGroupDTO, persistenceStrategy);

		Id proposedId = measuringComponentTypeValidVeeGroupDTO.getId();

		// A null or null-valued proposed id is stored as null, any other proposed id replaces the
		// current one, and the version is taken from the DTO.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			id = (proposedId == null) || (proposedId.isNull()) ? null : proposedId;
			setPrivateId(id);

			touchVersion(measuringComponentTypeValidVeeGroupDTO.getVersion());
		}

		return oldDTO;
	}
}
