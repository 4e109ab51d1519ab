package com.norritec.d1.domain.admin.exceptionType.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

/**
 * A functional grouping of ExceptionTypeCharacteristic objects.
 */
public interface ExceptionTypeCharacteristics extends SimpleEntityList<ExceptionTypeCharacteristic> {
	
	//Getter for the parent entity.
	public ExceptionType getOwner();
	
	//A method to produce a new child DTO.
	public ExceptionTypeCharacteristic_DTO newChildDTO();

	//Add a child to the collection.	
	public ExceptionTypeCharacteristic add (ExceptionTypeCharacteristic_DTO childDTO, 
		CharacteristicType_Id characteristicTypeId,
		BigInteger sequence
	);

	//This should not be used within session code. Use the DTO version of this method.
	public boolean add(ExceptionTypeCharacteristic entity);
	
	//This should not be used within session code. Use remove(Key)
	public boolean remove(ExceptionTypeCharacteristic entity);
	
	//This should not be used within session code. Use remove(Key)
	public boolean remove(ExceptionTypeCharacteristic_Id entityKey);}
