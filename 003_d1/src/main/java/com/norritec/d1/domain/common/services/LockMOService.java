/*
 * Runs an update on one row of a maintenance object's primary table that sets VERSION to its own
 * value, which takes a database row lock on that row for the rest of the transaction. change
 * resolves the maintenance object from MAINT_OBJ_CD, gets its ID table name and primary key
 * constraint, builds the SQL with one named placeholder per key column, and binds the PK_VALUE1,
 * PK_VALUE2 and following inputs in key order. An update count other than one records a not-found
 * error, and the finally block sets the override result whether or not the body fails.
 */
package com.norritec.d1.domain.common.services;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObjectTable;
import com.norritec.base.domain.database.table.ConstraintField;
import com.norritec.base.domain.database.table.ConstraintFields;
import com.norritec.base.domain.database.table.Table;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.shared.common.ApplicationError;

import java.util.Iterator;

public class LockMOService extends LockMOService_Gen {

	
	/**Update Version field in MO table, 
	 * Else fail if no records of this PK is found.
	 * */
	@Override
	protected void change(DataElement item) throws ApplicationError {

		try {

			MaintenanceObject mo = item.getRequiredEntity(STRUCTURE.MAINT_OBJ_CD, MaintenanceObject.class);

			MaintenanceObjectTable moTable = mo.fetchPrimaryTable();
			com.norritec.base.domain.database.table.Table table = moTable.fetchIdTable();
			String maintenanceObjectTable = table.getId().getTrimmedValue();

			// The 1=1 lets each key column be appended the same way as an and clause; a two-column
			// key gives "... where 1=1 and A.K1 = :primaryKeyValue1 and A.K2 = :primaryKeyValue2".
			String updateQuery = "update " + maintenanceObjectTable + " A set A.VERSION = A.VERSION where 1=1";

			// Build the SQL predicate based on the moTable's primary key
			ConstraintFields constFields = table.fetchPrimeKeyConstraint().getFields();
			// Ends as the number of key columns and numbers placeholders from 1, so the binding
			// loop reads exactly that many PK_VALUEn inputs.
			int i = 0;
			Iterator<ConstraintField> iterator = constFields.iterator();
			while (iterator.hasNext()) {
				i++;
				ConstraintField constraintField = iterator.next();
				String primaryKey = constraintField.getFieldId().getTrimmedValue();
				updateQuery += " and A." + primaryKey + " = :primaryKeyValue" + i;
			}

			// bind each PK_VALUEn input to the matching primary key placeholder
			PreparedStatement statement = createPreparedStatement(updateQuery, this.getClass().getSimpleName());
			for (int j = 1; j <= i; j++) {
				String pkField = "PK_VALUE" + j;
				// The field name is built at run time; STRUCTURE declares PK_VALUE1 through
				// PK_VALUE5.
				String primaryKeyValue = item.get(new StringField(pkField)); //UI pk values
				if (isBlankOrNull(primaryKeyValue)) {
					addError(StandardMessages.fieldMissing(pkField));
				}
				// bind values to PS SQL
				statement.bindString("primaryKeyValue" + j, primaryKeyValue, pkField);
			}
			int count = statement.executeUpdate();

			statement.close();

			// Zero updated rows means no record has these key values; any count other than exactly
			// one is reported as not found.
			if (count != 1) {
				addError(StandardMessages.recordNotFoundError(mo.getId()));
			}
		} finally {
			setOverrideResultForChange(item);
		}

	}

}
