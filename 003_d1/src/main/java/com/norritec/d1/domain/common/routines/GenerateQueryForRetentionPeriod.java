package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.List;

/**
 * The implementation is obtained from the current session. The retention list is read in order,
 * and each period's lower boundary is the previous one, so the list is expected in ascending
 * order.
 */
public interface GenerateQueryForRetentionPeriod extends BusinessComponent {
	public static class Factory {
		public static GenerateQueryForRetentionPeriod newInstance() {
			return (GenerateQueryForRetentionPeriod) SessionHolder.getSession()
					.getBusinessComponent(GenerateQueryForRetentionPeriod.class);
		}
	}

	/**
	 * Builds the selection query for the given maintenance object and retention periods.
	 *
	 * @param maintenanceObject the maintenance object whose primary table is queried
	 * @param retentionPeriodList the retention periods, in days
	 * @param overrideDateTime optional cutoff date overriding the one derived from the retention period
	 * @return the generated query
	 */
	public String generateQueryForRetentionPeriod(MaintenanceObject maintenanceObject,
			List<BigInteger> retentionPeriodList, Date overrideDateTime);

}
