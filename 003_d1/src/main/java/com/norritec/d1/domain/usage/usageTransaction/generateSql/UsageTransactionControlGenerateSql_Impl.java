/*
 * Holds one prepared statement against D1_USAGE_CAL_TYPE_CTRL and passes bind, execute and
 * query-text calls straight to it. populateUsageControlGenerateSql prepares an insert of one
 * control row with seven named parameters. clearUsageControlGenerateSql prepares a delete keyed on
 * :usage. Each prepare call replaces the shared statement, so a caller prepares, binds every named
 * parameter, then calls executeUpdate, and a second prepare discards any earlier bindings.
 */
package com.norritec.d1.domain.usage.usageTransaction.generateSql;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

public class UsageTransactionControlGenerateSql_Impl extends GenericBusinessComponent implements UsageTransactionControlGenerateSql {

  private static final Logger logger = LoggerFactory.getLogger(UsageTransactionControlGenerateSql_Impl.class);

  /**
   * Shared by every delegating method and only assigned by the two prepare methods, so it stays
   * null until one of them has run.
   */
  private PreparedStatement statement;

  @Override
  public void populateUsageControlGenerateSql(UsageTransaction ut) {
    StringBuilder insertString = new StringBuilder();
    insertString.append(" INSERT INTO D1_USAGE_CAL_TYPE_CTRL ");
    insertString.append(" (D1_USAGE_ID, US_ID, D1_USG_CAL_TYPE_CD, START_DTTM, END_DTTM, BUS_OBJ_CD, CRE_DTTM) ");
    insertString.append(" VALUES (:utId, :usId, :usCalTypeCd, :startDttm, :endDttm, :boCd, :createDateTime)");
    logger.info(insertString.toString());
    this.statement = SessionHolder.getSession().createPreparedStatement(insertString.toString(), this.getClass().getSimpleName());
  }

  @Override
  public void clearUsageControlGenerateSql(UsageTransaction ut) {
    // Only :usage needs binding here, and the delete removes every control row for that usage id.
    StringBuilder query = new StringBuilder(" DELETE FROM D1_USAGE_CAL_TYPE_CTRL WHERE D1_USAGE_ID = :usage ");
    logger.info(query.toString());
    this.statement = SessionHolder.getSession().createPreparedStatement(query.toString(), this.getClass().getSimpleName());
  }

  @Override
  public int executeUpdate() {
    // Returns the row count reported by the prepared statement: one per inserted row, or the
    // number of deleted rows.
    return this.statement.executeUpdate();
  }

  @Override
  public void bindDateTime(String name, DateTime value) {
    this.statement.bindDateTime(name, value);
  }

  @Override
  public void bindString(String parameterName, String value, String fieldName) {
    this.statement.bindString(parameterName, value, fieldName);
  }

  @Override
  public String getQueryText() {
    return this.statement.getQueryText();
  }

}
