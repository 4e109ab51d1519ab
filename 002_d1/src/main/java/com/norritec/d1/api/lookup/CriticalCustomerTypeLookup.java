/*
 * Defines the lookup type for the critical-customer-type field, which has 26 values. A shared
 * Constants object resolves one lookup instance per code through LookupHelper, and the interface
 * declares one boolean test per value. CriticalCustomerTypeLookup_Gen answers those tests by
 * comparing the current value with these constants, so Constants.initialize() must have run on the
 * shared object before any test gives a meaningful answer. Fields and tests are tied together only
 * by the single-letter suffix they share, V through A in an unsorted order.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Adds one isCustomerType check per constant to Lookup. Each check must agree with the field of
 * the same letter in Constants, so adding a value means adding a field, an initialize() line, a
 * method here and its body in the _Gen class.
 */
public interface CriticalCustomerTypeLookup extends Lookup {
  /**
   * Holds one resolved lookup per code. The fields are public, not final and start as null. Only
   * initialize() fills them, and calling it again reassigns every field with whatever
   * getLookupInstance returns on that call.
   */
  public static class Constants {

    /**
     * Stays null until initialize() runs. The V check in the _Gen class compares against this
     * field, and each other letter compares against its own field in the same way.
     */
    public CriticalCustomerTypeLookup CUSTOMER_TYPE_V;

    public CriticalCustomerTypeLookup CUSTOMER_TYPE_W;

    public CriticalCustomerTypeLookup CUSTOMER_TYPE_T;

    public CriticalCustomerTypeLookup CUSTOMER_TYPE_U;

    public CriticalCustomerTypeLookup CUSTOMER_TYPE_Z;

    public CriticalCustomerTypeLookup CUSTOMER_TYPE_X;

    public CriticalCustomerTypeLookup CUSTOMER_TYPE_Y;

    public CriticalCustomerTypeLookup CUSTOMER_TYPE_F;

    public CriticalCustomerTypeLookup CUSTOMER_TYPE_G;

    public CriticalCustomerTypeLookup CUSTOMER_TYPE_D;

    public CriticalCustomerTypeLookup CUSTOMER_TYPE_E;

    public CriticalCustomerTypeLookup CUSTOMER_TYPE_J;

    public CriticalCustomerTypeLookup CUSTOMER_TYPE_K;

    public CriticalCustomerTypeLookup CUSTOMER_TYPE_H;

    public CriticalCustomerTypeLookup CUSTOMER_TYPE_I;

    public CriticalCustomerTypeLookup CUSTOMER_TYPE_N;

    public CriticalCustomerTypeLookup CUSTOMER_TYPE_O;

    public CriticalCustomerTypeLookup CUSTOMER_TYPE_L;

    public CriticalCustomerTypeLookup CUSTOMER_TYPE_M;

    public CriticalCustomerTypeLookup CUSTOMER_TYPE_R;

    public CriticalCustomerTypeLookup CUSTOMER_TYPE_S;

    public CriticalCustomerTypeLookup CUSTOMER_TYPE_P;

    public CriticalCustomerTypeLookup CUSTOMER_TYPE_Q;

    public CriticalCustomerTypeLookup CUSTOMER_TYPE_B;

    public CriticalCustomerTypeLookup CUSTOMER_TYPE_C;

    public CriticalCustomerTypeLookup CUSTOMER_TYPE_A;

