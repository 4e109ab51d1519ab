/*
 * Base for the device configuration type filter that exposes its single text parameter, a
 * comma-separated list of type IDs that the subclass splits.
 */
package com.norritec.d1.domain.admin.usageRule.spDeviceConfigFilter;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class FilterByDeviceConfigurationTypeAlgComp_Gen extends AbstractAlgorithmComponent implements FilterByDeviceConfigurationTypeAlgComp{

	/*Device Configuration Type List*/
	private static final short DEVICE_CONFIGURATION_TYPE_LIST = 0;
	
	public FilterByDeviceConfigurationTypeAlgComp_Gen(){

	}
	
	/**
	 * Get the Device Configuration Type List Service Parameter Value.
	 */
	final public String getDeviceConfigTypeList(){
		String result = getSoftParameter(DEVICE_CONFIGURATION_TYPE_LIST);
		if(result == null) {
			// Reports the parameter by its name and its position 0 when no value is set.
			reportRequiredParameter ("deviceConfigTypeList", 0);
	    }
	    return result; 	    
	}
	
	protected final void validateParameterTypes(){
		// Reading the parameter here runs the null check above during parameter validation.
		getDeviceConfigTypeList(); 
	}	

}
