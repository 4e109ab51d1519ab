/*
 * Adds nothing to the generated base class; ValidMultiVariableFactor_Per extends it.
 */
package com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities;

public class ValidMultiVariableFactor_Impl extends ValidMultiVariableFactor_Gen {
}
