/*
 * Loads a stored script by id, looks up a named method on the script's class, and wraps type,
 * script and method in a subclass picked by the exit type. Each subclass checks the method
 * signature in validate, which the base constructor runs, so every info that exists has passed its
 * check. getUserExit then builds a UserExit around the info to call the method.
 */
package com.norritec.d1.domain.settlement.processing.ux;

import com.norritec.base.api.ScriptObject;
import com.norritec.base.common.NullHelper;
import com.norritec.base.domain.common.script.Script;
import com.norritec.base.domain.common.script.Script_Id;
import com.norritec.base.support.scripting.InvocableScript;
import com.norritec.d1.api.lookup.D1PayloadProcessingUserExitTypeLookup;
import com.norritec.d1.domain.common.MessageRepository;
import com.norritec.shared.common.ApplicationError;

import java.lang.reflect.Method;

/**
 * Used to encapsulate groovy libraries and methods. The method signature is validated when an
 * instance is created.
 */
public abstract class UserExitInfo {

  protected D1PayloadProcessingUserExitTypeLookup type;

  protected Script groovyLibrary;

  protected Method groovyMethod;

  UserExitInfo(D1PayloadProcessingUserExitTypeLookup type, Script groovyLibrary,
      Method groovyMethod) {
    this.type = type;
    this.groovyLibrary = groovyLibrary;
    this.groovyMethod = groovyMethod;

    // Runs after the fields are set because the checks read groovyMethod and type. It runs before
    // any subclass constructor body, so the shown checks rely only on static fields.
    validate();
  }

  /**
   * @return the type
   */
  public D1PayloadProcessingUserExitTypeLookup getType() {
    return type;
  }

  /**
   * @return the groovyLibrary
   */
  public Script getGroovyLibrary() {
    return groovyLibrary;
  }

  /**
   * @return the groovyMethod
   */
  public Method getGroovyMethod() {
    return groovyMethod;
  }

  /**
   * Returns an Invokable UserExitInfo
   * 
   * @param type
   * @param groovyLibrary
   * @param groovyMethod
   * @return the userExitInfo
   */
  public static UserExitInfo getInstance(D1PayloadProcessingUserExitTypeLookup type,
      String groovyLibrary, String groovyMethod) {
    UserExitInfo retVal = null;

    Script scriptEntity = getScript(groovyLibrary);
    Class<? extends ScriptObject> userExitGroovyScriptClass =
        new InvocableScript(scriptEntity).getGroovyScriptClass();

    Method userExitMethod = ScriptObject.getCachedScriptMethod(userExitGroovyScriptClass,
        groovyMethod, scriptEntity.getId(), scriptEntity.getId());

    // return proper class based on specific lookup
    if (type.isOnResultList()) {
      retVal = new UserExitInfoOnResultList(type, scriptEntity, userExitMethod);
      return retVal;
    }

    else if (type.isOnGetParser()) {
      retVal = new UserExitInfoOnGetParser(type, scriptEntity, userExitMethod);
      return retVal;
    }

    else if (type.isOnGetTransformer()) {
      retVal = new UserExitInfoOnGetTransformer(type, scriptEntity, userExitMethod);
      return retVal;
    }

    else {
      throw new ApplicationError(MessageRepository.unsupportedUserExit(type.toLocalizedString()));
    }
  }

  /**
   * Gets the persisted script
   * 
   * @param script
   * @return the persisted Script
   */
  public static Script getScript(String script) {
    Script scriptEntity;

    Script_Id scriptId = new Script_Id(script);
    scriptEntity = scriptId.getEntity();

    // A missing entity raises ApplicationError naming the id instead of returning null, so
    // getInstance can call getId on the result without a null check.
    if (NullHelper.isNull(scriptEntity)) {
      throw new ApplicationError(
          com.norritec.base.support.scripting.groovy.MessageRepository.noSuchScript(scriptId, null));
    }

    return scriptEntity;
  }

  public UserExit getUserExit() {
    // Each call builds a new UserExit with its own script instance, so a caller that wants the
    // instance reused must keep the returned object.
    return new UserExit(this);
  }

  /**
   * Verifies signature
   */
  protected abstract void validate();
}
