/*
 * Wraps a validated UserExitInfo so its script method can be called. The constructor resolves the
 * script class from the info's library, and getInstance creates one instance of it on first use
 * and keeps it. invoke then calls the info's method on that instance with the caller's arguments.
 */
package com.norritec.d1.domain.settlement.processing.ux;

import com.norritec.base.api.ScriptObject;
import com.norritec.base.common.NullHelper;
import com.norritec.base.support.scripting.InvocableScript;

import java.lang.reflect.InvocationTargetException;

/**
 * Used for UX invocation at runtime.
 */
public class UserExit {

  private UserExitInfo info;

  @SuppressWarnings("rawtypes")
  private Class<? extends ScriptObject> userExitGroovyScriptClass;

  private Object scriptInstance;

  UserExit(UserExitInfo info) {
    this.info = info;
    userExitGroovyScriptClass = new InvocableScript(info.getGroovyLibrary()).getGroovyScriptClass();
  }

  /**
   * Lazily creates the script instance and reuses it afterwards.
   */
  private Object getInstance() throws InstantiationException, IllegalAccessException {

    if (NullHelper.isNull(scriptInstance)) {
      // Created only once per UserExit, so later invokes on the same object share this instance
      // and any state the script holds in its fields.
      scriptInstance = userExitGroovyScriptClass.newInstance();
    }

    return scriptInstance;
  }

  /**
   * Runs the user exit's groovy method
   */
  public Object invoke(Object... args) throws IllegalAccessException, IllegalArgumentException,
      InvocationTargetException, InstantiationException {

    // The return value and any exception thrown by the script method pass straight to the caller,
    // the latter wrapped in InvocationTargetException.
    return info.getGroovyMethod().invoke(getInstance(), args);
  }

}
