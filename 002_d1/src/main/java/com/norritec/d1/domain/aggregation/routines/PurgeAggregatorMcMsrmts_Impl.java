/*
 * Deletes all measurement rows held for an aggregator measuring component, either alone or
 * together with its three subordinate components, from d1_agg_msrmt and then d1_msrmt. Each public
 * delete method builds one DELETE text per table with the matching construct method and escapes
 * single quotes in each id. It then hands both texts to an inner ConnectionWork, which the session
 * runs on its JDBC connection as one batch. The construct methods are public too, so a caller can
 * get the statement text without running it.
 */
package com.norritec.d1.domain.aggregation.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.support.context.ConnectionWork;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/*******************************************************************************
 * Purpose: Created to have reusable methods for deleting meter read data for all DAYS, from D1_AGG_MSRMT and D1_MSRMT
 * tables for Master and Subordinate aggregator MCs.
 *******************************************************************************/
public class PurgeAggregatorMcMsrmts_Impl extends GenericBusinessComponent implements PurgeAggregatorMcMsrmts {

	private static final Logger logger = LoggerFactory.getLogger(PurgeAggregatorMcMsrmts_Impl.class);
	/**
	 * The session is taken once, when the component is created, and both delete methods reuse it
	 * to run their batch work.
	 */
	private FrameworkSession session = (FrameworkSession) SessionHolder.getSession();

	/**
	 * @see com.norritec.d1.domain.aggregation.routines.PurgeAggregatorMcMsrmts#
	 * deleteMasterAndSubAggMCMsrmts(java.lang.String, java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public void deleteMasterAndSubAggMCMsrmts(String masterAggMCIdStr, String qualityCountAggregatorMcId,
			String timelinessCountAggregatorMcId, String timelinessQuantityAggregatorMcId) {

		List<String> deleteStatements = new ArrayList<>();
		// d1_agg_msrmt is listed before d1_msrmt, so the batch deletes aggregated rows first; for
		// ids A, B, C and D the first text reads DELETE FROM d1_agg_msrmt WHERE measr_comp_id IN (
		// 'A','B','C','D').
		String query1 = constructDeleteStatementForMasterAndSubAggMCMsrmts("d1_agg_msrmt", masterAggMCIdStr,
				qualityCountAggregatorMcId, timelinessCountAggregatorMcId, timelinessQuantityAggregatorMcId);
		String query2 = constructDeleteStatementForMasterAndSubAggMCMsrmts("d1_msrmt", masterAggMCIdStr,
				qualityCountAggregatorMcId, timelinessCountAggregatorMcId, timelinessQuantityAggregatorMcId);
		deleteStatements.add(query1);
		deleteStatements.add(query2);
		// Nothing runs until doWork passes the connection to the helper, and then both deletes go
		// through a single executeBatch call.
		this.session.doWork(new PurgeAggregatorMcMsrmtsDBHelper(deleteStatements));
	}

	/**
	 * @see com.norritec.d1.domain.aggregation.routines.PurgeAggregatorMcMsrmts#
	 * deleteMasterAggMCMsrmts(java.lang.String)
	 */
	@Override
	public void deleteMasterAggMCMsrmts(String masterAggMCIdStr) {

		List<String> deleteStatements = new ArrayList<>();
		String query1 = constructDeleteStatementForMasterAggMCMsrmts("d1_agg_msrmt", masterAggMCIdStr);
		String query2 = constructDeleteStatementForMasterAggMCMsrmts("d1_msrmt", masterAggMCIdStr);
		deleteStatements.add(query1);
		deleteStatements.add(query2);
		this.session.doWork(new PurgeAggregatorMcMsrmtsDBHelper(deleteStatements));
	}

	/**
	 * @see com.norritec.d1.domain.aggregation.routines.PurgeAggregatorMcMsrmts#
	 * constructDeleteStatementForMasterAndSubAggMCMsrmts(java.lang.String, java.lang.String, java.lang.String,
	 * java.lang.String, java.lang.String)
	 */
	@Override
	public String constructDeleteStatementForMasterAndSubAggMCMsrmts(String table, String masterAggMCIdStr,
			String qualityCountAggregatorMcId, String timelinessCountAggregatorMcId,
			String timelinessQuantityAggregatorMcId) {
		StringBuilder sbQuery = new StringBuilder();
		sbQuery.append("DELETE FROM ");
		sbQuery.append(table);
		// Four quoted literals are always written, so StringBuilder appends a null id as the text
		// null inside quotes instead of leaving it out.
		sbQuery.append(" WHERE measr_comp_id IN ( '");
		sbQuery.append(escapeLiteral(masterAggMCIdStr));
		sbQuery.append("','");
		sbQuery.append(escapeLiteral(qualityCountAggregatorMcId));
		sbQuery.append("','");
		sbQuery.append(escapeLiteral(timelinessCountAggregatorMcId));
		sbQuery.append("','");
		sbQuery.append(escapeLiteral(timelinessQuantityAggregatorMcId));
		sbQuery.append("')");

		return sbQuery.toString();
	}

	/**
	 * @see com.norritec.d1.domain.aggregation.routines.PurgeAggregatorMcMsrmts#
	 * constructDeleteStatementForMasterAggMCMsrmts(java.lang.String, java.lang.String)
	 */
	@Override
	public String constructDeleteStatementForMasterAggMCMsrmts(String table, String masterAggMCIdStr) {
		StringBuilder sbQuery = new StringBuilder();
		sbQuery.append("DELETE FROM ");
		sbQuery.append(table);
		// This is the single-id form: for an id of ab'c the clause becomes measr_comp_id =
		// 'ab''c'.
		sbQuery.append(" WHERE measr_comp_id = '");
		sbQuery.append(escapeLiteral(masterAggMCIdStr));
		sbQuery.append("'");

		return sbQuery.toString();
	}

	/**
	 * doubles single quotes so the value cannot end the SQL string literal it is placed in
	 */
	private static String escapeLiteral(String value) {
		// Each single quote becomes two, so ab'c is written as ab''c, and null is returned
		// unchanged.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * db work class which executes batch delete statements
	 */
	private class PurgeAggregatorMcMsrmtsDBHelper extends ConnectionWork {

		/**
		 * The list is kept as given, and its order is the order in which the statements are added
		 * to the batch.
		 */
		private List<String> deleteStatements = null;
		private Statement statement = null;

		/**
		 * constructor
		 * 
		 * @param deleteStatements
		 */
		public PurgeAggregatorMcMsrmtsDBHelper(List<String> deleteStatements) {
			this.deleteStatements = deleteStatements;
		}

		/**
		 * executes the delete statements as one batch
		 */
		@Override
		public void execute(Connection connection) throws SQLException {
			// The finally block closes the statement whether executeBatch succeeds or throws; if
			// createStatement itself fails, the field stays null, nothing is closed and the
			// SQLException goes on to doWork.
			try {
				statement = connection.createStatement();
				for (String thisStatement : deleteStatements) {
					statement.addBatch(thisStatement);
				}
				statement.executeBatch();
			} finally {
				if (statement != null) {
					statement.close();
				}
			}

		}
	}
}
