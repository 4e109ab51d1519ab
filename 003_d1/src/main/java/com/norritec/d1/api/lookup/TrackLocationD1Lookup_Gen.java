/*
 * Typed accessor for the track-location lookup field: fieldName names the column, and each
 * is-method tests the current value against one shared constant by equals.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class TrackLocationD1Lookup_Gen extends AbstractComponentLookup<TrackLocationD1Lookup> {
	public String fieldName() {	         
		// Column name padded to 30 characters: 18 letters plus 12 trailing spaces.
		return "TRACK_LOCATION_FLG            ";	         
	}
	public boolean isNotTracked() {	         
		return (getLookup().equals(TrackLocationD1Lookup.constants.NOT_TRACKED));	         
	}
	public boolean isTrackedByODM() {	         
		return (getLookup().equals(TrackLocationD1Lookup.constants.TRACKED_BY_O_D_M));	         
	}
}
