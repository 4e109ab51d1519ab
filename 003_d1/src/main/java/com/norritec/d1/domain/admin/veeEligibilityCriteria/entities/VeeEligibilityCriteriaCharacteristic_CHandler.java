/*
 * Keeps characteristic rows of a VEE eligibility criteria consistent. On every add or change it
 * reformats the adhoc value and then refreshes the search value. Before an add, it assigns a
 * sequence number when the incoming key lacks one: the highest sequence already stored for the
 * same criteria and characteristic type, plus one. A single validation rule checks the
 * characteristic value against the eligibility-criteria characteristic entity.
 */
package com.norritec.d1.domain.admin.veeEligibilityCriteria.entities;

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
 * Validate Char Value.
 */
public class VeeEligibilityCriteriaCharacteristic_CHandler extends
        AbstractChangeHandler<VeeEligibilityCriteriaCharacteristic> {

    @SuppressWarnings({ "rawtypes" })
    @Override
    public void handleAddOrChange(VeeEligibilityCriteriaCharacteristic charValue,
            DataTransferObject<VeeEligibilityCriteriaCharacteristic> oldDto) {
        // formats the ADHOC characteristic value
        CharacteristicHelper.reformatAdhocValue(charValue, oldDto);
        // Called after the reformat, so the search value is derived from the entity as just
        // reformatted.
        CharacteristicHelper.updateSearchCharacteristicValue(charValue);
    }

    /**
     * The following is the validation rule to validate the characteristic value.
     */
    public final static ValidationRule validateCharValue() {
        // The property holder supplies the characteristic columns to check, and the lookup
        // constant selects which entity's allowed characteristic types apply.
        return RestrictRule.validateCharacteristicValue(VeeEligibilityCriteriaCharacteristic.properties,
                CharacteristicEntityLookup.constants.VEE_ELIGIBILITY_CRITERIA);
    }

    /**
     * The following array gives you the associated validation rules.
     */
    @Override
    public ValidationRule[] getValidationRules() {
        return new ValidationRule[] { validateCharValue() };
    }

    @Override
    @SuppressWarnings({ "rawtypes" })
    public void prepareToAdd(DataTransferObject newDto) {
        // Generates the characteristic sequence

        VeeEligibilityCriteriaCharacteristic_DTO dto = (VeeEligibilityCriteriaCharacteristic_DTO) newDto;
        // A sequence set by the caller other than zero is kept unchanged, and no duplicate check
        // happens here.
        VeeEligibilityCriteriaCharacteristic_Id originalId = dto.getId();
        BigInteger originalSeq = originalId.getSequence();
        // If original sequence is null or zero find an available sequence.
        if (originalSeq == null || originalSeq.equals(BigInteger.ZERO)) {
            VeeEligibilityCriteria VeeEligibilityCriteriaName = originalId.getVeeEligibilityCriteria();
            CharacteristicType characType = originalId.getCharacteristicType();
            // For example, if sequences 1, 2 and 5 exist for this criteria and type, the new key
            // gets 6; with none stored it gets 1.
            BigInteger nextSeq = getNextSequence(VeeEligibilityCriteriaName, characType);
            VeeEligibilityCriteriaCharacteristic_Id newId = new VeeEligibilityCriteriaCharacteristic_Id(VeeEligibilityCriteriaName,
                    characType, nextSeq);
            dto.setId(newId);
        }
    }

    /**
     * Numbering is kept per pair of criteria and characteristic type, so rows of other types do
     * not affect the result.
     */
    private BigInteger getNextSequence(VeeEligibilityCriteria VeeEligibilityCriteriaName,
            CharacteristicType characType) {
        StringBuilder queryString = new StringBuilder();
        queryString.append("from VeeEligibilityCriteriaCharacteristic characteristic ");
        queryString.append(" where characteristic.id.veeEligibilityCriteria = :veeEligibilityCriteriaName ");
        queryString.append("and characteristic.id.characteristicType = :charType");
        
        Query query = createQuery(queryString.toString());
        query.bindEntity("veeEligibilityCriteriaName", VeeEligibilityCriteriaName);
        query.bindEntity("charType", (SimpleKeyedBusinessEntity) characType);
        query.addResult("maxValue", "MAX(characteristic.id.sequence)");
        BigInteger result = (BigInteger) query.firstRow();
        // MAX over zero matching rows yields null, which is why the first characteristic of a type
        // starts at one.
        if (result == null) {
            return BigInteger.ONE;
        }
        return result.add(BigInteger.ONE);
    }
}
