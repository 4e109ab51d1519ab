/*
 * Builds NumVector values from decimal strings and evaluates formulas with ArrayMath's calcVector,
 * calcNumber and calculate. It checks element-wise arithmetic, sums and comparisons, the refusal
 * of formulas outside what the component allows, and how vector flattens lists.
 */
package com.norritec.d1.domain.arraymath.routines;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** Formulas over scalars and interval vectors, evaluated by the session's ArrayMath component. */
class ArrayMathTest {

    /**
     * vec builds each element with new BigDecimal from its string, so a written scale such as
     * 1.000000 is kept.
     */
    private static NumVector vec(String... values) {
        BigDecimal[] x = new BigDecimal[values.length];
        for (int i = 0; i < values.length; i++) x[i] = new BigDecimal(values[i]);
        return new NumVector(x);
    }

    @Test
    void formulaCombinesVectorsAndScalarsElementWise() throws Exception {
        ArrayMath math = ArrayMath.Factory.newInstance();
        Map<String, Object> vars = Map.of("a", vec("1", "2", "3"), "b", vec("10", "20", "30"),
                "k", new BigDecimal("2"), "d", new BigDecimal("3"));

        // Element by element: 1 × 2 + 10 = 12, 2 × 2 + 20 = 24, 3 × 2 + 30 = 36.
        assertEquals(vec("12", "24", "36"), math.calcVector("a * k + b", vars));
        // Division gives six places: 1 / 3 = 0.333333 and 2 / 3 = 0.666667.
        assertEquals(vec("0.333333", "0.666667", "1.000000"), math.calcVector("a / d", vars));
        // sum(b) = 60 and max(a) × d = 9, which gives 69.
        assertEquals(new BigDecimal("69"), math.calcNumber("sum(b) + max(a) * d", vars));
        // a comparison counts as 1 or 0
        assertEquals(BigDecimal.ONE, math.calcNumber("k < d", vars));
        assertEquals(BigDecimal.ZERO, math.calcNumber("k > d", vars));
    }

    @Test
    void formulaOutsideTheAllowedExpressionsIsRefused() {
        ArrayMath math = ArrayMath.Factory.newInstance();
        Map<String, Object> vars = Map.of("a", new BigDecimal("1"));

        // a variable the caller did not supply
        assertThrows(SecurityException.class, () -> math.calculate("a + z", vars));
        // a call on a class other than Math, the numbers and ArrayFunctions
        assertThrows(SecurityException.class, () -> math.calculate("System.exit(1)", vars));
    }

    @Test
    void vectorFlattensArraysAndConvertsIcuLists() {
        ArrayMath math = ArrayMath.Factory.newInstance();

        // A list of vectors is summed element-wise: 1 + 3 = 4 and 2 + 4 = 6.
        assertEquals(vec("4", "6"), math.vector(List.of(vec("1", "2"), vec("3", "4"))));
        assertEquals(vec("1.5", "2"), math.vector(List.of(new com.ibm.icu.math.BigDecimal("1.5"),
                new com.ibm.icu.math.BigDecimal("2"))));
        // An empty list yields null rather than an empty vector.
        assertNull(math.vector(List.of()));
    }
}
