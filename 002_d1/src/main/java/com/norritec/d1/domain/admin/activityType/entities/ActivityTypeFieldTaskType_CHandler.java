/*
 * Assigns the sequence part of an ActivityTypeFieldTaskType composite key before a new row is
 * added. prepareToAdd reads the key from the DTO. When its sequence is unset, it calls
 * getNextSequence, which queries the highest stored sequence for the same activity type and device
 * condition and adds one. The DTO then gets a new key built from the old activity type, the old
 * condition and that number.
 */
package com.norritec.d1.domain.admin.activityType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Query;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.d1.api.lookup.ServicePointDeviceConditionLookup;

import java.math.BigInteger;

/**
 * @AutoImplement
 */
@SuppressWarnings("all")
public class ActivityTypeFieldTaskType_CHandler
  extends AbstractChangeHandler<ActivityTypeFieldTaskType> {

	/**
	 * Required implementation - do NOT delete.
	 * 
	 * Modify this method if you need to set the sequence value
	 * within the composite ID as part of the prepareToAdd
	 */
	public void prepareToAdd(DataTransferObject dataTransferObject) {
		
		ActivityTypeFieldTaskType_DTO dto = (ActivityTypeFieldTaskType_DTO) dataTransferObject;
		ActivityTypeFieldTaskType_Id originalId = dto.getId();
		BigInteger originalSeq = originalId.getSequence();
		
		// Null and zero both count as unset, which matches the zero sequence in
		// ActivityTypeFieldTaskType_Id.NULL; any other value is kept as supplied.
		if (originalSeq == null || originalSeq.equals(BigInteger.ZERO)) {
			ServicePointDeviceConditionLookup servicePointDeviceCondtionLookup = originalId.getServicePointDeviceCondition();
			ActivityType activityType = originalId.getActivityType();
			BigInteger nextSeq = getNextSequence(activityType,servicePointDeviceCondtionLookup);
			ActivityTypeFieldTaskType_Id newId = 
				new ActivityTypeFieldTaskType_Id(activityType,servicePointDeviceCondtionLookup, nextSeq);
			// The key object is replaced rather than changed because every setter on
			// ActivityTypeFieldTaskType_Id is private.
			dto.setId(newId);
		}
	}

	private BigInteger getNextSequence(ActivityType activityType,
			ServicePointDeviceConditionLookup servicePointDeviceCondtionLookup) {
		StringBuilder queryString = new StringBuilder();
		queryString
				.append(" from ActivityTypeFieldTaskType fldTaskType ")
				.append("where fldTaskType.id.activityType = :activityType ")
				.append(" and fldTaskType.id.servicePointDeviceCondition = :servicePointDeviceCondition ");

		Query<BigInteger> query = createQuery(queryString.toString(),
				this.getClass().getName());
		query.bindEntity("activityType", activityType);
		query.bindLookup("servicePointDeviceCondition",
				servicePointDeviceCondtionLookup);
		query.addResult("maxValue", "MAX(fldTaskType.id.sequence)");
		// MAX over no matching rows gives null, so the first row for a given activity type and
		// condition gets 1; stored sequences 1, 2 and 5 give 6.
		BigInteger result = (BigInteger) query.firstRow();
		if (result == null)
			return BigInteger.ONE;
		return result.add(BigInteger.ONE);
	}
}
