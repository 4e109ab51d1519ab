/*
 * Records a processed initial measurement data entity (IMD) in the D1_IMD_CTRL_SEEDER table,
 * together with its business object code, status and dates. The setters store the business object
 * and its key. Invoke then reads the IMD id from the key and loads the IMD and its optional
 * measuring component. It runs a SELECT for a matching row and runs an INSERT only when none is
 * found. The status queries return null or false.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;

/**
 * 
 * This algorithm adds the processed IMD to the D1_IMD_CTRL_SEEDER table together with
 * the BO details of the record, unless it is already there.
 *
 */
public class PopulateIMDControlForIMDSeederAlgComp_Impl
    extends PopulateIMDControlForIMDSeederAlgComp_Gen
    implements BusinessObjectEnterStatusAlgorithmSpot {

  /**
   * Element name looked up in the instance key to get the IMD id.
   */
  private static final String IMD_ID = "initialMeasurementDataId";
  /**
   * Stored by the setters and read by invoke; while either is null, invoke does nothing.
   */
  private BusinessObject inputBusinessObject;
  private BusinessObjectInstanceKey inputBusinessObjectKey;

  /**
   * @see com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot#getNextStatus()
   */
  public BusinessObjectStatusCode getNextStatus() {
    return null;
  }

  /**
   * @see com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot#getNextStatusCondition()
   */
  public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
    return null;
  }

  /**
   * @see com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot#getUseDefaultNextStatus()
   */
  public boolean getUseDefaultNextStatus() {
    return false;
  }

  /**
   * @see com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot#setBusinessObject(com.norritec.base.domain.common.businessObject.BusinessObject)
   */
  public void setBusinessObject(BusinessObject businessObject) {
    this.inputBusinessObject = businessObject;
  }

  /**
   * @see com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot#setBusinessObjectKey(com.norritec.base.api.businessObject.BusinessObjectInstanceKey)
   */
  public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey) {
    this.inputBusinessObjectKey = businessObjectInstanceKey;
  }

  /**
   * @see com.norritec.base.api.BusinessComponent#invoke()
   */
  public void invoke() {
    InitialMeasurementData_Id imdId = null;
    InitialMeasurementData imd = null;
    MeasuringComponent mc = null;
    boolean checkIfIMDExists = true;

    // The single bar evaluates both checks; either field being null ends the call before any query
    // or insert.
    if (inputBusinessObject == null | inputBusinessObjectKey == null) {
      return;
    }

    // The loaded IMD is dereferenced without a null check, so the key must name an existing IMD.
    imdId = new InitialMeasurementData_Id(inputBusinessObjectKey.getXMLString(IMD_ID));
    imd = imdId.getEntity();
    // An IMD without a measuring component id gives mc null, which later writes blanks for both
    // the component and configuration columns.
    mc = isNull(imd.getMeasuringComponentId()) ? null : (MeasuringComponent) imd.getMeasuringComponentId().getEntity();
    checkIfIMDExists = checkIfIMDExistsInControlTable(mc, imd);

    // Insert only when no matching row exists, so running again for the same IMD adds no
    // duplicate.
    if (!checkIfIMDExists) {
      populateImdControl(imd, mc);
    }
  }

  /**
   * Returns true when a seeder row matches the IMD id and, if mc is given, its component id too.
   * Example: a row for IMD 5 with component A exists; called with component B it returns false and
   * a second row is inserted, while with mc null it returns true.
   */
  private boolean checkIfIMDExistsInControlTable(MeasuringComponent mc, InitialMeasurementData imd) {

    StringBuilder selectString = new StringBuilder();
    selectString.append(" SELECT INIT_MSRMT_DATA_ID ");
    selectString.append(" FROM D1_IMD_CTRL_SEEDER WHERE INIT_MSRMT_DATA_ID = :imdId ");

    if (notNull(mc)) {
      selectString.append(" AND  IMD_CTRL_MC_ID = :mcId ");
    }

    // The statement is closed straight after fetching the first row, because only whether a row
    // exists is used.
    PreparedStatement selectStatement = createPreparedStatement(selectString.toString(), "");
    selectStatement.bindId("imdId", imd.getId());

    if (notNull(mc)) {
      selectStatement.bindId("mcId", mc.getId());
    }

    SQLResultRow imdRow = selectStatement.firstRow();
    selectStatement.close();

    if (notNull(imdRow)) {
      return true;
    }

    return false;
  }

  /**
   * Inserts one row, choosing the VALUES clause so that each bound name has a placeholder.
   */
  private void populateImdControl(InitialMeasurementData imd, MeasuringComponent mc) {

    StringBuilder insertString = new StringBuilder();
    DeviceConfiguration_Id deviceConfigId = null;

    if (notNull(mc))
      deviceConfigId = mc.getDeviceConfigurationId();

    insertString.append(" INSERT INTO D1_IMD_CTRL_SEEDER ");
    insertString.append(" (INIT_MSRMT_DATA_ID, IMD_CTRL_DC_ID, IMD_CTRL_MC_ID, BUS_OBJ_CD, "); //Validated. NOSONAR
    insertString.append(" BO_STATUS_CD, D1_TO_DTTM, CRE_DTTM) "); //Validated. NOSONAR

    // No component gives blanks for both ids, a component without a configuration blanks only the
    // configuration, and otherwise both ids are bound.
    if (isNull(mc)) {
      insertString
          .append(" VALUES (:imdId, ' ', ' ', :boCd, :boStatusCd, :toDateTime, :createDateTime)"); //Validated. NOSONAR
    } else if (isNull(deviceConfigId)) {
      insertString.append(" VALUES (:imdId, ' ', :mcId, :boCd, :boStatusCd, :toDateTime, :createDateTime) "); //Validated. NOSONAR
    } else {
      insertString.append(" VALUES (:imdId, :deviceConfigId, :mcId, :boCd, :boStatusCd, :toDateTime, :createDateTime) "); //Validated. NOSONAR
    }

    PreparedStatement insertStatement = createPreparedStatement(insertString.toString(),
        PopulateIMDControlForIMDSeederAlgComp.class.getName());

    insertStatement.bindId("imdId", imd.getId());

    if (notNull(mc)) {
      insertStatement.bindId("mcId", mc.getId());
    }

    // deviceConfigId stays null whenever mc is null, so this bind happens only with the third
    // VALUES form.
    if (notNull(deviceConfigId)) {
      insertStatement.bindId("deviceConfigId", deviceConfigId);
    }

    insertStatement.bindEntity("boCd", (SimpleKeyedBusinessEntity) imd.getBusinessObject());
    // The status is trimmed before binding; a null status would throw here.
    insertStatement.bindStringProperty("boStatusCd", InitialMeasurementData.properties.status,
        imd.getStatus().trim());
    insertStatement.bindDateTime("toDateTime", imd.getToDateTime());
    insertStatement.bindDateTime("createDateTime", imd.getCreationDateTime());
    insertStatement.executeUpdate();
    insertStatement.close();
  }
}
