// Stand-in for the application framework's ScriptTypeLookup: only the values and checks this project uses.
package com.norritec.base.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ScriptTypeLookup extends Lookup {

  Constants constants = new Constants();

  boolean isPluginScript();
  boolean isGroovyLibrary();

  /** The framework's values of this lookup, filled when the interface is first used; each code is the value's name. */
  class Constants {
    public ScriptTypeLookup PLUGIN_SCRIPT;
    public ScriptTypeLookup GROOVY_LIBRARY;

    Constants() {
      PLUGIN_SCRIPT = LookupHelper.getLookupInstance(ScriptTypeLookup.class, "PLUGIN_SCRIPT");
      GROOVY_LIBRARY = LookupHelper.getLookupInstance(ScriptTypeLookup.class, "GROOVY_LIBRARY");
    }
  }
}
