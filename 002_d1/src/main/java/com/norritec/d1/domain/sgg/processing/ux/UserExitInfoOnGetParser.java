package com.norritec.d1.domain.sgg.processing.ux;

import com.norritec.base.domain.common.script.Script;
import com.norritec.d1.api.lookup.D1PayloadProcessingUserExitTypeLookup;
import com.norritec.d1.domain.sgg.MessageRepository;
import com.norritec.d1.domain.sgg.dg.processing.GenericPayloadParser;
import com.norritec.d1.domain.sgg.dg.processing.PayloadParser;
import com.norritec.shared.common.ApplicationError;

import java.lang.reflect.Method;

/**
 * This class is for user exits that supply a payload parser.
 * <br />
 * It may have one of two signatures:
 * <ul>
 * <li>public PayloadParser theName() { ... }</li>
 * <li>public GenericPayloadParser theName() { ... }</li>
 * </ul>
 */
public class UserExitInfoOnGetParser extends UserExitInfo {

	/** wrapped structure to hold the method signature. */
	public static class ExpectedSignature {
		/**
		 * Package-private so validate() can read them directly.
		 */
		Class<?> expectedReturnType;
		Class<?>[] expectedParamTypes;
		public ExpectedSignature(Class<?> expectedReturnType, Class<?>[] expectedParamTypes) {
			this.expectedReturnType = expectedReturnType;
			this.expectedParamTypes = expectedParamTypes;
		}
	}

	//Expected method signature 1
	private static Class<?> expectedReturnType1 = PayloadParser.class;
	/**
	 * Only the length of this array is compared, so a matching method must take zero parameters.
	 * The parameter types themselves are never checked.
	 */
	private static Class<?>[] expectedParamTypes1 = new Class<?>[]{
		};

	//Expected method signature 2
	private static Class<?> expectedReturnType2 = GenericPayloadParser.class;
	private static Class<?>[] expectedParamTypes2 = new Class<?>[]{
		};

	/** Acceptable signatures */
	private static ExpectedSignature[] expectedSignatures = {
			new ExpectedSignature(expectedReturnType1, expectedParamTypes1),
			new ExpectedSignature(expectedReturnType2, expectedParamTypes2)
	};

	UserExitInfoOnGetParser(D1PayloadProcessingUserExitTypeLookup type, Script groovyLibrary, Method groovyMethod) {
		super(type, groovyLibrary, groovyMethod);
	}

	@Override
	protected void validate() {
		Class<?> actualReturnType = groovyMethod.getReturnType();
		Class<?>[] actualParamTypes = groovyMethod.getParameterTypes();

		boolean isSignatureSame = false;

		for (ExpectedSignature signature: expectedSignatures) {
			// isAssignableFrom accepts subtypes, so a method returning a subclass of PayloadParser
			// matches. The first matching signature ends the loop. If none matches, the flag holds
			// the last failed test, which is false.
			isSignatureSame = (signature.expectedReturnType.isAssignableFrom(actualReturnType) && actualParamTypes.length == signature.expectedParamTypes.length);
			if (isSignatureSame) {
				//found a matching signature
				break;
			}
		}

		if (!isSignatureSame) {
			// no acceptable signature matched the return type and the
			// number of parameters
			StringBuilder expectedReturnTypeNames = new StringBuilder();
			// Lists every accepted return type, comma-separated, for the error message, e.g.
			// "...PayloadParser,...GenericPayloadParser".
			for (ExpectedSignature signature: expectedSignatures) {
				if (expectedReturnTypeNames.length() > 0) {
					expectedReturnTypeNames.append(',');
				}
				expectedReturnTypeNames.append(signature.expectedReturnType.getCanonicalName());
			}
			String expectedReturnTypeName1 = expectedReturnType1.getCanonicalName();
			String actualReturnTypeName = groovyMethod.getReturnType().getCanonicalName();
			// Raised for any return type outside the accepted ones or for any method that takes
			// parameters.
			throw new ApplicationError(
					MessageRepository.invalidUserExitMethodSignatureR1P0(this.type.toLocalizedString(), this.groovyMethod.getName(), expectedReturnTypeNames.toString(), actualReturnTypeName));
		}
	}
}
