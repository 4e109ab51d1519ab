// Stand-in for the application framework's service script dispatcher: only what this project calls.
package com.norritec.base.api.serviceScript;

import com.norritec.base.support.runtime.Services;

/** Runs a service script on its instance: the script the run's configuration holds for it (see {@link Services}). */
public final class ServiceScriptDispatcher {

  private ServiceScriptDispatcher() {
  }

  /** The instance, filled by the script. */
  public static ServiceScriptInstance invoke(ServiceScriptInstance instance) {
    Services.instance(instance.getDocument().getRootElement().getName(), instance.getDocument(), instance);
    return instance;
  }
}
