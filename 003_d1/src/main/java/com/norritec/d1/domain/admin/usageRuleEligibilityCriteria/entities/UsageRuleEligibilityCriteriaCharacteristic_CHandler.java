/*
 * Change handler for the characteristic rows of an eligibility criterion. Before an add, it
 * assigns the next sequence when none is given. On every add or change, it reformats the ad hoc
 * value and then refreshes the search value. It also validates the value through a characteristic
 * rule bound to the usage rule eligibility criteria lookup constant.
 */
package com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Query;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.RestrictRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.characteristic.CharacteristicHelper;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

import java.math.BigInteger;

public class UsageRuleEligibilityCriteriaCharacteristic_CHandler
        extends
            AbstractChangeHandler<UsageRuleEligibilityCriteriaCharacteristic> {

    @Override
    public void handleAddOrChange(
            UsageRuleEligibilityCriteriaCharacteristic businessEntity,
            DataTransferObject<UsageRuleEligibilityCriteriaCharacteristic> oldDTO) {

        // The search value is refreshed only after the ad hoc value has been reformatted, so it is
        // computed from the entity as it stands after reformatting.
        CharacteristicHelper.reformatAdhocValue(businessEntity,
                oldDTO);
        CharacteristicHelper.updateSearchCharacteristicValue(businessEntity);
    }

    /**
     * Public and static, so the rule can be obtained without a handler instance.
     */
    public final static ValidationRule validateCharValue() {
        return RestrictRule
                .validateCharacteristicValue(
                        UsageRuleEligibilityCriteriaCharacteristic.properties,
                        CharacteristicEntityLookup.constants.USAGE_RULE_ELIGIBILITY_CRITERIA);
    }

    @Override
    public ValidationRule[] getValidationRules() {
        // The rule is built anew on each call rather than kept in a field.
        return new ValidationRule[]{validateCharValue()};
    }

    @Override
    public void prepareToAdd(DataTransferObject newDTO) {
        // Generate a new sequence number, if none or 0 is provided
        UsageRuleEligibilityCriteriaCharacteristic_DTO dto = (UsageRuleEligibilityCriteriaCharacteristic_DTO) newDTO;

        // The DTO must already carry an id; only its sequence part may be left empty.
        UsageRuleEligibilityCriteriaCharacteristic_Id originalId = dto.getId();

        BigInteger originalSeq = originalId.getSequence();
        // A supplied non-zero sequence is kept as given and is not checked against existing rows;
        // null and zero both trigger numbering.
        if ((originalSeq == null) || originalSeq.equals(BigInteger.ZERO)) {

            UsageRuleEligibilityCriteria usageRuleEligibilityCriteriaName = originalId
                    .getUsageRuleEligibilityCriteria();

            CharacteristicType charType = originalId
                    .getCharacteristicType();

            // Numbering runs per parent and characteristic type, so each type under one criterion
            // starts its own run.
            BigInteger nextSeq = getNextSequence(
                            usageRuleEligibilityCriteriaName,
                            charType);

            UsageRuleEligibilityCriteriaCharacteristic_Id newId = new UsageRuleEligibilityCriteriaCharacteristic_Id(
                    usageRuleEligibilityCriteriaName,
                    charType,
                    nextSeq);
            // Replaces the id with one that keeps the parent and type but carries the new
            // sequence.
            dto.setId(newId);
        }
    }

    private BigInteger getNextSequence(
            UsageRuleEligibilityCriteria usageRuleEligibilityCriteriaName,
            CharacteristicType charType) {

        StringBuilder queryString = new StringBuilder();
        queryString
                .append("from UsageRuleEligibilityCriteriaCharacteristic characteristic ");
        queryString
                .append(" where characteristic.id.usageRuleEligibilityCriteria = :usageRuleEligibilityCriteriaName ");
        queryString
                .append("and characteristic.id.characteristicType = :charType");
        Query query = createQuery(queryString.toString());
        query.bindEntity("usageRuleEligibilityCriteriaName",
                usageRuleEligibilityCriteriaName);
        query.bindEntity("charType", charType);

        // Takes the maximum over the matching rows. With existing sequences 1, 2 and 5, the result
        // is 5 and the new row gets 6. With no rows, the result is null and numbering starts at 1.
        query.addResult("maxValue", "MAX(characteristic.id.sequence)");
        BigInteger result = (BigInteger) query.firstRow();
        if (result == null) {
            return BigInteger.ONE;
        } else {
            return result.add(BigInteger.ONE);
        }
    }
}
