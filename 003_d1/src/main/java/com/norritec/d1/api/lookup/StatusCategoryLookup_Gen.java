/*
 * Implements the six category checks. Each casts getLookup() to the interface and calls equals
 * with one holder field, so the checks depend on initialize having run.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class StatusCategoryLookup_Gen extends AbstractComponentLookup<StatusCategoryLookup> {

  /**
   * Trailing spaces pad the name to 30 characters.
   */
  public String fieldName() {
    return "STATUS_CAT_FLG                ";
  }

  public boolean isProgressInField() {
    return ((StatusCategoryLookup) getLookup())
        .equals(StatusCategoryLookup.constants.PROGRESS_IN_FIELD);
  }

  public boolean isProgressInCommand() {
    return ((StatusCategoryLookup) getLookup())
        .equals(StatusCategoryLookup.constants.PROGRESS_IN_COMMAND);
  }

  public boolean isProgressInOrchestrator() {
    return ((StatusCategoryLookup) getLookup())
        .equals(StatusCategoryLookup.constants.PROGRESS_IN_ORCHESTRATOR);
  }

  /**
   * Example: a value resolved from the padded code 4 makes this return true, while a value
   * resolved from the padded code 3 makes only isErrorsInField return true.
   */
  public boolean isErrorsInCommand() {
    return ((StatusCategoryLookup) getLookup())
        .equals(StatusCategoryLookup.constants.ERRORS_IN_COMMAND);
  }

  public boolean isErrorsInOrchestrator() {
    return ((StatusCategoryLookup) getLookup())
        .equals(StatusCategoryLookup.constants.ERRORS_IN_ORCHESTRATOR);
  }

  public boolean isErrorsInField() {
    return ((StatusCategoryLookup) getLookup())
        .equals(StatusCategoryLookup.constants.ERRORS_IN_FIELD);
  }
}
