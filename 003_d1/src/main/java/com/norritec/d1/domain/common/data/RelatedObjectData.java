/*
 * Declares a related-object reference made of a MaintenanceObject plus five primary key value
 * strings, pk1 to pk5, with a Factory that gets instances from the current session.
 */
package com.norritec.d1.domain.common.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.support.context.SessionHolder;

/**
 * ${include:com.norritec.d1.domain.common.data.LocalSchemaDoc}
 */
public interface RelatedObjectData extends BusinessComponent {

	MaintenanceObject getMo();
	void setMo(MaintenanceObject mo);
	/**
	 * Each key part is a separate property; parts a caller never sets simply stay unset.
	 */
	String getPk1Value();
	void setPk1Value(String pk1Value);
	String getPk2Value();
	void setPk2Value(String pk2Value);
	String getPk3Value();
	void setPk3Value(String pk3Value);
	String getPk4Value();
	void setPk4Value(String pk4Value);
	String getPk5Value();
	void setPk5Value(String pk5Value);
	
	public static class Factory {

		public static RelatedObjectData newInstance() {
			return (RelatedObjectData) SessionHolder.getSession().getBusinessComponent(
					RelatedObjectData.class);
		}
	}
}
