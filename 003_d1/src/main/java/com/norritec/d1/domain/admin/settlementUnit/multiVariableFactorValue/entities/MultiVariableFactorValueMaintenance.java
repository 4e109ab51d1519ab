package com.norritec.d1.domain.admin.settlementUnit.multiVariableFactorValue.entities;

/**
 * 
 * Each multi variable factor has a defined value for the associated dimensions and characteristic values.
 * 
 * <pre>
 * There are various ways to define application-specific behavior that extends the default page behavior implemented here, including:
 *    - Adding code to be executed before or after a change of the page map to the page actions.
 * </pre>
 */
public class MultiVariableFactorValueMaintenance extends MultiVariableFactorValueMaintenance_Gen
{
    
}
