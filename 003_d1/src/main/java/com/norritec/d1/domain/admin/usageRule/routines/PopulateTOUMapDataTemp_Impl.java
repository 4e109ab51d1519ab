/*
 * Replaces the whole content of the temporary table D1_TOU_MAP_DATA_TMP2 with the given
 * time-of-use map rows. The public method hands an inner ConnectionWork helper to the current
 * framework session. The helper's execute first deletes every row of the table and then
 * batch-inserts one row per input entry: its date/time and its TOU code. SQL errors are wrapped in
 * a logged exception.
 */
package com.norritec.d1.domain.admin.usageRule.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.ConnectionWork;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.usageRule.data.PopulateTOUMapTempInputData;
import com.norritec.shared.common.LoggedException;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

/**
 * Helper to save all TOU map data to a temporary table for the Usage Rule processing
 * 
 */
public class PopulateTOUMapDataTemp_Impl extends GenericBusinessComponent implements PopulateTOUMapDataTemp {

	private static final Logger logger = LoggerFactory.getLogger(PopulateTOUMapDataTemp_Impl.class);

	@Override
	public void processTouMapTemporaryTableData(final List<PopulateTOUMapTempInputData> touMapDataList) {
		FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
		// The database work runs inside the helper's execute, through the current session's
		// doWork.
		session.doWork(new PopulateTOUMapDataTempDBHelper(touMapDataList));		
	}	
	
		
	private class PopulateTOUMapDataTempDBHelper extends ConnectionWork {
		
		/**
		 *List of TOU map Data
		 */
		private List<PopulateTOUMapTempInputData> touMapDataList = null;

		/**
		 * Constructor.
		 *
		 * @param touMapDataList the touMapDataList for TOUMap
		 */
		public PopulateTOUMapDataTempDBHelper(List<PopulateTOUMapTempInputData> touMapDataList) {
			this.touMapDataList = touMapDataList;
		}

		public void execute(Connection connection) throws SQLException {
			StringBuffer queryString = null;
			PreparedStatement preparedStatement = null, deletepreparedStatement=null;
			try {
				// There is no WHERE clause, so rows left by any earlier call are removed before
				// the new ones are inserted.
				String deleteQuery = "DELETE FROM D1_TOU_MAP_DATA_TMP2";
				deletepreparedStatement = connection.prepareStatement(deleteQuery);
				if (notNull(deletepreparedStatement)) {
					deletepreparedStatement.execute();
					// The finally block closes this statement again; Statement.close on a closed
					// statement has no effect.
					deletepreparedStatement.close();
				}
				queryString = new StringBuffer();
				queryString.append("INSERT INTO D1_TOU_MAP_DATA_TMP2 ");
				queryString.append("(TOU_MAP_DATA_DTTM, D1_TOU_CD) VALUES (?,?)");
				preparedStatement = connection.prepareStatement(queryString.toString());
				// Adds one batch entry per list element. A null list throws NullPointerException
				// here, after the delete has already run.
				for (PopulateTOUMapTempInputData topMapInputData: touMapDataList){
					DateTime.bindToSQL(preparedStatement, 1,
							topMapInputData.getTimeOfUseMapDataDateTime());
					// Binds the identifier value of the entry's time of use as the D1_TOU_CD
					// string.
					preparedStatement.setString(2, topMapInputData.getTimeOfUse().getId().getIdValue());
					preparedStatement.addBatch();					
				}
				if (notNull(preparedStatement)) {
					preparedStatement.executeBatch();
					preparedStatement.close();
				}
			} catch (SQLException sqlException) {
				// The message includes the insert text, or "null" if the failure happened before
				// that text was built.
				throw LoggedException.wrap(logger,
						"Error executing SQL " + queryString, sqlException);
			} finally {
				
                // Closes whatever statement is still open, whether the work succeeded or failed.
                try {
					if (notNull(deletepreparedStatement)) {
						deletepreparedStatement.close();
						deletepreparedStatement = null;
					}
					if (notNull(preparedStatement)) {
						preparedStatement.close();
						preparedStatement = null;
					}
				} catch (SQLException e) {
					throw LoggedException.wrap(logger,
							"Error Closing Prepared Statement ", e);
				}
			}		
		}//End execute
	}//End of PopulateTOUMapDataTempDBHelper	

}
