/*
 * Stores the check result in a boxed Boolean that stays null until setIsValid is called.
 */
package com.norritec.d1.domain.common.data;

import com.norritec.base.api.GenericBusinessComponent;

public class ValidateXPathAgainstSchemaOutputData_Impl extends
    GenericBusinessComponent implements ValidateXPathAgainstSchemaOutputData {

  private Boolean isValid;

  /**
          * Constructor
         */

  public ValidateXPathAgainstSchemaOutputData_Impl() {
  }

  @Override
  public Boolean getIsValid() {

    return this.isValid;
  }

  @Override
  public void setIsValid( Boolean isValid ) {

    this.isValid = isValid;
  }
}
