/*
 * Makes one configured user exit callable. It compiles the Groovy library named by its
 * UserExitInfo into a class, creates a script instance on first use and calls the info's method on
 * that instance by reflection.
 */
package com.norritec.d1.domain.sgg.processing.ux;

import com.norritec.base.api.ScriptObject;
import com.norritec.base.common.NullHelper;
import com.norritec.base.support.scripting.InvocableScript;

import java.lang.reflect.InvocationTargetException;

public class UserExit {
	private UserExitInfo info;
	private Class<? extends ScriptObject> userExitGroovyScriptClass;
	private Object scriptInstance;

	UserExit(UserExitInfo info) {
		this.info = info;
		userExitGroovyScriptClass = new InvocableScript(info.getGroovyLibrary()).getGroovyScriptClass();
	}
	
	/**
	 * Creates the script object with its no-argument constructor the first time and then reuses
	 * it. State kept in script fields therefore lasts across invoke calls on the same wrapper.
	 */
	private Object getInstance() throws InstantiationException, IllegalAccessException {
		if (NullHelper.isNull(scriptInstance)) {
			scriptInstance = userExitGroovyScriptClass.newInstance();
		}
		
		return scriptInstance;
	}
	
    /**
     * The arguments go straight to Method.invoke. An exception thrown inside the script arrives
     * wrapped in InvocationTargetException.
     */
    public Object invoke(Object ... args) 
    		throws IllegalAccessException, IllegalArgumentException, InvocationTargetException, InstantiationException {
        return info.getGroovyMethod().invoke(getInstance(), args);
    }

}
