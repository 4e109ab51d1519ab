// Stand-in for the application framework's component class of ScriptTypeLookup: only what this project calls.
package com.norritec.base.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ScriptTypeLookup_Impl extends AbstractComponentLookup<ScriptTypeLookup> {

  @Override
  public String fieldName() {
    // This stub throws, where the framework's class returns the lookup's field name.
    throw new UnsupportedOperationException("ScriptTypeLookup_Impl.fieldName");
  }

  public boolean isPluginScript() {
    return getLookup().equals(ScriptTypeLookup.constants.PLUGIN_SCRIPT);
  }

  public boolean isGroovyLibrary() {
    return getLookup().equals(ScriptTypeLookup.constants.GROOVY_LIBRARY);
  }
}
