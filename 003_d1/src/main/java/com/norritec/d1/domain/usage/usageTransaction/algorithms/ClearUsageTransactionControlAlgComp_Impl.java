/*
 * Deletes the D1_USAGE_CTRL rows of one usage transaction as the business object enters a status.
 * The framework passes in the business object and its instance key through the setters. invoke
 * reads usageId from the key, binds it into a parameterized DELETE and runs it. It then logs the
 * deleted row count at debug level and closes the statement.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

/**
 * Delete D1_USAGE_CTRL entry for a specific UT.
 * 
 * @AlgorithmComponent()
 */
public class ClearUsageTransactionControlAlgComp_Impl extends ClearUsageTransactionControlAlgComp_Gen implements BusinessObjectEnterStatusAlgorithmSpot {
    
	private static final Logger logger = LoggerFactory.getLogger(ClearUsageTransactionControlAlgComp_Impl.class);
	
	/** Usage id field. */
    private static final String UT_ID   	= "usageId";
	private String utIdStr = null;
	private UsageTransaction_Id utId = null;
	private BusinessObject inputBusinessObject = null;
	private BusinessObjectInstanceKey inputBusinessObjectKey;

	public ClearUsageTransactionControlAlgComp_Impl() {
	}

	@Override
	public void invoke() {
		
		// Both inputs are required; if either is null, the method returns before any database
		// work.
		if ((isNull(inputBusinessObject) | isNull(inputBusinessObjectKey))) {
			return;
		}
		utIdStr = inputBusinessObjectKey.getXMLString(UT_ID);
		// The key's usageId string becomes a typed id so that bindId can bind it.
		utId = new UsageTransaction_Id(utIdStr);
		StringBuilder query = new StringBuilder(" DELETE FROM D1_USAGE_CTRL WHERE D1_USAGE_ID = :usage ");
		PreparedStatement statement =
				createPreparedStatement(query.toString(), getClass().getSimpleName());
		statement.bindId("usage", utId);
		// x is the count of deleted rows, for example zero when no control row exists for this
		// usage.
		int x = statement.executeUpdate();
		logger.debug(" cleared "+x);
		statement.close();
    }

	@Override
	public void setBusinessObject(BusinessObject bo) {
		this.inputBusinessObject = bo;		
	}
	
	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		this.inputBusinessObjectKey = boRequest;
	
	}    

}
