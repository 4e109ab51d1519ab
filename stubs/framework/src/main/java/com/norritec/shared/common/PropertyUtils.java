// Stand-in for the application framework's bean property helper: only what this project calls.
package com.norritec.shared.common;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

/** Sets bean properties by name. */
public final class PropertyUtils {

  private PropertyUtils() {
  }

  /** Sets the (non-nested) property {@code name} of {@code bean} through its setter. */
  public static void setSimpleProperty(Object bean, String name, Object value)
      throws IntrospectionException, IllegalAccessException, InvocationTargetException, NoSuchMethodException {
    for (PropertyDescriptor pd : Introspector.getBeanInfo(bean.getClass()).getPropertyDescriptors()) {
      if (pd.getName().equals(name) && pd.getWriteMethod() != null) {
        pd.getWriteMethod().invoke(bean, value);
        return;
      }
    }
    throw new NoSuchMethodException("no setter for property " + name + " on " + bean.getClass().getName());
  }
}
