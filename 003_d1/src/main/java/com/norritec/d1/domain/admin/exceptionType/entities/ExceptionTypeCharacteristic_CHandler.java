package com.norritec.d1.domain.admin.exceptionType.entities;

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
 * Change handler for exception type characteristic rows. It reformats the ad-hoc value, refreshes
 * the search value, validates the characteristic value and fills in a missing sequence on add.
 */
public class ExceptionTypeCharacteristic_CHandler extends
		AbstractChangeHandler<ExceptionTypeCharacteristic> {

	@Override
	public void handleAddOrChange(ExceptionTypeCharacteristic businessEntity,
			DataTransferObject<ExceptionTypeCharacteristic> oldDTO) {
		// These two calls run in this order on every add or change: the ad-hoc value is
		// reformatted before the search value is updated.
		CharacteristicHelper.reformatAdhocValue(businessEntity, oldDTO);
		CharacteristicHelper.updateSearchCharacteristicValue(businessEntity);
	}


	
	public static final ValidationRule validateCharValue() {
		return RestrictRule.validateCharacteristicValue(
				ExceptionTypeCharacteristic.properties,
				CharacteristicEntityLookup.constants.EXCEPTION_TYPE);
	}

	public ValidationRule[] getValidationRules() {
		return new ValidationRule[] { validateCharValue() };
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void prepareToAdd(DataTransferObject newDTO) {
		// For the child we need to populate the sequence number
		ExceptionTypeCharacteristic_DTO dto = (ExceptionTypeCharacteristic_DTO) newDTO;
		// Build the next available ID - Original Id may have the Exception Type
		// & Char Type populated.
		ExceptionTypeCharacteristic_Id originalId = dto.getId();
		BigInteger originalSeq = originalId.getSequence();
		// A null or zero sequence both count as unset. Any other sequence supplied by the caller
		// is kept unchanged.
		if (originalSeq == null || originalSeq.equals(BigInteger.ZERO)) {
			// The seq number needs populating - get the next available
			ExceptionType exceptionTypeName = originalId.getExceptionTypeCode();
			CharacteristicType charType = originalId.getCharacteristicType();
			BigInteger nextSeq = getNextSequence(exceptionTypeName, charType);

			// A new id is built, carrying the exception type and characteristic type over
			// unchanged and adding only the computed sequence.
			ExceptionTypeCharacteristic_Id newId = new ExceptionTypeCharacteristic_Id(
					exceptionTypeName, charType, nextSeq);
			dto.setId(newId);
		}
	}
	
	
	/**
	 *  Determine the next available sequence for the exception type / charType combo
	 */
	private BigInteger getNextSequence(ExceptionType exceptionTypeName, CharacteristicType charType) {
		
		// Build the queries.
		StringBuilder queryString = new StringBuilder();
		// Build the query to find the max sequence based on the exception type and char type
		queryString.append("from ExceptionTypeCharacteristic characteristic ");
		// Sequences are numbered within each exception type and characteristic type pair, not
		// across all rows.
		queryString.append(" where characteristic.id.exceptionTypeCode = :exceptionTypeName ");
		queryString.append(" and characteristic.id.characteristicType = :charType");
		Query query = createQuery(queryString.toString());
		query.bindEntity("exceptionTypeName", exceptionTypeName);
		query.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
		query.addResult("maxValue", "MAX(characteristic.id.sequence)");
		// With no rows for the pair, MAX yields null.
		BigInteger result = (BigInteger) query.firstRow();
		
		// Determine the next sequence to use
		if (result == null){
			// The first row for a pair gets sequence 1.
			return BigInteger.ONE;
		}
		else{
			// For example, an existing max of 3 gives 4.
			return result.add(BigInteger.ONE);
		}
		
	}


}
