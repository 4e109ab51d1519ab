/*
 * Applies the rules for a dynamic option event characteristic row. Before an add, prepareToAdd
 * gives a row with no sequence the next number within its event and characteristic type, using a
 * MAX query on the same entity. On each add or change, CharacteristicHelper reformats the ad hoc
 * value and refreshes the search value. The row's value is checked by one restrict rule tied to
 * the DYNAMIC_OPTION_EVENT characteristic entity lookup.
 */
package com.norritec.d1.domain.usage.dynamicOptionEvent.entities;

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

public class DynamicOptionEventCharacteristic_CHandler
		extends
		AbstractChangeHandler<DynamicOptionEventCharacteristic> {

	@Override
	public void handleAddOrChange(final DynamicOptionEventCharacteristic business,final DataTransferObject<DynamicOptionEventCharacteristic> oldData) {
		// Runs before the search value update, so any rewrite of the ad hoc value is already on
		// the entity when the search value is set.
		CharacteristicHelper.reformatAdhocValue(business, oldData);
		CharacteristicHelper.updateSearchCharacteristicValue(business);
	}

	/**
	 * Builds the rule from the characteristic's shared property holder and the
	 * DYNAMIC_OPTION_EVENT lookup constant.
	 */
	public final static ValidationRule validateCharValue() {
		return RestrictRule.validateCharacteristicValue(DynamicOptionEventCharacteristic.properties,
				CharacteristicEntityLookup.constants.DYNAMIC_OPTION_EVENT);
	}

	@Override
	public ValidationRule[] getValidationRules() {
		return new ValidationRule[] { validateCharValue() };
	}
	
    /**
     * Determines the sequence number of the characteristic by finding the maximum sequence number 
     * for the characteristic type and dynamic option event, then adding one to it. 
     * If this is the first characteristic for the dynamic option event of the type, BigInteger.ONE will be 
     * the sequence number. 
     */
	@Override
	public void prepareToAdd(DataTransferObject newData) {
		
		// The cast assumes the incoming data is this entity's DTO; any other DataTransferObject
		// throws ClassCastException.
		DynamicOptionEventCharacteristic_DTO dtoCharacteristic = (DynamicOptionEventCharacteristic_DTO) newData;
		DynamicOptionEventCharacteristic_Id originalId = dtoCharacteristic.getId();
		
		BigInteger originalSeq = originalId.getSequence();
			
		// Null and zero both count as no sequence supplied; any other value is kept as given.
		if( originalSeq == null || originalSeq.equals(  BigInteger.ZERO )) {
			
			DynamicOptionEvent dynamicOptionEvent = originalId.getDynamicOptionEvent();
			CharacteristicType charType = originalId.getCharacteristicType();
			
			BigInteger nextSeq = getNextSequence(dynamicOptionEvent,charType);
			// The event and the type are copied from the supplied id, so only the sequence
			// changes. For example, if sequences 1, 2 and 5 are stored for this pair, the new id
			// gets 6.
			DynamicOptionEventCharacteristic_Id newId = new DynamicOptionEventCharacteristic_Id(dynamicOptionEvent, charType, nextSeq);	
			
			dtoCharacteristic.setId(newId);
		}
	}
	

	private BigInteger getNextSequence( DynamicOptionEvent dynamicOptionEvent,CharacteristicType charType ) {
        StringBuilder queryString = new StringBuilder();

        queryString.append(
                "from DynamicOptionEventCharacteristic characteristic where ");
        // The query filters on both key references, so numbering runs per event and characteristic
        // type: each type within an event has its own 1, 2, 3 series.
        queryString.append(" characteristic.id.dynamicOptionEvent =:dynamicOptionEvent and characteristic.id.characteristicType=:charType");

        Query query = createQuery(queryString.toString());
        query.bindEntity("dynamicOptionEvent", dynamicOptionEvent);
        query.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);

        // Only the aggregate is requested, so firstRow yields the single maximum, read as a
        // BigInteger.
        query.addResult("maxValue", "MAX(characteristic.id.sequence)");

        BigInteger result = (BigInteger) query.firstRow();
        // MAX over no matching rows gives null, so the series starts at 1.
        if ( result == null ) {
            return BigInteger.ONE;
        }
        return result.add( BigInteger.ONE);
    }
}
