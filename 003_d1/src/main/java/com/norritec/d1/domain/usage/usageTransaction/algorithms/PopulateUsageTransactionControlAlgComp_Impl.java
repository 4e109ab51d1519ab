/*
 * Records a usage transaction in the usage control table when its business object enters a status.
 * The framework sets the business object and its key, then calls invoke. invoke resolves the usage
 * transaction from the key's usageId element and, if one is found, inserts a single control row
 * built from that transaction. The status getters request no transition of their own.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id;

public class PopulateUsageTransactionControlAlgComp_Impl extends
		PopulateUsageTransactionControlAlgComp_Gen
		implements
		BusinessObjectEnterStatusAlgorithmSpot {
	/**
	 * field containing input business object, passed in to invoke
	 *
	 */
	private BusinessObject inputBusinessObject;

	/**
	 * field containing input business object key, passed in to the invoke
	 *
	 */
	private BusinessObjectInstanceKey inputBusinessObjectKey;

	/**
	 * Name of the business object key element containing the Usage Transaction ID
	 */
	private final static String UT_ID = "usageId";

	public void invoke() {



		// Both inputs are required, so if either setter was not called or was given null, nothing
		// is inserted.
		if(inputBusinessObject == null |
				inputBusinessObjectKey == null) {
			return;
		}

		UsageTransaction_Id usageTransactionId =  new UsageTransaction_Id(inputBusinessObjectKey.getXMLString(UT_ID));
		UsageTransaction ut = (UsageTransaction) usageTransactionId.getEntity();
		// A usageId that resolves to no entity ends the run without writing anything.
		if (ut == null) {
			return;
		}

		populateUsageControl(ut);
	}

	/**
	 * This algorithm names no next status, no condition and no default transition; it only writes
	 * the control row.
	 */
	public BusinessObjectStatusCode getNextStatus() {
		return null;
	}

	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return null;
	}

	public boolean getUseDefaultNextStatus() {
		return false;
	}

	public void setBusinessObject(BusinessObject businessObject) {
		inputBusinessObject = businessObject;
	}

	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey) {
		inputBusinessObjectKey = businessObjectInstanceKey;
	}

	private void populateUsageControl(UsageTransaction ut) {

		StringBuilder insertString = new StringBuilder();

		insertString.append(" INSERT INTO D1_USAGE_CTRL ");
		insertString.append(" (D1_USAGE_ID, US_ID, BUS_OBJ_CD, CRE_DTTM) ");
		insertString.append(" VALUES (:utId, :usId, :boCd, :createDateTime)");

		// The row holds the transaction's ID, its usage subscription ID, its business object code
		// and its creation date and time, and the statement is closed after the single update.
		PreparedStatement insertStatement = createPreparedStatement(insertString.toString(), this.getClass().getSimpleName());
		insertStatement.bindId("utId",ut.getId());
		insertStatement.bindId("usId",ut.getUsageSubscriptionId());
		insertStatement.bindEntity("boCd",(SimpleKeyedBusinessEntity) ut.getBusinessObject());
		insertStatement.bindDateTime("createDateTime",ut.getCreationDateTime());
		insertStatement.executeUpdate();
		insertStatement.close();
	}
}
