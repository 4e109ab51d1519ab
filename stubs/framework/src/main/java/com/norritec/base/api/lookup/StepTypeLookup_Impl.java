// Stand-in for the application framework's component class of StepTypeLookup: only what this project calls.
package com.norritec.base.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class StepTypeLookup_Impl extends AbstractComponentLookup<StepTypeLookup> {

  /**
   * This stub throws here, while the framework's class returns the lookup's field name.
   */
  @Override
  public String fieldName() {
    throw new UnsupportedOperationException("StepTypeLookup_Impl.fieldName");
  }

  public boolean isEditData() {
    return getLookup().equals(StepTypeLookup.constants.EDIT_DATA);
  }

  public boolean isGroovyImports() {
    return getLookup().equals(StepTypeLookup.constants.GROOVY_IMPORTS);
  }

  public boolean isGroovyLibraryInterface() {
    return getLookup().equals(StepTypeLookup.constants.GROOVY_LIBRARY_INTERFACE);
  }

  public boolean isGroovyMembers() {
    return getLookup().equals(StepTypeLookup.constants.GROOVY_MEMBERS);
  }
}
