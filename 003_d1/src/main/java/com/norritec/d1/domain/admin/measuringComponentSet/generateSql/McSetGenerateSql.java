/*
 * Declares the business component that turns a measuring component set code and query type into
 * SQL text, plus two variants that return a prepared statement instead of a string. Callers get an
 * instance through the nested factory rather than by construction. The factory asks the current
 * session for whatever component is registered for this interface. The optional
 * individually-managed value and the SQL equation are passed through unchanged to the
 * implementation.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.generateSql;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.support.context.SessionHolder;

public interface McSetGenerateSql
    extends
    BusinessComponent {

  /**
   * Looks the component up from the current session instead of creating it, so each caller
   * receives the session's registered implementation, cast to this interface.
   */
  public static class Factory {

    public static McSetGenerateSql newInstance() {
      return (McSetGenerateSql) SessionHolder.getSession().getBusinessComponent(McSetGenerateSql.class);
    }
  }

  /**
   * This method invokes the business object algorithm based on the business object event. And
   * returns the query from the algorithm.
   * 
   * 
   * @param mcSetCode
   * @param queryType
   * @param individuallyManagedFormula - optional
   * @param sqlEquation
   */
  String generateSql(String mcSetCode, String queryType, String individuallyManagedFormula, String sqlEquation);

  /**
   * This method invokes the business object algorithm based on the business object event. And
   * returns the prepared statement of query from the algorithm.
   * 
   * 
   * @param mcSetCode
   * @param queryType
   * @param individuallyManaged -optional
   * @param sqlEquation
   * @param comment
   */
  PreparedStatement generateQuery(String mcSetCode, String queryType, String individuallyManaged, String sqlEquation,
      String comment);

  /**
   * This method invokes the business object algorithm based on the business object event. And
   * returns the prepared statement of dimension point query from the algorithm.
   * 
   * 
   * @param mcSetCode
   * @param queryType
   * @param individuallyManaged- optional
   * @param sqlEquation
   * @param measurementDataEqn
   * @param comment
   */
  PreparedStatement generateDimensionPointQuery(String mcSetCode, String queryType, String individuallyManaged,
      String sqlEquation, String measurementDataEqn, String comment);
}
