// Stand-in for the application framework's service script dispatcher: only what this project calls.
package com.norritec.base.api.serviceScript;

/** Runs a service script on its instance; needs the scripts, which the stand-in does not hold yet. */
public final class ServiceScriptDispatcher {

  private ServiceScriptDispatcher() {
  }

  public static ServiceScriptInstance invoke(ServiceScriptInstance instance) {
    throw new UnsupportedOperationException("ServiceScriptDispatcher.invoke");
  }
}
