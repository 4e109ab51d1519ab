/*
 * Numbers new service quantity rows of a usage transaction period and supplies the one validation
 * rule for them. Before an add, prepareToAdd keeps any non-zero sequence already in the DTO's id.
 * If the sequence is null or zero, it builds a new id for the same period whose sequence is one
 * more than the highest one stored. getNextSequence finds that value with a MAX query limited to
 * the period's usage transaction and period sequence number. getValidationRules returns the single
 * rule from checkForAtleastOneOfUomTouSqiMustBeSpecified, which is about the unit of measure, time
 * of use and service quantity identifier ids.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Property;
import com.norritec.base.api.Query;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.RequireRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.d1.domain.usage.MessageRepository;

import java.math.BigInteger;

public class UsageTransactionPeriodServiceQuantity_CHandler extends AbstractChangeHandler<UsageTransactionPeriodServiceQuantity> {

  public void prepareToAdd(DataTransferObject newDTO) {
    // The cast expects this entity's own DTO type; any other DataTransferObject passed in throws
    // ClassCastException here.
    UsageTransactionPeriodServiceQuantity_DTO dto = (UsageTransactionPeriodServiceQuantity_DTO) newDTO;

    UsageTransactionPeriodServiceQuantity_Id originalId = dto.getId();

    BigInteger originalSeq = originalId.getServiceQuantitySequenceNumber();
    // checking the sequence and if not valid then get the sequence and set it
    if (originalSeq == null || originalSeq.equals(BigInteger.ZERO)) {

      UsageTransactionPeriod usagePeriod = originalId.getUsageTransactionPeriod();
      BigInteger nextSeq = getNextSequence(usagePeriod);

      // The id's period part is reused unchanged and only the sequence part is new.
      UsageTransactionPeriodServiceQuantity_Id newId = new UsageTransactionPeriodServiceQuantity_Id(usagePeriod,
          nextSeq);
      dto.setId(newId);
    }
  }

  /**
   * Both filters matter: periods 1 and 2 of the same usage transaction are numbered on their own.
   * Example: stored sequences 1, 2 and 5 in one period give MAX 5, so the result is 6. A period
   * with no rows gives a null MAX and the result is 1, so gaps are never filled.
   */
  private BigInteger getNextSequence(UsageTransactionPeriod usageTransactionPeriod) {
    StringBuilder queryString = new StringBuilder();
    queryString.append(" from UsageTransactionPeriodServiceQuantity usgePrdSrvcQty ");
    queryString.append(
        "where usgePrdSrvcQty.id.usageTransactionPeriod.id.usage = :usageTransaction  and usgePrdSrvcQty.id.usageTransactionPeriod.id.periodSequenceNumber = :periodSequenceNumber ");

    Query query = createQuery(queryString.toString());
    query.bindEntity("usageTransaction", usageTransactionPeriod.getId().getUsage());
    query.bindBigInteger("periodSequenceNumber", usageTransactionPeriod.getId().getPeriodSequenceNumber());
    // The only result is the MAX aggregate, so firstRow yields one value that is cast to
    // BigInteger rather than an entity row.
    query.addResult("maxValue", "MAX(usgePrdSrvcQty.id.serviceQuantitySequenceNumber)");
    BigInteger result = (BigInteger) query.firstRow();
    if (result == null) { // no existing service quantity sequence is found
      return BigInteger.ONE;
    } else {
      return result.add(BigInteger.ONE);
    }
  }

  public ValidationRule[] getValidationRules() {
    return new ValidationRule[] { checkForAtleastOneOfUomTouSqiMustBeSpecified() };
  }

  public static ValidationRule checkForAtleastOneOfUomTouSqiMustBeSpecified() {
    // The and-chain is true only when all three ids are null, which is the case the message
    // rejects. A row with any one of them set does not match.
    Condition condition = UsageTransactionPeriodServiceQuantity.properties.unitOfMeasureId.isNull()
        .and(UsageTransactionPeriodServiceQuantity.properties.timeOfUseId.isNull()
            .and(UsageTransactionPeriodServiceQuantity.properties.serviceQuantityIdentifierId.isNull()));

    return RequireRule.ifConditionTrue(
        "Usage Transaction Period Service Quantity: At least one of the UOM, TOU or SQI needs to be specified",
        "Usage Transaction Period Service Quantityl: At least one of the UOM, TOU or SQI needs to be specified",
        new Property[] { UsageTransactionPeriodServiceQuantity.properties.unitOfMeasureId,
            UsageTransactionPeriodServiceQuantity.properties.timeOfUseId,
            UsageTransactionPeriodServiceQuantity.properties.serviceQuantityIdentifierId },
        condition,
        MessageRepository.atleastOneOfUomTouSqiMustBeSpecified());

  }
}
