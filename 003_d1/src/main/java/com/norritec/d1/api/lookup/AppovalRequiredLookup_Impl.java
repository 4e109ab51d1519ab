package com.norritec.d1.api.lookup;

/**
 * Concrete class for the abstract ApprovalRequiredLookup_Gen; adds no behaviour of its own.
 */
public class AppovalRequiredLookup_Impl extends ApprovalRequiredLookup_Gen{

	

}
