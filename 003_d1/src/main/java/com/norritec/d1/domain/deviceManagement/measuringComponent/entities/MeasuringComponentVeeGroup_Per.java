/*
 * Persistent form of the vee group child: it holds the vee group id, lazily loads and caches the
 * vee group entity, and builds DTOs from its state. setAbstractDTOValues applies an incoming DTO.
 * On a change it first snapshots the old values through getDTO, then writes the id, vee group id
 * and version when the persistence strategy allows. Getters call verifyFreshState before reading
 * fields.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.VeeGroupRoleLookup;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup_Id;

import java.util.ArrayList;
import java.util.List;

/**
 * The persistence class for the MeasuringComponentVeeGroup entity.
 */
@SuppressWarnings("all")
public class MeasuringComponentVeeGroup_Per extends MeasuringComponentVeeGroup_Impl
	implements MeasuringComponentVeeGroup, FrameworkBusinessEntity<MeasuringComponentVeeGroup> {

	/**
	 * The persisted fields.
	 */
	private VeeGroup_Id veeGroupId;

	/*
	 * Handles to related objects that are loaded only when
	 * requested explicitly. (opt -> optional)
	 */
	private VeeGroup _opt_veeGroup;

	/**
	 * Constructor for the persistence class.
	 */
	public MeasuringComponentVeeGroup_Per() {
		// Records freshness info for this instance, which later verifyFreshState calls check
		// against.
		storePersistentFreshnessInfo(this);
	}

	@Override
	public MeasuringComponentVeeGroup_Id getId() {
		return (MeasuringComponentVeeGroup_Id) getPrivateId();
	}

	public void setId(MeasuringComponentVeeGroup_Id newId) {
		setPrivateId(newId);
	}

	@Override
	public VeeGroup_Id getVeeGroupId() {
		verifyFreshState();
		return veeGroupId;
	}

	public void setVeeGroupId(VeeGroup_Id newId) {
		// A null-object id is stored as plain null, so fetchVeeGroup and getDTO see null when no
		// vee group is set.
		if (newId != null && newId.isNull()) {
			veeGroupId = null;
		}
		else {
			veeGroupId = newId;
		}
		// Drops the cached entity so the next fetchVeeGroup loads the one for the new id.
		_opt_veeGroup = null;
	}

	@Override
	public VeeGroup fetchVeeGroup() {
		verifyFreshState();
		// Loads once and caches the result; stays null while no vee group id is set.
		if (_opt_veeGroup == null && veeGroupId != null) {
			_opt_veeGroup =	(VeeGroup) veeGroupId.getEntity();
		}
		return _opt_veeGroup;
	}

	@Override
	public void setDTO(DataTransferObject<MeasuringComponentVeeGroup> dto) {
		setDTOEtc(dto);
	}

	@Override
	public MeasuringComponentVeeGroup_DTO getDTO() {
		verifyFreshState();
		MeasuringComponentVeeGroup_DTO dto = new MeasuringComponentVeeGroup_DTO();
		dto.setId(getId());
		dto.setVersion(getVersion());
		dto.setVeeGroupId(getVeeGroupId());
		return dto;
	}

	public String entityName () {
		return "measuringComponentVeeGroup";
	}

	@Override
	public MeasuringComponent fetchIdMeasuringComponent() {
		return getId().getMeasuringComponent();
	}

	@Override
	public VeeGroupRoleLookup fetchIdVeeGroupRole() {
		return getId().getVeeGroupRole();
	}

	@Override
	public final List<SimpleEntityList<MeasuringComponentVeeGroup>> getOwningLists() {
		List<SimpleEntityList<MeasuringComponentVeeGroup>> owners = new ArrayList<SimpleEntityList<MeasuringComponentVeeGroup>>();
		// The parent's vee group list is the only owner; the returned list is empty if the
		// measuring component can't be resolved.
		MeasuringComponent myMeasuringComponent = getId().getMeasuringComponent();
		if(myMeasuringComponent != null) { owners.add(myMeasuringComponent.getVeeGroups()); }
		return owners;
	}

	public DataTransferObject<MeasuringComponentVeeGroup> setAbstractDTOValues(DataTransferObject<MeasuringComponentVeeGroup> newDto) {

		MeasuringComponentVeeGroup_DTO dto = (MeasuringComponentVeeGroup_DTO) newDto;

		// Determine whether we are adding or changing.
		Id id = getPrivateId();
		// A null or null-object private id means the entity has not been stored yet, so this call
		// is an add.
		boolean beingAdded = (id == null || id.isNull());

		// Grab the old DTO while still pointing to the old values,
		// but only on a change with change handling enabled.
		verifyFreshState();
		MeasuringComponentVeeGroup_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// The snapshot must be taken before any field is overwritten below, so it holds the prior
		// values. On an add, or with change handling off, it stays null.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = getDTO();
		}

		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

		// Set top values on the hierarchy, in this class or up the chain.
		privateSetAbstractDTOValuesMiddle(beingAdded,
			MeasuringComponentVeeGroup_Id.NULL, dto, persistenceStrategy);

		// Using the approach wanted, set values from the DTO.
		Id proposedId = dto.getId();
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A null-object proposed id is stored as null; setVeeGroupId applies the same rule and
			// clears the cached vee group.
			setPrivateId((proposedId == null || proposedId.isNull()) ? null :
				proposedId);
			setVeeGroupId(dto.getVeeGroupId());
			touchVersion(dto.getVersion());
		}

		return oldDTO;
	}
}
