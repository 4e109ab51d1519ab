/*
 * invoke builds seven bind values from the maintenance object and entity ID given to the setters,
 * derives a bucket number from them, and inserts one row through the current session's JDBC
 * connection. Only the maintenance object and entity ID feed the row, so both setters must run
 * before invoke. The action, changed values and both instances are stored but play no part in the
 * insert.
 */
package com.norritec.d1.domain.common.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.SchemaInstanceChanges;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.AuditBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.support.context.ConnectionWork;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Adds an entry into the F1_MO_UPD table for the changed entity: the maintenance object, its ordered primary key
 * values and, in ENT_KEY_HASH, a bucket number from 1 to 50 computed from the hash of these values.
 */

public class RegisterMDMBusinessObjectChangesAlgComp_Impl extends RegisterMDMBusinessObjectChangesAlgComp_Gen implements
        AuditBusinessObjectAlgorithmSpot {

    private BusinessObjectActionLookup action;

    private BusinessObjectInstance newBoInstance;

    private BusinessObjectInstance oldBoInstance;

    private SchemaInstanceChanges changedValues;

    /**
     * Seven placeholders in column order; slot i of input binds to parameter i + 1.
     */
    private static final String INSERT_F1_MO_UP = " INSERT INTO F1_MO_UPD ( MAINT_OBJ_CD, PK_VALUE1, PK_VALUE2, PK_VALUE3, PK_VALUE4, PK_VALUE5, ENT_KEY_HASH ) VALUES ( ?, ?, ?, ?, ?, ?, ? )";

    /**
     * Divisor for the bucket number; changing it changes the ENT_KEY_HASH range and the bucket
     * each existing key maps to.
     */
    private static final int NUMBERT_OF_BUCKETS = 50;

    private EntityId entityId;

    private MaintenanceObject mo;

    /**
     * Kept in a field so the anonymous ConnectionWork can read the values that invoke builds.
     */
    private Object[] input;

    @Override
    public void setAction(BusinessObjectActionLookup boAction) {

        action = boAction;
    }

    @Override
    public void setChangedValues(SchemaInstanceChanges chagedValues) {

        changedValues = chagedValues;

    }

    @Override
    public void setBusinessObject(BusinessObject businessObject) {

    }

    @Override
    public void setBusinessObjectKey(BusinessObjectInstanceKey boInstKey) {

    }

    @Override
    public void setEntityId(EntityId entId) {
        entityId = entId;

    }

    @Override
    public void setMaintenanceObject(MaintenanceObject maintenanceObject) {
        mo = maintenanceObject;

    }

    @Override
    public void setNewBusinessObject(BusinessObjectInstance newBoInst) {
        newBoInstance = newBoInst;

    }

    @Override
    public void setOriginalBusinessObject(BusinessObjectInstance oldBoInst) {
        oldBoInstance = oldBoInst;

    }

    @Override
    public void invoke() {

        // Slot 0 holds the maintenance object code, slots 1 to 5 the primary key values and slot 6
        // the bucket; slots without a key value stay null.
        input = new Object[7];

        int idx = 1;
        input[0] = mo.getId().getTrimmedValue();

        // At most five key values fit; a sixth would throw ArrayIndexOutOfBoundsException.
        for (Object pk : entityId.getOrderedPKFieldStringValues()) {

            input[idx++] = pk;
        }

        // Taking the modulo before abs keeps the value within -49..49, so abs never sees
        // Integer.MIN_VALUE and the bucket lies in 1..50. For a hash of -123, -123 % 50 is -23,
        // abs gives 23 and the bucket is 24. Null slots are appended too, so keys with fewer
        // values still hash.
        input[6] = (Math.abs(new HashCodeBuilder().append(input[0])
                .append(input[1]).append(input[2]).append(input[3])
                .append(input[4]).append(input[5]).toHashCode()
                % NUMBERT_OF_BUCKETS) + 1);

        FrameworkSession session = (FrameworkSession) SessionHolder
                .getSession();

        // The insert runs inside the session's doWork callback on its JDBC Connection; an
        // SQLException from prepare or execute propagates out of execute.
        session.doWork(new ConnectionWork() {

            @Override
            public void execute(Connection connection) throws SQLException {

                PreparedStatement stmt = null;

                try {

                    stmt = connection
                            .prepareStatement(INSERT_F1_MO_UP);

                    for (int i = 0; i < 7; i++) {

                        // Null slots are bound with setNull, so shorter keys store NULL in the
                        // unused PK columns.
                        if (input[i] != null) {
                            stmt.setObject(1 + i, input[i]);
                        } else {
                            stmt.setNull(1 + i, Types.NULL);
                        }
                    }

                    stmt.executeUpdate();
                } finally {

                    // Closing in finally releases the statement even when executeUpdate throws.
                    if (stmt != null) {

                        stmt.close();
                    }

                }

            }
        });

    }

}
