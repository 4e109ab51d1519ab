/*
 * Declares a six-valued lookup split into three progress values and three error values, with a
 * holder that initialize fills by code. Query methods compare an instance against these fields.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface StatusCategoryLookup extends Lookup {

  public static StatusCategoryLookup.Constants constants = new StatusCategoryLookup.Constants();

  boolean isProgressInField();

  boolean isProgressInCommand();

  boolean isProgressInOrchestrator();

  boolean isErrorsInCommand();

  boolean isErrorsInOrchestrator();

  boolean isErrorsInField();

  static class Constants {

    public StatusCategoryLookup PROGRESS_IN_FIELD;

    public StatusCategoryLookup PROGRESS_IN_COMMAND;

    public StatusCategoryLookup PROGRESS_IN_ORCHESTRATOR;

    public StatusCategoryLookup ERRORS_IN_COMMAND;

    public StatusCategoryLookup ERRORS_IN_ORCHESTRATOR;

    public StatusCategoryLookup ERRORS_IN_FIELD;

    /**
     * The codes are single digits padded with spaces to four characters. They are assigned out of
     * numeric order: 7, 8 and 9 for the progress fields, then 4, 5 and 3 for the error fields.
     * Changing a code changes which field, and so which query, a stored value matches.
     */
    public void initialize() {
      PROGRESS_IN_FIELD = ((StatusCategoryLookup) LookupHelper.getLookupInstance(
          StatusCategoryLookup.class, "7   "));
      PROGRESS_IN_COMMAND = ((StatusCategoryLookup) LookupHelper.getLookupInstance(
          StatusCategoryLookup.class, "8   "));
      PROGRESS_IN_ORCHESTRATOR = ((StatusCategoryLookup) LookupHelper.getLookupInstance(
          StatusCategoryLookup.class, "9   "));
      ERRORS_IN_COMMAND = ((StatusCategoryLookup) LookupHelper.getLookupInstance(
          StatusCategoryLookup.class, "4   "));
      ERRORS_IN_ORCHESTRATOR = ((StatusCategoryLookup) LookupHelper.getLookupInstance(
          StatusCategoryLookup.class, "5   "));
      ERRORS_IN_FIELD = ((StatusCategoryLookup) LookupHelper.getLookupInstance(
          StatusCategoryLookup.class, "3   "));
    }
  }
}
