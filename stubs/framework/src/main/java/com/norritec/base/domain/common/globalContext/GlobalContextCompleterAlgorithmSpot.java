// Stand-in for the application framework's global context completer algorithm spot: only what this project calls.
package com.norritec.base.domain.common.globalContext;


public interface GlobalContextCompleterAlgorithmSpot {

  void invoke();

  GlobalContext getContext();

  void setContext(GlobalContext context);
}
