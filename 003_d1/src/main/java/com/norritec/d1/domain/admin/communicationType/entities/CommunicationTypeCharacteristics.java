package com.norritec.d1.domain.admin.communicationType.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

/**
 * The entity list of Characteristics for CommunicationType.
 */
public interface CommunicationTypeCharacteristics extends SimpleEntityList<CommunicationTypeCharacteristic> {

	/**
	 * Gets the owner.
	 * 
	 * @return owner
	 */
	public CommunicationType getOwner();

	/**
	 * Constructs a CommunicationTypeCharacteristic_DTO instance.
	 * 
	 * @return a new CommunicationTypeCharacteristic_DTO
	 */
	public CommunicationTypeCharacteristic_DTO newChildDTO();

	/**
	 * Adds a CommunicationTypeCharacteristic with the given fields.
	 * 
	 * @param childDTO
	 * @param characteristicType
	 *            the CharacteristicType value of the CommunicationTypeCharacteristic_Id
	 * @param sequence
	 *            the Sequence value of the CommunicationTypeCharacteristic_Id
	 * @return the added CommunicationTypeCharacteristic
	 */
	public CommunicationTypeCharacteristic add(CommunicationTypeCharacteristic_DTO childDTO, CharacteristicType_Id characteristicType,
			BigInteger sequence);

	/**
	 * Adds the given instance.
	 * 
	 * @param aCommunicationTypeCharacteristic
	 * @return boolean
	 */
	public boolean add(CommunicationTypeCharacteristic aCommunicationTypeCharacteristic);

	/**
	 * Removes the given instance.
	 * 
	 * @param aCommunicationTypeCharacteristic
	 * @return boolean
	 */
	public boolean remove(CommunicationTypeCharacteristic aCommunicationTypeCharacteristic);

	/**
	 * Removes the instance with the given id.
	 * 
	 * @param anId
	 * @return boolean
	 */
	public boolean remove(CommunicationTypeCharacteristic_Id anId);
}
