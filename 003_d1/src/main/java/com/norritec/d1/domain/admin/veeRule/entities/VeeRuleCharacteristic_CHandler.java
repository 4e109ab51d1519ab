/*
 * Hooks into the framework's change handling for VEE rule characteristic rows. Before an add,
 * prepareToAdd fills in a missing sequence from the highest sequence already stored for the same
 * rule and characteristic type. On each add or change, handleAddOrChange runs two
 * CharacteristicHelper steps on the entity. getValidationRules supplies one characteristic value
 * rule tied to the VEE_RULE entity lookup constant.
 */
package com.norritec.d1.domain.admin.veeRule.entities;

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
 * The change handler for VEE Rule Characteristics
 */

public class VeeRuleCharacteristic_CHandler extends AbstractChangeHandler<VeeRuleCharacteristic> {

    /**
     * Runs the adhoc value reformat before the search value update, both on the same entity; only
     * the first call gets the old DTO.
     */
    @Override
    public void handleAddOrChange(VeeRuleCharacteristic businessEntity, DataTransferObject<VeeRuleCharacteristic> oldDTO) {
        CharacteristicHelper.reformatAdhocValue(businessEntity, oldDTO);
        CharacteristicHelper.updateSearchCharacteristicValue(businessEntity);
    }

    /**
     * Method to validate a characteristic value on a given entity.
     * @return RestrictRule that validates a characteristic value on a given entity.
     */
    public static final ValidationRule validateCharValue() {
        // Built from the characteristic property holder and the VEE_RULE lookup constant; static
        // so it can be used without a handler instance.
        return RestrictRule.validateCharacteristicValue(VeeRuleCharacteristic.properties, CharacteristicEntityLookup.constants.VEE_RULE);
    }

    /**
     * This method lists out the validation rules on the Vee Rule Characteristic.
     * @return List of validation rules
     */
    public ValidationRule[] getValidationRules() {
        return new ValidationRule[] { validateCharValue() };
    }


    /**
     * Assigns the next free sequence when the new characteristic has none.
     */
    public void prepareToAdd(DataTransferObject newDTO){
        // The cast assumes the framework passes this entity's own DTO type; any other DTO throws
        // ClassCastException.
        VeeRuleCharacteristic_DTO dto = (VeeRuleCharacteristic_DTO) newDTO;
        VeeRuleCharacteristic_Id originalId = dto.getId();
        BigInteger originalSeq = originalId.getSequence();
        // A null or zero sequence means none was chosen, and any other value is kept. The sequence
        // is the third part of the key, so the id is rebuilt with the same rule and characteristic
        // type.
        if (originalSeq == null || originalSeq.equals(BigInteger.ZERO)) {
            VeeRule veeRule = originalId.getVeeRule();
            CharacteristicType charType = originalId.getCharacteristicType();
            BigInteger nextSeq = getNextSequence(veeRule, charType);
            VeeRuleCharacteristic_Id newId = new VeeRuleCharacteristic_Id(veeRule, charType, nextSeq);
            dto.setId(newId);
        }
    }

    /**
     * Returns one more than the highest stored sequence for this rule and characteristic type, or
     * 1 when there are none; for stored sequences 1, 2 and 5 it returns 6.
     */
    private BigInteger getNextSequence(VeeRule veeRule,CharacteristicType charType){
        StringBuilder queryString = new StringBuilder();
        queryString.append("from VeeRuleCharacteristic characteristic where ");
        queryString.append(" characteristic.id.veeRule=:veeRl and characteristic.id.characteristicType=:charType");
        Query query = createQuery(queryString.toString());
        query.bindEntity("veeRl", veeRule);
        query.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
        query.addResult("maxValue",  "MAX(characteristic.id.sequence)");
        BigInteger result = (BigInteger) query.firstRow();
        if(result == null){
            return BigInteger.ONE;
        } else {
            return result.add(BigInteger.ONE);
        }
    }

    
}
