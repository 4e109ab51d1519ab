/*
 * Builds measurement SQL for a measuring component type, looking up that type's measurement
 * business object to learn the target table and initial status. SQL bodies come from algorithms
 * attached to the type's generate-SQL event. The placeholders $measurementTable, $status and $bo
 * are then filled from the looked-up configuration. The derived table, status and business object
 * live in instance fields that are refreshed on each call. The void builders also keep their
 * statement in managedStatement for later bind and execute calls.
 */
package com.norritec.d1.domain.admin.measuringComponentType.generateSql;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.BusinessObjectSystemEventLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

public class McTypeGenerateSql_Impl
  extends GenericBusinessComponent
  implements McTypeGenerateSql
{
  private static final Logger logger = LoggerFactory.getLogger(McTypeGenerateSql_Impl.class);
  /**
   * Statement built by the void builder methods and used by the bind, getQueryText, executeUpdate
   * and append methods, so a builder has to run before any of those.
   */
  private PreparedStatement managedStatement;
  /**
   * Configuration from the last deriveMcTypeConfig call, shared across methods; each method that
   * reads these fields first rederives them for its own type code.
   */
  BusinessObject msrmtBo;
  String msrmtTable;
  String msrmtStatus;
  
  public void deleteMeasurements(String mcTypeCode, String suffix)
  {
    deriveMcTypeConfig(mcTypeCode);
    // Removes one component's readings after :startDateTime up to and including :endDateTime. For
    // example, a start of 00:00 and an end of 01:00 deletes a 01:00 reading but keeps a 00:00 one.
    // The template ends in a space, so a suffix such as an extra and-clause can be appended
    // directly.
    String result = "delete from $measurementTable where MEASR_COMP_ID = :mcId and MSRMT_DTTM > :startDateTime and MSRMT_DTTM <= :endDateTime ";
    result = result.replace("$measurementTable", msrmtTable);
    if (notBlank(suffix)) {
      result = result + suffix;
    }
    logger.info(result);
    managedStatement = SessionHolder.getSession().createPreparedStatement(result, "Delete Measurements - Busines Component");
  }
  
  public void insertAggMeasurements(String mcTypeCode, String queryType)
  {
    deriveMcTypeConfig(mcTypeCode);
    String result = generateSql(mcTypeCode, queryType, "");
    // The generated SQL must supply a row source whose columns match these eighteen, in this
    // order.
    result = "insert into " + msrmtTable + 
    
      " (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_LOCAL_DTTM, BUS_OBJ_CD, BO_STATUS_CD, CRE_DTTM, STATUS_UPD_DTTM, MSRMT_VAL, MSRMT_VAL1, MSRMT_VAL2, MSRMT_VAL3, MSRMT_VAL4, MSRMT_VAL5, MSRMT_VAL6, MSRMT_VAL7, MSRMT_VAL8, MSRMT_VAL9, MSRMT_VAL10)" + result;
    logger.info(result);
    managedStatement = SessionHolder.getSession().createPreparedStatement(result, "Insert Aggregate Mesurements - Business Component");
  }
  
  public void insertAggMeasurementsScalar(String mcTypeCode, String queryType)
  {
    deriveMcTypeConfig(mcTypeCode);
    String result = generateSql(mcTypeCode, queryType, "");
    // The column list is left open, so the generated SQL must continue it and close the
    // parenthesis before its row source. appendtoInsertQueryScalar can add further text afterward.
    result = "insert into " + msrmtTable + 
    
      " (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_LOCAL_DTTM" + result;
    logger.info(result);
    managedStatement = SessionHolder.getSession().createPreparedStatement(result, "Insert Aggregate Mesurements - Business Component");
  }
  
  public int executeUpdate()
  {
    return managedStatement.executeUpdate();
  }
  
  public void bindDateTime(String name, DateTime value)
  {
    managedStatement.bindDateTime(name, value);
  }
  
  public void bindString(String parameterName, String value, String fieldName)
  {
    managedStatement.bindString(parameterName, value, fieldName);
  }
  
  public void bindBigDecimal(String name, BigDecimal value)
  {
    managedStatement.bindBigDecimal(name, value);
  }
  
  public String getQueryText()
  {
    return managedStatement.getQueryText();
  }
  
  public void appendtoInsertQueryScalar(String appendInsertQuery)
  {
    // Creates a new statement from the current text plus the addition. Bindings made on the
    // previous statement belong to that object, so binding should follow the last append.
    String result = managedStatement.getQueryText().concat(appendInsertQuery);
    logger.info(result);
    managedStatement = SessionHolder.getSession().createPreparedStatement(result, "Insert Aggregate Mesurements - Business Component");
  }
  
  public String generateSql(String mcTypeCode, String queryType, String sql)
  {
    // Returns null without running any algorithm when either code is missing.
    if ((isNull(mcTypeCode)) || (isNull(queryType))) {
      return null;
    }
    MeasuringComponentType_Id mcTypeId = new MeasuringComponentType_Id(mcTypeCode);
    MeasuringComponentType mcType = (MeasuringComponentType)mcTypeId.getEntity();
    McTypeGenerateSqlAlgorithmExecuter executer = new McTypeGenerateSqlAlgorithmExecuter(mcTypeCode, queryType, sql);
    // Runs the algorithms configured on the type for the generate-SQL event. The executer feeds
    // each one the code, query type and current SQL, and keeps the SQL it leaves.
    BusinessObjectDispatcher.executeBusinessObjectAlgorithms(mcType, 
      BusinessObjectSystemEventLookup.constants.MC_TYPE_GENERATE_SQL, 
      executer, McTypeGenerateSqlAlgorithmSpot.class);
    sql = executer.getSql();
    
    // Derived here as well, so the placeholders use this type's table, status and business object
    // even when this method is called directly.
    deriveMcTypeConfig(mcTypeCode);
    sql = sql.replace("$measurementTable", msrmtTable);
    // Status and business object code are inserted as quoted literals. For example, a status of
    // ACTIVE gives 'ACTIVE', and no initial status gives ' '.
    sql = sql.replace("$status", "'" + msrmtStatus + "'");
    sql = sql.replace("$bo", "'" + msrmtBo.getId().getTrimmedValue() + "'");
    return sql;
  }
  
  public PreparedStatement generateStatement(String mcTypeCode, String queryType, String sql, String prefix, String comment)
  {
    deriveMcTypeConfig(mcTypeCode);
    String result = generateSql(mcTypeCode, queryType, sql);
    if (notBlank(prefix)) {
      // Only the prefix needs its table placeholder replaced here; the generated part was already
      // filled in by generateSql.
      result = prefix.replace("$measurementTable", msrmtTable) + result;
    }
    logger.info(result);
    return SessionHolder.getSession().createPreparedStatement(result, comment);
  }
  
  public PreparedStatement replaceStatementWithMeasurementTable(String mcTypeCode, String sql, String comment)
  {
    deriveMcTypeConfig(mcTypeCode);
    // Blank SQL is passed to the session unchanged.
    if (notBlank(sql)) {
      sql = sql.replace("$measurementTable", msrmtTable);
    }
    return SessionHolder.getSession().createPreparedStatement(sql, comment);
  }
  
  public PreparedStatement deleteMeasurementsStatement(String mcTypeCode, String suffix, String comment)
  {
    deriveMcTypeConfig(mcTypeCode);
    // Uses the same delete template as deleteMeasurements, but the statement goes to the caller
    // and managedStatement is left as it was.
    String result = "delete from $measurementTable where MEASR_COMP_ID = :mcId and MSRMT_DTTM > :startDateTime and MSRMT_DTTM <= :endDateTime ";
    result = result.replace("$measurementTable", msrmtTable);
    if (notBlank(suffix)) {
      result = result + suffix;
    }
    logger.info(result);
    return SessionHolder.getSession().createPreparedStatement(result, comment);
  }
  
  /**
   * Follows the type to its measurement business object, then to that object's maintenance object
   * and primary table. The trimmed id of the primary table's id table is the measurement table
   * name.
   */
  private void deriveMcTypeConfig(String mcTypeCode)
  {
    MeasuringComponentType_Id mcTypeId = new MeasuringComponentType_Id(mcTypeCode);
    MeasuringComponentType mcType = (MeasuringComponentType)mcTypeId.getEntity();
    msrmtBo = ((BusinessObject)mcType.getMeasurementBusinessObjectId().getEntity());
    msrmtTable = msrmtBo.getMaintenanceObject().fetchPrimaryTable().fetchIdTable().getId().getTrimmedValue();
    // A missing initial status is stored as a single space rather than null, so the $status
    // replacement always has text to insert.
    if (isNull(msrmtBo.getInitialStatus())) {
      msrmtStatus = " ";
    } else {
      msrmtStatus = msrmtBo.getInitialStatus().getStatusString();
    }
  }
}
