package com.norritec.d1.api.lookup;

/**
 * The implementation may customize the class by extending the generated class.
 **/
public class PerformOutageCheckLookup_Impl
	extends
		PerformOutageCheckLookup_Gen {

}
