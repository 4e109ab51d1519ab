/*
 * Change handler for usage subscription type characteristics, with three jobs. Before an add it
 * fills in a missing sequence number. On every add or change it tidies the ad hoc value and
 * refreshes the search value. It also checks the characteristic value through a single restrict
 * rule. A new sequence is the highest existing one for the same parent type and characteristic
 * type, plus one.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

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

public class UsageSubscriptionTypeCharacteristic_CHandler extends
        AbstractChangeHandler<UsageSubscriptionTypeCharacteristic> {

    /**
     * Reformats the ad hoc value against the old DTO first, then refreshes the search value, so
     * the refresh runs on the already reformatted entity.
     */
    @Override
    public void handleAddOrChange(UsageSubscriptionTypeCharacteristic businessEntity,
            DataTransferObject<UsageSubscriptionTypeCharacteristic> oldDTO) {
        CharacteristicHelper.reformatAdhocValue(businessEntity, oldDTO);
        CharacteristicHelper.updateSearchCharacteristicValue(businessEntity);
    }

    /**
     * Restricts the characteristic value using this entity's property holder and the usage
     * subscription type lookup constant; a new rule object is built on each call.
     */
    public static final ValidationRule validateCharValue() {
        return RestrictRule.validateCharacteristicValue(UsageSubscriptionTypeCharacteristic.properties,
                CharacteristicEntityLookup.constants.USAGE_SUBSCRIPTION_TYPE);
    }

    @Override
    public ValidationRule[] getValidationRules() {
        // This is the only validation rule for the entity.
        return new ValidationRule[] { validateCharValue() };
    }

    /**
     * Runs before an add, and the cast assumes the DTO is this entity's DTO type. A null or zero
     * sequence counts as unassigned; any other sequence is kept as given.
     */
    @Override
    public void prepareToAdd(@SuppressWarnings("rawtypes") DataTransferObject newDTO) {
        UsageSubscriptionTypeCharacteristic_DTO dto = (UsageSubscriptionTypeCharacteristic_DTO) newDTO;
        UsageSubscriptionTypeCharacteristic_Id originalId = dto.getId();
        BigInteger originalSeq = originalId.getSequence();
        if (originalSeq == null || originalSeq.equals(BigInteger.ZERO)) {
            UsageSubscriptionType usageSubscriptionType = originalId.getUsageSubscriptionType();
            CharacteristicType charType = originalId.getCharacteristicType();
            // Example: existing sequences 1, 2 and 5 for this parent and characteristic type give
            // 6. A new id is built because the id's setters are private.
            BigInteger nextSeq = getNextSequence(usageSubscriptionType, charType);
            UsageSubscriptionTypeCharacteristic_Id newId = new UsageSubscriptionTypeCharacteristic_Id(
                    usageSubscriptionType, charType, nextSeq);
            dto.setId(newId);
        }
    }

    /**
     * Takes the maximum sequence among rows that share both the parent type and the characteristic
     * type, so gaps below the maximum are never reused.
     */
    private BigInteger getNextSequence(UsageSubscriptionType usageSubscriptionType, CharacteristicType charType) {
        StringBuilder queryString = new StringBuilder();
        queryString.append(" from UsageSubscriptionTypeCharacteristic characteristic ");
        queryString.append(" where characteristic.id.usageSubscriptionType = :UsageSubscriptionType ");
        queryString.append(" and characteristic.id.characteristicType = :charType ");
        Query query = createQuery(queryString.toString());
        query.bindEntity("UsageSubscriptionType", usageSubscriptionType);
        // The characteristic type is bound through a cast to SimpleKeyedBusinessEntity.
        query.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
        query.addResult("maxValue", "MAX(characteristic.id.sequence)");
        BigInteger result = (BigInteger) query.firstRow();
        // A null result, as when no row matches, starts numbering at 1.
        if (result == null) {
            return BigInteger.ONE;
        } else {
            return result.add(BigInteger.ONE);
        }
    }

}
