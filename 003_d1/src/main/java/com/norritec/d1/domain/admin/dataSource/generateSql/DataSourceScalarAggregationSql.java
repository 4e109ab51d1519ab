package com.norritec.d1.domain.admin.dataSource.generateSql;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.dataSource.entities.DataSource;

import java.math.BigInteger;

/**
 *
 * Generic business component interface for the scalar aggregation queries.
 *
 */

public interface DataSourceScalarAggregationSql extends BusinessComponent {
	
	/**
	 * This method allows execution of any type of update/insert/delete SQL statement.
	 * 
	 * The idea behind this design is to be able to include ``any delete/update/insert`` SQL statement and execute it
	 * through the vanilla algorithms (without having to treat them as scripts or migration plans). To do this, the
	 * method {@link #genericInsertDeleteUpdateStatement()} should be invoked after all calls to the bind methods have
	 * been made.
	 */
	void genericInsertDeleteUpdateStatement();
	
	/**
	 * This method executes the update/insert/delete statements that have been passed to the method
	 * {@link #genericInsertDeleteUpdateStatement()}.<BR/>
	 * 
	 * @return int
	 */
	int executeUpdate();
	
	/**
	 * This method returns the query text for the Insert/Update/delete statement.<BR/>
	 * 
	 * @return The query text.
	 */
	String getQueryText();
	
	/*
	 * ***************************************************
	 * ================ BIND METHODS ================= *
	 * ***************************************************
	*/
	
	void bindDateTime(String name, DateTime value);
	
	/**
	 * Bind methods act on the statement that genericInsertDeleteUpdateStatement creates, so call
	 * that first, then bind, then executeUpdate.
	 */
	void bindLookup(String name, Lookup value);
	
	void bindString(String parameterName, String value, String fieldName);
	
	/**
	 * Takes the ICU BigDecimal, not java.math.BigDecimal.
	 */
	void bindBigDecimal(String name, BigDecimal value);
	
	void bindBigInteger(String name, BigInteger value);

	/*
	 * *******************************************************
	 * ===================== + METHODS ======================== *
	 * *******************************************************
	*/
	void deleteFromGTT1();

	/**
	 * Like deleteFromGTT1, this only records query text, and genericInsertDeleteUpdateStatement
	 * must follow before binding or executing. selectSQL must return columns in the order of the
	 * chosen insert list.
	 */
	public void insertScalarDataRecordsIntoGTT(DataSource dataSource, String selectSQL);
	
	/*
	 * ===========================================
	 * Factory Interface
	 * ===========================================
	*/
	class Factory {
		
		/**
		 * Obtain instances through the session. Query text and statement are per-instance state.
		 */
		public static DataSourceScalarAggregationSql newInstance() {
			
			return SessionHolder.getSession().getBusinessComponent(DataSourceScalarAggregationSql.class);
		}
	}
	
}
