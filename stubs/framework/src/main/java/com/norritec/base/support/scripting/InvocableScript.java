// Stand-in for the application framework's runnable form of a script: only what this project calls.
package com.norritec.base.support.scripting;

import com.norritec.base.api.ScriptObject;
import com.norritec.base.domain.common.script.Script;

/** A script made ready to run. */
public class InvocableScript {

  private static final java.util.Map<String, Class<?>> COMPILED = new java.util.concurrent.ConcurrentHashMap<>();

  private final Script script;

  public InvocableScript(Script script) {
    this.script = script;
  }

  /** The script's source text (CI_SCR.SCR_TEXT). */
  public String getScriptText() {
    java.util.List<java.util.Map<String, Object>> rows = com.norritec.base.support.runtime.Store.query(
        "SELECT SCR_TEXT FROM CI_SCR WHERE SCRIPT_CD = ?", java.util.List.of(script.getId().getTrimmedValue()));
    Object text = rows.isEmpty() ? null : com.norritec.base.api.datatypes.SqlValues.fromSql(rows.get(0).get("SCR_TEXT"), String.class);
    if (text == null || text.toString().trim().isEmpty()) {
      throw new IllegalStateException("the script " + script.getId().getTrimmedValue() + " holds no text");
    }
    return text.toString();
  }

  /** The class compiled from the script's text (a Groovy script based on {@link ScriptObject}), compiled once per text. */
  @SuppressWarnings("unchecked")
  public Class<? extends ScriptObject> getGroovyScriptClass() {
    return (Class<? extends ScriptObject>) COMPILED.computeIfAbsent(getScriptText(), text -> {
      org.codehaus.groovy.control.CompilerConfiguration configuration = new org.codehaus.groovy.control.CompilerConfiguration();
      configuration.setScriptBaseClass(ScriptObject.class.getName());
      return new groovy.lang.GroovyShell(Thread.currentThread().getContextClassLoader(), configuration)
          .parse(text, "Script_" + script.getId().getTrimmedValue().replaceAll("\\W", "_")).getClass();
    });
  }
}
