// Stand-in for the application framework's script step: only what this project calls.
package com.norritec.base.domain.common.script;

public interface ScriptStep {

  public com.norritec.base.api.lookup.StepTypeLookup getStepType();

  public String getEditDataArea();

  public java.math.BigInteger getSortSequence();

  public boolean isBPAOnlyStep();

  public String fetchLanguageText();
}
