/*
 * Checks a result-list user exit method: it must return a DOM Document and take exactly three
 * parameters that can receive a Document, a Document and a Map, in that order. The check runs from
 * the base constructor. On a mismatch the error lists the expected and actual return and parameter
 * types side by side.
 */
package com.norritec.d1.domain.sgg.processing.ux;

import com.norritec.base.domain.common.script.Script;
import com.norritec.d1.api.lookup.D1PayloadProcessingUserExitTypeLookup;
import com.norritec.d1.domain.sgg.MessageRepository;
import com.norritec.shared.common.ApplicationError;

import java.lang.reflect.Method;
import java.util.Map;

import org.w3c.dom.Document;

public class UserExitInfoOnResultList extends UserExitInfo {
	private static Class<?> expectedReturnType = Document.class;
	/**
	 * Order matters here, because position i of the script method is checked against position i of
	 * this array.
	 */
	private static Class<?>[] expectedParamTypes = new Class[] {
			Document.class,
			Document.class,
			Map.class
	};

	UserExitInfoOnResultList(D1PayloadProcessingUserExitTypeLookup type, Script groovyLibrary, Method groovyMethod) {
		super(type, groovyLibrary, groovyMethod);
	}

	@Override
	protected void validate() {
		Class<?> actualReturnType = groovyMethod.getReturnType();
		Class<?>[] actualParamTypes = groovyMethod.getParameterTypes();
		boolean isSignatureSame = Document.class.isAssignableFrom(actualReturnType)
				&& actualParamTypes.length == expectedParamTypes.length;

		// Parameters are checked in the opposite direction to the return type: each declared
		// parameter must accept the expected argument. An Object or Map parameter passes, but a
		// HashMap parameter in the third position fails. The loop stops at the first mismatch.
		for (int i = 0; isSignatureSame && i < actualParamTypes.length; i++) {
			Class<?> actualParamType = actualParamTypes[i];
			isSignatureSame = actualParamType.isAssignableFrom(expectedParamTypes[i]);
		}

		if (!isSignatureSame) {
			String expectedReturnTypeName = expectedReturnType.getCanonicalName();
			String actualReturnTypeName = groovyMethod.getReturnType().getCanonicalName();

			String expectedTypeNameParam1 = expectedParamTypes[0].getCanonicalName();
			// Handles methods with fewer than three parameters by reporting each missing position
			// as an empty name instead of reading past the end of the array.
			String actualTypeNameParam1 = actualParamTypes.length > 0 ? actualParamTypes[0].getCanonicalName() : "";

			String expectedTypeNameParam2 = expectedParamTypes[1].getCanonicalName();
			String actualTypeNameParam2 = actualParamTypes.length > 1 ? actualParamTypes[1].getCanonicalName() : "";

			String expectedTypeNameParam3 = expectedParamTypes[2].getCanonicalName();
			String actualTypeNameParam3 = actualParamTypes.length > 2 ? actualParamTypes[2].getCanonicalName() : "";

			throw new ApplicationError(MessageRepository.invalidUserExitMethodSignatureR1P3(
					type.toLocalizedString(), 
					groovyMethod.getName(), 
					expectedReturnTypeName,
					expectedTypeNameParam1, 
					expectedTypeNameParam2, 
					expectedTypeNameParam3,
					actualReturnTypeName, 
					actualTypeNameParam1, 
					actualTypeNameParam2, 
					actualTypeNameParam3));
		}
	}
}
