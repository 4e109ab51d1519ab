/*
 * Declares the D1_FORMULA_VALUE_TYPE_FLG lookup with seven formula element kinds and a check for
 * each. The kinds cover interval value and condition lists, scalar value and string lists,
 * variable definition lists, constants and arithmetic expressions. Constants.initialize resolves
 * each kind from a four-character code: D1IV, D1CO, D1IC, D1SS, D1VD, D1AE or D1SV. Every field is
 * null until that call has run.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/** 
* Lookup Field Name   : D1_FORMULA_VALUE_TYPE_FLG        
 */
public interface D1FormulaValueTypeLookup extends Lookup {

    Constants constants = new Constants();

    boolean isConstantElement();

    boolean isScalarStringListElement();

    boolean isArithmeticExpressionElement();

    class Constants {

        public D1FormulaValueTypeLookup INTERVAL_VALUE_LIST_ELEMENT;

        public D1FormulaValueTypeLookup CONSTANT_ELEMENT;

        public D1FormulaValueTypeLookup INTERVAL_CONDITION_LIST_ELEMENT;

        public D1FormulaValueTypeLookup SCALAR_STRING_LIST_ELEMENT;

        public D1FormulaValueTypeLookup VARIABLE_DEFINITION_LIST_ELEMENT;

        public D1FormulaValueTypeLookup ARITHMETIC_EXPRESSION_ELEMENT;

        public D1FormulaValueTypeLookup SCALAR_VALUE_LIST_ELEMENT;

        /**
         * The seven assignments do not read one another, so their order carries no meaning.
         */
        public void initialize() {
            INTERVAL_VALUE_LIST_ELEMENT = (D1FormulaValueTypeLookup) LookupHelper.getLookupInstance(D1FormulaValueTypeLookup.class, "D1IV");
            // D1ComStatLookup also uses D1CO for COMPLETED. Only the class argument differs
            // between the two requests.
            CONSTANT_ELEMENT = (D1FormulaValueTypeLookup) LookupHelper.getLookupInstance(D1FormulaValueTypeLookup.class, "D1CO");
            INTERVAL_CONDITION_LIST_ELEMENT = (D1FormulaValueTypeLookup) LookupHelper.getLookupInstance(D1FormulaValueTypeLookup.class,
                    "D1IC");
            SCALAR_STRING_LIST_ELEMENT = (D1FormulaValueTypeLookup) LookupHelper.getLookupInstance(D1FormulaValueTypeLookup.class, "D1SS");
            VARIABLE_DEFINITION_LIST_ELEMENT = (D1FormulaValueTypeLookup) LookupHelper.getLookupInstance(D1FormulaValueTypeLookup.class,
                    "D1VD");
            ARITHMETIC_EXPRESSION_ELEMENT = (D1FormulaValueTypeLookup) LookupHelper.getLookupInstance(D1FormulaValueTypeLookup.class,
                    "D1AE");
            SCALAR_VALUE_LIST_ELEMENT = (D1FormulaValueTypeLookup) LookupHelper.getLookupInstance(D1FormulaValueTypeLookup.class, "D1SV");
        }
    }

    boolean isIntervalValueListElement();

    boolean isIntervalConditionListElement();

    boolean isVariableDefinitionListElement();

    boolean isScalarValueListElement();
}
