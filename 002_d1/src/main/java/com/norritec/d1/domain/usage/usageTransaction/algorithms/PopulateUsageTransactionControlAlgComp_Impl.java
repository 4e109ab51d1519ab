/*
 * Makes sure a usage transaction has a row in D1_USAGE_CTRL. The setters store the business object
 * and its key, and invoke reads the usage transaction id from the key. It queries for an existing
 * control row and inserts one only when none is found. The row holds the transaction id, its usage
 * subscription id, its business object and its creation date/time. The status getters return no
 * next status, no condition and false, so the insert is the algorithm's only effect.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id;

import java.util.List;

/**
 * <p>
 * Inserts a usage control row for the usage transaction if none exists yet
 * 
 */

public class PopulateUsageTransactionControlAlgComp_Impl extends PopulateUsageTransactionControlAlgComp_Gen implements BusinessObjectEnterStatusAlgorithmSpot {

  // variables
  private static final String UT_ID = "usageId"; 
  /**
   * Both fields are set through the setters and must be non-null before invoke does anything.
   */
  private BusinessObject inputBusinessObject;
  private BusinessObjectInstanceKey inputBusinessObjectKey;

  public PopulateUsageTransactionControlAlgComp_Impl() {
    super();
  }

  @Override
  public void invoke() {
    // If either input was not supplied, invoke returns without touching the database.
    if (inputBusinessObject == null | inputBusinessObjectKey == null)
      return;

    // The transaction id is read from the "usageId" element of the instance key's XML; the null
    // check below skips the work when no transaction is found for that id.
    UsageTransaction ut = new UsageTransaction_Id(inputBusinessObjectKey.getXMLString(UT_ID)).getEntity();
    // Checking first keeps a repeated invoke for the same transaction from inserting a second
    // control row.
    if (ut != null && !checkUTControlExist(ut)) {
      populateUsageControl(ut);
    }
  }

  @Override
  public BusinessObjectStatusCode getNextStatus() {
    return null;
  }

  @Override
  public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
    return null;
  }

  @Override
  public boolean getUseDefaultNextStatus() {
    return false;
  }

  @Override
  public void setBusinessObject(BusinessObject businessObject) {
    this.inputBusinessObject = businessObject;
  }

  @Override
  public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey) {
    this.inputBusinessObjectKey = businessObjectInstanceKey;
  }

  private void populateUsageControl(UsageTransaction ut) {
    StringBuilder insertString = new StringBuilder();
    insertString.append(" INSERT INTO D1_USAGE_CTRL ");
    insertString.append(" (D1_USAGE_ID, US_ID, BUS_OBJ_CD, CRE_DTTM) ");
    insertString.append(" VALUES (:utId, :usId, :boCd, :createDateTime)");

    // binding the variables
    PreparedStatement insertStatement = createPreparedStatement(insertString.toString(),this.getClass().getSimpleName());    
    insertStatement.bindId("utId", ut.getId());
    UsageSubscription_Id usId = ut.getUsageSubscriptionId();
    // When the transaction has no usage subscription, US_ID is bound as a single space instead of
    // null, so the column always receives a string.
    String usIdStr = " ";
    if (!isNull(usId)){
      usIdStr = usId.getIdValue();
    }
    insertStatement.bindString("usId", usIdStr,"US_ID");
    // The transaction's business object is cast to SimpleKeyedBusinessEntity so bindEntity can
    // bind its key as the BUS_OBJ_CD value.
    insertStatement.bindEntity("boCd", (SimpleKeyedBusinessEntity)ut.getBusinessObject());
    insertStatement.bindDateTime("createDateTime", ut.getCreationDateTime());
    insertStatement.executeUpdate();
    insertStatement.close();
  }
  
  /**
   * Returns true when the SELECT on D1_USAGE_CTRL by D1_USAGE_ID yields at least one row. A null
   * result or an empty list returns false.
   */
  private boolean  checkUTControlExist(UsageTransaction ut) {
    StringBuilder insertString = new StringBuilder();
    insertString.append(" SELECT D1_USAGE_ID FROM D1_USAGE_CTRL ");
    insertString.append(" WHERE D1_USAGE_ID = :utId ");

    // binding the variables
    PreparedStatement insertStatement = createPreparedStatement(insertString.toString(),this.getClass().getSimpleName());    
    insertStatement.bindId("utId", ut.getId());
    List<SQLResultRow> result = insertStatement.list();
    if (result != null && result.size() != 0) return true;
    else return false;
  }
  
}