    /**
     * Resolves all 26 fields. Each passes this interface's class and a four-character code to
     * LookupHelper.getLookupInstance and casts the result, and the cast throws ClassCastException
     * if the helper returns something that is not a CriticalCustomerTypeLookup. The assignments do
     * not depend on each other, so their order carries no meaning.
     */
    public void initialize() {
      // Each code is D1T followed by the field's own letter, for example CUSTOMER_TYPE_V gets
      // D1TV. A field given the wrong letter would make its isCustomerType check match a different
      // value.
      CUSTOMER_TYPE_V = (CriticalCustomerTypeLookup) LookupHelper.getLookupInstance(CriticalCustomerTypeLookup.class, "D1TV");
      CUSTOMER_TYPE_W = (CriticalCustomerTypeLookup) LookupHelper.getLookupInstance(CriticalCustomerTypeLookup.class, "D1TW");
      CUSTOMER_TYPE_T = (CriticalCustomerTypeLookup) LookupHelper.getLookupInstance(CriticalCustomerTypeLookup.class, "D1TT");
      CUSTOMER_TYPE_U = (CriticalCustomerTypeLookup) LookupHelper.getLookupInstance(CriticalCustomerTypeLookup.class, "D1TU");
      CUSTOMER_TYPE_Z = (CriticalCustomerTypeLookup) LookupHelper.getLookupInstance(CriticalCustomerTypeLookup.class, "D1TZ");
      CUSTOMER_TYPE_X = (CriticalCustomerTypeLookup) LookupHelper.getLookupInstance(CriticalCustomerTypeLookup.class, "D1TX");
      CUSTOMER_TYPE_Y = (CriticalCustomerTypeLookup) LookupHelper.getLookupInstance(CriticalCustomerTypeLookup.class, "D1TY");
      CUSTOMER_TYPE_F = (CriticalCustomerTypeLookup) LookupHelper.getLookupInstance(CriticalCustomerTypeLookup.class, "D1TF");
      CUSTOMER_TYPE_G = (CriticalCustomerTypeLookup) LookupHelper.getLookupInstance(CriticalCustomerTypeLookup.class, "D1TG");
      CUSTOMER_TYPE_D = (CriticalCustomerTypeLookup) LookupHelper.getLookupInstance(CriticalCustomerTypeLookup.class, "D1TD");
      CUSTOMER_TYPE_E = (CriticalCustomerTypeLookup) LookupHelper.getLookupInstance(CriticalCustomerTypeLookup.class, "D1TE");
      CUSTOMER_TYPE_J = (CriticalCustomerTypeLookup) LookupHelper.getLookupInstance(CriticalCustomerTypeLookup.class, "D1TJ");
      CUSTOMER_TYPE_K = (CriticalCustomerTypeLookup) LookupHelper.getLookupInstance(CriticalCustomerTypeLookup.class, "D1TK");
      CUSTOMER_TYPE_H = (CriticalCustomerTypeLookup) LookupHelper.getLookupInstance(CriticalCustomerTypeLookup.class, "D1TH");
      CUSTOMER_TYPE_I = (CriticalCustomerTypeLookup) LookupHelper.getLookupInstance(CriticalCustomerTypeLookup.class, "D1TI");
      CUSTOMER_TYPE_N = (CriticalCustomerTypeLookup) LookupHelper.getLookupInstance(CriticalCustomerTypeLookup.class, "D1TN");
      CUSTOMER_TYPE_O = (CriticalCustomerTypeLookup) LookupHelper.getLookupInstance(CriticalCustomerTypeLookup.class, "D1TO");
      CUSTOMER_TYPE_L = (CriticalCustomerTypeLookup) LookupHelper.getLookupInstance(CriticalCustomerTypeLookup.class, "D1TL");
      CUSTOMER_TYPE_M = (CriticalCustomerTypeLookup) LookupHelper.getLookupInstance(CriticalCustomerTypeLookup.class, "D1TM");
      CUSTOMER_TYPE_R = (CriticalCustomerTypeLookup) LookupHelper.getLookupInstance(CriticalCustomerTypeLookup.class, "D1TR");
      CUSTOMER_TYPE_S = (CriticalCustomerTypeLookup) LookupHelper.getLookupInstance(CriticalCustomerTypeLookup.class, "D1TS");
      CUSTOMER_TYPE_P = (CriticalCustomerTypeLookup) LookupHelper.getLookupInstance(CriticalCustomerTypeLookup.class, "D1TP");
      CUSTOMER_TYPE_Q = (CriticalCustomerTypeLookup) LookupHelper.getLookupInstance(CriticalCustomerTypeLookup.class, "D1TQ");
      CUSTOMER_TYPE_B = (CriticalCustomerTypeLookup) LookupHelper.getLookupInstance(CriticalCustomerTypeLookup.class, "D1TB");
      CUSTOMER_TYPE_C = (CriticalCustomerTypeLookup) LookupHelper.getLookupInstance(CriticalCustomerTypeLookup.class, "D1TC");
      // This is the last assignment. Once it completes, every field of the shared constants object
      // has been set from the helper's result.
      CUSTOMER_TYPE_A = (CriticalCustomerTypeLookup) LookupHelper.getLookupInstance(CriticalCustomerTypeLookup.class, "D1TA");
    }

  }
  /**
   * The single shared Constants object, created with null fields when the interface is
   * initialized. Every reference to CriticalCustomerTypeLookup.constants reads this one instance,
   * so calling initialize() on it affects all callers.
   */
  public static final Constants constants = new Constants();

  /**
   * True when the lookup's value equals CUSTOMER_TYPE_V. The other is-methods follow the same
   * pattern, one per letter, with bodies in CriticalCustomerTypeLookup_Gen.
   */
  public boolean isCustomerTypeV();

  public boolean isCustomerTypeW();

  public boolean isCustomerTypeT();

  public boolean isCustomerTypeU();

  public boolean isCustomerTypeZ();

  public boolean isCustomerTypeX();

  public boolean isCustomerTypeY();

  public boolean isCustomerTypeF();

  public boolean isCustomerTypeG();

  public boolean isCustomerTypeD();

  public boolean isCustomerTypeE();

  public boolean isCustomerTypeJ();

  public boolean isCustomerTypeK();

  public boolean isCustomerTypeH();

  public boolean isCustomerTypeI();

  public boolean isCustomerTypeN();

  public boolean isCustomerTypeO();

  public boolean isCustomerTypeL();

  public boolean isCustomerTypeM();

  public boolean isCustomerTypeR();

  public boolean isCustomerTypeS();

  public boolean isCustomerTypeP();

  public boolean isCustomerTypeQ();

  public boolean isCustomerTypeB();

  public boolean isCustomerTypeC();

  public boolean isCustomerTypeA();

}
