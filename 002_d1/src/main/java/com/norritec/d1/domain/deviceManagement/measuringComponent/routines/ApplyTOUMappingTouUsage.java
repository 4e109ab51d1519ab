package com.norritec.d1.domain.deviceManagement.measuringComponent.routines;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.HighlightDateandConditionData;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1;

import java.math.BigInteger;
import java.util.List;

/**
 * Holds a time of use with its quantity, measurement count, highlight data and min/max values.
 */

public abstract interface ApplyTOUMappingTouUsage extends BusinessComponent {
	/**
	 * Returns the implementation registered with the session, so callers should use this factory
	 * rather than construct ApplyTOUMappingTouUsage_Impl themselves.
	 */
	public static class Factory {
		/**
		 * This factory method calls an interface which replaces the abstract class only when custom code exists. Please
		 * make sure to place your custom business component implementation class in
		 * "com.norritec.d1.domain.deviceManagement.measuringComponent.routines" along with its implementation. new
		 * business component class must extend "com.norritec.d1.domain.deviceManagement.measuringComponent.routines.ApplyTOUMappingTouUsage_Impl".
		 */
		static public ApplyTOUMappingTouUsage newInstance() {
			// The cast relies on the session returning an instance of this interface for this
			// class key.
			return (ApplyTOUMappingTouUsage) SessionHolder.getSession().getBusinessComponent(ApplyTOUMappingTouUsage.class);
		}
	}

		/**
	 * The relation to the Time of Use
	 * 
	 * @return the time of use
	 */
	public abstract TimeOfUseD1 getTOU();

	/**
	 * 
	 * @return This object represents the parameter touMapId
	 */
	public abstract TimeOfUseMapD1 getTouMapId();

	/**
	 * The map is held as an entity, while TouMapObj holds only a map id.
	 */
	public abstract void setTouMapId(TimeOfUseMapD1 touMapId);

	public abstract void setTOU(TimeOfUseD1 aTou);
	/**
	 * getter for the quantity
	 * 
	 * @return BigDecimal of the read
	 */
	public abstract BigDecimal getQuantity();
	
	/**
	 * setter for the quantity
	 * 
	 * @param quantity
	 */
	public abstract void setQuantity(BigDecimal quantity);

	/**
	 * getter for the measurementCount
	 * 
	 * @return measurementCount
	 */
	public abstract BigInteger getMeasurementCount();

	/**
	 * setter for the measurementCount
	 *  
	 * @param measurementCount
	 */
	public abstract void setMeasurementCount(BigInteger measurementCount);
	
	/**
	 * 
	 * @return This object represents the parameter highlightDateConditionData
	 */
	public abstract List<HighlightDateandConditionData> getHighlightDateConditionData();

	/**
	 * The list is kept as passed and can be null.
	 */
	public abstract void setHighlightDateConditionData(List<HighlightDateandConditionData> highlightDateConditionData );
	
	/**
	 * 
	 * @return This object represents the parameter touMax
	 */
	public abstract BigDecimal getTouMax();

	/**
	 * Nothing here keeps touMin at or below touMax. Both bounds accept null.
	 */
	public abstract void setTouMax( BigDecimal touMax );

	/**
	 * 
	 * @return This object represents the parameter touMin
	 */
	public abstract BigDecimal getTouMin();

	public abstract void setTouMin( BigDecimal touMin );
	

}
