package com.norritec.d1.domain.admin.usageRule.services;

import com.norritec.base.api.service.DataElement;
import com.norritec.d1.domain.admin.usageRule.routines.DeleteMeasurementTempTableData;
import com.norritec.shared.common.ApplicationError;

/**
 * Invokes the Delete Measurement Temporary Table Data Routine.
 */
public class DeleteMeasurementTempTableDataService extends
	DeleteMeasurementTempTableDataService_Gen {

    /**
     * Invokes a generic function to delete measurement temporary table data.
     * @param element to invoke the method.
     */
    @Override
    protected void change(DataElement element) throws ApplicationError {
	
	// A new routine instance is made on each call, so nothing is kept between calls.
	DeleteMeasurementTempTableData deleteMeasurementTempTableData = DeleteMeasurementTempTableData.Factory
		.newInstance();
	
	// The routine's boolean outcome is written to IS_DELETED so the caller can read it from the
	// response element.
	boolean isDeleted =  deleteMeasurementTempTableData.deleteMeasurementTemporaryTableData();
	element.put(DeleteMeasurementTempTableDataService_Gen.STRUCTURE.IS_DELETED, isDeleted);
	// Called after IS_DELETED is set, so the element handed over already carries the result.
	setOverrideResultForChange(element);
	
    }
}
