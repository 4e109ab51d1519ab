/*
 * Runs change handling for exception type characteristic rows. On add or change it passes the row
 * to CharacteristicHelper to reformat the ad hoc value and refresh the search value. It registers
 * one validation rule that checks the characteristic value against the usage transaction exception
 * type lookup constant. Before an add, prepareToAdd assigns a sequence when none is given, taking
 * it from a MAX query over rows with the same exception type and characteristic type.
 */
package com.norritec.d1.domain.admin.usageTransactionExceptionType.entities;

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

public class UsageTransactionExceptionTypeCharacteristic_CHandler extends
        AbstractChangeHandler<UsageTransactionExceptionTypeCharacteristic> {

    public void handleAddOrChange(UsageTransactionExceptionTypeCharacteristic self,
            DataTransferObject<UsageTransactionExceptionTypeCharacteristic> oldValue) {

        // The two helpers run in this order on every add or change, and only the first receives
        // oldValue.
        CharacteristicHelper.reformatAdhocValue(self, oldValue);
        CharacteristicHelper.updateSearchCharacteristicValue(self);
    }

    public static final ValidationRule validateCharValue() {
        // Built on the characteristic entity's shared property holder, so the rule checks that
        // entity's columns.
        return RestrictRule.validateCharacteristicValue(UsageTransactionExceptionTypeCharacteristic.properties,
                CharacteristicEntityLookup.constants.USAGE_TRANSACTION_EXCEPTION_TYPE);
    }

    public ValidationRule[] getValidationRules() {
        // Returns a new one-element array on each call.
        return new ValidationRule[] { validateCharValue() };
    }

    /**
     * Called before the entity is added. When the new record has no
     * sequence (null or zero), the id is replaced by one carrying the
     * next free sequence for the exception type and characteristic type.
     */
    public void prepareToAdd(DataTransferObject<UsageTransactionExceptionTypeCharacteristic> newDTO) {
        UsageTransactionExceptionTypeCharacteristic_DTO dto = (UsageTransactionExceptionTypeCharacteristic_DTO) newDTO;
        UsageTransactionExceptionTypeCharacteristic_Id originalId = dto.getId();
        java.math.BigInteger originalSeq = originalId.getSequence();
        // BigInteger.equals compares numeric value, so any zero matches. A non-zero sequence
        // supplied by the caller is kept unchanged.
        if (originalSeq == null || originalSeq.equals(BigInteger.ZERO)) {
            UsageTransactionExceptionType exceptionTypeName = originalId.getUsageTransactionExceptionType();
            CharacteristicType charType = originalId.getCharacteristicType();
            // For example, if the rows for this pair hold sequences 1, 2 and 5, nextSeq is 6; if
            // there are none, it is 1.
            BigInteger nextSeq = getNextSequence(exceptionTypeName, charType);
            UsageTransactionExceptionTypeCharacteristic_Id newId = new UsageTransactionExceptionTypeCharacteristic_Id(
                    exceptionTypeName, charType, nextSeq);
            // A new id object is built and set on the DTO; the exception type and characteristic
            // type carry over from the original id.
            dto.setId(newId);
        }
    }

    private BigInteger getNextSequence(UsageTransactionExceptionType utExceptionType, CharacteristicType charType) {
        StringBuilder queryString = new StringBuilder();
        queryString.append("from UsageTransactionExceptionTypeCharacteristic characteristic ");
        queryString.append(" where characteristic.id.usageTransactionExceptionType = :exceptionType ");
        queryString.append(" and characteristic.id.characteristicType = :charType");
        Query<java.math.BigInteger> query = createQuery(queryString.toString(), this.getClass().getName());
        query.bindEntity("exceptionType", utExceptionType);
        query.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
        // Selects only the maximum sequence for the pair, so firstRow yields a single BigInteger
        // instead of whole rows.
        query.addResult("maxValue",
                "MAX(characteristic.id.sequence)");
        BigInteger result = query.firstRow();
        // MAX over no matching rows yields null, so the first characteristic for a pair gets
        // sequence 1.
        if (result == null)
            return BigInteger.ONE;
        else
            return result.add(BigInteger.ONE);

    }

}
