/*
 * Persistent form of one characteristic attached to a completion event, keyed by a composite id
 * made of the event, a characteristic type and a sequence. The eight string columns are kept in
 * plain fields. Getters and getDTO call verifyFreshState before reading them, while setters assign
 * directly. setAbstractDTOValues is the write path from a DTO, and getDTO is the reverse copy. The
 * fetchId methods expose the parts of the key, and getOwningLists links the entity back to its
 * parent's characteristic list.
 */
package com.norritec.d1.domain.communications.completionEvent.entities;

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

public class CompletionEventCharacteristic_Per extends
		CompletionEventCharacteristic_Impl implements
		CompletionEventCharacteristic,
		FrameworkBusinessEntity<CompletionEventCharacteristic> {

	private String characteristicValue;
	private String adhocCharacteristicValue;
	private String characteristicValueForeignKey1;
	private String characteristicValueFK2;
	private String characteristicValueFK3;
	private String characteristicValueFk4;
	private String characteristicValueFK5;
	private String searchCharacteristicValue;

	public CompletionEventCharacteristic_Per() {
		super();
		// Runs in the constructor so freshness information exists before any verifyFreshState call
		// in the getters or getDTO.
		storePersistentFreshnessInfo(this);
	}

	@Override
	public CompletionEventCharacteristic_Id getId() {
		// getPrivateId holds whatever setId or setAbstractDTOValues stored. When
		// setAbstractDTOValues received a missing or null-form id, it stored null, so this returns
		// null.
		return (CompletionEventCharacteristic_Id) getPrivateId();
	}

	public void setId(CompletionEventCharacteristic_Id newId) {
		setPrivateId(newId);
	}

	@Override
	public String getCharacteristicValue() {
		verifyFreshState();
		return characteristicValue;
	}

	public void setCharacteristicValue(String characteristicValue) {
		this.characteristicValue = characteristicValue;
	}

	@Override
	public String getAdhocCharacteristicValue() {
		verifyFreshState();
		return adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String adhocCharacteristicValue) {
		this.adhocCharacteristicValue = adhocCharacteristicValue;
	}

	@Override
	public String getCharacteristicValueForeignKey1() {
		verifyFreshState();
		return characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(
			String characteristicValueForeignKey1) {
		this.characteristicValueForeignKey1 = characteristicValueForeignKey1;
	}

	@Override
	public String getCharacteristicValueFK2() {
		verifyFreshState();
		return characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String characteristicValueFK2) {
		this.characteristicValueFK2 = characteristicValueFK2;
	}

	@Override
	public String getCharacteristicValueFK3() {
		verifyFreshState();
		return characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String characteristicValueFK3) {
		this.characteristicValueFK3 = characteristicValueFK3;
	}

	@Override
	public String getCharacteristicValueFk4() {
		verifyFreshState();
		return characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String characteristicValueFk4) {
		this.characteristicValueFk4 = characteristicValueFk4;
	}

	@Override
	public String getCharacteristicValueFK5() {
		verifyFreshState();
		return characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String characteristicValueFK5) {
		this.characteristicValueFK5 = characteristicValueFK5;
	}

	@Override
	public String getSearchCharacteristicValue() {
		verifyFreshState();
		return searchCharacteristicValue;
	}

	public void setSearchCharacteristicValue(String searchCharacteristicValue) {
		this.searchCharacteristicValue = searchCharacteristicValue;
	}

	@Override
	public void setDTO(DataTransferObject<CompletionEventCharacteristic> dto) {
		setDTOEtc(dto);
	}

	@Override
	public CompletionEventCharacteristic_DTO getDTO() {
		// Freshness is checked once here. The copy below then reads the fields directly instead of
		// through the getters, which would repeat the check.
		verifyFreshState();

		CompletionEventCharacteristic_DTO result = new CompletionEventCharacteristic_DTO();
		result.setId(this.getId());
		result.setCharacteristicValue(this.characteristicValue);
		result.setAdhocCharacteristicValue(this.adhocCharacteristicValue);
		result.setCharacteristicValueForeignKey1(this.characteristicValueForeignKey1);
		result.setCharacteristicValueFK2(this.characteristicValueFK2);
		result.setCharacteristicValueFK3(this.characteristicValueFK3);
		result.setCharacteristicValueFk4(this.characteristicValueFk4);
		result.setCharacteristicValueFK5(this.characteristicValueFK5);
		result.setSearchCharacteristicValue(this.searchCharacteristicValue);

		// The version travels with the DTO so that setAbstractDTOValues can later hand it back to
		// touchVersion.
		result.setVersion(this.getVersion());

		return result;
	}

	public String entityName() {
		return "completionEventCharacteristic";
	}

	@Override
	public CompletionEvent fetchIdCompletionEvent() {
		// Each fetchId method reads one part of the composite key and requires getId to be
		// non-null.
		return getId().getCompletionEvent();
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
	public final List<SimpleEntityList<CompletionEventCharacteristic>> getOwningLists() {
		// Holds at most one list: the parent event's characteristics, or nothing when the id
		// carries no completion event. getId must still be non-null here.
		List<SimpleEntityList<CompletionEventCharacteristic>> results = new ArrayList();

		CompletionEvent myCompletionEvent = getId()
				.getCompletionEvent();
		if (myCompletionEvent != null)
			results.add(myCompletionEvent.getCharacteristics());
		return results;
	}

	public DataTransferObject<CompletionEventCharacteristic> setAbstractDTOValues(
			DataTransferObject<CompletionEventCharacteristic> newDto) {
		// Returns the state before the change as a DTO for change handling, or null on an insert
		// or when the session has change handling disabled.
		CompletionEventCharacteristic_DTO dto = (CompletionEventCharacteristic_DTO) newDto;

		Id currentId = getPrivateId();
		// An insert is an entity with no id yet, or only the null form of one. For example, a new
		// entity whose setId was never called gives currentId null, so isInsert is true, no
		// snapshot is taken and the method returns null.
		boolean isInsert = ((currentId == null) || (currentId.isNull()));
		verifyFreshState();

		CompletionEventCharacteristic_DTO oldDTO = null;

		FrameworkSession session = (FrameworkSession) getSession();

		if ((!isInsert) && (!session.isChangeHandlingDisabled()))
			oldDTO = getDTO();
		PersistenceStrategy strategy = getPersistenceStrategy();

		// Shared framework handling runs before the local copy, using this entity's NULL id
		// constant and the same strategy that decides whether the copy below happens.
		privateSetAbstractDTOValuesMiddle(isInsert,
				CompletionEventCharacteristic_Id.NULL, dto, strategy);

		Id tempId = dto.getId();
		if (strategy.shouldSetInternalValuesFromSetDto()) {
			// A null-form id is stored as null, matching the insert test above, so a later getId
			// returns null rather than an empty key.
			Id newId = (tempId == null) || (tempId.isNull()) ? null : tempId;
			setPrivateId(newId);
			this.characteristicValue = dto.getCharacteristicValue();
			this.adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
			this.characteristicValueForeignKey1 = dto
					.getCharacteristicValueForeignKey1();
			this.characteristicValueFK2 = dto.getCharacteristicValueFK2();
			this.characteristicValueFK3 = dto.getCharacteristicValueFK3();
			this.characteristicValueFk4 = dto.getCharacteristicValueFk4();
			this.characteristicValueFK5 = dto.getCharacteristicValueFK5();
			this.searchCharacteristicValue = dto.getSearchCharacteristicValue();

			touchVersion(dto.getVersion());

		}

		return oldDTO;
	}

	public CharacteristicValue fetchCharacteristicValue() {
		// Builds a characteristic value key from this row's characteristic type and stored value,
		// then resolves it with getEntity. Reading through getCharacteristicValue means the
		// freshness check runs first.
		return (CharacteristicValue) new CharacteristicValue_Id(fetchIdCharacteristicType(),
				getCharacteristicValue()).getEntity();

	}

	public CharacteristicValueInterface toCharacteristicInterface() {
		// Wraps this entity with the interface's shared property metadata so generic
		// characteristic change handling can read its values.
		return new CharacteristicValueInstance(
				CompletionEventCharacteristic.properties, this);
	}
}
