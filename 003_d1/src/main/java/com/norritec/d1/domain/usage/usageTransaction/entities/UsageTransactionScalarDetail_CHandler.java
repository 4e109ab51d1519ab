/*
 * Handles changes to scalar detail rows. Before a row is added, a missing or zero sequence is
 * replaced with one past the highest sequence already stored for the same usage transaction and
 * service point. Two validation rules are supplied: one requires at least one starting UOM, TOU or
 * SQI reference, and the other requires at least one final reference.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Property;
import com.norritec.base.api.Query;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.RequireRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.usage.MessageRepository;

import java.math.BigInteger;

public class UsageTransactionScalarDetail_CHandler
  extends AbstractChangeHandler<UsageTransactionScalarDetail>
{
  /**
   * Works on the DTO in place and only touches its id. The DTO must carry an id with usage and
   * service point set, since the id is dereferenced directly.
   */
  public void prepareToAdd(DataTransferObject newDTO)
  {
    UsageTransactionScalarDetail_DTO dto = (UsageTransactionScalarDetail_DTO)newDTO;
    
    UsageTransactionScalarDetail_Id originalId = dto.getId();
    BigInteger originalSeq = originalId.getSequence();
    
    // Assign the next free sequence when none was supplied
    if ((originalSeq == null) || (originalSeq.equals(BigInteger.ZERO)))
    {
      UsageTransaction usageTransaction = originalId.getUsage();
      ServicePointD1 servicePoint = originalId.getServicePoint();
      // Existing sequences 1, 2 and 5 give 6, because gaps are not reused; with no rows the result
      // is 1.
      BigInteger nextSeq = getNextSequence(usageTransaction, servicePoint);
      
      // The other two key parts are kept as they are. A supplied non-zero sequence passes through
      // unchanged, and this code does not check it for duplicates.
      UsageTransactionScalarDetail_Id newId = new UsageTransactionScalarDetail_Id(usageTransaction, 
        servicePoint, nextSeq);
      dto.setId(newId);
    }
    
  }

  /**
   * Runs a MAX over rows sharing both key parts. The aggregate is null when no row matches, and
   * that case is mapped to 1.
   */
  private BigInteger getNextSequence(UsageTransaction usageTransaction, ServicePointD1 servicePoint)
  {
    StringBuilder queryString = new StringBuilder();
    queryString.append(" from UsageTransactionScalarDetail usgSclrDtl where ");
    queryString.append(" usgSclrDtl.id.usage = :usageTransaction and ");
    queryString.append(" usgSclrDtl.id.servicePoint = :servicePoint ");
    Query query = createQuery(queryString.toString());
    query.bindEntity("usageTransaction", usageTransaction);
    query.bindEntity("servicePoint", servicePoint);
    // Declaring the aggregate as the result makes firstRow return the MAX value rather than an
    // entity.
    query.addResult("maxValue", "MAX(usgSclrDtl.id.sequence)");
    BigInteger result = (BigInteger)query.firstRow();
    if (result == null)
    {
      return BigInteger.ONE;
    }
    return result.add(BigInteger.ONE);
  }

  /**
   * Both groups are checked, so a row needs at least one starting and at least one final
   * reference.
   */
  public ValidationRule[] getValidationRules()
  {
    return (new ValidationRule[]{
        checkForAtleastOneOfUomTouSqiMustBeSpecified(), 
        checkForAtleastOneOfFinalUomFinalTouFinalSqiMustBeSpecified()
    });
  }

  public static ValidationRule checkForAtleastOneOfUomTouSqiMustBeSpecified() {

	  		// The condition holds only when all three starting references are null, which is the
	  		// case the message describes. Setting any one of them makes it false.
	  		Condition condition = UsageTransactionScalarDetail.properties
					.unitOfMeasureId.isNull()
					.and(UsageTransactionScalarDetail.properties.timeOfUseId
							.isNull().and(
									UsageTransactionScalarDetail.properties.serviceQuantityIdentifierId
											.isNull()));

			return RequireRule
					.ifConditionTrue(
							"Usage Transaction Scalar Detail: At least one of the UOM, TOU or SQI needs to be specified",
							"Usage Transaction Scalar Detail: At least one of the UOM, TOU or SQI needs to be specified",
							new Property[] { UsageTransactionScalarDetail.properties.unitOfMeasureId,
									UsageTransactionScalarDetail.properties.timeOfUseId,
									UsageTransactionScalarDetail.properties.serviceQuantityIdentifierId },
							condition,
							MessageRepository.atleastOneOfUomTouSqiMustBeSpecified());
  }
  
  
  /**
   * Same structure as the starting-group rule, applied to the final UOM, TOU and SQI.
   */
  public static ValidationRule checkForAtleastOneOfFinalUomFinalTouFinalSqiMustBeSpecified() {

		Condition condition = UsageTransactionScalarDetail.properties
				.finalUnitOfMeasureId.isNull().and(
						UsageTransactionScalarDetail.properties.finalTimeOfUseId
								.isNull().and(
										UsageTransactionScalarDetail.properties.finalServiceQuantityIdentifierId
												.isNull()));

		return RequireRule
				.ifConditionTrue(
						"Usage Transaction Scalar Detail: At least one of the Final UOM, Final TOU or Final SQI needs to be specified",
						"Usage Transaction Scalar Detail: At least one of the Final UOM, Final TOU or Final SQI needs to be specified",
						new Property[] { UsageTransactionScalarDetail.properties.finalUnitOfMeasureId,
								UsageTransactionScalarDetail.properties.finalTimeOfUseId,
								UsageTransactionScalarDetail.properties.finalServiceQuantityIdentifierId },
						condition,
						MessageRepository.atleastOneOfFinalUomFinalTouFinalSqiMustBeSpecified());
}

}
