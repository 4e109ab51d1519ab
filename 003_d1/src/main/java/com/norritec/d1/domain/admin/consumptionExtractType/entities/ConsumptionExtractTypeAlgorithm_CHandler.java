package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Query;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;

import java.math.BigInteger;

/**
 * Change handler that gives a new algorithm row the next free sequence within its extract type
 * when none is supplied. It adds no validation rules.
 */
public class ConsumptionExtractTypeAlgorithm_CHandler extends AbstractChangeHandler<ConsumptionExtractTypeAlgorithm> {
	@Override
	public void prepareToAdd(DataTransferObject<ConsumptionExtractTypeAlgorithm> newDTO) {
		setSequenceNumber(newDTO);
	}
	/**
	 * This method will set the sequence number of the Consumption extract algorithm 
	 * to next value unless given a non-zero sequence number.
	 * @param newDTO DTO of the ConsumptionExtractTypeAlgorithm
	 */
	private void setSequenceNumber(DataTransferObject<ConsumptionExtractTypeAlgorithm> newDTO){
		ConsumptionExtractTypeAlgorithm_DTO dto = (ConsumptionExtractTypeAlgorithm_DTO)newDTO;
		ConsumptionExtractTypeAlgorithm_Id originalId = dto.getId();
		BigInteger originalSeq = originalId.getSequence();

		// Only a null or zero sequence is replaced. Any other value is kept as given and is not
		// checked against existing rows.
		if((originalSeq==null) || originalSeq.equals(BigInteger.ZERO)){
			ConsumptionExtractType consumptionExtractType = originalId.getConsumptionExtractType();
			BigInteger nextSeq = getNextSequence(consumptionExtractType);
			// The id's setters are private, so a new id is built. It keeps the caller's algorithm
			// and system event flag.
			ConsumptionExtractTypeAlgorithm_Id newId = new ConsumptionExtractTypeAlgorithm_Id(consumptionExtractType, originalId.getAlgorithm(),
				nextSeq, originalId.getSystemEventFlag());
			dto.setId(newId);
		}
	}
	/**
	 * This method will get the next available sequence number for Consumption extract type record.
	 * @param consumptionExtractType Consumption extract type
	 * @return Next available sequence number  
	 */
	private BigInteger getNextSequence(ConsumptionExtractType consumptionExtractType){
		
		StringBuilder queryString = new StringBuilder();
		queryString.append("from ConsumptionExtractTypeAlgorithm cetAlgo  where ");
		queryString.append(" cetAlgo.id.consumptionExtractType=:consumptionExtractType");
		Query query = this.createQuery(queryString.toString(), this.getClass().getName());
		query.bindEntity("consumptionExtractType", consumptionExtractType);
		// Takes the highest sequence among this extract type's rows, so gaps are not reused. For
		// example, existing 1, 3 and 7 gives 8.
		query.addResult("maxValue", "MAX(cetAlgo.id.sequence)");
		BigInteger result = (BigInteger)query.firstRow();
        // With no rows yet, MAX yields null and numbering starts at 1.
        if(result == null){
        	return BigInteger.ONE;
        }
       	return result.add(BigInteger.ONE);
	}

	@Override
	public ValidationRule[] getValidationRules() {
		return new ValidationRule[] {};
	}
}
