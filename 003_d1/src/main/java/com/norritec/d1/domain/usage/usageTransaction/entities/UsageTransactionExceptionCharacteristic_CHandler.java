/*
 * Change handler for usage transaction exception characteristics. On every add or change it passes
 * the entity to the ad hoc reformat and search-value helpers, and it registers a single validation
 * rule that checks the characteristic value against the usage-transaction-exception lookup
 * constant. Before an add, it replaces an unset sequence (null or zero) in the DTO's key with one
 * more than the highest sequence stored for the same exception and characteristic type.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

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

public class UsageTransactionExceptionCharacteristic_CHandler extends AbstractChangeHandler<UsageTransactionExceptionCharacteristic> {
   public void handleAddOrChange(UsageTransactionExceptionCharacteristic businessEntity, DataTransferObject<UsageTransactionExceptionCharacteristic> oldDTO) {
      // Reformats the ad hoc value using the entity and the previous DTO state, then refreshes the
      // search value.
      CharacteristicHelper.reformatAdhocValue(businessEntity, oldDTO);
      CharacteristicHelper.updateSearchCharacteristicValue(businessEntity);
   }

   /**
    * Static, so the rule can be obtained without a handler instance; it validates against the
    * shared `properties` holder.
    */
   public static final ValidationRule validateCharValue() {
      return RestrictRule.validateCharacteristicValue(UsageTransactionExceptionCharacteristic.properties, CharacteristicEntityLookup.constants.USAGE_TRANSACTION_EXCEPTION);
   }

   public ValidationRule[] getValidationRules() {
      return new ValidationRule[]{validateCharValue()};
   }

   /**
    * An id that already has a non-zero sequence is left as is. Example: an id (E, T, 0) with
    * stored sequences 1 to 3 for E and T becomes (E, T, 4).
    */
   public void prepareToAdd(DataTransferObject<UsageTransactionExceptionCharacteristic> newDTO) {
      UsageTransactionExceptionCharacteristic_DTO dto = (UsageTransactionExceptionCharacteristic_DTO)newDTO;
      UsageTransactionExceptionCharacteristic_Id originalId = dto.getId();
      BigInteger originalSeq = originalId.getSequence();
      // Null and zero both mean "not yet assigned"; zero is also the sequence of
      // UsageTransactionExceptionCharacteristic_Id.NULL.
      if (originalSeq == null || originalSeq.equals(BigInteger.ZERO)) {
         UsageTransactionException utException = originalId.getUsageTransactionException();
         CharacteristicType charType = originalId.getCharacteristicType();
         BigInteger nextSeq = this.getNextSequence(utException, charType);
         // The id has no setters for its parts, so a new id is built from the same exception and
         // type with the computed sequence.
         UsageTransactionExceptionCharacteristic_Id newId = new UsageTransactionExceptionCharacteristic_Id(utException, charType, nextSeq);
         dto.setId(newId);
      }

   }

   /**
    * Selects MAX(sequence) over rows matching both the exception and the characteristic type, so
    * each exception-and-type pair has its own numbering.
    */
   private BigInteger getNextSequence(UsageTransactionException utException, CharacteristicType charType) {
      StringBuilder queryString = new StringBuilder();
      queryString.append("from UsageTransactionExceptionCharacteristic characteristic ");
      queryString.append(" where characteristic.id.usageTransactionException = :utException ");
      queryString.append("and characteristic.id.characteristicType = :charType");
      Query<BigInteger> query = this.createQuery(queryString.toString(), this.getClass().getSimpleName());
      query.bindEntity("utException", utException);
      query.bindEntity("charType", (SimpleKeyedBusinessEntity)charType);
      query.addResult("maxValue", "MAX(characteristic.id.sequence)");
      BigInteger result = (BigInteger)query.firstRow();
      // No matching rows gives a null MAX and yields 1; a maximum of 7 yields 8.
      return result == null ? BigInteger.ONE : result.add(BigInteger.ONE);
   }
}
