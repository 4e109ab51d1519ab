/*
 * Builds the text of an insert into D1_GTT8 for either service point or usage subscription
 * quantities, chosen by the data source class, and runs it as a prepared statement. Calls must
 * come in order. An insert method stores the text in queryText, genericInsertDeleteUpdateStatement
 * turns that text into the statement field, the bind methods set its named parameters, and
 * executeUpdate runs it. Every bind and the run go through the shared statement field, so calling
 * them before genericInsertDeleteUpdateStatement finds no statement.
 */
package com.norritec.d1.domain.admin.dataSource.generateSql;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.dataSource.entities.DataSource;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;

/**
 *
 *
 * Generic business component for the customer quantities queries.
 *
 */
public class DataSourceCustomerQuantitiesSql_Impl extends GenericBusinessComponent implements DataSourceCustomerQuantitiesSql {

  private static final Logger logger = LoggerFactory.getLogger(DataSourceCustomerQuantitiesSql_Impl.class);

  /**
   * Null until genericInsertDeleteUpdateStatement runs; each later call replaces it.
   */
  private PreparedStatement statement;

  /**
   * Holds the text set by the latest insert method, and later calls overwrite it.
   */
  private String queryText = null;

  @Override
  public void genericInsertDeleteUpdateStatement() {
    // Prepares the text as it stands now, so an insert method must run first; a later insert
    // method has no effect on the statement until this method is called again.
    statement = SessionHolder.getSession().createPreparedStatement(queryText, this.getClass().getSimpleName());
  }

  @Override
  public int executeUpdate() {
    return statement.executeUpdate();
  }

  @Override
  public String getQueryText() {
    // Reads the text back from the prepared statement rather than from queryText.
    return statement.getQueryText();
  }

  private void createQueryText(String queryText) {
    this.queryText = queryText;
  }

  /*
   * ***************************************************
   * ================ BIND METHODS ================= *
   * ***************************************************
  */
  @Override
  public void bindDateTime(String name, DateTime value) {
    // Each bind forwards to the prepared statement, and the name must match a placeholder in the
    // prepared text, such as aggDataSource or horizonStart for insertIntoGTT8.
    statement.bindDateTime(name, value);
  }

  @Override
  public void bindLookup(String name, Lookup value) {
    statement.bindLookup(name, value);
  }

  @Override
  public void bindString(String parameterName, String value, String fieldName) {
    statement.bindString(parameterName, value, fieldName);
  }

  @Override
  public void bindBigDecimal(String name, BigDecimal value) {
    statement.bindBigDecimal(name, value);
  }

  @Override
  public void bindBigInteger(String name, BigInteger value) {
    statement.bindBigInteger(name, value);
  }

  /*
   * *******************************************************
   * ===================== + METHODS ======================== *
   * *******************************************************
  */
  @Override
  public void insertIntoTableGTT8(DataSource dataSource, String selectSQL){

  	// selectSQL is appended right after the column list, so it must return the service point id, a
  	// measurement time and one quantity, in that order.
  	if (dataSource.getDataSourceClass().isServicePointQuantities()){
  	  createQueryText("INSERT INTO D1_GTT8 (D1_SP_ID, MSRMT_DTTM, D1_QUANTITY1) "+selectSQL);
  	}

  	// Checked separately from the branch above; if neither class applies, queryText keeps its
  	// previous value.
  	if (dataSource.getDataSourceClass().isUsageSubscriptionQuantities()){
	    createQueryText("INSERT INTO D1_GTT8 (US_ID, MSRMT_DTTM, D1_QUANTITY1) "+selectSQL);
  	}
  }

