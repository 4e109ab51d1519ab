package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Query;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

import java.math.BigInteger;

public class ActivityLog_CHandler extends AbstractChangeHandler<ActivityLog> {

	/**
	 * Same maintenance object code as ActivityLogParameter_CHandler.
	 */
	private static final String MAINTENANCE_OBJECT_ID = "D1-ACTIVITY";
	private final MaintenanceLogCHandlerHelper helper;

	public ActivityLog_CHandler() {
		helper = new MaintenanceLogCHandlerHelper(new MaintenanceObject_Id(
				MAINTENANCE_OBJECT_ID), ActivityLog.properties,
                ActivityLog.properties.lookOnParentActivity(), CharacteristicEntityLookup.constants.ACTIVITY_LOG);
	}

	/**
	 * Assigns the next log sequence for the activity when the DTO has no
	 * sequence yet, then delegates to the maintenance log helper.
	 * @see com.norritec.base.api.changehandling.AbstractChangeHandler#prepareToAdd(com.norritec.base.api.DataTransferObject)
	 */
	@Override
    public void prepareToAdd(DataTransferObject<ActivityLog> newDTO) {
        ActivityLog_DTO dto = (ActivityLog_DTO)newDTO;

        // The DTO must already carry an id whose activity is set. A null id throws
        // NullPointerException.
        ActivityLog_Id originalId = (ActivityLog_Id)dto.getId();

        BigInteger originalSeq = originalId.getSequence();
        // A null or zero sequence counts as unassigned. Any other sequence from the caller is
        // kept.
        if (originalSeq == null || originalSeq.equals(BigInteger.ZERO)) {
            Activity activity = originalId.getActivity();
            // The next sequence is the maximum plus one, not the count plus one. Example: logs
            // numbered 1, 2 and 5 give 6.
            BigInteger nextSeq = getNextSequence(activity);
            ActivityLog_Id newId = new ActivityLog_Id(activity, nextSeq);
            dto.setId(newId);  // sets the final ID on the entity when it is added
        }
        // The helper runs after the final id is in place, so it sees the assigned sequence.
        helper.prepareToAdd(newDTO);
    }

    /**
     * Delegates change preparation to the maintenance log helper.
     */
    @Override
    public void prepareToChange(ActivityLog unchangedEntity, DataTransferObject<ActivityLog> newDTO) {
        helper.prepareToChange(unchangedEntity, newDTO);
    }

	/**
	 * @return all the ValidationRules created for this class by the associated
	 *         maintenance object and business class
	 */
	@Override
	public ValidationRule[] getValidationRules() {
	    return helper.getValidationRules();
	}

	private BigInteger getNextSequence(Activity action) {
		StringBuilder queryString = new StringBuilder();
		queryString.append("from ActivityLog log where ");
		queryString.append(" log.id.activity=:activity");
		Query query = createQuery(queryString.toString());
		query.bindId("activity", action.getId());
		// The only result column read: the highest sequence among this activity's logs.
		query.addResult("maxValue", "MAX(log.id.sequence)");
		final BigInteger result = (BigInteger)query.firstRow();
		// With no logs for the activity, MAX yields null and numbering starts at 1.
		if (result == null) {
			return BigInteger.ONE;
		} else {
			return result.add(BigInteger.ONE);
		}		
	}

}
