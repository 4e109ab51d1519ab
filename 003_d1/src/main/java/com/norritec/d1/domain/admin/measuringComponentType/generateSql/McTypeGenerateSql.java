/*
 * Business component contract for building measurement SQL for a measuring component type. The
 * void builders (deleteMeasurements, the two insertAggMeasurements variants and
 * appendtoInsertQueryScalar) keep one statement inside the component. The bind methods,
 * getQueryText and executeUpdate then act on that statement, so a builder must be called first.
 * The methods that return a PreparedStatement hand it to the caller and do not replace the held
 * statement.
 */
package com.norritec.d1.domain.admin.measuringComponentType.generateSql;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.support.context.SessionHolder;

public abstract interface McTypeGenerateSql
  extends BusinessComponent
{
  public abstract void deleteMeasurements(String mcTypeCode, String suffix);
  
  public abstract void insertAggMeasurements(String mcTypeCode, String queryType);
  
  public abstract void insertAggMeasurementsScalar(String mcTypeCode, String queryType);
  
  public abstract int executeUpdate();
  
  public abstract void bindDateTime(String name, DateTime value);
  
  public abstract void bindString(String parameterName, String value, String fieldName);
  
  public abstract void bindBigDecimal(String name, BigDecimal value);
  
  public abstract String getQueryText();
  
  public abstract void appendtoInsertQueryScalar(String appendInsertQuery);
  
  public abstract String generateSql(String mcTypeCode, String queryType, String sql);
  
  public abstract PreparedStatement generateStatement(String mcTypeCode, String queryType, String sql, String prefix, String comment);
  
  public abstract PreparedStatement replaceStatementWithMeasurementTable(String mcTypeCode, String sql, String comment);
  
  public abstract PreparedStatement deleteMeasurementsStatement(String mcTypeCode, String suffix, String comment);
  
  /**
   * Obtains the implementation registered with the current session rather than constructing one,
   * so callers need an active session.
   */
  public static class Factory
  {
    public static McTypeGenerateSql newInstance()
    {
      return (McTypeGenerateSql)SessionHolder.getSession().getBusinessComponent(McTypeGenerateSql.class);
    }
  }
}