  @Override
  public void insertIntoGTT8(DataSource dataSource) {
    StringBuilder insQuery = new StringBuilder();

    // This query leaves five parameters for the caller to bind: aggMagnitude, aggDataSource,
    // horizonStart, aggMcSpiDurationInDays and spiIterations.
    if (dataSource.getDataSourceClass().isServicePointQuantities()) { //service point quantities

      insQuery.append("INSERT INTO D1_GTT8 (D1_SP_ID, MSRMT_DTTM, D1_QUANTITY1) ");
      // DSPT lists the data source's service point types with their quantity type, QI (the fourth
      // character of the identifier flag) and FACTOR, the unit magnitude divided by aggMagnitude.
      insQuery.append( " with DSPT as (select DSSPT.D1_SP_TYPE_CD  ");
      insQuery.append( ",       DSSPT.D1_SP_QTY_TYPE_CD  ");
      insQuery.append( ",       substr(SQTI.QTY_ID_TYPE_FLG, 4, 1) QI  ");
      insQuery.append( ",       (U.MAGNITUDE / :aggMagnitude) FACTOR  ");
      insQuery.append( ",       U.MSR_PEAK_QTY_FLG PEAK  ");
      insQuery.append( "from D1_DATA_SRC_SP_QTY DSSPT  ");
      insQuery.append( "inner join D1_SP_QTY_TYPE_IDENTIFIER SQTI  ");
      insQuery.append( "on DSSPT.D1_SP_QTY_TYPE_CD = SQTI.D1_SP_QTY_TYPE_CD  ");
      insQuery.append( "and DSSPT.QTY_ID_TYPE_FLG = SQTI.QTY_ID_TYPE_FLG  ");
      insQuery.append( "inner join D1_UOM U  ");
      insQuery.append( "on SQTI.D1_UOM_CD = U.D1_UOM_CD  ");
      insQuery.append( "where DSSPT.DATA_SRC_CD = :aggDataSource  ");
      insQuery.append( "),  ");
      // MSRMTS generates spiIterations back-to-back intervals from horizonStart, each
      // aggMcSpiDurationInDays long; with duration 1 and 3 iterations they span start to +1, +1 to
      // +2 and +2 to +3.
      insQuery.append( "MSRMTS as (select to_date(:horizonStart) + ((rownum - 1) * :aggMcSpiDurationInDays) MSRMT_START_DTTM  ");
      insQuery.append( ", to_date(:horizonStart) + (rownum * :aggMcSpiDurationInDays) MSRMT_END_DTTM  ");
      insQuery.append( "from dual  ");
      insQuery.append( "connect by level <= :spiIterations)  ");
      insQuery.append( "select  SPQ.D1_SP_ID  ");
      insQuery.append( ",       MSRMTS.MSRMT_END_DTTM  ");
      // QI picks one of the five quantity columns, so '3' reads D1_QUANTITY3; any other value
      // gives null.
      insQuery.append( ",       decode(QI,'1',D1_QUANTITY1,'2',D1_QUANTITY2,'3',D1_QUANTITY3,'4',D1_QUANTITY4, '5',D1_QUANTITY5) * DSPT.FACTOR  ");
      // The value is prorated by the overlap of the GTT7 window, the quantity's effective period
      // (an open end counts as a far future date) and the interval, over the interval length. A
      // quantity of 10 with factor 1 covering half of a one-day interval gives 5.
      insQuery.append( "* ((least(G7.END_DTTM, nvl(SPQ.END_DTTM, to_date('9999-01-01')), MSRMTS.MSRMT_END_DTTM) - greatest(G7.START_DTTM, SPQ.START_DTTM, MSRMTS.MSRMT_START_DTTM)) / :aggMcSpiDurationInDays) QUANTITY  ");
      insQuery.append( "from    D1_GTT7 G7  ");
      insQuery.append( "inner join DSPT  ");
      insQuery.append( "on G7.D1_SP_TYPE_CD = DSPT.D1_SP_TYPE_CD  ");
      insQuery.append( "inner join MSRMTS  ");
      insQuery.append( "on G7.START_DTTM < MSRMTS.MSRMT_END_DTTM  ");
      insQuery.append( "and G7.END_DTTM >= MSRMTS.MSRMT_START_DTTM  ");
      insQuery.append( "inner join D1_SP_QTY SPQ  ");
      insQuery.append( "on G7.D1_SP_ID = SPQ.D1_SP_ID  ");
      insQuery.append( "and DSPT.D1_SP_QTY_TYPE_CD = SPQ.D1_SP_QTY_TYPE_CD  ");
      // Keeps quantity rows effective in both the interval and the GTT7 window; a null end date
      // means still effective.
      insQuery.append( "and SPQ.START_DTTM < MSRMTS.MSRMT_END_DTTM  ");
      insQuery.append( "and (SPQ.END_DTTM IS NULL OR SPQ.END_DTTM >= MSRMTS.MSRMT_START_DTTM)  ");
      insQuery.append( "and SPQ.START_DTTM <= G7.END_DTTM and (SPQ.END_DTTM IS NULL OR SPQ.END_DTTM >= G7.START_DTTM)  ");

      // Only stores the text; nothing runs until the statement is prepared and executed.
      createQueryText(insQuery.toString());
    }

    if (dataSource.getDataSourceClass().isUsageSubscriptionQuantities()) { //usage subscription quantities

      // Mirrors the service point query using usage subscription tables, keyed by US_ID and
      // US_TYPE_CD, with the same five bind parameters.
      insQuery.append("INSERT INTO D1_GTT8 (US_ID, MSRMT_DTTM, D1_QUANTITY1) ");
      insQuery.append( " with DUST as ( select DSUST.US_TYPE_CD  ");
      insQuery.append( ",       DSUST.D1_US_QTY_TYPE_CD   ");
      insQuery.append( ",       substr(USQTI.US_QTY_ID_TYPE_FLG, 4, 1) QI    ");
      insQuery.append( ",       (U.MAGNITUDE / :aggMagnitude) FACTOR   ");
      insQuery.append( ",       U.MSR_PEAK_QTY_FLG PEAK    ");
      insQuery.append( "from D1_DATA_SRC_US_QTY DSUST     ");
      insQuery.append( "inner join D1_US_QTY_TYPE_IDENTIFIER USQTI   ");
      insQuery.append( "on DSUST.D1_US_QTY_TYPE_CD = USQTI.D1_US_QTY_TYPE_CD   ");
      insQuery.append( "and DSUST.US_QTY_ID_TYPE_FLG = USQTI.US_QTY_ID_TYPE_FLG   ");
      insQuery.append( "inner join D1_UOM U   ");
      insQuery.append( "on USQTI.D1_UOM_CD = U.D1_UOM_CD   ");
      insQuery.append( "where DSUST.DATA_SRC_CD = :aggDataSource   ");
      insQuery.append( ")  ");
      insQuery.append( ", MSRMTS as (  ");
      insQuery.append( "select to_date(:horizonStart) + ((rownum - 1) * :aggMcSpiDurationInDays) MSRMT_START_DTTM   ");
      insQuery.append( ", to_date(:horizonStart) + (rownum * :aggMcSpiDurationInDays) MSRMT_END_DTTM   ");
      insQuery.append( "from dual   ");
      insQuery.append( "connect by level <= :spiIterations)   ");
      insQuery.append( "select  USQ.US_ID   ");
      insQuery.append( ",       MSRMTS.MSRMT_END_DTTM   ");
      insQuery.append( ",       decode(QI,'1',D1_QUANTITY1,'2',D1_QUANTITY2,'3',D1_QUANTITY3,'4',D1_QUANTITY4, '5',D1_QUANTITY5) * DUST.FACTOR  ");
      insQuery.append( "* ((least(G7.END_DTTM, nvl(USQ.END_DTTM, to_date('9999-01-01')), MSRMTS.MSRMT_END_DTTM) - greatest(G7.START_DTTM, USQ.START_DTTM, MSRMTS.MSRMT_START_DTTM)) / :aggMcSpiDurationInDays) QUANTITY  ");
      insQuery.append( "from    D1_GTT7 G7   ");
      insQuery.append( "inner join DUST   ");
      insQuery.append( "on G7.US_TYPE_CD = DUST.US_TYPE_CD   ");
      insQuery.append( "inner join MSRMTS   ");
      insQuery.append( "on G7.START_DTTM < MSRMTS.MSRMT_END_DTTM   ");
      insQuery.append( "and G7.END_DTTM >= MSRMTS.MSRMT_START_DTTM   ");
      insQuery.append( "inner join D1_US_QTY USQ   ");
      insQuery.append( "on G7.US_ID = USQ.US_ID   ");
      insQuery.append( "and DUST.D1_US_QTY_TYPE_CD = USQ.D1_US_QTY_TYPE_CD  ");
      insQuery.append( "and USQ.START_DTTM < MSRMTS.MSRMT_END_DTTM   ");
      insQuery.append( "and (USQ.END_DTTM IS NULL OR USQ.END_DTTM >= MSRMTS.MSRMT_START_DTTM)  ");
      insQuery.append( "and USQ.START_DTTM <= G7.END_DTTM and (USQ.END_DTTM IS NULL OR USQ.END_DTTM >= G7.START_DTTM)  ");


      createQueryText(insQuery.toString());
    }
  }

}
