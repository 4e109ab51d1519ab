/*
 * Abstract base for the D1_FORMULA_VALUE_TYPE_FLG lookup. It supplies the field name and seven
 * checks, each testing getLookup() against one D1FormulaValueTypeLookup constant. Because it is
 * abstract, it is used through a concrete subclass such as D1FormulaValueTypeLookup_Impl, which
 * adds no members.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/** 
* Lookup Field Name   : D1_FORMULA_VALUE_TYPE_FLG        
 */
public abstract class D1FormulaValueTypeLookup_Gen extends AbstractComponentLookup<D1FormulaValueTypeLookup> {

    public String fieldName() {
        return "D1_FORMULA_VALUE_TYPE_FLG     ";
    }

    /**
     * Each check reads its constant when called, so Constants.initialize must run before the call,
     * though not necessarily before this object is constructed.
     */
    public boolean isIntervalValueListElement() {
        return this.getLookup().equals(D1FormulaValueTypeLookup.constants.INTERVAL_VALUE_LIST_ELEMENT);
    }

    public boolean isConstantElement() {
        return this.getLookup().equals(D1FormulaValueTypeLookup.constants.CONSTANT_ELEMENT);
    }

    public boolean isIntervalConditionListElement() {
        return this.getLookup().equals(D1FormulaValueTypeLookup.constants.INTERVAL_CONDITION_LIST_ELEMENT);
    }

    public boolean isScalarStringListElement() {
        return this.getLookup().equals(D1FormulaValueTypeLookup.constants.SCALAR_STRING_LIST_ELEMENT);
    }

    public boolean isVariableDefinitionListElement() {
        return this.getLookup().equals(D1FormulaValueTypeLookup.constants.VARIABLE_DEFINITION_LIST_ELEMENT);
    }

    public boolean isArithmeticExpressionElement() {
        return this.getLookup().equals(D1FormulaValueTypeLookup.constants.ARITHMETIC_EXPRESSION_ELEMENT);
    }

    public boolean isScalarValueListElement() {
        return this.getLookup().equals(D1FormulaValueTypeLookup.constants.SCALAR_VALUE_LIST_ELEMENT);
    }
}
