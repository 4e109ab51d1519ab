/*
 * Checks that a script method meant to supply a PayloadParser returns a type assignable to
 * PayloadParser and takes no parameters, and raises ApplicationError otherwise.
 */
package com.norritec.d1.domain.settlement.processing.ux;

import com.norritec.base.domain.common.script.Script;
import com.norritec.d1.api.lookup.D1PayloadProcessingUserExitTypeLookup;
import com.norritec.d1.domain.common.MessageRepository;
import com.norritec.d1.domain.settlement.msm.processing.PayloadParser;
import com.norritec.shared.common.ApplicationError;

import java.lang.reflect.Method;

/**
 * Used to setup groovy libraries for UX invocation
 */
public class UserExitInfoOnGetParser extends UserExitInfo {

  private static Class<?> expectedReturnType = PayloadParser.class;

  private static Class<?>[] expectedParamTypes = new Class<?>[] {};

  UserExitInfoOnGetParser(D1PayloadProcessingUserExitTypeLookup type, Script groovyLibrary,
      Method groovyMethod) {
    super(type, groovyLibrary, groovyMethod);
  }

  /*
   * Compares the expected and actual signatures.
   */
  @Override
  protected void validate() {
    // map scriptMethod parameter types
    Class<?> actualReturnType = this.groovyMethod.getReturnType();
    Class<?>[] actualParamTypes = this.groovyMethod.getParameterTypes();

    // verify return and params

    boolean isSignatureSame = expectedReturnType.isAssignableFrom(actualReturnType)
        && actualParamTypes.length == expectedParamTypes.length;
    // The expected list is empty, so only the parameter count is checked. A method returning a
    // PayloadParser subtype passes, but one declared to return Object fails even if it returns a
    // parser at run time.
    if (!isSignatureSame) {
      String expectedReturnTypeName = expectedReturnType.getCanonicalName();
      String actualReturnTypeName = this.groovyMethod.getReturnType().getCanonicalName();
      // The message carries only return type names, so a failure caused by an extra parameter
      // shows two matching names.
      throw new ApplicationError(
          MessageRepository.invalidUserExitMethodSignatureR1P0(type.toLocalizedString(),
              this.groovyMethod.getName(), expectedReturnTypeName, actualReturnTypeName));
    }
  }

}
