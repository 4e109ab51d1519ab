// Stand-in for the application framework's helper that sets an entity's information lifecycle values: only what this project calls.
package com.norritec.base.api.ilm;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.support.api.AbstractBusinessEntity;

/** Sets the information lifecycle date and archive switch of a stored entity. */
public final class ILMUpdateHelper {

  private ILMUpdateHelper() {
  }

  /** The entity's information lifecycle date and archive switch ("Y" or not) become the given ones, stored with it. */
  @SuppressWarnings({"rawtypes", "unchecked"})
  public static void setOverrideDto(BusinessEntity entity, Date ilmDate, String ilmArchiveSwitch) {
    DataTransferObject dto = entity.getDTO();
    try {
      dto.getClass().getMethod("setIlmDate", Date.class).invoke(dto, ilmDate);
      dto.getClass().getMethod("setIsEligibleForArchiving", Bool.class).invoke(dto, Bool.valueOf("Y".equals(ilmArchiveSwitch)));
    } catch (java.lang.reflect.InvocationTargetException e) {
      throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(entity.getClass().getName() + " has no information lifecycle values", e);
    }
    ((AbstractBusinessEntity) entity).setDTO(dto);
  }
}
