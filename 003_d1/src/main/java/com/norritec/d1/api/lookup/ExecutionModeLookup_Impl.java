/*
 * Concrete, empty subclass making the abstract execution-mode base instantiable.
 */
package com.norritec.d1.api.lookup;

public class ExecutionModeLookup_Impl extends ExecutionModeLookup_Gen {

}
