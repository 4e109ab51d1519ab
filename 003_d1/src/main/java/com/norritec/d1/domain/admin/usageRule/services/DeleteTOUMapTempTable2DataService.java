package com.norritec.d1.domain.admin.usageRule.services;

import com.norritec.base.api.service.DataElement;
import com.norritec.d1.domain.admin.usageRule.routines.DeleteTOUMapTempTable2Data;
import com.norritec.shared.common.ApplicationError;

/**
 * Service that runs the deletion routine for the second TOU map temporary table.
 */
public class DeleteTOUMapTempTable2DataService extends
	DeleteTOUMapTempTable2DataService_Gen {

    /**
     * Invokes the routine that deletes the data of the second TOU map temporary table.
     * @param element to invoke the method.
     */
    @Override
    protected void change(DataElement element) throws ApplicationError {

	DeleteTOUMapTempTable2Data deleteTOUMapTempTable2Data = DeleteTOUMapTempTable2Data.Factory
		.newInstance();
	// The routine is called only for its effect. No value is read back into the element.
	deleteTOUMapTempTable2Data.deleteTOUMapTemporaryTable2Data();
	// The element is handed over without any field set by this method.
	setOverrideResultForChange(element);
    }
}
