package com.norritec.d1.domain.admin.division.entities;

/**
 * The definition of the list 'divisionCharacteristics' 
 */
public interface DivisionCharacteristics extends com.norritec.base.api.SimpleEntityList<com.norritec.d1.domain.admin.division.entities.DivisionCharacteristic> { 

	/**
	 * The add that builds from a DTO takes only the characteristic-type and effective-date parts
	 * of the key and has no division argument. getOwner names the division.
	 */
	public Division getOwner();
	/**
	 * Creates a new DTO for this list.
	 */
	public com.norritec.d1.domain.admin.division.entities.DivisionCharacteristic_DTO newChildDTO();
	
	/**
	 * Creates and adds a new record to this list. 
	 */
	public com.norritec.d1.domain.admin.division.entities.DivisionCharacteristic add(com.norritec.d1.domain.admin.division.entities.DivisionCharacteristic_DTO newDTO, com.norritec.base.domain.common.characteristicType.CharacteristicType_Id id2, com.norritec.base.api.datatypes.Date id3); 
	
	/**
	 * Adds a record to this list.
	 */
	public boolean add(com.norritec.d1.domain.admin.division.entities.DivisionCharacteristic entity);
    
	/**
	 * Removes the record associated with the given ID and returns True or returns False if the record was not found.
	 */
	public boolean remove(com.norritec.d1.domain.admin.division.entities.DivisionCharacteristic_Id id);
	
	/**
	 * Removes the entity and returns True or returns False if the entity was not found.
	 */
	public boolean remove(com.norritec.d1.domain.admin.division.entities.DivisionCharacteristic entity);
}
