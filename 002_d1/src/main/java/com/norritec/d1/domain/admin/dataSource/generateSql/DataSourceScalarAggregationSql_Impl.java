/*
 * Builds one of three fixed SQL statements against temporary tables, prepares it, and executes it
 * for scalar aggregation. deleteFromGTT1 and insertScalarDataRecordsIntoGTT only store the text;
 * one of the genericInsertDeleteUpdateStatement methods then prepares it, optionally rewriting
 * hint placeholders from the measuring component set's aggregationExecution settings. The bind
 * methods and executeUpdate all go through the prepared statement, so they require preparation
 * first.
 */
package com.norritec.d1.domain.admin.dataSource.generateSql;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.EnableParallelQueryLookup;
import com.norritec.d1.domain.admin.dataSource.entities.DataSource;
import com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;

import org.apache.commons.lang3.StringUtils;

public class DataSourceScalarAggregationSql_Impl extends GenericBusinessComponent
  implements DataSourceScalarAggregationSql
{
  private static final Logger logger = LoggerFactory.getLogger(DataSourceCustomerQuantitiesSql_Impl.class);
  /**
   * Stays null until a genericInsertDeleteUpdateStatement method runs; every bind and execute call
   * uses it.
   */
  private PreparedStatement statement;
  /**
   * Null until deleteFromGTT1 or insertScalarDataRecordsIntoGTT stores text.
   */
  private String queryText = null;

  public void genericInsertDeleteUpdateStatement()
  {
    // Prepares the text unchanged, so a placeholder such as INSERT_HINT stays inside its hint
    // comment.
    this.statement = SessionHolder.getSession().createPreparedStatement(this.queryText, getClass().getSimpleName());
  }

  public void genericInsertDeleteUpdateStatement(MeasuringComponentSet mcSet)
  {
    String sqlWithHints = replaceHints(mcSet);
    this.statement = SessionHolder.getSession().createPreparedStatement(sqlWithHints, getClass().getSimpleName());
  }

  // Fills the hint placeholders in the query according to the parallel query settings of the MC set
  private String replaceHints(MeasuringComponentSet mcSet)
  {
    String sql = this.queryText;
    String INSERT_HINT_TEXT = "INSERT_HINT";

    BusinessObjectInstance mcSetBoInstance = readMcSetBoInstance(mcSet);
    COTSInstanceNode aggregationExecutionGroup = mcSetBoInstance.getGroup("aggregationExecution");
    // Without the group or the lookup, the query is returned with no placeholders replaced.
    if ((notNull(aggregationExecutionGroup)) && (!isNull(aggregationExecutionGroup.getLookup("enableParallelQuery")))) {
      EnableParallelQueryLookup enableParallelQuery = (EnableParallelQueryLookup)LookupHelper.getLookupInstance(EnableParallelQueryLookup.class, aggregationExecutionGroup
        .getLookup("enableParallelQuery"));

      if (enableParallelQuery.isSimple()) {
        BigDecimal degreeOfParallelism = aggregationExecutionGroup.getNumber("degreeOfParallelism");
        String replacementHint = "parallel";
        if (!isNull(degreeOfParallelism)) {
          replacementHint = replacementHint + "(" + degreeOfParallelism.intValue() + ")";
        }
        sql = sql.replace("INSERT_HINT", replacementHint);
      }
      else if (enableParallelQuery.isAdvanced()) {
        COTSInstanceNode measurementExtractHintsGroup = aggregationExecutionGroup.getGroup("measurementExtractHints");

        String[] hints = StringUtils.substringsBetween(sql, "/*+", "*/");
        if (hints != null) for (String hint : hints)
          if (hint.trim().equalsIgnoreCase("INSERT_HINT"))
          {
            String insertLevelReplacementValue = measurementExtractHintsGroup.getString("insertLevel");
            if (!isBlankOrNull(insertLevelReplacementValue)) {
              sql = replaceHint(sql, hint.trim(), insertLevelReplacementValue);
            }
          }
          else if (hint.trim().equalsIgnoreCase("CONST_HINT"))
          {
            String constituentLevelReplacementValue = measurementExtractHintsGroup.getString("constituentLevel");
            if (!isBlankOrNull(constituentLevelReplacementValue))
              sql = replaceHint(sql, hint.trim(), constituentLevelReplacementValue);
          }
          else if (hint.trim().equalsIgnoreCase("CORE_SELECT_HINT"))
          {
            String coreQueryLevelReplacementValue = measurementExtractHintsGroup.getString("coreQueryLevel");
            if (!isBlankOrNull(coreQueryLevelReplacementValue))
              sql = replaceHint(sql, hint.trim(), coreQueryLevelReplacementValue);
          }
      }
    }
    if (logger.isDebugEnabled()) {
      logger.info("SQL after replacing hints: " + sql);
    }
    return sql;
  }

  // Comment delimiters are stripped from the replacement so it cannot close the hint comment
  private String replaceHint(String sql, String actualHint, String replacementHint)
  {
    String[] searchList = { "/*", "*/" };
    String[] replacementList = { "", "" };
    replacementHint = StringUtils.replaceEach(replacementHint, searchList, replacementList);
    return sql.replace(actualHint, replacementHint);
  }

  private BusinessObjectInstance readMcSetBoInstance(MeasuringComponentSet mcSet) {
    // Builds an instance keyed by the trimmed set id, then reads the full stored instance so its
    // aggregationExecution group is populated.
    BusinessObjectInstance mcSetBoInstance = BusinessObjectInstance.create(mcSet.getBusinessObject());
    mcSetBoInstance.set("measuringComponentSet", mcSet.getId().getTrimmedValue());

    mcSetBoInstance = BusinessObjectDispatcher.read(mcSetBoInstance);
    return mcSetBoInstance;
  }

  public int executeUpdate()
  {
    return this.statement.executeUpdate();
  }

  /**
   * Comes from the prepared statement, so it shows the text after hint replacement.
   */
  public String getQueryText() {
    return this.statement.getQueryText();
  }

  /**
   * Only records the text; a statement that was already prepared keeps its old text until
   * preparation is repeated.
   */
  private void createQueryText(String queryText) {
    this.queryText = queryText;
  }

  public void bindDateTime(String name, DateTime value) {
    this.statement.bindDateTime(name, value);
  }

  public void bindLookup(String name, Lookup value) {
    this.statement.bindLookup(name, value);
  }

  public void bindString(String parameterName, String value, String fieldName) {
    this.statement.bindString(parameterName, value, fieldName);
  }

  public void bindBigDecimal(String name, BigDecimal value) {
    this.statement.bindBigDecimal(name, value);
  }

  public void bindBigInteger(String name, BigInteger value) {
    this.statement.bindBigInteger(name, value);
  }

  public void deleteFromGTT1()
  {
    // Removes temporary rows whose measuring component's most recent measurement is earlier than
    // the row's end time.
    createQueryText(" DELETE FROM D1_GTT1 GTT WHERE MEASR_COMP_ID IN (SELECT MEASR_COMP_ID FROM D1_MEASR_COMP MC WHERE MC.MEASR_COMP_ID = GTT.MEASR_COMP_ID  AND MC.MOST_RECENT_MSRMT_DTTM < GTT.END_DTTM) ");
  }

  public void insertScalarDataRecordsIntoGTT(DataSource dataSource, String selectSQL)
  {
    // Snapshot data sources fill D1_GTT10 with four columns and no hint placeholder; all others
    // fill D1_GTT2 with an INSERT_HINT placeholder. selectSQL is appended as given and must yield
    // columns in the listed order.
    if (dataSource.getDataSourceClass().isAttributeAndMeasurementDataSnapshot()) {
      createQueryText("insert into D1_GTT10 (US_ID, MSRMT_DATA_SNAP_TYPE_CD, MSRMT_DTTM, MSRMT_VAL)" + selectSQL);
    }
    else
    {
      createQueryText("insert /*+ INSERT_HINT */  into D1_GTT2 (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_VAL) " + selectSQL);
    }
  }
}
