/*
 * Persistent business entity for one characteristic of a measurement cycle schedule, holding eight
 * string values, with its key and version reached through inherited getPrivateId, setPrivateId and
 * getVersion. Getters run verifyFreshState before returning a field, while setters write the field
 * directly. Data leaves through getDTO, which copies key, values and version into a new DTO. Data
 * enters through setAbstractDTOValues, which snapshots the prior state, runs the shared middle
 * step and then, if the persistence strategy allows, overwrites key, values and version from the
 * DTO. Helpers resolve the key's parts, the owning child list and the matching CharacteristicValue
 * entity.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.changehandling.CharacteristicValueInterface;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue_Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.changehandlers.CharacteristicValueInstance;
import com.norritec.base.support.context.FrameworkSession;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class MeasurementCycleScheduleCharacteristic_Per extends MeasurementCycleScheduleCharacteristic_Impl
		implements MeasurementCycleScheduleCharacteristic,
				  FrameworkBusinessEntity<MeasurementCycleScheduleCharacteristic> {

	//=================================================
	// characteristic value
	//=================================================
	
	

	private String characteristicValue;
	

	public String getCharacteristicValue() {
		verifyFreshState();
		return characteristicValue;
	}


	/**
	 * Setters skip verifyFreshState, unlike the getters, and change only this field; the version
	 * is not touched here.
	 */
	public void setCharacteristicValue(String newVal) {

		characteristicValue = newVal;
	}

	



	//=================================================
	// Adhoc Characteristic Value
	//=================================================
	
	

	private String adhocCharacteristicValue;
	

	public String getAdhocCharacteristicValue() {
		verifyFreshState();
		return adhocCharacteristicValue;
	}


	public void setAdhocCharacteristicValue(String newVal) {

		adhocCharacteristicValue = newVal;
	}

	



	//=================================================
	// Characteristic Value Foreign Key 1
	//=================================================
	
	

	private String characteristicValueForeignKey1;
	

	public String getCharacteristicValueForeignKey1() {
		verifyFreshState();
		return characteristicValueForeignKey1;
	}


	public void setCharacteristicValueForeignKey1(String newVal) {

		characteristicValueForeignKey1 = newVal;
	}

	



	//=================================================
	// Characteristic Value FK2
	//=================================================
	
	

	private String characteristicValueFK2;
	

	public String getCharacteristicValueFK2() {
		verifyFreshState();
		return characteristicValueFK2;
	}


	public void setCharacteristicValueFK2(String newVal) {

		characteristicValueFK2 = newVal;
	}

	



	//=================================================
	// Characteristic Value FK3
	//=================================================
	
	

	private String characteristicValueFK3;
	

	public String getCharacteristicValueFK3() {
		verifyFreshState();
		return characteristicValueFK3;
	}


	public void setCharacteristicValueFK3(String newVal) {

		characteristicValueFK3 = newVal;
	}

	



	//=================================================
	// Characteristic Value FK4
	//=================================================
	
	

	private String characteristicValueFk4;
	

	public String getCharacteristicValueFk4() {
		verifyFreshState();
		return characteristicValueFk4;
	}


	public void setCharacteristicValueFk4(String newVal) {

		characteristicValueFk4 = newVal;
	}

	



	//=================================================
	// Characteristic Value FK5
	//=================================================
	
	

	private String characteristicValueFK5;
	

	public String getCharacteristicValueFK5() {
		verifyFreshState();
		return characteristicValueFK5;
	}


	public void setCharacteristicValueFK5(String newVal) {

		characteristicValueFK5 = newVal;
	}

	



	//=================================================
	// Search Characteristic Value
	//=================================================
	
	

	private String searchCharacteristicValue;
	

	public String getSearchCharacteristicValue() {
		verifyFreshState();
		return searchCharacteristicValue;
	}


	public void setSearchCharacteristicValue(String newVal) {

		searchCharacteristicValue = newVal;
	}

	






	public MeasurementCycleScheduleCharacteristic_Per() {
		// Registers freshness information at construction, so it exists before any getter runs
		// verifyFreshState.
		storePersistentFreshnessInfo(this);
	}


	public MeasurementCycleScheduleCharacteristic_Id getId() {
		// The stored private id is cast to this entity's key type; an id of another Id type fails
		// with ClassCastException.
		return (MeasurementCycleScheduleCharacteristic_Id)getPrivateId();
	}


	public void setId(MeasurementCycleScheduleCharacteristic_Id newId) {
		this.setPrivateId(newId);
	}


	@Override
	public void setDTO(DataTransferObject<MeasurementCycleScheduleCharacteristic> dto) {
		// Delegates to the inherited setDTOEtc with the DTO unchanged.
		setDTOEtc(dto);
	}


	@Override
	public MeasurementCycleScheduleCharacteristic_DTO getDTO() {

		// Freshness is checked once up front; the fields are then read directly rather than
		// through their getters, which would repeat the check for every field.
		verifyFreshState();

		MeasurementCycleScheduleCharacteristic_DTO dto = new MeasurementCycleScheduleCharacteristic_DTO();

		dto.setId(this.getId());
		
		

		dto.setCharacteristicValue(this.characteristicValue);
		

		dto.setAdhocCharacteristicValue(this.adhocCharacteristicValue);
		

		dto.setCharacteristicValueForeignKey1(this.characteristicValueForeignKey1);
		

		dto.setCharacteristicValueFK2(this.characteristicValueFK2);
		

		dto.setCharacteristicValueFK3(this.characteristicValueFK3);
		

		dto.setCharacteristicValueFk4(this.characteristicValueFk4);
		

		dto.setCharacteristicValueFK5(this.characteristicValueFK5);
		

		dto.setSearchCharacteristicValue(this.searchCharacteristicValue);
		

		dto.setVersion(getVersion());

		return dto;
	}


	public String entityName() {
		return "measurementCycleScheduleCharacteristic";
	}

	
	public MeasurementCycleSchedule fetchIdMeasurementCycleSchedule() {
		// Needs a set id, since a null getId() result ends in NullPointerException; the cast
		// assumes the key's schedule object also implements MeasurementCycleSchedule.
		return (MeasurementCycleSchedule)(getId().getMeasurementCycleSchedule());
	}
	
	
	public CharacteristicType fetchIdCharacteristicType() {
		// Same id precondition as fetchIdMeasurementCycleSchedule; the key's type object is cast
		// to CharacteristicType.
		return (CharacteristicType)(getId().getCharacteristicType());
	}
	
	
	public BigInteger fetchIdSequence() {
		return getId().getSequence();
	}
	

	/**
	 * Get the owning lists for this business entity.
	 *
	 * @return the list (or collection) of owning lists
	 */
	@Override
	final public List<SimpleEntityList<MeasurementCycleScheduleCharacteristic>> getOwningLists() {

		// The result holds at most one list: the owning schedule's characteristics list, or
		// nothing when the key carries no schedule object.
		List<SimpleEntityList<MeasurementCycleScheduleCharacteristic>> owners = new ArrayList<SimpleEntityList<MeasurementCycleScheduleCharacteristic>>();
		MeasurementCycleSchedule myMeasurementCycleSchedule = getId().getMeasurementCycleSchedule();
		if (myMeasurementCycleSchedule != null) {
			owners.add(myMeasurementCycleSchedule.getMeasurementCycleScheduleCharacteristics());
		}
		return owners;
	}

	
	public DataTransferObject<MeasurementCycleScheduleCharacteristic> setAbstractDTOValues(DataTransferObject<MeasurementCycleScheduleCharacteristic> newDto) {
		MeasurementCycleScheduleCharacteristic_DTO dto = (MeasurementCycleScheduleCharacteristic_DTO)newDto;
		Id id = getPrivateId();
		// An id that is null or reports isNull() marks a new entity being added; for example, an
		// entity with no key yet gives beingAdded true.
		boolean beingAdded = (id == null) || id.isNull();

		verifyFreshState();
		MeasurementCycleScheduleCharacteristic_DTO oldDTO = null;
		FrameworkSession session = (FrameworkSession) getSession();
		// Old state is captured only for an existing entity with change handling on, and before
		// any field is overwritten below, so oldDTO shows the values from before this call;
		// otherwise null is returned.
		if (!beingAdded && !session.isChangeHandlingDisabled()){
			oldDTO = getDTO();
		}
		PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();

		// The middle step runs before the strategy check, for added and existing entities alike,
		// with the NULL key constant passed next to the DTO.
		this.privateSetAbstractDTOValuesMiddle(beingAdded,
				MeasurementCycleScheduleCharacteristic_Id.NULL,
				dto,
				persistenceStrategy);

		Id proposedId = dto.getId();

		// When the strategy declines, the id, the fields and the version all stay as they were,
		// and only oldDTO is returned.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
				// A proposed id that is null or isNull() is stored as null rather than as the NULL
				// constant, so getId() afterwards returns null.
				id = (null != proposedId) && !proposedId.isNull()
					? proposedId
					: null;
			setPrivateId(id);
			characteristicValue = dto.getCharacteristicValue();
			adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
			characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
			characteristicValueFK2 = dto.getCharacteristicValueFK2();
			characteristicValueFK3 = dto.getCharacteristicValueFK3();
			characteristicValueFk4 = dto.getCharacteristicValueFk4();
			characteristicValueFK5 = dto.getCharacteristicValueFK5();
			searchCharacteristicValue = dto.getSearchCharacteristicValue();

			// The version is applied last, from the DTO, through touchVersion.
			this.touchVersion(dto.getVersion());
		}
		return oldDTO;
	}


	public CharacteristicValue fetchCharacteristicValue() {
          // Builds the CharacteristicValue key from this row's characteristic type and main value
          // string and resolves it with getEntity(); the freshness check runs inside
          // getCharacteristicValue.
          return (CharacteristicValue) new CharacteristicValue_Id(this.fetchIdCharacteristicType(), this.getCharacteristicValue()).getEntity();
   }


	public CharacteristicValueInterface toCharacteristicInterface() {
		// Wraps this entity, together with the inherited properties field, in a
		// CharacteristicValueInstance.
		return new CharacteristicValueInstance<MeasurementCycleScheduleCharacteristic>(properties, this);
	}


}
