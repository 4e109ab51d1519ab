/*
 * Child list of the rates owned by one dynamic option. A child can be added from a DTO plus a rate
 * schedule, which together with the owner's id form its key, or it can be added and removed
 * directly.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.SimpleEntityList;

public interface DynamicOptionRates extends SimpleEntityList<DynamicOptionRate>{

		public DynamicOption getOwner();

        public DynamicOptionRate_DTO newChildDTO();
        public DynamicOptionRate add(DynamicOptionRate_DTO childDTO, java.lang.String rateSchedule);

        public boolean add(DynamicOptionRate child);

        public boolean remove(DynamicOptionRate child);

        public boolean remove(DynamicOptionRate_Id childId);
}
