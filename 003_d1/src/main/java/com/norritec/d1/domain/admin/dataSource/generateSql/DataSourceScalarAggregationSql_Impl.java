/*
 * Builds delete and insert texts for scalar aggregation work tables and runs them through a
 * prepared statement. Each build method only stores text in queryText.
 * genericInsertDeleteUpdateStatement then prepares it into the shared statement field, the bind
 * methods set parameters on it, and executeUpdate runs it, so calls must follow that order.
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
 * Generic business component for the scalar aggregation queries.
 *
 */
public class DataSourceScalarAggregationSql_Impl extends GenericBusinessComponent implements DataSourceScalarAggregationSql {
	
	private static final Logger logger = LoggerFactory.getLogger(DataSourceCustomerQuantitiesSql_Impl.class);
	
	/**
	 * Null until genericInsertDeleteUpdateStatement runs; each later call replaces it.
	 */
	private PreparedStatement statement;
	
	private String queryText = null;
	
	@Override
	public void genericInsertDeleteUpdateStatement() {
		statement = SessionHolder.getSession().createPreparedStatement(queryText,
				this.getClass().getSimpleName());
	}
	
	@Override
	public int executeUpdate() {
		return statement.executeUpdate();
	}
	
	@Override
	public String getQueryText() {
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
	 * ===================== public ========================= *
	 * *******************************************************
	*/
	@Override
	public void deleteFromGTT1() {
		// Removes GTT1 rows whose measuring component's most recent measurement is earlier than
		// the row's end time. The subquery is correlated on MEASR_COMP_ID, so each row is checked
		// against its own component.
		createQueryText(" DELETE FROM D1_GTT1 GTT WHERE MEASR_COMP_ID IN " +
				"(SELECT MEASR_COMP_ID FROM D1_MEASR_COMP MC " +
				"WHERE MC.MEASR_COMP_ID = GTT.MEASR_COMP_ID  " +
				"AND MC.MOST_RECENT_MSRMT_DTTM < GTT.END_DTTM) ");
	}
	
	@Override
	public void insertScalarDataRecordsIntoGTT(DataSource dataSource, String selectSQL) {

    // Attribute and measurement snapshot sources fill D1_GTT10 and every other class fills
    // D1_GTT2, so selectSQL must return the chosen list's columns in that order.
    if (dataSource.getDataSourceClass().isAttributeAndMeasurementDataSnapshot()){ //Attributes
      
    	createQueryText("insert into D1_GTT10 (US_ID, MSRMT_DATA_SNAP_TYPE_CD, MSRMT_DTTM, MSRMT_VAL)" + selectSQL);
    
      }else{                 //Measurements
    	  
    	  // Here selectSQL must supply rows of measuring component id, measurement time and value.
    	  createQueryText("insert into D1_GTT2 (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_VAL) "+selectSQL);    
      
      }
	}
	
}
