package com.norritec.d1.domain.admin.communicationType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Query;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.RestrictRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.characteristic.CharacteristicHelper;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

import java.math.BigInteger;

/**
 * Change handler for communication type characteristics: validates the value and assigns a sequence number on add.
 */
public class CommunicationTypeCharacteristic_CHandler
	extends AbstractChangeHandler<CommunicationTypeCharacteristic> {

	/**
	 * One rule: the characteristic value must be valid for its characteristic type.
	 */
	public ValidationRule[] getValidationRules() {
		return new ValidationRule[] {
			validateCharValue()
		};
	}

	// Validations
	// This adds a validation rule to confirm that the value of the characteristic is valid for the characteristic type
	public final static ValidationRule validateCharValue() {
		// Checked against the COMMUNICATION_TYPE entity lookup, so only characteristic types
		// allowed for communication types pass.
		return RestrictRule.validateCharacteristicValue(CommunicationTypeCharacteristic.properties, CharacteristicEntityLookup.constants.COMMUNICATION_TYPE);
	}
	/*  Reformats the adhoc value and refreshes the search characteristic value  */
	@Override
	
	public void handleAddOrChange(CommunicationTypeCharacteristic businessEntity, DataTransferObject<CommunicationTypeCharacteristic> oldDTO) {
		
		// Kept in this order: the search value is refreshed from the entity after the adhoc value
		// may have been reformatted.
		CharacteristicHelper.reformatAdhocValue(businessEntity, oldDTO);
		CharacteristicHelper.updateSearchCharacteristicValue(businessEntity);
		
	}

	// Fills up a suitable sequence number to the characteristic DTO before being added to the entity
	public void prepareToAdd(DataTransferObject newDTO) {
		
		
		// newDTO must be a CommunicationTypeCharacteristic_DTO, or this cast throws
		// ClassCastException.
		CommunicationTypeCharacteristic_DTO dto = (CommunicationTypeCharacteristic_DTO)newDTO;
		CommunicationTypeCharacteristic_Id originalId = dto.getId();
		
		BigInteger originalSeq = originalId.getSequence();
		// Only a null or zero sequence gets a generated one. Any other value from the caller is
		// kept unchanged.
		if(originalSeq == null //If empty
				|| originalSeq.equals(BigInteger.ZERO) //Or there is one and it's zero
		){
			//Get the next one
			CommunicationType communicationType = originalId.getCommunicationType();
			CharacteristicType charType = originalId.getCharacteristicType();
			// Takes the highest existing sequence for this communication type and characteristic
			// type, plus one. Existing 1, 2 and 5 give 6, and gaps are not reused.
			BigInteger nextSeq= getNextSequence(communicationType, charType);
			//Create a new Id
			CommunicationTypeCharacteristic_Id newId = new CommunicationTypeCharacteristic_Id(communicationType,charType,nextSeq);
			//And set it in the DTO
			dto.setId(newId);
		}
	}
	//Gets the next sequence for the given parent criteria
	private BigInteger getNextSequence(CommunicationType communicationType, CharacteristicType charType){

		StringBuilder queryString = new StringBuilder();
		queryString.append( "from CommunicationTypeCharacteristic characteristic where ");
		queryString.append( " characteristic.id.communicationType=:communicationType and characteristic.id.characteristicType=:charType");
		Query query = createQuery(queryString.toString());
		query.bindEntity("communicationType", communicationType);
		// bindEntity is given the characteristic type cast to SimpleKeyedBusinessEntity.
		query.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
		query.addResult("maxValue", "MAX(characteristic.id.sequence)");
		BigInteger result = (BigInteger)query.firstRow();
		// MAX over no rows yields null, so the first characteristic of a type gets sequence 1.
		if (result ==null){
			return BigInteger.ONE;
		} else {
			//increment
			return result.add(BigInteger.ONE);
		}
	}
}
