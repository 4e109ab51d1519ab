/*
 * Stores the maintenance object and its five key values in plain fields. Each setter overwrites
 * its field and each getter returns the stored value, with no trimming, padding or validation.
 */
package com.norritec.d1.domain.common.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;

/**
 * ${include:com.norritec.d1.domain.common.data.LocalSchemaDoc}
 */
public class RelatedObjectData_Impl extends GenericBusinessComponent implements RelatedObjectData {
	
	/**
	 * Nothing ties the key fields to this object, and the number of keys that the maintenance
	 * object uses is not checked here.
	 */
	private MaintenanceObject mo;	
	/**
	 * Key strings are stored exactly as given, without trimming, so a caller that compares them
	 * must normalise them itself.
	 */
	private String pk1Value;
	private String pk2Value;
	private String pk3Value;
	private String pk4Value;
	private String pk5Value;

	
	/* (non-Javadoc)
	 * @see com.norritec.d1.domain.common.data.RelatedObjectData#getMo()
	 */
	public MaintenanceObject getMo() {
		return mo;
	}
	/* (non-Javadoc)
	 * @see com.norritec.d1.domain.common.data.RelatedObjectData#setMo(com.norritec.base.domain.common.maintenanceObject.MaintenanceObject)
	 */
	public void setMo(MaintenanceObject mo) {
		this.mo = mo;

	}
	/* (non-Javadoc)
	 * @see com.norritec.d1.domain.common.data.RelatedObjectData#getPk1Value()
	 */
	public String getPk1Value() {
		return pk1Value;
	}
	/* (non-Javadoc)
	 * @see com.norritec.d1.domain.common.data.RelatedObjectData#setPk1Value(java.lang.String)
	 */
	public void setPk1Value(String pk1Value) { 
		 this.pk1Value = pk1Value;
	}
	/* (non-Javadoc)
	 * @see com.norritec.d1.domain.common.data.RelatedObjectData#getPk2Value()
	 */
	public String getPk2Value() {
		return pk2Value;
	}
	/* (non-Javadoc)
	 * @see com.norritec.d1.domain.common.data.RelatedObjectData#setPk2Value(java.lang.String)
	 */
	public void setPk2Value(String pk2Value) {
		this.pk2Value = pk2Value;

	}
	
	/* (non-Javadoc)
	 * @see com.norritec.d1.domain.common.data.RelatedObjectData#getPk3Value()
	 */
	public String getPk3Value() {
		return pk3Value;
	}
	/* (non-Javadoc)
	 * @see com.norritec.d1.domain.common.data.RelatedObjectData#setPk3Value(java.lang.String)
	 */
	public void setPk3Value(String pk3Value) {
		this.pk3Value = pk3Value;
	}
	
	/* (non-Javadoc)
	 * @see com.norritec.d1.domain.common.data.RelatedObjectData#getPk4Value()
	 */
	public String getPk4Value() {
		return pk4Value;
	}
	/* (non-Javadoc)
	 * @see com.norritec.d1.domain.common.data.RelatedObjectData#setPk4Value(java.lang.String)
	 */
	public void setPk4Value(String pk4Value) {
		this.pk4Value = pk4Value;
		
	} 
	
	/* (non-Javadoc)
	 * @see com.norritec.d1.domain.common.data.RelatedObjectData#getPk5Value()
	 */
	public String getPk5Value() {
		return pk5Value;
	}
	/* (non-Javadoc)
	 * @see com.norritec.d1.domain.common.data.RelatedObjectData#setPk5Value(java.lang.String)
	 */
	public void setPk5Value(String pk5Value) {
		this.pk5Value = pk5Value;
		
	} 
}
