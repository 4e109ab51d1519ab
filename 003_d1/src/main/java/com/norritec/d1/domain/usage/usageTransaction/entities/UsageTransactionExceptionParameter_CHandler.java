/*
 * Change handler for exception parameters that fills in a missing sequence when a parameter is
 * added and declares no validation rules of its own.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Property;
import com.norritec.base.api.Query;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;

import java.math.BigInteger;

public class UsageTransactionExceptionParameter_CHandler extends AbstractChangeHandler<UsageTransactionExceptionParameter> {
		
	@Override
	public void prepareToAdd(DataTransferObject<UsageTransactionExceptionParameter> newDTO) {
		
		UsageTransactionExceptionParameter_DTO dto = (UsageTransactionExceptionParameter_DTO) newDTO;
		UsageTransactionExceptionParameter_Id originalId = dto.getId();
		
		BigInteger originalSeq = originalId.getMessageParameterSequence();
		
		// A null or zero sequence means none was supplied, so a new id is built for the same
		// exception with the next free sequence; for example, existing sequences 1, 2 and 5 give
		// 6.
		if (originalSeq == null || originalSeq.equals(BigInteger.ZERO)) {
			
			UsageTransactionException utException = originalId.getUsageTransactionException();
			BigInteger nextSeq = getNextSequence(utException);
			UsageTransactionExceptionParameter_Id newId = new UsageTransactionExceptionParameter_Id (utException, nextSeq);
			newDTO.setId(newId);
			
		}
	}

	private BigInteger getNextSequence(UsageTransactionException utException) {
				
		StringBuilder queryString = new StringBuilder();
		queryString.append(	  "from UsageTransactionExceptionParameter  parameter  ");
		queryString.append(" where parameter.id.usageTransactionException = :utException ");
				
		Query<BigInteger> query = createQuery(queryString.toString(), getClass().getSimpleName());
		query.bindEntity("utException", utException);
		// Selects the highest sequence among the parameters of this exception only.
		query.addResult("maxValue", "MAX(parameter.id.messageParameterSequence)");
		
		BigInteger result = query.firstRow();
		// When the exception has no parameters yet, MAX yields null and numbering starts at 1.
		if (result == null)
			return BigInteger.ONE;
		else
			return result.add(BigInteger.ONE);
		
	}

	@Override
	public ValidationRule[] getValidationRules() {
		// An empty array, so this handler adds no rule checks of its own.
		return new ValidationRule[0];
	}

	@Override
	public Property[] getValidatedProperties() {
		return new Property[] {
				UsageTransactionExceptionParameter.properties.getReferencingProperty()};
	}

}
