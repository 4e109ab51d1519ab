package com.norritec.d1.domain.admin.rule.entities;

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

/**
 * Persistent form of the entity. Getters call verifyFreshState before reading, while setters
 * assign directly with no check and no width handling.
 */
@SuppressWarnings("serial")
public class D1AdminRuleCharacteristic_Per
	extends com.norritec.d1.domain.admin.rule.entities.D1AdminRuleCharacteristic_Impl
	implements D1AdminRuleCharacteristic ,
	FrameworkBusinessEntity<D1AdminRuleCharacteristic> {

	
	private String characteristicValueFK2;	
	private String characteristicValueFK3;	
	private String characteristicValueFK5;	
	private String characteristicValue;	
	private String characteristicValueFk4;	
	private String adhocCharacteristicValue;	
	private String searchCharacteristicValue;	
	private String characteristicValueForeignKey1;		
		
	/**
	 * Constructor
	 */
	public D1AdminRuleCharacteristic_Per() {
		// Store persistent freshness information
		storePersistentFreshnessInfo(this);
	}

	@Override
	public D1AdminRuleCharacteristic_Id getId() {
		// The cast assumes setId stored a D1AdminRuleCharacteristic_Id. Any other id type throws
		// ClassCastException.
		return (D1AdminRuleCharacteristic_Id) getPrivateId();
	}

	public void setId(D1AdminRuleCharacteristic_Id  newId) {
		setPrivateId(newId);
	}

	/**
	* Get method for characteristicValueFK2
	*/
	public String getCharacteristicValueFK2() {
		// Reads go through the freshness check, but the matching setter does not.
		verifyFreshState();
		return this.characteristicValueFK2;
	}

	/**
	* Set method for characteristicValueFK2
	*/
	public void setCharacteristicValueFK2(String value) {
		this.characteristicValueFK2 = value;
	}

	/**
	* Get method for characteristicValueFK3
	*/
	public String getCharacteristicValueFK3() {
		verifyFreshState();
		return this.characteristicValueFK3;
	}

	/**
	* Set method for characteristicValueFK3
	*/
	public void setCharacteristicValueFK3(String value) {
		this.characteristicValueFK3 = value;
	}

	/**
	* Get method for characteristicValueFK5
	*/
	public String getCharacteristicValueFK5() {
		verifyFreshState();
		return this.characteristicValueFK5;
	}

	/**
	* Set method for characteristicValueFK5
	*/
	public void setCharacteristicValueFK5(String value) {
		this.characteristicValueFK5 = value;
	}

	/**
	* Get method for characteristicValue
	*/
	public String getCharacteristicValue() {
		verifyFreshState();
		return this.characteristicValue;
	}

	/**
	* Set method for characteristicValue
	*/
	public void setCharacteristicValue(String value) {
		this.characteristicValue = value;
	}

	/**
	* Get method for characteristicValueFk4
	*/
	public String getCharacteristicValueFk4() {
		verifyFreshState();
		return this.characteristicValueFk4;
	}

	/**
	* Set method for characteristicValueFk4
	*/
	public void setCharacteristicValueFk4(String value) {
		this.characteristicValueFk4 = value;
	}

	/**
	* Get method for adhocCharacteristicValue
	*/
	public String getAdhocCharacteristicValue() {
		verifyFreshState();
		return this.adhocCharacteristicValue;
	}

	/**
	* Set method for adhocCharacteristicValue
	*/
	public void setAdhocCharacteristicValue(String value) {
		this.adhocCharacteristicValue = value;
	}

	/**
	* Get method for searchCharacteristicValue
	*/
	public String getSearchCharacteristicValue() {
		verifyFreshState();
		return this.searchCharacteristicValue;
	}

	/**
	* Set method for searchCharacteristicValue
	*/
	public void setSearchCharacteristicValue(String value) {
		this.searchCharacteristicValue = value;
	}

	/**
	* Get method for characteristicValueForeignKey1
	*/
	public String getCharacteristicValueForeignKey1() {
		verifyFreshState();
		return this.characteristicValueForeignKey1;
	}

	/**
	* Set method for characteristicValueForeignKey1
	*/
	public void setCharacteristicValueForeignKey1(String value) {
		this.characteristicValueForeignKey1 = value;
	}

	/**
	 * Set the data transfer object.
	 * @param dto the data transfer object.
	 */
	@Override
	public void setDTO(DataTransferObject<D1AdminRuleCharacteristic> dto) {
		setDTOEtc(dto);
	}

	/**
	 * @return The data transfer object containing all the properties.
	 */	
	@Override
	public D1AdminRuleCharacteristic_DTO getDTO() {
		// Freshness is checked once here and then the fields are read directly. The DTO setters
		// apply modifyVarCharString to every field except characteristicValue.
		verifyFreshState();
		D1AdminRuleCharacteristic_DTO dto = new D1AdminRuleCharacteristic_DTO();
		dto.setId(getId());
		dto.setCharacteristicValueFK2(characteristicValueFK2);
		dto.setCharacteristicValueFK3(characteristicValueFK3);
		dto.setCharacteristicValueFK5(characteristicValueFK5);
		dto.setCharacteristicValue(characteristicValue);
		dto.setCharacteristicValueFk4(characteristicValueFk4);
		dto.setAdhocCharacteristicValue(adhocCharacteristicValue);
		dto.setSearchCharacteristicValue(searchCharacteristicValue);
		dto.setCharacteristicValueForeignKey1(characteristicValueForeignKey1);
		dto.setVersion(getVersion());
		return dto;		
	}

	/**
	 * Get the name of this entity.
	 * @return Entity name
	 */
	public String entityName() {
		return "d1AdminRuleCharacteristic";
	}

	@Override
	public D1AdminRule fetchIdRule()  {
		// This loads the rule through the id. It throws NullPointerException if no id is set.
		return getId().getRule();
	}
	
	@Override
	public CharacteristicType fetchIdCharacteristicType()  {
		return getId().getCharacteristicType();
	}
	
	@Override
	public BigInteger fetchIdSequence() {
		return getId().getSequence();
	}
	
	@Override
	public final List<SimpleEntityList<D1AdminRuleCharacteristic>> getOwningLists() {
		List<SimpleEntityList<D1AdminRuleCharacteristic>> owners = new ArrayList<>();
		// The owning list is the rule's characteristics list. It is added only when the rule
		// resolves to a non-null entity, so the result can be empty.
		D1AdminRule myRule = this.getId().getRule();
		if (myRule != null) owners.add(myRule.getCharacteristics());
		return owners;
	}
	
	/**
	 * Method only called by DTO's setAbstractDTO method, used for setting values
	 * not taken care of by the code generated setAbstractDTO methods.
	 *
	 * @param newDto DTO
	 * @return Old DTO
	 */
	@SuppressWarnings("unchecked")
	public DataTransferObject<D1AdminRuleCharacteristic> setAbstractDTOValues(
		DataTransferObject<D1AdminRuleCharacteristic> newDto) {

		// The cast throws ClassCastException unless newDto is a D1AdminRuleCharacteristic_DTO.
		D1AdminRuleCharacteristic_DTO dto = (D1AdminRuleCharacteristic_DTO) newDto;

		Id id = getPrivateId();
		// A row counts as new when it has no id or only a NULL id.
		boolean beingAdded = (id == null) || id.isNull();

		// Freshness is checked before the old snapshot is taken.
		verifyFreshState();
		D1AdminRuleCharacteristic_DTO oldDTO = null;

		// Create old DTO?
		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// An old DTO is built only for existing rows while change handling is enabled. Otherwise
		// null is returned.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			// The snapshot is taken before any field is overwritten, so it holds the prior values.
			oldDTO = (D1AdminRuleCharacteristic_DTO) getDTO();
		}

		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

		// setAbstractDTOValuesMiddle() handles the many to one logic 
		privateSetAbstractDTOValuesMiddle(beingAdded, D1AdminRuleCharacteristic_Id.NULL, dto, persistenceStrategy);

		// The proposed id is read after the many-to-one step has run.
		Id proposedId = dto.getId();

		// Type of processing?
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// Initialization and intermediate processing
			id = (proposedId == null || proposedId.isNull()) ? null : (Id) proposedId;
			// A NULL proposed id is stored as null, not as the NULL instance.
			setPrivateId(id);

			// Fields are copied only when the persistence strategy asks for it. Otherwise they
			// keep their current values.
			characteristicValueFK2 = dto.getCharacteristicValueFK2();
			characteristicValueFK3 = dto.getCharacteristicValueFK3();
			characteristicValueFK5 = dto.getCharacteristicValueFK5();
			characteristicValue = dto.getCharacteristicValue();
			characteristicValueFk4 = dto.getCharacteristicValueFk4();
			adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
			searchCharacteristicValue = dto.getSearchCharacteristicValue();
			characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();

			// The version from the DTO is applied last, after all fields are copied.
			touchVersion(dto.getVersion());
		}	

		// Return old DTO (or null if not present)
		return (DataTransferObject<D1AdminRuleCharacteristic>) oldDTO;
	}
	
	public CharacteristicValue fetchCharacteristicValue() {

		// The lookup key is the characteristic type and characteristicValue only. The foreign-key,
		// adhoc and search fields take no part.
		return (CharacteristicValue) new CharacteristicValue_Id( this.fetchIdCharacteristicType(), this.getCharacteristicValue() ).getEntity();
	}
	

	/**
	 * Get a characteristic value so it can be linked to a change handler
	 */
	public CharacteristicValueInterface toCharacteristicInterface() {
		// This wraps this entity with D1AdminRuleCharacteristic.properties.
		return new CharacteristicValueInstance(
			D1AdminRuleCharacteristic.properties, this);
	}	
}
