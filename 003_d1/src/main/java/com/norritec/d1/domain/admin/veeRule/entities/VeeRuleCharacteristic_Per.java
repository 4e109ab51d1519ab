/*
 * Concrete VEE rule characteristic entity that stores the value columns and gets its key, version
 * and session from inherited framework helpers. Each value getter calls verifyFreshState before
 * returning its field, while the setters write without that call. getDTO copies the key, every
 * field and the version into a new DTO. setAbstractDTOValues goes the other way: it captures the
 * old DTO for change handling, runs the inherited middle step, and then copies the DTO in when the
 * persistence strategy allows it. The key parts and the owning rule's characteristic list are
 * reached through VeeRuleCharacteristic_Id.
 */
package com.norritec.d1.domain.admin.veeRule.entities;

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

public class VeeRuleCharacteristic_Per extends VeeRuleCharacteristic_Impl implements VeeRuleCharacteristic,
	FrameworkBusinessEntity<VeeRuleCharacteristic> {

	private String characteristicValue;

	private String adhocCharacteristicValue;

	private String characteristicValueForeignKey1;

	private String characteristicValueFK2;

	private String characteristicValueFK3;

	private String characteristicValueFk4;

	private String characteristicValueFK5;

	private String searchCharacteristicValue;

	public VeeRuleCharacteristic_Per() {
		super();
		// Runs once at construction, before any getter can reach verifyFreshState.
		storePersistentFreshnessInfo(this);
	}

	@Override
	public VeeRuleCharacteristic_Id getId() {
		// The key lives in the inherited private id slot. The cast relies on setId and
		// setAbstractDTOValues storing only VeeRuleCharacteristic_Id values, the latter taking its
		// value from the DTO's typed id.
		return (VeeRuleCharacteristic_Id) getPrivateId();
	}

	public void setId(VeeRuleCharacteristic_Id newId) {
		setPrivateId(newId);
	}

	@Override
	public String getCharacteristicValue() {
		verifyFreshState();
		return characteristicValue;
	}

	/**
	 * Unlike its getter, this setter does not call verifyFreshState before writing.
	 */
	public void setCharacteristicValue(String value) {
		this.characteristicValue = value;

	}

	@Override
	public String getAdhocCharacteristicValue() {
		verifyFreshState();
		return adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String value) {
		this.adhocCharacteristicValue = value;

	}

	@Override
	public String getCharacteristicValueForeignKey1() {
		verifyFreshState();
		return characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String value) {
		this.characteristicValueForeignKey1 = value;

	}

	@Override
	public String getCharacteristicValueFK2() {
		verifyFreshState();
		return characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String value) {
		this.characteristicValueFK2 = value;

	}

	@Override
	public String getCharacteristicValueFK3() {
		verifyFreshState();
		return characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String value) {
		this.characteristicValueFK3 = value;

	}

	@Override
	public String getCharacteristicValueFk4() {
		verifyFreshState();
		return characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String value) {
		this.characteristicValueFk4 = value;

	}

	@Override
	public String getCharacteristicValueFK5() {
		verifyFreshState();
		return characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String value) {
		this.characteristicValueFK5 = value;

	}

	@Override
	public String getSearchCharacteristicValue() {
		verifyFreshState();
		return searchCharacteristicValue;
	}

	public void setSearchCharacteristicValue(String value) {
		this.searchCharacteristicValue = value;

	}

	@Override
	public void setDTO(DataTransferObject<VeeRuleCharacteristic> dto) {
		// Hands the whole update to the inherited setDTOEtc.
		setDTOEtc(dto);
	}

	@Override
	public VeeRuleCharacteristic_DTO getDTO() {
		verifyFreshState();
		// Reads the fields directly rather than through the getters, so the freshness check runs
		// once above instead of once per field.
		VeeRuleCharacteristic_DTO dto = new VeeRuleCharacteristic_DTO();
		dto.setId(getId());
		dto.setCharacteristicValue(characteristicValue);
		dto.setAdhocCharacteristicValue(adhocCharacteristicValue);
		dto.setCharacteristicValueForeignKey1(characteristicValueForeignKey1);
		dto.setCharacteristicValueFK2(characteristicValueFK2);
		dto.setCharacteristicValueFK3(characteristicValueFK3);
		dto.setCharacteristicValueFk4(characteristicValueFk4);
		dto.setCharacteristicValueFK5(characteristicValueFK5);
		dto.setSearchCharacteristicValue(searchCharacteristicValue);
		// The version comes from the inherited getVersion, because this class has no version
		// field.
		dto.setVersion(getVersion());
		return dto;
	}

	public String entityName() {
		return "veeRuleCharacteristic";
	}

	@Override
	public VeeRule fetchIdVeeRule() {
		// Each fetchId method goes through getId, so it throws NullPointerException while no key
		// is set. The rule and the type are loaded lazily by the key.
		return getId().getVeeRule();
	}

	@Override
	public CharacteristicType fetchIdCharacteristicType() {
		return getId().getCharacteristicType();
	}

	@Override
	public BigInteger fetchIdSequence() {
		return getId().getSequence();
	}

	@Override
	public final List<SimpleEntityList<VeeRuleCharacteristic>> getOwningLists() {
		// The result holds either nothing, when the key's rule resolves to null, or the single
		// characteristic list of that rule. It always returns a fresh list.
		List<SimpleEntityList<VeeRuleCharacteristic>> owners = new ArrayList<SimpleEntityList<VeeRuleCharacteristic>>();
		VeeRule myVeeRule = getId().getVeeRule();
		if (myVeeRule != null) {
			owners.add(myVeeRule.getCharacteristics());
		}
		return owners;
	}

	public DataTransferObject<VeeRuleCharacteristic> setAbstractDTOValues(
		DataTransferObject<VeeRuleCharacteristic> newDto) {
		VeeRuleCharacteristic_DTO dto = (VeeRuleCharacteristic_DTO) newDto;
		Id id = getPrivateId();
		// A missing id, or one whose isNull is true, marks the entity as new. For example, an
		// entity keyed with VeeRuleCharacteristic_Id.NULL takes the add path.
		boolean beingAdded = (id == null) || id.isNull();
		verifyFreshState();
		VeeRuleCharacteristic_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// The previous state is captured only for an existing entity while change handling is on;
		// in every other case the method returns null.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = getDTO();
		}
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		// Passes VeeRuleCharacteristic_Id.NULL as this type's null key to the inherited processing
		// of the DTO.
		privateSetAbstractDTOValuesMiddle(beingAdded, VeeRuleCharacteristic_Id.NULL, dto, persistenceStrategy);
		Id proposedId = dto.getId();
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A DTO id that is null or isNull is stored as null, which matches the beingAdded test
			// above. A DTO carrying VeeRuleCharacteristic_Id.NULL therefore leaves the entity with
			// no id.
			id = (proposedId != null) && (!proposedId.isNull()) ? proposedId : null;
			setPrivateId(id);
			characteristicValue = dto.getCharacteristicValue();
			adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
			characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
			characteristicValueFK2 = dto.getCharacteristicValueFK2();
			characteristicValueFK3 = dto.getCharacteristicValueFK3();
			characteristicValueFk4 = dto.getCharacteristicValueFk4();
			characteristicValueFK5 = dto.getCharacteristicValueFK5();
			searchCharacteristicValue = dto.getSearchCharacteristicValue();
			// Copies the DTO's version through the inherited touchVersion.
			touchVersion(dto.getVersion());
		}
		return oldDTO;
	}

	public CharacteristicValue fetchCharacteristicValue() {

		// Looks up the characteristic value entity keyed by this row's characteristic type and its
		// characteristicValue string. Going through the getter applies the freshness check, and
		// the call throws while no key is set.
		return (CharacteristicValue) new CharacteristicValue_Id(fetchIdCharacteristicType(), getCharacteristicValue())
			.getEntity();
	}

	public CharacteristicValueInterface toCharacteristicInterface() {
		// Wraps this entity with the VeeRuleCharacteristic.properties descriptor so it can be
		// handled through the generic CharacteristicValueInterface.
		return new CharacteristicValueInstance(VeeRuleCharacteristic.properties, this);
	}
}
