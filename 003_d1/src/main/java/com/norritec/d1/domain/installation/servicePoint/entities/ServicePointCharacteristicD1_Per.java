/*
 * Holds the stored column values of one service point characteristic and moves them between the
 * entity and its DTO. Each getter calls verifyFreshState before returning its field, while the
 * setters assign directly. getDTO copies every field plus the id and version into a new DTO.
 * setAbstractDTOValues goes the other way: it first captures the current state as an old DTO for
 * change handling, then applies the incoming values. The composite id supplies the service point,
 * characteristic type and effective date, and the service point's characteristics list is reported
 * as the owning list.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.changehandling.CharacteristicValueInterface;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue_Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.changehandlers.CharacteristicValueInstance;
import com.norritec.base.support.context.FrameworkSession;

import java.util.ArrayList;
import java.util.List;

public class ServicePointCharacteristicD1_Per extends ServicePointCharacteristicD1_Impl
		implements ServicePointCharacteristicD1, FrameworkBusinessEntity<ServicePointCharacteristicD1> {
	/**
	 * Combined with the characteristic type from the id, this value forms the
	 * CharacteristicValue_Id used by fetchCharacteristicValue.
	 */
	private String characteristicValue;
	private String adhocCharacteristicValue;
	private String characteristicValueForeignKey1;
	private String characteristicValueFK2;
	private String characteristicValueFK3;
	private String characteristicValueFk4;
	private String characteristicValueFK5;
	/**
	 * The change handler passes this entity to
	 * CharacteristicHelper.updateSearchCharacteristicValue after each add or change.
	 */
	private String searchCharacteristicValue;

	public ServicePointCharacteristicD1_Per() {
		// Registers freshness information at construction, before any getter runs
		// verifyFreshState.
		this.storePersistentFreshnessInfo(this);
	}

	public ServicePointCharacteristicD1_Id getId() {
		// The cast relies on the private id having been stored through setId or
		// setAbstractDTOValues with a ServicePointCharacteristicD1_Id.
		return (ServicePointCharacteristicD1_Id) this.getPrivateId();
	}

	public void setId(ServicePointCharacteristicD1_Id newId) {
		this.setPrivateId(newId);
	}

	public String getCharacteristicValue() {
		// Every getter repeats this freshness check, while the setters skip it.
		this.verifyFreshState();
		return characteristicValue;
	}

	public void setCharacteristicValue(String value) {
		characteristicValue = value;
	}

	public String getAdhocCharacteristicValue() {
		this.verifyFreshState();
		return adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String value) {
		adhocCharacteristicValue = value;
	}

	public String getCharacteristicValueForeignKey1() {
		this.verifyFreshState();
		return characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String value) {
		characteristicValueForeignKey1 = value;
	}

	public String getCharacteristicValueFK2() {
		this.verifyFreshState();
		return characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String value) {
		characteristicValueFK2 = value;
	}

	public String getCharacteristicValueFK3() {
		this.verifyFreshState();
		return characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String value) {
		characteristicValueFK3 = value;
	}

	public String getCharacteristicValueFk4() {
		this.verifyFreshState();
		return characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String value) {
		characteristicValueFk4 = value;
	}

	public String getCharacteristicValueFK5() {
		this.verifyFreshState();
		return characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String value) {
		characteristicValueFK5 = value;
	}

	public String getSearchCharacteristicValue() {
		this.verifyFreshState();
		return searchCharacteristicValue;
	}

	public void setSearchCharacteristicValue(String value) {
		searchCharacteristicValue = value;
	}

	public void setDTO(DataTransferObject<ServicePointCharacteristicD1> dto) {
		this.setDTOEtc(dto);
	}

	public ServicePointCharacteristicD1_DTO getDTO() {
		// The freshness check runs once, and then the fields are read directly rather than through
		// the getters.
		this.verifyFreshState();
		ServicePointCharacteristicD1_DTO dto = new ServicePointCharacteristicD1_DTO();
		dto.setId(this.getId());
		dto.setCharacteristicValue(characteristicValue);
		dto.setAdhocCharacteristicValue(adhocCharacteristicValue);
		dto.setCharacteristicValueForeignKey1(characteristicValueForeignKey1);
		dto.setCharacteristicValueFK2(characteristicValueFK2);
		dto.setCharacteristicValueFK3(characteristicValueFK3);
		dto.setCharacteristicValueFk4(characteristicValueFk4);
		dto.setCharacteristicValueFK5(characteristicValueFK5);
		dto.setSearchCharacteristicValue(searchCharacteristicValue);

		// The version travels with the values, so a DTO taken here records the version it was read
		// at.
		dto.setVersion(this.getVersion());
		return dto;
	}

	public String entityName() {
		return "servicePointCharacteristicD1";
	}

	public ServicePointD1 fetchIdServicePoint() {
		return this.getId().getServicePoint();
	}

	public CharacteristicType fetchIdCharacteristicType() {
		return this.getId().getCharacteristicType();
	}

	public Date fetchIdEffectiveDate() {
		return this.getId().getEffectiveDate();
	}

	/**
	 * Yields at most one list: the parent service point's characteristics, or an empty list when
	 * the id has no service point.
	 */
	public final List<SimpleEntityList<ServicePointCharacteristicD1>> getOwningLists() {
		List<SimpleEntityList<ServicePointCharacteristicD1>> owners = new ArrayList<SimpleEntityList<ServicePointCharacteristicD1>>();

		ServicePointD1 myServicePointD1 = getId().getServicePoint();
		if (myServicePointD1 != null) {
			owners.add(myServicePointD1.getCharacteristics());
		}

		return owners;
	}

	public DataTransferObject<ServicePointCharacteristicD1> setAbstractDTOValues(
			DataTransferObject<ServicePointCharacteristicD1> newDto) {
		ServicePointCharacteristicD1_DTO dto = (ServicePointCharacteristicD1_DTO) newDto;
		Id id = this.getPrivateId();
		// An entity counts as being added when it has no id yet or only a null id, for example a
		// fresh instance before its first DTO is applied.
		boolean beingAdded = id == null || id.isNull();
		this.verifyFreshState();
		ServicePointCharacteristicD1_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) this.getSession();
		// The old DTO is built only for existing entities with change handling enabled; otherwise
		// null is returned to the caller.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = this.getDTO();
		}

		PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
		// The shared middle step runs before any field changes, with the NULL id as the template
		// for an unset key.
		this.privateSetAbstractDTOValuesMiddle(beingAdded, ServicePointCharacteristicD1_Id.NULL, dto,
				persistenceStrategy);
		Id proposedId = dto.getId();
		// When the persistence strategy declines, the fields and id stay untouched, but the old
		// DTO is still returned.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A proposed id that is null or a null-id is stored as plain null, so beingAdded stays
			// true on the next call.
			id = proposedId != null && !proposedId.isNull() ? proposedId : null;
			this.setPrivateId(id);
			characteristicValue = dto.getCharacteristicValue();
			adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
			characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
			characteristicValueFK2 = dto.getCharacteristicValueFK2();
			characteristicValueFK3 = dto.getCharacteristicValueFK3();
			characteristicValueFk4 = dto.getCharacteristicValueFk4();
			characteristicValueFK5 = dto.getCharacteristicValueFK5();
			searchCharacteristicValue = dto.getSearchCharacteristicValue();

			this.touchVersion(dto.getVersion());
		}
		return oldDTO;
	}

	public CharacteristicValue fetchCharacteristicValue() {
		// Reads the value through its getter, so the freshness check runs before the lookup entity
		// is resolved.
		return (CharacteristicValue) (new CharacteristicValue_Id(this.fetchIdCharacteristicType(),
				this.getCharacteristicValue())).getEntity();
	}

	public CharacteristicValueInterface toCharacteristicInterface() {
		return new CharacteristicValueInstance(ServicePointCharacteristicD1.properties, this);
	}

}
