package com.norritec.d1.api.lookup;

/** 
* Lookup Field Name   : D1_FORMULA_VALUE_TYPE_FLG        
 */
public class D1FormulaValueTypeLookup_Impl extends D1FormulaValueTypeLookup_Gen {
}
