package com.norritec.d1.domain.admin.activityType.entities;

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
 * 
 * Change Handler
 *
*/
public class ActivityTypeCharacteristic_CHandler extends AbstractChangeHandler<ActivityTypeCharacteristic> {
	
	/**
	 * Uses CharacteristicHelper to reformat the adhoc value and update search value
	 */
	@Override
	public void handleAddOrChange(ActivityTypeCharacteristic businessEntity, 
		DataTransferObject<ActivityTypeCharacteristic> oldDTO) {

		// The adhoc value is reformatted before the search value is updated from the entity, so
		// keep this order.
		CharacteristicHelper.reformatAdhocValue(businessEntity, oldDTO);	
		CharacteristicHelper.updateSearchCharacteristicValue(businessEntity);
	}
	
	/**
	 * Utility method to validate characteristic value based on charType 
	 * @return restrict rule
	 */
	public static final ValidationRule validateCharValue() {
		// The check is scoped to the ACTIVITY_TYPE characteristic entity value, and it runs
		// against this entity's properties.
		ValidationRule charRule = RestrictRule.validateCharacteristicValue(ActivityTypeCharacteristic.properties, 
				CharacteristicEntityLookup.constants.ACTIVITY_TYPE);
		return charRule;
	}
	
	@Override
	public ValidationRule[] getValidationRules() {	
		// This is the only rule registered, and a new array is built on each call.
		return new ValidationRule[] { validateCharValue() };
	}
	
	@Override
	public void prepareToAdd(DataTransferObject newDTO) {
		
		// The cast requires the DTO passed in to be this entity's DTO, or it throws
		// ClassCastException.
		ActivityTypeCharacteristic_DTO dto = ( ActivityTypeCharacteristic_DTO ) newDTO;
		ActivityTypeCharacteristic_Id originalId = dto.getId();
		
		// Null and zero both count as unset, and any other value, negatives included, is kept as
		// given.
		BigInteger originalSeq = originalId.getSequence();
		
		// If the sequence number has not been set manually, get the next max sequence
		if ( originalSeq == null || originalSeq.equals(BigInteger.ZERO)) {		
			
			ActivityType activityType = originalId.getActivityType();
			CharacteristicType charType = originalId.getCharacteristicType();
			BigInteger nextSeq = getNextSequence(activityType, charType);
			// The Id has no public setters, so a new Id with the computed sequence replaces the
			// old one.
			ActivityTypeCharacteristic_Id newId = new ActivityTypeCharacteristic_Id(activityType, charType, nextSeq);
			dto.setId(newId);
		}
	}
	
	/**
	 * Returns the next sequence number
	 * 
	 * @param activityType The activity type
	 * @param charType The characteristic type
	 * @return The next sequence for the activity type and char type.
	 */
	@SuppressWarnings("unchecked")
	private BigInteger getNextSequence(ActivityType activityType, CharacteristicType charType) {
		
		StringBuilder queryString = new StringBuilder();
		
		queryString.append("from ActivityTypeCharacteristic characteristic where ");
		queryString.append(" characteristic.id.activityType=:activityType and characteristic.id.characteristicType=:charType");
		
		
		@SuppressWarnings("rawtypes")
		Query query = createQuery(queryString.toString());
		query.bindEntity("activityType", activityType);
		query.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
		
		// MAX is taken only over rows with this activity type and characteristic type, so
		// sequences count per pair, not across the table.
		query.addResult("maxValue", "MAX(characteristic.id.sequence)");
		
		BigInteger result = (BigInteger) query.firstRow();
		
		// If no rows match, the result is null and the first sequence is 1. A stored maximum of 3
		// gives 4, and with 1 and 5 stored the next is 6, so gaps are never refilled.
		if (result == null) {
			return BigInteger.ONE;
		}
		else {
			return result.add(BigInteger.ONE);
		}	
	}
}
