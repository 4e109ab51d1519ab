// Stand-in for the application framework's script entity: only what this project calls.
package com.norritec.base.domain.common.script;

import com.norritec.base.api.SimpleKeyedBusinessEntity;

public interface Script extends SimpleKeyedBusinessEntity<Script> {

  public String fetchLanguageLongDescription();

  public ScriptSteps getSteps();

  public com.norritec.base.domain.common.algorithm.Algorithm getAlgorithmEntity();

  public com.norritec.base.api.lookup.CustomizationOwnerLookup getCustomizationOwner();

  public Script_Id getId();

  public com.norritec.base.api.lookup.ScriptTypeLookup getScriptType();
}
