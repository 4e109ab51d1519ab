/*
 * Change handler for factor characteristics: on add or change it reformats the ad hoc value and
 * refreshes the search value. It adds one validation rule tied to the factor lookup constant, and
 * before an add it fills in a missing sequence number. That sequence is one more than the highest
 * sequence already stored for the same factor and characteristic type.
 */
package com.norritec.d1.domain.admin.factor.entities;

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

public class FactorCharacteristic_CHandler extends AbstractChangeHandler<FactorCharacteristic> {
    
    @Override
    public void handleAddOrChange(FactorCharacteristic businessEntity, DataTransferObject<FactorCharacteristic> oldDTO) {
        // Reformatting runs first, so the search value update sees the entity after the ad hoc
        // value has been reformatted.
        CharacteristicHelper.reformatAdhocValue(businessEntity, oldDTO);
        CharacteristicHelper.updateSearchCharacteristicValue(businessEntity);
    }
    
    public static final ValidationRule validateCharValue() {
        return RestrictRule.validateCharacteristicValue(FactorCharacteristic.properties,
                CharacteristicEntityLookup.constants.FACTOR);
    }
    
    public ValidationRule[] getValidationRules() {
        return new ValidationRule[] { validateCharValue() };
    }
    
    /**
     * Assigns the next free sequence when the new characteristic has none.
     */
    public void prepareToAdd(DataTransferObject newDTO) {
        FactorCharacteristic_DTO dto = (FactorCharacteristic_DTO) newDTO;
        
        FactorCharacteristic_Id originalId = dto.getId();
        BigInteger originalSeq = originalId.getSequence();
        // Null and zero both mean the sequence is not yet assigned; any other sequence is kept as
        // given.
        if (originalSeq == null || originalSeq.equals(BigInteger.ZERO)) {
            Factor factor = originalId.getFactor();
            CharacteristicType charType = originalId.getCharacteristicType();
            
            BigInteger nextSeq = getNextSequence(factor, charType);
            // The factor and characteristic type are carried over from the DTO's id; only the
            // sequence changes.
            FactorCharacteristic_Id newId = new FactorCharacteristic_Id(factor, charType, nextSeq);
            dto.setId(newId);
        }
    }
    
    /**
     * Get the next sequence to be used for this factor and characteristic type.
     * 
     * @param factor
     * @param charType
     * @return BigInteger
     */
    private BigInteger getNextSequence(Factor factor, CharacteristicType charType) {
        StringBuilder queryString = new StringBuilder();
        queryString.append("from FactorCharacteristic characteristic ");
        queryString.append(" where characteristic.id.factor = :factor ");
        queryString.append("and characteristic.id.characteristicType = :charType");
        
        Query query = createQuery(queryString.toString());
        query.bindEntity("factor", factor);
        query.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
        // The result is the single MAX column over the stored sequences, so firstRow yields that
        // value, or null when no row matches.
        query.addResult("maxValue", "MAX(characteristic.id.sequence)");
        
        BigInteger result = (BigInteger) query.firstRow();
        if (result == null) {
            return BigInteger.ONE;
        }
        
        // Example: stored sequences 1, 2 and 5 give 6, so gaps are not reused; with none stored
        // the result is 1.
        return result.add(BigInteger.ONE);
    }
    
}
