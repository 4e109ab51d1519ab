/*
 * Checks that a get-transformer user exit method returns PayloadTransformer or a subtype of it and
 * takes no parameters. Because the base constructor calls validate, a bad signature fails as soon
 * as the info is built.
 */
package com.norritec.d1.domain.sgg.processing.ux;

import com.norritec.base.domain.common.script.Script;
import com.norritec.d1.api.lookup.D1PayloadProcessingUserExitTypeLookup;
import com.norritec.d1.domain.sgg.MessageRepository;
import com.norritec.d1.domain.sgg.dg.processing.PayloadTransformer;
import com.norritec.shared.common.ApplicationError;

import java.lang.reflect.Method;

public class UserExitInfoOnGetTransformer extends UserExitInfo {
	private static Class<?> expectedReturnType = PayloadTransformer.class;
	private static Class<?>[] expectedParamTypes = new Class[] {};

	UserExitInfoOnGetTransformer(D1PayloadProcessingUserExitTypeLookup type, Script groovyLibrary, Method groovyMethod) {
		super(type, groovyLibrary, groovyMethod);
	}

	@Override
	protected void validate() {
		Class<?> actualReturnType = groovyMethod.getReturnType();
		Class<?>[] actualParamTypes = groovyMethod.getParameterTypes();
		// Only the parameter count is compared because none are expected. For example, a method
		// that returns a PayloadTransformer subclass but takes one argument fails on the count
		// alone.
		boolean isSignatureSame = expectedReturnType.isAssignableFrom(actualReturnType)
				&& actualParamTypes.length == expectedParamTypes.length;

		if (!isSignatureSame) {
			String expectedReturnTypeName = expectedReturnType.getCanonicalName();
			String actualReturnTypeName = groovyMethod.getReturnType().getCanonicalName();
			// The message names only the return types, so a failure caused by the parameter count
			// can show matching expected and actual return names.
			throw new ApplicationError(MessageRepository.invalidUserExitMethodSignatureR1P0(
					type.toLocalizedString(), 
					groovyMethod.getName(), 
					expectedReturnTypeName, 
					actualReturnTypeName));
		}

	}

}
