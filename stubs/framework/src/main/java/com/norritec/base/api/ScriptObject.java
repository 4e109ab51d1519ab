// Stand-in for the application framework's compiled script class: only what this project calls.
package com.norritec.base.api;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Base of the classes compiled from scripts: a Groovy script whose methods callers invoke by name. */
public abstract class ScriptObject extends groovy.lang.Script {

  private static final Map<String, Method> METHODS = new ConcurrentHashMap<>();

  /**
   * The public method of that name on the script class, looked up once per class, method and
   * script version (the two keys).
   */
  public static Method getCachedScriptMethod(Class<? extends ScriptObject> scriptClass, String methodName, Object scriptKey,
      Object versionKey) {
    String key = scriptClass.getName() + '#' + methodName + '#' + scriptKey + '#' + versionKey;
    return METHODS.computeIfAbsent(key, k -> {
      for (Method m : scriptClass.getMethods()) {
        if (m.getName().equals(methodName)) {
          return m;
        }
      }
      throw new IllegalArgumentException("no method " + methodName + " on " + scriptClass.getName());
    });
  }
}
