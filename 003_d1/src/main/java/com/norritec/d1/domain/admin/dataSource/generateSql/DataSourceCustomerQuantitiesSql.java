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
 *
 * Generic business component interface for the customer quantities queries.
 *
 */
public interface DataSourceCustomerQuantitiesSql extends BusinessComponent {

  /**
   * This method allows execution of any type of update/insert/delete
   * SQL statement for customer quantities.
   *
   * The idea behind this design is to be able to include <B>``any
   * update/delete/insert``</B> SQL statement and execute it through
   * the vanilla algorithms (without having to treat them as scripts or
   * migration plans). To do this, the method
   * {@link #genericInsertDeleteUpdateStatement()} should be invoked
   * after all calls to the bind methods have been made.
   */
  void genericInsertDeleteUpdateStatement();

  /**
   * This method executes the update/insert/delete statements that have
   * been passed to the method
   * {@link #genericInsertDeleteUpdateStatement()}. <BR/>
   *
   * @return int
   */
  int executeUpdate();

  /**
   * This method returns the query text for the Insert/Update/delete
   * statement.<BR/>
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
   * Like every bind method here, this sets a named parameter on the statement that
   * genericInsertDeleteUpdateStatement creates, so bind only after that call and before
   * executeUpdate.
   */
  void bindLookup(String name, Lookup value);

  /**
   * The parameter name and the field name are separate arguments, and both are passed to the
   * prepared statement unchanged.
   */
  void bindString(String parameterName, String value, String fieldName);

  /**
   * Takes the ICU BigDecimal, not java.math.BigDecimal, so callers must convert before binding.
   */
  void bindBigDecimal(String name, BigDecimal value);

  /**
   * Uses java.math.BigInteger, unlike the ICU BigDecimal bound above.
   */
  void bindBigInteger(String name, BigInteger value);

  /*
   * *******************************************************
   * ===================== + METHODS ======================== *
   * *******************************************************
  */

  /**
   * This method inserts customer quantity related information into GTT8.
   *
   * @param dataSource
   * The data source object. This object is used for retrieving the
   * data source class. The data source class here determines which
   * insert statement is used. Different classes take different
   * approaches to reaching the result, so there are different queries
   * for the different data source classes,
   * which is handled internally by this method.
   * @param selectSQL
   * SQL statement to populate the insertion query.
   */
  public void insertIntoTableGTT8(DataSource dataSource, String selectSQL);
  
  /**
   * This methods insert records into GTT8 using INSERT INTO ... SELECT FROM syntax
   * @param dataSource
   */
  public void insertIntoGTT8(DataSource dataSource);

  /*
   * ===========================================
   * Factory Interface
   * ===========================================
  */
  class Factory {

    /**
     * Obtain instances through the session, not by constructing the _Impl. Query text and
     * statement are per-instance state, so one instance should carry one build, bind and execute
     * sequence.
     */
    public static DataSourceCustomerQuantitiesSql newInstance() {

      return SessionHolder.getSession().getBusinessComponent(DataSourceCustomerQuantitiesSql.class);
    }

  }

}
