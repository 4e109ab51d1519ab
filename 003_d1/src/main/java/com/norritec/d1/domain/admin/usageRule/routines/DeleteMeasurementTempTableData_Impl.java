/*
 * Empties D1_MSRMT_TMP with one unconditional DELETE through the component's prepared statement
 * support, and returns the boolean from execute.
 */
package com.norritec.d1.domain.admin.usageRule.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

public class DeleteMeasurementTempTableData_Impl extends GenericBusinessComponent implements DeleteMeasurementTempTableData {
   
    /**
     * Local static final definition of the logger
     */
    private static final Logger logger = LoggerFactory.getLogger(PopulateMeasurementTemp_Impl.class);
    
	public boolean deleteMeasurementTemporaryTableData() {
		PreparedStatement deletePreparedStatement = null;
		// Stays false when no statement could be created.
		boolean isDeleted = false;
		try {
			String deleteQuery = "DELETE FROM D1_MSRMT_TMP";
			deletePreparedStatement = createPreparedStatement(deleteQuery.toString());
			if (notNull(deletePreparedStatement)) {
				isDeleted = deletePreparedStatement.execute();				
			}
		} finally {
		    // Closing in finally releases the statement even when execute throws.
		    if (notNull(deletePreparedStatement)) {
		    	deletePreparedStatement.close();
		    	deletePreparedStatement = null;
		    }
		}
		return isDeleted;    		
    }
}
