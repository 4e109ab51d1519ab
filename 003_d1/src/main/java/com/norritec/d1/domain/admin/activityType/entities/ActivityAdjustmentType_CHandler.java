/*
 * Change handler for activity adjustment types. It adds no validation rules, and before an add it
 * fills in a missing sequence number. prepareToAdd calls getNextSequence, which queries the
 * largest sequence already stored for the same activity type and adjustment type.
 */
package com.norritec.d1.domain.admin.activityType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Query;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;

import java.math.BigInteger;

public class ActivityAdjustmentType_CHandler extends AbstractChangeHandler<ActivityAdjustmentType> {
	@Override
	public ValidationRule[] getValidationRules () {
		return new ValidationRule[]{};
	}

	@Override
	public void prepareToAdd (DataTransferObject newDTO) {
		ActivityAdjustmentType_DTO dto = (ActivityAdjustmentType_DTO) newDTO;
		// if no sequence is given, assign the next one for this activity type and adjustment type
		ActivityAdjustmentType_Id originalId = dto.getId();
		BigInteger originalSeq = originalId.getSequence();
		// Null and zero both mean that no sequence was given. The DTO must carry an id, because
		// its sequence is read without a null check.
		if (originalSeq == null || originalSeq.equals(BigInteger.ZERO)) {
			ActivityType activityType = originalId.getActivityType();
			BigInteger nextSeq = getNextSequence(activityType, originalId.getAdjustmentType());
			ActivityAdjustmentType_Id newId = new ActivityAdjustmentType_Id(activityType, originalId.getAdjustmentType(), nextSeq);
			dto.setId(newId);
		}
	}
	
	private BigInteger getNextSequence(ActivityType activityType, String adjustmentType) {
		StringBuilder queryString = new StringBuilder();
		queryString.append("from ActivityAdjustmentType activityAdjustmentType  where ");
		queryString.append(" activityAdjustmentType.id.activityType = :activityType ");
		queryString.append(" and activityAdjustmentType.id.adjustmentType = :adjustmentType ");
		Query query = createQuery(queryString.toString(),this.getClass().getName());
		query.bindEntity("activityType", activityType);
		query.bindStringProperty("adjustmentType", ActivityAdjustmentType.properties.adjustmentType, adjustmentType);
		query.addResult("maxValue", "MAX(activityAdjustmentType.id.sequence)");
		
		BigInteger result = (BigInteger) query.firstRow();
		// A null result, as when no row matches, starts numbering at 1. Otherwise the result is
		// the maximum plus one, so stored sequences 1, 2 and 5 give 6.
		if (result == null) {
			return BigInteger.ONE;
		}else
			return result.add(BigInteger.ONE);
	}
}
