/*
 * On add or change, reformats the ad hoc characteristic value and refreshes the search copy.
 * Declares a single characteristic-value validation rule. Before an add, fills in a missing
 * sequence from the highest one already stored for the same exception and characteristic type.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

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

public class VeeExceptionCharacteristic_CHandler extends AbstractChangeHandler<VeeExceptionCharacteristic> {
	/**
	 * Reformatting runs before the search-value update, both on the same entity; the old DTO is
	 * passed only to the reformat step.
	 */
	@Override
	public void handleAddOrChange(VeeExceptionCharacteristic businessEntity, DataTransferObject<VeeExceptionCharacteristic> oldCharacteristic) {
		//perform logic to reformat the adhoc characteristic value
		CharacteristicHelper.reformatAdhocValue(businessEntity, oldCharacteristic);
		
		//perform logic used to support characteristic search
		CharacteristicHelper.updateSearchCharacteristicValue(businessEntity);
	}

	@Override
	public ValidationRule[] getValidationRules() {
		return new ValidationRule[]{validateCharValue()};
	}

        /**
         * Checks the value using this entity's metadata holder and the VEE exception constant of
         * the characteristic entity lookup.
         */
        public static final ValidationRule validateCharValue() 
        {
		return RestrictRule.validateCharacteristicValue(VeeExceptionCharacteristic.properties,
				CharacteristicEntityLookup.constants.VEE_EXCEPTION);
	}
        
        
       
        /**
         * Casts the raw DTO, so a DTO of another type throws ClassCastException. A nonzero
         * sequence is kept as given. For null or zero, existing sequences 1, 2 and 5 give a new
         * key with sequence 6.
         */
        public void prepareToAdd(DataTransferObject newDTO) {

	    VeeExceptionCharacteristic_DTO dtoObject = (VeeExceptionCharacteristic_DTO) newDTO;
	    // get the ID from the DTO so the sequence can be set.
	    VeeExceptionCharacteristic_Id origKey = dtoObject.getId();
	    BigInteger tempSequence = origKey.getSequence();

	    // if the sequence is not populated then populate it.
	    if (tempSequence == null
		    || tempSequence.equals(BigInteger.ZERO)) {
		
		VeeException veeException = origKey.getVeeException();
		CharacteristicType charType = origKey.getCharacteristicType();
		BigInteger sequence = getNextSequence(veeException, charType);

		
		// The new key keeps the same exception and characteristic type and replaces only the
		// sequence.
		VeeExceptionCharacteristic_Id   newId = new VeeExceptionCharacteristic_Id(veeException, charType, sequence);
		dtoObject.setId(newId);
	    }
	}
       
        
        /**
         * Returns the highest stored sequence plus one, or 1 when the query yields null, as it
         * does when no matching rows exist.
         */
        private BigInteger getNextSequence(VeeException veeException, CharacteristicType charType) {
		StringBuilder queryString = new StringBuilder();
		queryString
				.append("from VeeExceptionCharacteristic characteristic ");
		queryString
				.append(" where characteristic.id.veeException = :veeException ");
		queryString
				.append("and characteristic.id.characteristicType = :charType");

		Query query = this.createQuery(queryString.toString());
		query.bindEntity("veeException", veeException);
		query.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
		query.addResult("maxValue", "MAX(characteristic.id.sequence)");
		BigInteger result = (BigInteger) query.firstRow();
		if (result == null) {
			return BigInteger.ONE;
		}
		return result.add(BigInteger.ONE);
	}
}
