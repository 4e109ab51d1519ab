/*
 * Persistent form of a registration point related object, holding five primary key value strings
 * and an optional maintenance object reference. Getters call verifyFreshState before returning a
 * field, and setters write the field directly. getDTO snapshots the fields into a
 * D1RegistrationPointRelatedObject_DTO, and setAbstractDTOValues loads a DTO back and returns the
 * prior snapshot for change handling. The composite id supplies the owning registration point,
 * sequence and market related object type, and getOwningLists uses the owner to find the list this
 * entity belongs to. The maintenance object is resolved lazily from its id and cached until the id
 * is set again.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class D1RegistrationPointRelatedObject_Per extends D1RegistrationPointRelatedObject_Impl implements D1RegistrationPointRelatedObject, FrameworkBusinessEntity<D1RegistrationPointRelatedObject>
{
	public D1RegistrationPointRelatedObject_Per()
	{
		// Records freshness info at construction, before any getter can run verifyFreshState.
		storePersistentFreshnessInfo(this);
	}

	public D1RegistrationPointRelatedObject_Id getId()
	{
		return (D1RegistrationPointRelatedObject_Id)this.getPrivateId();
	}

	public void setId(D1RegistrationPointRelatedObject_Id newId)
	{
         setPrivateId(newId);
	}

	public String getPrimaryKeyValue1()
	{
		verifyFreshState();
		return primaryKeyValue1;
	}

	public void setPrimaryKeyValue1(String value)
	{
		primaryKeyValue1 = value;
	}

	public String getPrimaryKeyValue3()
	{
		verifyFreshState();
		return primaryKeyValue3;
	}

	public void setPrimaryKeyValue3(String value)
	{
		primaryKeyValue3 = value;
	}

	public String getPrimaryKeyValue5()
	{
		verifyFreshState();
		return primaryKeyValue5;
	}

	public void setPrimaryKeyValue5(String value)
	{
		primaryKeyValue5 = value;
	}

	public String getPrimaryKeyValue2()
	{
		verifyFreshState();
		return primaryKeyValue2;
	}

	public void setPrimaryKeyValue2(String value)
	{
		primaryKeyValue2 = value;
	}

	public String getPrimaryKeyValue4()
	{
		verifyFreshState();
		return primaryKeyValue4;
	}

	public void setPrimaryKeyValue4(String value)
	{
		primaryKeyValue4 = value;
	}

	public MaintenanceObject_Id getMaintenanceObjectId()
	{
		verifyFreshState();
		return maintenanceObjectId;
	}

	public void setMaintenanceObjectId(MaintenanceObject_Id newId)
	{
		// An id object whose isNull() is true is stored as a plain null, so later code only has to
		// test maintenanceObjectId != null; a passed null stays null.
		if (newId == null || !newId.isNull())
		{
			maintenanceObjectId = newId;
		}
		else
		{
			maintenanceObjectId = null;
		}
		// Drops the cached entity so the next fetchMaintenanceObject resolves the new id instead
		// of returning the old object.
		_opt_maintenanceObject = null;
	}

	public MaintenanceObject fetchMaintenanceObject()
	{
		verifyFreshState();
		// Resolves the entity on the first call and caches it; with no id the result is null.
		if (_opt_maintenanceObject == null && maintenanceObjectId != null)
		{
			_opt_maintenanceObject = (MaintenanceObject)maintenanceObjectId.getEntity();
		}
		return _opt_maintenanceObject;
	}

	public void setDTO(DataTransferObject<D1RegistrationPointRelatedObject> dto)
	{
		setDTOEtc(dto);
	}

	public D1RegistrationPointRelatedObject_DTO getDTO()
	{
		// The returned DTO carries the id, the version and every field, so it can be fed back
		// through setDTO.
		verifyFreshState();
		D1RegistrationPointRelatedObject_DTO dto = new D1RegistrationPointRelatedObject_DTO();
		dto.setId(getId());

		dto.setPrimaryKeyValue1(primaryKeyValue1);
		dto.setPrimaryKeyValue3(primaryKeyValue3);
		dto.setPrimaryKeyValue5(primaryKeyValue5);
		dto.setPrimaryKeyValue2(primaryKeyValue2);
		dto.setPrimaryKeyValue4(primaryKeyValue4);
		dto.setVersion(getVersion());
		dto.setMaintenanceObjectId(this.getMaintenanceObjectId());

		return dto;
	}

	private String primaryKeyValue1;

	private String primaryKeyValue3;

	private String primaryKeyValue5;

	private String primaryKeyValue2;

	private String primaryKeyValue4;

	private MaintenanceObject_Id maintenanceObjectId;

	private MaintenanceObject _opt_maintenanceObject;
	
	public String entityName()
	{
		return "d1RegistrationPointRelatedObject";
	}
	
	@Override
	public D1RegistrationPoint fetchIdRegistrationPoint() {
		return this.getId().getRegistrationPoint();
	}

	@Override
	public BigInteger fetchIdSequence() {
		return this.getId().getSequence();
	}
	
	public String fetchIdMarketRelatedObjectType() {
		return this.getId().getMarketRelatedObjectType();
	}
	
	/**
	 * Returns an empty list, or a list holding the owning registration point's related objects
	 * list when the id names a registration point.
	 */
	public final List<SimpleEntityList<D1RegistrationPointRelatedObject>> getOwningLists() {
		List<SimpleEntityList<D1RegistrationPointRelatedObject>> owners = new ArrayList<SimpleEntityList<D1RegistrationPointRelatedObject>>();
		D1RegistrationPoint myD1RegistrationPoint = this.getId().getRegistrationPoint();
		if (myD1RegistrationPoint != null) {
			owners.add(myD1RegistrationPoint.getRelatedObjects());
		}
		return owners;
	}
	
	public DataTransferObject<D1RegistrationPointRelatedObject> setAbstractDTOValues(DataTransferObject<D1RegistrationPointRelatedObject> newDto)
	{
		D1RegistrationPointRelatedObject_DTO dto = (D1RegistrationPointRelatedObject_DTO)newDto;
		// An entity with no id, or with an id whose isNull() is true, counts as being added.
		boolean beingAdded = true;
		Id id = getPrivateId();
		if (id != null)
		{
			beingAdded = id.isNull();
		}

		verifyFreshState();

		D1RegistrationPointRelatedObject_DTO oldDTO = null;

		FrameworkSession frameworkSession = (FrameworkSession) getSession();

		// The old snapshot is taken only for an existing entity with change handling enabled, and
		// it is taken before any field is overwritten. Example: a new entity with a null id gets
		// beingAdded true, so null is returned.
		if (beingAdded == false && frameworkSession.isChangeHandlingDisabled() == false)
		{
			oldDTO = this.getDTO();
		}
		PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();

		privateSetAbstractDTOValuesMiddle(beingAdded, D1RegistrationPointRelatedObject_Id.NULL, dto, persistenceStrategy);

		Id proposedId = dto.getId();

		// Fields are copied only when the persistence strategy asks for it; otherwise the entity
		// keeps its values and only the old snapshot is returned.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto())
		{
			id = null;
			// A DTO id that is null or reports isNull() leaves the entity with a null id.
			if (proposedId != null && !proposedId.isNull())
			{
					id = proposedId;
			}
			setPrivateId(id);

				primaryKeyValue1 = dto.getPrimaryKeyValue1();
				primaryKeyValue3 = dto.getPrimaryKeyValue3();
				primaryKeyValue5 = dto.getPrimaryKeyValue5();
				primaryKeyValue2 = dto.getPrimaryKeyValue2();
				primaryKeyValue4 = dto.getPrimaryKeyValue4();
				// Goes through the setter so that a null-valued id is normalized and the cached
				// maintenance object is cleared.
				setMaintenanceObjectId(dto.getMaintenanceObjectId());
			touchVersion(dto.getVersion());
		}

		return oldDTO;
	}
}
