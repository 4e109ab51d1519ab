/*
 * Exposes one soft parameter, position 0, as a DataSrcLookup. The shown implementation uses it
 * only when the stored record has no data source, and then writes its value into DATA_SRC_FLG.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;
import com.norritec.d1.api.lookup.DataSrcLookup;

/**
 * <div class="en">Initial Meas Data Default Conversion Algorithm</div>
 */
public abstract class DefaultConversionIMDElementsAlgComp_Gen  extends AbstractAlgorithmComponent implements DefaultConversionIMDElementsAlgComp {

	public DefaultConversionIMDElementsAlgComp_Gen(){
	}

	public final DataSrcLookup getDataSource() {
		String value;
		DataSrcLookup lookupvalue; 
		value = getSoftParameter(0);
		lookupvalue = (DataSrcLookup)LookupHelper.getLookupInstance(DataSrcLookup.class, value);
		validateSoftLookup("dataSource", 0, lookupvalue);
		return lookupvalue;
	}

	/**
	 * Runs the single getter so that position 0 goes through validateSoftLookup.
	 */
	protected final void validateParameterTypes() {
		getDataSource();
	}

}
