/*
 * Takes a database row lock on the device configuration named in a sync request's details, so
 * other transactions that write that row wait until this one ends. invoke reads the business
 * object through the key given to setBusinessObjectKey and takes deviceConfigurationId from the
 * transformed element of syncRequestDetails. It then counts configurations with that ID in PENDING
 * status, and only a positive count leads to the version update that locks the row. No status
 * change is ever proposed.
 */
package com.norritec.d1.domain.syncRequest.algorithms;

import com.norritec.base.api.Query;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import org.dom4j.Element;

/**
 * Algorithm used to lock device configuration.
 */
public class LockDeviceConfigurationAlgComp_Impl extends LockDeviceConfigurationAlgComp_Gen implements
     BusinessObjectEnterStatusAlgorithmSpot {

  private final static Logger logger = LoggerFactory.getLogger(LockDeviceConfigurationAlgComp_Impl.class);
  private BusinessObjectInstanceKey inputBusinessObjectKey = null;
  private BusinessObjectInstance boInstance = null;
  /**
   * Element names in the business object's schema: the group path, the raw element inside that
   * group, and the child that holds the configuration ID.
   */
  private static String SYNCREQUESTDETAILS = "syncRequestDetails";
  private static String DEVICECONFIGID = "deviceConfigurationId";
  private static String TRANSFORMED  = "transformed";

  public void invoke() {
    
    intializeVariables();

    Element transformedElement = boInstance.getGroupFromPath(SYNCREQUESTDETAILS)
        .getSingleRawElement(TRANSFORMED);

    Element dcElement = transformedElement.element(DEVICECONFIGID);
    
    // If the transformed element has no deviceConfigurationId child, there is nothing to lock and
    // the run ends silently.
    if (isNull(dcElement)) {
      return;
    }

    // The element's data is taken as the ID. A blank or null value ends the run after a debug log.
    String dvcConfStr = (String) dcElement.getData();
    if (isBlankOrNull(dvcConfStr)) {
      logger.debug("device Conf is not populated");
      return;
    }

    DeviceConfiguration_Id dvcConfID = new DeviceConfiguration_Id(dvcConfStr);

    if (isNull(dvcConfID)) {
      logger.debug("invalid device Conf ");
      return;
    }

    // For example, an ID whose configuration is PENDING gives a count of 1 and its row is locked.
    // Any other status, or no such configuration, gives 0 and the row is left untouched.
    int deviceConfCount = getDeviceConfCount(dvcConfID);

    if (deviceConfCount > 0) {
      doConcurrencyHandlerOnDeviceConfig(dvcConfID);
    }
  }

  /**
   * Counts DeviceConfiguration rows that match the ID and have status PENDING, with the status
   * bound as a string property value. A null first row is read as zero.
   */
  private int getDeviceConfCount(DeviceConfiguration_Id dvcConfID) {
    StringBuilder queryString = new StringBuilder();
    queryString.append("from DeviceConfiguration dc ");
    queryString.append("where dc.id = :inputDvcConfId ");
    queryString.append("and dc.status = :status ");
    Query<Long> query = createQuery(queryString.toString());
    query.bindId("inputDvcConfId", dvcConfID);
    query.bindStringProperty("status",DeviceConfiguration.properties.status,"PENDING");
    query.addResult("count", "count(*)");
    Long row = query.firstRow();
    if (isNull(row)) {
      return 0;
    }
    return row.intValue();
  }

  /**
   * Must run before anything reads boInstance. It reads the business object by the stored key and
   * logs the elapsed read time in milliseconds at debug level.
   */
  private void intializeVariables() {

    long startTime = System.currentTimeMillis();

    // inputBusinessObjectKey must already have been set through setBusinessObjectKey.
    boInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey,false);

    long endTime = System.currentTimeMillis();
    logger.debug("Reading BO:" + boInstance.getSchemaName() + ",in LockDeviceConfigurationAlgComp_Impl, Reason: To get  Time taken:"
        + (endTime - startTime) + " ms");

  }

  private void doConcurrencyHandlerOnDeviceConfig(DeviceConfiguration_Id dvcConfID) {

    // Setting VERSION to itself changes no data, but the database locks the matching D1_DVC_CFG
    // row until the surrounding transaction ends.
    String updateQuery = "UPDATE D1_DVC_CFG A SET A.VERSION = A.VERSION WHERE A.DEVICE_CONFIG_ID = :dvcConfID ";
    PreparedStatement statement = createPreparedStatement(updateQuery);
    statement.bindId("dvcConfID", dvcConfID);
    statement.executeUpdate();
    statement.close();
  }

  /**
   * No next status is proposed; this algorithm only locks.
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
   * The business object is not kept; invoke works only from the key.
   */
  public void setBusinessObject(BusinessObject bo) {

  }

  /**
   * Stores the key that intializeVariables reads on the next invoke.
   */
  public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
    inputBusinessObjectKey = boRequest;
  }
}
