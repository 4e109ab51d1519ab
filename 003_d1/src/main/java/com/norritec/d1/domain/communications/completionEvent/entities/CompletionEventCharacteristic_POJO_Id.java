/*
 * Composite key for the POJO form. It holds the completion event and characteristic type POJOs
 * beside their ids, plus the sequence, all set through protected setters. Unlike
 * CompletionEventCharacteristic_Id, its getters return the stored fields and never load anything.
 * Setting an entity derives its id, or clears the id when given null. The entity name and property
 * names it reports match those of CompletionEventCharacteristic_Id.
 */
package com.norritec.d1.domain.communications.completionEvent.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

import java.math.BigInteger;

public class CompletionEventCharacteristic_POJO_Id extends HibernatePOJOCompositeId {
	private CompletionEvent_POJO _completionEvent;
	private CompletionEvent_POJO_Id _completionEventId;
	private CharacteristicType_POJO _characteristicType;
	private CharacteristicType_POJO_Id _characteristicTypeId;
	private BigInteger _sequence;
	public CompletionEvent_POJO getCompletionEvent() {
		return this._completionEvent;
	}

	/**
	 * Protected, so only subclasses and classes in this package can call it.
	 */
	protected void setCompletionEvent(CompletionEvent_POJO aValue) {
		_completionEvent = aValue;

		if (aValue == null) {
			_completionEventId = null;
		} else {
			_completionEventId = aValue.getId();
		}
	}

	/**
	 * Sets only the id, leaving any stored entity unchanged, so the two can disagree.
	 */
	protected void setCompletionEventId(CompletionEvent_POJO_Id anId) {
		_completionEventId = anId;
	}

	public CompletionEvent_POJO_Id getCompletionEventId() {
		return this._completionEventId;
	}

	public CharacteristicType_POJO getCharacteristicType() {
		return this._characteristicType;
	}

	protected void setCharacteristicType(CharacteristicType_POJO aValue) {
		_characteristicType = aValue;

		if (aValue == null) {
			_characteristicTypeId = null;
		} else {
			_characteristicTypeId = aValue.getId();
		}
	}

	protected void setCharacteristicTypeId(CharacteristicType_POJO_Id anId) {
		_characteristicTypeId = anId;
	}

	public CharacteristicType_POJO_Id getCharacteristicTypeId() {
		return this._characteristicTypeId;
	}

	public BigInteger getSequence() {
		return this._sequence;
	}

	protected void setSequence(BigInteger aValue) {
		_sequence = aValue;
	}

	public String getEntityName() {
		return "completionEventCharacteristic";
	}

	/**
	 * The same names that CompletionEventCharacteristic_Id reports, so both key forms describe the
	 * same properties.
	 */
	public String[] getManyToOneProperties() {
		return new String[] { "completionEventId", "characteristicTypeId" };
	}

	public String[] getSimpleProperties() {
		return new String[] { "sequence" };
	}
}
