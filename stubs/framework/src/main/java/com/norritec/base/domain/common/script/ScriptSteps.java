// Stand-in for the application framework's steps of a script: only what this project calls.
package com.norritec.base.domain.common.script;

import com.norritec.base.api.SimpleEntityList;
import java.util.Set;

public interface ScriptSteps extends SimpleEntityList<ScriptStep> {

  public Set<ScriptStep> asSet();
}
