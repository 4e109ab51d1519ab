/*
 * Runs the add and change steps for completion event characteristic records. On each add or
 * change, handleAddOrChange passes the entity and the old DTO to CharacteristicHelper to reformat
 * the adhoc value and refresh the search value. Validation applies one rule, built from the
 * entity's property metadata and the completion event lookup constant. Before an add, prepareToAdd
 * replaces a null or zero sequence in the key with one past the highest sequence already stored
 * for the same completion event and characteristic type.
 */
package com.norritec.d1.domain.communications.completionEvent.entities;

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

public class CompletionEventCharacteristic_CHandler extends
		AbstractChangeHandler<CompletionEventCharacteristic> {

	@Override
	public void handleAddOrChange(CompletionEventCharacteristic businessEntity,
			DataTransferObject<CompletionEventCharacteristic> oldDTO) {
		// The reformat call comes before the search value update, so the update works on the
		// entity after any reformatting.
		CharacteristicHelper.reformatAdhocValue(businessEntity, oldDTO); 
		CharacteristicHelper.updateSearchCharacteristicValue(businessEntity); 
	}

	public final static ValidationRule validateCharValue() {
		return RestrictRule.validateCharacteristicValue(CompletionEventCharacteristic.properties,CharacteristicEntityLookup.constants.COMPLETION_EVENT); 
	}

	public ValidationRule[] getValidationRules() {

		// The array holds exactly one rule; the trailing comma is legal in a Java array
		// initializer and adds no element.
		return new ValidationRule[] {		
				validateCharValue()
				,
		};
	}

	/**
	 * A null or zero sequence means the caller has not chosen one. A non-zero sequence is kept as
	 * given. The DTO's id must be non-null, or getSequence throws NullPointerException.
	 */
	public void prepareToAdd(DataTransferObject newDTO) {
		CompletionEventCharacteristic_DTO dto = (CompletionEventCharacteristic_DTO) newDTO;
		CompletionEventCharacteristic_Id originalId = (CompletionEventCharacteristic_Id) dto.getId();
		BigInteger originalSeq = originalId.getSequence();
		if (originalSeq == null || originalSeq.equals(BigInteger.ZERO)) {
			CompletionEvent completionEvent = originalId.getCompletionEvent();
			CharacteristicType charType = originalId.getCharacteristicType();
			// get the next sequence
			BigInteger nextSeq = getNextSequence(completionEvent, charType);
			CompletionEventCharacteristic_Id newId = 
				new CompletionEventCharacteristic_Id(completionEvent, charType, nextSeq);
			dto.setId(newId);
		}
	}
	/**
	 * The search covers only rows that share both the completion event and the characteristic
	 * type, so each pair numbers its sequences on its own.
	 */
	private BigInteger getNextSequence(CompletionEvent completionEvent, CharacteristicType charType) {
		// get the maximum sequence for the completion event and characteristic type
		StringBuilder queryString = new StringBuilder();
		queryString.append("from CompletionEventCharacteristic characteristic where ");
		queryString.append(" characteristic.id.completionEvent=:completionEvent");
		queryString.append(" and characteristic.id.characteristicType=:charType");
		Query query = createQuery(queryString.toString());
		query.bindEntity("completionEvent", completionEvent);
		query.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
		// The result is the MAX aggregate, so firstRow yields one BigInteger, or null when no row
		// matches, because SQL MAX over no rows is null.
		query.addResult("maxValue", "MAX(characteristic.id.sequence)");
		BigInteger result = (BigInteger)query.firstRow();
		// No existing row means numbering starts at 1, never at 0, since 0 is read as unassigned.
		if (result == null) {
			return BigInteger.ONE;
		} else {
			return result.add(BigInteger.ONE); 
		}
	}	
}
