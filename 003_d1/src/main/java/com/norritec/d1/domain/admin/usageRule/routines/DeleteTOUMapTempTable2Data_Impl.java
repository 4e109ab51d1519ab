/*
 * Runs one DELETE through the component's prepared statement support, using executeUpdate, and
 * returns nothing.
 */
package com.norritec.d1.domain.admin.usageRule.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.sql.PreparedStatement;

public class DeleteTOUMapTempTable2Data_Impl extends GenericBusinessComponent implements DeleteTOUMapTempTable2Data {
      
	public void deleteTOUMapTemporaryTable2Data() {
		PreparedStatement deletePreparedStatement = null;
		// Removes every row of D1_TOU_MAP_DATA_TMP2.
		String deleteQuery = "DELETE FROM D1_TOU_MAP_DATA_TMP2";
		deletePreparedStatement = createPreparedStatement(deleteQuery.toString());
		// Nothing runs if no statement could be created.
		if (notNull(deletePreparedStatement)) {
			deletePreparedStatement.executeUpdate();				
		}
    }
}
