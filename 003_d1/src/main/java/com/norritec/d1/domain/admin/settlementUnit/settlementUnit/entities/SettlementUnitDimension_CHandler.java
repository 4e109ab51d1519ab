/*
 * Fills in the dimension sequence number before a new settlement unit dimension is added.
 * prepareToAdd keeps any nonzero number the caller already set; otherwise getNextSequence finds
 * one past the highest number stored under the same settlement unit, and prepareToAdd swaps in a
 * new id built from that unit and that number.
 */
package com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Query;
import com.norritec.base.api.changehandling.AbstractChangeHandler;

import java.math.BigInteger;

@SuppressWarnings({ "rawtypes", "unchecked", "serial" })
public class SettlementUnitDimension_CHandler extends AbstractChangeHandler<SettlementUnitDimension> {

	public void prepareToAdd(DataTransferObject<SettlementUnitDimension> newDTO) {
		SettlementUnitDimension_DTO dto = (SettlementUnitDimension_DTO) newDTO;
		SettlementUnitDimension_Id originalId = dto.getId();
		BigInteger originalSeq = originalId.getDimensionSeqNo();
		// Null and zero both count as no number chosen yet. The NULL id also carries zero.
		if ( (originalSeq == null) || ( originalSeq.equals(BigInteger.ZERO) ) ) {

			SettlementUnit settlementUnit = originalId.getSettlementUnit();
			BigInteger nextSeq = getNextSequence(settlementUnit);
			SettlementUnitDimension_Id newId = new SettlementUnitDimension_Id(settlementUnit, nextSeq);
			dto.setId(newId);
		}
	}
	
	// Makes a sequence based on the max value of the dimensionSeqNo for the given parent
	private BigInteger getNextSequence(SettlementUnit settlementUnit) {

		StringBuilder queryString = new StringBuilder();
		queryString.append(" from SettlementUnitDimension settlementUnitDimension where settlementUnitDimension.id.settlementUnit = :settlementUnit ");
		Query<BigInteger> query = createQuery(queryString.toString(), getClass().getName());
		
		query.bindEntity("settlementUnit", settlementUnit);
		query.addResult("maxValue", "MAX(settlementUnitDimension.id.dimensionSeqNo)");
		
		BigInteger result = query.firstRow();

		// A null result, as when the unit has no dimensions yet, starts numbering at 1. With
		// stored numbers 1, 2 and 5, the next number is 6.
		if (result == null)
			return BigInteger.ONE;
		else
			return result.add(BigInteger.ONE);
	}


}
