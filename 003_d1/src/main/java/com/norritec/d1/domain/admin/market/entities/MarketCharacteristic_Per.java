/*
 * Persistent implementation of a market characteristic. It holds the eight string values in
 * private fields, keeps its composite id in the inherited private-id slot, and exchanges state
 * with MarketCharacteristic_DTO. Each getter, and getDTO, first calls verifyFreshState, while the
 * setters write straight to the fields without that check. setAbstractDTOValues is the path by
 * which a DTO's values become the entity's, and it returns the previous snapshot when one is
 * needed. getOwningLists and the fetch methods reach the owning market and characteristic type
 * through the id's lazy loaders.
 */
package com.norritec.d1.domain.admin.market.entities;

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

public class MarketCharacteristic_Per extends MarketCharacteristic_Impl implements MarketCharacteristic, FrameworkBusinessEntity<MarketCharacteristic> {

	/**
	 * internal (private) properties
	 */
	private String characteristicValue;
	private String adhocCharacteristicValue;
	private String characteristicValueForeignKey1;
	private String characteristicValueFK2;
	private String characteristicValueFK3;
	private String characteristicValueFk4;
	private String characteristicValueFK5;
	private String searchCharacteristicValue;

	public MarketCharacteristic_Per() {
		// Freshness info is recorded at construction, treating every new instance as loaded from
		// storage; an entity being added is recognised later by a null or NULL id.
		storePersistentFreshnessInfo(this); //assume entity loaded from db.
	}

	public MarketCharacteristic_Id getId() {
		// Casts the inherited private id, which is null until setId or setAbstractDTOValues
		// supplies one.
		return (MarketCharacteristic_Id) getPrivateId();
	}

	public void setId(MarketCharacteristic_Id newId) {
		setPrivateId(newId);
	}

	/**
	 * @return String
	 */
	public String getCharacteristicValue() {
		verifyFreshState();
		return this.characteristicValue;
	}

	/**
	 * @param value String
	 */
	public void setCharacteristicValue(String value) {
		this.characteristicValue = value;
	}

	/**
	 * @return String
	 */
	public String getAdhocCharacteristicValue() {
		verifyFreshState();
		return this.adhocCharacteristicValue;
	}

	/**
	 * @param value String
	 */
	public void setAdhocCharacteristicValue(String value) {
		this.adhocCharacteristicValue = value;
	}

	/**
	 * @return String
	 */
	public String getCharacteristicValueForeignKey1() {
		verifyFreshState();
		return this.characteristicValueForeignKey1;
	}

	/**
	 * @param value String
	 */
	public void setCharacteristicValueForeignKey1(String value) {
		this.characteristicValueForeignKey1 = value;
	}

	/**
	 * @return String
	 */
	public String getCharacteristicValueFK2() {
		verifyFreshState();
		return this.characteristicValueFK2;
	}

	/**
	 * @param value String
	 */
	public void setCharacteristicValueFK2(String value) {
		this.characteristicValueFK2 = value;
	}

	/**
	 * @return String
	 */
	public String getCharacteristicValueFK3() {
		verifyFreshState();
		return this.characteristicValueFK3;
	}

	/**
	 * @param value String
	 */
	public void setCharacteristicValueFK3(String value) {
		this.characteristicValueFK3 = value;
	}

	/**
	 * @return String
	 */
	public String getCharacteristicValueFk4() {
		verifyFreshState();
		return this.characteristicValueFk4;
	}

	/**
	 * @param value String
	 */
	public void setCharacteristicValueFk4(String value) {
		this.characteristicValueFk4 = value;
	}

	/**
	 * @return String
	 */
	public String getCharacteristicValueFK5() {
		verifyFreshState();
		return this.characteristicValueFK5;
	}

	/**
	 * @param value String
	 */
	public void setCharacteristicValueFK5(String value) {
		this.characteristicValueFK5 = value;
	}

	/**
	 * @return String
	 */
	public String getSearchCharacteristicValue() {
		verifyFreshState();
		return this.searchCharacteristicValue;
	}

	/**
	 * @param value String
	 */
	public void setSearchCharacteristicValue(String value) {
		this.searchCharacteristicValue = value;
	}

	public void setDTO(DataTransferObject<MarketCharacteristic> dto) {
		setDTOEtc(dto);
	}

