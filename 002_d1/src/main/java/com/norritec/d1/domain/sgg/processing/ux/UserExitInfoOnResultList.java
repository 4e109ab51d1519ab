package com.norritec.d1.domain.sgg.processing.ux;

import com.norritec.base.domain.common.script.Script;
import com.norritec.d1.api.lookup.D1PayloadProcessingUserExitTypeLookup;
import com.norritec.d1.domain.sgg.MessageRepository;
import com.norritec.d1.domain.sgg.processing.PayloadProcessingCMHandler;
import com.norritec.shared.common.ApplicationError;

import java.lang.reflect.Method;

/**
 * 
 * This class is for user exits that supply a PayloadProcessingCMHandler.
 * <br />
 * It may have the signature:
 * <ul>
 * <li>public PayloadProcessingCMHandler theName() { ... }</li>
 * </ul>
 */
public class UserExitInfoOnResultList extends UserExitInfo {

	//Expected method signature
	private static Class<?> expectedReturnType = PayloadProcessingCMHandler.class;
	/**
	 * Empty, so only zero-argument methods pass. Only the count is compared, never the types.
	 */
	private static Class<?>[] expectedParamTypes = new Class<?>[]{
		};
		

	UserExitInfoOnResultList(D1PayloadProcessingUserExitTypeLookup type, Script groovyLibrary, Method groovyMethod) {
		super(type, groovyLibrary, groovyMethod);
	}

	@Override
	protected void validate() {
		final Class<?> actualReturnType = groovyMethod.getReturnType();
		final Class<?>[] actualParamTypes = groovyMethod.getParameterTypes();

		// A subtype of PayloadProcessingCMHandler is also accepted as the return type.
		boolean isSignatureSame = expectedReturnType.isAssignableFrom(actualReturnType) && actualParamTypes.length == expectedParamTypes.length;
		
		if (!isSignatureSame) {
			// the return type or the number of parameters does not match
			final String expectedReturnTypeName = expectedReturnType.getCanonicalName();
			final String actualReturnTypeName = groovyMethod.getReturnType().getCanonicalName();
			throw new ApplicationError(
					MessageRepository.invalidUserExitMethodSignatureR1P0(this.type.toLocalizedString(), this.groovyMethod.getName(), expectedReturnTypeName, actualReturnTypeName));
		}
	}
}
