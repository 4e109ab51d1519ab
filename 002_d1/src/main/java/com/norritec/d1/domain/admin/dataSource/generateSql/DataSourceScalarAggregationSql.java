/*
 * Declares a session-provided component that prepares and runs one insert or delete against
 * temporary aggregation tables. As the implementation shows, a caller first sets the text with
 * deleteFromGTT1 or insertScalarDataRecordsIntoGTT, then prepares it with
 * genericInsertDeleteUpdateStatement, binds parameters, and calls executeUpdate.
 */
package com.norritec.d1.domain.admin.dataSource.generateSql;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.dataSource.entities.DataSource;
import com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet;

import java.math.BigInteger;

public abstract interface DataSourceScalarAggregationSql extends BusinessComponent
{
  public abstract void genericInsertDeleteUpdateStatement();

  /**
   * This overload fills optimizer hint placeholders from the measuring component set's settings
   * before preparing.
   */
  public abstract void genericInsertDeleteUpdateStatement(MeasuringComponentSet mcSet);

  public abstract int executeUpdate();

  public abstract String getQueryText();

  public abstract void bindDateTime(String name, DateTime value);

  public abstract void bindLookup(String name, Lookup value);

  public abstract void bindString(String parameterName, String value, String fieldName);

  public abstract void bindBigDecimal(String name, BigDecimal value);

  public abstract void bindBigInteger(String name, BigInteger value);

  public abstract void deleteFromGTT1();

  public abstract void insertScalarDataRecordsIntoGTT(DataSource dataSource, String selectSQL);

  public static class Factory
  {
    /**
     * The implementation is resolved through the current session rather than constructed directly.
     */
    public static DataSourceScalarAggregationSql newInstance()
    {
      return (DataSourceScalarAggregationSql)SessionHolder.getSession().getBusinessComponent(DataSourceScalarAggregationSql.class);
    }
  }
}