	public MarketCharacteristic_DTO getDTO() {
		verifyFreshState();
		// Each DTO setter applies its own rules, such as modifyVarCharString with that field's
		// limit, so the snapshot holds the setters' results rather than the raw fields.
		MarketCharacteristic_DTO dto = new MarketCharacteristic_DTO();
		dto.setId(this.getId());
		dto.setCharacteristicValue(this.characteristicValue);
		dto.setAdhocCharacteristicValue(this.adhocCharacteristicValue);
		dto.setCharacteristicValueForeignKey1(this.characteristicValueForeignKey1);
		dto.setCharacteristicValueFK2(this.characteristicValueFK2);
		dto.setCharacteristicValueFK3(this.characteristicValueFK3);
		dto.setCharacteristicValueFk4(this.characteristicValueFk4);
		dto.setCharacteristicValueFK5(this.characteristicValueFK5);
		dto.setSearchCharacteristicValue(this.searchCharacteristicValue);
		dto.setVersion(this.getVersion());
		return dto;
	}

	public String entityName() {
		return "marketCharacteristic";
	}

	public Market fetchIdMarket() {
		// Loads the market through the id on first use, so the id must already be set.
		return getId().getMarket();
	}
	public CharacteristicType fetchIdCharacteristicType() {
		return getId().getCharacteristicType();
	}
	public BigInteger fetchIdSequence() {
		return getId().getSequence();
	}

	public final List<SimpleEntityList<MarketCharacteristic>> getOwningLists() {
		List<SimpleEntityList<MarketCharacteristic>> owners = new ArrayList<SimpleEntityList<MarketCharacteristic>>();
		// Yields at most one list, the market's characteristics; the list is skipped when the id's
		// market resolves to null.
		Market myMarket = getId().getMarket();
		if (myMarket != null) {
			owners.add(myMarket.getCharacteristics());
		}
		return owners;
	}

	public DataTransferObject<MarketCharacteristic> setAbstractDTOValues(DataTransferObject<MarketCharacteristic> newDto) {
		MarketCharacteristic_DTO dto = (MarketCharacteristic_DTO) newDto; //downcast to specific dto
		Id id = getPrivateId();
		// Decided before any value changes: a missing or NULL id means the entity is being added,
		// so no old snapshot exists.
		boolean beingAdded = id == null || id.isNull();
		verifyFreshState();
		MarketCharacteristic_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// The old DTO is captured before the fields are overwritten. It stays null when adding or
		// when the session has change handling disabled, and that null is what the method then
		// returns.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = getDTO();
		}
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		// The inherited middle step receives the add flag and the NULL id before any field is
		// copied.
		privateSetAbstractDTOValuesMiddle(beingAdded, MarketCharacteristic_Id.NULL, dto, persistenceStrategy);
		Id proposedId = dto.getId();
		// When the strategy declines, the id, fields and version stay unchanged, and only the
		// middle step's effects remain.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A NULL proposed id is stored as null, so the entity counts as being added on the
			// next call.
			if (proposedId != null && !proposedId.isNull()) {
				id = proposedId;
			} else {
				id = null;
			}
			setPrivateId(id);
			this.characteristicValue = dto.getCharacteristicValue();
			this.adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
			this.characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
			this.characteristicValueFK2 = dto.getCharacteristicValueFK2();
			this.characteristicValueFK3 = dto.getCharacteristicValueFK3();
			this.characteristicValueFk4 = dto.getCharacteristicValueFk4();
			this.characteristicValueFK5 = dto.getCharacteristicValueFK5();
			this.searchCharacteristicValue = dto.getSearchCharacteristicValue();
			// AUDIT PROPERTY
			touchVersion(dto.getVersion());
		}
		return oldDTO;
	}

	public CharacteristicValue fetchCharacteristicValue() {
		// Looks up the characteristic value entity keyed by this row's characteristic type and its
		// characteristicValue string; the getter's freshness check runs while the key is built.
		return (CharacteristicValue) new CharacteristicValue_Id(fetchIdCharacteristicType(), getCharacteristicValue()).getEntity();
	}

	public CharacteristicValueInterface toCharacteristicInterface() {
		// Wraps this entity together with MarketCharacteristic.properties in a
		// CharacteristicValueInstance.
		return new CharacteristicValueInstance(MarketCharacteristic.properties, this);
	}

}
