/*
 * Checks that a script method for the result-list exit returns a Document and takes exactly three
 * parameters that can accept a Document, a Document and a Map, in that order. On any mismatch it
 * raises ApplicationError listing the expected and actual names.
 */
package com.norritec.d1.domain.settlement.processing.ux;

import com.norritec.base.domain.common.script.Script;
import com.norritec.d1.api.lookup.D1PayloadProcessingUserExitTypeLookup;
import com.norritec.d1.domain.common.MessageRepository;
import com.norritec.shared.common.ApplicationError;

import java.lang.reflect.Method;
import java.util.Map;

import org.w3c.dom.Document;

/**
 * Used to setup groovy libraries for UX invocation
 */
public class UserExitInfoOnResultList extends UserExitInfo {

  private static Class<?> expectedReturnType = Document.class;

  /**
   * Position matters: entry i here is compared with parameter i of the script method.
   */
  private static Class<?>[] expectedParamTypes = new Class<?>[] {Document.class, Document.class, Map.class };

  UserExitInfoOnResultList(D1PayloadProcessingUserExitTypeLookup type, Script groovyLibrary,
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
    boolean isSignatureSame = Document.class.isAssignableFrom(actualReturnType)
        && actualParamTypes.length == expectedParamTypes.length;
    // Each actual parameter must be a supertype of the expected one. A method declared with Node
    // or Object parameters passes, while one asking for HashMap in place of Map fails. The loop
    // stops at the first mismatch.
    for (int i = 0; isSignatureSame && i < actualParamTypes.length; i++) {
      isSignatureSame = actualParamTypes[i].isAssignableFrom(expectedParamTypes[i]);
    }
    if (!isSignatureSame) {
      String expectedReturnTypeName = expectedReturnType.getCanonicalName();
      String actualReturnTypeName = this.groovyMethod.getReturnType().getCanonicalName();
      String expectedTypeNameParam1 = expectedParamTypes[0].getCanonicalName();
      // Missing actual parameters are reported as empty names. For example, a method with one
      // parameter shows a name only in the first slot.
      String actualTypeNameParam1 = actualParamTypes.length > 0 ?
          actualParamTypes[0].getCanonicalName() : "";
      String expectedTypeNameParam2 = expectedParamTypes[1].getCanonicalName();
      String actualTypeNameParam2 = actualParamTypes.length > 1 ?
          actualParamTypes[1].getCanonicalName() : "";
      String expectedTypeNameParam3 = expectedParamTypes[2].getCanonicalName();
      String actualTypeNameParam3 = actualParamTypes.length > 2 ?
          actualParamTypes[2].getCanonicalName() : "";
      throw new ApplicationError(
          MessageRepository.invalidUserExitMethodSignatureR1P3(type.toLocalizedString(),
              this.groovyMethod.getName(), expectedReturnTypeName, expectedTypeNameParam1,
              expectedTypeNameParam2, expectedTypeNameParam3, actualReturnTypeName,
              actualTypeNameParam1, actualTypeNameParam2, actualTypeNameParam3));
    }
  }

}
