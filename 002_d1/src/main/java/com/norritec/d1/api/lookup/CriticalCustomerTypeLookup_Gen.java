/*
 * Implements the per-value checks for the critical-customer-type lookup on top of
 * AbstractComponentLookup. fieldName() names the backing flag field, and each isCustomerType
 * method calls equals on the value from getLookup(), passing the matching entry in
 * CriticalCustomerTypeLookup.constants. The checks depend on the shared constants having been
 * filled by Constants.initialize() and on getLookup() returning a non-null value.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Parameterized with CriticalCustomerTypeLookup. The 26 method bodies here mirror the interface's
 * declarations letter for letter, so the two lists must be changed together.
 */
public class CriticalCustomerTypeLookup_Gen extends
		AbstractComponentLookup<CriticalCustomerTypeLookup> {

	/**
	 * Takes no arguments and sets no state. The value being tested always comes from getLookup()
	 * in the base class.
	 */
	public CriticalCustomerTypeLookup_Gen() {
	}

	public String fieldName() {
		// The name is padded with four trailing spaces to 30 characters, the same width as the
		// fieldName strings of the other lookup classes here, so callers receive the padded form.
		return "CRITICAL_CUSTOMER_TYPE_FLG    ";
	}

	public boolean isCustomerTypeV() {
		// Calls equals on the current value, so a null from getLookup() throws
		// NullPointerException. If initialize() has not run, the argument passed to equals is
		// null.
		return getLookup().equals(CriticalCustomerTypeLookup.constants.CUSTOMER_TYPE_V);
	}

	public boolean isCustomerTypeW() {
		return getLookup().equals(CriticalCustomerTypeLookup.constants.CUSTOMER_TYPE_W);
	}

	public boolean isCustomerTypeT() {
		return getLookup().equals(CriticalCustomerTypeLookup.constants.CUSTOMER_TYPE_T);
	}

	public boolean isCustomerTypeU() {
		return getLookup().equals(CriticalCustomerTypeLookup.constants.CUSTOMER_TYPE_U);
	}

	public boolean isCustomerTypeZ() {
		return getLookup().equals(CriticalCustomerTypeLookup.constants.CUSTOMER_TYPE_Z);
	}

	public boolean isCustomerTypeX() {
		return getLookup().equals(CriticalCustomerTypeLookup.constants.CUSTOMER_TYPE_X);
	}

	public boolean isCustomerTypeY() {
		return getLookup().equals(CriticalCustomerTypeLookup.constants.CUSTOMER_TYPE_Y);
	}

	public boolean isCustomerTypeF() {
		return getLookup().equals(CriticalCustomerTypeLookup.constants.CUSTOMER_TYPE_F);
	}

	public boolean isCustomerTypeG() {
		return getLookup().equals(CriticalCustomerTypeLookup.constants.CUSTOMER_TYPE_G);
	}

	public boolean isCustomerTypeD() {
		return getLookup().equals(CriticalCustomerTypeLookup.constants.CUSTOMER_TYPE_D);
	}

	public boolean isCustomerTypeE() {
		return getLookup().equals(CriticalCustomerTypeLookup.constants.CUSTOMER_TYPE_E);
	}

	public boolean isCustomerTypeJ() {
		return getLookup().equals(CriticalCustomerTypeLookup.constants.CUSTOMER_TYPE_J);
	}

	public boolean isCustomerTypeK() {
		return getLookup().equals(CriticalCustomerTypeLookup.constants.CUSTOMER_TYPE_K);
	}

	public boolean isCustomerTypeH() {
		return getLookup().equals(CriticalCustomerTypeLookup.constants.CUSTOMER_TYPE_H);
	}

	public boolean isCustomerTypeI() {
		return getLookup().equals(CriticalCustomerTypeLookup.constants.CUSTOMER_TYPE_I);
	}

	public boolean isCustomerTypeN() {
		return getLookup().equals(CriticalCustomerTypeLookup.constants.CUSTOMER_TYPE_N);
	}

	public boolean isCustomerTypeO() {
		return getLookup().equals(CriticalCustomerTypeLookup.constants.CUSTOMER_TYPE_O);
	}

	public boolean isCustomerTypeL() {
		return getLookup().equals(CriticalCustomerTypeLookup.constants.CUSTOMER_TYPE_L);
	}

	public boolean isCustomerTypeM() {
		return getLookup().equals(CriticalCustomerTypeLookup.constants.CUSTOMER_TYPE_M);
	}

	public boolean isCustomerTypeR() {
		return getLookup().equals(CriticalCustomerTypeLookup.constants.CUSTOMER_TYPE_R);
	}

	public boolean isCustomerTypeS() {
		return getLookup().equals(CriticalCustomerTypeLookup.constants.CUSTOMER_TYPE_S);
	}

	public boolean isCustomerTypeP() {
		return getLookup().equals(CriticalCustomerTypeLookup.constants.CUSTOMER_TYPE_P);
	}

	public boolean isCustomerTypeQ() {
		return getLookup().equals(CriticalCustomerTypeLookup.constants.CUSTOMER_TYPE_Q);
	}

	public boolean isCustomerTypeB() {
		return getLookup().equals(CriticalCustomerTypeLookup.constants.CUSTOMER_TYPE_B);
	}

	public boolean isCustomerTypeC() {
		return getLookup().equals(CriticalCustomerTypeLookup.constants.CUSTOMER_TYPE_C);
	}

	public boolean isCustomerTypeA() {
		return getLookup().equals(CriticalCustomerTypeLookup.constants.CUSTOMER_TYPE_A);
	}

}
