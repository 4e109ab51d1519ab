/*
 * Describes a user exit as a lookup type plus the Groovy script and method that implement it.
 * getInstance finds the script by name, compiles it, resolves the named method and picks the
 * subclass that matches the type. Each subclass's validate runs from the base constructor and
 * rejects a method whose signature does not fit that type. A valid info then creates callable
 * UserExit wrappers through getUserExit.
 */
package com.norritec.d1.domain.sgg.processing.ux;

import com.norritec.base.api.ScriptObject;
import com.norritec.base.common.NullHelper;
import com.norritec.base.domain.common.script.Script;
import com.norritec.base.domain.common.script.Script_Id;
import com.norritec.base.support.scripting.InvocableScript;
import com.norritec.d1.api.lookup.D1PayloadProcessingUserExitTypeLookup;
import com.norritec.d1.domain.sgg.MessageRepository;
import com.norritec.shared.common.ApplicationError;

import java.lang.reflect.Method;

public abstract class UserExitInfo {
	protected D1PayloadProcessingUserExitTypeLookup type;
	protected Script groovyLibrary;
	protected Method groovyMethod;

	UserExitInfo(D1PayloadProcessingUserExitTypeLookup type, Script groovyLibrary, Method groovyMethod) {
		this.type = type;
		this.groovyLibrary = groovyLibrary;
		this.groovyMethod = groovyMethod;
		// Runs the subclass signature check during construction, so a mismatched info is never
		// returned. The fields are assigned first because validate reads them. Subclass instance
		// fields would not be set yet at this point, which is why the shown subclasses keep their
		// expected types in static fields.
		this.validate();
	}

	public D1PayloadProcessingUserExitTypeLookup getType() {
		return type;
	}

	public Script getGroovyLibrary() {
		return groovyLibrary;
	}

	public Method getGroovyMethod() {
		return groovyMethod;
	}

	public static UserExitInfo getInstance(D1PayloadProcessingUserExitTypeLookup type, String groovyLibrary,
			String groovyMethod) {
		UserExitInfo retVal = null;
		Script scriptEntity = getScript(groovyLibrary);

		Class<? extends ScriptObject> userExitGroovyScriptClass = new InvocableScript(scriptEntity)
				.getGroovyScriptClass();
		Method userExitMethod = ScriptObject.getCachedScriptMethod(userExitGroovyScriptClass, groovyMethod,
				scriptEntity.getId(), scriptEntity.getId());

		// The types are tried in the order result list, get parser, get transformer. Any other
		// type fails with an unsupported user exit error, but only after the script lookup and
		// method resolution have already succeeded.
		if (type.isOnResultList()) {
			retVal = new UserExitInfoOnResultList(type, scriptEntity, userExitMethod);

		} else if (type.isOnGetParser()) {
			retVal = new UserExitInfoOnGetParser(type, scriptEntity, userExitMethod);

		} else if (type.isOnGetTransformer()) {
			retVal = new UserExitInfoOnGetTransformer(type, scriptEntity, userExitMethod);

		} else {
			throw new ApplicationError(MessageRepository.unsupportedUserExit(type.toLocalizedString()));
		}

		return retVal;
	}

	/**
	 * Loads the Script entity by its id string and raises a no-such-script error instead of
	 * returning null.
	 */
	public static Script getScript(String script) {
		Script_Id scriptId = new Script_Id(script);
		Script scriptEntity = (Script) scriptId.getEntity();

		if (NullHelper.isNull(scriptEntity)) {
			throw new ApplicationError(
					com.norritec.base.support.scripting.groovy.MessageRepository.noSuchScript(scriptId, null));
		}
		return scriptEntity;
	}

	/**
	 * Each call builds a new wrapper, which compiles the script class again and starts without a
	 * script instance.
	 */
	public UserExit getUserExit() {
		return new UserExit(this);
	}

	protected abstract void validate();
}
