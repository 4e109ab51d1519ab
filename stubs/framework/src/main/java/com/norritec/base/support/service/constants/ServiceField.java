// Stand-in for the application framework's typed field of service data: only what this project calls.
package com.norritec.base.support.service.constants;

/**
 * Names one field of a service's data; the type parameter is the type of the value the field holds.
 * Two fields are equal when their names are.
 */
public abstract class ServiceField<T> {

  private final String name;

  protected ServiceField(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ServiceField && name.equals(((ServiceField<?>) other).name);
  }

  @Override
  public int hashCode() {
    return name.hashCode();
  }

  @Override
  public String toString() {
    return name;
  }
}
