package com.norritec.d1.domain.aggregation.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

/*******************************************************************************
 * Purpose: Created to have reusable methods for deleting meter read data for all DAYS, from D1_AGG_MSRMT and D1_MSRMT
 * tables for Master and Subordinate aggregator MCs.
 *******************************************************************************/
public interface PurgeAggregatorMcMsrmts extends BusinessComponent {
	/**
	 * @param masterAggMCIdStr
	 * @param qualityCountAggregatorMcId
	 * @param timelinessCountAggregatorMcId
	 * @param timelinessQuantityAggregatorMcId Purpose: This method will be called to delete meter read data for Master
	 *        and its subordinate aggregator MCs from D1_AGG_MSRMT and D1_MSRMT tables.
	 */
	void deleteMasterAndSubAggMCMsrmts(String masterAggMCIdStr, String qualityCountAggregatorMcId,
			String timelinessCountAggregatorMcId, String timelinessQuantityAggregatorMcId);

	/**
	 * @param masterAggMCIdStr Purpose: This method will be called to delete meter read data for Master aggregator MCs
	 *        from D1_AGG_MSRMT and D1_MSRMT tables.
	 */
	void deleteMasterAggMCMsrmts(String masterAggMCIdStr);

	/**
	 * @param table
	 * @param masterAggMCIdStr
	 * @param qualityCountAggregatorMcId
	 * @param timelinessCountAggregatorMcId
	 * @param timelinessQuantityAggregatorMcId Purpose: This method will be called to construct and return the query to
	 *        delete meter read data for Master and its subordinate aggregator MCs.
	 * @return the delete statement
	 */
	String constructDeleteStatementForMasterAndSubAggMCMsrmts(String table, String masterAggMCIdStr,
			String qualityCountAggregatorMcId, String timelinessCountAggregatorMcId,
			String timelinessQuantityAggregatorMcId);

	/**
	 * @param table
	 * @param masterAggMCIdStr Purpose: This method will be called to construct and return the query to delete meter read
	 *        data for Master aggregator MCs.
	 * @return the delete statement
	 */
	String constructDeleteStatementForMasterAggMCMsrmts(String table, String masterAggMCIdStr);

	/**
	 * Holds only the static lookup; it has no state, so constructing it has no effect.
	 */
	public static class Factory {

		public Factory() {
			super();
		}

		/**
		 * Returns a new instance of the {@link PurgeAggregatorMcMsrmts} business component.
		 * 
		 * @return A new {@link PurgeAggregatorMcMsrmts} instance.
		 */
		public static PurgeAggregatorMcMsrmts newInstance() {
			// The implementation is looked up through the current session, so this needs an active
			// framework session on the calling thread. Callers get the component here rather than
			// constructing the _Impl class directly.
			return (PurgeAggregatorMcMsrmts) SessionHolder.getSession()
					.getBusinessComponent(PurgeAggregatorMcMsrmts.class);
		}
	}

}
