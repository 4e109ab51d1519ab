/*
 * Fills in the sequence part of a new participant's key before it is added. When the DTO's id has
 * a null or zero sequence, it queries the highest sequence already used within the same set and
 * assigns one more; a nonzero sequence supplied by the caller is kept unchanged.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Query;
import com.norritec.base.api.changehandling.AbstractChangeHandler;

import java.math.BigInteger;

/**
 * A Measuring Component Set Participant associates a particular Measuring Component to a Measuring Component Set
 */
public class MeasuringComponentSetParticipant_CHandler extends AbstractChangeHandler<MeasuringComponentSetParticipant> {
	public MeasuringComponentSetParticipant_CHandler(){
		super();
	}
	
	@Override
	public void prepareToAdd(DataTransferObject<MeasuringComponentSetParticipant> element) {
		MeasuringComponentSetParticipant_DTO dto = (MeasuringComponentSetParticipant_DTO) element;

		MeasuringComponentSetParticipant_Id measuringComponentSetParticipantId = dto.getId();
		BigInteger sequence = measuringComponentSetParticipantId.getSequence();
		// Example: existing sequences 1, 2 and 5 give MAX 5 and a new sequence of 6; a set with no
		// participants yields null and so 1.
		if ((sequence == null) || sequence.equals(BigInteger.ZERO)) {
			MeasuringComponentSet measuringComponentSet = measuringComponentSetParticipantId.getMeasuringComponentSet();
			BigInteger nextSequence = getNextSequence(measuringComponentSet);
			// The Id's setters are private, so a new Id with the computed sequence replaces the
			// old one on the DTO.
			MeasuringComponentSetParticipant_Id newId = new MeasuringComponentSetParticipant_Id(measuringComponentSet, nextSequence);
			dto.setId(newId);
		}
	}
	
	private BigInteger getNextSequence(MeasuringComponentSet measuringComponentSet) {
		StringBuilder queryString = new StringBuilder();
		queryString.append(" from MeasuringComponentSetParticipant measuringComponentSetParticipant where measuringComponentSetParticipant.id.measuringComponentSet = :measuringComponentSet ");

		Query<BigInteger> query = createQuery(queryString.toString(), this.getClass().getName() );
		query.bindEntity("measuringComponentSet", measuringComponentSet);
		// firstRow returns this single aggregate result, which is null when the set has no
		// participants yet.
		query.addResult("maxValue", "MAX(measuringComponentSetParticipant.id.sequence)");

		BigInteger result = query.firstRow();
		if (result == null) {
			return BigInteger.ONE;
		}
		else {
			return result.add(BigInteger.ONE);
		}
	}	
}
