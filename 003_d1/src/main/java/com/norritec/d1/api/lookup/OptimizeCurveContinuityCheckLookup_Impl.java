/*
 * Concrete, empty subclass that inherits isNo and fieldName unchanged.
 */
package com.norritec.d1.api.lookup;

@SuppressWarnings({"all"})
public class OptimizeCurveContinuityCheckLookup_Impl extends OptimizeCurveContinuityCheckLookup_Gen  {

}
