/*
 * Validates a formatted SQL equation by running it as the WHERE condition of a one-row query. Any
 * exception is turned into a formula error that is chosen by the component type code.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.d1.domain.admin.MessageRepository;

/**
 * This is the implementation of {@link EvaluateQueryFormatter}
 * 
 */
public class EvaluateQueryFormatter_Impl
    extends
    GenericBusinessComponent
    implements
    EvaluateQueryFormatter {

  /**
   * Validate Formatted Equation. If equation is not valid, should append the respective error
   * messages into the Broadcaster.
   * 
   * 
   * @param formattedSqlEquation
   */
  @Override
  public void validateEquation(String formattedSqlEquation, int mcsetType) {

    PreparedStatement query = null;
    try {

      // Wraps the equation in parentheses, so a condition such as 'A = 1 OR B = 2' is evaluated as
      // one predicate; only whether execution throws matters, and the row is never read.
      StringBuilder sqlStatement = new StringBuilder(" SELECT 1 FROM DUAL WHERE (" + formattedSqlEquation + ")");
      query = createPreparedStatement(sqlStatement.toString(), this.getClass().getName());
      query.execute();
    } catch (Exception e) {
      // Codes 1 and 2 add formula errors; any other code adds no error, even when the equation
      // failed to run.
      switch (mcsetType) {
        case 1:
          addError(MessageRepository.invalidCriteriaFormula());
        case 2:
          addError(MessageRepository.invalidIndividuallyManagedFormula());
          break;
        default:
          break;
      }
    } finally {
      // Closes the statement in finally on both success and failure; query is still null if
      // creating the statement threw, hence the null check.
      if (notNull(query)) {
        query.close();
      }
    }
  }

}
