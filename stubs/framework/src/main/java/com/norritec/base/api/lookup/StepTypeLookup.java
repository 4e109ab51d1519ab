// Stand-in for the application framework's StepTypeLookup: only the values and checks this project uses.
package com.norritec.base.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface StepTypeLookup extends Lookup {

  Constants constants = new Constants();

  boolean isGroovyMembers();

  boolean isGroovyLibraryInterface();

  boolean isGroovyImports();

  boolean isEditData();

  /** The framework's values of this lookup, filled when the interface is first used; each code is the value's name. */
  class Constants {
    public StepTypeLookup GROOVY_MEMBERS;
    public StepTypeLookup GROOVY_LIBRARY_INTERFACE;
    public StepTypeLookup GROOVY_IMPORTS;
    public StepTypeLookup EDIT_DATA;

    Constants() {
      GROOVY_MEMBERS = LookupHelper.getLookupInstance(StepTypeLookup.class, "GROOVY_MEMBERS");
      GROOVY_LIBRARY_INTERFACE = LookupHelper.getLookupInstance(StepTypeLookup.class, "GROOVY_LIBRARY_INTERFACE");
      GROOVY_IMPORTS = LookupHelper.getLookupInstance(StepTypeLookup.class, "GROOVY_IMPORTS");
      EDIT_DATA = LookupHelper.getLookupInstance(StepTypeLookup.class, "EDIT_DATA");
    }
  }
}
