package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.RegistrationPointIdentifierTypeLookup;

import java.util.ArrayList;
import java.util.List;

/**
 * Persistent identifier entity. Its key parts live in the _Id class, and idValue is the only other
 * attribute carried by the DTO.
 */
public class D1RegistrationPointIdentifier_Per extends D1RegistrationPointIdentifier_Impl
	implements D1RegistrationPointIdentifier, FrameworkBusinessEntity<D1RegistrationPointIdentifier>
{
	private String idValue;

	/**
	 * Default 0-parameter constructor.
	 */
	public D1RegistrationPointIdentifier_Per()
	{
		storePersistentFreshnessInfo(this);
	}

	/**
	 * Returns the entity id.
	 */
	public D1RegistrationPointIdentifier_Id getId()
	{
		return (D1RegistrationPointIdentifier_Id) getPrivateId();
	}

	/**
	 * Sets the entity id.
	 */
	public void setId(D1RegistrationPointIdentifier_Id newId)
	{
		setPrivateId(newId);
	}

	/**
	 * ID Value
	 */
	public String getIdValue()
	{
		verifyFreshState();
		return idValue;
	}

	public void setIdValue(String value)
	{
		idValue = value;
	}

	/**
	 * Sets entity using DTO.
	 */
	public void setDTO(DataTransferObject<D1RegistrationPointIdentifier> dto)
	{
		setDTOEtc(dto);
	}

	/**
	 * Gets entity DTO.
	 */
	public D1RegistrationPointIdentifier_DTO getDTO()
	{
		verifyFreshState();
		D1RegistrationPointIdentifier_DTO dto = new D1RegistrationPointIdentifier_DTO();

		dto.setId(getId());
		dto.setIdValue(idValue);
		dto.setVersion(getVersion());

		return dto;
	}

	/**
	 * Gets an object's entity name.
	 */
	public String entityName()
	{
		return "d1RegistrationPointIdentifier";
	}

	// Foreign key fetches

	/**
	 * Obtains the foreign entity using a field in the id class.
	 */
	public D1RegistrationPoint fetchIdRegistrationPoint()
	{
		return getId().getRegistrationPoint();
	}

	/**
	 * Obtains the lookup value using a field in the id class.
	 */
	public RegistrationPointIdentifierTypeLookup fetchIdRegistrationPointIDType()
	{
		return getId().getRegistrationPointIDType();
	}

	/**
	 * Returns list(s) that own(s) this child. If there are no owning lists, returns an empty list.
	 */
	@Override
	public final List<SimpleEntityList<D1RegistrationPointIdentifier>> getOwningLists()
	{
		List<SimpleEntityList<D1RegistrationPointIdentifier>> owners = new ArrayList<SimpleEntityList<D1RegistrationPointIdentifier>>();
		// The only owning list is the parent registration point's identifiers. If that parent
		// resolves to null, the result is empty.
		D1RegistrationPoint myD1RegistrationPoint = getId().getRegistrationPoint();

		if (myD1RegistrationPoint != null)
			owners.add(myD1RegistrationPoint.getIdentifiers());

		return owners;
	}

	/**
	 * Sets attribute values using specified DTO. Returns old DTO or null.
	 */
	public DataTransferObject<D1RegistrationPointIdentifier> setAbstractDTOValues(DataTransferObject<D1RegistrationPointIdentifier> newDto)
	{
		D1RegistrationPointIdentifier_DTO dto = (D1RegistrationPointIdentifier_DTO) newDto;
		Id id = getPrivateId();
		// A missing id or a null id means the entity is being added.
		boolean beingAdded = (id == null) || (id.isNull());

		verifyFreshState();

		D1RegistrationPointIdentifier_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession();

		// The previous DTO is captured only for existing entities with change handling on.
		// Otherwise null is returned.
		if ((!beingAdded) && (!frameworkSession.isChangeHandlingDisabled()))
			oldDTO = getDTO();

		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

		privateSetAbstractDTOValuesMiddle(beingAdded, D1RegistrationPointIdentifier_Id.NULL, dto, persistenceStrategy);

		Id proposedId = dto.getId();

		if (persistenceStrategy.shouldSetInternalValuesFromSetDto())
		{
			// A null-valued proposed id is stored as null, so the entity still counts as being
			// added on a later call.
			id = ((proposedId == null) || (proposedId.isNull())) ? null : proposedId;

			setPrivateId(id);

			idValue = (String) dto.getIdValue();
			// The version comes from the DTO, not from the current entity.
			touchVersion(dto.getVersion());
		}

		return oldDTO;
	}

}
