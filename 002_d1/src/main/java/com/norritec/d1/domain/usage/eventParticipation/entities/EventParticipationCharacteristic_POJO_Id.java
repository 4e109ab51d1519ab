/*
 * Composite key made of three parts: an event participation, a characteristic type and a sequence
 * number. Each reference part is held twice, once as an object and once as its id. Setting the
 * object also derives the id from it, while setting the id alone leaves any stored object as it
 * was. The setters are protected, so only this class, its subclasses and the package can change a
 * key.
 */
package com.norritec.d1.domain.usage.eventParticipation.entities;

public class EventParticipationCharacteristic_POJO_Id extends com.norritec.base.api.datatypes.HibernatePOJOCompositeId {

	public com.norritec.d1.domain.usage.eventParticipation.entities.EventParticipation_POJO getEventParticipation() {
		return _eventParticipation;
	}
	
	/**
	 * After this call the object and id agree: a non-null value supplies its own getId(), and null
	 * clears both fields.
	 */
	protected void setEventParticipation(com.norritec.d1.domain.usage.eventParticipation.entities.EventParticipation_POJO aValue) {
		_eventParticipation = aValue;
		if (aValue == null) {
			_eventParticipationId = null;
		} else {
			_eventParticipationId = aValue.getId();
		}
	}
	
	/**
	 * Writes only the id and keeps any earlier object, so getEventParticipation may then return an
	 * object whose id differs from this one.
	 */
	protected void setEventParticipationId(com.norritec.d1.domain.usage.eventParticipation.entities.EventParticipation_POJO_Id anId) {
		_eventParticipationId = anId;
	}
	
	public com.norritec.d1.domain.usage.eventParticipation.entities.EventParticipation_POJO_Id getEventParticipationId() {
		return _eventParticipationId;
	}
	
	public com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO getCharacteristicType() {
		return _characteristicType;
	}
	
	/**
	 * Works the same way as setEventParticipation: the id comes from the value's getId(), or
	 * becomes null when the value is null.
	 */
	protected void setCharacteristicType(com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO aValue) {
		_characteristicType = aValue;
		if (aValue == null) {
			_characteristicTypeId = null;
		} else {
			_characteristicTypeId = aValue.getId();
		}
	}
	
	/**
	 * Like setEventParticipationId, this leaves _characteristicType untouched, so the two fields
	 * can disagree afterwards.
	 */
	protected void setCharacteristicTypeId(com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id anId) {
		_characteristicTypeId = anId;
	}
	
	public com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id getCharacteristicTypeId() {
		return _characteristicTypeId;
	}
	
	public java.math.BigInteger getSequence() {
		return _sequence;
	}
	
	/**
	 * Takes the value as given; null is accepted and nothing checks the sign.
	 */
	protected void setSequence(java.math.BigInteger value) {
		_sequence = value;
	}
	
	public String getEntityName() {
		return "eventParticipationCharacteristic";
	}
	
	/**
	 * These names correspond to getEventParticipationId and getCharacteristicTypeId. The sequence
	 * is not included here and is reported by getSimpleProperties instead.
	 */
	public String[] getManyToOneProperties() {
		return new String[] { "eventParticipationId", "characteristicTypeId" };
	}
	
	public String[] getSimpleProperties() {
		return new String[] { "sequence" };
	}
	
	private com.norritec.d1.domain.usage.eventParticipation.entities.EventParticipation_POJO _eventParticipation;
	private com.norritec.d1.domain.usage.eventParticipation.entities.EventParticipation_POJO_Id _eventParticipationId;
	private com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO _characteristicType;
	private com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id _characteristicTypeId;
	private java.math.BigInteger _sequence;

}
