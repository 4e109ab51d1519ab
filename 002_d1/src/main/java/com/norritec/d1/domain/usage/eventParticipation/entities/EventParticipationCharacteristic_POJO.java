/*
 * Plain data holder for one characteristic row: a composite id, eight string values and a version,
 * each with a bare getter and setter. Unlike the DTO setters, these store values unchanged with no
 * length limit, and the string fields start as null rather than as empty strings.
 */
package com.norritec.d1.domain.usage.eventParticipation.entities;

public class EventParticipationCharacteristic_POJO {
	public EventParticipationCharacteristic_POJO_Id getId() {
		return id;
	}
	public void setId(EventParticipationCharacteristic_POJO_Id newId) {
		this.id = newId;
	}
	/**
	 * Composite key object, null until setId is called; toString reads it, so it must be set
	 * before this object is printed or logged.
	 */
	private EventParticipationCharacteristic_POJO_Id id;
	
	public String getCharacteristicValueFK2() {
		return characteristicValueFK2;
	}
	public void setCharacteristicValueFK2(String value) {
		this.characteristicValueFK2 = value;
	}
	private String characteristicValueFK2;
	
	public String getCharacteristicValueFK3() {
		return characteristicValueFK3;
	}
	public void setCharacteristicValueFK3(String value) {
		this.characteristicValueFK3 = value;
	}
	private String characteristicValueFK3;
	
	public String getCharacteristicValueFK5() {
		return characteristicValueFK5;
	}
	public void setCharacteristicValueFK5(String value) {
		this.characteristicValueFK5 = value;
	}
	private String characteristicValueFK5;
	
	public String getCharacteristicValue() {
		return characteristicValue;
	}
	public void setCharacteristicValue(String value) {
		this.characteristicValue = value;
	}
	/**
	 * Holds the same kind of value as the other strings, but this class applies no length cap to
	 * any of them, so a long value is kept whole here.
	 */
	private String characteristicValue;
	
	public String getCharacteristicValueFk4() {
		return characteristicValueFk4;
	}
	public void setCharacteristicValueFk4(String value) {
		this.characteristicValueFk4 = value;
	}
	private String characteristicValueFk4;
	
	public String getAdhocCharacteristicValue() {
		return adhocCharacteristicValue;
	}
	public void setAdhocCharacteristicValue(String value) {
		this.adhocCharacteristicValue = value;
	}
	private String adhocCharacteristicValue;
	
	public String getSearchCharacteristicValue() {
		return searchCharacteristicValue;
	}
	public void setSearchCharacteristicValue(String value) {
		this.searchCharacteristicValue = value;
	}
	private String searchCharacteristicValue;
	
	public String getCharacteristicValueForeignKey1() {
		return characteristicValueForeignKey1;
	}
	public void setCharacteristicValueForeignKey1(String value) {
		this.characteristicValueForeignKey1 = value;
	}
	private String characteristicValueForeignKey1;
	
	public long getVersion() {
		return version;
	}
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}
	/**
	 * Starts at 0 and is written by setVersion with no check, so any long, negative ones included,
	 * is accepted.
	 */
	public long version;

	
	/**
	 * Builds the text from the id alone, so an id whose toString gives X yields "Entity: X", and
	 * two objects with equal ids print the same. With no id set, this throws a
	 * NullPointerException.
	 */
	public String toString() {
		return "Entity: " + id.toString();
	}
}
