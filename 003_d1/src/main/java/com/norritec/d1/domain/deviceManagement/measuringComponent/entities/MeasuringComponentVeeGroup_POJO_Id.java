package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.support.api.HibernatePOJOLookup;

/**
 * This class is a POJO mapping of the ID fields for one measuring component vee group row.
 * Access points for getting and setting property values, and for finding out foreign key information.
 */
@SuppressWarnings({"all"})
public class MeasuringComponentVeeGroup_POJO_Id extends  HibernatePOJOCompositeId {

	private  MeasuringComponent_POJO _measuringComponent;
	private  MeasuringComponent_POJO_Id _measuringComponentId;
	/**  	 Identifier for this object. Reference to the master vee group configurations.
*/
	private HibernatePOJOLookup _veeGroupRole;

	public MeasuringComponent_POJO getMeasuringComponent() {
	return _measuringComponent;
	}

	// Setting the component also sets its id, and null clears both. setMeasuringComponentId
	// changes only the id, so the two can disagree.
	protected void setMeasuringComponent(MeasuringComponent_POJO aValue) {
		_measuringComponent = aValue;
		if (aValue == null) {
			_measuringComponentId = null;
		}
		else {
			_measuringComponentId = aValue.getId();
		}
	}

	protected void setMeasuringComponentId(MeasuringComponent_POJO_Id anId) {
		_measuringComponentId = anId;
	}

	public MeasuringComponent_POJO_Id getMeasuringComponentId() {
		return _measuringComponentId;
	}

	public HibernatePOJOLookup getVeeGroupRole() {
		return _veeGroupRole;
	}

	// The lookup is stored as given, unlike MeasuringComponentVeeGroup_Id, which converts it
	// through LookupHelper.
	protected void setVeeGroupRole(HibernatePOJOLookup lookup) {
		_veeGroupRole = lookup;
	}

	public String getEntityName() {
			return "measuringComponentVeeGroup";
		}

		// These property names mirror those declared in MeasuringComponentVeeGroup_Id.
		public String[] getManyToOneProperties() {
			return new String[] {
				"measuringComponentId",
			};
		}

		public String[] getSimpleProperties() {
			return new String[] {
				"veeGroupRole",

			};
		}

}
