// Stand-in for the application framework's runnable form of a script: only what this project calls.
package com.norritec.base.support.scripting;

import com.norritec.base.api.ScriptObject;
import com.norritec.base.domain.common.script.Script;

/** A script made ready to run. */
public class InvocableScript {

  private final Script script;

  public InvocableScript(Script script) {
    this.script = script;
  }

  /** The script's source text; needs the stored scripts, which the stand-in does not hold yet. */
  public String getScriptText() {
    throw new UnsupportedOperationException("InvocableScript.getScriptText");
  }

  /** The class compiled from the script; needs the stored scripts, which the stand-in does not hold yet. */
  public Class<? extends ScriptObject> getGroovyScriptClass() {
    throw new UnsupportedOperationException("InvocableScript.getGroovyScriptClass");
  }
}
