/*
 * Locks the inbound sync request named in the relatedCompositeSyncId element of the current
 * business object, but only while that request is in AWAIT_COMPL status. invoke reads the business
 * object through the key given to setBusinessObjectKey and counts inbound sync requests with that
 * ID and status. For a positive count it runs a version update on F1_SYNC_REQ_IN, which holds the
 * row lock until the transaction ends. No status change is proposed.
 */
package com.norritec.d1.domain.syncRequest.algorithms;

import com.norritec.base.api.Query;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.syncRequest.SyncRequestInbound;
import com.norritec.base.domain.syncRequest.SyncRequestInbound_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

/**
 * Algorithm used to lock the related composite sync request when it is awaiting completion.
 */
public class LockSyncRequestAlgComp_Impl extends LockSyncRequestAlgComp_Gen implements
     BusinessObjectEnterStatusAlgorithmSpot {

  private final static Logger logger = LoggerFactory.getLogger(LockSyncRequestAlgComp_Impl.class);
  private BusinessObjectInstanceKey inputBusinessObjectKey = null;
  private BusinessObjectInstance boInstance = null;
  /**
   * Name of the element that holds the related composite sync request ID, read as a string from
   * the business object instance.
   */
  private String syncIDNode = "relatedCompositeSyncId";

  public void invoke() {
    
    intializeVariables();

    String relatedSyncIdStr = boInstance.getString(syncIDNode);
    
    // A blank or null value means there is no related request to lock, so the run ends after a
    // debug log.
    if (isBlankOrNull(relatedSyncIdStr)) {
      logger.debug("Related Composite Sync Request is not populated ");
      return;
    }

    SyncRequestInbound_Id relatedSyncId = new SyncRequestInbound_Id(relatedSyncIdStr);

    if (isNull(relatedSyncId)) {
      logger.debug("invalid Related Composite Sync Request inbound ID ");
      return;
    }

    // For example, if the related request is in AWAIT_COMPL the count is 1 and its row is locked.
    // In any other status, or if the request does not exist, the count is 0 and nothing is
    // updated.
    int syncIdCount = getSyncRequestCount(relatedSyncId);

    if (syncIdCount > 0) {
      doConcurrencyHandlerOnSyncRequstInbound(relatedSyncId);
    }
  }


  /**
   * Reads the business object by the stored key and logs the read time at debug level; invoke
   * relies on boInstance being set here.
   */
  private void intializeVariables() {

    long startTime = System.currentTimeMillis();

    boInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey,false);

    long endTime = System.currentTimeMillis();
    logger.debug("Reading BO:" + boInstance.getSchemaName() + ",in LockDeviceConfigurationAlgComp_Impl, Reason: To get  Time taken:"
        + (endTime - startTime) + " ms");

  }
  
  /**
   * Counts SyncRequestInbound rows that match the ID and have status AWAIT_COMPL, binding the ID
   * in its StringId form. A null first row counts as zero.
   */
  private int getSyncRequestCount(SyncRequestInbound_Id relatedSyncId) {
    StringBuilder queryString = new StringBuilder();
    queryString.append("from SyncRequestInbound syncReq ");
    queryString.append("where syncReq.id = :relatedSyncId ");
    queryString.append("and syncReq.status = :status ");
    Query<Long> query = createQuery(queryString.toString());
    query.bindId("relatedSyncId", (StringId) relatedSyncId);
    query.bindStringProperty("status", SyncRequestInbound.properties.status,"AWAIT_COMPL");
    query.addResult("count", "count(*)");
    Long row = query.firstRow();
    if (isNull(row)) {
      return 0;
    }
    return row.intValue();
  }

  private void doConcurrencyHandlerOnSyncRequstInbound(SyncRequestInbound_Id relatedSyncId) {

    // Setting VERSION to itself leaves the data unchanged, but the database locks the matching
    // F1_SYNC_REQ_IN row, so other transactions that write it wait until this one ends.
    String updateQuery = "UPDATE F1_SYNC_REQ_IN  A SET A.VERSION = A.VERSION WHERE A.F1_SYNC_REQ_IN_ID = :relatedSyncId";
    PreparedStatement statement = createPreparedStatement(updateQuery);
    statement.bindId("relatedSyncId", (StringId) relatedSyncId);
    statement.executeUpdate();
    statement.close();
  }

  /**
   * No next status is proposed; the algorithm only locks.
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

  /**
   * The business object is ignored; invoke reads its own copy through the key.
   */
  public void setBusinessObject(BusinessObject bo) {

  }

  /**
   * Stores the key that intializeVariables reads; it must be set before invoke.
   */
  public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
    inputBusinessObjectKey = boRequest;
  }
}
