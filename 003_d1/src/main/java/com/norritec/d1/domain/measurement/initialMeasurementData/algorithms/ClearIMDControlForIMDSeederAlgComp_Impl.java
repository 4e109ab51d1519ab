/*
 * Clears the seeder control rows of one initial measurement data instance with a direct SQL
 * delete. The setters store the business object and its key. Invoke turns the key's IMD ID into an
 * InitialMeasurementData_Id, binds it into the statement and runs it. The class builds on
 * ClearIMDControlAlgComp_Gen rather than the seeder base, so it inherits that class's fixed status
 * answers and is typed as a ClearIMDControlAlgComp.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

public class ClearIMDControlForIMDSeederAlgComp_Impl extends
        ClearIMDControlAlgComp_Gen implements
        BusinessObjectEnterStatusAlgorithmSpot {

    private final static Logger logger = LoggerFactory
            .getLogger(ClearIMDControlForIMDSeederAlgComp_Impl.class);

    private FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
    private static final String IMD_ID = "initialMeasurementDataId";
    private String initialMeasurementDataIdStr = null;
    private InitialMeasurementData_Id initialMeasurementDataId = null;
    private BusinessObject inputBusinessObject = null;
    private BusinessObjectInstanceKey inputBusinessObjectKey;

    @Override
    public void setBusinessObject(BusinessObject bo) {
        inputBusinessObject = bo;
    }

    @Override
    public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
        inputBusinessObjectKey = boRequest;
    }

    @Override
    public void invoke() {
        // Returns early unless both setters have been called with non-null values.
        if (inputBusinessObject == null | inputBusinessObjectKey == null) {
            return;
        }

        initialMeasurementDataIdStr = inputBusinessObjectKey.getXMLString(IMD_ID);
        initialMeasurementDataId = new InitialMeasurementData_Id(initialMeasurementDataIdStr);

        // Every row of D1_IMD_CTRL_SEEDER for this IMD is removed; when no rows match, this is not
        // an error and the update count is simply 0.
        StringBuilder query = new StringBuilder(
                " DELETE FROM D1_IMD_CTRL_SEEDER WHERE INIT_MSRMT_DATA_ID = :imdId ");

        PreparedStatement statement = createPreparedStatement(query.toString());

        statement.bindId("imdId", initialMeasurementDataId);
        // The affected-row count is used only for the debug log line below.
        int x = statement.executeUpdate();

        logger.debug(" cleared " + x);

        statement.close();

    }
}
