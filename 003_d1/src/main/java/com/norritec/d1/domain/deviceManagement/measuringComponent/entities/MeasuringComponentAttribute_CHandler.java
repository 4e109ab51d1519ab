/*
 * Assigns the key sequence for new measuring component attribute rows before they are added.
 * prepareToAdd keeps a sequence the caller supplied, but when it is null or zero it asks
 * getNextSequence for one past the highest sequence already stored under the same parent measuring
 * component, and puts a new id with that sequence into the DTO.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Query;
import com.norritec.base.api.changehandling.AbstractChangeHandler;

import java.math.BigInteger;

public class MeasuringComponentAttribute_CHandler extends
		AbstractChangeHandler<MeasuringComponentAttribute> {

	@Override
	public void prepareToAdd(DataTransferObject<MeasuringComponentAttribute> newDTO) {
		// The cast throws ClassCastException for any DTO other than a
		// MeasuringComponentAttribute_DTO.
		MeasuringComponentAttribute_DTO dto = (MeasuringComponentAttribute_DTO) newDTO;
		MeasuringComponentAttribute_Id originalId = dto.getId();
		BigInteger originalSeq = originalId.getSequence();
		if (originalSeq == null
				|| originalSeq.equals(BigInteger.ZERO)) {

			MeasuringComponent measuringComponent = originalId.getMeasuringComponent();
			// Example: stored sequences 1, 2 and 5 give 6, so gaps are not reused.
			BigInteger nextSeq = getNextSequence(measuringComponent);
			MeasuringComponentAttribute_Id newId = new MeasuringComponentAttribute_Id(measuringComponent,nextSeq);
			dto.setId(newId);
		}
	}

	public void prepareToChange(MeasuringComponent unchangedEntity,
			DataTransferObject<MeasuringComponentAttribute> newDTO) {
	}

	private BigInteger getNextSequence(MeasuringComponent measuringComponent) {
		StringBuilder queryString = new StringBuilder();
		queryString.append(" from MeasuringComponentAttribute measCompAttributes where");
		queryString.append(" measCompAttributes.id.measuringComponent = :measuringComponent ");
		Query<BigInteger> query = createQuery(queryString.toString(),this.getClass().getName());
		query.bindEntity("measuringComponent", measuringComponent);
		query.addResult("maxValue", "MAX(measCompAttributes.id.sequence)");

		BigInteger result = query.firstRow();

		// A null maximum, as when the parent has no attribute rows yet, starts numbering at 1.
		if(result == null){
			//return first sequence
			return BigInteger.ONE;
		}

		return result.add(BigInteger.ONE);
	}

}
