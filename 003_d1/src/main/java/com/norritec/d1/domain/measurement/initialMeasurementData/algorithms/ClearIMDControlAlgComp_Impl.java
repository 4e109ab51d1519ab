/*
 * Deletes the ImdControl record of an initial measurement data instance from an enter-status
 * algorithm spot. The setters store the business object and its key in fields. Invoke then reads
 * the IMD ID from the key and removes the matching control entity if one exists.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.ImdControl;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.ImdControl_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

public class ClearIMDControlAlgComp_Impl extends ClearIMDControlAlgComp_Gen
        implements BusinessObjectEnterStatusAlgorithmSpot {

    private final static Logger logger = LoggerFactory
            .getLogger(ClearIMDControlAlgComp_Impl.class);

    private FrameworkSession session = (FrameworkSession)SessionHolder.getSession();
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
        // Both inputs must be set before invoke; if either is missing, the call returns without
        // touching any record.
        if (inputBusinessObject == null | inputBusinessObjectKey == null) {
            return;
        }

        // Remove the IMD's control record
        initialMeasurementDataIdStr = inputBusinessObjectKey.getXMLString(IMD_ID);

        // The control ID is built from the same ID string read from the key under
        // initialMeasurementDataId, so it addresses the control record of this IMD directly; a
        // null entity means there is nothing to delete.
        ImdControl imdControl = (ImdControl)new ImdControl_Id(initialMeasurementDataIdStr).getEntity();

        if (imdControl != null) {
            imdControl.delete();
        }

    }

}
