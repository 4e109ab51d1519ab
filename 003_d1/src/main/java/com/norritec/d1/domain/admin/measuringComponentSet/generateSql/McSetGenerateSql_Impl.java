/*
 * Produces SQL for a measuring component set by running the SQL-generation event of the set's
 * business object and returning what the algorithms leave in the executer. generateQuery and
 * generateDimensionPointQuery both call generateSql first and pass its text to the session to
 * build a prepared statement. The second variant also appends a MINUS against the measurement data
 * equation.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.generateSql;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.BusinessObjectSystemEventLookup;
import com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet;
import com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet_Id;

public class McSetGenerateSql_Impl
    extends
    GenericBusinessComponent
    implements
    McSetGenerateSql {

  /*
   * (non-Javadoc)
   * @see
   * com.norritec.d1.domain.admin.measuringComponentSet.generateSql.McSetGenerateSql#generateSql
   * (java.lang.String, java.lang.String, java.lang.String, java.lang.String)
   */
  @Override
  public String generateSql(String mcSetCode, String queryType, String individuallyManagedFormula, String sqlEquation) {
    String sql = null;
    // Both the set code and the query type are required; if either is null, the method returns
    // null without loading the entity or running any algorithm.
    if (isNull(mcSetCode) || isNull(queryType)) {
      return sql;
    }
    // Loads the set entity by its code, and the dispatcher then runs the event's algorithms
    // against it.
    MeasuringComponentSet_Id mcSetId = new MeasuringComponentSet_Id(mcSetCode);
    MeasuringComponentSet mcSet = mcSetId.getEntity();

    McSetGenerateSqlAlgorithmExecuter algorithmExecuter = new McSetGenerateSqlAlgorithmExecuter(
        mcSetCode, queryType, individuallyManagedFormula, sqlEquation);
    BusinessObjectDispatcher.executeBusinessObjectAlgorithms(mcSet,
        BusinessObjectSystemEventLookup.constants.MC_SET_GENERATE_SQL, algorithmExecuter,
        McSetGenerateSqlAlgorithmSpot.class);
    // Takes the SQL from the executer after dispatch, so it is the last value read from a spot, or
    // the incoming equation if no spot was read.
    sql = algorithmExecuter.getSql();
    return sql;
  }

  @Override
  public PreparedStatement generateQuery(String mcSetCode, String queryType, String individuallyManaged,
      String sqlEquation, String comment) {
    // Passes the comment string to the session along with the generated SQL when the statement is
    // built.
    return SessionHolder.getSession().createPreparedStatement(
        generateSql(mcSetCode, queryType, individuallyManaged, sqlEquation), comment);
  }

  @Override
  public PreparedStatement generateDimensionPointQuery(String mcSetCode, String queryType, String individuallyManaged,
      String sqlEquation, String measurementDataEqn, String comment) {
    String mcSetSql = generateSql(mcSetCode, queryType, individuallyManaged, sqlEquation);
    // Joins the set SQL, a newline, MINUS, a newline and the measurement equation. For example,
    // 'select a from x' and 'select a from y' become 'select a from x\n minus \nselect a from y',
    // which keeps the rows of the first query that are absent from the second.
    return SessionHolder.getSession().createPreparedStatement(
        mcSetSql.concat("\n minus \n").concat(measurementDataEqn), comment);
  }

}
